/*
 * Works out once, at construction, which named states from the state table the task is in. Their
 * names are kept in currentTaskStates, which CapabilitiesManager reads directly. Each row is
 * tested by a SatisfyChecker, except belongs_to_my_department, which is matched against the
 * account's department and work groups.
 */
package ru.gs.sscclient.activities.task.capabilities;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import ru.gs.rest.models.multi.JDepartment;
import ru.gs.sscclient.activities.task.data.models.ITaskGeneralData;
import ru.gs.sscclient.jext.multi.Department;
import ru.gs.sscclient.jext.multi.State;
import ru.gs.sscclient.jext.multi.StateList;
import ru.gs.sscclient.mymodels.AppAccount;

class StateBuilder {
    Set<String> currentTaskStates = new HashSet<String>();

    public StateBuilder(AppAccount account, ITaskGeneralData task, StateList stateList) {

        for (State state : stateList.getItems()) {
            if (isCurrentState(account, task, state)) {
                currentTaskStates.add(state.getName());
            }
        }


    }

    private boolean isCurrentState(AppAccount account, ITaskGeneralData data, State state) {

        //Определяем, подходит ли task под текущий State.

        SatisfyChecker checker = new SatisfyChecker(state);

        //Проверяем, принадлежит ли task моему подразделению или рабочей группе
        if (state.getName().equals("belongs_to_my_department")
                && account.getDepartmentId() != null) {

            List<Department> workGroupList = account.getWorkGroupList();
            // A task without a department never belongs to the account's department.
            if (data.getDepartment() == null) return false;
            int taskDepId = data.getDepartment().getId();

            if (account.getDepartmentId() == taskDepId) {
                return true;
            }

            for (Department workGroupDepartment : workGroupList) {
                if (workGroupDepartment.getDepId() == taskDepId)
                    return true;
            }
            return false;
        }
        // Rows with a session field compare the task against the account's own value instead of
        // the stored one.
        if (state.getFieldFromSession() != null) {
            Object fieldValueFromSession = getValueFromSession(account, state.getFieldFromSession());
            checker.setValue(fieldValueFromSession);
        }

        return checker.satisfyField(data);
    }

    /**
     * department_id yields the work-group department ids plus the account's department if it is
     * not already among them, so groups 5 and 7 with department 3 give [5, 7, 3]. id yields the
     * user id, and any other name throws.
     */
    public Object getValueFromSession(AppAccount account, String fieldFromSession) {
        if (fieldFromSession.equals("department_id")) {
            List<Integer> ids = CollectionsKt.map(account.getWorkGroupList(), JDepartment::getDepId);
            Integer currentId = account.getDepartmentId();
            if (!ids.contains(currentId)) ids.add(currentId);
            return ids;
        }
        if (fieldFromSession.equals("id")) return account.getUserId();
        throw new IllegalArgumentException("Таблица states содержит неподдерживаемый field_from_session=" + fieldFromSession);
    }
}
