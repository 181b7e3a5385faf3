/*
 * Robolectric tests of the login, register and forgot-password screens against the test server.
 * Each flow types into fields by id, ticks the agreement box and clicks a button, then checks a
 * toast or the fragment that follows. Local checks are asserted right after the click through
 * assertRefused. Server refusals are polled with waitUntil, because they only arrive after the
 * request returns. Verification codes are read from server.codeFor. A successful login leaves
 * HAS_LOGIN and USER_ID in MMKV and the user in App.instance.
 */
package com.fenvavel.freight;

import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenvavel.freight.ui.LayerFragment;
import com.fenvavel.freight.ui.home.HomeFragment;
import com.fenvavel.freight.ui.login.ChangePasswordByCodeFragment;
import com.fenvavel.freight.ui.login.LoginFragment;
import com.fenvavel.freight.ui.login.RegisterFragment;
import com.fenvavel.freight.utils.MmkvUtil;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5-J8: password and code login, register, forgot password. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest extends AppTestBase {

    @Test
    public void passwordLoginStoresTheUserAndOpensHome() throws Exception {
        String phone = registered("abc123");
        MainActivity activity = loginScreen();
        View page = current(activity).requireView();
        screenshot(activity, "login");
        tick(page, ViewIds.login_protocol);
        type(page, ViewIds.username, phone);
        type(page, ViewIds.password, "wrong1");
        click(page, ViewIds.login_btn);
        // The refusal toast comes from the server's reply, so it is polled and not read right
        // after the click.
        waitUntil("server refusal", () -> "密码错误".equals(lastToast()));
        assertTrue(current(activity) instanceof LoginFragment);

        type(page, ViewIds.password, "abc123");
        click(page, ViewIds.login_btn);
        waitFor(activity, HomeFragment.class);
        assertTrue(MmkvUtil.mmkv.getBoolean("HAS_LOGIN", false));
        // USER_ID must equal the id the server gave this phone. 0 is only the default for a
        // missing key.
        assertEquals(server.userIdOf(phone), MmkvUtil.mmkv.getInt("USER_ID", 0));
        assertEquals(phone, App.instance.user.phone);
    }

    @Test
    public void loginRefusesEachBadInputWithItsOwnMessageAndCloseEntersAsGuest() {
        MainActivity activity = loginScreen();
        View page = current(activity).requireView();
        type(page, ViewIds.username, newPhone());
        type(page, ViewIds.password, "abc123");
        assertRefused(page, ViewIds.login_btn, StringIds.tip_register_protocol);
        tick(page, ViewIds.login_protocol);
        type(page, ViewIds.username, "12800001111");
        assertRefused(page, ViewIds.login_btn, StringIds.phone_err);
        type(page, ViewIds.username, newPhone());
        type(page, ViewIds.password, "");
        assertRefused(page, ViewIds.login_btn, StringIds.login_input_password);
        assertTrue(current(activity) instanceof LoginFragment);

        click(page, ViewIds.close);
        waitFor(activity, HomeFragment.class);
        assertFalse(MmkvUtil.mmkv.getBoolean("HAS_LOGIN", false));
        assertNull(App.instance.user);
    }

    @Test
    public void codeLoginCountsDownAndLogsInWithTheServersCode() throws Exception {
        String phone = registered("abc123");
        MainActivity activity = loginScreen();
        View page = current(activity).requireView();
        TextView getCode = page.findViewById(ViewIds.login_get_code);
        // The get-code button stays hidden until code mode is switched on. In code mode the
        // password field takes the code hint and the show-password toggle hides.
        assertEquals(View.GONE, getCode.getVisibility());
        click(page, ViewIds.login_by_code);
        assertEquals(View.VISIBLE, getCode.getVisibility());
        assertEquals(View.GONE, page.findViewById(ViewIds.show_password).getVisibility());
        assertEquals(activity.getString(StringIds.register_code_hint), ((TextView) page.findViewById(ViewIds.password)).getHint());

        tick(page, ViewIds.login_protocol);
        type(page, ViewIds.username, phone);
        // In code mode, submitting with no code gives the code hint as the refusal message.
        assertRefused(page, ViewIds.login_btn, StringIds.register_code_hint);
        CharSequence label = getCode.getText();
        click(page, ViewIds.login_get_code);
        waitUntil("code made", () -> server.codeFor(phone) != null);
        assertFalse(getCode.isEnabled());
        // The countdown starts at 60 as soon as the code request succeeds. After 10 s of looper
        // time it reads 50, one step per second.
        assertEquals(activity.getString(StringIds.countdown_timer, 60), getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(activity.getString(StringIds.countdown_timer, 50), getCode.getText().toString());

        // The wrong code is chosen to differ from the server's: if the server sent 000000, 111111
        // is typed, and otherwise 000000.
        type(page, ViewIds.password, "000000".equals(server.codeFor(phone)) ? "111111" : "000000");
        click(page, ViewIds.login_btn);
        waitUntil("wrong code refused", () -> "验证码错误".equals(lastToast()));
        assertTrue(current(activity) instanceof LoginFragment);

        // 10 s plus 51 s is 61 s, past the 60 s countdown, so the button is enabled again and
        // shows its first label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertTrue(getCode.isEnabled());
        assertEquals(label.toString(), getCode.getText().toString());
        type(page, ViewIds.password, server.codeFor(phone));
        click(page, ViewIds.login_btn);
        waitFor(activity, HomeFragment.class);
        assertEquals(server.userIdOf(phone), MmkvUtil.mmkv.getInt("USER_ID", 0));
        assertEquals(phone, App.instance.user.phone);
    }

    @Test
    public void registerChecksItsInputThenTheNewUserLogsIn() throws Exception {
        MainActivity activity = loginScreen();
        click(current(activity).requireView(), ViewIds.login_sub_title);
        waitFor(activity, RegisterFragment.class);
        View page = current(activity).requireView();
        screenshot(activity, "register");
        String phone = newPhone();
        type(page, ViewIds.phone_et, phone);
        type(page, ViewIds.password_et, "abc123");
        type(page, ViewIds.again_password_et, "abc123");
        assertRefused(page, ViewIds.register_btn, StringIds.tip_register_protocol);
        tick(page, ViewIds.register_protocol);
        type(page, ViewIds.phone_et, "1380000");
        assertRefused(page, ViewIds.register_get_code, StringIds.phone_err);
        assertRefused(page, ViewIds.register_btn, StringIds.phone_err);
        type(page, ViewIds.phone_et, phone);
        assertRefused(page, ViewIds.register_btn, StringIds.register_code_hint);
        click(page, ViewIds.register_get_code);
        waitUntil("code made", () -> server.codeFor(phone) != null);
        assertFalse(page.findViewById(ViewIds.register_get_code).isEnabled());
        type(page, ViewIds.code_et, server.codeFor(phone));
        type(page, ViewIds.again_password_et, "abc124");
        // Here a differing second password gives login_input_password, as the code stands.
        assertRefused(page, ViewIds.register_btn, StringIds.login_input_password);

        type(page, ViewIds.again_password_et, "abc123");
        click(page, ViewIds.register_btn);
        waitFor(activity, LoginFragment.class);
        assertTrue(server.userIdOf(phone) > 0);

        click(current(activity).requireView(), ViewIds.login_sub_title);
        waitFor(activity, RegisterFragment.class);
        page = current(activity).requireView();
        tick(page, ViewIds.register_protocol);
        type(page, ViewIds.phone_et, phone);
        // Any code works here, because the server refuses the known phone.
        type(page, ViewIds.code_et, "123456");
        type(page, ViewIds.password_et, "abc123");
        type(page, ViewIds.again_password_et, "abc123");
        click(page, ViewIds.register_btn);
        waitUntil("known phone refused", () -> "该手机号已注册".equals(lastToast()));
        click(page, ViewIds.close);
        waitFor(activity, LoginFragment.class);

        login(activity, phone, "abc123");
        waitFor(activity, HomeFragment.class);
    }

    @Test
    public void forgottenPasswordIsResetByCode() throws Exception {
        String phone = registered("abc123");
        MainActivity activity = loginScreen();
        click(current(activity).requireView(), ViewIds.forget_pwd);
        waitFor(activity, ChangePasswordByCodeFragment.class);
        View page = current(activity).requireView();
        screenshot(activity, "change_password_by_code");
        type(page, ViewIds.phone_et, "2380000");
        assertRefused(page, ViewIds.confirm_btn, StringIds.phone_err);
        type(page, ViewIds.phone_et, phone);
        assertRefused(page, ViewIds.confirm_btn, StringIds.register_code_hint);
        click(page, ViewIds.cg_password_get_code);
        waitUntil("code made", () -> server.codeFor(phone) != null);
        assertFalse(page.findViewById(ViewIds.cg_password_get_code).isEnabled());
        type(page, ViewIds.code_et, server.codeFor(phone));
        assertRefused(page, ViewIds.confirm_btn, StringIds.login_input_password);
        type(page, ViewIds.password_et, "new456");
        type(page, ViewIds.again_password_et, "new457");
        assertRefused(page, ViewIds.confirm_btn, StringIds.password_input_not_same);

        type(page, ViewIds.again_password_et, "new456");
        click(page, ViewIds.confirm_btn);
        waitFor(activity, LoginFragment.class);
        // lastQuery gives the query string of the last request to that path. Not finding the new
        // password there shows it was sent in the body.
        assertFalse("passwords travel in the body", server.lastQuery("app/user/editPasswordByCode").contains("new456"));

        login(activity, phone, "abc123");
        waitUntil("old password refused", () -> "密码错误".equals(lastToast()));
        login(activity, phone, "new456");
        waitFor(activity, HomeFragment.class);
    }

    @Test
    public void agreementLinksOpenTheAgreementPageWithItsTitle() {
        MainActivity activity = loginScreen();
        assertTitle(activity, ViewIds.text_protocol, StringIds.register_protocol_title, LoginFragment.class);
        assertTitle(activity, ViewIds.text_protocol_2, StringIds.layer_user, LoginFragment.class);
        click(current(activity).requireView(), ViewIds.login_sub_title);
        waitFor(activity, RegisterFragment.class);
        assertTitle(activity, ViewIds.text_protocol, StringIds.register_protocol_title, RegisterFragment.class);
        assertTitle(activity, ViewIds.text_protocol_2, StringIds.layer_user, RegisterFragment.class);
    }

    private MainActivity loginScreen() {
        // These flags skip the first-run screens, and with no stored login the launch stops at
        // LoginFragment.
        MmkvUtil.mmkv.putBoolean("HAS_AGREE", true);
        MmkvUtil.mmkv.putBoolean("FIRST_USE", false);
        MainActivity activity = launch();
        waitFor(activity, LoginFragment.class);
        return activity;
    }

    private static String registered(String password) throws Exception {
        String phone = newPhone();
        // The account is made straight through the API: request a code, then register with the
        // code the server recorded for the phone.
        call("app/user/getCode?phone=" + phone);
        call("app/user/register?phone=" + phone + "&code=" + server.codeFor(phone) + "&password=" + password);
        return phone;
    }

    private static void login(MainActivity activity, String phone, String password) {
        View page = current(activity).requireView();
        tick(page, ViewIds.login_protocol);
        type(page, ViewIds.username, phone);
        type(page, ViewIds.password, password);
        click(page, ViewIds.login_btn);
    }

    /**
     * The box is checked in code, not by a click, so no click listener on it runs.
     */
    private static void tick(View page, int id) {
        ((CheckBox) page.findViewById(id)).setChecked(true);
    }

    private static void assertRefused(View page, int button, int message) {
        click(page, button);
        // The toast is read right after the click, so this only fits checks made before any
        // request.
        assertEquals(page.getContext().getString(message), lastToast());
    }

    /**
     * Opens one agreement link, checks the title on LayerFragment, and then goes back. It waits
     * for the from fragment so the next call starts on the page it expects.
     */
    private static void assertTitle(MainActivity activity, int link, int title, Class<? extends androidx.fragment.app.Fragment> from) {
        click(current(activity).requireView(), link);
        waitFor(activity, LayerFragment.class);
        View page = current(activity).requireView();
        assertEquals(activity.getString(title), ((TextView) page.findViewById(ViewIds.title)).getText().toString());
        click(page, ViewIds.btn_back);
        waitFor(activity, from);
    }
}
