/*
 * Builds the dialog once, in the constructor, from the modified fields shown through
 * TaskLeaveDialogListAdapter. show() only displays that same dialog, so it can be shown again
 * without rebuilding it.
 */
package ru.gs.sscclient.activities.task;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;

/**
 * Lists the task's unsent changes, one row a field with its value before and after.
 */
public class DataChangedDialog {
    private final AlertDialog dialog;

    public DataChangedDialog(Activity activity, EditableTask task, List<ModifiedField> modifiedFields) {
        // The list gets a null click listener, so tapping a row does nothing, and OK only
        // dismisses the dialog.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.unsent_changes)
                .setAdapter(new TaskLeaveDialogListAdapter(activity, modifiedFields), null)
                .setPositiveButton(android.R.string.ok, (d, which) -> d.dismiss())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
