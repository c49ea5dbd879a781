/*
 * Declares string key constants for department data and inherits AccountDependent's members.
 */
package ru.gs.sscclient.db.interfaces;

public interface DepartmentColumns extends AccountDependent {
    String DEP_ID = "dep_id";
    String NAME = "name";
    String LOGO = "logo";
    String USERS_COUNT = "users_count";
    String RIGHT_ID = "right_id";

    String PEOPLE_DEP = "people_dep";

    String DEFAULT_ASSIGNED_ORGANIZATION_ID = "default_assigned_organization_id";
    /**
     * These upper-case values differ from AccountColumns' lowercase email, address and phone, so
     * the keys are distinct strings.
     */
    String EMAIL = "EMAIL";
    String ADDRESS = "ADDRESS";
    String PHONE = "PHONE";
    String MAX_USERS_COUNT = "MAX_USERS_COUNT";
    String IS_PUBLIC = "is_public";
    String ARM_VIEW = "arm_view";
}
