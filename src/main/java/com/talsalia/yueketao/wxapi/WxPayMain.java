package com.talsalia.yueketao.wxapi;

import android.util.Xml;

import com.talsalia.yueketao.tools.MD5;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * WeChat app pay: builds the signed unified-order request, reads its XML reply, and sends the
 * signed pay request to the WeChat client. Signatures are the upper-case MD5 of the non-empty
 * parameters sorted by name as "k=v&...&key=API_KEY".
 */
public class WxPayMain {
	private final IWXAPI msgApi;
	/**
	 * Set through setResultunifiedorder before genPayReq. If it is null, the prepay id is null.
	 */
	private Map<String, String> resultunifiedorder;
	private PayReq req;

	public WxPayMain(IWXAPI msgApi) {
		this.msgApi = msgApi;
	}

	/** The unified-order XML for an order: description, amount in fen, order number, notify URL. */
	public String genProductArgs(String body, String totalFee, String outTradeNo, String notifyUrl) {
		// The TreeMap keeps names in ascending order, which sign requires.
		SortedMap<String, String> params = new TreeMap<String, String>();
		params.put("appid", WechatConstants.APP_ID);
		params.put("body", body);
		params.put("mch_id", WechatConstants.MCH_ID);
		params.put("nonce_str", genNonceStr());
		params.put("notify_url", notifyUrl);
		params.put("out_trade_no", outTradeNo);
		params.put("spbill_create_ip", "127.0.0.1");
		params.put("total_fee", totalFee);
		params.put("trade_type", "APP");
		// Computed before "sign" is added, so the signature never covers itself.
		params.put("sign", sign(params));
		StringBuilder xml = new StringBuilder("<xml>");
		for (Map.Entry<String, String> e : params.entrySet()) {
			// Values are escaped; the keys are fixed names.
			xml.append('<').append(e.getKey()).append('>').append(escape(e.getValue()))
					.append("</").append(e.getKey()).append('>');
		}
		return xml.append("</xml>").toString();
	}

	/** The elements of an XML reply by name; what can't be read is left out. */
	public Map<String, String> decodeXml(String content) {
		Map<String, String> map = new HashMap<String, String>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(content));
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				// The root <xml> is skipped. Each child's text is stored under its name, and a
				// repeated name keeps the last value.
				if (event == XmlPullParser.START_TAG && !"xml".equals(parser.getName())) {
					map.put(parser.getName(), parser.nextText());
				}
			}
		} catch (Exception e) {
		}
		// On an error, this holds what was read before it. Null or malformed content gives an
		// empty map.
		return map;
	}

	public void setResultunifiedorder(Map<String, String> result) {
		resultunifiedorder = result;
	}

	/** The pay request for the prepay id of the unified-order reply. */
	public void genPayReq() {
		req = new PayReq();
		req.appId = WechatConstants.APP_ID;
		req.partnerId = WechatConstants.MCH_ID;
		// With no reply or no prepay_id this is null, and sign leaves it out.
		req.prepayId = resultunifiedorder == null ? null : resultunifiedorder.get("prepay_id");
		req.packageValue = "Sign=WXPay";
		req.nonceStr = genNonceStr();
		// Seconds, not milliseconds: 1700000123456 ms becomes "1700000123".
		req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
		// Signed under these lower-case names, not the PayReq field names.
		SortedMap<String, String> params = new TreeMap<String, String>();
		params.put("appid", req.appId);
		params.put("noncestr", req.nonceStr);
		params.put("package", req.packageValue);
		params.put("partnerid", req.partnerId);
		params.put("prepayid", req.prepayId);
		params.put("timestamp", req.timeStamp);
		req.sign = sign(params);
	}

	public void sendPayReq() {
		// Registered on each send with APP_ID as it is at that moment.
		msgApi.registerApp(WechatConstants.APP_ID);
		msgApi.sendReq(req);
	}

	/**
	 * Null and empty values are skipped. For example, {a=1, b="", c=3} signs "a=1&c=3&key=" +
	 * API_KEY.
	 */
	static String sign(SortedMap<String, String> params) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (e.getValue() != null && !e.getValue().isEmpty()) {
				sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
			}
		}
		sb.append("key=").append(WechatConstants.API_KEY);
		return MD5.toMD5(sb.toString()).toUpperCase();
	}

	private static String genNonceStr() {
		// The MD5 of a random long, so two requests almost never share a nonce.
		return MD5.toMD5(String.valueOf(new Random().nextLong()));
	}

	private static String escape(String s) {
		// & is replaced first, so the entities added after it aren't escaped twice. Null becomes
		// an empty element.
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
