/*
 * Drives the account screens against the test backend, which is reset before each test, with
 * printed output captured to read SMS codes. Each test starts screens directly, fills fields, taps
 * buttons and checks toasts, dialogs, stored prefs and the intents of the screens they open.
 */
package com.renlatia.child.activity;

import static com.renlatia.child.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renlatia.child.R;
import com.renlatia.child.view.CommomDialog;
import com.renlatia.newapp.utils.SharedPreferenceUtil;

import backend.Backend;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account screens: login, register, forgot password, the agreement links, customer service. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The rule captures standard output for the whole test, so sms.code can read codes the backend
     * prints.
     */
    @Rule
    public final Sms sms = new Sms();

    @Before
    public void setUp() {
        // Resetting gives every test the seed data only, so a phone registered in one test is free
        // in the next.
        Backend.reset();
    }

    private static Intent started(Activity a) throws InterruptedException {
        // The wait's result is ignored; if no screen was started, the caller gets null.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    private static LoginActivity login(String phone, String password) {
        // Each call starts a fresh login screen, so earlier attempts leave no typed text behind.
        LoginActivity a = start(LoginActivity.class, null);
        type(a, R.id.login_phone_et, phone);
        type(a, R.id.login_psd_et, password);
        ((CheckBox) a.findViewById(R.id.vmeeting_checkbox)).setChecked(true);
        click(a, R.id.login_toMain_btn);
        return a;
    }

    @Test
    public void rightPasswordLogsInAndOpensTheMainScreen() throws Exception {
        LoginActivity a = login(PHONE, PASSWORD);
        assertEquals(MainActivity.class.getName(), started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals(PHONE, SharedPreferenceUtil.getSpInfo(a, "phone"));
        // 10001 is the seed user's id.
        assertEquals("10001", SharedPreferenceUtil.getSpInfo(a, "userId"));
        // A non-empty token shows the login reply was stored.
        assertFalse(SharedPreferenceUtil.getSpInfo(a, "token").isEmpty());
    }

    @Test
    public void emptyFieldsWrongPasswordAndUntickedBoxAreRefused() throws Exception {
        login("", PASSWORD);
        assertTrue(toast("请输入用户名！"));
        login(PHONE, "");
        assertTrue(toast("请输入密码！"));
        LoginActivity a = login(PHONE, "654321");
        // A wrong password is answered with a dialog, not a toast.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommomDialog));
        assertEquals("登录情况", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        ((CheckBox) a.findViewById(R.id.vmeeting_checkbox)).setChecked(false);
        click(a, R.id.login_toMain_btn);
        assertTrue(toast("请先阅读协议并确定勾选！"));
        // None of the refused attempts on this screen opened a screen.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void registerWithTheSmsCodeThenTheSamePhoneIsRefused() throws Exception {
        // A phone that is not among the seed users, so registering it succeeds the first time.
        String phone = "13900000001";
        RegisterActivity a = start(RegisterActivity.class, null);
        type(a, R.id.register_phone_et, phone);
        click(a, R.id.verification_btn);
        assertTrue(toast("请验收验证码！"));
        // The button stays disabled while the countdown runs, and its label becomes a number
        // followed by s.
        assertFalse(a.findViewById(R.id.verification_btn).isEnabled());
        assertTrue(waitFor(() -> text(a, R.id.verification_btn).matches("\\d+s")));
        // Purpose 1 is the code sent for registering.
        type(a, R.id.verification_et, sms.code(phone, "1"));
        type(a, R.id.regist_password_et, "abc123");
        type(a, R.id.confirm_password, "abc123");
        click(a, R.id.register_btn);
        assertTrue(toast("注册成功！") && a.isFinishing());
        assertTrue(Backend.data("users").toString().contains(phone));

        RegisterActivity again = start(RegisterActivity.class, null);
        type(again, R.id.register_phone_et, phone);
        click(again, R.id.verification_btn);
        // The second registration is refused at the code request, before any code is sent.
        assertTrue(toast("该手机号已注册"));
    }

    @Test
    public void forgotPasswordResetsItAndTheNewOneLogsIn() throws Exception {
        ForgotPasswordActivity f = start(ForgotPasswordActivity.class, null);
        type(f, R.id.phone_et, PHONE);
        click(f, R.id.get_verification_btn);
        assertTrue(toast("请验收验证码！"));
        // Purpose 3 is the code sent for a forgotten password.
        String code = sms.code(PHONE, "3");
        // Builds a wrong code by changing the sixth digit: "123450" becomes "123451", any other
        // last digit becomes 0, so the code must have at least six digits.
        type(f, R.id.verification_et, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        click(f, R.id.next_btn);
        assertTrue(toast("验证码错误"));
        type(f, R.id.verification_et, code);
        click(f, R.id.next_btn);
        // Only a correct code leads on to the reset screen, and its intent is reused so the screen
        // gets the same extras.
        Intent reset = started(f);
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());

        ResetPasswordActivity r = start(ResetPasswordActivity.class, reset);
        type(r, R.id.newPassword_et, "654321");
        type(r, R.id.againPassword_et, "654321");
        click(r, R.id.change_psd_btn);
        assertTrue(toast("修改密码成功！"));
        assertEquals(LoginActivity.class.getName(), started(r).getComponent().getClassName());
        // The new password now logs in, which shows the reset reached the backend.
        assertEquals(MainActivity.class.getName(), started(login(PHONE, "654321")).getComponent().getClassName());
    }

    @Test
    public void aRefusedCodeIsShownOnlyOnTheScreenStillOpen() throws Exception {
        // The first screen closes before its reply arrives, so a dialog there would show in the
        // count below.
        ForgotPasswordActivity closed = start(ForgotPasswordActivity.class, null);
        type(closed, R.id.phone_et, "13900000009");
        click(closed, R.id.get_verification_btn);
        closed.finish();
        ForgotPasswordActivity open = start(ForgotPasswordActivity.class, null);
        type(open, R.id.phone_et, "13900000009");
        click(open, R.id.get_verification_btn);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommomDialog));
        // Exactly one dialog across both screens means the closed screen showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() throws Exception {
        LoginActivity a = start(LoginActivity.class, null);
        String[] pages = {"http://web.service.example/html/zinvapp/fuwu", "http://web.service.example/html/zinvapp/yinsi"};
        int[] links = {R.id.vmeeting_tv1, R.id.vmeeting_tv2};
        // Link i must open the web screen with page i, the terms first, then the privacy page.
        for (int i = 0; i < 2; i++) {
            click(a, links[i]);
            Intent page = started(a);
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            WebViewActivity w = start(WebViewActivity.class, page);
            assertEquals(pages[i], shadowOf((android.webkit.WebView) w.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    @Test
    public void customerServiceDialsItsNumber() throws Exception {
        CustomerServiceActivity a = start(CustomerServiceActivity.class, null);
        // The number is read from the screen, so the test follows whatever number it shows.
        String number = text(a, R.id.service_phone_tv);
        click(a, R.id.service_tell_ll);
        Intent dial = started(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the shown number as a tel: URI and only opens the dialer,
        // without placing a call.
        assertEquals("tel:" + number, dial.getDataString());
    }
}
