/*
 * Renders the comments block of a task screen: a comment count, a preview of the first comment, an
 * add button, and a tap target that opens the full list in a bottom sheet. initView must run
 * first, because it inflates the layout into the container and sets every view field; it also
 * hides the count and the preview. updateState then drives the block. INIT_DATA wires the click
 * handlers, and COMMENTS_LOADED reveals and fills the count and the preview from the task's loaded
 * comments. putChanges reports each comment in the task's changed set as a modified field.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.comments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.FieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.IField;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.jext.mono.MonoComment;
import ru.gs.sscclient.mymodels.AppAccount;

public class CommentsField implements IField {
    TaskActivity taskActivity;
    FieldsManager fieldsManager;
    EditableTask task;
    View fullComments;
    private ImageButton addComments;
    TextView commentPreviewTextView;
    TextView commentsCountTextView;

    public CommentsField(FieldsManager fieldsManager, EditableTask task) {
        this.task = task;
        this.fieldsManager = fieldsManager;
    }

    @Override
    public View initView(Context context, ViewGroup parentView, View.OnClickListener onClickListener) {
        // Clearing the container first means repeated initView calls replace the block instead of
        // stacking copies.
        ViewGroup commentsContainer = parentView.findViewById(R.id.ll_comments_container);
        commentsContainer.removeAllViews();
        // The cast throws ClassCastException unless the context is a TaskActivity; the activity is
        // needed later for its fragment manager.
        taskActivity = (TaskActivity) context;
        // Inflated with attachToRoot false so the container's layout params apply, then attached
        // explicitly below.
        fullComments = LayoutInflater.from(context).inflate(R.layout.task_comments, commentsContainer, false);
        commentPreviewTextView = fullComments.findViewById(R.id.comments_preview_text_view);
        commentsCountTextView = fullComments.findViewById(R.id.comments_count_text_view);
        addComments = fullComments.findViewById(R.id.add_comments);
        commentsContainer.addView(fullComments);
        // The count and the preview stay hidden until COMMENTS_LOADED arrives.
        hideUi();
        return fullComments;
    }

    @Override
    public String getFieldName(Resources resources) {
        // Ignores the resources argument and reads the string through the manager's activity
        // instead.
        return fieldsManager.getActivity().getString(R.string.comments);
    }

    @Override
    public void setUiStateAllowed(Set<String> permissionStates) {

    }

    @Override
    public void setUiStateDenied(Set<String> permissionStates) {

    }

    @Override
    public String getRequiredCapabilities() {
        return "";
    }

    @Override
    public void putChanges(List<ModifiedField> modifiedFields, Resources res) {
        // Each changed comment yields one entry that has only an after value. For example, two new
        // comments give two entries, both named with the comments string.
        for (MonoComment item : task.getChanged().getComments().getItems()) {
            ModifiedField modifiedField = new ModifiedField(getFieldName(res));
            modifiedField.setAfter(item.getComment());
            modifiedFields.add(modifiedField);
        }
    }


    @Override
    public void updateState(IFieldsManager fieldsManager, UpdateClause updateClause) {
        if (updateClause == UpdateClause.INIT_DATA) {
            addComments.setVisibility(View.VISIBLE);
            fullComments.setOnClickListener(v -> {
                CommentsBottomSheetFragment.Companion.newInstance().show(taskActivity.getSupportFragmentManager(), "CommentsFieldBottomSheetFragment");
            });
            addComments.setOnClickListener(v -> {
                // The fieldsManager here is the parameter, which shadows the field, and it is cast
                // to FieldsManager. A new root comment is built on each click; if task is null,
                // addRootComment returns null and null is what gets passed.
                new AddCommentDialog((FieldsManager) fieldsManager, task)
                        .show(0, addRootComment(), () -> Unit.INSTANCE);
            });
        } else if (updateClause == UpdateClause.COMMENTS_LOADED) {
            // Shown even when the task or its comments are null; in that case the views keep
            // whatever text they had.
            showUi();
            if (task != null && task.getComments() != null) {
                List<? extends MonoComment> items = task.getComments().getItems();
                commentsCountTextView.setText(String.valueOf(items.size()));
                if (!items.isEmpty()) {
                    // Only the first item feeds the preview. On an empty list the count reads 0
                    // and the preview keeps its previous text.
                    MonoComment comment = items.get(0);
                    // The comment text and its update text are joined before HTML parsing, so
                    // markup can span both parts.
                    Spanned text = Html.fromHtml(comment.getComment() + comment.getUpdateText());
                    commentPreviewTextView.setText(text);
                }
            }
        }
    }

    public void hideUi() {
        commentsCountTextView.setVisibility(View.GONE);
        commentPreviewTextView.setVisibility(View.GONE);
    }

    public void showUi() {
        commentsCountTextView.setVisibility(View.VISIBLE);
        commentPreviewTextView.setVisibility(View.VISIBLE);
    }

    public MonoComment addRootComment() {
        if (task != null) {
            AppAccount appAccount = AppAccount.get();
            // The new comment is built from the current account's get_Id and getFio values, an
            // empty comment text, the task id and a zero final argument. It is then marked as
            // needing to be sent.
            MonoComment comment = new MonoComment(appAccount.get_Id(), appAccount.getFio(), null, "", task.getTaskId(), null, 0);
            comment.setStateToNeedSend();
            return comment;
        }
        return null;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean haveHeader() {
        return false;
    }
}
