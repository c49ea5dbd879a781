/*
 * Tests one row of the state table against a task's general data. The row supplies the field to
 * read, an optional comparison sign and the expected value; StateBuilder may replace that value
 * with one taken from the account session. satisfyField picks the task getter for the field name,
 * and the comparison is done on the text forms of the values.
 */
package ru.gs.sscclient.activities.task.capabilities;

import java.util.List;

import ru.gs.sscclient.activities.task.data.models.ITaskGeneralData;
import ru.gs.sscclient.activities.task.data.models.IdValue;
import ru.gs.sscclient.jext.multi.State;

class SatisfyChecker {

    String field;
    String sign;
    Object needValue;

    public SatisfyChecker(State state) {
        field = state.getField();
        sign = state.getSign();
        needValue = state.getValue();
    }

    //people_dep и user_from_people_dep - это заглушки

    public void setValue(Object needValue) {
        this.needValue = needValue;
    }

    public boolean satisfyField(ITaskGeneralData data) {

        // Several aliases share one getter. An unrecognized field throws instead of counting as
        // unmet.
        if (field.equals("id")) {
            return satisfies(data.getTaskId());
        }

        if (field.equals("confirmed")) {
            return satisfies(data.getConfirm());
        }

        if (field.equals("assigned_status_id")
                || field.equals("assigned_status") ) {
            return satisfies(data.getAssignStatus());
        }

        if (field.equals("assigned_organization_id")
                || field.equals("assigned_to")) {
            return satisfies(data.getAssignDepartment());
        }

        if (field.equals("assigned_user_id")
                || field.equals("assigned_to_user") ) {
            return satisfies(data.getAssignUser());
        }

        if (field.equals("department_id")
                || field.equals("organization_id")) {
            return satisfies(data.getDepartment());
        }

        if (field.equals("user_id")) {
            return satisfies(data.getUser());
        }

        if (field.equals("restricted")) {
            return satisfies(data.isRestricted());
        }

        if (field.equals("people_dep")) {
            return false;
        }

        if (field.equals("user_from_people_dep")) {
            return false;
        }

        if (field.equals("type_id")) {
            return satisfies(data.getType());
        }

        if (field.equals("is_template")) {
            return satisfies(data.isTemplate());
        }

        throw new IllegalArgumentException("Таблица states содержит неподдерживаемый field=" + field);
    }

    /**
     * Reference values are compared by their id, and a missing reference compares as null.
     */
    private boolean satisfies(IdValue idValue) {
        if(idValue == null){
            return satisfies(null, sign, needValue);
        }
        return satisfies(idValue.getId(), sign, needValue);
    }

    private boolean satisfies(Object o) {
        return satisfies(o, sign, needValue);
    }

    //Без знака - проверка на равенство, иначе поддерживается только "!=".
    private static boolean satisfies(Object dataValue, String condition, Object needValue) {

        // Example: sign "!=" with the value NULL, for a task with no assigned user, gives false,
        // because null data equals "NULL".
        if(condition == null) return objectsEquals(dataValue, needValue);

        if (condition.equals("!=")) {
            return !objectsEquals(dataValue, needValue);
        }

        throw new IllegalArgumentException("Таблица states содержит неподдерживаемый знак " + condition);
    }

    /**
     * Compares string forms. Null data matches only the literal "NULL". "t" and "f" become "true"
     * and "false". A list matches when one of its elements has the same text.
     */
    private static boolean objectsEquals(Object dataValue, Object needValue) {
        String castLeft = String.valueOf(dataValue);
        String castRight = String.valueOf(needValue);

        // Null data is tested before the list case, so it never matches a session list.
        if(castLeft.equals("null")){
            return castRight.equals("NULL");
        }

        // Only the expected side is normalized; a Boolean task value already prints as "true" or
        // "false".
        if(castRight.equals("f")) castRight = "false";
        if(castRight.equals("t")) castRight = "true";

        // Uses the raw list, not castRight: with task department 7 and session ids [5, 7, 3], "7"
        // matches.
        if(needValue instanceof List){
            for (Object item : (List<?>) needValue) {
                if (castLeft.equals(String.valueOf(item))) return true;
            }
            return false;
        }

        return castLeft.equals(castRight);
    }
}
