package com.talsalia.yueketao.http;

import android.content.Context;

import com.talsalia.yueketao.AppConstants;
import com.talsalia.yueketao.AppSettings;
import com.talsalia.yueketao.tools.BUtil;
import com.talsalia.yueketao.tools.MD5;

/**
 * Start-up queries: the update check (UpdateCallback sets AppSettings.update_url), the WeChat
 * pay settings (WeChatQueryCallback sets WechatConstants) and the Alipay ones (AlipayQueryCallback
 * sets AlipayConstants).
 */
public class PreLoading {

	public PreLoading(Context context) {
		AppSettings settings = AppSettings.Companion.inst();
		// A guest sends AppConstants.root in place of a phone, and the same value goes into the
		// sign code and every query.
		String phone = settings.isLogin() ? settings.getPhone() : AppConstants.root;
		// The sign code is MD5 of phone, sign_key and agent_id joined in that order; change the
		// order and the code changes.
		String code = MD5.toMD5(phone + AppConstants.sign_key + AppConstants.agent_id);
		ApiService api = ApiManager.Companion.getInstance().getApiService();
		String version = BUtil.getVerName(context);
		// The three calls are queued and not awaited, so they may finish in any order and the
		// constructor returns at once.
		api.getUpdate(phone, AppConstants.agent_id, code, version).enqueue(new UpdateCallback(version));
		api.getWechat(phone, AppConstants.agent_id, code).enqueue(new WeChatQueryCallback());
		api.getAlipay(phone, AppConstants.agent_id, code).enqueue(new AlipayQueryCallback());
	}
}
