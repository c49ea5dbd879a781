/*
 * Spinner field for the task's confirmation stage, placed in the status container. On INIT_DATA it
 * builds its catalog from app resources rather than from the database and sets it as the adapter.
 * A selection is written into the task when allowed and announced as CONFIRM, and putChanges
 * reports the before and after value.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.data.models.IdValueLogo;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.IObservableFieldManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.SpinnerField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.mymodels.Catalog;
import ru.gs.sscclient.mymodels.CatalogItem;
import ru.gs.sscclient.utils.logs.FileLog;

public class ConfirmField extends SpinnerField {

    public ConfirmField(IObservableFieldManager updateStateObservable, EditableTask editableTask) {
        super(updateStateObservable, editableTask);
    }

    @Override
    public View initView(Context context, ViewGroup fields_main_container, View.OnClickListener onClickListener) {
        ViewGroup statusContainer = fields_main_container.findViewById(R.id.ll_status_container);
        return super.initView(context, statusContainer, onClickListener);
    }

    @Override
    public String getFieldName(Resources resources) {
        return resources.getString(R.string.news_stadia);
    }

    @Override
    public void updateState(IFieldsManager filedsManager, UpdateClause reason) {
        if (reason == UpdateClause.INIT_DATA) {
            initData(filedsManager);
        }
    }

    public void initData(IFieldsManager fieldsManager) {
        Context activity = fieldsManager.getActivity();
        // The choices come from resources through fillWithConfirmedData, with no database load.
        addMissingItemAndSetAdapter(new Catalog(false).fillWithConfirmedData(activity.getResources()), true, activity);
    }

    @Override
    public String getRequiredCapabilities() {
        return "confirm";
    }

    @Override
    public void putChanges(List<ModifiedField> listBefore, Resources resources) {
        IdValueLogo confirmBefore = task.getOriginal() == null ? null : task.getOriginal().getConfirm();
        // Reported whenever the changed task holds a confirm value; the before value is null for a
        // new task.
        IdValueLogo confirmAfter = task.getChanged().getConfirm();

        if (confirmAfter != null) {
            listBefore.add(new ModifiedField(getFieldName(resources), confirmBefore, confirmAfter));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        FileLog.i("T Confirm selected id = " + getSelectedItem().getId() + ", name = " + getSelectedItem().getValue());
        // Written only when the field is editable or the task is new; CONFIRM is sent either way.
        if (isEnabled() || task.getOriginal() == null) {
            task.setConfirm(getSelectedItem());
        }
        updateStateObservable.notifyHasUpdate(UpdateClause.CONFIRM);
    }

    @Override
    protected CatalogItem getTaskDataItem() {
        return CatalogItem.createCatalogItem(task.getConfirm());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }


}
