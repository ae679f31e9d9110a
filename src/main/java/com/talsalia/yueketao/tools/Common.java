package com.talsalia.yueketao.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration texts for call-log entries and validity dates. Times are in milliseconds.
 */
public class Common {

	/** "yyyy-MM-dd" of a time in milliseconds. */
	public static String getDate(long time) {
		// A new formatter on each call, since SimpleDateFormat is not thread-safe. It uses the
		// device time zone.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
	}

	/** "HH:mm" of a time in milliseconds. */
	public static String getTimeMinute(long time) {
		return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
	}

	/** A duration in seconds as "mm:ss", or "H:mm:ss" from one hour. */
	public static String getTime(long seconds) {
		// Example: 3725 s gives h 1, m 2, s 5, so "1:02:05", and 125 s gives "02:05". Minutes
		// never go above 59.
		long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
		if (h > 0) {
			return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
		}
		return String.format(Locale.US, "%02d:%02d", m, s);
	}

	/** Whether a time in milliseconds falls on today's date. */
	public static boolean getTimeToday(long time) {
		Calendar now = Calendar.getInstance();
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);
		// Both the year and the day of year must match, in the device time zone; the day alone
		// would also match the same date a year earlier.
		return now.get(Calendar.YEAR) == c.get(Calendar.YEAR)
				&& now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR);
	}
}
