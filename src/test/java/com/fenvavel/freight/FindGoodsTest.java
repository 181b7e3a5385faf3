/*
 * Exercises paid find-goods requests, the goods hall with its sort and screen dialogs, and the
 * request log with its status tabs, checking screens against records fetched from the server over
 * HTTP. home and hall are the entry points every test uses; dialogs are found as the last child of
 * the decor view, pickers as Robolectric's latest dialog, and hall rows are read from the first
 * adapter inside the list's ConcatAdapter. buyScreening creates requests straight on the server,
 * paying 9.9 from the balance, so log tests need not walk the purchase dialog.
 */
package com.fenvavel.freight;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.fenvavel.freight.net.api.HomeGoodsSourceApi;
import com.fenvavel.freight.ui.home.FindGoodsLogFragment;
import com.fenvavel.freight.ui.home.HomeFragment;
import com.fenvavel.freight.ui.home.HomeHallFragment;
import com.fenvavel.freight.ui.home.HomeOrderDetailFragment;
import com.fenvavel.freight.ui.login.LoginFragment;
import com.fenvavel.freight.utils.MmkvUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12-J14: the find-goods purchase, the goods hall and the find log. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindGoodsTest extends AppTestBase {

    @Test
    public void aUserBuysAFindGoodsRequestByBalance() throws Exception {
        String phone = newPhone();
        int id = loggedInUser(phone, "abc123");
        MainActivity activity = home();
        click(current(activity).requireView(), ViewIds.goods_find);
        idle(300);
        // The find dialog is the decor view's last child; its start, end and deadline fields each
        // open a picker confirmed at its default wheels.
        View dialog = top(activity);
        click(dialog, ViewIds.start_area);
        pick();
        click(dialog, ViewIds.end_area);
        pick();
        click(dialog, ViewIds.end_time);
        pick();
        String end = text(dialog, ViewIds.end_time);
        // The default area wheels give 深圳市南山区, and the deadline is shown to the minute.
        assertEquals("深圳市南山区", text(dialog, ViewIds.start_area));
        assertTrue(end, end.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        click(dialog, ViewIds.confirm);
        waitUntil("pay dialog", () -> top(activity).findViewById(ViewIds.type_balance) != null);
        View pay = top(activity);
        // The pay dialog's title shows the fee.
        assertEquals("9.9", text(pay, ViewIds.title));
        click(pay, ViewIds.type_balance);
        click(pay, ViewIds.confirm);
        waitUntil("screening added", () -> activity.getString(StringIds.add_screen_tips).equals(lastToast()));
        // The balance starts at 100, so one 9.9 purchase leaves 90.1; the app's cached user must
        // catch up too.
        assertEquals(90.1, server.balanceOf(phone), 0.001);
        waitUntil("user refreshed", () -> App.instance.user.balance == 90.1);

        JsonObject s = records("app/screening/getScreeningConditionList?userId=" + id).get(0).getAsJsonObject();
        assertEquals("广东省深圳市南山区", s.get("startProvince").getAsString() + s.get("startCity").getAsString()
                + s.get("startArea").getAsString());
        assertEquals("南山区", s.get("endArea").getAsString());
        // The deadline is stored at the hour: a shown 2030-01-01 10:45 keeps its first 13
        // characters, 2030-01-01 10, and the server holds 2030-01-01 10:00:00.
        assertEquals(end.substring(0, 13) + ":00:00", s.get("deadline").getAsString());
        // A new request has status 0; the log test below cancels one to status 2.
        assertEquals("0", s.get("status").getAsString());

        // The next purchase starts from an empty dialog: nothing picked for the last one goes again.
        click(current(activity).requireView(), ViewIds.goods_find);
        idle(300);
        click(top(activity), ViewIds.confirm);
        waitUntil("pay dialog", () -> top(activity).findViewById(ViewIds.type_balance) != null);
        click(top(activity), ViewIds.type_balance);
        click(top(activity), ViewIds.confirm);
        waitUntil("second screening", () -> records("app/screening/getScreeningConditionList?userId=" + id).size() == 2);
        s = records("app/screening/getScreeningConditionList?userId=" + id).get(0).getAsJsonObject();
        // The second purchase, with nothing picked, stores no start or end area at all.
        assertFalse(s.toString(), s.has("startArea") || s.has("endArea"));
    }

    @Test
    public void aGuestConfirmingTheFindDialogIsSentToLogin() {
        // Consent only, no login keys, so the app opens at login; closing it leaves a guest on
        // home.
        MmkvUtil.mmkv.putBoolean("HAS_AGREE", true);
        MmkvUtil.mmkv.putBoolean("FIRST_USE", false);
        MainActivity activity = launch();
        waitFor(activity, LoginFragment.class);
        click(current(activity).requireView(), ViewIds.close);
        waitFor(activity, HomeFragment.class);
        View home = current(activity).requireView();
        waitUntil("header", () -> home.findViewById(ViewIds.goods_find) != null);
        click(home, ViewIds.goods_find);
        idle(300);
        click(top(activity), ViewIds.confirm);
        waitFor(activity, LoginFragment.class);
    }

    @Test
    public void theHallListsTheOpenTasksSortsThemAndOpensADetail() throws Exception {
        loggedInUser(newPhone(), "abc123");
        MainActivity activity = hall();
        View hall = current(activity).requireView();
        // Eleven open rows take two pages, so currentPage ends at 2; task 12 must not be listed.
        waitUntil("both pages", () -> rows(hall).size() == 11);
        idle(300);
        assertTrue(rows(hall).stream().noneMatch(r -> r.getId() == 12));
        assertEquals(2, ((HomeHallFragment) current(activity)).currentPage);

        click(hall, ViewIds.time_cb);
        // value_2 sorts oldest first, so task 11 leads; createTime strings are then checked in
        // text order.
        click(top(activity), ViewIds.value_2);
        waitUntil("oldest first", () -> rows(hall).get(0).getId() == 11);
        List<String> times = rows(hall).stream().map(HomeGoodsSourceApi.Record::getCreateTime).collect(Collectors.toList());
        assertEquals(times.stream().sorted().collect(Collectors.toList()), times);

        click(hall, ViewIds.price_cb);
        // value_1 reads price_sort_1 and sorts dearest first, putting task 3 on top; prices are
        // parsed as doubles to compare.
        assertEquals(activity.getString(StringIds.price_sort_1), text(top(activity), ViewIds.value_1));
        click(top(activity), ViewIds.value_1);
        waitUntil("dearest first", () -> rows(hall).get(0).getId() == 3);
        List<Double> prices = rows(hall).stream().map(r -> Double.parseDouble(r.getPrice())).collect(Collectors.toList());
        List<Double> sorted = new ArrayList<>(prices);
        sorted.sort((a, b) -> Double.compare(b, a));
        assertEquals(sorted, prices);

        firstRow(hall.findViewById(ViewIds.home_rcv)).performClick();
        waitFor(activity, HomeOrderDetailFragment.class);
        // The detail page receives the tapped task's id in its arguments.
        assertEquals(3, current(activity).requireArguments().getInt("id"));
    }

    @Test
    public void theHallScreenFiltersByAreaAndPriceAndCancelClearsIt() throws Exception {
        loggedInUser(newPhone(), "abc123");
        MainActivity activity = hall();
        View hall = current(activity).requireView();
        click(hall, ViewIds.hall_screen);
        View screen = top(activity);
        click(screen, ViewIds.start_area);
        pick();
        type(screen, ViewIds.min_price, "1000");
        type(screen, ViewIds.max_price, "2000");
        click(screen, ViewIds.confirm);
        // With the picked area and a 1000 to 2000 price range, only task 1 is left.
        waitUntil("only task 1", () -> rows(hall).size() == 1 && rows(hall).get(0).getId() == 1);

        click(hall, ViewIds.hall_screen);
        screen = top(activity);
        // Reopening the screen shows the values used last.
        assertEquals("深圳市南山区", text(screen, ViewIds.start_area));
        assertEquals("1000", text(screen, ViewIds.min_price));
        click(screen, ViewIds.cancel);
        waitUntil("all open tasks", () -> rows(hall).size() >= 10);
        // Cancel resets the same dialog, so its start_area shows the start_area string again.
        assertEquals(activity.getString(StringIds.start_area), text(screen, ViewIds.start_area));
    }

    @Test
    public void theFindLogFiltersByStatusCancelsAWaitingRequestAndOpensTheHallOfAMatchedOne() throws Exception {
        String phone = newPhone();
        int id = loggedInUser(phone, "abc123");
        // Two paid requests: one from 海淀区 that stays waiting and one from 南山区 to 天河区 that the
        // matched tab lists below.
        buyScreening(id, "startProvince=北京市&startCity=北京市&startArea=海淀区");
        buyScreening(id, "startProvince=广东省&startCity=深圳市&startArea=南山区&endProvince=广东省&endCity=广州市&endArea=天河区");
        MainActivity activity = home();
        click(current(activity).requireView(), ViewIds.goods_find_log);
        waitFor(activity, FindGoodsLogFragment.class);
        View log = current(activity).requireView();
        RecyclerView list = log.findViewById(ViewIds.order_rcv);
        waitUntil("both requests", () -> list.getAdapter().getItemCount() >= 2);
        assertEquals(1, ((FindGoodsLogFragment) current(activity)).currentPage);

        TabLayout tabs = log.findViewById(ViewIds.order_tab);
        tabs.getTabAt(2).select();
        // start_area shows city and area separated by a space, so index 1 is the area.
        waitUntil("the waiting one", () -> "海淀区".equals(firstRowText(list, ViewIds.start_area).split(" ")[1]));
        // Tapping status on a waiting row cancels it and refunds: two purchases leave 80.2, the
        // refund brings it back to 100 - 9.9.
        click(firstRow(list), ViewIds.status);
        waitUntil("cancelled", () -> records("app/screening/getScreeningConditionList?userId=" + id + "&status=2").size() == 1);
        assertEquals(100 - 9.9, server.balanceOf(phone), 0.001);
        waitUntil("waiting tab empty", () -> firstRow(list) == null);
        // Tab 3 lists ended requests, the cancelled one included; tapping such a row only toasts
        // tab_3 and stays on the log.
        tabs.getTabAt(3).select();
        waitUntil("the ended one", () -> firstRowText(list, ViewIds.start_area).startsWith("北京市"));
        firstRow(list).performClick();
        assertEquals(activity.getString(StringIds.tab_3), lastToast());
        assertTrue(current(activity) instanceof FindGoodsLogFragment);

        tabs.getTabAt(1).select();
        waitUntil("the matched one", () -> firstRow(list) != null && firstRowText(list, ViewIds.end_area).startsWith("广州市"));
        // Matched rows hide the status button, and a tap opens the hall screened to the request's
        // route.
        assertEquals(View.GONE, firstRow(list).findViewById(ViewIds.status).getVisibility());
        firstRow(list).performClick();
        waitFor(activity, HomeHallFragment.class);
        View hall = current(activity).requireView();
        waitUntil("the route's task", () -> rows(hall).size() == 1 && rows(hall).get(0).getId() == 1);
    }

    @Test
    public void cancellingARequestThatEndedMeanwhileShowsTheRefusalAndRefundsOnce() throws Exception {
        String phone = newPhone();
        int id = loggedInUser(phone, "abc123");
        buyScreening(id, "startProvince=北京市&startCity=北京市&startArea=海淀区");
        MainActivity activity = home();
        click(current(activity).requireView(), ViewIds.goods_find_log);
        waitFor(activity, FindGoodsLogFragment.class);
        RecyclerView list = current(activity).requireView().findViewById(ViewIds.order_rcv);
        waitUntil("the request", () -> firstRow(list) != null);
        int screening = records("app/screening/getScreeningConditionList?userId=" + id).get(0).getAsJsonObject().get("id").getAsInt();
        // Cancelled on the server behind the app, so the row still shows as waiting when tapped.
        call("app/screening/cancel?id=" + screening);

        click(firstRow(list), ViewIds.status);
        // The app shows the server's refusal text; the balance is back at 100 from the server
        // cancel alone, so the app's attempt refunded nothing more.
        waitUntil("refusal", () -> "当前状态不可取消".equals(lastToast()));
        assertEquals(100, server.balanceOf(phone), 0.001);
    }

    // ---- helpers ----

    private MainActivity home() {
        MainActivity activity = launch();
        waitFor(activity, HomeFragment.class);
        waitUntil("user refreshed", () -> App.instance.user != null);
        View home = current(activity).requireView();
        waitUntil("header", () -> home.findViewById(ViewIds.goods_find) != null);
        return activity;
    }

    private MainActivity hall() {
        MainActivity activity = home();
        click(current(activity).requireView(), ViewIds.goods_home);
        waitFor(activity, HomeHallFragment.class);
        View hall = current(activity).requireView();
        waitUntil("hall list", () -> !rows(hall).isEmpty());
        return activity;
    }

    /** Pays the fee by balance and adds a request for that route, as the app would. */
    private static void buyScreening(int userId, String route) throws Exception {
        JsonObject paid = json(call("app/record/add?userId=" + userId + "&payType=0&type=3&amount=9.9"));
        // The payment's outTradeNo links the request to it; a second add with the same number is
        // refused.
        String no = paid.getAsJsonObject("data").get("outTradeNo").getAsString();
        String add = "app/screening/add?userId=" + userId + "&outTradeNo=" + no + "&deadline=2030-01-01+10:00:00&" + route;
        assertEquals(0, json(call(add)).get("code").getAsInt());
        assertEquals("one request per payment", 500, json(call(add)).get("code").getAsInt());
    }

    private static JsonArray records(String path) {
        try {
            // Checked exceptions are wrapped so records can run inside BooleanSupplier lambdas.
            return json(call(path)).getAsJsonObject("data").getAsJsonArray("records");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** Confirms the picker dialog shown last with its current wheels. */
    private static void pick() {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirms at whatever the wheels show, their defaults unless moved.
        picker.findViewById(android.R.id.button1).performClick();
        idle(100);
    }

    @SuppressWarnings("unchecked")
    private static List<HomeGoodsSourceApi.Record> rows(View hall) {
        ConcatAdapter all = (ConcatAdapter) ((RecyclerView) hall.findViewById(ViewIds.home_rcv)).getAdapter();
        // The first adapter inside the ConcatAdapter holds the loaded Records in display order, so
        // sorting and filtering are read from data, not views.
        return (List<HomeGoodsSourceApi.Record>) ((BaseQuickAdapter<?, ?>) all.getAdapters().get(0)).getItems();
    }

    private static View firstRow(RecyclerView list) {
        list.scrollToPosition(0);
        // The scroll takes effect on a later layout pass, so 50 ms of looper time runs before the
        // holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // A holder without start_area is not a request row and counts as no row.
        return holder == null || holder.itemView.findViewById(ViewIds.start_area) == null ? null : holder.itemView;
    }

    private static String firstRowText(RecyclerView list, int id) {
        View row = firstRow(list);
        // A single space stands for a missing row, so startsWith checks just stay false.
        return row == null ? " " : text(row, id);
    }


    /** The view DialogX added last to the decor view: the dialog shown on top. */
    private static View top(MainActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The last child is whatever was added most recently, so this finds the dialog only while
        // it was the last thing shown.
        return decor.getChildAt(decor.getChildCount() - 1);
    }
}
