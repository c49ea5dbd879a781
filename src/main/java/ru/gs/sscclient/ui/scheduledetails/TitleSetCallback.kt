/*
 * A single-method callback that passes a title string to its implementer.
 */
package ru.gs.sscclient.ui.scheduledetails

interface TitleSetCallback {
    fun onTitleSetCallback(title: String)
}
