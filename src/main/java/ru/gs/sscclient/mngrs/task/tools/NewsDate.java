/*
 * Formats dates for screen display and for URL parameters, using shared static SimpleDateFormat
 * instances in the device locale. Millisecond news timestamps are wrapped in a Date and passed to
 * formatDate, which drops the year when the date falls in the current year.
 */
package ru.gs.sscclient.mngrs.task.tools;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NewsDate
{
    public static final String PARSE_ERROR = "parse error";

    static SimpleDateFormat formatterOut = new SimpleDateFormat("d MMMM HH:mm", Locale.getDefault());
    static SimpleDateFormat formatterOutExtended = new SimpleDateFormat("d MMMM yyyy HH:mm", Locale.getDefault());
    /**
     * The pattern puts a literal %20 between the date and the time, so the result is already
     * encoded for a URL: day.month.year%20hours:minutes.
     */
    static SimpleDateFormat filterUpdateDateFieldForUrlFormatter = new SimpleDateFormat("dd.MM.yyyy%20HH:mm", Locale.getDefault());
    static SimpleDateFormat formatterIn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    static SimpleDateFormat formatterIn2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss+ms", Locale.getDefault());

    public static String getFormattedUpdateDateString(Date updateDate)
    {
        return filterUpdateDateFieldForUrlFormatter.format(updateDate);
    }

    public static String formatDateForGoogleMap(Date date)
    {
        return SimpleDateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault())
                .format(date);
    }

    public static String formatDate(Date date)
    {
        Date now = new Date();
        // The deprecated getYear counts years from 1900 in the default time zone, so both sides
        // compare on the same scale; a date from any other year gets the pattern that includes the
        // year.
        return (date.getYear() == now.getYear() ?
                formatterOut.format(date) :
                formatterOutExtended.format(date));
    }

    public static String getFormattedNewsDateString(long dateLong)
    {
        Date date = new Date(dateLong);

        return formatDate(date);
    }
}
