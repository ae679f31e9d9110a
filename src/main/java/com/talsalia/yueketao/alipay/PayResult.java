/*
 * Pulls resultStatus and result out of the raw answer once, in the constructor; a missing key or
 * null input leaves that value null.
 */
package com.talsalia.yueketao.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Alipay client's answer "resultStatus={9000};result={...};memo={...}"; "9000" means paid,
 * "8000" still being confirmed.
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(String rawResult) {
		resultStatus = valueOf(rawResult, "resultStatus");
		result = valueOf(rawResult, "result");
	}

	private static String valueOf(String raw, String key) {
		if (raw == null) {
			return null;
		}
		// For "resultStatus={9000};result={ok}" and key result the match yields ok; the lookahead
		// lets a value hold braces.
		Matcher m = Pattern.compile("(?:^|;)" + key + "=\\{(.*?)\\}(?=;\\w+=\\{|$)", Pattern.DOTALL).matcher(raw);
		return m.find() ? m.group(1) : null;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
