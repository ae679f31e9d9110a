package com.talsalia.yueketao.wxapi;

/**
 * WeChat pay settings; empty until the backend's WeChat query (http/WeChatQueryCallback) fills them.
 */
public class WechatConstants {
	/**
	 * Static and mutable; WxPayMain reads them each time it builds, signs or sends a request.
	 */
	public static String APP_ID = "";
	public static String MCH_ID = "";
	public static String API_KEY = "";
}
