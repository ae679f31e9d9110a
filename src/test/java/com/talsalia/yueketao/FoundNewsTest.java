/*
 * Tests the Found tab's news feed end to end under Robolectric against the stub servers. It also
 * tests the feed client's parsing, request scheduling and error handling. The interface test opens
 * MainActivity and lets the channel requests settle. It then compares the tab titles and each
 * channel page's rows with articles read straight from the stub's seed file, sorted newest first.
 * The helpers read titles by binding every adapter position into a fresh holder, so scrolling
 * state does not matter. The other tests call the feed API and RequestManager directly. A Listener
 * stores the result or error in volatile fields, which the test thread polls through
 * Servers.waitFor.
 */
package com.talsalia.yueketao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talsalia.yueketao.activity.WebTitleActivity;
import com.talsalia.yueketao.fragment.FoundItemFragment;
import com.talsalia.yueketao.scrollview.MineArticleAdapter;
import com.talsalia.yueketao.uc.NewsBean;
import com.talsalia.yueketao.uc.RequestManager;
import com.tencent.smtt.sdk.WebView;
import com.uc.application.infoflow.model.bean.channelarticles.AdContent;
import com.uc.application.infoflow.model.bean.channelarticles.DislikeItem;
import com.uc.application.infoflow.model.network.RequestScheduler;
import com.uc.application.infoflow.model.network.api.InfoFlowNetWorkApi;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.bean.ErrorReason;
import com.uc.application.infoflow.model.network.bean.Status;
import com.uc.application.infoflow.model.network.response.InfoFlowNetResponse;
import com.uc.application.infoflow.model.util.NetworkConfig;
import com.uc.application.infoflow.model.util.StatusParser;
import com.uc.application.infoflow.model.util.TaskDispatcher;
import java.io.FileReader;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Found tab's news (issue 7): channel tabs, a channel's articles in order, load-more, opening one; the client rules under them. */
@RunWith(RobolectricTestRunner.class)
public class FoundNewsTest {

    @Test
    public void foundTabShowsChannelTabsArticlesInOrderLoadsMoreAndOpensOne() throws Exception {
        // Starts the stub servers so both the backend and the feed host answer.
        Servers.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user stays on the first tab a while: the Found page asks for the channels at once and again after 5 s.
        settle();
        // Idling six seconds moves the main looper clock past the 5 s repeat, and the second
        // settle lets that later answer arrive too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();
        // The fourth bottom button opens the Found page, which holds the channel tabs.
        main.findViewById(R.id.main_bottom_4).performClick();
        TabLayout tabs = main.findViewById(R.id.found_magic_indicator);
        Servers.waitFor(() -> tabs.getTabCount() > 0);
        List<String> tabTitles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabTitles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // The server's channels in its order, less 本地, which the tab's fixed list of names leaves out.
        assertEquals(Arrays.asList("推荐", "娱乐", "体育", "科技", "汽车", "游戏", "国际"), tabTitles);

        ViewPager pager = main.findViewById(R.id.found_viewpager);
        // Channel page 0 shows channel 100's articles.
        RecyclerView list = page(pager, 0);
        Servers.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // All seed articles of channel 100, newest first. The first load shows only the first 20,
        // as the assertion below checks.
        List<String[]> recommended = newestFirst(100);
        assertEquals(titles(recommended.subList(0, 20)), shown(list));
        // A load-more that fails (the feed is unreachable) closes its footer; the next one asks for that page again.
        int closed;
        // Binding port 0 picks a free port; once the socket is closed nothing listens there, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        InfoFlowNetWorkApi.getSetting().setMainHost("http://127.0.0.1:" + closed + "/iflow/api/v1/");
        // Scrolling to the last of the 20 rows starts a load-more, which fails against the closed
        // port.
        list.scrollToPosition(19);
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The feed host is restored before the next load-more, so only the first attempt fails.
        InfoFlowNetWorkApi.getSetting().setMainHost("http://127.0.0.1:" + Servers.feedPort + "/iflow/api/v1/");
        // Still 20 rows: the failed page added nothing.
        assertEquals(20, list.getAdapter().getItemCount());
        // Scrolling back to the top and down again starts a second load-more for the same page,
        // which now succeeds.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(19);
        Servers.waitFor(() -> list.getAdapter().getItemCount() > 20);
        // After the second load the list holds the whole seed list for the channel, in order.
        assertEquals(titles(recommended), shown(list));

        // Tab 2 is the third channel, whose articles come from channel 102 in the seed file.
        tabs.getTabAt(2).select();
        RecyclerView sports = page(pager, 2);
        // The check on getChildCount makes sure the rows are laid out, so getChildAt(1) below
        // exists.
        Servers.waitFor(() -> sports.getAdapter() != null && sports.getAdapter().getItemCount() > 0 && sports.getChildCount() > 0);
        List<String[]> sportsArticles = newestFirst(102);
        assertEquals(titles(sportsArticles), shown(sports));
        // Tapping row 1 opens the article at index 1, whose id makes up the loaded page URL.
        sports.getChildAt(1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(WebTitleActivity.class.getName(), open.getComponent().getClassName());
        WebTitleActivity web = Robolectric.buildActivity(WebTitleActivity.class, open).setup().get();
        WebView view = web.findViewById(R.id.webview);
        // The SDK WebView wraps a system WebView here, so the URL is read from that view's shadow.
        assertEquals("http://127.0.0.1:" + Servers.feedPort + "/iflow/api/v1/page/" + sportsArticles.get(1)[0],
                shadowOf((android.webkit.WebView) view.getView()).getLastLoadedUrl());

        // Back on the first channel, whose page left the pager meanwhile: the pages loaded stay.
        tabs.getTabAt(0).select();
        // instantiateItem gives back the fragment for position 0, making it again if the pager had
        // dropped it. The adapter is polled because it may not be set yet.
        RecyclerView back = page(pager, 0);
        Servers.waitFor(() -> back.getAdapter() != null);
        assertEquals(titles(recommended), shown(back));

        // A row that showed an article's picture, bound to one without pictures, shows none.
        NewsBean pictured = new NewsBean(), plain = new NewsBean();
        pictured.images.add("http://127.0.0.1:" + Servers.feedPort + "/iflow/api/v1/img/thumb.png");
        MineArticleAdapter rows = new MineArticleAdapter(main, Arrays.asList(pictured, plain));
        MineArticleAdapter.ViewHolder row = rows.createViewHolder(back, 0);
        rows.bindViewHolder(row, 0);
        // The picture loads asynchronously, so the test waits for a drawable before rebinding.
        Servers.waitFor(() -> row.news_image.getDrawable() != null);
        rows.bindViewHolder(row, 1);
        // Rebinding to an article with an empty image list must clear the earlier picture.
        assertNull(row.news_image.getDrawable());
    }

    @Test
    public void anAdAndADislikeReasonReadBackAsWritten() throws Exception {
        // play_type 1 parses to PLAY_TYPE_NEVER. Serializing and parsing again must keep it, which
        // checks the writer against the reader.
        AdContent ad = AdContent.parseAdContent(new JSONObject("{\"ad_content\":{\"play_type\":1}}"));
        assertEquals(AdContent.PLAY_TYPE_NEVER, AdContent.parseAdContent(new JSONObject().put("ad_content", ad.serializeTo())).getPlayType());
        DislikeItem reason = new DislikeItem(DislikeItem.TYPE_QUALITY, 1, "不感兴趣");
        // The review flag is set after construction, so the round trip shows that serializeTo
        // writes it and parseFrom reads it.
        reason.setWithReview(true);
        DislikeItem back = new DislikeItem();
        back.parseFrom(reason.serializeTo());
        assertTrue(back.isWithReview());
    }

    @Test
    public void schedulerRefusesAnEqualPendingRequestAndThrottlesWithinTheGap() throws Exception {
        Servers.start();
        // Sets up RequestManager with the application context before any request; the two zero
        // arguments are passed as they stand.
        RequestManager.getInstance().initial(RuntimeEnvironment.getApplication(), 0, 0);
        // Hold the request thread so that the first request is surely still pending at the second.
        CountDownLatch gate = new CountDownLatch(1);
        TaskDispatcher.dispatch(3, () -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        Listener first = new Listener();
        Listener equal = new Listener();
        Listener otherChannel = new Listener();
        // The first request for channel 101 is accepted and stays pending while the gate is shut.
        assertTrue(InfoFlowNetWorkApi.requestChannelArticle(101, "", true, false, false, "", null, first));
        // The same request with the same arguments is refused (returns false) while the first is
        // still pending.
        assertFalse(InfoFlowNetWorkApi.requestChannelArticle(101, "", true, false, false, "", null, equal));
        // A request for another channel is not equal to the pending one, so it is accepted.
        assertTrue(InfoFlowNetWorkApi.requestChannelArticle(104, "", true, false, false, "", null, otherChannel));
        // Opening the gate lets the queued requests run.
        gate.countDown();
        Servers.waitFor(() -> first.result != null && otherChannel.result != null);
        // Once answered, the request leaves the pending list: an equal one (load-more) is accepted again.
        Listener again = new Listener();
        assertTrue(InfoFlowNetWorkApi.requestChannelArticle(101, "", true, false, false, "", null, again));
        Servers.waitFor(() -> again.result != null);
        // A refused request never calls its listener, neither with a result nor with an error.
        assertNull(equal.result);
        assertNull(equal.error);

        // submitInterval is a static field, so it is set to a 1000 ms gap here and set back to 0
        // in finally. Otherwise later tests would be throttled.
        NetworkConfig.submitInterval = 1000;
        try {
            // Waiting the full gap makes sure the earlier requests lie at least 1000 ms back, so
            // the next request is allowed.
            Thread.sleep(1000);
            Listener afterGap = new Listener();
            Listener throttled = new Listener();
            assertTrue(InfoFlowNetWorkApi.requestChannelList(null, afterGap));
            // A second request within the same 1000 ms gap is refused.
            assertFalse(InfoFlowNetWorkApi.requestChannelArticle(105, "", true, false, false, "", null, throttled));
            // The throttle error is read straight away, without waiting, so it reaches the
            // listener before requestChannelArticle returns.
            assertEquals(ErrorReason.REQUEST_RESTRICTED, throttled.error.getErrorCode());
            Servers.waitFor(() -> afterGap.result != null);
        } finally {
            NetworkConfig.submitInterval = 0;
        }
    }

    @Test
    public void errorAnswersReachOnErrorResponse() throws Exception {
        Servers.start();
        RequestManager.getInstance().initial(RuntimeEnvironment.getApplication(), 0, 0);
        Listener noChannel = new Listener();
        // Channel 999 is not in the stub, which answers with an error status and message. That
        // must come through onErrorResponse and not onResponse.
        RequestManager.getInstance().getArticleList(999, 1, noChannel);
        Servers.waitFor(() -> noChannel.error != null);
        assertEquals(404, noChannel.error.getErrorCode());
        assertEquals("no such channel: 999", noChannel.error.getMessage());
        // An answer from the server, even an error one, is not counted as a network error.
        assertFalse(noChannel.error.isNetError());
        assertNull(noChannel.result);

        Status ok = StatusParser.parse("{\"status\":0,\"message\":\"ok\",\"data\":{}}");
        assertEquals(0, ok.getStatus());
        // StatusParser returns null when the status field is missing or the text is not JSON.
        assertNull(StatusParser.parse("{\"data\":{}}"));
        assertNull(StatusParser.parse("<html></html>"));

        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // A closed port (found as above) makes the channel-list request fail to connect, which
        // must be reported as a network error.
        InfoFlowNetWorkApi.getSetting().setMainHost("http://127.0.0.1:" + closed + "/iflow/api/v1/");
        try {
            Listener unreachable = new Listener();
            RequestManager.getInstance().getChannelList(unreachable);
            Servers.waitFor(() -> unreachable.error != null);
            assertTrue(unreachable.error.isNetError());
        } finally {
            // Runs Servers.start again in finally, so later tests begin from the stub setup even
            // if this part fails.
            Servers.start();
        }
    }

    /** Lets the feed requests in flight finish and their answers reach the screen. */
    private static void settle() throws Exception {
        // Pending requests leave the scheduler's list when answered. The short sleep and the idle
        // then let answers posted to the main looper reach the views.
        Servers.waitFor(() -> RequestScheduler.getInstance().pendingRequests.isEmpty());
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView page(ViewPager pager, int position) {
        // instantiateItem returns the existing fragment for the position or makes one. requireView
        // throws if that fragment has no view yet.
        FoundItemFragment page = (FoundItemFragment) pager.getAdapter().instantiateItem(pager, position);
        return page.requireView().findViewById(R.id.recycler_view);
    }

    /** The titles the list's rows show, bound through its own adapter. */
    private static List<String> shown(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Uses a fresh holder for each position, so rows off screen are read too. View type 0
            // is assumed for all rows.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            titles.add(((TextView) row.itemView.findViewById(R.id.news_content)).getText().toString());
        }
        return titles;
    }

    /** [id, title] of the seed articles in a channel, newest first. */
    private static List<String[]> newestFirst(long channel) throws Exception {
        List<JsonObject> articles = new ArrayList<>();
        // The path is relative, so the tests must run from the project root, where the stub's seed
        // file lies.
        try (FileReader in = new FileReader("stubs/server/feed-data.json")) {
            for (JsonElement a : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("articles")) {
                for (JsonElement c : a.getAsJsonObject().getAsJsonArray("channels")) {
                    if (c.getAsLong() == channel) {
                        articles.add(a.getAsJsonObject());
                    }
                }
            }
        }
        // Sorts by descending publish_time, which is the order the feed lists are expected to
        // show.
        articles.sort((x, y) -> Long.compare(y.get("publish_time").getAsLong(), x.get("publish_time").getAsLong()));
        List<String[]> out = new ArrayList<>();
        for (JsonObject a : articles) {
            out.add(new String[] {a.get("id").getAsString(), a.get("title").getAsString()});
        }
        return out;
    }

    private static List<String> titles(List<String[]> articles) {
        List<String> titles = new ArrayList<>();
        for (String[] a : articles) {
            titles.add(a[1]);
        }
        return titles;
    }

    /**
     * Only stores what it receives. The fields are volatile because callbacks may run on request
     * threads while the test thread polls them.
     */
    static final class Listener implements ResponseListener<JSONObject> {
        volatile JSONObject result;
        volatile ErrorReason error;

        @Override
        public void onResponse(InfoFlowNetResponse<JSONObject> response) {
            result = response.getResult();
        }

        @Override
        public void onErrorResponse(ErrorReason reason) {
            error = reason;
        }
    }
}
