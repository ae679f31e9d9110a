/*
 * Runs the earnings screens under Robolectric against the test backend. Each test signs a user in
 * and seeds figures into AppSettings. It then drives the withdrawal form, the record list that
 * form opens, and the profit screen with its two fragment pages. The small helpers turn a profit
 * API answer into the three strings a page should show, and read the same three strings back from
 * a page's views. Assertions therefore compare what the server holds with what is on screen,
 * joined into one string per row.
 */
package com.talsalia.yueketao;

import static com.talsalia.yueketao.WalletTest.clickForTips;
import static com.talsalia.yueketao.WalletTest.signIn;
import static com.talsalia.yueketao.AccountJobsTest.text;
import static com.talsalia.yueketao.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.talsalia.yueketao.activity.MyProfitActivity;
import com.talsalia.yueketao.activity.ScashActivity;
import com.talsalia.yueketao.activity.ScashRecordActivity;
import com.talsalia.yueketao.adapter.ScashRecordAdapter;
import com.talsalia.yueketao.bean.ScashRecord;
import com.talsalia.yueketao.entity.ProfitResponse;
import com.talsalia.yueketao.fragment.AgentFragment;
import com.talsalia.yueketao.fragment.FenxiaoFragment;
import com.talsalia.yueketao.http.ApiManager;
import com.talsalia.yueketao.http.ShopService;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import retrofit2.Call;
import server.Held;

/** Earnings: withdrawals to the bound Alipay and their records; the profit screen with its two pages. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {

    /**
     * Both tests use this to query the backend directly with the signed-in token, with no screen
     * involved, so expected values come from the server itself.
     */
    static ShopService shop() {
        return ApiManager.Companion.getInstance().getShopService();
    }

    @Test
    public void withdrawalsGoToTheBoundAlipayAndAreListedInTheRecords() throws Exception {
        // signIn returns the settings of a logged-in user; its token authorizes the direct shop
        // calls below.
        AppSettings s = signIn("13800000021");
        // execute() is synchronous, so the bound account is stored before the withdrawal screen is
        // built and asks for it.
        shop().updateAlipay(s.getToken(), "钱小二", "13912345678").execute();
        // The screen reads the withdrawable balance from settings when it is built, which fixes
        // the "59.80" shown in the header.
        s.setShop_scash("59.80");
        ScashActivity screen = Robolectric.buildActivity(ScashActivity.class).setup().get();
        assertEquals("可提现余额：59.80", text(screen, R.id.scash_all));
        // The account name arrives from the server after setup, so the test polls for it rather
        // than asserting at once.
        Servers.waitFor(() -> text(screen, R.id.scash_name).equals("钱小二"));
        // The bound number is masked: its first three and last four digits stay and the middle
        // four become asterisks.
        assertEquals("139****5678", text(screen, R.id.scash_ali));

        // Submitting with the amount field still empty must open no dialog at all.
        screen.findViewById(R.id.scash_commit).performClick();
        assertEquals(null, ShadowDialog.getLatestDialog());
        type(screen, R.id.scash_money, "20");
        // The first two requests are accepted: 20 + 30 = 50 of the 59.80 balance, leaving 9.80.
        assertEquals("提现申请已提交，请等待审核", clickForTips(screen, R.id.scash_commit));
        type(screen, R.id.scash_money, "30");
        assertEquals("提现申请已提交，请等待审核", clickForTips(screen, R.id.scash_commit));
        type(screen, R.id.scash_money, "15");
        // With only 9.80 left, 15 is refused with the insufficient-balance tip, and no record is
        // made for it.
        assertEquals("可提现余额不足", clickForTips(screen, R.id.scash_commit));

        screen.findViewById(R.id.scash_cord).performClick();
        // The records screen is built from the intent the button started, so any extras that
        // screen needs are passed on.
        Intent next = shadowOf(screen).getNextStartedActivity();
        ScashRecordActivity records = Robolectric.buildActivity(ScashRecordActivity.class, next).setup().get();
        RecyclerView list = records.findViewById(R.id.scashrecord_list);
        // The record adapter is set only once the server answers, so getAdapter() is null until
        // then.
        Servers.waitFor(() -> list.getAdapter() != null);
        // Two records: the two accepted requests, not the refused one.
        assertEquals(2, list.getAdapter().getItemCount());
        // Running the main looper lays out the rows; without it, findViewHolderForAdapterPosition
        // returns null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Row 0 is the newest record, the 30 request, shown with two decimals as "30.00".
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("提现金额：30.00元", ((TextView) newest.findViewById(R.id.scash_money)).getText().toString());
        assertEquals("等待审核", ((TextView) newest.findViewById(R.id.scash_status)).getText().toString());
        // A record in another state, bound to the row that showed a paid one, does not keep "提现成功".
        ScashRecord paid = new ScashRecord(), other = new ScashRecord();
        paid.is_paid = 1;
        other.is_paid = 2;
        // Binding one holder first to a paid record and then to a record with another state mimics
        // a recycled row, so the status text must be reset on each bind.
        ScashRecordAdapter rows = new ScashRecordAdapter(records, Arrays.asList(paid, other));
        ScashRecordAdapter.ViewHolder row = rows.createViewHolder(list, 0);
        rows.bindViewHolder(row, 0);
        rows.bindViewHolder(row, 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.scash_status)).getText().toString());
    }

    /**
     * Runs the call synchronously and returns the expected page texts in page order: count, income
     * and the other figure (read through getOrther). The last two get a "¥" prefix with no space.
     */
    static String[] figures(Call<ProfitResponse> call) throws Exception {
        ProfitResponse.DataBean d = call.execute().body().getData();
        return new String[] {d.getCount(), "¥" + d.getIncome(), "¥" + d.getOrther()};
    }

    /**
     * Reads the three views in the same order as figures, so that String.join compares a whole row
     * in one assertion and shows every figure on failure.
     */
    static String[] shown(View page, int num, int money, int other) {
        return new String[] {pageText(page, num), pageText(page, money), pageText(page, other)};
    }

    static String pageText(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Expects the click to open a dialog with a dialog_title view. Because the latest dialog is
     * read, a click that opens nothing returns the title of an earlier dialog, or fails on null if
     * there was none.
     */
    static String clickForTitle(View page, int id) {
        page.findViewById(id).performClick();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString();
    }

    @Test
    public void profitScreenShowsTodayThisAndLastMonthAndSwitchesPagesWithTheCheckBoxes() throws Exception {
        AppSettings s = signIn("13800000001");
        // The history total and the balance come from settings; the screen header shows both.
        s.setShop_history("19.50");
        s.setShop_scash("19.50");
        // Left before the server answers: the late answers come to pages without a view, and change nothing.
        Held.silent(Servers.backend, () -> Robolectric.buildActivity(MyProfitActivity.class).setup().pause().stop().destroy());
        MyProfitActivity screen = Robolectric.buildActivity(MyProfitActivity.class).setup().get();
        // The header puts a space after "¥", unlike the page figures that figures() builds.
        assertEquals("¥ 19.50", text(screen, R.id.profit_history));
        assertEquals("账户余额（元）: ¥ 19.50", text(screen, R.id.profit_scash));
        View fenxiao = null, agent = null;
        // The pages are found by fragment type in the fragment manager. A ViewPager also creates
        // the page next to the current one, so both fragments have views here.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FenxiaoFragment) {
                fenxiao = f.getView();
            } else if (f instanceof AgentFragment) {
                agent = f.getView();
            }
        }
        // A final copy of the page so the lambdas below can use it.
        View page = fenxiao;
        Servers.waitFor(() -> !pageText(page, R.id.profit_today_num).isEmpty() && !pageText(page, R.id.month_last).isEmpty()
                && !pageText(page, R.id.month_this).isEmpty());
        // The figures are fetched only after the page has shown its own, so both come from the
        // same server state.
        String[] today = figures(shop().getProfitToday(s.getToken()));
        String[] month = figures(shop().getProfitMonth(s.getToken()));
        String[] last = figures(shop().getProfitLast(s.getToken()));
        assertEquals(String.join(",", today), String.join(",", shown(page, R.id.profit_today_num, R.id.profit_today_money, R.id.profit_today_other)));
        assertEquals(String.join(",", month), String.join(",", shown(page, R.id.profit_this_num, R.id.profit_this_money, R.id.profit_this_other)));
        assertEquals(String.join(",", last), String.join(",", shown(page, R.id.profit_last_num, R.id.profit_last_money, R.id.profit_last_other)));
        // The month summary views show the income without "¥", so the prefix is added before
        // comparing.
        assertEquals(month[1], "¥" + pageText(page, R.id.month_this));
        assertEquals(last[1], "¥" + pageText(page, R.id.month_last));
        assertEquals("结算收入", clickForTitle(page, R.id.month_help1));
        assertEquals("上月结算收益", clickForTitle(page, R.id.profit_last_money_help));
        page.findViewById(R.id.profit_scashed).performClick();
        // The withdrawn-total button opens the same records screen as the withdrawal form.
        assertEquals(ScashRecordActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        ViewPager pager = screen.findViewById(R.id.myprofit_vp);
        CheckBox fx = screen.findViewById(R.id.rb_fenxiao), ag = screen.findViewById(R.id.rb_agent);
        // The two check boxes act as tabs: checking one moves the pager and unchecks the other, in
        // both directions.
        ag.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(ag.isChecked());
        assertFalse(fx.isChecked());
        assertEquals("待结算收益", clickForTitle(agent, R.id.month_help2));
        fx.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(fx.isChecked());
        assertFalse(ag.isChecked());
    }
}
