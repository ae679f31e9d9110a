/*
 * Drives the bridge objects a WebView gets from the page handler the way page script would,
 * through reflection that insists on @JavascriptInterface. Answers are read off the javascript:
 * URLs the bridge loads into a recording WebView. Each test starts from setUp, which registers the
 * shared Recorder as the app's callback, attaches the bridge to one view under window id 7 and
 * gives a web view client that same id. Since answers can come later than the call, call() and the
 * polling loops alternate short sleeps with draining the Robolectric main looper. The Recorder's
 * event list is the state every test checks.
 */
package com.uc.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.uc.application.infoflow.model.bean.InfoflowMetaInfo;
import com.uc.application.infoflow.model.bean.dataitem.carditem.ArticleItem;
import com.uc.application.infoflow.model.network.api.IWebPageHandler;
import com.uc.application.infoflow.model.network.api.InfoFlowNetWorkApi;
import com.uc.application.infoflow.model.network.api.InfoFlowWebViewClient;
import com.uc.application.infoflow.model.network.api.WebPageListener;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The README's example of the com.uc JS bridge: a WebView gets the bridge objects from
 * JsBridgeManager, and the test calls them as the page's script would. Results come back the way a
 * page gets them, as "javascript:UCShellJava.sdkCallback('id',code,'result')" loaded into the view
 * (code 0 = OK, 2 = method refused); this test prints them as "code:result".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsBridgeExampleTest {
    /**
     * Window id of the main view and of its client; expected strings end with it, so "night " +
     * WIN reads "night 7".
     */
    private static final int WIN = 7;
    // NativeMessageHandler keeps the first listener it reads, so all tests share this one.
    private static final Recorder listener = new Recorder();
    /**
     * Static, so callback ids keep rising across the whole run (cb1, cb2, ...) and call() never
     * matches a callback URL left by an earlier call on the same view.
     */
    private static int seq;

    private Application app;
    private RecordingWebView web;
    private IWebPageHandler pages;
    private InfoFlowWebViewClient client;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        InfoFlowNetWorkApi.init(app);
        // The listener outlives each test, so its events are emptied before this test's calls add
        // any.
        listener.events.clear();
        pages = InfoFlowNetWorkApi.getWebPageHandler();
        pages.setWebPageCallback(listener);
        web = new RecordingWebView(app);
        // Puts the bridge objects on web under WIN; tests fetch them by name through
        // shadowOf(web).getJavascriptInterface.
        pages.addJavascriptInterface(web, WIN);
        client = new InfoFlowWebViewClient();
        // The id ties the client's page-start and resource events to the same window as the
        // bridge.
        client.setId(WIN);
        web.setWebViewClient(client);
    }

    @Test
    public void example_whitelistedMethodAnswersAndABadOneIsRefused() throws Exception {
        // checkAPI answers per listed name: "OK" for a method pages may call, "NONE" for
        // shell.format, which the next call shows refused with code 2 and an empty result.
        String ok = call("base.checkAPI", "{\"apiList\":[\"base.getVersion\",\"shell.format\"]}");
        System.out.println("base.checkAPI -> " + ok);
        assertEquals("0:{\"checkResult\":{\"base.getVersion\":\"OK\",\"shell.format\":\"NONE\"}}", ok);

        String refused = call("shell.format", "{}");
        System.out.println("shell.format -> " + refused);
        assertEquals("2:", refused);
    }

    @Test
    public void example_themeInjectorSwitchesThePageToNightMode() throws Exception {
        pages.setNightMode(true, true, web, WIN);
        // After a page start and a CSS resource, the one URL before last must carry the script
        // that defines $PreUCBrowser and the last must switch its theme.
        client.onPageStarted(web, "http://news.test/a.html", null);
        client.onLoadResource(web, "http://news.test/a.css");
        String last = web.urls.get(web.urls.size() - 1);
        System.out.println("night mode -> " + last);
        assertTrue(web.urls.get(web.urls.size() - 2).contains("K[\"$PreUCBrowser\"]=x"));
        assertEquals("javascript:$PreUCBrowser.Theme.changeTheme('NightMode', true)", last);

        // The page reports the end through the nightJsCallback object under the name
        // "nigthProcessFinished"; the Recorder then logs "night 7".
        page(shadowOf(web).getJavascriptInterface("nightJsCallback"), "nigthProcessFinished", "");
        assertEquals(Collections.singletonList("night " + WIN), listener.events);
    }

    @Test
    public void eachHandlerModuleAnswersAndReachesTheApp() throws Exception {
        assertEquals("0:{\"mode\":\"night\"}", call("base.onDisplayModeChange", "{\"isNightMode\":true}"));
        // The sticky battery broadcast with level 57 is what device.batteryLevel then reads back
        // as {"level":57}.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57));
        assertEquals("0:{\"level\":57}", call("device.batteryLevel", "{}"));
        assertEquals("0:", call("biz.handlePageError", "{\"type\":\"net\",\"data\":\"timeout\"}"));
        assertEquals("0:", call("comment.notifyCommentCount", "{\"aid\":\"a1\",\"count\":3}"));
        assertEquals("0:", call("infoflow.notifyFlushWebItemInfo", "{\"data\":{\"aid\":\"a1\"}}"));
        assertEquals("0:", call("video.play", "{\"title\":\"t\",\"time\":\"30\",\"cover\":\"c.jpg\",\"url\":\"v.mp4\"}"));
        assertEquals("0:", call("infoflow.notifyFollowInfo", "{\"type\":1,\"name\":\"wm101\",\"follow\":1}"));
        // Seven calls but five events: base.onDisplayModeChange and device.batteryLevel answer the
        // page without reaching the Recorder, and the rest appear in call order.
        assertEquals(Arrays.asList("pageError net timeout " + WIN, "commentCount a1 3 " + WIN,
                "flush {\"aid\":\"a1\"} " + WIN, "jsInvoked video t v.mp4", "jsInvoked wm101"), listener.events);
        // a handler's error reaches the page as an error (UNKNOWN_ERROR), not as an empty success
        assertEquals("4:", call("base.onDisplayModeChange", "{\"isNightMode\":\"maybe\"}"));
    }

    @Test
    public void aCallCarriesItsOwnWindowsPageAndId() throws Exception {
        RecordingWebView other = new RecordingWebView(app);
        // A second window, id 8, removed in finally so it does not stay registered for later
        // tests.
        pages.addJavascriptInterface(other, 8);
        try {
            pages.onPageStarted(web, "http://news.test/a.html", WIN);
            pages.onPageStarted(other, "http://news.test/b.html", 8);
            // call() goes through web, so the count must carry a.html, not b.html, which was
            // started last.
            assertEquals("0:", call("comment.notifyCommentCount", "{\"aid\":\"a1\",\"count\":3}"));
            assertEquals("http://news.test/a.html", listener.commentUrl);
            // a method the app's shell carries out reaches it with the calling window's id
            page(shadowOf(other).getJavascriptInterface("UCShellJava"), "sdkInvoke", "biz.openWindow", "{}", "w1", "0");
            idle();
            // Index 0 holds "commentCount a1 3 7", so the shell's event is the second one.
            String shell = listener.events.get(1);
            assertTrue(shell, shell.contains("windowId=8") && shell.contains("callerUrl=http://news.test/b.html"));
        } finally {
            pages.removeJavascriptInterface(other, 8);
        }
    }

    @Test
    public void noImageModeBlocksImagesOnly() {
        pages.setNoImage(true, WIN);
        try {
            // Non-null, a replacement response, for a .jpg path even with a query; null, leaving
            // the load to the view, for an html page whose query merely ends in .png.
            assertNotNull(client.shouldInterceptRequest(web, "http://news.test/1.jpg?w=160"));
            assertNull(client.shouldInterceptRequest(web, "http://news.test/webpage.html?share=1.png"));
        } finally {
            // The flag lives in the handler, not the view, so it is turned off even when an assert
            // fails.
            pages.setNoImage(false, WIN);
        }
    }

    @Test
    public void ucwebObjectPollsResultsAndReportsImageClicks() throws Exception {
        Object ucweb = shadowOf(web).getJavascriptInterface("ucweb");
        // startRequest takes a method name and a string array; for the bridge the array holds
        // method, arguments, callback id and "1".
        page(ucweb, "startRequest", "shell.jsdk.bridge",
                new String[]{"base.onImageModeChange", "{\"image\":false}", "p1", "1"});
        String polled = "empty";
        // This request is read back by polling "__polling_result__" until it stops answering
        // "empty", for at most 500 rounds.
        for (int i = 0; i < 500 && "empty".equals(polled); i++) {
            idle();
            polled = (String) page(shadowOf(web).getJavascriptInterface("UCShellJava"), "sdkInvoke",
                    "__polling_result__", "", "", "1");
        }
        // Inside the polled JSON the result is URL-encoded, so {"image":"off"} is compared in
        // encoded form, with status 0.
        assertEquals("[{\"callbackId\":\"p1\",\"status\":0,\"result\":\"" + java.net.URLEncoder.encode("{\"image\":\"off\"}", "UTF-8") + "\"}]", polled);

        page(ucweb, "startRequest", "shell.jsdk.bimg.clicked",
                new String[]{"{\"src\":\"http://news.test/1.jpg\",\"id\":\"0\"}"});
        idle();
        assertEquals(Collections.singletonList("image http://news.test/1.jpg 0 " + WIN), listener.events);
    }

    /** Calls the page-visible method of a bridge object as WebView would: only if it is a @JavascriptInterface. */
    private static Object page(Object bridgeObject, String name, Object... args) throws Exception {
        // The first public method, inherited ones included, with this name and argument count is
        // taken; argument types are not compared, so a String[] passes as one argument.
        for (Method m : bridgeObject.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                // A match without the annotation fails the test instead of being invoked, since a
                // WebView would not expose it to the page.
                assertTrue(name + " is not visible to pages", m.isAnnotationPresent(JavascriptInterface.class));
                m.setAccessible(true);
                return m.invoke(bridgeObject, args);
            }
        }
        throw new AssertionError("no " + name);
    }

    /** Invokes a method through UCShellJava.sdkInvoke, as the bridge script does, and waits for its callback. */
    private String call(String method, String args) throws Exception {
        String callbackId = "cb" + (++seq);
        page(shadowOf(web).getJavascriptInterface("UCShellJava"), "sdkInvoke", method, args, callbackId, "0");
        // Only the URL for this call's own id counts; callbacks of other calls are skipped.
        String prefix = "javascript:UCShellJava.sdkCallback('" + callbackId + "',";
        for (int i = 0; i < 500; i++) {
            idle();
            // Scans a copy, since loadUrl may add to the list while it is read.
            for (String url : new ArrayList<>(web.urls)) {
                if (url.startsWith(prefix)) {
                    // For a rest such as "0,'%7B%7D');" the comma is at 1, the code is "0", the
                    // result runs from index 3 to length minus 3, "%7B%7D", and decodes to "{}",
                    // giving "0:{}".
                    String rest = url.substring(prefix.length());
                    int comma = rest.indexOf(',');
                    return rest.substring(0, comma) + ":"
                            + URLDecoder.decode(rest.substring(comma + 2, rest.length() - 3), "UTF-8");
                }
            }
            // With idle()'s own sleep, 500 rounds allow roughly 7.5 seconds before the call is
            // reported as having no callback.
            Thread.sleep(10);
        }
        throw new AssertionError("no callback for " + method);
    }

    private static void idle() throws InterruptedException {
        // The pause gives other threads time to post their work before the main looper's queued
        // tasks are run.
        Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static final class RecordingWebView extends WebView {
        /**
         * Synchronized because bridge code may load URLs while call() copies the list.
         */
        final List<String> urls = Collections.synchronizedList(new ArrayList<String>());

        RecordingWebView(Context context) {
            super(context);
        }

        @Override
        public void loadUrl(String url) {
            // Records every URL, callback URLs included, before WebView handles it.
            urls.add(url);
            super.loadUrl(url);
        }
    }

    /** The app's side: records what the pages asked for. */
    static final class Recorder implements WebPageListener {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        /**
         * Volatile so the test thread sees the URL written by whichever thread delivered the
         * comment count.
         */
        volatile String commentUrl;

        public boolean onOpenGallery(long channelId, ArticleItem item, int windowId) {
            return events.add("gallery " + item.id + " " + windowId);
        }

        public boolean onNotifyCommentCount(String url, String articleId, int count, int windowId) {
            commentUrl = url;
            return events.add("commentCount " + articleId + " " + count + " " + windowId);
        }

        public boolean onInterceptUrl(String type, String url, int windowId) {
            return events.add("intercept " + type + " " + url + " " + windowId);
        }

        public boolean handlePageError(String type, String data, int windowId) {
            return events.add("pageError " + type + " " + data + " " + windowId);
        }

        public boolean onJsInvoked(Object data) {
            if (data instanceof ArticleItem) {
                ArticleItem item = (ArticleItem) data;
                // video.play arrives as an ArticleItem, logged with its title and first video URL;
                // any other data is logged as its string form, as "jsInvoked wm101".
                return events.add("jsInvoked video " + item.title + " " + item.videos.get(0).getUrl());
            }
            return events.add("jsInvoked " + data);
        }

        public void onImageClicked(String src, String id, int windowId) {
            events.add("image " + src + " " + id + " " + windowId);
        }

        public void onNotifyFlushWebItemInfo(InfoflowMetaInfo metaInfo, int windowId) {
            events.add("flush " + metaInfo.data + " " + windowId);
        }

        public void onNightProcessFinished(int windowId) {
            events.add("night " + windowId);
        }

        public void onStatEvent(String type, String data, int windowId) {
            events.add("stat " + type + " " + data + " " + windowId);
        }
    }
}
