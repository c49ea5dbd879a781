/*
 * Shows a DatePickerDialog seeded with a stored year, month and day and an optional latest
 * selectable date, and keeps those values across recreation through the saved-state Bundle. The
 * listener can't go in the Bundle, so after the system rebuilds the fragment through the
 * no-argument constructor, onCreate looks it up on the parent fragment first and then on the
 * hosting activity. The setters only change fields; they take effect the next time onCreateDialog
 * builds a dialog.
 */
package ru.gs.sscclient.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class DatePickerFragment extends DialogFragment {
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    private int mYear, mMonth, mDay;
    /**
     * Null means there is no upper limit; the field is boxed so "unset" is distinct from every
     * long value.
     */
    private Long mMaxDate;

    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    private static final String KEY_DAY = "day";
    private static final String KEY_MAX_DATE = "max_date";

    public DatePickerFragment(){}
    public DatePickerFragment(DatePickerDialog.OnDateSetListener dateSetListener, int year, int month, int day){
        mDateSetListener = dateSetListener;
        mYear = year;
        mMonth = month;
        mDay = day;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved values override whatever the constructor set; each getInt falls back to the
        // current field when its key is missing.
        if (savedInstanceState != null) {
            mYear = savedInstanceState.getInt(KEY_YEAR, mYear);
            mMonth = savedInstanceState.getInt(KEY_MONTH, mMonth);
            mDay = savedInstanceState.getInt(KEY_DAY, mDay);
            if (savedInstanceState.containsKey(KEY_MAX_DATE)) {
                mMaxDate = savedInstanceState.getLong(KEY_MAX_DATE);
            }
        }
        // A parent fragment wins over the activity when both implement the listener; if neither
        // does, the field stays null.
        if (mDateSetListener == null) {
            if (getParentFragment() instanceof DatePickerDialog.OnDateSetListener) {
                mDateSetListener = (DatePickerDialog.OnDateSetListener) getParentFragment();
            } else if (getActivity() instanceof DatePickerDialog.OnDateSetListener) {
                mDateSetListener = (DatePickerDialog.OnDateSetListener) getActivity();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_YEAR, mYear);
        outState.putInt(KEY_MONTH, mMonth);
        outState.putInt(KEY_DAY, mDay);
        // The key is written only when a limit exists, which is what the containsKey check in
        // onCreate relies on.
        if (mMaxDate != null) {
            outState.putLong(KEY_MAX_DATE, mMaxDate);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        //Создать новый DatePickerDialog и вернуть его
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),mDateSetListener,mYear,mMonth,mDay);
        if (mMaxDate != null) {
            datePickerDialog.getDatePicker().setMaxDate(mMaxDate);
        }
        return datePickerDialog;
    }

    public void updateDate(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    public void setmYear(int mYear) {
        this.mYear = mYear;
    }

    public void setmMonth(int mMonth) {
        this.mMonth = mMonth;
    }

    public void setmDay(int mDay) {
        this.mDay = mDay;
    }

    public void setMaxDate(long maxDateMls) {
        mMaxDate = maxDateMls;
    }

    public void clearMaxDate() {
        mMaxDate = null;
    }
}
