package com.draralor.expandablecheckrecyclerview.models

/**
 * A child that can be checked and hidden by a filter.
 */
interface CheckableChild {
    var isVisible: Boolean
    var isCheck: Boolean
}
