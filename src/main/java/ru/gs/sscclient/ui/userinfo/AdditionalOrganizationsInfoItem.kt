/*
 * Holds a list of departments; data class equality compares that list.
 */
package ru.gs.sscclient.ui.userinfo

import ru.gs.sscclient.jext.multi.Department

data class AdditionalOrganizationsInfoItem(
    val departments: List<Department>
)
