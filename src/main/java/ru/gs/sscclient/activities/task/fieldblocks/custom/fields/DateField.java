/*
 * Date-and-time field edited through two buttons: one opens a DatePickerDialog, the other a
 * TimePickerDialog, and a third button clears the value. The value lives in the calendar field,
 * with null meaning empty; each picker writes into it, refreshes both button texts through
 * dateToControls and reports the block to customFieldsUpdater. It is returned as Unix seconds in a
 * string, and setInitialValue also accepts text in the dd.MM.yyyy HH:mm:ss pattern.
 * getBlockPartView must run before setInitialValue, since loading a value writes to the buttons.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldBlock;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator;
import ru.gs.sscclient.utils.logs.FileLog;

public class DateField extends CustomFieldBlock {

    Button dateControl;
    Button timeControl;
    ImageButton resetTime;
    String dateStubText;
    String timeStubText;

    /**
     * Null when the field is empty; getCurrentValue then returns null.
     */
    Calendar calendar;

    /**
     * One static formatter shared by all instances; the single space in its pattern is what
     * dateToControls splits on.
     */
    static SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());

    public DateField(Context context, ICustomFieldsDecorator customFieldsDecorator, CustomFieldMeta customFieldMeta) {
        super(context,customFieldsDecorator, customFieldMeta);
    }

    private void dateToControls(Date date){
        // Formatting gives "dd.MM.yyyy HH:mm:ss"; element 0 of the split goes to the date button
        // and element 1, the time with seconds, to the time button.
        dateControl.setText(dateFormat.format(date).split(" ")[0]);
        timeControl.setText(dateFormat.format(date).split(" ")[1]);
    }

    @Override
    public View getBlockPartView(Context context, ViewGroup parent) {
        dateStubText = context.getString(R.string.date_stub);
        timeStubText = context.getString(R.string.time_stub);
        View v = LayoutInflater.from(context).inflate(R.layout.date_control,parent,false);

        //инит дата компонента
        dateControl = (Button)v.findViewById(R.id.date);
        dateControl.setOnClickListener(new DateChanger(context));

        timeControl = (Button)v.findViewById(R.id.time);
        timeControl.setOnClickListener(new TimeChanger(context));

        //ресет даты
        resetTime = (ImageButton)v.findViewById(R.id.resetTime);
        resetTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData();
                customFieldsUpdater.updateMapValue(DateField.this);
            }
        });

        return v;
    }

    /**
     * Clears the value and puts the stub texts back on both buttons; the caller decides whether to
     * notify the updater.
     */
    private void resetData(){
        calendar = null;
        dateControl.setText(dateStubText);
        timeControl.setText(timeStubText);
    }

    @Override
    public boolean haveHeader() {
        return true;
    }

    @Override
    public void setInitialValue(String initialValue) throws JSONException {
        if (initialValue != null) {
            calendar = Calendar.getInstance();
            Date date = null;
            try {
                // The value is first read as whole seconds; 1000L makes the product a long, so
                // 3,000,000 seconds becomes 3,000,000,000 ms without int overflow.
                date = new Date(1000L * Integer.parseInt(initialValue));
            } catch (NumberFormatException e) {
                try {
                    // Text that is not an integer is tried against the dd.MM.yyyy HH:mm:ss
                    // pattern.
                    date = dateFormat.parse(initialValue);
                } catch (ParseException pe) {
                    pe.printStackTrace();
                    FileLog.e("DateField setInitialValue: value is  " + initialValue, pe);
                    dateControl.setText(context.getString(R.string.incorrect_date) + e);
                    date = null;
                }
            }
            // If neither form parses, the field has no value and keeps showing the error text.
            if (date != null) {
                calendar.setTime(date);
                dateToControls(calendar.getTime());
            } else {
                calendar = null;
                timeControl.setText(timeStubText);
            }
        } else {
            resetData();
        }
    }

    @Override
    public String getCurrentValue() {
        // Integer division drops milliseconds: a calendar at 90,500 ms yields "90".
        return calendar == null ? null : String.valueOf(calendar.getTimeInMillis() / 1000);
    }

    @Override
    public void listenerAttach() {

    }

    class DateChanger implements View.OnClickListener, DatePickerDialog.OnDateSetListener{
        Context context;

        public DateChanger(Context context) {
            this.context = context;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // A fresh calendar starts at the current moment, so picking only a date keeps the
            // current time of day, and picking only a time keeps today's date.
            if (calendar == null)
                calendar = Calendar.getInstance();

            calendar.set(Calendar.YEAR,year);
            calendar.set(Calendar.MONTH,month);
            calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);

            dateToControls(calendar.getTime());

            customFieldsUpdater.updateMapValue(DateField.this);
        }

        @Override
        public void onClick(View v) {
            Calendar localCalendar;
            // The dialog opens on the stored value, or on now when the field is empty; reading it
            // here does not set calendar.
            if (calendar != null)
                localCalendar = calendar;
            else
                localCalendar = Calendar.getInstance();

            int year = localCalendar.get(Calendar.YEAR);
            int month = localCalendar.get(Calendar.MONTH);
            int day = localCalendar.get(Calendar.DAY_OF_MONTH);
            new DatePickerDialog(context,this,year,month,day).show();
        }
    }

    class TimeChanger implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {
        Context context;

        public TimeChanger(Context context) {
            this.context = context;
        }


        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            if (calendar == null)
                calendar = Calendar.getInstance();

            calendar.set(Calendar.HOUR_OF_DAY,hourOfDay);
            calendar.set(Calendar.MINUTE,minute);
            // Seconds are zeroed so a picked time is a whole minute; milliseconds are left, but
            // getCurrentValue drops them anyway.
            calendar.set(Calendar.SECOND,0);

            dateToControls(calendar.getTime());

            customFieldsUpdater.updateMapValue(DateField.this);
        }

        @Override
        public void onClick(View v) {
            Calendar localCalendar;
            if (calendar != null)
                localCalendar = calendar;
            else
                localCalendar = Calendar.getInstance();

            int hour = localCalendar.get(Calendar.HOUR_OF_DAY);
            int minute = localCalendar.get(Calendar.MINUTE);
            // The 12- or 24-hour display follows the device setting.
            new TimePickerDialog(context, this, hour, minute, DateFormat.is24HourFormat(context)).show();
        }
    }
}
