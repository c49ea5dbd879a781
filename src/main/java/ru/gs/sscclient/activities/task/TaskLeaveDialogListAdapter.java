/*
 * Read-only list adapter that shows each ModifiedField as one row with the field name and its old
 * and/or new value, each behind a localized prefix. It reads rows straight from the given list by
 * position. Observers are not kept, so later changes to that list are not signalled to the view.
 */
package ru.gs.sscclient.activities.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;

public class TaskLeaveDialogListAdapter implements ListAdapter {

    private Context context;
    private List<ModifiedField> modifiedFields;

    public TaskLeaveDialogListAdapter(Context context, List<ModifiedField> modifiedFields){
        super();
        this.context = context;
        this.modifiedFields = modifiedFields;
    }


    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself disabled, so rows cannot be clicked even though
        // areAllItemsEnabled returns true.
        return false;
    }

    /**
     * Observers are dropped, so the list view is never told about changes to modifiedFields.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return modifiedFields.size();
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are never looked up. getView reads modifiedFields directly, and every id
        // is 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and a new one is inflated only when none is offered.
        // With a null parent, the layout params of the XML root are not applied.
        if(convertView == null){
            LayoutInflater inflater = ((LayoutInflater)this.context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE));
            convertView = inflater.inflate(R.layout.task_leave_dialog_child_view, null);
        }

        TextView textViewWhat = convertView.findViewById(R.id.textViewWhat);
        ModifiedField modifiedField = modifiedFields.get(position);
        TextView textViewBefore = convertView.findViewById(R.id.textViewBefore);
        TextView textViewAfter = convertView.findViewById(R.id.textViewAfter);

        textViewWhat.setText(modifiedField.getFieldName());

        // A null before value means the field was added, and only the "added" line shows. A null
        // after value means it was deleted, and the old value goes into the after view. If both
        // are null, the first branch wins.
        if(modifiedField.getBefore() == null){
            textViewBefore.setVisibility(View.GONE);
            textViewAfter.setText(context.getString(R.string.added) + modifiedField.getAfter());
        }else if(modifiedField.getAfter() == null){
            textViewBefore.setVisibility(View.GONE);
            textViewAfter.setText(context.getString(R.string.deleted) + modifiedField.getBefore());
        }else{
            // Set back to VISIBLE explicitly, because a recycled row may have been left GONE by an
            // added or deleted item.
            textViewBefore.setVisibility(View.VISIBLE);
            textViewBefore.setText(context.getString(R.string.it_was) + modifiedField.getBefore());
            textViewAfter.setText(context.getString(R.string.it_became) + modifiedField.getAfter());
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when getCount is 0.
        return false;
    }
}
