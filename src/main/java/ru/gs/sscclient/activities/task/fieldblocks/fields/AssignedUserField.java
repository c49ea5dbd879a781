/*
 * Spinner field for the user a task is assigned to, limited to users of the task's assigned
 * department. It rebuilds its list on INIT_DATA and on ASSIGN_DEP, the notice AssignedDepField
 * sends after each department selection, so the choices follow the department. On INIT_DATA an
 * editable field also sends ASSIGNED_USERS_ALLOWED, which AssignedDepField handles in
 * initDataIfUsersAllowed. A selection is written into the task and announced as CONFIRM, and
 * putChanges reports the before and after user.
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
import ru.gs.sscclient.jext.multi.User;
import ru.gs.sscclient.jext.multi.UserList;
import ru.gs.sscclient.mngrs.task.SpinnersValues;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.Catalog;
import ru.gs.sscclient.mymodels.CatalogItem;
import ru.gs.sscclient.utils.logs.FileLog;

public class AssignedUserField extends SearchableSpinnerField {

    public AssignedUserField(IObservableFieldManager updateStateObservable, EditableTask editableTask) {
        super(updateStateObservable, editableTask);
    }

    @Override
    public View initView(Context context, ViewGroup fields_main_container, View.OnClickListener onClickListener) {
        ViewGroup assignedUsersContainer = fields_main_container.findViewById(R.id.ll_status_container);
        return super.initView(context, assignedUsersContainer, onClickListener);
    }

    @Override
    public String getFieldName(Resources resources) {
        return resources.getString(R.string.news_assigned_user);
    }

    @Override
    public void updateState(IFieldsManager filedsManager, UpdateClause reason) {
        if (reason == UpdateClause.INIT_DATA) {
            initData(filedsManager);
            if (isEnabled) {
                // Sent only when this field is editable, and only after its own list has been
                // loaded.
                updateStateObservable.notifyHasUpdate(UpdateClause.ASSIGNED_USERS_ALLOWED);
            }
        } else if (reason == UpdateClause.ASSIGN_DEP) {
            initData(filedsManager);
        }
    }

    public void initData(IFieldsManager fieldsManager) {
        // Loads the users of the current account and its department from the database; the loop
        // below filters them by the task's department.
        UserList usersList = new UserList(AppAccount.get().get_Id(), AppAccount.get().getDepartmentId());
        usersList.fillFromDb();

        // This empty UserList only serves as a holder: users are added straight into the list its
        // getItems returns, and the catalog is then built from this holder.
        UserList usersInDep = new UserList(0L, 0);
        List<User> itemsInDep = (List<User>) usersInDep.getItems();
        // The task must already have an assigned department here, since its id drives the filter.
        int assignDepId = task.getAssignDepartment().getId();

        //выбираем из всех пользователей только доступных в выбранной "Ответственной организации"
        for (User u : usersList.getItems()) {
            // A department id of 0 matches nobody and leaves the list empty; with department 5 and
            // users in departments 5, 5 and 7, two users remain.
            if ((u.getDepartmentId() == assignDepId) && (assignDepId != 0)) {
                itemsInDep.add(u);
            }
        }
        Context activity = fieldsManager.getActivity();
        boolean needSetSelectionCorresponding = false;
        if (task.getOriginal() != null) {
            //отделы различаются только если мы редактируем , а не создаем задачу
            needSetSelectionCorresponding = task.getOriginal().getAssignDepartment().getId() == task.getAssignDepartment().getId();
        }
        addMissingItemAndSetAdapter(new Catalog(true, usersInDep, activity.getResources()), needSetSelectionCorresponding, activity);
    }


    @Override
    public String getRequiredCapabilities() {
        return "assign_user";
    }

    @Override
    public void putChanges(List<ModifiedField> listBefore, Resources resources) {

        IdValue assignUserBefore = task.getOriginal() == null ? null : task.getOriginal().getAssignUser();
        IdValue assignUserAfter = task.getChanged().getAssignUser();

        ModifiedField anModifiedField = new ModifiedField(getFieldName(resources));

        // An UNSELECTED id counts as having no previous user.
        if (assignUserBefore != null && assignUserBefore.getId() != SpinnersValues.UNSELECTED.getIndex()) {
            anModifiedField.setBefore(assignUserBefore.getValue());
        }
        if (assignUserAfter != null) {
            anModifiedField.setAfter(assignUserAfter.getValue());
        }
        // Reported only when an after value was set; a changed task without an assigned user adds
        // no entry.
        if (anModifiedField.getAfter() != null) {
            listBefore.add(anModifiedField);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        FileLog.i("T AssignedUser selected id = " + getSelectedItem().getId() + ", name = " + getSelectedItem().getValue() + ", isEnabled = " + isEnabled);
        // The task is updated only when the field is editable or the task is new, but CONFIRM is
        // sent either way.
        if (isEnabled() ||task.getOriginal() == null) {
            task.setAssignUser(getSelectedItem());
        }
        updateStateObservable.notifyHasUpdate(UpdateClause.CONFIRM);
    }

    @Override
    protected CatalogItem getTaskDataItem() {
        return CatalogItem.createCatalogItem(task.getAssignUser());
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }


}
