/*
 * Opens a date picker for the clicked button and writes the chosen date onto it in the shared
 * dd.MM.yyyy format, which BaseFilterManager uses to parse the text back. The dialog's negative
 * button puts the stub text back instead. An optional callback hears about both changes, and the
 * kept calendar makes the dialog reopen at the last chosen date.
 */
package ru.gs.sscclient.fragments.analytic;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ru.gs.sscclient.R;

public class DateButtonChanger implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

    private final int styleResId;
    Context context;
    Button button;
    /**
     * Shared by every instance and by BaseFilterManager, so the text written here is the same text
     * parsed there.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * Lets an owner react after a button's date is set or cleared.
     */
    public interface DateButtonChangerCallback {
        void onDateChanged();
        void onDateResetted();
    }

    public DateButtonChanger(DateButtonChangerCallback callback, Context context, int styleId) {
        this.callback = callback;
        styleResId = styleId;
        calendar = Calendar.getInstance();

        iNeedInDate = true;
        this.context = context;
    }
    public DateButtonChanger(Context context, int styleId) {
        this.context = context;
        styleResId = styleId;
        calendar = Calendar.getInstance();

        iNeedInDate = true;
    }

    /**
     * Null when built without a callback; every call on it is guarded.
     */
    DateButtonChangerCallback callback;

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // The button text changes only while the flag is set; the callback is told in both cases.
        if (iNeedInDate) {
            button.setText(dateFormat.format(calendar.getTime()));
            if (callback != null)
                callback.onDateChanged();
        } else {
            if (callback != null)
                callback.onDateChanged();
        }

    }

    Calendar calendar;
    /**
     * Set to true on each click and to false when the date is cleared.
     */
    Boolean iNeedInDate;

    @Override
    public void onClick(View view) {
        iNeedInDate = true;
        // Kept so the dialog listeners update the button that opened the dialog.
        button = (Button) view;
        Calendar calendar = this.calendar;
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd;
        // Zero selects the dialog constructor that takes no theme.
        if(styleResId == 0){
            dpd = new DatePickerDialog(context, this, year, month, day);
        } else {
            dpd = new DatePickerDialog(context, styleResId, this, year, month, day);
        }


        dpd.setButton(DatePickerDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.clear_date),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Restores the stub text, which BaseFilterManager reads as no date; the
                        // calendar keeps the last date set.
                        button.setText(context.getString(R.string.date_stub));
                        iNeedInDate = false;
                        if (callback != null)
                            callback.onDateResetted();
                    }
                });

        dpd.show();
    }


}
