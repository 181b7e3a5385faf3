/*
 * Checks the order tab against a FreightServer of each test's own. Orders are placed and paid
 * through direct server calls, then the tab's list is read through its first ConcatAdapter child
 * as tabs filter by status. Rows open a detail page, an unpaid order is paid by balance, and a
 * scroll to the end loads a second page. Setup swaps the shared server out before each test and
 * back after it, and the system property is re-pointed both times so the app talks to whichever
 * server is current.
 */
package com.fenvavel.freight;

import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvavel.freight.ui.order.OrderDetailFragment;
import com.fenvavel.freight.ui.order.OrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.fenvavel.stub.FreightServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J19: the order tab lists the user's orders by status, pages them and opens their detail. */
public class OrderTest extends AppTestBase {
    /**
     * Holds the base class's server while this test runs on its own server, so sharedServer can
     * put it back.
     */
    private FreightServer shared;

    /** Paid orders fill tasks up, so each test gets a server of its own with every task open. */
    @Before
    public void ownServer() {
        shared = server;
        server = FreightServer.start();
        System.setProperty("freight.server", server.baseUrl());
    }

    @After
    public void sharedServer() {
        server.stop();
        server = shared;
        // The property must be re-pointed too, or later tests would still call the stopped server.
        System.setProperty("freight.server", server.baseUrl());
    }

    /**
     * Returns the data object of the placeOrder reply; the tests use its id and totalFee to pay
     * the order and to find it again.
     */
    private static JsonObject placeOrder(int userId, int taskId) throws Exception {
        return JsonParser.parseString(call("app/transprotTask/placeOrder?userId=" + userId + "&taskId=" + taskId))
                .getAsJsonObject().getAsJsonObject("data");
    }

    private static RecyclerView.Adapter<?> rows(View page) {
        RecyclerView list = page.findViewById(ViewIds.order_rcv);
        // Counts come from the first child adapter only, so anything else the ConcatAdapter joins
        // after the rows is not counted.
        return ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
    }

    private static MainActivity openOrders() {
        // launch is an instance method, so this static helper calls it on a throwaway instance.
        MainActivity activity = new OrderTest().launch();
        activity.findViewById(ViewIds.navigation_order).performClick();
        waitFor(activity, OrderFragment.class);
        return activity;
    }

    @Test
    public void grabbedOrdersAreListedByStatusAndOpenTheirDetail() throws Exception {
        int user = loggedInUser(newPhone(), "abc123");
        placeOrder(user, 1);
        JsonObject paid = placeOrder(user, 2);
        // Recording a payment of exactly the order's totalFee, with the order id as linkId, makes
        // the second order paid while the first stays unpaid. That gives one row under each status
        // tab and two rows under the first tab.
        call("app/record/add?userId=" + user + "&payType=0&type=0&amount=" + paid.get("totalFee").getAsDouble()
                + "&linkId=" + paid.get("id").getAsInt());
        MainActivity activity = openOrders();
        View page = current(activity).requireView();
        waitUntil("both orders", () -> rows(page).getItemCount() == 2);

        TabLayout tabs = page.findViewById(ViewIds.order_tab);
        tabs.getTabAt(1).select();
        waitUntil("the unpaid order", () -> rows(page).getItemCount() == 1);
        RecyclerView list = page.findViewById(ViewIds.order_rcv);
        // Lets the list lay out its rows; before that, findViewHolderForAdapterPosition can return
        // null.
        idle(100);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(StringIds.wait_pay), text(row, ViewIds.status));
        assertEquals("9.6米 | 厢式", text(row, ViewIds.car_size));
        tabs.getTabAt(2).select();
        waitUntil("the paid order", () -> rows(page).getItemCount() == 1);

        idle(100);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(activity, OrderDetailFragment.class);
        View detail = current(activity).requireView();
        assertEquals(paid.get("id").getAsString(), text(detail, ViewIds.order_num));
        assertEquals("高栏/平板/13/17.5米", text(detail, ViewIds.car));
        assertEquals("4200元/车", text(detail, ViewIds.total_costs));
        // The paid order's detail page hides the pay button.
        assertEquals(View.GONE, detail.findViewById(ViewIds.go_pay).getVisibility());
        click(detail, ViewIds.btn_back);
        waitFor(activity, OrderFragment.class);
        // the rebuilt page highlights 全部订单 and lists all the orders again
        View back = current(activity).requireView();
        assertEquals(0, ((TabLayout) back.findViewById(ViewIds.order_tab)).getSelectedTabPosition());
        waitUntil("all orders again", () -> rows(back).getItemCount() == 2);
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsDetailByBalance() throws Exception {
        String phone = newPhone();
        int user = loggedInUser(phone, "abc123");
        JsonObject order = placeOrder(user, 3);
        MainActivity activity = openOrders();
        // Payment needs the loaded user, so the test waits for App.instance.user before tapping
        // pay.
        waitUntil("the user", () -> App.instance.user != null);
        RecyclerView list = current(activity).requireView().findViewById(ViewIds.order_rcv);
        waitUntil("the order", () -> rows(current(activity).requireView()).getItemCount() == 1);
        idle(100);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(activity, OrderDetailFragment.class);
        click(current(activity).requireView(), ViewIds.go_pay);
        waitUntil("the pay dialog", () -> activity.findViewById(ViewIds.type_balance) != null);
        View pay = activity.getWindow().getDecorView();
        click(pay, ViewIds.type_balance);
        click(pay, ViewIds.confirm);
        // Status "1" marks the order paid, and the balance drops by exactly its totalFee from the
        // starting 100.
        waitUntil("paid", () -> "1".equals(server.orderStatus(order.get("id").getAsInt())));
        assertEquals(100.0 - order.get("totalFee").getAsDouble(), server.balanceOf(phone), 0);
        waitFor(activity, OrderFragment.class);
    }

    @Test
    public void theListLoadsTheNextPageAtItsEnd() throws Exception {
        int user = loggedInUser(newPhone(), "abc123");
        // Eleven orders is one more than the first page of ten, so the last row needs a second
        // page.
        for (int task = 1; task <= 11; task++) placeOrder(user, task);
        MainActivity activity = openOrders();
        View page = current(activity).requireView();
        waitUntil("the first page", () -> rows(page).getItemCount() == 10);
        RecyclerView list = page.findViewById(ViewIds.order_rcv);
        idle(200);
        // Position 10 lies past the ten loaded rows, so scrolling there reaches the end of the
        // list and triggers the next page.
        list.scrollToPosition(10);
        idle(200);
        waitUntil("the second page", () -> rows(page).getItemCount() == 11);
    }
}
