/*
 * Spinner field for the department a task is assigned to, placed in the status container.
 * updateState reloads the department catalog from the database for INIT_DATA or
 * REINIT_ASSIGNED_DEP, and for ASSIGNED_USERS_ALLOWED it clears the items and sets a different
 * catalog. A selection is written into the editable task and announced as ASSIGN_DEP, which
 * AssignedUserField answers by rebuilding its user list for the new department. putChanges reports
 * the before and after department for the change summary.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.data.models.IdValue;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.IObservableFieldManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.SearchableSpinnerField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.jext.multi.DepartmentList;
import ru.gs.sscclient.mngrs.task.SpinnersValues;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.Catalog;
import ru.gs.sscclient.mymodels.CatalogItem;
import ru.gs.sscclient.utils.logs.FileLog;

public class AssignedDepField extends SearchableSpinnerField {

    public AssignedDepField(IObservableFieldManager updateStateObservable, EditableTask editableTask) {
        super(updateStateObservable, editableTask);
    }

    @Override
    public View initView(Context context, ViewGroup fields_main_container, View.OnClickListener onClickListener) {
        // The spinner goes into ll_status_container found inside the given container, not into the
        // container itself.
        ViewGroup assignedDepContainer = fields_main_container.findViewById(R.id.ll_status_container);
        return super.initView(context, assignedDepContainer, onClickListener);
    }

    @Override
    public String getFieldName(Resources resources) {
        return resources.getString(R.string.news_assigned_organization);
    }

    @Override
    public void updateState(IFieldsManager filedsManager, UpdateClause reason) {
        // Any other reason leaves the field unchanged.
        if (reason == UpdateClause.INIT_DATA || reason == UpdateClause.REINIT_ASSIGNED_DEP) {
            initData(filedsManager);
        } else if (reason == UpdateClause.ASSIGNED_USERS_ALLOWED) {
            initDataIfUsersAllowed(filedsManager);
        }
    }

    public void initData(IFieldsManager fieldsManager) {
        // The account id is narrowed to int for DepartmentList, and the list is filled from the
        // database before the catalog is built from it.
        int accountId = (int) AppAccount.get().get_Id();
        DepartmentList departmentList = new DepartmentList(accountId);
        departmentList.fillFromDb();

        Context activity = fieldsManager.getActivity();
        addMissingItemAndSetAdapter(new Catalog(true, departmentList, activity.getResources()), true, activity);
    }

    public void initDataIfUsersAllowed(IFieldsManager fieldsManager) {
        // The replacement happens only for a landing account whose user may not edit this field;
        // in every other case the list built by initData stays.
        if (!AppAccount.get().isLanding()) {
            return;
        }
        if (isEnabled) {
            return;//редактировать могут
        }

        Context activity = fieldsManager.getActivity();
        // The adapter's current items are cleared before the new catalog is set.
        spinner.getAdapter().getItems().clear();
        DepartmentList departmentList = new DepartmentList(AppAccount.get().get_Id());
        departmentList.getItemById(AppAccount.get().getDepartmentId());

        addMissingItemAndSetAdapter(new Catalog(false, departmentList, activity.getResources()), true, activity);
    }

    @Override
    public String getRequiredCapabilities() {
        return "assign_department";
    }

    @Override
    public void putChanges(List<ModifiedField> listBefore, Resources resources) {

        // For a new task there is no original, so the before value stays unset.
        IdValue assignDepBefore = task.getOriginal() == null ? null : task.getOriginal().getAssignDepartment();
        IdValue assignDepAfter = task.getChanged().getAssignDepartment();

        ModifiedField modifiedField = new ModifiedField(getFieldName(resources));

        // An UNSELECTED id counts as having no previous department.
        if (assignDepBefore != null && assignDepBefore.getId() != SpinnersValues.UNSELECTED.getIndex()) {
            modifiedField.setBefore(assignDepBefore.getValue());
        }
        if (assignDepAfter != null) {
            modifiedField.setAfter(assignDepAfter.getValue());
        }
        // An entry is added only when an after value was set, so a before value alone is never
        // reported.
        if (modifiedField.getAfter() != null) {
            listBefore.add(modifiedField);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        FileLog.i("T AssignedDep selected id = " + getSelectedItem().getId() + ", name = " + getSelectedItem().getValue());

        // The task changes only when the field is editable or the task is new, yet ASSIGN_DEP is
        // sent in both cases, so the user list is rebuilt even when nothing was written.
        if (isEnabled() ||task.getOriginal() == null) {
            task.setAssignDepartment(getSelectedItem());
        }
        updateStateObservable.notifyHasUpdate(UpdateClause.ASSIGN_DEP);
    }

    @Override
    protected CatalogItem getTaskDataItem() {
        return CatalogItem.createCatalogItem(task.getAssignDepartment());
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }


}
