/*
 * DialogPreference that edits a time of day with a TimePicker and persists it as an "hour:minute"
 * string. onSetInitialValue parses the persisted or default string into lastHour and lastMinute,
 * and onBindDialogView loads them into the picker. On a positive close the picker values are
 * stored back, offered to change listeners, and persisted only if accepted.
 */
package ru.gs.sscclient.sandbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

public class TimePreference extends DialogPreference {
    private int lastHour = 0;
    private int lastMinute = 0;
    private TimePicker picker = null;

    public static int getHour(String time) {
        // "07:05" gives 7 here and 5 in getMinute; a string without a colon makes getMinute throw,
        // and non-digits make parseInt throw.
        String[] pieces = time.split(":");

        return(Integer.parseInt(pieces[0]));
    }

    public static int getMinute(String time) {
        String[] pieces = time.split(":");

        return(Integer.parseInt(pieces[1]));
    }

    public TimePreference(Context ctxt, AttributeSet attrs) {
        super(ctxt, attrs);

    }

    public String getTimeString() {
        // Only minutes are padded: hour 7, minute 5 gives "7:05".
        return String.format("%s:%02d",lastHour, lastMinute);
    }

    @Override
    protected View onCreateDialogView() {
        // picker is assigned only here, so onBindDialogView and onDialogClosed rely on the dialog
        // view having been created first.
        picker=new TimePicker(getContext());

        return(picker);
    }

    @Override
    protected void onBindDialogView(View v) {
        super.onBindDialogView(v);

        picker.setCurrentHour(lastHour);
        picker.setCurrentMinute(lastMinute);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        if (positiveResult) {
            lastHour=picker.getCurrentHour();
            lastMinute=picker.getCurrentMinute();
            // Stored unpadded, so 7:05 is saved as "7:5"; getHour and getMinute still parse it.
            String time = lastHour +":" + lastMinute;

            if (callChangeListener(time)) {
                persistString(time);
            }
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return(a.getString(index));
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        String time;

        if (restoreValue) {
            if (defaultValue==null) {
                time = getPersistedString("00:00");
            }
            else {
                time = getPersistedString(defaultValue.toString());
            }
        }
        else {
            // Without restoring, defaultValue must be non-null, since toString is called on it
            // directly.
            time = defaultValue.toString();
        }

        lastHour=getHour(time);
        lastMinute=getMinute(time);
    }
}
