/*
 * Row model for the About list. Headers carry only a title and the header action, while Item rows
 * set icon, title, link, text, button text and a non-null action.
 */
package ru.gs.sscclient.ui.about

sealed class AboutItem(val resourceId: Int?,
                       val title: String?,
                       val link: String?,
                       val text: String?,
                       val buttonText: String?,
                       val action: Int?) {
    // Action 6 marks a header entry.
    class HeaderItem(title: String?) : AboutItem(null, title, null, null, null, Action.HEADER_CLICK)
    class Item(resourceId: Int?,
               title: String?,
               link: String?,
               text: String?,
               buttonText: String?,
               action: Int
    ) : AboutItem(resourceId, title, link, text, buttonText, action)
}
