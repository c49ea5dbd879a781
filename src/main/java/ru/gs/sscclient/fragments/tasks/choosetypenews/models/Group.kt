/*
 * Groups Element children under a name and an integer id, and passes false, the child list and the
 * initial expansion flag to CheckablePatentImpl.
 */
package ru.gs.sscclient.fragments.tasks.choosetypenews.models

import com.draralor.expandablegroupcheckrecyclerview.models.CheckablePatentImpl

class Group(
    val name:String,
    val groupId:Int,
    override var childList: List<Element>,
    override var isInitiallyExpanded: Boolean = false
): CheckablePatentImpl<Element>(false, childList, isInitiallyExpanded)
