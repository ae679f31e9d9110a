/*
 * Runs the start screen and its pages under Robolectric against the stub servers: the bottom bar,
 * the start-up notice and update queries, the shop web page, discover and me. It also runs
 * WebActivity and WebTitleActivity, the two browsers those pages open. Most checks click a view
 * and then take the next started intent through started(), which fails if the target class
 * differs. Several parts depend on delayed tasks, so idle() moves the main looper clock forward
 * and Servers.waitFor polls for answers from the network threads. App settings and the app's
 * single shared WebView live across activities, so one test's state can carry into the next screen
 * it builds.
 */
package com.talsalia.yueketao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.talsalia.yueketao.activity.AboutActivity;
import com.talsalia.yueketao.activity.CouponsActivity;
import com.talsalia.yueketao.activity.DialerActivity;
import com.talsalia.yueketao.activity.FeedbackActivity;
import com.talsalia.yueketao.activity.LoginActivity;
import com.talsalia.yueketao.activity.MyCouponsActivity;
import com.talsalia.yueketao.activity.MyFansActivity;
import com.talsalia.yueketao.activity.MyOrderActivity;
import com.talsalia.yueketao.activity.MyProfitActivity;
import com.talsalia.yueketao.activity.MyShopListActivity;
import com.talsalia.yueketao.activity.NewsActivity;
import com.talsalia.yueketao.activity.NoviceActivity;
import com.talsalia.yueketao.activity.Recharge2Activity;
import com.talsalia.yueketao.activity.RechargeActivity;
import com.talsalia.yueketao.activity.RechargeOnlineActivity;
import com.talsalia.yueketao.activity.ScashActivity;
import com.talsalia.yueketao.activity.SettingActivity;
import com.talsalia.yueketao.activity.ShareActivity;
import com.talsalia.yueketao.activity.WalletActivity;
import com.talsalia.yueketao.activity.WebActivity;
import com.talsalia.yueketao.activity.WebTitleActivity;
import com.talsalia.yueketao.tools.BUtil;
import com.talsalia.yueketao.ui.dialog.DialogCommom;
import com.talsalia.yueketao.wxapi.WechatConstants;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The start screen's bottom bar, notice and start-up queries, and its pages: the shop web page, discover and me; the
 * two in-app browsers they open. Web pages: Robolectric has no browser engine; X5 finds no TBS core in the JVM and
 * falls back to the system WebView, whose Robolectric shadow only records loads. A page load is played by the shadow
 * (progress 10..100, the URL as title) once performSuccessfulPageLoadClientCallbacks is set, and a followed link by
 * pushEntryToHistory.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * The four buttons that switch pager pages, in page order. main_bottom_3 is left out because
     * it starts DialerActivity instead of changing page.
     */
    private static final int[] BOTTOM = {R.id.main_bottom_1, R.id.main_bottom_2, R.id.main_bottom_4, R.id.main_bottom_5};

    /**
     * Moves the main looper clock forward and runs every posted task due by then, such as delayed
     * start-up loads.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Takes the next started intent off the activity's queue, so each call sees the following one.
     * It fails with a null pointer if nothing was started.
     */
    static Intent started(Activity from, Class<?> to) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Clicks the bottom button first so the page's fragment exists, then returns the first
     * fragment of that type. If there is none it throws an AssertionError naming the type.
     */
    static <T extends Fragment> T page(MainActivity main, int button, Class<T> type) {
        main.findViewById(button).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getName());
    }

    /**
     * Both in-app browsers use the id webview for their SDK WebView.
     */
    static com.tencent.smtt.sdk.WebView x5(Activity a) {
        return a.findViewById(R.id.webview);
    }

    /**
     * Shadow of the system WebView inside the SDK wrapper, which records loads, clients, history
     * and JavaScript interfaces.
     */
    static ShadowWebView web(Activity a) {
        return shadowOf((android.webkit.WebView) x5(a).getView());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Marks the user as logged in straight in the settings, with no login request; screens that
     * read the settings then see this phone number.
     */
    static void login(String phone) {
        AppSettings s = AppSettings.Companion.inst();
        s.setLogin(true);
        s.setPhone(phone);
        s.setPassword("123456");
    }

    @Test
    public void bottomBarSwitchesPagesAndANewNoticeOpensTheNewsList() throws Exception {
        Servers.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Walking from the last page down makes every click a real change: the screen starts on
        // page 0, so clicking button 0 last moves back from page 1.
        for (int i = BOTTOM.length - 1; i >= 0; i--) {
            main.findViewById(BOTTOM[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            for (int b : BOTTOM) {
                // Only the clicked button may be selected, checked across all four buttons each
                // time.
                assertEquals(b == BOTTOM[i], main.findViewById(b).isSelected());
            }
        }
        main.findViewById(R.id.main_bottom_3).performClick();
        started(main, DialerActivity.class);

        // The start-up queries are posted with a delay, so the clock is moved on three seconds
        // before waiting for their answers.
        idle(3);
        Servers.waitFor(() -> ShadowDialog.getLatestDialog() != null && !AppSettings.Companion.inst().getUpdate_url().isEmpty());
        // The update URL is built from the stub backend's own address.
        assertEquals(Servers.backend.url() + "download/yueketao-1.1.apk", AppSettings.Companion.inst().getUpdate_url());
        assertEquals("", WechatConstants.APP_ID); // the server has no WeChat pay settings
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof DialogCommom);
        assertEquals("新商家入驻", text(notice.getWindow().getDecorView(), R.id.dialog_title));

        // A second start (the shared web page moves to its page) does not show the same notice again.
        ShadowDialog.reset();
        AppSettings.Companion.inst().setUpdate_url("");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(3);
        Servers.waitFor(() -> !AppSettings.Companion.inst().getUpdate_url().isEmpty());
        // The sleep and the idle leave time for a notice that was posted late, so a null dialog
        // really means none was shown.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        // The app keeps one WebView; building a new MainActivity moves it into that screen's
        // main_web container.
        assertSame(again.findViewById(R.id.main_web), App.getInst().getWebview().getParent());

        // The OK button of the first screen's notice opens the news list.
        notice.findViewById(R.id.dialog_ok).performClick();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, started(main, NewsActivity.class)).setup().get();
        ListView list = news.findViewById(R.id.news_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("新商家入驻", text(list.getAdapter().getView(0, null, list), R.id.news_item_title));
        news.findViewById(R.id.news_clear).performClick();
        // The clear button empties the list at once.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void shopPageSharesOneWebViewAndItsButtonsAndLinksOpenWebActivity() throws Exception {
        Servers.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.tencent.smtt.sdk.WebView shop = App.getInst().getWebview();
        // The shared WebView has loaded the shop address, which is set up for the test backend.
        assertEquals("https://shop.example/", shop.getUrl());
        View loading = main.findViewById(R.id.loading);
        // The loading view stays visible until the shop page has shown, which happens within the
        // three idled seconds.
        assertEquals(View.VISIBLE, loading.getVisibility());
        idle(3);
        assertSame(main.findViewById(R.id.main_web), shop.getParent());
        assertEquals(View.GONE, loading.getVisibility());

        main.findViewById(R.id.main_gift).performClick();
        Intent gift = started(main, WebActivity.class);
        assertEquals("https://shop.example/invitation", gift.getStringExtra("url"));
        WebActivity giftPage = Robolectric.buildActivity(WebActivity.class, gift).setup().get();
        // The invitation page hides the share button, which WebActivity shows for other pages.
        assertEquals(View.GONE, giftPage.findViewById(R.id.web_share).getVisibility());
        main.findViewById(R.id.found_luck).performClick();
        assertEquals("https://shop.example/user/lottery", started(main, WebActivity.class).getStringExtra("url"));
        main.findViewById(R.id.main_search).performClick();
        assertEquals("https://shop.example/index.php/goods/s", started(main, WebActivity.class).getStringExtra("url"));

        android.webkit.WebView sys = (android.webkit.WebView) shop.getView();
        // A link back to the shop home stays in the shared WebView (false). Any other shop link is
        // handled by opening WebActivity with that URL (true).
        assertFalse(shadowOf(sys).getWebViewClient().shouldOverrideUrlLoading(sys, "https://shop.example/"));
        assertTrue(shadowOf(sys).getWebViewClient().shouldOverrideUrlLoading(sys, "https://shop.example/goods/7"));
        assertEquals("https://shop.example/goods/7", started(main, WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void leavingTheStartScreenBeforeItsLoadsAnswerCrashesNothingAndTheNextOnesShopLinksOpen() throws Exception {
        Servers.start();
        // The screen is made anew (say, the phone is turned) before the tabs' delayed loads and their answers come.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        // Eight rounds of one idled second plus a 200 ms sleep let the destroyed screen's delayed
        // loads fire and their network answers come back.
        for (int i = 0; i < 8; i++) {
            idle(1);
            Thread.sleep(200);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(3);
        // The next screen's shop links must still open WebActivity, so the late answers did not
        // break the shared WebView.
        android.webkit.WebView sys = (android.webkit.WebView) App.getInst().getWebview().getView();
        assertTrue(shadowOf(sys).getWebViewClient().shouldOverrideUrlLoading(sys, "https://shop.example/goods/8"));
        assertEquals("https://shop.example/goods/8", started(main, WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void webActivityLoadsShowsTitleGoesBackAndOffersItsShareMenu() throws Exception {
        String url = "https://mall.example/index.php/goods/detail?id=5";
        WebActivity a = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", url)).setup().get();
        ShadowWebView w = web(a);
        // The URL from the intent's url extra is loaded straight away.
        assertEquals(url, w.getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.findViewById(R.id.web_share).getVisibility());

        android.webkit.WebView sys = (android.webkit.WebView) x5(a).getView();
        w.getWebChromeClient().onProgressChanged(sys, 40); // as the engine reports the page
        // Below 100 the progress bar is visible and shows the value.
        assertEquals(View.VISIBLE, a.findViewById(R.id.web_pg).getVisibility());
        assertEquals(40, ((android.widget.ProgressBar) a.findViewById(R.id.web_pg)).getProgress());
        w.getWebChromeClient().onReceivedTitle(sys, "商品详情");
        w.getWebChromeClient().onProgressChanged(sys, 100);
        assertEquals("商品详情", text(a.getWindow().getDecorView(), R.id.web_title));
        // With no title extra, the page's received title is shown, and the bar hides at 100.
        assertEquals(View.GONE, a.findViewById(R.id.web_pg).getVisibility());

        List<String> answers = new ArrayList<>(); // a page asks for the location: the user answers
        // The prompt is shown twice, answered first with cancel and then with OK. The callback
        // gets the origin, allow and retain.
        for (int button : new int[]{R.id.dialog_cancel, R.id.dialog_ok}) {
            w.getWebChromeClient().onGeolocationPermissionsShowPrompt("https://mall.example", (o, allow, retain) -> answers.add(allow + " " + retain));
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Cancel denies and OK allows; retain is false in both cases.
        assertEquals(Arrays.asList("false false", "true false"), answers);
        // The page bridge is registered under the name PGH5JS.
        WebActivity.AndroidtoJs bridge = (WebActivity.AndroidtoJs) w.getJavascriptInterface("PGH5JS");
        FutureTask<Void> call = new FutureTask<>(() -> bridge.shareGoods("好物", "好物推荐", "", url), null);
        // The bridge is called off the main thread. get() waits for it, and the idle runs the
        // interface work it posted.
        new Thread(call).start(); // as the page calls it, on the bridge's thread
        call.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享到", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // With the shop app's package installed, its web links are opened in that app. The https
        // scheme becomes the app's own scheme, and host, path and query are kept.
        shadowOf(a.getPackageManager()).installPackage(ShopsTest.pkg("com.taobao.taobao"));
        assertTrue(w.getWebViewClient().shouldOverrideUrlLoading(sys, "https://h5.m.taobao.com/i.htm?id=1&back=https://mall.example/"));
        assertEquals("taobao://h5.m.taobao.com/i.htm?id=1&back=https://mall.example/", shadowOf(a).getNextStartedActivity().getDataString());

        w.pushEntryToHistory(url);
        w.pushEntryToHistory("https://mall.example/index.php/goods/detail?id=6"); // the user followed a link
        a.findViewById(R.id.web_share).performClick();
        // Item 1 reloads the current history entry, which is the followed link with id=6, not the
        // URL first loaded.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // refresh
        assertEquals("https://mall.example/index.php/goods/detail?id=6", w.getLastLoadedUrl());

        a.findViewById(R.id.web_back).performClick();
        // Back with history goes back one page and keeps the activity open.
        assertEquals(url, x5(a).getUrl());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.web_share).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // open in the browser
        // Item 0 hands the current URL, now id=5 after going back, to an ACTION_VIEW intent.
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());

        a.findViewById(R.id.web_share).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // share
        // The share board appears after a delay, so the clock is moved on one second.
        idle(1);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("分享到", shadowOf(board).getTitle().toString());
        // The board offers five targets; tapping the first one must not fail.
        assertEquals(5, shadowOf(board).getItems().length);
        shadowOf(board).clickOnItem(0);

        a.findViewById(R.id.web_back).performClick();
        // With no history left, back finishes the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void discoverShowsSliderTickerHotlineAndIconGridsThatOpenWebTitleActivity() throws Exception {
        Servers.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View found = page(main, R.id.main_bottom_4, com.talsalia.yueketao.fragment.FoundFragment.class).getView();
        RecyclerView slider = found.findViewById(R.id.found_recyclerView);
        RecyclerView grid1 = found.findViewById(R.id.found_recyclerView_more1);
        RecyclerView grid2 = found.findViewById(R.id.found_recyclerView_more2);
        // All three adapters are set from the discover query's answer. The idle then lays out
        // their rows so getChildAt works.
        Servers.waitFor(() -> slider.getAdapter() != null && grid1.getAdapter() != null && grid2.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        ViewFlipper flipper = found.findViewById(R.id.found_filpper);
        assertEquals("新用户注册即可领取本地商家优惠券", text(flipper.getChildAt(0), R.id.filpper_text));
        // The hotline comes from the same discover answer and is kept in the settings.
        assertEquals("4000000000", AppSettings.Companion.inst().getHotline());

        assertEquals(4, grid1.getAdapter().getItemCount());
        assertEquals("话费充值", text(grid1.getChildAt(0), R.id.more1_title));
        // The one-second sleeps space out the taps, so the repeat-tap guard shown below does not
        // swallow a tap that should open a page.
        Thread.sleep(1000);
        grid1.getChildAt(1).performClick();
        assertEquals("https://app.example/more/bills", started(main, WebTitleActivity.class).getStringExtra("url"));
        // The second grid's section is shown because the answer holds items for it.
        assertEquals(View.VISIBLE, found.findViewById(R.id.found_item2).getVisibility());
        assertEquals(2, grid2.getAdapter().getItemCount());
        Thread.sleep(1000);
        grid2.getChildAt(0).performClick();
        grid2.getChildAt(0).performClick(); // a second quick tap opens nothing more
        Intent sale = started(main, WebTitleActivity.class);
        // Only one intent was started for the two quick taps.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("https://app.example/more2/sale", sale.getStringExtra("url"));
        Thread.sleep(1000);
        slider.getChildAt(0).performClick();
        // Slider items open activity pages under the app host; only the prefix is checked.
        assertTrue(started(main, WebTitleActivity.class).getStringExtra("url").startsWith("https://app.example/activity/"));

        // WebTitleActivity without a "title": the page's own title, progress, back through the page history.
        WebTitleActivity page = Robolectric.buildActivity(WebTitleActivity.class, sale).setup().get();
        ShadowWebView w = web(page);
        assertEquals("https://app.example/more2/sale", w.getLastLoadedUrl());
        // From here on the shadow plays page loads: progress from 10 to 100 and the URL as the
        // title.
        w.performSuccessfulPageLoadClientCallbacks();
        // Two history entries make the first back press go back one page instead of finishing.
        w.pushEntryToHistory("https://app.example/more2/sale");
        w.pushEntryToHistory("https://app.example/more2/sale/item");
        x5(page).loadUrl("https://app.example/more2/sale/item");
        shadowOf(Looper.getMainLooper()).idle();
        // With no title extra, the title bar shows the played title, which is the URL.
        assertEquals("https://app.example/more2/sale/item", text(page.getWindow().getDecorView(), R.id.web_title));
        assertEquals(View.GONE, page.findViewById(R.id.web_pg).getVisibility());
        page.findViewById(R.id.web_back).performClick();
        assertEquals("https://app.example/more2/sale", x5(page).getUrl());
        page.findViewById(R.id.web_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void meShowsTheUsersAccountAdsAndOpensItsScreens() throws Exception {
        Servers.start();
        // The stub answers this phone number with the account checked below.
        login("13800000131");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = page(main, R.id.main_bottom_5, com.talsalia.yueketao.fragment.MineFragment.class).getView();
        ViewPager ads = mine.findViewById(R.id.mine_recyclerView);
        // The page's queries are delayed, so the clock is moved on two seconds first.
        idle(2);
        // Polls until nickname, fans, both ad pagers and the balance have all come from the
        // server.
        Servers.waitFor(() -> text(mine, R.id.mine_nickname).equals("悦十三") && text(mine, R.id.mine_fans).equals("粉丝：1")
                && ads.getAdapter() != null && mine.<ViewPager>findViewById(R.id.mine_recyclerView2).getAdapter() != null
                && text(mine, R.id.mine_balance).endsWith("8.80元"));
        assertEquals("运营商", text(mine, R.id.mine_level));
        // Each amount follows a label taken from string resources, so the test builds the expected
        // text from the same resources.
        assertEquals(main.getString(R.string.mine_buycash_info) + "3.30元", text(mine, R.id.mine_buycash));
        assertEquals(main.getString(R.string.mine_balance_info) + "8.80元", text(mine, R.id.mine_balance));
        assertEquals("¥ 0.00", text(mine, R.id.fx_lishi));
        String code = text(mine, R.id.mine_invite_code);
        assertFalse(code.isEmpty());
        mine.findViewById(R.id.mine_invite_copy).performClick();
        // The copy button puts the shown invite code on the clipboard and shows a success toast.
        assertEquals(code, ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals(main.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        ads.getChildAt(0).performClick();
        assertEquals("https://app.example/activity/vip", started(main, WebTitleActivity.class).getStringExtra("url"));
        // Each button must start exactly its listed activity, in this order. started() takes each
        // intent off the queue, so a button that starts nothing or the wrong screen fails.
        Object[][] buttons = {{R.id.mine_setting, SettingActivity.class}, {R.id.mine_head, SettingActivity.class},
                {R.id.mine_myprofit_cord, RechargeActivity.class}, {R.id.mine_balance, MyProfitActivity.class},
                {R.id.mine_buycash, ScashActivity.class}, {R.id.mine_fans, MyFansActivity.class},
                {R.id.mine_banner1, MyOrderActivity.class}, {R.id.mine_banner2, MyFansActivity.class},
                {R.id.mine_banner3, ShareActivity.class}, {R.id.mine_banner11, MyCouponsActivity.class},
                {R.id.mine_banner12, CouponsActivity.class}, {R.id.mine_banner13, MyShopListActivity.class},
                {R.id.mine_banner14, NoviceActivity.class}, {R.id.mine_banner33, NewsActivity.class},
                {R.id.mine_banner34, FeedbackActivity.class}, {R.id.mine_banner41, AboutActivity.class}};
        for (Object[] b : buttons) {
            mine.findViewById((Integer) b[0]).performClick();
            started(main, (Class<?>) b[1]);
        }
        mine.findViewById(R.id.mine_banner4).performClick();
        // The leaderboard opens the titled browser with a fixed title extra.
        assertEquals("佣金排行榜", started(main, WebTitleActivity.class).getStringExtra("title"));
        mine.findViewById(R.id.mine_banner43).performClick();
        Intent admin = started(main, WebTitleActivity.class);
        assertEquals("管理员登录", admin.getStringExtra("title"));
        assertTrue(admin.getStringExtra("url").startsWith("https://"));
        mine.findViewById(R.id.mine_banner44).performClick(); // the grid's empty tile
        assertEquals("", text(mine, R.id.mine_banner44));
        // The empty tile starts nothing, so the queue is empty.
        assertNull(shadowOf(main).getNextStartedActivity());

        mine.findViewById(R.id.mine_banner31).performClick();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, started(main, WalletActivity.class)).setup().get();
        wallet.findViewById(R.id.wallet_recharge).performClick();
        started(wallet, Recharge2Activity.class);
        wallet.findViewById(R.id.wallet_online).performClick();
        started(wallet, RechargeOnlineActivity.class);

        idle(3); // the discover page's query gives the hotline, the start-up queries the update
        Servers.waitFor(() -> !AppSettings.Companion.inst().getHotline().isEmpty()
                && !AppSettings.Companion.inst().getUpdate_url().isEmpty());
        mine.findViewById(R.id.mine_banner32).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        // The hotline tile asks first; OK dials the hotline number through a tel: URI.
        assertEquals("是否用本机呼叫在线客服？", text(call.getWindow().getDecorView(), R.id.dialog_message));
        call.findViewById(R.id.dialog_ok).performClick();
        assertEquals("tel:4000000000", shadowOf(main).getNextStartedActivity().getDataString());
        mine.findViewById(R.id.mine_banner42).performClick();
        // An update URL is set, so the version tile shows the new-version dialog.
        assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        mine.findViewById(R.id.mine_sign).performClick();
        Intent sign = started(main, WebTitleActivity.class);
        WebTitleActivity signPage = Robolectric.buildActivity(WebTitleActivity.class, sign).setup().get();
        web(signPage).performSuccessfulPageLoadClientCallbacks();
        x5(signPage).loadUrl(sign.getStringExtra("url"));
        shadowOf(Looper.getMainLooper()).idle();
        // The page's played title would be the URL, but the title stays "签到": a title extra
        // overrides the page's own title.
        assertEquals("签到", text(signPage.getWindow().getDecorView(), R.id.web_title));
    }

    @Test
    public void meLoggedOutAsksForLoginAndShowsTheAccountAfterIt() throws Exception {
        Servers.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = page(main, R.id.main_bottom_5, com.talsalia.yueketao.fragment.MineFragment.class).getView();
        // Each of these tiles opens the login screen while logged out.
        for (int tile : new int[] {R.id.mine_banner1, R.id.mine_banner12, R.id.mine_banner31, R.id.mine_banner43}) {
            mine.findViewById(tile).performClick();
            started(main, LoginActivity.class);
        }
        mine.findViewById(R.id.mine_setting).performClick();
        Intent ask = started(main, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, ask).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000132");
        ((EditText) login.findViewById(R.id.login_pwd)).setText("123456");
        login.findViewById(R.id.login).performClick();
        // A login with the stub account finishes the login activity once the server answers.
        Servers.waitFor(login::isFinishing);
        // Right after the result the page still shows the logged-out label. It then changes to the
        // account's nickname, balance and invite code, which the test polls for.
        shadowOf(main).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertEquals("点击登录", text(mine, R.id.mine_nickname));
        Servers.waitFor(() -> text(mine, R.id.mine_nickname).equals(main.getString(R.string.mine_nickname_not))
                && text(mine, R.id.mine_balance).equals(main.getString(R.string.mine_balance_info) + "0.00元")
                && !text(mine, R.id.mine_invite_code).isEmpty());
        assertEquals("初级会员", text(mine, R.id.mine_level));
        // After login the shop URL carries the phone number as a query parameter.
        assertTrue(BUtil.getShopUrl("https://shop.example/").contains("phone=13800000132"));
    }
}
