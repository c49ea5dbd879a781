/*
 * Lets the user view and edit a task's deadline through separate date and time buttons that open
 * the platform pickers. A lazily created Calendar holds the working value: it starts from the
 * task's deadline or from the current moment, and each picker result changes part of it.
 * dateToControls then redraws both buttons and writes the calendar's milliseconds back into the
 * task, so the task always carries the latest pick. On save, putChanges reads the original and
 * changed deadlines and reports them formatted for display. Enabling and disabling toggles the
 * lock overlay and the inherited edit container.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.IObservableFieldManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.ObservableField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.utils.logs.FileLog;

public class DeadlineField extends ObservableField {


    /**
     * Used only for the before/after text in change reports and formatted in the default locale;
     * the Joda formatter below drives the button labels, and both use the same pattern.
     */
    static SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
    static DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm");

    Button dateControl;
    Button timeControl;

    String dateStubText;
    String timeStubText;

    /**
     * Null until INIT_DATA or the first picker result; each writer calls initCalendar when it is
     * null, while the click handlers fall back to a fresh Calendar for the dialog's starting
     * values without storing it.
     */
    Calendar calendar;

    public DeadlineField(IObservableFieldManager ui, EditableTask data) {

        super(ui, data);
    }

    /**
     * Applies a time-picker result: hour and minute are replaced and seconds reset to zero, while
     * the date part is kept and milliseconds are left untouched.
     */
    private void setDate(int hourOfDay, int minute) {
        if (calendar == null) {
            initCalendar();
        }
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0 );
        dateToControls(calendar.getTime());


    }

    /**
     * Applies a date-picker result; monthOfYear is zero-based in both DatePicker and
     * Calendar.MONTH, so it is stored unchanged.
     */
    private void setDate(int year, int monthOfYear, int dayOfMonth) {
        if (calendar == null) {
            initCalendar();
        }
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear );
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth );
        dateToControls(calendar.getTime());
    }



    private void initCalendar() {
        calendar = Calendar.getInstance();
        // A null or zero deadline means none is set, so the calendar keeps the current time.
        if(task.getDeadline()!=null && ! task.getDeadline().equals(0l)) {
            calendar.setTime(new Date(task.getDeadline()));
        }
    }



    @Override
    public String getFieldName(Resources res) {

        return res.getString(R.string.deadline_date);
    }

    @Override
    public View initView(Context context, ViewGroup mainLayout, View.OnClickListener clickListener) {

        // The edit container inside mainLayout, not mainLayout itself, is passed to the superclass
        // as the parent layout.
        ViewGroup fieldViewContainer = (ViewGroup) mainLayout.findViewById(R.id.ll_edit_container);
        return super.initView(context, fieldViewContainer, clickListener);
    }

    @Override
    public View getBlockPartView(Context context, ViewGroup containerView) {
        dateStubText = context.getString(R.string.date_stub);
        timeStubText = context.getString(R.string.time_stub);

        View dateControlView = LayoutInflater.from(context).inflate(R.layout.date_control, containerView, false);
        dateControl = (Button)   dateControlView.findViewById(R.id.date);
        dateControl.setOnClickListener(new DateChanger(context));
        timeControl = (Button)   dateControlView.findViewById(R.id.time);
        timeControl.setOnClickListener(new TimeChanger(context));

        View rt = dateControlView.findViewById(R.id.resetTime);
        // The reset-time control of the shared date_control layout is hidden for this field.
        rt.setVisibility(View.GONE);

        return dateControlView;
    }

    private void dateToControls(Date date) {
        // The formatter's output has one space between date and time, so part 0 is the dd.MM.yyyy
        // text and part 1 is the HH:mm text.
        dateControl.setText(dateFormatter.print(LocalDateTime.fromDateFields(date)).split(" ")[0]);
        timeControl.setText(dateFormatter.print(LocalDateTime.fromDateFields(date)).split(" ")[1]);
        // The value is taken from the calendar, not from the date argument; callers pass
        // calendar.getTime(), or on INIT_DATA the same instant the calendar was just set to.
        task.setDeadline(calendar.getTimeInMillis());
    }



    @Override
    public void updateState(IFieldsManager list, UpdateClause updateClause) {
        if (updateClause == UpdateClause.INIT_DATA) {
            initCalendar();

            // With no deadline, the buttons keep their layout text and the task is not written.
            if(task.getDeadline()!=null && ! task.getDeadline().equals(0l)) {
                Date deadlineDate = new Date(task.getDeadline());
                dateToControls(deadlineDate);
            }
        }
    }

    class DateChanger implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
            Context context;

       public DateChanger(Context context ) {
           this.context = context;

       }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            setDate(year, monthOfYear, dayOfMonth);

        }

        @Override
        public void onClick(View v) {
            FileLog.i("DeadlineField: date click");
            Calendar c = calendar != null ? calendar : Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int monthOfYear = c.get(Calendar.MONTH);
            int dayOfMonth= c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog dlg = new DatePickerDialog(context, this, year, monthOfYear, dayOfMonth);
            // Today stays selectable while earlier days are blocked; the time picker has no such
            // limit.
            dlg.getDatePicker().setMinDate(System.currentTimeMillis()-1000);

            dlg.show();
        }
    }

    class TimeChanger implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {
        Context context;

        public TimeChanger(Context context) {

            this.context = context;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            setDate(hourOfDay, minute);

        }

        @Override
        public void onClick(View v) {
            FileLog.i("DeadlineField: time click");
            Calendar c = calendar != null ? calendar : Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY );
            int minute= c.get(Calendar.MINUTE);

            new TimePickerDialog(context, this, hour, minute, DateFormat.is24HourFormat(context)).show();

        }
    }

    @Override
    public String getRequiredCapabilities() {

        return "edit||update_deadline";
    }


    @Override
    public void putChanges(List<ModifiedField> allModifyed, Resources res) {
        Long deadlineBefore = null;
        if(task.getOriginal()!=null) {
            deadlineBefore = task.getOriginal().getDeadline();
        }

        Long deadlineAfter = task.getChanged().getDeadline();


        // An entry is added whenever a deadline is set, even one equal to the original. A missing
        // or zero original gives a null before value, and a null or zero changed deadline adds
        // nothing.
        if(deadlineAfter!=null && !deadlineAfter.equals(0l)){
            if(deadlineBefore!=null && !deadlineBefore.equals(0l)){
                Date before = new Date(deadlineBefore);
                Date after = new Date(deadlineAfter);

                String beforeText = dateFormat.format(before);
                String afterText = dateFormat.format(after);

                allModifyed.add(new ModifiedField(getFieldName(res), beforeText, afterText));
            }
            else {
                Date after = new Date(deadlineAfter);

                String afterText = dateFormat.format(after);
                allModifyed.add(new ModifiedField(getFieldName(res), null, afterText));
            }
        }
    }


    @Override
    public void uiEnable() {
        // lock is hidden while the field is enabled and shown while it is disabled, matching the
        // container's enabled flag.
        setInvisible(lock);
        setEnabled(fieldViewContainer, true);

    }

    @Override
    public void uiDisable() {
        setVisible(lock);
        setEnabled(fieldViewContainer, false);

    }



    @Override
    public boolean haveHeader() {
        return true;
    }



    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
