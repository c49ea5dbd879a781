/*
 * Declares read-only Boolean feature switches, which an implementation may compute anew on every
 * read rather than store.
 */
package ru.gs.sscclient.config

interface AppConfigDataSource {
    val isScheduleFeatureEnabled: Boolean
    val isInvitesFeatureEnabled: Boolean
    val isSavedObjectsEnabled: Boolean
    val isServiceObjectsEnabled: Boolean
    val isAdminConsoleEnabled: Boolean
    val isAnalyticsFeatureEnabled: Boolean
    val isFlutterReportsFeatureEnabled: Boolean
    val isUsersFeatureEnabled: Boolean
    val isQrCodeReaderFeatureEnabled: Boolean
    val isAssignedOrganizationInfoEnabled: Boolean
    val isMapEnabled: Boolean
}
