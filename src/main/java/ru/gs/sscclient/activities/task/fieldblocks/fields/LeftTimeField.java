/*
 * Shows how much time remains on an existing, currently assigned task, or how long it is overdue,
 * in a single TextView found in the given layout. updateState acts only on INIT_DATA: it hides the
 * view for new or unassigned tasks, then finds the task's news type among those stored for the
 * account. With no known server version it counts whole days from the creation date plus the
 * type's review period; otherwise it measures against the task's own deadline. The field edits
 * nothing, so the remaining callbacks are empty.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import ru.gs.rest.models.multi.JStatus;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.data.models.ITaskData;
import ru.gs.sscclient.activities.task.fieldblocks.IField;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.jext.multi.NewsType;
import ru.gs.sscclient.mngrs.task.ConfirmType;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.utils.Utils;

public class LeftTimeField implements IField {

    /**
     * Milliseconds in one day, 86,400,000, which still fits in an int.
     */
    private static final int TO_DAY = 86400 * 1000;
    /**
     * Review period in days, taken from the matching news type; zero makes displayTimeLeft report
     * that no deadline is set.
     */
    private long expiredPeriod;
    TextView leftTime;
    EditableTask task;

    public LeftTimeField( EditableTask data) {
        this.task = data;
    }

    @Override
    public View initView(Context context, ViewGroup mainLayout, View.OnClickListener clickListener) {
        leftTime = (TextView) mainLayout.findViewById(R.id.left_time);

        return mainLayout;
    }

    @Override
    public String getFieldName(Resources res) {

        return res.getString(R.string.time_remaining);
    }


    @Override
    public boolean haveHeader() {
        return false;
    }


    @Override
    public void updateState(IFieldsManager ui, UpdateClause updateClause) {
        if (updateClause == UpdateClause.INIT_DATA) {
            // Tasks with no original, or whose status is not assigned, get no countdown.
            if (task.getOriginal() != null && isAssigned()) {
                // If no stored news type matches the task's type id, the text view keeps whatever
                // the layout set.
                for (NewsType newsType : DB.NEWSTYPES.getEntriesAll(AppAccount.get().get_Id())) {
                    if (task.getNewsTypeId() == newsType.getNewsTypeId()) {
                        // A null server version selects the day-count path based on the creation
                        // date; any known version uses the task deadline.
                        if ( AppAccount.get().getCerebellumServerVersion() == null) {
                            expiredPeriod = newsType.getPeriodOfReview();
                            displayTimeLeft(leftTime);
                        } else {
                            Long deadline = task.getDeadline();
                            if (deadline == null) {
                                leftTime.setText(leftTime.getContext().getString(R.string.deadlines_not_marked));
                                leftTime.setTextColor(Color.GRAY);
                            } else {
                                Calendar now = Calendar.getInstance();
                                Calendar deadlineC = Calendar.getInstance();
                                deadlineC.setTimeInMillis(deadline);

                                // A future deadline shows the remaining period in gray, with the
                                // text built by Utils.getPeriodTextBetweenDates.
                                if(deadlineC.after(now)){
                                    leftTime.setTextColor(Color.GRAY);
                                    leftTime.setText(leftTime.getContext().getString(R.string.time_left) + Utils.getPeriodTextBetweenDates(leftTime.getContext().getResources(), deadline));

                                }
                                else{
                                    // A passed deadline is shown in red as overdue only while the
                                    // task's confirm state is PROCESS; in any other state the text
                                    // is cleared.
                                    if(task.getConfirm().getId()== ConfirmType.PROCESS.getIndex()){
                                        leftTime.setTextColor(Color.RED);
                                        leftTime.setText(leftTime.getContext().getString(R.string.time_overdue) + Utils.getPeriodTextBetweenDates(leftTime.getContext().getResources(), deadline));

                                    }
                                    else{
                                        leftTime.setText("");

                                    }
                                }

                            }
                        }
                    }
                }
            } else {
                leftTime.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public String getRequiredCapabilities() {
        return "";
    }


    @Override
    public void putChanges(List<ModifiedField> allModifyed, Resources res) {

    }

    /**
     * Calendar-day difference between today and the expiry date, plus one; a positive value means
     * overdue. Example: created on day 10 with a period of 5 gives expiry day 15. On day 12 the
     * result is 12-15+1 = -2, shown as 2 days left. On day 15 it is 1 day overdue. expiredPeriod
     * is long, so multiplying by TO_DAY is done in long.
     */
    private int getDifferent() throws ParseException {

        Date cr = new Date(task.getCreateDate());
        long creationDateinMill = cr.getTime();
        long expireDate = creationDateinMill + expiredPeriod * TO_DAY;
        Calendar mCalendar1 = Calendar.getInstance();
        Calendar mCalendar2 = Calendar.getInstance();
        mCalendar2.setTimeInMillis(expireDate);
        for (Calendar c : new Calendar[]{mCalendar1, mCalendar2}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        // Both calendars are set back to midnight, so time of day is ignored, and rounding absorbs
        // the 23- or 25-hour gap when a daylight-saving change falls between them.
        long days = Math.round((mCalendar1.getTimeInMillis() - mCalendar2.getTimeInMillis()) / (double) TO_DAY) + 1;


        return (int) (days);
    }

    @Override
    public void setUiStateAllowed(Set<String> allowedActions) {

    }

    @Override
    public void setUiStateDenied(Set<String> deniedActions) {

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

    public void displayTimeLeft(TextView displayTimeLeftTextView) {

        if (expiredPeriod != 0) {
            try {
                // getDifferent is zero or negative while time remains, so its negation is the
                // number of days left: -2 shows 2, 0 shows 0, and 3 shows 3 days overdue.
                if (getDifferent() <= 0) {
                    displayTimeLeftTextView.setText(displayTimeLeftTextView.getContext().getString(R.string.time_left) + String.valueOf(getDifferent() * -1) + displayTimeLeftTextView.getContext().getString(R.string.days));
                    displayTimeLeftTextView.setTextColor(Color.GRAY);
                } else {
                    displayTimeLeftTextView.setText(displayTimeLeftTextView.getContext().getString(R.string.day_overdue) + String.valueOf(getDifferent()));
                    displayTimeLeftTextView.setTextColor(Color.RED);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            displayTimeLeftTextView.setText(displayTimeLeftTextView.getContext().getString(R.string.deadlines_not_marked));
            displayTimeLeftTextView.setTextColor(Color.GRAY);

        }
    }

    /**
     * An original task counts as assigned when its assign status is found among the account's
     * stored statuses and is neither closed nor the default status; an unknown status id gives
     * false.
     */
    public boolean isAssigned() {
        boolean res = false;
        ITaskData original = task.getOriginal();
        if (original != null) {

            JStatus status = DB.STATUSES.getStatusById(AppAccount.get().get_Id(), task.getOriginal().getAssignStatus().getId());
            if (status != null && !status.isClosed() && !status.isDefault()) {
                res = true;
            }
        }

        return res;
    }

}
