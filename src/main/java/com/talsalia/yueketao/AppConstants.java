package com.talsalia.yueketao;

/**
 * App-wide constants and server settings. The base URLs are plain statics so that a run or a test
 * can point them at another server before the first request.
 */
public class AppConstants {
	/** Phone used in signatures and requests when no one is logged in. */
	public static String root = "10000000000";
	/** Secret mixed into request signatures: MD5(phone + sign_key + agent_id). */
	public static String sign_key = "ykt-sign-key-0001";
	/** This app's agent (reseller) id on the backend. */
	public static String agent_id = "1001";
	/** User agreement page. */
	public static String protocol = "https://biz.appbackend.example/protocol.html";
	/** Validity of an SMS code in seconds, the same as the resend countdown. */
	public static String vcode_time = "120";
	/** App key for the Taobao authorisation page. */
	public static String taobao_appid = "10000001";

	/** Base URL of ApiService (ends with "/"). */
	public static String api_url = "https://biz.appbackend.example/";
	/** Base URL of ShopService (ends with "/"). */
	public static String shop_url = "https://shop.appbackend.example/";
}
