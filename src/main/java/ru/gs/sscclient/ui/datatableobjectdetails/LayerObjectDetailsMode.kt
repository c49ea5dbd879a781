/*
 * Screen modes: Default for viewing, Editing for changing an existing object, Creating for filling
 * in a new draft.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

enum class LayerObjectDetailsMode {
    Editing, Default, Creating
}
