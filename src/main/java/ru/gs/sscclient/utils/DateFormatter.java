/*
 * Formats epoch-millisecond timestamps for display and answers simple elapsed-time questions. Most
 * formatters treat exactly 0 as "no value" and return the not_determinate resource string. The
 * DateFormat-based methods take their locale from the app's current resource configuration, while
 * the four SimpleDateFormat fields are built once with the default locale at class load and shared
 * by every caller. Relative-time helpers compare against System.currentTimeMillis() at the moment
 * of the call, so the same input gives different text later.
 */
package ru.gs.sscclient.utils;

import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;

public class DateFormatter {

    public static final long ONE_SECOND_IN_MILLIS = 1000;
    public static final long TEN_SECONDS_IN_MILLS = ONE_SECOND_IN_MILLIS * 10;
    public static final long TEN_SECONDS = 10;
    public static final long TWO_SECONDS = 2;
    public static final long TWENTY_SECONDS_IN_MILLS = ONE_SECOND_IN_MILLIS * 20;
    /**
     * These millisecond constants, and those further down, are computed in int before widening to
     * long; every product shown stays below Integer.MAX_VALUE, so none wraps.
     */
    public static final long ONE_MINUTE_IN_MILLIS = 1000 * 60;

    static SimpleDateFormat expirationDayFormatter = new SimpleDateFormat("d MMM", Locale.getDefault());
    static SimpleDateFormat expirationYearFormatter = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
    static SimpleDateFormat simpleTimeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    static SimpleDateFormat formatterDay = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());


    public static String getFormattedDate(long dateLong) {
        return getFormattedDate(dateLong, DateFormat.SHORT);
    }

    /**
     * DATE_FORMAT is a DateFormat style constant such as SHORT or LONG; only a value of exactly 0
     * counts as unset, so negative timestamps are still formatted.
     */
    public static String getFormattedDate(long dateLong, int DATE_FORMAT) {
        String result = MyApp.getInstance().getString(R.string.not_determinate); // not determined by default
        if (dateLong != 0) {
            result = DateFormat.getDateInstance(DATE_FORMAT, MyApp.getInstance().getResources().getConfiguration().locale).format(dateLong);
        }
        return result;
    }

    public static String getFormattedTime(long timeLong) {
        String result = MyApp.getInstance().getString(R.string.not_determinate); // not determined by default
        if (timeLong != 0) {
            result = DateFormat.getTimeInstance(DateFormat.SHORT, MyApp.getInstance().getResources().getConfiguration().locale).format(timeLong);
        }
        return result;
    }

    public static String getFormattedTimeBySimpleFormat(long timeLong) {
        String result = MyApp.getInstance().getString(R.string.not_determinate); // not determined by default
        if (timeLong != 0) {
            result = simpleTimeFormatter.format(timeLong);
        }
        return result;
    }

    public static String getFormattedDateTime(long dateLong) {
        return getFormattedDateTime(dateLong, DateFormat.SHORT, DateFormat.SHORT);
    }

    public static String getFormattedDateTime(long dateLong, int DATE_FORMAT, int TIME_FORMAT) {
        String result = MyApp.getInstance().getString(R.string.not_determinate); // not determined by default
        if (dateLong != 0) {
            result = DateFormat.getDateTimeInstance(DATE_FORMAT, TIME_FORMAT, MyApp.getInstance().getResources().getConfiguration().locale).format(dateLong);
        }
        return result;
    }

    /**
     * Within one minute either side of now, the lower-cased right_now string is returned;
     * otherwise DateUtils builds a span rounded to minutes, so a timestamp 5 minutes old reads
     * like "5 minutes ago".
     */
    public static String getRelativeTime(long timestamp) {
        if (Math.abs(System.currentTimeMillis() - timestamp) < DateUtils.MINUTE_IN_MILLIS) {
            return MyApp.getInstance().getString(R.string.right_now).toLowerCase();
        } else {
            return DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        }
    }

    public static String getRelativeDateTime(long timestamp) {
        return getRelativeDateTime(timestamp, DateUtils.HOUR_IN_MILLIS);
    }

    public static String getRelativeDateTime(long timestamp, long transitionResolution) {
        return getRelativeDateTime(timestamp, transitionResolution, DateUtils.FORMAT_ABBREV_TIME);
    }

    /**
     * Uses the same one-minute window as getRelativeTime, but right_now is not lower-cased here;
     * outside it, transitionResolution (one hour in the shorter overloads) is the elapsed time
     * past which DateUtils stops reporting relative measurements.
     */
    public static String getRelativeDateTime(long timestamp, long transitionResolution, int flags) {
        if (Math.abs(System.currentTimeMillis() - timestamp) < DateUtils.MINUTE_IN_MILLIS) {
            return MyApp.getInstance().getString(R.string.right_now);
        } else {
            return DateUtils.getRelativeDateTimeString(MyApp.getInstance(), timestamp, DateUtils.MINUTE_IN_MILLIS, transitionResolution, flags).toString();
        }
    }

    public static final long ONE_HOUR_IN_MILLIS = 1000 * 60 * 60;
    public static final long TWO_HOUR_IN_MILLIS = 1000 * 60 * 60 * 2;
    public static final long ONE_DAY_IN_MILLIS = 1000 * 60 * 60 * 24;
    public static final long FIVE_DAY_IN_MILLIS = 1000 * 60 * 60 * 24 * 4;

    /**
     * True when the timestamp lies less than conditionTime milliseconds from now in either
     * direction; for example, a send time 30 s ago with conditionTime 60000 gives true, and 90 s
     * ago gives false.
     */
    public static Boolean isNoMoreThanConditionalTime(long smsSendTime, int conditionTime) {
        Boolean isNoMore = false;
        long currentTime = System.currentTimeMillis();
        if (Math.abs(currentTime - smsSendTime) < conditionTime) {
            isNoMore = true;
        }
        return isNoMore;
    }

    /**
     * Returns true when smsSendTime is at or before now minus conditionTimeInSec seconds, that is,
     * once that many seconds have passed. With 60, a time 90 s ago gives true and 30 s ago gives
     * false.
     */
    public static Boolean isNoMoreThanConditionalTimeInSec(long smsSendTime, int conditionTimeInSec) {
        Boolean isNoMore = false;
        long maxTime = System.currentTimeMillis() - (conditionTimeInSec * 1000);
        if (smsSendTime <= maxTime) {
            isNoMore = true;
        }
        return isNoMore;
    }

    /**
     * There is no zero check here, so 0 formats as the epoch start in the default time zone.
     */
    public static String formatForDay(long dateLong) {
        return formatterDay.format(new Date(dateLong));
    }

    /**
     * Compares year and day-of-year with today in the default time zone. With today as day 100,
     * days 100 and 150 of this year show only "HH:mm", day 50 shows day and month, a later year
     * also shows day and month, and any earlier year adds the year.
     */
    public static String formatDateSimplified(long timestamp) {
        if (getYear(timestamp) >= Calendar.getInstance().get(Calendar.YEAR)
                && getDay(timestamp) >= Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
            return simpleTimeFormatter.format(timestamp);
        } else {
            if (getYear(timestamp) >= Calendar.getInstance().get(Calendar.YEAR)) {
                return expirationDayFormatter.format(timestamp);
            } else {
                return expirationYearFormatter.format(timestamp);
            }
        }
    }

    public static String formatHistoryDate(long dateAndTimeInMs) {
        return DateFormat
                .getDateTimeInstance(
                        DateFormat.SHORT, DateFormat.SHORT,
                        MyApp.getInstance().getResources().getConfiguration().locale
                ).format(dateAndTimeInMs);
    }

    public static int getYear(long timestamp) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        return calendar.get(Calendar.YEAR);
    }

    public static int getDay(long timestamp) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static int getMonth(long tsLong) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(tsLong);
        return cal.get(Calendar.MONTH);
    }

    /**
     * Uses the absolute distance from now and reports only the largest whole unit, truncating. A
     * difference of 26 h gives 1 plus days_short, 90 min gives 1 plus hours_short, and 30 s gives
     * 0 plus minutes_short.
     */
    public static String getDateDifferenceForDisplay(long timestamp) {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - timestamp;
        if (diff <= 0)
            diff = timestamp - currentTime;

        int days = (int) (diff / ONE_DAY_IN_MILLIS);
        if (days > 0) return days + MyApp.getInstance().getString(R.string.days_short);
        int hours = (int) (diff / ONE_HOUR_IN_MILLIS);
        if (hours > 0) return hours + MyApp.getInstance().getString(R.string.hours_short);
        int minutes = (int) (diff / ONE_MINUTE_IN_MILLIS);
        return minutes + MyApp.getInstance().getString(R.string.minutes_short);
    }
}
