/*
 * Holds the per-status counts for one group and folds them into a single AnalyticCountElement; the
 * group is a category, type or department, picked by the id field and table given at construction.
 * The table resolves the group's display name from its id, and each child StatusItem supplies one
 * count. The local StatusList classifies each child's status, so that list must be stored before
 * getAnalyticElement runs.
 */
package ru.gs.sscclient.jext.multi.analytic;

import android.os.AsyncTask;

import java.util.List;

import ru.gs.dbmodule.engine.Table;
import ru.gs.rest.models.analytic.JStatusItemList;
import ru.gs.sscclient.jext.multi.Status;
import ru.gs.sscclient.jext.multi.StatusList;
import ru.gs.sscclient.mymodels.AnalyticCountElement;
import ru.gs.sscclient.mymodels.AppAccount;

public class StatusItemList extends JStatusItemList {
    /**
     * Lookup table used only to turn this group's id into its name.
     */
    Table table;

    public StatusItemList(String idType, Table table, AsyncTask asyncTask) {
        super(idType, asyncTask);
        this.table = table;
    }

    @Override
    protected StatusItem createNewItem() {
        return new StatusItem();
    }

    public AnalyticCountElement getAnalyticElement() {
        StatusList statusList = new StatusList(AppAccount.get());
        statusList.fillFromDb();

        AnalyticCountElement analyticCountElement = new AnalyticCountElement();
        // Value is the sum over all children whichever bucket each lands in; for example, counts
        // 3, 4 and 5 give 12.
        analyticCountElement.setValue(getFullCount());
        analyticCountElement.setName(table.getNameById(this.id));

        for (StatusItem statusItem : getItems()) {
            Status status = null;
            for (Status item : statusList.getItems()) {
                if (statusItem.getStatusId() == item.getStatusId()) {
                    status = item;
                    break;
                }
            }
            // Any child whose status is absent from the local list aborts the whole group.
            if (status == null) {
                throw new RuntimeException("Statistic id = " + statusItem.getStatusId() + " not found in local db");
            }

            // New is overwritten, so the last matching status wins. Done adds up across every
            // closed status, and assigned adds up across every status that is neither default nor
            // closed. For example, counts 3 and 4 on two such statuses give assigned 7.
            if (status.isDefault()) {
                analyticCountElement.setStatusNew(statusItem.getCount());
            } else if (status.isClosed()) {
                analyticCountElement.setStatusDone(analyticCountElement.getStatusDone() + statusItem.getCount());
            } else {
                analyticCountElement.setStatusAssigned(analyticCountElement.getStatusAssigned() + statusItem.getCount());
            }
        }
        return analyticCountElement;
    }

    @Override
    public List<? extends StatusItem> getItems() {
        return (List<? extends StatusItem>) super.getItems();
    }

    public int getFullCount() {
        // An empty group gives 0.
        int count = 0;
        for (StatusItem item : getItems()) {
            count = count + item.getCount();
        }
        return count;
    }
}
