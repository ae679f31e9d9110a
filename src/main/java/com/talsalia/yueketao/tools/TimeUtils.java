package com.talsalia.yueketao.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts for news items and call billing records.
 */
public class TimeUtils {

	/** How long ago a time in milliseconds was: "刚刚", "n分钟前", "n小时前", else its date. */
	public static String getTime(long time) {
		long diff = System.currentTimeMillis() - time;
		// A future time gives a negative diff and also shows "刚刚".
		if (diff < 60 * 1000L) {
			return "刚刚";
		} else if (diff < 3600 * 1000L) {
			// Whole units are rounded down, so 119 seconds gives "1分钟前".
			return diff / (60 * 1000L) + "分钟前";
		} else if (diff < 24 * 3600 * 1000L) {
			return diff / (3600 * 1000L) + "小时前";
		}
		return Common.getDate(time);
	}

	/** A record's start time, given in Unix seconds, as "yyyy-MM-dd HH:mm"; other text is shown as it is. */
	public static String getRecordTime(String seconds) {
		try {
			// Seconds become milliseconds and are shown in the device's time zone. Null or
			// non-numeric text is returned unchanged.
			long t = Long.parseLong(seconds.trim()) * 1000L;
			return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(t));
		} catch (Exception e) {
			return seconds;
		}
	}

	/** A call length in seconds as "mm:ss" or "H:mm:ss"; other text is shown as it is. */
	public static String secToTime(String seconds) {
		try {
			// Same fallback: text that is not a whole number comes back unchanged.
			return Common.getTime(Long.parseLong(seconds.trim()));
		} catch (Exception e) {
			return seconds;
		}
	}
}
