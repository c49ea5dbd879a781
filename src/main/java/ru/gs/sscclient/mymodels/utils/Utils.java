package ru.gs.sscclient.mymodels.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.util.concurrent.TimeUnit;

import ru.gs.sscclient.R;
import ru.gs.sscclient.mngrs.AppResources;

public final class Utils {

    private final Context context;

    public Utils(Context context) {
        this.context = context;
    }

    /**
     * The number of pixels in dp density-independent pixels on this context's screen.
     */
    public int dpToPx(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The number of density-independent pixels in px pixels on this context's screen.
     */
    public double pxToDp(double px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * True when some installed app can handle the intent.
     */
    public static boolean isIntentSafe(Intent intent) {
        PackageManager packageManager = AppResources.getContext().getPackageManager();
        return !packageManager.queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * A period as its whole days, hours and minutes, e.g. "2 days 3 hours 5 minutes"; the parts
     * that are 0 are left out.
     */
    public static String getPeriodTextBetweenDates(Resources resources, long periodInMillis) {
        long period = Math.abs(periodInMillis);
        long days = TimeUnit.MILLISECONDS.toDays(period);
        long hours = TimeUnit.MILLISECONDS.toHours(period) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(period) % 60;
        StringBuilder builder = new StringBuilder();
        append(builder, days, resources.getString(R.string.days));
        append(builder, hours, resources.getString(R.string.hours));
        append(builder, minutes, resources.getString(R.string.minutes));
        if (builder.length() == 0) {
            builder.append(0).append(' ').append(resources.getString(R.string.minutes));
        }
        return builder.toString();
    }

    private static void append(StringBuilder builder, long value, String unit) {
        if (value == 0) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(' ');
        }
        builder.append(value).append(' ').append(unit);
    }
}
