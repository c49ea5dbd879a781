/*
 * Maps account roles to numeric role ids. valueOf(int) searches by that id and returns null for an
 * unknown one, for example 9.
 */
package ru.gs.sscclient.mngrs.task;

public enum Roles {
    DEPADMIN(8),
    DEPINSPECTOR(12),
    CLUSTERADMIN(5),
    CLUSTERINSPECTOR(4),
    ADMIN(10),
    INSPECTOR(11),
    USER(7),
    PEOPLE(6);

    private final int roleId;

    Roles(int roleId) {
        this.roleId = roleId;
    }

    public int getRoleId(){
        return roleId;
    }

    public static Roles valueOf(int roleId) {
        for (Roles item : Roles.values()) {
            if (item.roleId == roleId) return item;
        }
        return null;

    }

}
