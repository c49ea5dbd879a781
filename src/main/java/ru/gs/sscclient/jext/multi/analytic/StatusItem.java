/*
 * Wraps one status and count pair from the analytics response and maps it onto an
 * AnalyticCountElement. The status name and its kind (default, closed or other) both come from the
 * local database for the current AppAccount, so that data must be stored before these methods run.
 */
package ru.gs.sscclient.jext.multi.analytic;

import ru.gs.rest.models.analytic.JStatusItem;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.jext.multi.Status;
import ru.gs.sscclient.jext.multi.StatusList;
import ru.gs.sscclient.mymodels.AnalyticCountElement;
import ru.gs.sscclient.mymodels.AppAccount;

public class StatusItem extends JStatusItem {
    String name;

    public String getName() {
        // The name is looked up once and cached, and later calls reuse it.
        if (name == null) {
            name = DB.STATUSES.getStatusById(AppAccount.get().get_Id(), statusId).getName();
        }
        return name;
    }

    public AnalyticCountElement getAnalyticCountElement() {
        StatusList statusList = new StatusList(AppAccount.get());
        statusList.fillFromDb();

        AnalyticCountElement analyticCountElement = new AnalyticCountElement();
        analyticCountElement.setName(getName());
        analyticCountElement.setValue(count);
        Status status = null;
        for (Status item : statusList.getItems()) {
            if (getStatusId() == item.getStatusId()) {
                status = item;
                break;
            }
        }
        if (status == null) {
            throw new RuntimeException("Statistic id = " + getStatusId() + " not found in local db");
        }
        // Default goes to new, closed to done and every other status to assigned; a status missing
        // from the local list throws above instead of being counted.
        if (status.isDefault()) {
            analyticCountElement.setStatusNew(getCount());
        } else if (status.isClosed()) {
            analyticCountElement.setStatusDone(getCount());
        } else {
            analyticCountElement.setStatusAssigned(getCount());
        }
        return analyticCountElement;
    }
}
