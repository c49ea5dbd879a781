/*
 * Derives each feature switch from the account that AppAccount.get() returns at read time, so
 * results follow the current account and nothing is cached. Every getter returns false when there
 * is no account, and most also return false for a ghost account. The rest combine role checks with
 * server version comparisons.
 */
package ru.gs.sscclient.config

import javax.inject.Inject
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.Version

class RemoteAppConfigDataSource @Inject constructor() : AppConfigDataSource {
    override val isScheduleFeatureEnabled: Boolean
        get() {
            val acc = AppAccount.get() ?: return false

            // Needs a cerebellum version above 0.29.1, then god status or any one of the
            // organization or cluster admin or inspector roles.
            return if (acc.isGhost() || !acc.cerebellumVersionAbove("0.29.1")) false
            else (acc.isInspectorOfOrganization() || acc.isGod() || acc.isAdminOfOrganization() || acc.isAdminOfCluster() || acc.isInspectorOfCluster())
        }

    override val isInvitesFeatureEnabled: Boolean
        get() {
            val acc = AppAccount.get() ?: return false

            // God accounts are left out even when the server supports invites.
            return if (acc.isGhost()) false
            else MyApp.getInstance().doesServerSupportInvites() && !acc.isGod()
        }

    override val isSavedObjectsEnabled: Boolean
        get() = false

    override val isServiceObjectsEnabled: Boolean
        get() {
            val acc = AppAccount.get() ?: return false

            return !acc.isGhost()
        }

    override val isAdminConsoleEnabled: Boolean
        get() {
            val acc = AppAccount.get() ?: return false

            // Edit rights decide the result only when versionAbove reports the map surfer version
            // above 3.41.0.
            return if (SscRestServer.versionAbove(
                    acc.getMapSurferVersion(),
                    "3.41.0"
                )
            ) acc.hasEditRights()
            else false
        }

    override val isFlutterReportsFeatureEnabled: Boolean
        get() {
            val acc = AppAccount.get() ?: return false

            if (acc.isGhost()) return false
            if (acc.getMapSurferVersion() == null) return false
            // Only the first two dot-separated parts of the map surfer version are compared:
            // "3.45.2" becomes "3.45", which must compare greater than the version in the
            // mapsurfer_actual_version resource.
            val version = Version(
                AppAccount.get().getMapSurferVersion()
                    .split("\\.".toRegex()).toTypedArray()[0] + "." +
                        AppAccount.get().getMapSurferVersion()
                            .split("\\.".toRegex()).toTypedArray()[1]
            )
                .compareTo(Version(MyApp.context.getString(R.string.mapsurfer_actual_version))) > 0
            val OSArch = System.getProperty("os.arch")
            println("arch=" + OSArch)
            // Any architecture name containing x86 or mips counts as not 64-bit, so "aarch64"
            // passes and "x86_64" does not.
            val is64bit = !(OSArch!!.contains("x86") || OSArch.contains("mips"))

            return (version && is64bit)
        }

    override val isUsersFeatureEnabled: Boolean
        get() {
            val acc = AppAccount.get() ?: return false

            // Edit rights or head inspector status is enough, and ghost status is not checked
            // here.
            return if (acc.hasEditRights() || acc.isHeadInspector()) true
            else false
        }

    override val isQrCodeReaderFeatureEnabled: Boolean
        get() {
            val acc = AppAccount.get() ?: return false

            return if (acc.isGhost()) false
            else false
        }

    override val isAssignedOrganizationInfoEnabled: Boolean
        get() {
            val acc = AppAccount.get() ?: return false

            return if (acc.isGhost()) false
            else false
        }

    override val isMapEnabled: Boolean
        get() {
            val acc = AppAccount.get() ?: return false

            return !acc.isGhost()
        }

    override val isAnalyticsFeatureEnabled: Boolean
        get() = false
}
