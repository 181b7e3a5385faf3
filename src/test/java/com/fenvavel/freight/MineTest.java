/*
 * Robolectric tests of the mine tab and the screens it opens, each pairing what the UI shows with
 * the state the test server reports through call or get. A logged-in user starts with the values
 * checked in the first test: balance 100.0 and three coupons. mineTab launches, waits until
 * App.instance.user is loaded and switches tabs. row finds settings rows by title text, and
 * dialogs from the DialogX library are driven through its R ids inside the decor view. The list
 * helpers pull the item and trailing load-state adapters out of each list's ConcatAdapter to check
 * paging.
 */
package com.fenvavel.freight;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.fenvavel.freight.ui.LayerFragment;
import com.fenvavel.freight.ui.home.HomeFragment;
import com.fenvavel.freight.ui.login.LoginFragment;
import com.fenvavel.freight.ui.mine.ChangePasswordFragment;
import com.fenvavel.freight.ui.mine.CouponFragment;
import com.fenvavel.freight.ui.mine.CustomSupportFragment;
import com.fenvavel.freight.ui.mine.MineFragment;
import com.fenvavel.freight.ui.mine.MyWalletFragment;
import com.fenvavel.freight.ui.mine.PrivacySettingFragment;
import com.fenvavel.freight.ui.mine.TextSizeFragment;
import com.fenvavel.freight.ui.mine.WithdrawalRecordsFragment;
import com.fenvavel.freight.utils.ImageCompressEngine;
import com.fenvavel.freight.utils.MmkvUtil;
import com.fenvavel.freight.utils.PictureResultCallback;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20-J23, J27-J30: the mine tab and the screens it opens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest extends AppTestBase {

    @Test
    public void minePageShowsTheUserAndTheAvatarIsUploadedAndSaved() throws Exception {
        String phone = newPhone();
        int id = loggedInUser(phone, "abc123");
        MainActivity activity = mineTab();
        View page = current(activity).requireView();
        screenshot(activity, "mine");
        assertEquals(phone, text(page, ViewIds.user_name));
        assertEquals("100.0", text(page, ViewIds.balance));
        assertEquals("3", text(page, ViewIds.coupon));
        assertEquals(activity.getString(StringIds.unverified), text(page, ViewIds.verified_tag));
        assertEquals(0, ((ProgressBar) page.findViewById(ViewIds.ver_progress)).getProgress());

        // the head opens the picker; its result goes through the compress engine and the callback
        click(page, ViewIds.user_head);
        // Robolectric records the intent instead of starting the picker, so only the target class
        // name is checked.
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().contains("PictureSelector"));
        File picture = File.createTempFile("head", ".png");
        Files.writeString(picture.toPath(), "head picture");
        ImageView head = page.findViewById(ViewIds.user_head);
        // A temp file stands in for the picked picture. The compress engine's callback builds the
        // LocalMedia that the picker would return and hands it to PictureResultCallback.
        new ImageCompressEngine(15).onStartCompress(activity, new ArrayList<>(List.of(Uri.fromFile(picture))), (src, compressed) -> {
            LocalMedia media = new LocalMedia();
            media.setRealPath(src);
            media.setCompressPath(compressed);
            new PictureResultCallback(current(activity), head, 9).onResult(new ArrayList<>(List.of(media)));
        });
        // get is used inside the lambda because it turns call's checked exceptions into
        // AssertionError.
        waitUntil("avatar saved", () -> get("app/user/getUserInfo?id=" + id).contains("imgUrl"));
        String url = (String) head.getTag();
        assertTrue(call("app/user/getUserInfo?id=" + id).contains("\"imgUrl\":\"" + url + "\""));
        // The base URL is cut from the stored url, leaving a path that call can fetch. Its body
        // must be the text written into the temp file.
        assertEquals("head picture", call(url.substring(server.baseUrl().length())));
        waitUntil("the app's user has the avatar", () -> url.equals(App.instance.user.imgUrl));
    }

    @Test
    public void aTapOnTheNameRenamesTheUserButNotToAnEmptyName() throws Exception {
        String phone = newPhone();
        int id = loggedInUser(phone, "abc123");
        MainActivity activity = mineTab();
        View page = current(activity).requireView();
        View decor = activity.getWindow().getDecorView();
        click(page, ViewIds.user_name);
        idle(300);
        click(decor, com.kongzue.dialogx.R.id.btn_selectPositive);
        assertEquals(activity.getString(StringIds.edit_nickname_tips), lastToast());
        idle(300);
        // The default nickname is "司机" plus the phone from index 7, which is its last four digits
        // for an 11-digit phone. For example, "13800001234" gives "司机1234".
        assertTrue(call("app/user/getUserInfo?id=" + id).contains("\"nickName\":\"司机" + phone.substring(7) + "\""));

        click(page, ViewIds.user_name);
        idle(300);
        type(decor, com.kongzue.dialogx.R.id.txt_input, "老王");
        click(decor, com.kongzue.dialogx.R.id.btn_selectPositive);
        waitUntil("the name saved", () -> get("app/user/getUserInfo?id=" + id).contains("\"nickName\":\"老王\""));
        waitUntil("the name shown", () -> "老王".equals(text(page, ViewIds.user_name)));
    }

    @Test
    public void guestsAreSentToLoginExceptForSupportTextSizeAndPassword() {
        MmkvUtil.mmkv.putBoolean("HAS_AGREE", true);
        MmkvUtil.mmkv.putBoolean("FIRST_USE", false);
        MainActivity activity = launch();
        waitFor(activity, LoginFragment.class);
        click(current(activity).requireView(), ViewIds.close);
        waitFor(activity, HomeFragment.class);
        // The login page opens over mine, and closing it lands on home. So each target needs its
        // own toMine before the tap.
        for (int target : new int[]{ViewIds.wallet_view, ViewIds.user_head, ViewIds.user_name}) {
            toMine(activity);
            click(current(activity).requireView(), target);
            waitFor(activity, LoginFragment.class);
            click(current(activity).requireView(), ViewIds.close);
            waitFor(activity, HomeFragment.class);
        }
        toMine(activity);
        assertEquals(View.INVISIBLE, current(activity).requireView().findViewById(ViewIds.verified_tag).getVisibility());
        row(activity, StringIds.monthly_bill);
        waitFor(activity, LoginFragment.class);
        click(current(activity).requireView(), ViewIds.close);
        waitFor(activity, HomeFragment.class);
        toMine(activity);
        row(activity, StringIds.customer_support);
        waitFor(activity, CustomSupportFragment.class);
        View page = current(activity).requireView();
        assertEquals(activity.getString(StringIds.customer_support), text(page, ViewIds.title));
        assertNotNull(((ImageView) page.findViewById(ViewIds.qr_code)).getDrawable());
        click(page, ViewIds.btn_back);
        waitFor(activity, MineFragment.class);
        row(activity, StringIds.change_text_size);
        waitFor(activity, TextSizeFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(activity, MineFragment.class);
        row(activity, StringIds.change_password);
        waitFor(activity, ChangePasswordFragment.class);
    }

    @Test
    public void walletChipsSelectOneAndTheMonthlyBillPagesTheUsersRecords() throws Exception {
        String phone = newPhone();
        int id = loggedInUser(phone, "abc123");
        for (int i = 0; i < 12; i++) call("app/record/add?userId=" + id + "&payType=0&type=3&amount=1");
        MainActivity activity = mineTab();
        click(current(activity).requireView(), ViewIds.balance_tag);
        waitFor(activity, MyWalletFragment.class);
        View page = current(activity).requireView();
        assertEquals("88.0", text(page, ViewIds.balance));
        RecyclerView chips = page.findViewById(ViewIds.wallet_rcv);
        assertEquals(5, chips.getAdapter().getItemCount());
        chips.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(50);
        chips.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(50);
        List<ui.adapter.LabeledFlag> flags = ((ui.adapter.WalletAmountAdapter) chips.getAdapter()).getItems();
        assertEquals(List.of(false, false, true, false, false), flags.stream().map(f -> f.flag).toList());

        click(page, ViewIds.right_btn);
        waitFor(activity, WithdrawalRecordsFragment.class);
        RecyclerView list = current(activity).requireView().findViewById(ViewIds.message_rcv);
        waitUntil("first page", () -> items(list).getItemCount() == 10);
        // Scrolling to position 10, just past the first ten items, brings the trailing footer into
        // view and asks for the second page.
        list.scrollToPosition(10);
        waitUntil("second page", () -> items(list).getItemCount() == 12);
        idle(300);
        assertEquals(new LoadState.NotLoading(true), trailing(list).getLoadState());
        assertEquals(12, items(list).getItemCount());
        list.scrollToPosition(11);
        idle(100);
        View last = list.findViewHolderForAdapterPosition(11).itemView;
        assertEquals(activity.getString(StringIds.money_pay_find_success), text(last, ViewIds.tag));
        assertEquals("1.0" + activity.getString(StringIds.money_unit), text(last, ViewIds.money));
    }

    @Test
    public void couponsShowUnusedAndUsedTabsAndASwipeSwitches() throws Exception {
        String phone = newPhone();
        int id = loggedInUser(phone, "abc123");
        String list = call("app/coupon/list?userId=" + id + "&status=0&page=1");
        // The lazy match with (?s) spans line breaks and takes the first "id" number in the
        // response, which is the first unused coupon.
        int couponId = Integer.parseInt(list.replaceAll("(?s).*?\"id\":(\\d+).*", "$1"));
        // Using one of the three coupons leaves two unused and one used, which are the counts the
        // two tabs must show.
        call("app/coupon/useCoupon?couponId=" + couponId + "&userIdInteger=" + id);
        MainActivity activity = mineTab();
        click(current(activity).requireView(), ViewIds.coupon_tag);
        waitFor(activity, CouponFragment.class);
        CouponFragment fragment = (CouponFragment) current(activity);
        RecyclerView rcv = fragment.requireView().findViewById(ViewIds.order_rcv);
        waitUntil("unused coupons", () -> items(rcv).getItemCount() == 2);
        idle(300);
        assertEquals(1, fragment.currentPage);
        assertEquals(new LoadState.NotLoading(true), trailing(rcv).getLoadState());

        // A swipe from x 300 to x 50 switches to the used tab (status "1"), and the reverse swipe
        // switches back to "0".
        swipe(rcv, 300, 50);
        waitUntil("used coupons", () -> "1".equals(fragment.currentStatus) && items(rcv).getItemCount() == 1);
        idle(200);
        assertEquals(activity.getString(StringIds.coupon_has_use), text(rcv.findViewHolderForAdapterPosition(0).itemView, ViewIds.use_coupon));
        swipe(rcv, 50, 300);
        waitUntil("unused again", () -> "0".equals(fragment.currentStatus) && items(rcv).getItemCount() == 2);
    }

    @Test
    public void changingThePasswordChecksTheFieldsAndTheNewOneLogsIn() throws Exception {
        String phone = newPhone();
        loggedInUser(phone, "abc123");
        MainActivity activity = mineTab();
        row(activity, StringIds.change_password);
        waitFor(activity, ChangePasswordFragment.class);
        View page = current(activity).requireView();
        type(page, ViewIds.phone_et, "12345");
        click(page, ViewIds.confirm_btn);
        assertEquals(activity.getString(StringIds.phone_err), lastToast());
        type(page, ViewIds.phone_et, phone);
        click(page, ViewIds.confirm_btn);
        assertEquals(activity.getString(StringIds.login_input_password), lastToast());
        type(page, ViewIds.code_et, "wrong1");
        type(page, ViewIds.password_et, "new456");
        type(page, ViewIds.again_password_et, "new457");
        click(page, ViewIds.confirm_btn);
        assertEquals(activity.getString(StringIds.password_input_not_same), lastToast());
        type(page, ViewIds.again_password_et, "new456");
        click(page, ViewIds.confirm_btn);
        waitUntil("refused", () -> "原密码错误".equals(lastToast()));
        // Not finding the new password in the query string of the edit request shows that it
        // travels in the body.
        assertFalse("passwords travel in the body", server.lastQuery("app/user/editPassword").contains("new456"));
        type(page, ViewIds.code_et, "abc123");
        click(page, ViewIds.confirm_btn);
        waitFor(activity, MineFragment.class);
        assertTrue(call("app/user/login?phone=" + phone + "&password=new456").contains("\"code\":0"));
        assertFalse(call("app/user/login?phone=" + phone + "&password=abc123").contains("\"code\":0"));
    }

    @Test
    public void privacySettingsOpenTheAgreementAndCloseTheAccountAfterThePassword() throws Exception {
        String phone = newPhone();
        loggedInUser(phone, "abc123");
        MainActivity activity = mineTab();
        row(activity, StringIds.privacy_setting);
        waitFor(activity, PrivacySettingFragment.class);
        // privacyUrl is set on App.instance before the tap, so the agreement link has a URL to
        // open.
        App.instance.privacyUrl = "http://portal.example/#/about"; // the about page seen earlier
        click(current(activity).requireView(), ViewIds.protocol);
        waitFor(activity, LayerFragment.class);
        assertEquals(activity.getString(StringIds.register_protocol_title), text(current(activity).requireView(), ViewIds.title));
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(activity, PrivacySettingFragment.class);

        click(current(activity).requireView(), ViewIds.close_account);
        idle(300);
        View decor = activity.getWindow().getDecorView();
        click(decor, com.kongzue.dialogx.R.id.btn_selectPositive);
        assertEquals(activity.getString(StringIds.login_input_password), lastToast());
        assertNotNull(activity.findViewById(com.kongzue.dialogx.R.id.txt_input));
        type(decor, com.kongzue.dialogx.R.id.txt_input, "wrong1");
        click(decor, com.kongzue.dialogx.R.id.btn_selectPositive);
        waitUntil("refused", () -> "密码错误".equals(lastToast()));
        // The user still exists after the refusal. userIdOf returns 0 only once the account is
        // gone, as the later check shows.
        assertTrue(server.userIdOf(phone) != 0);
        assertFalse("the password travels in the body", server.lastQuery("app/user/closeAccount").contains("wrong1"));

        click(current(activity).requireView(), ViewIds.close_account);
        idle(300);
        type(decor, com.kongzue.dialogx.R.id.txt_input, "abc123");
        click(decor, com.kongzue.dialogx.R.id.btn_selectPositive);
        waitFor(activity, LoginFragment.class);
        assertEquals(0, server.userIdOf(phone));
        assertEquals(0, MmkvUtil.mmkv.getInt("USER_ID", 0));
        assertFalse(call("app/user/login?phone=" + phone + "&password=abc123").contains("\"code\":0"));
    }

    @Test
    public void textSizePreviewsAndConfirmAppliesItToTheActivity() throws Exception {
        loggedInUser(newPhone(), "abc123");
        MainActivity activity = mineTab();
        row(activity, StringIds.change_text_size);
        waitFor(activity, TextSizeFragment.class);
        View page = current(activity).requireView();
        SeekBar bar = page.findViewById(ViewIds.font_resize_view);
        assertEquals(100, bar.getProgress());
        bar.setProgress(130);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(14 * 1.3f * density, ((TextView) page.findViewById(ViewIds.text)).getTextSize(), 0.5f);
        click(page, ViewIds.confirm_btn);
        assertEquals(1.3f, MmkvUtil.mmkv.getFloat("TEXT_SIZE", 1f), 0.001f);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1.3f, launch().getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        loggedInUser(newPhone(), "abc123");
        MainActivity activity = mineTab();
        row(activity, StringIds.login_out);
        waitFor(activity, LoginFragment.class);
        assertFalse(MmkvUtil.mmkv.getBoolean("HAS_LOGIN", false));
        assertEquals(null, App.instance.user);
    }

    // ---- helpers ----

    private MainActivity mineTab() {
        // The test waits for App.instance.user before switching tabs, so the mine page has a user
        // to show.
        MainActivity activity = launch();
        waitFor(activity, HomeFragment.class);
        waitUntil("user loaded", () -> App.instance.user != null);
        toMine(activity);
        idle(700); // the page's own refresh of the user
        return activity;
    }

    private static void toMine(MainActivity activity) {
        activity.findViewById(ViewIds.navigation_mine).performClick();
        waitFor(activity, MineFragment.class);
    }

    /** Taps the settings row with that title. */
    private static void row(MainActivity activity, int title) {
        RecyclerView rows = current(activity).requireView().findViewById(ViewIds.mine_setting_rcv);
        String text = activity.getString(title);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            idle(20);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (text.equals(text(row, ViewIds.setting_icon))) {
                row.performClick();
                idle(50);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Wraps call so it can run inside waitUntil lambdas, which cannot throw checked exceptions.
     */
    private static String get(String path) {
        try {
            return call(path);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }


    /**
     * Returns the first BaseQuickAdapter in the ConcatAdapter's order, which is the adapter that
     * holds the list's items.
     */
    private static BaseQuickAdapter<?, ?> items(RecyclerView rcv) {
        for (RecyclerView.Adapter<?> a : ((ConcatAdapter) rcv.getAdapter()).getAdapters()) {
            if (a instanceof BaseQuickAdapter) return (BaseQuickAdapter<?, ?>) a;
        }
        throw new AssertionError("no list adapter");
    }

    private static TrailingLoadStateAdapter<?> trailing(RecyclerView rcv) {
        for (RecyclerView.Adapter<?> a : ((ConcatAdapter) rcv.getAdapter()).getAdapters()) {
            if (a instanceof TrailingLoadStateAdapter) return (TrailingLoadStateAdapter<?>) a;
        }
        throw new AssertionError("no trailing adapter");
    }

    /**
     * Only a down and an up event are sent, 100 ms apart. The horizontal distance between them is
     * what makes it count as a swipe, and the small y change keeps the motion mostly sideways.
     */
    private static void swipe(View view, float fromX, float toX) {
        long t = System.currentTimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 110, 0));
        idle(50);
    }
}
