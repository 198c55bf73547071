/*
 * Covers sign-in and phone binding by driving the login, binding, home and profile screens and
 * reading the server's recorded state. The tests chain helpers. signOut goes Me → settings → sign
 * out → confirm and returns the fresh login screen. signInToBinding signs in as E10002, who has no
 * phone, and lands on binding. sendCode reads the issued verification code from server.state()
 * under that object's lock, so a test can type the correct code or one known to differ. Server
 * refusals are checked through their toast, the closed loading dialog and the absence of any
 * started screen.
 */
package smec.com.inst_one_stop_app_android;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import smec.com.inst_one_stop_app_android.mvp.activity.BindPhoneNumberActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.HomeActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.LoginActivity;
import smec.com.inst_one_stop_app_android.mvp.activity.PersonalProfileActivity;
import smec.com.inst_one_stop_app_android.mvp.fragment.MineFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 2 (sign in) and 3 (bind or change the phone number). */
public class SignInTest extends AppTestBase {

    // ---------------------------------------------------------------- job 2: sign in

    /** "Remember" (checked by default) fills account and password on the login screen after signing out. */
    @Test
    public void rememberedPasswordIsFilledNextTime() {
        // After signing out, the login screen shows the remembered account and password and greets
        // the user by name; tapping login without typing succeeds, so the filled password works.
        LoginActivity again = signOut(signIn());
        assertEquals("E10001", text(again, R.id.et_user));
        assertEquals("123456", text(again, R.id.ey_pwd));
        assertEquals("你好,张伟", text(again, R.id.tv1));
        click(again.findViewById(R.id.but_log));
        waitUntil("sign-in", again::isFinishing);
        follow(HomeActivity.class);
    }

    /** Signing in with the mobile number and "remember" unchecked keeps the account only. */
    @Test
    public void signInByMobileWithoutRememberKeepsNoPassword() {
        // Sign-in asks for phone-state permission, so it is granted first.
        allow(Manifest.permission.READ_PHONE_STATE);
        launch();
        LoginActivity login = follow(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.check)).setChecked(false);
        type(login, R.id.et_user, "13800138000");
        // Typing the account triggers a check that clears the password field, so the pause lets it
        // finish before the password is typed.
        pause(800);
        type(login, R.id.ey_pwd, "123456");
        click(login.findViewById(R.id.but_log));
        waitUntil("sign-in", login::isFinishing);

        LoginActivity again = signOut(follow(HomeActivity.class));
        // With remember unchecked, only the account is kept; the password is empty and the box
        // stays unchecked.
        assertEquals("13800138000", text(again, R.id.et_user));
        assertEquals("", text(again, R.id.ey_pwd));
        assertFalse(((CheckBox) again.findViewById(R.id.check)).isChecked());
    }

    @Test
    public void emptyAccountOrPasswordIsRefusedByTheScreen() {
        launch();
        LoginActivity login = follow(LoginActivity.class);
        // The account is checked before the password, and neither check leaves the screen.
        assertEquals("请输入账号", toastOf(login.findViewById(R.id.but_log)));
        type(login, R.id.et_user, "E10001");
        assertEquals("请输入密码", toastOf(login.findViewById(R.id.but_log)));
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheLoadingDialogGone() {
        // The wrong password is sent to the server, which answers 500.
        LoginActivity login = logIn("E10001", "654321");
        waitUntil("the refusal", () -> "服务器发生错误(500)".equals(toast()));
        assertNoDialogShowing();
        assertFalse(login.isFinishing());
        // No further activity was started, so the user stays on login.
        assertNull(nextStarted());
    }

    /** E10002 has no bound phone: the first sign-in goes to binding, not to the main screen. */
    @Test
    public void firstSignInWithoutPhoneGoesToBinding() {
        BindPhoneNumberActivity bind = signInToBinding();
        assertEquals("绑定手机号", text(bind, R.id.tv_title));
        // The toast tells apart this first sign-in, which asks for binding, from the plain success
        // seen once a phone is bound.
        assertEquals("登录成功,请先绑定手机号", toast());
    }

    // ---------------------------------------------------------------- job 3: bind or change the phone

    /** Code sent, bound with it: the main screen opens, user/info shows the number, the next sign-in goes straight home. */
    @Test
    public void bindingWithTheSentCodeStoresTheNumber() {
        BindPhoneNumberActivity bind = signInToBinding();
        String code = sendCode(bind, "13900139000");
        type(bind, R.id.et_yanzhengma, code);
        click(bind.findViewById(R.id.but_tijiao));
        waitUntil("binding", bind::isFinishing);
        assertEquals("绑定成功", toast());
        // The bound number is stored on E10002 at the server.
        assertEquals("13900139000", server.state().user("E10002").mobileNumber);

        HomeActivity home = follow(HomeActivity.class);
        tab(home, R.id.rb_wode);
        View me = fragment(home, MineFragment.class).getView();
        // The Me tab shows the number as returned by user/info.
        waitUntil("the phone from user/info", () -> "13900139000".equals(text(me, R.id.tv_phomeNum)));

        LoginActivity again = signOut(home);
        type(again, R.id.et_user, "E10002");
        pause(800);
        type(again, R.id.ey_pwd, "123456");
        click(again.findViewById(R.id.but_log));
        waitUntil("sign-in", again::isFinishing);
        // With a phone bound, E10002's next sign-in gets the plain success toast and goes home.
        assertEquals("登录成功", toast());
        follow(HomeActivity.class);
    }

    @Test
    public void numberFailingThePatternGetsNoCode() {
        BindPhoneNumberActivity bind = signInToBinding();
        // An eleven-digit number starting with 12 fails the app's pattern.
        type(bind, R.id.et_phone, "12345678901");
        assertEquals("请输入正确的手机号", toastOf(bind.findViewById(R.id.tut_send_view_send)));
        // No code exists on the server, so the pattern is checked before any request is sent.
        assertTrue(server.state().verificationCodes.isEmpty());
    }

    @Test
    public void wrongCodeIsRefused() {
        BindPhoneNumberActivity bind = signInToBinding();
        String code = sendCode(bind, "13900139000");
        // Chooses a six-digit code that differs from the one issued, whatever that was.
        type(bind, R.id.et_yanzhengma, code.equals("000000") ? "111111" : "000000");
        click(bind.findViewById(R.id.but_tijiao));
        waitUntil("the refusal", () -> "服务器发生错误(500)".equals(toast()));
        assertNoDialogShowing();
        assertFalse(bind.isFinishing());
        // A refused code leaves E10002 without a number.
        assertNull(server.state().user("E10002").mobileNumber);
    }

    /** Me → settings → profile → phone: the change is stored and the Me tab reloads it. */
    @Test
    public void changingThePhoneFromTheProfile() {
        allow(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = signIn();
        tab(home, R.id.rb_wode);
        View me = fragment(home, MineFragment.class).getView();
        // The original number must be on screen first, so the wait further down sees a real
        // change.
        waitUntil("user/info", () -> "13800138000".equals(text(me, R.id.tv_phomeNum)));
        click(openSettings(home).findViewById(R.id.ll_gerenziliao));
        PersonalProfileActivity profile = follow(PersonalProfileActivity.class);
        click(profile.findViewById(R.id.ll_phone));
        BindPhoneNumberActivity change = follow(BindPhoneNumberActivity.class);
        // Reached from the profile, the same screen is titled for changing rather than binding.
        assertEquals("更改手机号", text(change, R.id.tv_title));

        String code = sendCode(change, "13700137000");
        type(change, R.id.et_yanzhengma, code);
        click(change.findViewById(R.id.but_tijiao));
        waitUntil("the change", change::isFinishing);
        assertEquals("更改成功", toast());
        assertEquals("13700137000", server.state().user("E10001").mobileNumber);
        waitUntil("the Me tab reloaded", () -> "13700137000".equals(text(me, R.id.tv_phomeNum)));
    }

    // ---------------------------------------------------------------- helpers

    /** Me → settings → sign out → confirm: the login screen. */
    private LoginActivity signOut(HomeActivity home) {
        click(openSettings(home).findViewById(R.id.but_tuichu));
        // The confirm button is clicked directly, then idle runs the queued work so the login
        // screen has been started before following it.
        dialog().findViewById(R.id.tv_queren).performClick();
        idle();
        return follow(LoginActivity.class);
    }

    private BindPhoneNumberActivity signInToBinding() {
        LoginActivity login = logIn("E10002", "123456");
        waitUntil("sign-in", login::isFinishing);
        return follow(BindPhoneNumberActivity.class);
    }

    /** Types the number, taps "send code" and reads the code the stand-in stored (no SMS here). */
    private String sendCode(BindPhoneNumberActivity bind, String mobile) {
        type(bind, R.id.et_phone, mobile);
        click(bind.findViewById(R.id.tut_send_view_send));
        waitUntil("the code", () -> code(mobile) != null);
        return code(mobile);
    }

    /** The loading dialog (the only dialog these screens show) has been shown and is gone again. */
    private static void assertNoDialogShowing() {
        // At least one dialog must have been shown, so the loop below cannot pass on an empty
        // list.
        assertFalse(ShadowDialog.getShownDialogs().isEmpty());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
    }

    private static String code(String mobile) {
        // Reads under the state object's lock, so the read is ordered with any writer that locks
        // the same object; the result is null until a code exists for that number.
        synchronized (server.state()) {
            return server.state().verificationCodes.get(mobile);
        }
    }
}
