/*
 * Declares string key constants for user data, including invite details, and inherits
 * AccountDependent's members; casing mixes camelCase and upper case, so values must be used
 * exactly as written.
 */
package ru.gs.sscclient.db.interfaces;

public interface UserColumns extends AccountDependent {
    /**
     * USER_ID, DEPARTMENT_ID and ROLE_ID use camelCase values, unlike the snake_case user_id,
     * department_id and role_id in AccountColumns, so they are separate keys.
     */
    String USER_ID = "userId";
    String DEPARTMENT_ID = "departmentId";
    String WORK_GROUP_IDS = "WORK_GROUP_IDS";
    String FIO = "fio";
    String ADDRESS = "ADDRESS";
    String INVITE_TOTAL = "INVITE_TOTAL";
    String INVITE_ATTEMPTS_LEFT = "INVITE_ATTEMPTS_LEFT";
    String INVITE_EXPIRES = "INVITE_EXPIRES";
    String INVITE_CREATION_DATE = "INVITE_CREATION_DATE";
    String LOGIN = "login";
    String INVITE_KEY = "INVITE_KEY";
    String INVITE_URL = "INVITE_URL";
    String INVITE_ID = "INVITE_ID";
    String EMAIL = "EMAIL";
    String GLONASS_ID = "GLONASS_ID";
    String PHONE_NUMBER = "PHONE_NUMBER";
    String PASSPORT = "PASSPORT";
    String ROLE_ID = "roleId";
    String USER_TYPE_ID = "USER_TYPE_ID";
    String USER_TYPE_NAME = "USER_TYPE_NAME";
    String AVATAR_UPDATE_DATE = "AVATAR_UPDATE_DATE";
    String BLOCKED = "BLOCKED";
    String TRACKING = "TRACKING";
    String TAGS = "TAGS";

    /**количество нарядов, на которые назначен*/
    String TASK_COUNT = "TASK_COUNT";
    String LAST_AUTHENTICATION = "LAST_AUTHENTICATION";
}
