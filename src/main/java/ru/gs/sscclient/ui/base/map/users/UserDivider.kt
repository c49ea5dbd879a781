/*
 * Row model for a style rule and its list count, whose checked state starts from the rule's active
 * flag.
 */
package ru.gs.sscclient.ui.base.map.users

import ru.gs.sscclient.arch.remote.map.users.styles.Rule

data class UserDivider(
    val rule: Rule,

    var isChecked: Boolean = rule.isActive,

    val listCount: Int,

    val thumbIsDisable: Boolean = rule.label != "Нет данных"
)
