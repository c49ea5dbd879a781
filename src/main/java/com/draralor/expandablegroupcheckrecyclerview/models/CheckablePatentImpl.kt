package com.draralor.expandablegroupcheckrecyclerview.models

import com.draralor.expandablerecyclerview.models.Parent

/**
 * A parent whose group check follows its children's checks.
 */
open class CheckablePatentImpl<C>(
    var checked: Boolean,
    override val childList: List<C>,
    override val isInitiallyExpanded: Boolean
) : Parent<C>
