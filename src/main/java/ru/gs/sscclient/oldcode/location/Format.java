/*
 * Base for the coordinate notations: each subclass supplies a localized name and description and
 * implements getErrors, which gathers the range helpers' results, each either null for a valid
 * value or a message, and joins them with concatElementsWithLineBreaks. IsCorrect treats a null
 * from getErrors as valid.
 */
package ru.gs.sscclient.oldcode.location;

import android.content.res.Resources;

import java.util.List;

import ru.gs.sscclient.R;

public abstract class Format {
    protected String name;
    protected String description;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }

    /**
     * Если latitude из диапазона 0 <= x <= 90
     */
    protected String inRangeFrom0to90(Resources res, double latitude) {
        // Returns null when valid, otherwise the localized latitude label followed by the bound
        // that was crossed.
        if (latitude >= 0) {
            if (latitude <= 90) return null;
            return res.getString(R.string.latitude_label) + " > 90°";
        } else {
            return res.getString(R.string.latitude_label) + " < 0°";
        }
    }

    /**
     * Если longitude из диапазона 0 <= x <= 180
     */
    protected String inRangeFrom0to180(Resources res, double longitude) {
        if (longitude >= 0) {
            if (longitude <= 180) return null;
            return res.getString(R.string.longitude_label) + "> 180°";
        } else {
            return res.getString(R.string.longitude_label) + "< 0°";
        }
    }

    /**
     * Если value из диапазона 0 <= x < 60
     */
    protected String inRangeFrom0to60(double value, String parameter_name) {
        // The upper bound is exclusive, so exactly 60 reports "> 60"; parameter_name is used
        // verbatim in the message.
        if (value >= 0) {
            if (value < 60) return null;
            return String.format("%s > 60", parameter_name);
        } else {
            return String.format("%s < 0", parameter_name);
        }
    }

    /**
     * Соединяет строки из списка, если строка не NULL
     * в одну, разделяя их переносом строки "\n"
     */
    protected String concatElementsWithLineBreaks(List<String> stringList) {
        // For null, "A", null, "B" the result is A and B, each followed by a line break, including
        // a trailing one; an empty list or all nulls gives null, which callers read as no errors.
        String result = "";
        for (String item : stringList) {
            if (item != null) {
                result += item + "\n";
            }
        }
        return result.equals("") ? null : result;
    }

    /**
     * Both primitives are boxed to non-null Doubles, so both coordinates are checked.
     */
    public boolean IsCorrect(Resources res, double latitude, double longitude) {
        return this.getErrors(res, latitude, longitude) == null;
    }

    /**
     * A null argument skips that coordinate; null is returned when nothing is wrong.
     */
    abstract public String getErrors(Resources res, Double latitude, Double longitude);
}
