/*
 * normalizeDate tries each feed pattern in turn through DateFormatCache and rewrites the first
 * match in STORED_FORMAT, whose fixed-width, year-first fields make text order equal time order;
 * parseDate reads that form back, and formatRelative turns a Date into a phrase.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;

import java.text.ParseException;
import java.util.Date;

/**
 * Feed dates: RFC 822 and ISO 8601 forms are stored in one sortable UTC form.
 */
final class DateUtils {
	static final String STORED_FORMAT = "yyyy-MM-dd HH:mm:ss";
	private static final String[] FEED_FORMATS = { "EEE, dd MMM yyyy HH:mm:ss Z", "dd MMM yyyy HH:mm:ss Z",
			"EEE, dd MMM yyyy HH:mm Z", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
			"yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd" };

	static String currentDate() {
		return DateFormatCache.get(STORED_FORMAT, false).format(new Date());
	}

	/**
	 * A date in none of the feed forms is kept as it is.
	 */
	static String normalizeDate(final String value) {
		// Order matters: a weekday string without seconds fails the first pattern, which expects a
		// colon after the minutes, and matches the third; an ISO string without a fraction fails
		// the fourth and matches the fifth.
		for (final String format : FEED_FORMATS) {
			try {
				return DateFormatCache.get(STORED_FORMAT, false).format(DateFormatCache.get(format, false).parse(value.trim()));
			} catch (ParseException e) {
			}
		}
		return value;
	}

	/**
	 * Reads a stored date; null when it can't.
	 */
	static Date parseDate(final String stored) {
		try {
			return DateFormatCache.get(STORED_FORMAT, false).parse(stored);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * For example "5 minutes ago" or "2 days ago".
	 */
	static String formatRelative(final Context context, final Date date, final Date now) {
		return android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime(), now.getTime(),
				android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
	}
}
