/*
 * Searchable spinner for the task type, marked deprecated. Types are loaded for the account's
 * project, filtered by department: the task's department for god or cluster-admin accounts, the
 * account's own otherwise. The list reloads on initial load and on `DEP` updates. A selection sets
 * the type, points the task's custom fields at it, stamps the chosen type's sort date in the
 * database on a background thread, and broadcasts `TYPE`. `putChanges` reports a changed type only
 * while the spinner is enabled.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.data.models.IdValueLogo;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.IObservableFieldManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.SearchableSpinnerField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.jext.multi.NewsType;
import ru.gs.sscclient.jext.multi.NewsTypeList;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.Catalog;
import ru.gs.sscclient.mymodels.CatalogItem;
import ru.gs.sscclient.utils.logs.FileLog;

@Deprecated
public class TypeField extends SearchableSpinnerField {

    public TypeField(@NonNull IObservableFieldManager updateStateObservable, @NonNull EditableTask editableTask) {
        super(updateStateObservable, editableTask);
    }

    @Override
    public View initView(Context context, ViewGroup parent, View.OnClickListener listener) {
        return super.initView(context, parent.findViewById(R.id.ll_edit_container), listener);
    }

    @Override
    public String getFieldName(Resources resources) {
        return resources.getString(R.string.type_name);
    }

    @Override
    public void updateState(IFieldsManager manager, UpdateClause updateClause) {
        // `DEP` reloads the types, because the allowed types depend on the department.
        if(updateClause == UpdateClause.INIT_DATA || updateClause == UpdateClause.DEP){
            initData(manager);
        }
    }

    public void initData(IFieldsManager manager){
        AppAccount account = AppAccount.get();
        // The account id is narrowed to `int` and used as the project id for the type list.
        final int projectId = (int) account.get_Id();
        final EditableTask task = manager.getTask();
        final int departmentId;
        // Only god and cluster-admin accounts follow the task's department, since they may work
        // outside their own; this needs the task to have a department set.
        if(account.isGod() || account.isAdminOfCluster())
            departmentId = task.getDepartment().getId();
        else
            departmentId = account.getDepartmentId();
        NewsTypeList newsTypes = new NewsTypeList(projectId);
        newsTypes.getNewsTypesByDepartment(departmentId);
        AppCompatActivity activity = manager.getActivity();
        addMissingItemAndSetAdapter(new Catalog(false, newsTypes, false), true, activity);
    }

    @Override
    protected CatalogItem getTaskDataItem() {
        return CatalogItem.createCatalogItem(task.getType());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public String getRequiredCapabilities() {
        return "update_type||edit";
    }

    @Override
    public void putChanges(List<ModifiedField> patchList, Resources resources) {

        IdValueLogo original = null;
        if(task.getOriginal() != null)
            original = task.getOriginal().getType();
        IdValueLogo changed = task.getChanged().getType();
        // Unlike the status field, a disabled spinner never adds a type change, even on a new
        // task.
        if(changed != null && isEnabled())
            patchList.add(new ModifiedField(getFieldName(resources), original,changed));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        FileLog.i("T TypeField selected id = " + getSelectedItem().getId() + ", name = " + getSelectedItem().getValue() + ", isEnabled = " + isEnabled);
        if(isEnabled() || task.getOriginal() == null)
            task.setType(getSelectedItem());
        // Uses `task.getType()`, not the selection, so when the selection was not stored the
        // custom fields keep the previous type's id.
        task.getChanged().getCustomFields().setCurrentTaskTypeId(task.getType().getId());
        // Runs before observers are notified, but the database write finishes on its own thread
        // later.
        updateNewsTypeDateInDb();
        updateStateObservable.notifyHasUpdate(UpdateClause.TYPE);
    }

    private void updateNewsTypeDateInDb(){
        // The lookup and save stay off the UI thread; any failure there goes unnoticed by the
        // caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final NewsType newsType =
                        DB.NEWSTYPES.getNewsTypeById(AppAccount.get().get_Id(), getSelectedItem().getId());
                if(newsType != null) {
                    // Stamps the type with the current time, which is stored as its sort date.
                    newsType.setDateForSort(Calendar.getInstance().getTimeInMillis());
                    newsType.saveToDb();
                }
            }
        }).start();
    }
}
