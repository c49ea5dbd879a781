/*
 * Chains a date dialog into a time dialog and reports one combined result. Picking a date stores
 * it in mCalendar and opens a TimePickerFragment on the given activity's fragment manager. Picking
 * a time then writes hour and minute into the same mCalendar before handing it to the listener.
 * Both dialogs open with whatever mCalendar already holds, and the listener receives that very
 * Calendar object, not a copy.
 */
package ru.gs.sscclient.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.function.Function;

import kotlin.Unit;

import ru.gs.sscclinet.shared.utils.DateUtils;

public class DateTimePickerFragment extends DialogFragment {
    public static String TAG = "DateTimePickerFragment";
    private final AppCompatActivity mActivity;
    private final Function<Calendar, Unit> mDateTimeSetListener;
    private final Calendar mCalendar = DateUtils.INSTANCE.getCalendar();

    public DateTimePickerFragment() {
        this(null, null);
    }

    public DateTimePickerFragment(Function<Calendar, Unit> dateTimeSetListener, AppCompatActivity activity) {
        mDateTimeSetListener = dateTimeSetListener;
        mActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the picker has no listener to report to, so it closes.
        if (mDateTimeSetListener == null) dismissAllowingStateLoss();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Only the date fields change here; the time fields keep their earlier values,
                // which become the time dialog's starting hour and minute.
                mCalendar.set(year, month, dayOfMonth);

                TimePickerFragment fragmentDialog = new TimePickerFragment(new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Re-reads the stored date so that the five-argument set keeps it while
                        // replacing hour and minute; seconds and milliseconds stay as they were.
                        mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
                        mDateTimeSetListener.apply(mCalendar);
                    }
                }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE));
                fragmentDialog.show(mActivity.getSupportFragmentManager(), TAG);
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
    }

}
