/*
 * Exercises each row of the settings screen from end to end. settingsOf registers an account and
 * writes its login into the AppSettings singleton. It also fetches the shop token synchronously
 * and builds SettingActivity. Each test clicks a row, follows the dialog or started activity, and
 * hands the outcome back with receiveResult. It then checks both the settings screen and, through
 * Held, what the backend stored. Every test uses its own phone number, so accounts on the shared
 * backend never collide.
 */
package com.talsalia.yueketao;

import static com.talsalia.yueketao.AccountJobsTest.click;
import static com.talsalia.yueketao.AccountJobsTest.clickToToast;
import static com.talsalia.yueketao.AccountJobsTest.next;
import static com.talsalia.yueketao.AccountJobsTest.text;
import static com.talsalia.yueketao.AccountJobsTest.type;
import static com.talsalia.yueketao.AccountJobsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import com.google.gson.Gson;
import com.talsalia.yueketao.activity.AlipayBindActivity;
import com.talsalia.yueketao.activity.NewsActivity;
import com.talsalia.yueketao.activity.NicknameActivity;
import com.talsalia.yueketao.activity.RetakePwdActivity;
import com.talsalia.yueketao.activity.SettingActivity;
import com.talsalia.yueketao.activity.WebTitleActivity;
import com.talsalia.yueketao.http.ApiManager;
import com.talsalia.yueketao.tools.SPUtils;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.Held;

/** The settings screen's jobs, each started from its row, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /** A fresh account, logged in as the app keeps it (the shop token as MineFragment fetches it), and its settings screen. */
    static SettingActivity settingsOf(String phone) throws Exception {
        AccountJobsTest.registered(phone, "pwd123");
        AppSettings s = AppSettings.Companion.inst();
        s.setLogin(true);
        s.setPhone(phone);
        s.setPassword("pwd123");
        // The nickname, payment account and authorisation id are blanked, so the screen starts in
        // the not-set state that the tests assert.
        s.setNickname("");
        s.setAlipay("");
        s.setTaobao_uid("");
        // execute runs the shop login synchronously on the test thread, and the token is read from
        // its response body.
        s.setToken(ApiManager.Companion.getInstance().getShopService().getShopLogin(phone, "pwd123").execute().body().getToken());
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void avatarFromGalleryOrCameraIsUploadedAndShown() throws Exception {
        String phone = "13909090601";
        SettingActivity a = settingsOf(phone);
        // Real PNG bytes are used so that the upload and the later download decode into a bitmap.
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/files/banner1.png"));
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        Files.write(picked.toPath(), png);
        ImageView logo = a.findViewById(R.id.setting_logo);
        Servers.waitFor(() -> logo.getDrawable() instanceof BitmapDrawable);
        String before = "";
        // The loop runs item 1, the gallery, first and then item 0, the camera. Both paths must
        // upload a picture and refresh the logo.
        for (int item = 1; item >= 0; item--) {
            Drawable old = logo.getDrawable();
            ShadowToast.reset(); // the first upload's toast must not count for the second
            click(a, R.id.setting_userinfo);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
            // The picker was started for a result. Taking it here consumes it, and its intent is
            // what receiveResult answers.
            Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
            Intent result = new Intent();
            if (item == 1) {
                assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
                // The gallery result carries the picked file's uri as its data.
                result.setData(Uri.fromFile(picked));
            } else {
                assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick.getAction());
                // The camera's photo, as the MediaStore entry the picker asked it to fill now reads.
                shadowOf(a.getContentResolver()).registerInputStream(pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new ByteArrayInputStream(png));
            }
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
            waitToast("上传成功");
            String icon = Held.account(Servers.backend, phone, "icon");
            assertTrue(icon, icon.startsWith("/uploads/"));
            // Each upload must give a new server path; before starts empty, so the first upload
            // passes this check trivially.
            assertNotEquals(before, icon);
            before = icon;
            // Waiting for a different drawable instance shows that the logo was reloaded after
            // this upload, not left at the earlier picture.
            Servers.waitFor(() -> logo.getDrawable() instanceof BitmapDrawable && logo.getDrawable() != old);
        }
    }

    @Test
    public void nicknameIsSavedOnTheServerAndShown() throws Exception {
        String phone = "13909090602";
        SettingActivity a = settingsOf(phone);
        // The nickname was blanked in settingsOf, so the row shows the not-set string.
        assertEquals(a.getString(R.string.mine_nickname_not), text(a, R.id.setting_nick));
        click(a, R.id.setting_nickname);
        Intent open = next(a, NicknameActivity.class);
        NicknameActivity n = Robolectric.buildActivity(NicknameActivity.class, open).setup().get();
        // An empty nickname is refused with its own toast before anything is sent.
        clickToToast(n, R.id.nickname_commit, n.getString(R.string.setting_nickname_notnull));
        type(n, R.id.nickname, "悦客小王");
        clickToToast(n, R.id.nickname_commit, n.getString(R.string.retake_success));
        assertTrue(n.isFinishing());
        assertEquals("悦客小王", Held.account(Servers.backend, phone, "nickname"));
        // The result carries no data, yet the settings screen must show the new nickname
        // afterwards.
        shadowOf(a).receiveResult(open, shadowOf(n).getResultCode(), null);
        assertEquals("悦客小王", text(a, R.id.setting_nick));
    }

    @Test
    public void alipayIsBoundWithTheSmsCodeAndShown() throws Exception {
        String phone = "13909090603";
        SettingActivity a = settingsOf(phone);
        click(a, R.id.setting_alipay);
        Intent open = next(a, AlipayBindActivity.class);
        AlipayBindActivity b = Robolectric.buildActivity(AlipayBindActivity.class, open).setup().get();
        // The bound phone is shown with the middle four digits masked; the first three and last
        // four stay visible.
        assertEquals("139****0603", text(b, R.id.alipay_phone));
        // The missing fields are refused in order: the account, then the real name, and after that
        // a wrong code.
        clickToToast(b, R.id.alipaybind_commit, b.getString(R.string.bind_alipay));
        type(b, R.id.bind_alipay, "pay0603@example.com");
        clickToToast(b, R.id.alipaybind_commit, b.getString(R.string.bind_name));
        type(b, R.id.bind_name, "王小悦");
        clickToToast(b, R.id.bind_vrcode_btn, "验证码已发送");
        // A code of "0" never matches the one that was sent, so the backend rejects it.
        type(b, R.id.bind_vcode, "0");
        clickToToast(b, R.id.alipaybind_commit, b.getString(R.string.text_vcode_error));
        // Held.lastCode reads the code that the backend issued for this phone.
        type(b, R.id.bind_vcode, Held.lastCode(Servers.backend, phone));
        clickToToast(b, R.id.alipaybind_commit, b.getString(R.string.bind_success));
        assertEquals("pay0603@example.com", Held.account(Servers.backend, phone, "alipay"));
        assertEquals("王小悦", Held.account(Servers.backend, phone, "realName"));
        shadowOf(a).receiveResult(open, shadowOf(b).getResultCode(), null);
        Servers.waitFor(() -> "pay0603@example.com".equals(text(a, R.id.setting_ali)));
    }

    @Test
    public void taobaoAuthorisationIsShownOnReturn() throws Exception {
        String phone = "13909090604";
        SettingActivity a = settingsOf(phone);
        assertNotEquals("已授权", text(a, R.id.setting_tb));
        click(a, R.id.setting_taobao);
        Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(WebTitleActivity.class.getName(), open.getComponent().getClassName());
        Uri page = Uri.parse(open.getStringExtra("url"));
        // The authorisation page is opened with the app's client id.
        assertEquals(AppConstants.taobao_appid, page.getQueryParameter("client_id"));
        // The user grants access on Taobao's page, which sends the browser back to redirect_uri with a code.
        Uri back = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon().appendQueryParameter("code", "tb604")
                .appendQueryParameter("state", page.getQueryParameter("state")).build();
        // The redirect path and query are appended to the backend's url, so the callback reaches
        // the backend directly, as the browser would.
        HttpURLConnection c = (HttpURLConnection) new URL(Servers.backend.url() + back.getPath().substring(1) + "?" + back.getQuery()).openConnection();
        assertEquals(200, c.getResponseCode());
        // The web screen returns as cancelled, yet the settings screen must still refresh and show
        // the authorised state.
        shadowOf(a).receiveResult(open, Activity.RESULT_CANCELED, null);
        Servers.waitFor(() -> "已授权".equals(text(a, R.id.setting_tb)));
        assertEquals("tb604", AppSettings.Companion.inst().getTaobao_uid());
        assertEquals("tb604", Held.account(Servers.backend, phone, "taobaoUid"));
    }

    @Test
    public void cacheSizeIsShownAndCleanedAndTheOtherRowsOpenTheirScreens() throws Exception {
        File cache = new File(Environment.getExternalStorageDirectory(), "data/img");
        assertTrue(cache.mkdirs() || cache.isDirectory());
        try (FileOutputStream o = new FileOutputStream(new File(cache, "a.bin"))) {
            // The file is 1.5 × 1024 × 1024 = 1,572,864 bytes, which the row shows as "1.5MB";
            // after cleaning it shows "0.00MB".
            o.write(new byte[1024 * 1024 + 512 * 1024]);
        }
        SettingActivity a = settingsOf("13909090605");
        assertEquals("1.5MB", text(a, R.id.setting_cache));
        click(a, R.id.cleaning);
        assertEquals("0.00MB", text(a, R.id.setting_cache));
        // Cleaning removes the img directory itself, so its parent ends up empty.
        assertEquals(0, cache.getParentFile().list().length);
        click(a, R.id.setting_news);
        next(a, NewsActivity.class);
        click(a, R.id.setting_retakepwd);
        next(a, RetakePwdActivity.class);
    }

    @Test
    public void logoutAsksAndThenClearsTheSavedLogin() throws Exception {
        SettingActivity a = settingsOf("13909090606");
        // The login is saved under the saveinfo key first, so the test can check that logout
        // clears it.
        SPUtils.INSTANCE.put(a, AppSettings.Companion.inst().getSaveinfo(), new Gson().toJson(AppSettings.Companion.inst()));
        click(a, R.id.setting_exit);
        Dialog d = ShadowDialog.getLatestDialog();
        // Cancelling the dialog must leave the login in place.
        d.findViewById(R.id.dialog_cancel).performClick();
        assertTrue(AppSettings.Companion.inst().isLogin());
        click(a, R.id.setting_exit);
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.dialog_ok).performClick();
        assertFalse(AppSettings.Companion.inst().isLogin());
        assertEquals("", AppSettings.Companion.inst().getPhone());
        // The default "none" would come back if the key were gone; "" shows that the key is
        // overwritten with an empty value.
        assertEquals("", SPUtils.INSTANCE.get(a, AppSettings.Companion.inst().getSaveinfo(), "none"));
        // The app then ends its process 200 ms later (System.exit); the test stops before that.
    }
}
