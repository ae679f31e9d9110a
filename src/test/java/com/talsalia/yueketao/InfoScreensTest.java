/*
 * Drives the help, about, feedback, tutorial, invite, simple and picture-viewer screens under
 * Robolectric. Each test that needs the network calls Servers.start first, which clears the
 * settings singleton and the click guard and points the app at the local backend and feed server.
 * It then builds the activity and lets Servers.waitFor spin the main looper until the asynchronous
 * load is visible. Assertions read views, toasts, dialogs, the clipboard and started intents, and
 * use Held to read what the backend recorded. The text and started helpers are shared with the
 * account and home tab tests.
 */
package com.talsalia.yueketao;

import static com.talsalia.yueketao.AccountJobsTest.text;
import static com.talsalia.yueketao.HomeTabsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import com.talsalia.yueketao.activity.AboutActivity;
import com.talsalia.yueketao.activity.AnnouncementActivity;
import com.talsalia.yueketao.activity.CollectionActivity;
import com.talsalia.yueketao.activity.CustomerActivity;
import com.talsalia.yueketao.activity.FeedbackActivity;
import com.talsalia.yueketao.activity.GuideActivity;
import com.talsalia.yueketao.activity.HelpActivity;
import com.talsalia.yueketao.activity.ImageActivity;
import com.talsalia.yueketao.activity.ImagesActivity;
import com.talsalia.yueketao.activity.MyProfitCordActivity;
import com.talsalia.yueketao.activity.NoviceActivity;
import com.talsalia.yueketao.activity.RedPacketsActivity;
import com.talsalia.yueketao.activity.ShareActivity;
import com.talsalia.yueketao.activity.WebTitleActivity;
import com.talsalia.yueketao.http.PreLoading;
import com.talsalia.yueketao.tools.BUtil;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import server.Held;

/** Help, about with the update check, feedback, tutorials, the invite page and the simple screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Reads the clipboard's current text; callers use it only right after a copy action has filled
     * it.
     */
    static String clipboard(Context c) {
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    @Test
    public void helpListsTheServersQuestionsWithTheirAnswers() throws Exception {
        Servers.start();
        HelpActivity a = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ExpandableListView list = a.findViewById(R.id.help_center);
        // The adapter appearing is taken as the sign that the server's help list has been bound,
        // so the test waits on that and not on a fixed delay.
        Servers.waitFor(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter help = list.getExpandableListAdapter();
        // The backend serves three question groups. Group 1, the second one, is checked by its
        // title and by a keyword in its first answer.
        assertEquals(3, help.getGroupCount());
        View q = help.getGroupView(1, false, null, list);
        assertEquals("如何充值？", ((TextView) q.findViewById(R.id.gourp_title)).getText().toString());
        // A null convertView makes the adapter inflate a fresh child view, so the text read here
        // comes straight from the adapter's binding.
        View answer = help.getChildView(1, 0, true, null, list);
        assertTrue(((TextView) answer.findViewById(R.id.help_content)).getText().toString().contains("充值卡"));
    }

    @Test
    public void aboutShowsTextAndVersionAndDownloadsANewerVersionOnce() throws Exception {
        Servers.start();
        Context app = RuntimeEnvironment.getApplication();
        // Constructing PreLoading starts the version check that fills update_url in the settings
        // singleton, which is the same call the start screen makes.
        new PreLoading(app); // as the start screen runs it
        // update_url becomes non-empty when the server reports a version above the installed one;
        // Robolectric's default versionName here is 1.0, as the next assertion shows.
        Servers.waitFor(() -> !AppSettings.Companion.inst().getUpdate_url().isEmpty());
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Servers.waitFor(() -> text(a, R.id.about_text).startsWith("悦客淘："));
        assertEquals(a.getString(R.string.app_name) + " 1.0", text(a, R.id.about_name));
        a.findViewById(R.id.about_help).performClick();
        started(a, HelpActivity.class);
        a.findViewById(R.id.about_feedback).performClick();
        started(a, FeedbackActivity.class);

        // The update row first asks for confirmation, and the positive button starts the download.
        // The install intent is only started after the file is written, so the test polls with
        // peek, which does not consume the intent, and then takes it.
        a.findViewById(R.id.about_update).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Servers.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.talsalia.yueketao.fileprovider/update_external/update_1.apk", install.getDataString());
        // An APK is a zip, so reading its first entry shows that the bytes saved under the
        // external cache are the server's file intact.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(a.getExternalCacheDir(), "update_1.apk")))) {
            ZipEntry e = zip.getNextEntry();
            assertEquals("release.txt", e.getName());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The loop reads single bytes until read returns -1 at the end of the current entry.
            for (int b; (b = zip.read()) >= 0; ) {
                out.write(b);
            }
            assertTrue(out.toString("UTF-8").startsWith("version=1.1\n"));
        }

        // Installed: at the server's version the check offers nothing.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1";
        // The check is re-run after raising versionName to the server's 1.1, and it must clear
        // update_url; the update row then only shows the no-update toast.
        new PreLoading(app);
        Servers.waitFor(() -> AppSettings.Companion.inst().getUpdate_url().isEmpty());
        a.findViewById(R.id.about_update).performClick();
        assertEquals(a.getString(R.string.not_update), ShadowToast.getTextOfLatestToast());

        // An older version with a two-digit part (1.0.10 before the server's 1.1) is offered the update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.10";
        // Compared part by part, 1.0.10 is older than 1.1: the first parts are equal (1 and 1),
        // and the second part 0 is below 1, so the two-digit 10 is never reached.
        new PreLoading(app);
        Servers.waitFor(() -> !AppSettings.Companion.inst().getUpdate_url().isEmpty());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsRefused() throws Exception {
        Servers.start();
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Empty content is refused locally with a toast, before any request is made.
        a.findViewById(R.id.feedback_commit).performClick();
        assertEquals(a.getString(R.string.contents_not_null), ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.feedback_content)).setText("拨号盘希望能按拼音搜索联系人");
        a.findViewById(R.id.feedback_commit).performClick();
        Servers.waitFor(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // The backend is shared across tests and keeps every feedback it has received, so only the
        // last entry is compared.
        List<String> held = Held.feedback(Servers.backend);
        assertEquals("拨号盘希望能按拼音搜索联系人", held.get(held.size() - 1));
    }

    @Test
    public void tutorialsListOpenTheirPageAndOfferTheShareBoard() throws Exception {
        Servers.start();
        NoviceActivity a = Robolectric.buildActivity(NoviceActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.novice_list);
        Servers.waitFor(() -> list.getAdapter() != null);
        // An extra idle lets the RecyclerView lay out its children after the adapter is set, so
        // that getChildAt returns real rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // With two items loaded, the empty-state view must be hidden.
        assertEquals(View.GONE, a.findViewById(R.id.novice_null).getVisibility());
        assertEquals("如何邀请好友赚收益", ((TextView) list.getChildAt(1).findViewById(R.id.novice_title)).getText().toString());
        list.getChildAt(1).performClick();
        // Clicking the second row opens the web screen, and the test checks the url extra that
        // comes from that tutorial's data.
        assertEquals("https://app.example/novice/2", started(a, WebTitleActivity.class).getStringExtra("url"));
        list.getChildAt(0).findViewById(R.id.novice_share).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // The tutorial share board offers exactly these five targets, in this order.
        assertEquals(Arrays.asList("微信", "微信朋友圈", "微信收藏", "QQ", "QQ空间"), Arrays.asList(shadowOf(board).getItems()));
        // Picking a target with no share client installed only has to run without throwing;
        // nothing further is asserted.
        shadowOf(board).clickOnItem(3);
    }

    @Test
    public void invitePageShowsPostersCopiesTheInviteAndSharesThePoster() throws Exception {
        Servers.start();
        HomeTabsTest.login("13800000131");
        // Only create has run so far, so the posters have not loaded. A click on the share button
        // at this point must do nothing and must not fail.
        ActivityController<ShareActivity> screen = Robolectric.buildActivity(ShareActivity.class).create();
        screen.get().findViewById(R.id.share_image).performClick(); // before the posters load: nothing to share yet
        ShareActivity a = screen.start().resume().visible().get();
        RecyclerView posters = a.findViewById(R.id.share_recyclerView);
        Servers.waitFor(() -> posters.getAdapter() != null);
        a.findViewById(R.id.share_url).performClick();
        // The copied invite text carries the logged-in phone and the invite flag as query
        // parameters.
        assertTrue(clipboard(a).contains("invite_phone=13800000131&invite=1"));
        assertEquals(a.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());

        // Sharing the poster needs the file that BUtil saves once the poster is shown, so the test
        // waits for that file to exist.
        Servers.waitFor(() -> BUtil.getFile("/banner1.png") != null); // the poster shown, saved for sharing
        a.findViewById(R.id.share_image).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // This board has seven targets, which is two more than the tutorial board.
        assertEquals(7, shadowOf(board).getItems().length);
        shadowOf(board).clickOnItem(0);
        assertEquals("WEIXIN 分享失败啦", ShadowToast.getTextOfLatestToast()); // no share client here
    }

    @Test
    public void simpleScreensOpenCloseAndCopy() throws Exception {
        // Each pair holds a screen class and its back button id. Clicking the back button must
        // finish the screen.
        Object[][] screens = {{AnnouncementActivity.class, R.id.announcement_back}, {CollectionActivity.class, R.id.collection_back},
                {CustomerActivity.class, R.id.customer_back}, {MyProfitCordActivity.class, R.id.profitcord_back}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup().get();
            a.findViewById((Integer) s[1]).performClick();
            assertTrue(a.isFinishing());
        }
        // The guide screen is only set up, which checks that its lifecycle runs without throwing.
        Robolectric.buildActivity(GuideActivity.class).setup();

        RedPacketsActivity red = Robolectric.buildActivity(RedPacketsActivity.class).setup().get();
        red.findViewById(R.id.redpackets_copy).performClick();
        // The copy button puts a fixed code on the clipboard and shows its toast.
        assertEquals("7684678", clipboard(red));
        assertEquals("复制成功，请打开支付宝搜索", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imagePagersCountAndDeleteTheShownPicture() throws Exception {
        ArrayList<String> picked = new ArrayList<>(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/c.jpg"));
        // The position extra is zero-based, so position 1 of three paths is shown as "2/3".
        Intent open = new Intent().putStringArrayListExtra("imagepath", picked).putExtra("position", 1);
        ImagesActivity viewer = Robolectric.buildActivity(ImagesActivity.class, open).setup().get();
        assertEquals("2/3", text(viewer, R.id.images_position));
        ((ViewPager) viewer.findViewById(R.id.image_vp)).setCurrentItem(2);
        assertEquals("3/3", text(viewer, R.id.images_position));

        // The same intent opens the deleting viewer on page 1, and the test then moves it to page
        // 0.
        ImageActivity a = Robolectric.buildActivity(ImageActivity.class, open).setup().get();
        ViewPager pager = a.findViewById(R.id.image_vp);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        // Delete returns RESULT_OK with the path of the picture on screen, a.jpg at page 0, and
        // then finishes.
        a.findViewById(R.id.image_delete).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("/sdcard/DCIM/a.jpg", shadowOf(a).getResultIntent().getStringExtra("deleteimagepath"));
        assertTrue(a.isFinishing());
    }
}
