/*
 * Picks display colors for chart series and task statuses. A status's own hex color is used when
 * it parses. Otherwise the status name is matched against the task_status string array and mapped
 * to a fixed color resource. Names that match nothing fall back to an 11-entry palette by index,
 * and indexes past its end get random colors. Resources are cached in a static field when the
 * class loads, so MyApp.getAppContext() must already return a context by first use. getLightColor
 * derives a translucent variant of any color.
 */
package ru.gs.sscclient.charts;

import android.content.res.Resources;
import android.graphics.Color;

import java.util.Random;

import kotlin.text.StringsKt;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.jext.multi.Status;

public class ColorSource {
    /**
     * Next palette position for getNextColor; starts at 0 and only grows.
     */
    int index;
    static Resources res;

    static {
        res = MyApp.getAppContext().getResources();
    }

    /**
     * Index 0 to 10 picks from androidColors. Index 11 or more gives a new random opaque color on
     * every call, so the same index can yield different colors. The index must be non-negative: a
     * negative value passes the check and throws ArrayIndexOutOfBoundsException.
     */
    public static int getColor(int index) {
        if (index <= androidColors.length - 1)
            return Color.parseColor(androidColors[index]);

        Random rnd = new Random();
        return Color.rgb(rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

    /**
     * Returns the palette in order for the first 11 calls on this instance, then random colors.
     */
    int getNextColor() {
        return getColor(index++);
    }

    /**
     * A null or blank color, or one Color.parseColor rejects, falls back to matching by name and
     * id. A color given without "#" gets it prepended, so "FF8800" becomes "#FF8800".
     */
    public static int getColor(Status status) {
        if (status.getColor() == null || StringsKt.isBlank(status.getColor())) {
            return getColor(status.getName(), status.getStatusId());
        } else {
            try {
                final String color = status.getColor().contains("#") ? status.getColor() : "#" + status.getColor();
                return Color.parseColor(color);
            } catch (Exception e) {
                return getColor(status.getName(), status.getStatusId());
            }
        }
    }

    /**
     * The lowered name is compared with exact equals, so task_status entries must be lowercase to
     * match, and the array needs at least 10 entries. Entries 0 and 1 share the new color, 2 and 3
     * assigned, 4 and 5 feedback, and 8 and 9 done, while 6 and 7 each have their own. Any other
     * name uses getColor(index).
     */
    public static int getColor(String status, int index) {
        final String st = status.toLowerCase();

        String statusNew = res.getStringArray(R.array.task_status)[0];
        String statusAccepted = res.getStringArray(R.array.task_status)[1];
        String statusPerformer = res.getStringArray(R.array.task_status)[2];
        String statusPerformerAccept = res.getStringArray(R.array.task_status)[3];
        String statusThinking = res.getStringArray(R.array.task_status)[4];
        String statusThinkingComplete = res.getStringArray(R.array.task_status)[5];
        String statusNoChecked = res.getStringArray(R.array.task_status)[6];
        String statusOnCheck = res.getStringArray(R.array.task_status)[7];
        String statusComplete = res.getStringArray(R.array.task_status)[8];
        String statusCompleteNotAccepted = res.getStringArray(R.array.task_status)[9];


        if (st.equals(statusNew) || st.equals(statusAccepted)) {
            return res.getColor(R.color.status_new); //new
        } else if (st.equals(statusPerformer) || st.equals(statusPerformerAccept)) {
            return res.getColor(R.color.status_assigned); //assigned
        } else if (st.equals(statusThinking) || st.equals(statusThinkingComplete)) {
            return res.getColor(R.color.status_feedback); //feedback
        } else if (st.equals(statusNoChecked)) {
            return res.getColor(R.color.status_not_found); //notFound;
        } else if (st.equals(statusOnCheck)) {
            return res.getColor(R.color.status_on_control);
        } else if (st.equals(statusComplete) || st.equals(statusCompleteNotAccepted)) {
            return res.getColor(R.color.status_done);
        } else {
            return getColor(index);
        }
    }

    /**
     * Keeps the RGB channels and sets alpha to 80 of 255, about 31% opacity, so 0xFF0099CC becomes
     * 0x500099CC.
     */
    public static int getLightColor(int dark) {
        return Color.argb(80, Color.red(dark), Color.green(dark), Color.blue(dark));
    }

    /**
     * Eleven series colors at indexes 0 to 10, parsed again on each lookup.
     */
    static String[] androidColors = new String[]{
            "#0099CC",
            "#99CC00",
            "#FFBB33",
            "#00b65c",
            "#33B5E5",
            "#AA66CC",
            "#FF4444",
            "#9933CC",
            "#669900",
            "#FF8800",
            "#CC0000",
    };
}
