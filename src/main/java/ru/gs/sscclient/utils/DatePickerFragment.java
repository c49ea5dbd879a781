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
    private Long mMaxDate;

    public DatePickerFragment(){}
    public DatePickerFragment(DatePickerDialog.OnDateSetListener dateSetListener, int year, int month, int day){
        mDateSetListener = dateSetListener;
        mYear = year;
        mMonth = month;
        mDay = day;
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
