/*
 * Runs the start and account flows screen by screen under Robolectric, against a BackendRule's
 * server. The field screen holds the activity the test is on: open builds a first one, and next
 * takes the intent the current one started, checks its class and builds it, so type, tap and toast
 * act on the latest screen. tap checks that the view is clickable before going through guardedTap
 * and then idles the main looper, so a disabled button fails the test instead of being clicked.
 * pin types a phone number, asks for a code, waits for the sent toast and types the code the
 * server recorded.
 */
package com.welvimex.parking.app.activity;

import static com.welvimex.parking.app.TestSupport.guardedTap;
import static com.welvimex.parking.app.TestSupport.loggedIn;
import static com.welvimex.parking.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.wxapi.WXEntryActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.BackendRule;

/** The start and the account jobs, each from its screen as a user does it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit runs this rule around each test; its server registers accounts and records the pins it
     * sends.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set by open and next; it stays null until one of them has run, so every other helper needs a
     * screen opened first.
     */
    private Activity screen;

    /** Opens the screen the current one started, as Android would. */
    private <T extends Activity> T next(Class<T> type) {
        // A one-element array, because the lambda can assign only through an effectively final
        // reference.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call to next consumes one
        // started screen.
        waitFor(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        T next = Robolectric.buildActivity(type, started[0]).setup().get();
        // From here on the helpers act on the new screen.
        screen = next;
        return next;
    }

    private <T extends Activity> T open(Class<T> type) {
        T first = Robolectric.buildActivity(type).setup().get();
        screen = first;
        return first;
    }

    private void type(int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps a view as a finger does: only a clickable view reacts. */
    private void tap(View view) {
        // performClick would call the listener even on a view that is not clickable, so this check
        // keeps a disabled button from being pressed.
        assertTrue("not clickable", view.isClickable());
        guardedTap(view::performClick);
        // Runs the work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        // Waits for the view, as some screens add their layout after setup.
        waitFor(() -> screen.findViewById(id) != null);
        tap(screen.findViewById(id));
    }

    private void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asks for a pin on the current screen and types the one the SMS brought. */
    private void pin(String phone) {
        type(R.id.et_phoneNumber, phone);
        // Cleared so the wait below cannot match a toast left by an earlier step.
        ShadowToast.reset();
        tap(R.id.bt_pinCode);
        toast("验证码已发送");
        // lastPin gives the code the server sent to this phone.
        type(R.id.et_pinCode, backend.server.lastPin(phone));
    }

    private static String pref(String key) {
        // Missing keys read as the empty string.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE).getString(key, "");
    }

    @Test
    public void startShowsGuideThenWelcome() {
        open(SplashActivity.class);
        GuideActivity guide = next(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // Moving to pages 1 and 2 keeps the guide open; only moving to page 3 starts
        // WelcomeActivity.
        for (int page = 1; page < 3; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("left on the last image", guide.isFinishing());
        pager.setCurrentItem(3);
        next(WelcomeActivity.class);
    }

    @Test
    public void registerWithSmsPin() {
        open(WelcomeActivity.class);
        tap(R.id.bt_welcome_register);
        next(RegisterActivity.class);
        pin("13800000001");
        type(R.id.et_password, "pass01");
        tap(R.id.bt_register);
        // A new account continues to adding a plate number, with its phone stored.
        next(AddplateNumberActivity.class);
        assertEquals("13800000001", pref("phoneNumber"));
    }

    /** On each pin screen the button stays blocked for its 60 s countdown; the next one starts at 60 again. */
    @Test
    public void pinButtonIsBlockedForItsCountdown() {
        // The same check runs on each of the three pin screens.
        for (Class<? extends Activity> type : Arrays.asList(RegisterActivity.class, ForgetLoginPwdAcitivity.class, BindPhoneNumberActivity.class)) {
            TextView button = open(type).findViewById(R.id.bt_pinCode);
            // Two rounds per screen show that a countdown restarts at 60 after the previous one
            // has ended.
            for (int run = 0; run < 2; run++) {
                pin("13800000007");
                assertFalse(button.isClickable());
                assertEquals("60秒", button.getText().toString());
                // 61 seconds of looper time cover the whole countdown, so the button is clickable
                // again.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
                assertTrue(button.isClickable());
            }
        }
    }

    /** A request that reaches no server closes its loading dialog: the WeChat login, the reset, the bind, the register. */
    @Test
    public void aFailedRequestClosesItsLoadingDialog() {
        // Nothing listens at this address, so each request below fails.
        System.setProperty("parking.endpoint", "http://127.0.0.1:1"); // nothing listens there
        // The wechatCode extra makes the login request start as soon as the screen is set up.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("wechatCode", "u1.c1")).setup().get();
        // Checking the shown dialogs first proves the loading dialog was opened, not merely never
        // shown.
        waitFor(() -> ShadowDialog.getShownDialogs().contains(login.loadingDialog) && !login.loadingDialog.isShowing());
        open(ForgetLoginPwdAcitivity.class);
        type(R.id.et_phoneNumber, "13800000008");
        type(R.id.et_pinCode, "123456");
        type(R.id.et_password, "newpass");
        tap(R.id.bt_confirm_password);
        // The latest dialog is this screen's loading dialog.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        open(BindPhoneNumberActivity.class);
        type(R.id.et_phoneNumber, "13800000008");
        type(R.id.et_pinCode, "123456");
        tap(R.id.bt_bound_phone_number);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        open(RegisterActivity.class);
        type(R.id.et_phoneNumber, "13800000008");
        type(R.id.et_pinCode, "123456");
        type(R.id.et_password, "pass01");
        tap(R.id.bt_register);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        // The account exists beforehand with the password secret1.
        loggedIn(backend.server, RuntimeEnvironment.getApplication(), "13800000002");
        open(WelcomeActivity.class);
        tap(R.id.bt_welcome_login);
        LoginActivity login = next(LoginActivity.class);
        // The login button is not clickable while the fields are empty.
        assertFalse(login.loginButton.isClickable());
        type(R.id.et_phoneNumber, "13800000002");
        type(R.id.et_password, "wrong1");
        tap(R.id.bt_login);
        toast("登录失败");
        type(R.id.et_password, "secret1");
        tap(R.id.bt_login);
        next(MainActivity.class);
        // A login that succeeds also finishes the login screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void resetForgottenPassword() {
        loggedIn(backend.server, RuntimeEnvironment.getApplication(), "13800000003");
        open(LoginActivity.class);
        tap(R.id.tv_forget_password);
        next(ForgetLoginPwdAcitivity.class);
        pin("13800000003");
        type(R.id.et_password, "newpass");
        tap(R.id.bt_confirm_password);
        toast("密码修改成功");
        next(MainActivity.class);
        assertEquals("", pref("password")); // the login keeps the token, and drops a stored password
        // The reset and the login send the password in a POST's body, not in the address that servers log.
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("Retrofit")) assertFalse(line.msg, line.msg.contains("password="));
        // At least one POST to /login was logged, so the check above looked at real request lines.
        assertTrue(ShadowLog.getLogsForTag("Retrofit").stream().anyMatch(line -> line.msg.contains("POST") && line.msg.endsWith("/login")));
    }

    /** Signs in with WeChat: its answer comes to the app's entry screen, which hands the code to the login. */
    private void wechatSignIn() {
        open(LoginActivity.class);
        tap(R.id.bt_wechat_login);
        // The WeChat entry screen finishes at once after passing the answer on.
        assertTrue(next(WXEntryActivity.class).isFinishing());
        next(LoginActivity.class);
    }

    @Test
    public void logInWithWechatThenBindPhone() {
        wechatSignIn();
        // The first WeChat login has no phone yet, so it goes on to binding one, with a stored
        // phoneNumber starting wx_.
        next(BindPhoneNumberActivity.class);
        assertTrue(pref("phoneNumber").startsWith("wx_"));
        pin("13800000004");
        tap(R.id.bt_bound_phone_number);
        next(MainActivity.class);
        wechatSignIn();
        // The second WeChat login skips binding.
        MainActivity main = next(MainActivity.class); // the account has a phone now
        ImageView avatar = main.findViewById(R.id.iv_head_portrait); // WeChat's, from the image host
        Drawable.ConstantState placeholder = main.getResources().getDrawable(R.mipmap.headportrait).getConstantState();
        // The avatar counts as loaded once its drawable no longer shares the placeholder's
        // ConstantState.
        waitFor(() -> avatar.getDrawable().getConstantState() != placeholder);
    }

    @Test
    public void reachMainScreenAndToggleSideMenu() {
        loggedIn(backend.server, RuntimeEnvironment.getApplication(), "13800000005");
        open(SplashActivity.class);
        MainActivity main = next(MainActivity.class);
        assertEquals("13800000005", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        // The side menu starts hidden; iv_personal shows it and a tap on rl_frame hides it again.
        View menu = main.getSlidingMenu().getMenu();
        assertFalse(menu.isShown());
        tap(R.id.iv_personal);
        assertTrue(menu.isShown());
        tap(R.id.rl_frame);
        assertFalse(menu.isShown());
    }

    @Test
    public void logOutToWelcome() {
        loggedIn(backend.server, RuntimeEnvironment.getApplication(), "13800000006");
        MainActivity main = open(MainActivity.class);
        tap(R.id.iv_personal);
        tap(R.id.bt_logout);
        // Finds the confirm button in whichever shown dialog holds it; get throws if none does,
        // failing the test.
        tap(ShadowDialog.getShownDialogs().stream().<View>map(d -> d.findViewById(R.id.bt_logout_confirm))
                .filter(button -> button != null).findFirst().get());
        next(WelcomeActivity.class);
        assertTrue(main.isFinishing());
        // Logging out clears the stored userId.
        assertEquals("", pref("userId"));
    }
}
