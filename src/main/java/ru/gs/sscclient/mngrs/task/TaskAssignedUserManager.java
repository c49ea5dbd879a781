/*
 * Builds the catalog of users a task can be assigned to, narrowed to a chosen department, and
 * notifies observers whenever it changes. The constructor loads the account's user list from the
 * DB once. departmentChanged copies that list, filters it by department, rebuilds userCatalog and
 * sets indexForSet to the user id to preselect. Observers then read getUserCatalog and
 * getIndexForSet.
 */
package ru.gs.sscclient.mngrs.task;

import android.content.Context;

import java.util.Observable;

import ru.gs.sscclient.jext.multi.UserList;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.Catalog;
import ru.gs.sscclient.mymodels.CatalogItem;

public class TaskAssignedUserManager  extends Observable {
    UserList userList;
    CatalogItem assignedTo;
    CatalogItem assignedToUser;
    Context context;
    Catalog userCatalog;

    public int getIndexForSet() {
        return indexForSet;
    }

    int indexForSet;
    public Catalog getUserCatalog() {

        return userCatalog;
    }

    public void departmentChanged(int dep_Id) {
        // A department id of 0 builds the catalog from a fresh UserList that is not filled from
        // the DB, and selects nothing.
        if (dep_Id!= 0) {
            UserList departmentUserList = new UserList(AppAccount.get().get_Id(), AppAccount.get().getDepartmentId());
            departmentUserList.addAll(userList);
            departmentUserList.setItemsByDepartment(dep_Id);
            userCatalog = new Catalog(true, departmentUserList, context.getResources());
            // For the task's current department, the current assignee is added if the filter
            // removed them, and is preselected by id.
            if (dep_Id == assignedTo.getId()) {
                if (!userCatalog.contains(assignedToUser)) userCatalog.add(assignedToUser);
                indexForSet = assignedToUser.getId();
            } else indexForSet = 0;
        } else {
            userCatalog = new Catalog(true,new UserList(AppAccount.get().get_Id(), AppAccount.get().getDepartmentId()), context.getResources());
            indexForSet = 0;
        }
        // Observable sends nothing unless setChanged is called before notifyObservers.
        setChanged();
        notifyObservers();
    }

    public TaskAssignedUserManager(Context context, CatalogItem assignedTo, CatalogItem assignedToUser) {
        this.assignedTo = assignedTo;
        this.assignedToUser = assignedToUser;
        this.context = context;
        userList = new UserList(AppAccount.get().get_Id(), AppAccount.get().getDepartmentId());
        userList.fillFromDb();

    }
}
