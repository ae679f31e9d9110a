/*
 * Drives the account screens under Robolectric against the server that Servers starts, then checks
 * both what each screen shows and what the server and the saved settings hold afterwards. Each
 * test types into fields and clicks through the static helpers, which run the main looper after
 * every click and wait for the toast or dialog that a network answer produces. Accounts are made
 * on the server with the same MD5 signature the app sends, and Held reads back the server's side
 * (account fields, the last SMS code, token owners). The last three tests check the helpers the
 * screens rely on: signing, invite-code decoding and preference storage.
 */
package com.talsalia.yueketao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.talsalia.yueketao.activity.ForgetActivity;
import com.talsalia.yueketao.activity.Login2Activity;
import com.talsalia.yueketao.activity.LoginActivity;
import com.talsalia.yueketao.activity.Register2Activity;
import com.talsalia.yueketao.activity.RegisterActivity;
import com.talsalia.yueketao.activity.RetakePwdActivity;
import com.talsalia.yueketao.activity.WebTitleActivity;
import com.talsalia.yueketao.http.ApiManager;
import com.talsalia.yueketao.tools.DigitalFor32;
import com.talsalia.yueketao.tools.MD5;
import com.talsalia.yueketao.tools.SPUtils;
import com.talsalia.yueketao.ui.LoadingDialog;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.Held;

/** Login, registration and password jobs, run on their screens against the backend stand-in, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper runs whatever the click posted, so checks on views and started
     * activities see its effects.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks and waits for the toast with this text. */
    static void clickToToast(Activity a, int id, String toast) throws Exception {
        click(a, id);
        waitToast(toast);
    }

    /**
     * Servers.waitFor polls because the answer arrives from the network; if it gives up, the
     * second assertion fails with the expected and actual toast text instead of a bare timeout.
     */
    static void waitToast(String toast) throws Exception {
        try {
            Servers.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Fails unless the next started activity is the given screen, and returns its intent so a test
     * can build that screen with the same extras.
     */
    static Intent next(Activity a, Class<?> screen) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** An account made on the server as any other client would (REG). */
    static void registered(String phone, String pwd) throws Exception {
        Servers.start();
        // The signature is the MD5 of phone, then sign key, then agent id, the same string
        // requestsAreSignedWithMd5OfPhoneKeyAndAgent checks.
        String code = MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id);
        // A code of 1 in the register answer means the account was made.
        assertEquals(1, ApiManager.Companion.getInstance().getApiService().getRegister(phone, pwd, AppConstants.agent_id, code, "").execute().body().getCode());
    }

    /** The login the app keeps after a successful sign-in, as a fresh process would restore it. */
    static AppSettings saved() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the phone first means the value read back must come from what readLogin
        // restores from storage, not from the copy already in memory.
        AppSettings.Companion.inst().setPhone("");
        AppSettings.Companion.inst().readLogin(app);
        return AppSettings.Companion.inst();
    }

    @Test
    public void loginChecksItsFieldsSavesTheLoginAndOpensMain() throws Exception {
        Servers.start();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText pwd = a.findViewById(R.id.login_pwd);
        // The first tap on the eye control shows the password, the second hides it again.
        click(a, R.id.pwd_control);
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(a, R.id.pwd_control);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(a, R.id.protocol_info);
        assertEquals(AppConstants.protocol, next(a, WebTitleActivity.class).getStringExtra("url"));

        // Each check runs in turn: empty phone, then a ten-digit phone, then a missing password,
        // so every field must be filled before the next error can show.
        clickToToast(a, R.id.login, a.getString(R.string.text_phone_null));
        type(a, R.id.login_phone, "1380000000");
        clickToToast(a, R.id.login, a.getString(R.string.text_phone_error));
        type(a, R.id.login_phone, "13800000001");
        clickToToast(a, R.id.login, a.getString(R.string.text_pwd_null));
        type(a, R.id.login_pwd, "654321");
        // A wrong password is refused by the server, and no screen is opened.
        clickToToast(a, R.id.login, "密码错误");
        assertNull(shadowOf(a).getNextStartedActivity());

        type(a, R.id.login_pwd, "123456");
        clickToToast(a, R.id.login, "登录成功");
        next(a, MainActivity.class);
        assertTrue(a.isFinishing());
        AppSettings s = saved();
        assertTrue(s.isLogin());
        assertEquals("13800000001", s.getPhone());
        // The saved uid must be the id the server gave this account.
        assertEquals(Held.account(Servers.backend, "13800000001", "id"), s.getUid());
        new LoadingDialog(a).dismiss(); // one never shown closes quietly
    }

    @Test
    public void loginClosesTheLoadingDialogAndSaysSoOnAnHttpError() throws Exception {
        // A registered account, whose stored password is then cleared, makes the sign-in reach the
        // server and fail there rather than at a field check.
        registered("13909090101", "http101");
        Held.set(Servers.backend, "13909090101", "pwd", null); // the server's sign-in now fails with HTTP 500
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_phone, "13909090101");
        type(a, R.id.login_pwd, "http101");
        clickToToast(a, R.id.login, a.getString(R.string.net_error));
        // The loading dialog shown for the request must be closed even though the call failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void login2SendsAnUnknownPhoneToRegister2WhichRegistersWithThatPassword() throws Exception {
        Servers.start();
        String phone = "13909090201";
        Login2Activity login = Robolectric.buildActivity(Login2Activity.class).setup().get();
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_pwd, "pass0201");
        // An unknown phone gives the "not registered, please register first" toast and opens
        // Register2Activity with that phone and password.
        clickToToast(login, R.id.login, "该手机号尚未注册，请先注册");
        Intent toRegister = next(login, Register2Activity.class);

        Register2Activity reg = Robolectric.buildActivity(Register2Activity.class, toRegister).setup().get();
        assertEquals(phone, text(reg, R.id.register_phone));
        clickToToast(reg, R.id.register_next, reg.getString(R.string.text_vcode_null));
        clickToToast(reg, R.id.register_vrcode_btn, "验证码已发送");
        String code = Held.lastCode(Servers.backend, phone);
        TextView resend = reg.findViewById(R.id.register_vrcode_btn);
        assertFalse(resend.isClickable());
        // After 10 seconds the button reads a countdown from 100 to 119, which puts its start
        // between 110 and 129 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(resend.getText().toString(), resend.getText().toString().matches("倒计时\\(1[01]\\d\\)"));
        // At 125 seconds in all the countdown has ended, so the button reads "get code" again and
        // takes clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(115));
        assertEquals("获取验证码", resend.getText().toString());
        assertTrue(resend.isClickable());

        // This picks a six-digit code that is sure to differ from the real one.
        type(reg, R.id.register_vrcode, code.equals("000000") ? "000001" : "000000");
        clickToToast(reg, R.id.register_next, reg.getString(R.string.text_vcode_error));
        type(reg, R.id.register_vrcode, code);
        clickToToast(reg, R.id.register_next, "注册成功");
        assertTrue(reg.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        // Registration used the password typed on the login screen, not a new one.
        assertEquals("pass0201", Held.account(Servers.backend, phone, "pwd"));
        assertEquals(phone, saved().getPhone());

        // Handing RESULT_OK back to the login screen makes it go on to MainActivity.
        shadowOf(login).receiveResult(toRegister, Activity.RESULT_OK, null);
        next(login, MainActivity.class);
    }

    @Test
    public void registerChecksCodeAndPasswordsAndTakesAnInviterByCodeOrPhone() throws Exception {
        Servers.start();
        String inviterId = Held.account(Servers.backend, "13800000002", "id");
        // The first case gives the inviter as its id in base 32 (digits 0-9 then A-V, uppercased),
        // the second gives the inviter's phone; both must store the inviter's phone.
        String[][] cases = {
                {"13909090301", Long.toString(Long.parseLong(inviterId), 32).toUpperCase(), "13800000002"},
                {"13909090302", "13800000001", "13800000001"}};
        for (String[] c : cases) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(login, R.id.login_phone, c[0]);
            click(login, R.id.login_register);
            RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, next(login, RegisterActivity.class)).setup().get();
            assertEquals(c[0], text(reg, R.id.register_phone));
            // A code typed before any code was sent, and a wrong code after one was sent, are both
            // refused.
            type(reg, R.id.register_vrcode, "vcode");
            clickToToast(reg, R.id.register_next, reg.getString(R.string.text_vcode_error));
            clickToToast(reg, R.id.register_vrcode_btn, "验证码已发送");
            type(reg, R.id.register_vrcode, "1");
            clickToToast(reg, R.id.register_next, reg.getString(R.string.text_vcode_error));
            // The password fields appear only once the right code is accepted.
            assertEquals(View.GONE, reg.findViewById(R.id.register_pwd_info2).getVisibility());
            type(reg, R.id.register_vrcode, Held.lastCode(Servers.backend, c[0]));
            click(reg, R.id.register_next);
            assertEquals(View.VISIBLE, reg.findViewById(R.id.register_pwd_info2).getVisibility());

            // Four characters are too short, while the six of "abc123" pass.
            type(reg, R.id.register_pwd, "ab12");
            clickToToast(reg, R.id.register_btn, reg.getString(R.string.text_pwd_error));
            type(reg, R.id.register_pwd, "abc123");
            type(reg, R.id.register_repwd, "abc124");
            clickToToast(reg, R.id.register_btn, reg.getString(R.string.text_pwd_not));
            type(reg, R.id.register_repwd, "abc123");
            // The spaces around the invite code must be trimmed before it is read.
            type(reg, R.id.register_invite, " " + c[1] + " ");
            // The sent code belongs to the first phone, so changing the phone makes that code
            // wrong.
            type(reg, R.id.register_phone, "13909090309");
            clickToToast(reg, R.id.register_btn, reg.getString(R.string.text_vcode_error));
            type(reg, R.id.register_phone, c[0]);
            clickToToast(reg, R.id.register_btn, "注册成功");
            assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
            assertEquals(c[2], Held.account(Servers.backend, c[0], "inviter"));
            assertEquals(c[0], saved().getPhone());
        }
    }

    @Test
    public void forgetShowsThePasswordAfterTheSmsCode() throws Exception {
        registered("13909090401", "forget401");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone, "13909090401");
        click(login, R.id.login_forget);
        ForgetActivity f = Robolectric.buildActivity(ForgetActivity.class, next(login, ForgetActivity.class)).setup().get();
        assertEquals("13909090401", text(f, R.id.forget_phone));
        clickToToast(f, R.id.forget_btn, f.getString(R.string.text_vcode_null));
        clickToToast(f, R.id.forget_vrcode_btn, "验证码已发送");
        type(f, R.id.forget_vrcode, "x");
        clickToToast(f, R.id.forget_btn, f.getString(R.string.text_vcode_error));
        type(f, R.id.forget_vrcode, Held.lastCode(Servers.backend, "13909090401"));
        click(f, R.id.forget_btn);
        Servers.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog shows the account's current password after the fixed prefix text.
        assertEquals(f.getString(R.string.text_pwd_info) + "forget401", text(ShadowDialog.getLatestDialog(), R.id.dialog_message));
    }

    static String text(android.app.Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void retakePwdChangesThePasswordAndSignsInToTheShopWithTheNewOne() throws Exception {
        registered("13909090501", "old501");
        AppSettings s = AppSettings.Companion.inst();
        s.setLogin(true);
        s.setPhone("13909090501");
        s.setPassword("old501");
        // With an empty token, the token waited for below can only come from the sign-in made
        // after the change.
        s.setToken("");
        RetakePwdActivity r = Robolectric.buildActivity(RetakePwdActivity.class).setup().get();
        assertEquals("13909090501", text(r, R.id.reatake_phone));
        clickToToast(r, R.id.retake_commit, r.getString(R.string.text_vcode_null));
        clickToToast(r, R.id.reatake_vcode_btn, "验证码已发送");
        type(r, R.id.reatake_vcode, Held.lastCode(Servers.backend, "13909090501"));
        type(r, R.id.reatake_pwd, "new5");
        clickToToast(r, R.id.retake_commit, r.getString(R.string.text_pwd_error));
        type(r, R.id.reatake_pwd, "new501");
        click(r, R.id.retake_commit);
        // The dialog is read only once a new token is saved, which shows the sign-in with the new
        // password has completed.
        Servers.waitFor(() -> !AppSettings.Companion.inst().getToken().isEmpty());
        assertEquals("密码修改成功", text(ShadowDialog.getLatestDialog(), R.id.dialog_message));
        assertEquals("new501", Held.account(Servers.backend, "13909090501", "pwd"));
        assertEquals("new501", saved().getPassword());
        // The server must link that token to this phone.
        assertEquals("13909090501", Held.tokenOwner(Servers.backend, AppSettings.Companion.inst().getToken()));
    }

    @Test
    public void requestsAreSignedWithMd5OfPhoneKeyAndAgent() throws Exception {
        // Two known MD5 digests confirm the output is 32 lowercase hex characters.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5.toMD5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.toMD5("abc"));
        assertEquals(32, MD5.toMD5("13800000001" + AppConstants.sign_key + AppConstants.agent_id).length());
        Servers.start();
        String key = AppConstants.sign_key;
        // Changing the shared static key makes the app's signature differ from the server's, so
        // the server answers "signature error"; the finally block restores it for later tests.
        AppConstants.sign_key = key + "x";
        try {
            LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(a, R.id.login_phone, "13800000001");
            type(a, R.id.login_pwd, "123456");
            clickToToast(a, R.id.login, "签名错误");
            assertNull(shadowOf(a).getNextStartedActivity());
        } finally {
            AppConstants.sign_key = key;
        }
    }

    @Test
    public void inviteCodesDecodeFromBase32() {
        // 9·1024 + 24·32 + 17 = 10001, where o stands for 24 and h for 17.
        assertEquals("10001", DigitalFor32.convertBase32ToDecimal("9oh"));
        // Case is ignored and surrounding spaces are trimmed.
        assertEquals("10001", DigitalFor32.convertBase32ToDecimal(" 9OH "));
        assertEquals("31", DigitalFor32.convertBase32ToDecimal("v"));
        // A digit outside 0-9 and a-v, or no input at all, gives an empty string.
        assertEquals("", DigitalFor32.convertBase32ToDecimal("w1"));
        assertEquals("", DigitalFor32.convertBase32ToDecimal(""));
    }

    @Test
    public void spUtilsKeepsEachTypeAndGivesTheDefaultWhenAbsent() {
        Application app = RuntimeEnvironment.getApplication();
        // Each row holds a key, the value to store and the default; 1L << 40 is beyond int range,
        // so the long must come back as a long.
        Object[][] values = {{"s", "text", ""}, {"i", 7, 0}, {"b", true, false}, {"f", 1.5f, 0f}, {"l", 1L << 40, 0L}};
        for (Object[] v : values) {
            // Each key is absent before its put, so the default comes back.
            assertEquals(v[2], SPUtils.INSTANCE.get(app, (String) v[0], v[2]));
            SPUtils.INSTANCE.put(app, (String) v[0], v[1]);
            assertEquals(v[1], SPUtils.INSTANCE.get(app, (String) v[0], v[2]));
        }
    }
}
