/*
 * Tests the wallet and recharge screens under Robolectric against the test servers. `signIn`
 * registers and logs in a phone, then fills `AppSettings` as the app would. Each test opens a
 * screen, types into fields and clicks through `clickForToast` or `clickForTips`. Results are then
 * checked by reading balances back from the server through `balance` and `buycash`. The last two
 * tests cover package payment through Alipay and parsing of a raw Alipay result string.
 */
package com.talsalia.yueketao;

import static com.talsalia.yueketao.AccountJobsTest.text;
import static com.talsalia.yueketao.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.alipay.sdk.app.PayTask;
import com.talsalia.yueketao.activity.Recharge2Activity;
import com.talsalia.yueketao.activity.RechargeActivity;
import com.talsalia.yueketao.activity.RechargeOnlineActivity;
import com.talsalia.yueketao.activity.WalletActivity;
import com.talsalia.yueketao.alipay.AlipayConstants;
import com.talsalia.yueketao.alipay.PayResult;
import com.talsalia.yueketao.http.ApiManager;
import com.talsalia.yueketao.http.ApiService;
import com.talsalia.yueketao.tools.MD5;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet: balances, prepaid cards (two recharge screens), call packages. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Signature sent with account API calls: the MD5 of the phone followed by the app's sign key
     * and agent id.
     */
    static String sign(String phone) {
        return MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id);
    }

    static ApiService api() {
        return ApiManager.Companion.getInstance().getApiService();
    }

    /** Signs in as the login screen and the Mine tab leave it: phone, password and shop token; a new phone is registered first. */
    static AppSettings signIn(String phone) throws Exception {
        // Registration runs first and its answer is ignored, so a phone that is already registered
        // still signs in.
        Servers.start();
        api().getRegister(phone, "123456", AppConstants.agent_id, sign(phone), "").execute();
        AppSettings s = AppSettings.Companion.inst();
        s.setPhone(phone);
        s.setPassword("123456");
        s.setLogin(true);
        // The shop token comes from a separate shop login and is needed by `buycash` and the shop
        // service calls.
        s.setToken(ApiManager.Companion.getInstance().getShopService().getShopLogin(phone, "123456").execute().body().getToken());
        return s;
    }

    /** Clicks, then waits for a new dialog and returns its message. */
    static String clickForTips(Activity a, int id) throws Exception {
        // Keeps the dialog that was showing before the click, so the wait only ends on a dialog
        // created by this click that is visible.
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(id).performClick();
        Servers.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString();
    }

    static String clickForToast(Activity a, int id) {
        // Resets toasts first, so a stale toast is never returned. The result is null if the click
        // shows no toast synchronously.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    static String balance(String phone) throws Exception {
        // Reads the call balance from the server, not from settings, so it reflects what a
        // recharge actually credited.
        return api().getBlance(phone, AppConstants.agent_id, sign(phone)).execute().body().getData().getBalance();
    }

    static String buycash() throws Exception {
        // Reads the shopping cash (`gw_money`) from the shop user info, using the token stored by
        // `signIn`.
        return ApiManager.Companion.getInstance().getShopService().getShopUserInfo(AppSettings.Companion.inst().getToken())
                .execute().body().getData().getGw_money();
    }

    @Test
    public void walletShowsTheAccountAndACardRechargesTheCallBalance() throws Exception {
        AppSettings s = signIn("13911100001");
        // Settings values seeded before the wallet opens. The screen must show each one after its
        // label.
        s.setBalance("0.00");
        s.setValidate("2030-01-01");
        s.setBuycash("5.00");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertEquals(wallet.getString(R.string.blance) + "0.00", text(wallet, R.id.wallet_blance_info));
        assertEquals(wallet.getString(R.string.date) + "2030-01-01", text(wallet, R.id.wallet_blance_date));
        assertEquals(wallet.getString(R.string.blance) + "5.00", text(wallet, R.id.wallet_buycash_info));
        wallet.findViewById(R.id.wallet_recharge3).performClick();
        assertEquals(RechargeOnlineActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        // The call-balance button opens Recharge2Activity with `isbalance` true. The same activity
        // in buycash mode is reached from `wallet_recharge2`.
        wallet.findViewById(R.id.wallet_recharge).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("isbalance", false));

        Recharge2Activity form = Robolectric.buildActivity(Recharge2Activity.class, next).setup().get();
        assertEquals(form.getString(R.string.wallet_recharge_blance), text(form, R.id.recharge2_title));
        assertEquals("13911100001", text(form, R.id.recharge2_blance_phone));
        // Validation runs in field order: an empty card number is rejected first, then an empty
        // password.
        assertEquals(form.getString(R.string.recharge_num_info), clickForToast(form, R.id.recharge2_blance_commint));
        type(form, R.id.recharge2_blance_num, "800000000001");
        assertEquals(form.getString(R.string.recharge_pwd_info), clickForToast(form, R.id.recharge2_blance_commint));
        type(form, R.id.recharge2_blance_pwd, "111111");
        assertTrue(clickForTips(form, R.id.recharge2_blance_commint).startsWith("充值成功"));
        // Card 800000000001 credits 50.00 to a new account, checked on the server before the
        // dialog is dismissed.
        assertEquals("50.00", balance("13911100001"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // Dismissing the success dialog sets RESULT_OK and finishes the form.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
    }

    @Test
    public void buyCashFormCreditsShoppingCashOnceAndGivesTheServersMessageForBadCards() throws Exception {
        signIn("13911100002");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        wallet.findViewById(R.id.wallet_recharge2).performClick();
        Recharge2Activity form = Robolectric.buildActivity(Recharge2Activity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        assertEquals(form.getString(R.string.wallet_recharge_buycash), text(form, R.id.recharge2_title));
        type(form, R.id.recharge2_buycash_num, "900000000001");
        type(form, R.id.recharge2_buycash_pwd, "000000");
        // A wrong password returns the server's own message in the tips dialog.
        assertEquals("卡号或密码错误", clickForTips(form, R.id.recharge2_buycash_commint));
        type(form, R.id.recharge2_buycash_pwd, "444444");
        assertTrue(clickForTips(form, R.id.recharge2_buycash_commint).startsWith("充值成功"));
        assertEquals("30.00", buycash());
        // Reusing the card that just succeeded gives the used-card message, and the shopping cash
        // stays at 30.00. The form does not close after a success.
        assertEquals("该卡已被使用", clickForTips(form, R.id.recharge2_buycash_commint));
        assertEquals("30.00", buycash());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void olderRechargeScreenChecksThePhoneAndCreditsBothAccounts() throws Exception {
        signIn("13911100003");
        RechargeActivity form = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // A seven-digit phone is rejected locally with a toast, before any request is sent.
        type(form, R.id.recharge_blance_phone, "1391110");
        assertEquals(form.getString(R.string.text_phone_error), clickForToast(form, R.id.recharge_blance_commint));
        type(form, R.id.recharge_blance_phone, "13911100003");
        type(form, R.id.recharge_blance_num, "800000000002");
        type(form, R.id.recharge_blance_pwd, "222222");
        assertTrue(clickForTips(form, R.id.recharge_blance_commint).startsWith("充值成功"));
        assertEquals("100.00", balance("13911100003"));
        type(form, R.id.recharge_buycash_num, "900000000002");
        type(form, R.id.recharge_buycash_pwd, "555555");
        assertTrue(clickForTips(form, R.id.recharge_buycash_commint).startsWith("充值成功"));
        assertEquals("60.00", buycash());
        // Registers a second phone so that a call-balance card can be sent to it from this
        // account's form.
        api().getRegister("13911100005", "123456", AppConstants.agent_id, sign("13911100005"), "").execute();
        type(form, R.id.recharge_blance_phone, "13911100005"); // a friend's phone
        type(form, R.id.recharge_blance_num, "800000000003");
        type(form, R.id.recharge_blance_pwd, "333333");
        assertTrue(clickForTips(form, R.id.recharge_blance_commint).startsWith("充值成功"));
        assertEquals("20.00", balance("13911100005"));
        // The friend gets 20.00 and the signed-in account keeps its earlier 100.00, so the card
        // credits the typed phone only.
        assertEquals("100.00", balance("13911100003"));
    }

    @Test
    public void packagesAreListedChosenOrderedAndPaidThroughAlipay() throws Exception {
        signIn("13911100004");
        // Clearing PARTNER lets the wait below prove that MainActivity's start-up requests fill in
        // the Alipay parameters.
        AlipayConstants.PARTNER = ""; // as before the app's start-up queries
        Robolectric.buildActivity(MainActivity.class).setup();
        HomeTabsTest.idle(3);
        Servers.waitFor(() -> !AlipayConstants.PARTNER.isEmpty());
        assertEquals("pay@yueketao.example", AlipayConstants.SELLER);
        RechargeOnlineActivity screen = Robolectric.buildActivity(RechargeOnlineActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rl_packages);
        Servers.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        // With no package chosen, the buy button only toasts.
        assertEquals("请选择购买套餐", clickForToast(screen, R.id.recharge_btn));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Grid item 1 is the second package, priced 25.00, which is shown with its unit suffix.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("25.00元", text(screen, R.id.recharge_price));

        screen.findViewById(R.id.rb_wechat).performClick();
        ShadowToast.reset();
        screen.findViewById(R.id.recharge_btn).performClick();
        Servers.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Paying through the WeChat option gives the no-payment-parameters toast.
        assertEquals("暂无支付参数，请稍候再试", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.rb_alipay).performClick();
        ShadowToast.reset();
        screen.findViewById(R.id.recharge_btn).performClick();
        Servers.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The Alipay attempt fails and the screen stays open.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast()); // signed, and the payment stand-in answers unpaid
        assertFalse(screen.isFinishing());
        List<Map<String, Object>> orders = Servers.backend.packageOrders();
        int n = 0;
        // Exactly two orders for this phone must exist, both for package "2" and unpaid. The first
        // matching order has paytype "2" and the second "1".
        for (Map<String, Object> o : orders) {
            if ("13911100004".equals(o.get("phone"))) {
                assertEquals("2", o.get("goodsid"));
                assertEquals(false, o.get("paid"));
                assertEquals(n == 0 ? "2" : "1", o.get("paytype"));
                n++;
            }
        }
        assertEquals(2, n);

        // Makes the next PayTask report status 9000, after which the screen finishes with
        // RESULT_OK.
        PayTask.setNextResultStatusForTests("9000");
        screen.findViewById(R.id.recharge_btn).performClick();
        Servers.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void payResultReadsStatusAndResultOutOfTheAlipayAnswer() {
        // Fields are `key={value}` pieces separated by ';' and may appear in any order. A value is
        // kept whole even when it contains ';', '=' or braces, as the sign in `result` does.
        PayResult paid = new PayResult("resultStatus={9000};result={out_trade_no=\"D1\"&sign=\"a;b={c}\"};memo={}");
        assertEquals("9000", paid.getResultStatus());
        assertEquals("out_trade_no=\"D1\"&sign=\"a;b={c}\"", paid.getResult());
        PayResult cancelled = new PayResult("memo={cancelled};resultStatus={6001};result={}");
        assertEquals("6001", cancelled.getResultStatus());
        // Empty braces give an empty string, while a string with no `resultStatus` field gives
        // null.
        assertEquals("", cancelled.getResult());
        assertNull(new PayResult("nothing").getResultStatus());
    }
}
