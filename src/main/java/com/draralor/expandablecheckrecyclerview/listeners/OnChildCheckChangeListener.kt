/*
 * Receives a child's new check state and its adapter position.
 */
package com.draralor.expandablecheckrecyclerview.listeners

interface OnChildCheckChangeListener {
    fun onChildCheckChanged(view: android.view.View, checked: Boolean, flatPos: Int)
}
