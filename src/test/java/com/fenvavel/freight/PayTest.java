/*
 * Walks the grab-and-pay flow from a task's detail page: the pay dialog shows the fare, and a
 * coupon sheet lowers it. Confirming either pays by balance on FreightServer or starts a WeChat
 * prepay, whose result is fed back through WXPayEntryActivity. Helpers open the detail through a
 * navigation action, open the dialog and the coupon sheet and wait for their views, and pick
 * coupons by amount through PayHelper.couponAdapter, whose item indexes serve as list positions.
 * Each test logs in a new phone whose balance starts at 100, so amounts can be checked by
 * subtraction.
 */
package com.fenvavel.freight;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvavel.freight.net.api.GetCouponApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.ui.home.HomeFragment;
import com.fenvavel.freight.ui.home.HomeOrderDetailFragment;
import com.fenvavel.freight.ui.login.LoginFragment;
import com.fenvavel.freight.utils.MmkvUtil;
import com.fenvavel.freight.utils.PayHelper;
import com.fenvavel.freight.wxapi.WXPayEntryActivity;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J15-J17: grabbing an order and paying it (pay dialog, coupons, balance, WeChat). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayTest extends AppTestBase {

    @Test
    public void grabbingATaskAndPayingByBalanceWithACouponChargesTheFareLessTheCoupon() throws Exception {
        String phone = newPhone();
        int user = loggedInUser(phone, "abc123");
        MainActivity activity = launch();
        View pay = openPayDialog(activity, 3);
        screenshot(activity, "pay_dialog");
        // Task 3's fare is 60. By the time the dialog is open the order already exists, so
        // firstOrder finds it with status "0".
        assertEquals("60.0", text(pay, ViewIds.title));
        int order = firstOrder(user);
        assertEquals("0", server.orderStatus(order));

        RecyclerView list = openCouponSheet(activity, pay);
        screenshot(activity, "pay_coupons");
        int coupon = tapCoupon(list, 20);
        click((View) list.getParent(), ViewIds.confirm);
        idle(300);
        // The 20 coupon lowers the shown fare from 60 to 40, and paying by balance then takes 100
        // down to 60.
        assertEquals("40.0", text(pay, ViewIds.title));

        click(pay, ViewIds.type_balance);
        click(pay, ViewIds.confirm);
        waitUntil("paid", () -> server.balanceOf(phone) == 60.0);
        // A balance payment marks both the chosen coupon and the order with status "1".
        assertEquals("1", server.couponStatus(coupon));
        assertEquals("1", server.orderStatus(order));
        waitFor(activity, HomeFragment.class);
        assertEquals("支付成功", lastToast());
    }

    @Test
    public void aGuestWhoGrabsATaskIsSentToLogin() {
        // With both flags set, launch goes straight to LoginFragment for a guest.
        MmkvUtil.mmkv.putBoolean("HAS_AGREE", true);
        MmkvUtil.mmkv.putBoolean("FIRST_USE", false);
        MainActivity activity = launch();
        waitFor(activity, LoginFragment.class);
        click(current(activity).requireView(), ViewIds.close);
        waitFor(activity, HomeFragment.class);
        // The guest closes the login page and reaches a task detail without an account; grabbing
        // then sends them back to LoginFragment with the login tip.
        openDetail(activity, 1);
        click(current(activity).requireView(), ViewIds.go_order);
        waitFor(activity, LoginFragment.class);
        assertEquals(activity.getString(StringIds.login_tips), lastToast());
    }

    @Test
    public void aCouponAboveTheFareIsRefusedAndClosingTheSheetDropsTheChosenOne() throws Exception {
        String phone = newPhone();
        loggedInUser(phone, "abc123");
        MainActivity activity = launch();
        View pay = openPayDialog(activity, 1);
        RecyclerView list = openCouponSheet(activity, pay);
        // The 10 coupon is refused with a toast and stays unselected, while the 5 coupon's radio
        // button becomes checked.
        int tooBig = tapCoupon(list, 10);
        assertEquals("优惠券不能使用", lastToast());
        int fits = tapCoupon(list, 5);
        assertTrue(((RadioButton) list.findViewHolderForAdapterPosition(position(fits)).itemView
                .findViewById(ViewIds.radio_button)).isChecked());
        assertFalse(PayHelper.couponAdapter.getItems().get(position(tooBig)).isSelected());
        click((View) list.getParent(), ViewIds.confirm);
        idle(300);
        // Task 1's fare is 20, so the chosen 5 coupon makes it show 15.
        assertEquals("15.0", text(pay, ViewIds.title));
        assertEquals("减5元", text(pay, ViewIds.select_coupon));

        list = openCouponSheet(activity, pay);
        // Closing the reopened sheet instead of confirming drops the chosen coupon. The full 20 is
        // then paid, taking 100 to 80, and the coupon keeps status "0".
        click((View) list.getParent(), ViewIds.close);
        idle(300);
        click(pay, ViewIds.type_balance);
        click(pay, ViewIds.confirm);
        waitUntil("paid in full", () -> server.balanceOf(phone) == 80.0);
        assertEquals("0", server.couponStatus(fits));
    }

    @Test
    public void balancePayChecksTheBalanceAgainstTheFareLessTheCoupon() throws Exception {
        String phone = newPhone();
        int user = loggedInUser(phone, "abc123");
        // A record of type 2 for 90 brings the balance from 100 to 10, and the waitUntil below
        // confirms this before the dialog opens.
        call("app/record/add?userId=" + user + "&payType=0&type=2&amount=90");
        MainActivity activity = launch();
        waitUntil("balance 10", () -> App.instance.user != null && App.instance.user.balance == 10.0);
        View pay = openPayDialog(activity, 4);
        click(pay, ViewIds.type_balance);
        click(pay, ViewIds.confirm);
        // Task 4's fare is above 10, so balance pay is refused, the dialog closes and the balance
        // is left unchanged.
        assertEquals("余额不足", lastToast());
        waitUntil("pay dialog closed", () -> activity.findViewById(ViewIds.pay_type_view) == null);
        assertEquals(10.0, server.balanceOf(phone), 0);

        // After the refusal the detail page stays current, so its grab button reopens the dialog.
        click(current(activity).requireView(), ViewIds.go_order);
        waitUntil("pay dialog again", () -> activity.findViewById(ViewIds.pay_type_view) != null);
        pay = (View) activity.findViewById(ViewIds.pay_type_view).getParent();
        RecyclerView list = openCouponSheet(activity, pay);
        tapCoupon(list, 5);
        click((View) list.getParent(), ViewIds.confirm);
        idle(300);
        click(pay, ViewIds.type_balance);
        click(pay, ViewIds.confirm);
        // With the 5 coupon the charge falls to exactly the 10 left, so the balance ends at 0;
        // this puts task 4's fare at 15.
        waitUntil("paid", () -> server.balanceOf(phone) == 0.0);
        waitFor(activity, HomeFragment.class);
    }

    @Test
    public void weChatPayMakesThePrepayOrderAndPaysNothingHere() throws Exception {
        String phone = newPhone();
        int user = loggedInUser(phone, "abc123");
        MainActivity activity = launch();
        View pay = openPayDialog(activity, 1);
        // Confirming without choosing balance takes the WeChat path, which only creates a prepay
        // record on the server. No money moves and the order stays unpaid.
        click(pay, ViewIds.confirm);
        waitUntil("prepay order", () -> {
            try {
                return call("app/record/list?userId=" + user).contains("prepayId");
            } catch (Exception e) {
                // The condition lambda cannot throw a checked exception, so a failure from call is
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        });
        idle(500);
        assertTrue(current(activity) instanceof HomeOrderDetailFragment);
        assertEquals(100.0, server.balanceOf(phone), 0);
        assertEquals("0", server.orderStatus(firstOrder(user)));

        // With the user not loaded (yet), confirming WeChat pay asks for a login instead of failing.
        click(current(activity).requireView(), ViewIds.go_order);
        waitUntil("pay dialog again", () -> activity.findViewById(ViewIds.pay_type_view) != null);
        pay = (View) activity.findViewById(ViewIds.pay_type_view).getParent();
        // Clearing the user just before confirming forces the not-logged-in branch.
        App.instance.user = null;
        click(pay, ViewIds.confirm);
        assertEquals(activity.getString(StringIds.login_tips), lastToast());
        waitUntil("pay dialog closed", () -> activity.findViewById(ViewIds.pay_type_view) == null);
    }

    @Test
    public void theWeChatResultIsPostedAndToastedAndSuccessInvalidatesTheCouponAndLeaves() throws Exception {
        String phone = newPhone();
        int user = loggedInUser(phone, "abc123");
        MainActivity activity = launch();
        View pay = openPayDialog(activity, 1);
        RecyclerView list = openCouponSheet(activity, pay);
        int coupon = tapCoupon(list, 5);
        click((View) list.getParent(), ViewIds.confirm);
        idle(300);
        click(pay, ViewIds.confirm);
        waitUntil("pay dialog closed", () -> activity.findViewById(ViewIds.pay_type_view) == null);

        // Cancel (-2) and fail (-1) each toast their own text, and both leave the detail page
        // current and the coupon unused.
        assertEquals(activity.getString(StringIds.pay_cancel), weChatAnswers(-2));
        assertEquals(activity.getString(StringIds.pay_fail), weChatAnswers(-1));
        idle(300);
        assertTrue(current(activity) instanceof HomeOrderDetailFragment);
        assertEquals("0", server.couponStatus(coupon));

        // Only errCode 0 returns to HomeFragment and sets the coupon's status to "2".
        assertEquals(activity.getString(StringIds.pay_success), weChatAnswers(0));
        waitFor(activity, HomeFragment.class);
        waitUntil("coupon invalidated", () -> "2".equals(server.couponStatus(coupon)));
    }

    /** WeChat's answer to a payment, as its SDK hands it to the entry activity; returns the toast. */
    private static String weChatAnswers(int errCode) {
        // setup runs the activity through its lifecycle, so onResp is called on a live instance.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        idle(100);
        // The entry activity must finish itself after handling any result.
        assertTrue(entry.isFinishing());
        return lastToast();
    }

    private View openPayDialog(MainActivity activity, int taskId) {
        waitFor(activity, HomeFragment.class);
        // The pay flow needs the refreshed user, because a null user gets the login tip, so the
        // dialog is opened only after the user loads.
        waitUntil("user refreshed", () -> App.instance.user != null);
        openDetail(activity, taskId);
        click(current(activity).requireView(), ViewIds.go_order);
        waitUntil("pay dialog", () -> activity.findViewById(ViewIds.pay_type_view) != null);
        idle(300);
        // The dialog's root is the parent of pay_type_view, so the title, coupon and confirm views
        // are all found under it.
        return (View) activity.findViewById(ViewIds.pay_type_view).getParent();
    }

    private RecyclerView openCouponSheet(MainActivity activity, View pay) {
        click(pay, ViewIds.select_coupon);
        waitUntil("coupon sheet", () -> activity.findViewById(ViewIds.bottom_coupon_rcv) != null);
        RecyclerView list = activity.findViewById(ViewIds.bottom_coupon_rcv);
        // Three child rows means the coupons have loaded and the rows the tests tap are laid out.
        // tapCoupon relies on this because it clicks view holders by adapter index.
        waitUntil("coupons", () -> list.getChildCount() >= 3);
        return list;
    }

    private static void openDetail(MainActivity activity, int taskId) {
        Bundle args = new Bundle();
        args.putInt("id", taskId);
        ((BaseFragment<?>) current(activity)).navController().navigate(ViewIds.home_order_to_detail, args);
        waitFor(activity, HomeOrderDetailFragment.class);
    }

    private static int firstOrder(int user) throws Exception {
        // Takes the id of the first record in the user's task list; every test calls this when the
        // user has a single order.
        return JsonParser.parseString(call("app/myTask/selectMyTask?userId=" + user)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsInt();
    }

    private static int position(int couponId) {
        for (int i = 0; i < PayHelper.couponAdapter.getItems().size(); i++) {
            if (PayHelper.couponAdapter.getItems().get(i).getId() == couponId) return i;
        }
        // Returns -1 for a coupon that is not in the adapter.
        return -1;
    }

    /** Taps the row of the coupon worth that amount; returns the coupon's id. */
    private static int tapCoupon(RecyclerView list, int amount) {
        for (int i = 0; i < PayHelper.couponAdapter.getItems().size(); i++) {
            GetCouponApi.CouponList c = PayHelper.couponAdapter.getItems().get(i);
            // The first coupon of that amount is tapped. Its adapter index doubles as the list
            // position, so its row must be bound, or the view holder is null.
            if (c.getAmount() == amount) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle(100);
                return c.getId();
            }
        }
        // Failing here instead of returning names the missing amount in the test failure.
        throw new AssertionError("no coupon of " + amount);
    }

}
