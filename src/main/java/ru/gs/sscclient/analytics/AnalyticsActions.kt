/*
 * Holds the fixed event and action names that analytics calls share, so each screen transition or
 * user action is reported under one exact string.
 */
package ru.gs.sscclient.analytics

object AnalyticsActions {
    const val USERS_LIST_SORT_VARIANT_CHOSEN =
        "Users sort variant chosen"
    const val MAP_TO_TRACK_MAP =
        "Map to Track Map transition"
    const val ACCOUNT_INFO_TO_TRACK_MAP =
        "AccountInfo to Track Map transition"
    /**
     * Values count as exact strings, so spacing inside them is part of the name: two spaces here,
     * and a trailing space in TASK_UPLOAD, TASK_NOTIFICATION_CLICK, COMPLEX_NOTIFICATION_CLICK,
     * UPLOAD_RATING and the search-query name.
     */
    const val ACCOUNT_INFO_TO_MARK_ME =
        "AccountInfo to Mark Me  transition"
    const val HOME_TO_CREATE_NEW_TASK =
        "Home to Create new task In transition"
    const val HOME_TO_SCHEDULES =
        "Home to Schedules transition"
    const val HOME_TO_SETTINGS =
        "Home to Settings In transition"
    const val HOME_TO_USER_PROFILE =
        "Home to User profile transition"
    const val HOME_TO_SAVED_OBJECTS =
        "Home to Saved Objects transition"
    const val HOME_TO_STATISTICS =
        "Home to Statistics transition"
    const val HOME_TO_REPORTS =
        "Home to Reports transition"
    const val HOME_TO_INVITES =
        "Home to Invites transition"
    const val HOME_TO_MAP =
        "Home to Map transition"
    const val HOME_TO_TASK_DETAIL =
        "Home to Task Detail transition"
    const val HOME_TO_MY_TASKS =
        "Home to My Tasks transition"
    const val HOME_TO_ASSIGNED_FOR_ME_TASKS =
        "Home to Assigned for me Tasks transition"
    const val HOME_TO_MY_COMPACT_TASKS =
        "Home to My Compact Tasks transition"
    const val HOME_TO_ALL_TASKS =
        "Home to All Tasks transition"
    const val HOME_TO_ABOUT_THE_PROGRAM =
        "Home to About the Program transition"
    /**
     * Unlike the transition names, CLICK, DISABLE and ENABLE name no screen or object on their
     * own.
     */
    const val CLICK =
        "Clicked"
    const val TASK_UPLOAD =
        "task upload action "
    const val TASK_NOTIFICATION_CLICK =
        "task notification clicked "
    const val COMPLEX_NOTIFICATION_CLICK =
        "complex notification clicked "
    const val UPLOAD_RATING =
        "rating upload action "
    const val DISABLE =
        "Disabled"
    const val ENABLE =
        "Enabled"
    const val MONITORING_SWITCH =
        "User monitoring switched"
    const val ACCOUNT_CHANGED =
        "Account has been changed"
    const val SEARCH_SERVICE_OBJECTS_QUERY_SUBMIT =
        "trying to search service objects :search query submitted "
}
