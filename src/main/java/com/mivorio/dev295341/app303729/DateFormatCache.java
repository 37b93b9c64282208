/*
 * Hands out SimpleDateFormat instances cached per thread and per pattern, all set to UTC, so each
 * thread reuses its own formatters. The per-thread map sits behind a SoftReference and is rebuilt
 * empty when the collector clears it.
 */
package com.mivorio.dev295341.app303729;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DateFormatCache {
    private static final ThreadLocal threadLocal;

    public static SimpleDateFormat get(String formatString, boolean useUserLocale) {
        Map map = (Map) ((SoftReference) threadLocal.get()).get();
        if (map == null) {
            map = new HashMap();
            threadLocal.set(new SoftReference(map));
        }
        SimpleDateFormat format = (SimpleDateFormat) map.get(formatString);
        if (format == null) {
            // The locale is picked only when the formatter is first made; the key is the pattern
            // alone, so a later call with the other flag gets that first formatter.
            Locale locale = useUserLocale ? Locale.getDefault() : Locale.US;
            format = new SimpleDateFormat(formatString, locale);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            map.put(formatString, format);
        }
        return format;
    }

    static {
        threadLocal = new SoftMapThreadLocal();
    }
}
