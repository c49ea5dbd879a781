/*
 * Spinner block for a task's assigned status, filled from the status list stored locally for the
 * current account. `updateState` rebuilds the choices on initial load and whenever the status list
 * must be reinitialised. The base spinner gets the current status through `getTaskDataItem`. A
 * selection is written to the task and broadcast as a `STATUS` update, and `putChanges` reports
 * the changed status for the patch.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.data.models.IdValueLogoDate;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.IObservableFieldManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.SpinnerField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.jext.multi.StatusList;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.Catalog;
import ru.gs.sscclient.mymodels.CatalogItem;
import ru.gs.sscclient.utils.logs.FileLog;

public class StatusField extends SpinnerField {

    public StatusField(@NonNull IObservableFieldManager updateStateObservable, @NonNull EditableTask editableTask) {
        super(updateStateObservable, editableTask);
    }

    @Override
    public View initView(Context context, ViewGroup parent, View.OnClickListener listener) {
        // The block is placed in the status container, not the main one.
        return super.initView(context, parent.findViewById(R.id.ll_status_container), listener);
    }

    @Override
    public String getFieldName(Resources resources) {
        return resources.getString(R.string.news_status);
    }

    @Override
    public void updateState(IFieldsManager manager, UpdateClause updateClause) {
        if(updateClause == UpdateClause.INIT_DATA || updateClause== UpdateClause.REINIT_STATUS){
            initData(manager);
        }
    }

    public void initData(IFieldsManager manager){
        AppAccount.get().get_Id();
        // Statuses are read from the local database, not the network, so the list is only as fresh
        // as the stored copy.
        StatusList statuses = new StatusList(AppAccount.get());
        statuses.fillFromDb();
        AppCompatActivity activity = manager.getActivity();
        addMissingItemAndSetAdapter(new Catalog(false, statuses), true, activity);
    }

    @Override
    protected CatalogItem getTaskDataItem() {
        // Wraps the task's current status as a catalog item so it can be shown even if it is
        // absent from the loaded list.
        return CatalogItem.createCatalogItem(task.getAssignStatus());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public String getRequiredCapabilities() {
        // Capability name that gates whether this block is editable.
        return "assign_status";
    }

    @Override
    public void putChanges(List<ModifiedField> patchList, Resources resources) {
        // Stays null for a new task without an original, so the patch records no previous value.
        IdValueLogoDate original = null;
        if(task.getOriginal() != null) {
            original = task.getOriginal().getAssignStatus();
        }

        IdValueLogoDate changed ;
        changed = task.getChanged().getAssignStatus();
        // Only a status the user actually changed produces a patch entry.
        if(changed != null) {
            patchList.add(new ModifiedField(getFieldName(resources), original,changed));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        FileLog.i("T Status selected id = " + getSelectedItem().getId() + ", name = " + getSelectedItem().getValue() + ", isEnabled = " + isEnabled);
        // A disabled spinner can still set the status on a new task, since there is no server
        // value to keep.
        if(isEnabled() || task.getOriginal() == null)
            task.setAssignStatus(getSelectedItem());
        // Observers are notified even when the selection was not stored in the task.
        updateStateObservable.notifyHasUpdate(UpdateClause.STATUS);
    }
}
