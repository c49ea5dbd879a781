package ru.gs.sscclient.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A date format that threads can share: one shared instance per pattern and locale, each
 * format call on a copy of its own.
 */
public final class FastDateFormat {

    private static final ConcurrentHashMap<String, FastDateFormat> INSTANCES = new ConcurrentHashMap<>();

    private final ThreadLocal<SimpleDateFormat> format;

    private FastDateFormat(String pattern, Locale locale) {
        format = ThreadLocal.withInitial(() -> new SimpleDateFormat(pattern, locale));
    }

    public static FastDateFormat getInstance(String pattern, Locale locale) {
        return INSTANCES.computeIfAbsent(pattern + '|' + locale, key -> new FastDateFormat(pattern, locale));
    }

    public String format(long millis) {
        return format.get().format(new Date(millis));
    }

    public String format(Date date) {
        return format.get().format(date);
    }
}
