/*
 * Drives the app's shop screens end to end under Robolectric against the test servers: the trading
 * tab, search, shop detail with its map, the open-a-shop form, claimed coupons, coupon orders, my
 * orders and my fans. Each test builds real activities, clicks views and calls `await` until the
 * asynchronous HTTP results have reached the UI. `login` fetches a token from the shop login
 * endpoint and writes it into `AppSettings`, which the screens then read. `row` brings a
 * RecyclerView item on screen before it is read. `pick` answers the photo menu and the system
 * picker that follows it.
 */
package com.talsalia.yueketao;

import static com.talsalia.yueketao.AccountJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.amap.api.maps2d.MapView;
import com.talsalia.yueketao.activity.CouponsActivity;
import com.talsalia.yueketao.activity.LocationActivity;
import com.talsalia.yueketao.activity.LoginActivity;
import com.talsalia.yueketao.activity.MyCouponsActivity;
import com.talsalia.yueketao.activity.MyFansActivity;
import com.talsalia.yueketao.activity.MyOrderActivity;
import com.talsalia.yueketao.activity.MyShopListActivity;
import com.talsalia.yueketao.activity.SearchActivity;
import com.talsalia.yueketao.activity.ShopDetailActivity;
import com.talsalia.yueketao.activity.ShopOpenActivity;
import com.talsalia.yueketao.activity.WebTitleActivity;
import com.talsalia.yueketao.http.ApiManager;
import com.talsalia.yueketao.http.ShopService;
import com.talsalia.yueketao.ui.LoadingDialog;
import com.talsalia.yueketao.ui.dialog.DialogMap;
import com.talsalia.yueketao.ui.dialog.DialogQrCode;
import com.talsalia.yueketao.ui.dialog.DialogTips;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.Held;

/** Local shops, shop detail and map, opening a shop, coupons, orders and fans, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopsTest {
    /**
     * Application from Robolectric, set fresh before each test and used to resolve string
     * resources and reach the shadow package manager.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        Servers.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void tradingTabShowsAdsCategoriesAndPagedShopsAndClaimsACoupon() throws Exception {
        // Clicking the second bottom tab leads to the trading page, which is adapter item 1 of the
        // main ViewPager; its fragment view is read straight from the adapter.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_2).performClick();
        ViewPager pages = main.findViewById(R.id.view_pager);
        View trading = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        TextView location = trading.findViewById(R.id.trading_location);
        TabLayout tabs = trading.findViewById(R.id.trading_tab1);
        // The tab count only reaches four once the category request has answered, so every later
        // tab assertion waits on this.
        await(() -> tabs.getTabCount() == 4);
        // No location permission here: the tab shows its fallback place, then loads the categories.
        assertEquals("顺德区", location.getText().toString());
        assertEquals(app.getString(R.string.location_close), ShadowToast.getTextOfLatestToast());
        assertEquals("美食", tabs.getTabAt(0).getText().toString());
        assertEquals("生活服务", tabs.getTabAt(3).getText().toString());

        ViewPager ads = trading.findViewById(R.id.trading_vp);
        // The ad pager counts as ready only once it has an adapter and its current item index is
        // past 1000.
        await(() -> ads.getAdapter() != null && ads.getCurrentItem() > 1000);
        // Clicks the ad page whose left edge equals the pager's scroll offset, which is the page
        // now on screen. The lambda returns the click's result, so the wait retries until a click
        // is handled.
        await(() -> {
            for (int i = 0; i < ads.getChildCount(); i++) {
                if (ads.getChildAt(i).getLeft() == ads.getScrollX()) {
                    return ads.getChildAt(i).performClick();
                }
            }
            return false;
        });
        // Which ad is on screen depends on timing, so either of the two ad URLs is accepted in the
        // started web intent.
        assertTrue(Arrays.asList("https://app.example/business/join", "https://app.example/business/week")
                .contains(shadowOf(main).getNextStartedActivity().getStringExtra("url")));

        ViewPager categories = trading.findViewById(R.id.tradding_viewpager);
        View food = ((FragmentPagerAdapter) categories.getAdapter()).getItem(0).getView();
        RecyclerView list = food.findViewById(R.id.td_list);
        // The first page holds 10 shops. Scrolling to the last one (position 9) fetches the next
        // page, and here that page adds exactly one row, for 11.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals(Arrays.asList("顺德鱼生馆", "街角咖啡", "食堂6号"), names(list, 3));
        list.scrollToPosition(9);
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("食堂14号", name(list, 10));

        // The hot ordering reloads the list: the count stays 11 but the row at position 2 changes.
        // The newest ordering then narrows the list to 2 rows.
        food.findViewById(R.id.td_hot).performClick();
        await(() -> "食堂14号".equals(name(list, 2)));
        assertEquals(11, list.getAdapter().getItemCount());
        food.findViewById(R.id.td_newest).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("顺德鱼生馆", "街角咖啡"), names(list, 2));

        // Claims the first shop's coupon. The button is clicked three times: logged out it gives
        // the not-logged-in toast, after `login` it succeeds, and a repeat reports that the coupon
        // was already claimed.
        View claim = row(list, 0).findViewById(R.id.coupon_receive);
        claim.performClick();
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // While logged out, the add button sends the user to LoginActivity instead of the
        // open-shop form.
        trading.findViewById(R.id.trading_add).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("13800000002");
        claim.performClick();
        await(() -> "领取成功，可在我的优惠券中查看".equals(ShadowToast.getTextOfLatestToast()));
        claim.performClick();
        await(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        trading.findViewById(R.id.trading_add).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopOpenActivity.class.getName(), open.getComponent().getClassName());
        // Once logged in, the add button opens ShopOpenActivity with the four category names and
        // their ids as parallel lists in tab order. `openingAShop...` builds its intent with the
        // same lists.
        assertEquals(Arrays.asList("美食", "休闲娱乐", "丽人", "生活服务"), open.getStringArrayListExtra("shoptype"));
        assertEquals(Arrays.asList("1", "2", "3", "4"), open.getStringArrayListExtra("shoptypeid"));
    }

    @Test
    public void searchFindsShopsByKeywordInThreeOrders() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.td_list);
        // Before any keyword is typed, the search screen already shows a full first page of 10
        // shops.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        ((EditText) search.findViewById(R.id.edit_search)).setText("大良街道");
        search.findViewById(R.id.search).performClick();
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("顺德鱼生馆", "悦美美甲", "街角咖啡"), names(list, 3));
        search.findViewById(R.id.td_hot).performClick();
        // The same three matches come back in a different order for each sort button. Only the
        // order is asserted, so each wait polls until the reordered names appear.
        await(() -> names(list, 3).equals(Arrays.asList("顺德鱼生馆", "街角咖啡", "悦美美甲")));
        search.findViewById(R.id.td_newest).performClick();
        await(() -> names(list, 3).equals(Arrays.asList("悦美美甲", "街角咖啡", "顺德鱼生馆")));

        ((EditText) search.findViewById(R.id.edit_search)).setText("没有这家店");
        search.findViewById(R.id.search).performClick();
        // A keyword with no match empties the list and shows the no-data toast.
        await(() -> "暂无相关数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void shopDetailShowsTheShopAndItsMapWithNavigation() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.td_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        // The detail screen is built from the intent the search row click started, so the shop it
        // shows is the one behind row 0.
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.shop_name);
        await(() -> "顺德鱼生馆".equals(name.getText().toString()));
        assertEquals("大良街道清晖路12号", text(detail, R.id.shop_address));
        assertEquals("联系电话：0757-20000001", text(detail, R.id.shop_detail_phone));
        assertEquals("营业时间：10:00-22:00", text(detail, R.id.shop_detail_times));
        assertEquals("店铺活动：到店消费满100减20", text(detail, R.id.shop_detail_event));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.shop_coupon)).getAdapter().getItemCount());
        // The shop's coupon list has one entry and its image list two, matching the data the
        // server returns for this shop.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.shop_img)).getAdapter().getItemCount());

        detail.findViewById(R.id.shop_detail_location).performClick();
        LocationActivity map = Robolectric.buildActivity(LocationActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("大良街道清晖路12号", text(map, R.id.shop_address));
        MapView mapView = map.findViewById(R.id.mapView);
        // The map camera is centred on the shop's latitude to within 1e-5, and exactly one marker
        // is on screen.
        assertEquals(22.8459, mapView.getMap().getCameraPosition().target.latitude, 1e-5);
        assertEquals(1, mapView.getMap().getMapScreenMarkers().size());

        // Registering the AMap package with the shadow package manager makes the navigation dialog
        // hide its `map_none` view and offer that app.
        shadowOf(app.getPackageManager()).installPackage(pkg("com.autonavi.minimap"));
        map.findViewById(R.id.shop_navigation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogMap);
        assertEquals(View.GONE, dialog.findViewById(R.id.map_none).getVisibility());
        dialog.findViewById(R.id.map_amap).performClick();
        Intent route = shadowOf(map).getNextStartedActivity();
        // The route URI carries the shop's coordinates with six decimals (22.8459 becomes
        // 22.845900). The data string is also the failure message, to show what was built.
        assertTrue(route.getDataString(), route.getDataString().startsWith("amapuri://route/plan/?dlat=22.845900&dlon=113.229500"));
    }

    @Test
    public void openingAShopChecksEachFieldUploadsImagesAndListsIt() throws Exception {
        // Logs in as the first test account, whose phone the server later records as the new
        // shop's owner.
        login("13800000001");
        Intent intent = new Intent(app, ShopOpenActivity.class)
                .putStringArrayListExtra("shoptype", new ArrayList<>(Arrays.asList("美食", "休闲娱乐", "丽人", "生活服务")))
                .putStringArrayListExtra("shoptypeid", new ArrayList<>(Arrays.asList("1", "2", "3", "4")));
        ShopOpenActivity open = Robolectric.buildActivity(ShopOpenActivity.class, intent).setup().get();
        View commit = open.findViewById(R.id.shop_commit);
        // Commit checks fields in order and stops at the first empty one. An empty form gives the
        // name error, and once the name is set it gives the head-image error.
        commit.performClick();
        assertEquals(app.getString(R.string.shop_name_null), ShadowToast.getTextOfLatestToast());
        ((EditText) open.findViewById(R.id.shop_name)).setText("测试小馆");
        commit.performClick();
        assertEquals(app.getString(R.string.shop_head_null), ShadowToast.getTextOfLatestToast());

        open.findViewById(R.id.shop_bg).performClick();
        // Picking the background image hides the `shop_bg_add` placeholder once the drawable is
        // set.
        pick(open, image("stubs/server/files/banner1.png"));
        await(() -> ((ImageView) open.findViewById(R.id.shop_bg)).getDrawable() != null);
        assertEquals(View.GONE, open.findViewById(R.id.shop_bg_add).getVisibility());
        open.findViewById(R.id.shop_head).performClick();
        pick(open, image("stubs/server/files/shop1.png"));
        // Commit is clicked inside the wait because the head image loads asynchronously. Until it
        // is set, the toast stays on the head-image error.
        await(() -> {
            commit.performClick();
            return app.getString(R.string.shop_intro_null).equals(ShadowToast.getTextOfLatestToast());
        });
        // `fields` has five entries and `messages` four. Each round fills `fields[i]` and expects
        // the error for the next field: round 0 fills the intro and expects the events error, and
        // round 3 fills the address with "值3" and expects the phone error. The phone is filled
        // after the loop.
        int[] fields = {R.id.shop_intrduction, R.id.shop_events, R.id.shop_time, R.id.shop_address, R.id.shop_phone};
        int[] messages = {R.string.shop_events_null, R.string.shop_time_null, R.string.shop_address_null, R.string.shop_phone_null};
        for (int i = 0; i < messages.length; i++) {
            ((EditText) open.findViewById(fields[i])).setText("值" + i);
            commit.performClick();
            assertEquals(app.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
        ((EditText) open.findViewById(R.id.shop_phone)).setText("0757-20001234");

        // With no location permission, the locate button only toasts, and the address typed in the
        // loop stays "值3".
        open.findViewById(R.id.textshop_location).performClick();
        assertEquals(app.getString(R.string.location_close), ShadowToast.getTextOfLatestToast());
        assertEquals("值3", text(open, R.id.shop_address));

        RecyclerView photos = open.findViewById(R.id.shop_environment);
        // Row 0 of the photo grid is the add cell. Picking two images grows the grid to 3 cells,
        // which suggests the add cell stays in the grid.
        row(photos, 0).performClick();
        pick(open, image("stubs/server/files/shop1.png"), image("stubs/server/files/shop2.png"));
        await(() -> photos.getAdapter().getItemCount() == 3);
        ((Spinner) open.findViewById(R.id.shop_type)).setSelection(1);
        String token = AppSettings.Companion.inst().getToken();
        AppSettings.Companion.inst().setToken("expired"); // the server refuses the shop
        commit.performClick();
        // With a token the server refuses, commit ends in a tips dialog carrying the not-logged-in
        // message, and no LoadingDialog may still be showing.
        await(() -> ShadowDialog.getLatestDialog() instanceof DialogTips);
        assertEquals("请先登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        AppSettings.Companion.inst().setToken(token);
        // Clears the recorded dialogs so the next wait can only be satisfied by the dialog from
        // the second commit.
        ShadowDialog.reset();
        commit.performClick(); // again: each photo is sent once
        await(() -> ShadowDialog.getLatestDialog() instanceof DialogTips);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("提交成功，请等待审核", ((TextView) tips.findViewById(R.id.dialog_message)).getText().toString());
        tips.findViewById(R.id.dialog_ok).performClick();
        // Confirming the success dialog finishes the form.
        assertTrue(open.isFinishing());

        MyShopListActivity mine = Robolectric.buildActivity(MyShopListActivity.class).setup().get();
        ListView shops = mine.findViewById(R.id.shoplist_listView);
        // The account already owns three shops, so the new one is the fourth row (index 3). It
        // shows the unchecked label while row 0 shows the checked one.
        await(() -> shops.getAdapter() != null && shops.getAdapter().getCount() == 4);
        View last = shops.getAdapter().getView(3, null, shops);
        assertEquals("测试小馆", ((TextView) last.findViewById(R.id.shop_name)).getText().toString());
        assertEquals(app.getString(R.string.text_shop_unchecked), ((TextView) last.findViewById(R.id.shop_location)).getText().toString());
        assertEquals(app.getString(R.string.text_shop_checked),
                ((TextView) shops.getAdapter().getView(0, null, shops).findViewById(R.id.shop_location)).getText().toString());
        last.findViewById(R.id.shop_item).performClick();
        // Clicking a shop opens WebTitleActivity. Its URL ends with the server-side id of the new
        // shop, which is read back through `Held.shop`.
        Intent web = shadowOf(mine).getNextStartedActivity();
        assertEquals(WebTitleActivity.class.getName(), web.getComponent().getClassName());
        Map<String, Object> held = Held.shop(Servers.backend, "测试小馆");
        assertTrue(web.getStringExtra("url").endsWith("store_id=" + held.get("id")));
        // The stored record has `c_id` 2 from spinner position 1, the logged-in phone as owner,
        // `online` 0 and the address typed in the form.
        assertEquals(Arrays.asList(2L, "13800000001", 0L, "值3"), Arrays.asList(held.get("c_id"), held.get("owner"), held.get("online"), held.get("address")));
        // Two environment photos are stored even though commit was clicked twice, and both images
        // were uploaded to an uploads path.
        assertEquals(2, ((List<?>) held.get("img_list")).size());
        assertTrue(String.valueOf(held.get("head_img")).contains("/uploads/"));
        assertTrue(String.valueOf(held.get("bg_img")).contains("/uploads/"));
    }

    @Test
    public void myCouponsListsClaimedCouponsAndShowsTheQrCode() throws Exception {
        login("13800000003");
        String token = AppSettings.Companion.inst().getToken();
        // Claims two coupons directly through the API, so the coupon screen has exactly two rows
        // to load.
        shops().getCoupon(token, 101).execute();
        shops().getCoupon(token, 401).execute();
        MyCouponsActivity coupons = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.coupons_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("顺德鱼生馆", ((TextView) row(list, 0).findViewById(R.id.coupon_name)).getText().toString());
        assertEquals("悦美美甲", ((TextView) row(list, 1).findViewById(R.id.coupon_name)).getText().toString());

        row(list, 1).findViewById(R.id.coupon_use).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof DialogQrCode);
        assertEquals("新客首次消费立减30元", ((TextView) qr.findViewById(R.id.qrcode_title)).getText().toString());
        assertNotNull(((ImageView) qr.findViewById(R.id.qrcode_image)).getDrawable());
        row(list, 1).findViewById(R.id.mycoupons_item).performClick();
        // The row click passes shop id 4 as the `shopinfo` extra. The default of 0 would show if
        // the extra were missing.
        assertEquals(4, shadowOf(coupons).getNextStartedActivity().getIntExtra("shopinfo", 0));
    }

    @Test
    public void couponOrdersLoadEightAtATime() throws Exception {
        login("13800000001");
        CouponsActivity orders = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.coupons_list);
        // Orders arrive eight per page. Scrolling to the last loaded row (7) fetches the next
        // page, which adds one more for 9 rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        assertEquals("无线蓝牙耳机", ((TextView) row(list, 0).findViewById(R.id.coupons_title)).getText().toString());
        list.scrollToPosition(7);
        await(() -> list.getAdapter().getItemCount() == 9);
        // Row 8 is scrolled to first so that `row` finds a bound holder without its own fallback.
        list.scrollToPosition(8);
        assertEquals("保温杯", ((TextView) row(list, 8).findViewById(R.id.coupons_title)).getText().toString());
    }

    @Test
    public void myOrdersSplitAllValidAndInvalid() throws Exception {
        login("13800000001");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ViewPager pager = orders.findViewById(R.id.myorder_viewpager);
        int[] lists = {R.id.order_list, R.id.valid_list, R.id.unvalid_list};
        int[] counts = {3, 2, 1};
        // Selecting each tab in turn lets that page's fragment create its view and load its list.
        // The expected counts are 3 for all orders, 2 valid and 1 invalid.
        for (int i = 0; i < 3; i++) {
            ((TabLayout) orders.findViewById(R.id.myorder_tb)).getTabAt(i).select();
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            // The lambda needs an effectively final copy of the loop index.
            int n = i;
            await(() -> page.getView() != null && adapterCount(page.getView().findViewById(lists[n])) == counts[n]);
        }
        RecyclerView invalid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.unvalid_list);
        assertEquals("订单失效", ((TextView) row(invalid, 0).findViewById(R.id.order_state)).getText().toString());
        // The second radio button swaps the visible pager: `myorder_viewpager2` is shown and the
        // first pager is hidden.
        orders.findViewById(R.id.rb_2).performClick();
        assertEquals(View.VISIBLE, orders.findViewById(R.id.myorder_viewpager2).getVisibility());
        assertEquals(View.GONE, pager.getVisibility());
    }

    @Test
    public void myFansListsAllAndEachLevel() throws Exception {
        login("13800000001");
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        ViewPager pager = fans.findViewById(R.id.myfans_viewpager);
        int[] lists = {R.id.fans_list, R.id.lower_list, R.id.lowest_list};
        int[] counts = {2, 1, 1};
        // Same per-tab loading as the orders test. The expected counts are 2 fans in all, 1 at the
        // lower level and 1 at the lowest.
        for (int i = 0; i < 3; i++) {
            ((TabLayout) fans.findViewById(R.id.myfans_tb)).getTabAt(i).select();
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            int n = i;
            await(() -> page.getView() != null && adapterCount(page.getView().findViewById(lists[n])) == counts[n]);
        }
        RecyclerView lower = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.lower_list);
        assertEquals("阿淘", ((TextView) row(lower, 0).findViewById(R.id.fans_name)).getText().toString());
        assertEquals("超级会员", ((TextView) row(lower, 0).findViewById(R.id.fans_level)).getText().toString());
        RecyclerView lowest = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.lowest_list);
        assertEquals("木有昵称", ((TextView) row(lowest, 0).findViewById(R.id.fans_name)).getText().toString());
    }

    // ---- helpers ----

    private static ShopService shops() {
        // Takes the shop service from the ApiManager singleton, so every call shares that client's
        // configuration.
        return ApiManager.Companion.getInstance().getShopService();
    }

    private static void login(String phone) throws Exception {
        // Runs the shop login synchronously with the fixed test password. If the server answers
        // with an error, `body()` is null and this line throws.
        String token = shops().getShopLogin(phone, "123456").execute().body().getToken();
        // Stores the token, phone and login flag, which the screens read when they start.
        AppSettings.Companion.inst().setToken(token);
        AppSettings.Companion.inst().setPhone(phone);
        AppSettings.Companion.inst().setLogin(true);
    }

    /** Runs the main looper, letting real and looper time pass, until the condition holds (at most 20 s). */
    private static void await(Callable<Boolean> done) throws Exception {
        // Runs up to 400 rounds. Each round advances the main looper by 100 ms, checks the
        // condition and then sleeps 30 ms of real time so background HTTP threads can post their
        // results.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.call()) {
                return;
            }
            Thread.sleep(30);
        }
        // Reached only when the condition never held in any round.
        throw new AssertionError("timed out waiting");
    }

    private static int adapterCount(RecyclerView list) {
        // Returns -1 when the list has no adapter yet, so a wait for any real count of 0 or more
        // keeps polling.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position that is off screen has no bound holder. Scrolling to it and running the
        // looper once lays it out before the second lookup.
        if (holder == null) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            holder = list.findViewHolderForAdapterPosition(position);
        }
        // The assertion message names the position, so a row that never appeared is easy to
        // identify.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.shop_name)).getText().toString();
    }

    /**
     * Reads the shop names of the first `n` rows in adapter order, scrolling as needed through
     * `row`.
     */
    private static List<String> names(RecyclerView list, int n) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            out.add(name(list, i));
        }
        return out;
    }

    private static Uri image(String path) {
        // Resolves the path against the test's working directory and turns it into a file URI.
        return Uri.fromFile(new File(path).getAbsoluteFile());
    }

    /** Picks "from the album" in the photo menu and returns the images from the system picker. */
    private static void pick(Activity activity, Uri... images) {
        // Item 1 of the latest alert dialog is the album choice. It starts a GET_CONTENT request
        // for result, which is answered below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent data = new Intent().setData(images[0]);
        // A single image travels only as the intent data. With more than one, a ClipData holds all
        // of them, with the first as its initial item.
        if (images.length > 1) {
            ClipData clip = ClipData.newRawUri("", images[0]);
            for (int i = 1; i < images.length; i++) {
                clip.addItem(new ClipData.Item(images[i]));
            }
            data.setClipData(clip);
        }
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // The result is delivered against the exact request the activity started, so it reaches
        // that activity's result handler.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    }

    /**
     * Builds a PackageInfo whose package name is set both on it and on its ApplicationInfo, enough
     * for the shadow package manager to install it.
     */
    static android.content.pm.PackageInfo pkg(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }
}
