/*
 * Declares three upper-case string constants for role data: id, name and code.
 */
package ru.gs.sscclient.db.interfaces;

public interface RolesColumns {
    String ROLE_ID = "ROLE_ID";
    String NAME = "NAME";
    String CODE = "CODE";
}
