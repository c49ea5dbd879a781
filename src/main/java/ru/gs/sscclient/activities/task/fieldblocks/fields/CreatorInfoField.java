/*
 * Shows read-only facts about who created a task: its department, author and creation time, plus a
 * tappable link to the parent task when the task was copied from another. initView binds the four
 * text views from a layout that is already inflated. updateState fills them from the shared
 * EditableTask on the initial data load and again on a DEP update, so a department change made
 * elsewhere in the form shows up here. The field holds no editable state, so the save, restore,
 * permission and change-reporting callbacks do nothing.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.IField;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.mngrs.task.tools.NewsDate;
import ru.gs.sscclient.mymodels.AppAccount;

public class CreatorInfoField implements IField {

    TextView authorDep;
    TextView authorUser;
    TextView createDate;
    TextView parentTaskInfo;
    EditableTask task;

    public CreatorInfoField(EditableTask data) {
        this.task = data;
    }

    @Override
    public View initView(final Context context, ViewGroup mainLayout, View.OnClickListener clickListener) {
        // Views are looked up in mainLayout rather than inflated, so the layout passed in must
        // already contain these ids; that same layout is returned as this field's view.
        authorDep = (TextView) mainLayout.findViewById(R.id.create_org);
        authorUser = (TextView) mainLayout.findViewById(R.id.author);
        createDate = (TextView) mainLayout.findViewById(R.id.create_date);
        parentTaskInfo = (TextView) mainLayout.findViewById(R.id.parent_task_info);

        return mainLayout;
    }

    @Override
    public String getFieldName(Resources res) {

        return res.getString(R.string.news_creator_info);
    }


    @Override
    public boolean haveHeader() {
        return false;
    }


    @Override
    public void updateState(IFieldsManager ui, UpdateClause updateClause) {
        if(updateClause==UpdateClause.INIT_DATA ||
           updateClause==UpdateClause.DEP){
               // This also runs on DEP, so the department text is read back from the task after a
               // spinner selection writes a new department into it.
               authorDep.setText(task.getDepartment().getValue());
               authorUser.setText(task.getUser().getValue());
               createDate.setText(NewsDate.getFormattedNewsDateString(task.getCreateDate()));
               int parentNo =  task.getParentTaskNo();
               int parentTaskId = task.getParentTaskId();
               Context context = ui.getActivity();
               // Both the parent number and the parent id are passed, because the server version
               // decides which one is displayed while navigation always uses the id.
               setParentTaskInfoIfNeed(parentTaskId, parentNo,  context);
        }
    }

    private void setParentTaskInfoIfNeed(final int parentTaskId, int parentTaskNo,final Context context) {
        // When versionAbove reports the account's server version above the given one, the parent's
        // task number is shown; otherwise the parent id is shown in its place.
        boolean newServerVersion = SscRestServer.versionAbove(AppAccount.get().getCerebellumServerVersion(), "0.39.2");

        int parentNo = newServerVersion?parentTaskNo:parentTaskId ;

        // Zero means there is no parent task, and the row is hidden.
        if(parentNo!=0) {
            parentTaskInfo.setVisibility(View.VISIBLE);
            String taskNo = String.valueOf(parentNo);

            String text = context.getString(R.string.copied_from_task,  taskNo );

            final SpannableString spannableString = new SpannableString(text );

            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The link opens the parent by id, not by the displayed number, and passes the
                    // app's current online state.
                    context.startActivity( TaskActivity.getTaskIntent(context, parentTaskId, MyApp.getInstance().isNetworkStateOnline(), false));
                }
            };

            // The clickable span covers the first occurrence of the number in the formatted text;
            // for number 57 it runs from that index to that index plus 2.
            int start = text.indexOf(taskNo);
            int end = start + taskNo.length();
            spannableString.setSpan(clickSpan,  start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );

            parentTaskInfo.setText(spannableString);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            parentTaskInfo.setMovementMethod(LinkMovementMethod.getInstance());

        }
        else{
            parentTaskInfo.setVisibility(View.GONE);
        }

    }


    @Override
    public String getRequiredCapabilities() {
        return "";
    }

    @Override
    public void setUiStateAllowed(Set<String> allowedActions) {

    }

    @Override
    public void setUiStateDenied(Set<String> deniedActions) {

    }

    @Override
    public void putChanges(List<ModifiedField> allModifyed, Resources res) {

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
