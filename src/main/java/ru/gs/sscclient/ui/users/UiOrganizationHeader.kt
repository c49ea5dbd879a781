/*
 * List item wrapping a department header; a null department marks the no-department group.
 */
package ru.gs.sscclient.ui.users

import ru.gs.sscclient.jext.multi.Department

data class UiOrganizationHeader(val organization: Department?)
