package ru.gs.sscclient.ui.task.choosecontract

import ru.gs.sscclient.jext.multi.Contract

/** A contract in the list, and whether it is the task's current one. */
data class UiContract(val contract: Contract, val isChecked: Boolean)
