/*
 * Shows a TimePickerDialog that starts at the given hour and minute, in 24-hour form when the
 * device uses it. The chosen time goes to the listener passed to the constructor. The listener and
 * time are held only in fields, not in saved state.
 */
package ru.gs.sscclient.utils;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A time picker dialog, the counterpart of {@link DatePickerFragment}.
 */
public class TimePickerFragment extends DialogFragment {
    private TimePickerDialog.OnTimeSetListener mTimeSetListener;
    private int mHour, mMinute;

    /**
     * The system uses this constructor when it recreates the fragment, which leaves the listener
     * null, so onCreate closes the picker.
     */
    public TimePickerFragment() {}

    public TimePickerFragment(TimePickerDialog.OnTimeSetListener timeSetListener, int hour, int minute) {
        mTimeSetListener = timeSetListener;
        mHour = hour;
        mMinute = minute;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the picker has no listener to report to, so it closes.
        if (mTimeSetListener == null) dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new TimePickerDialog(getActivity(), mTimeSetListener, mHour, mMinute,
                DateFormat.is24HourFormat(getActivity()));
    }

    /**
     * Affects only a dialog created afterwards; an already open dialog keeps its time.
     */
    public void updateTime(int hour, int minute) {
        mHour = hour;
        mMinute = minute;
    }
}
