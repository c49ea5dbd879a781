/*
 * Builds the map's user list as a flow of Result values. execute checks the server version and
 * fetches the list style, converting its rules. It then gets users and reference lists from
 * getUsersAndOrganizations, fetches the latest gauges and locations, and passes everything to
 * toMapUsersFragment. getUsersAndOrganizations either refreshes the local DB tables from the
 * server or reads them back, depending on the force-refresh flag. toMapUsersFragment joins each
 * user with its location, gauges, department, role, type and tags, then gives each user the first
 * style rule that matches it.
 */
package ru.gs.sscclient.domain.map.users

import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.rest.exceptions.RestException
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.arch.data.map.users.MapUsersRepository
import ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges.Gauge
import ru.gs.sscclient.arch.remote.map.users.points.lastlocations.LastUsersLocation
import ru.gs.sscclient.arch.remote.map.users.styles.Rule
import ru.gs.sscclient.arch.remote.map.users.styles.UsersListStyle
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.jext.multi.TagsList
import ru.gs.sscclient.jext.multi.UserList
import ru.gs.sscclient.jext.multi.UserType
import ru.gs.sscclient.jext.multi.UserTypesList
import ru.gs.sscclient.jext.multi.users.roles.RoleList
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.map.users.MapUser
import ru.gs.sscclient.ui.base.map.users.UserGauge
import ru.gs.sscclient.ui.base.map.users.UserLocation
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclient.utils.logs.FileLog

/**
 * The dispatcher goes to FlowUseCase; the repository supplies the style, gauges and locations,
 * while users and reference lists come from the list classes and DB.
 */
class LoadUsersListUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    val repository: MapUsersRepository
) : FlowUseCase<LoadUsersUseCaseParameters, LoadUsersListUseCaseResult>(dispatcher) {

    /**
     * The flow emits an optional Loading, then exactly one Success or Error.
     */
    override fun execute(
        parameters: LoadUsersUseCaseParameters
    ): Flow<Result<LoadUsersListUseCaseResult>> {
        return flow {
            try {
                // Unless versionAbove accepts the account's server version against 0.32.0, the
                // flow ends with AccessesDeniedForUserListException and nothing is fetched.
                if (!SscRestServer.versionAbove(parameters.account.cerebellumServerVersion, "0.32.0")) {
                    emit(
                        Result.Error(AccessesDeniedForUserListException())
                    )
                    return@flow
                }

                // Loading is emitted only for a forced refresh; the cached path goes straight to
                // the result.
                if (parameters.isForceRefresh)
                    emit(Result.Loading)
                FileLog.i("loading users list for map")
                var style: UsersListStyle? = null
                try {
                    style = repository.getUsersListStyle()
                } catch (ex: RestException) {
                    // Only a 403 is turned into the access-denied result.
                    if (ex.errorCode == 403) {
                        emit(
                            Result.Error(AccessesDeniedForUserListException())
                        )
                        return@flow
                    }
                }

                // Server rule times come in seconds; the built-in default and no-data rules go last
                val rules = style!!.rules.mapTo(mutableListOf()) { rule ->
                    rule.copy(
                        beforeTime = rule.beforeTime * 1000,
                        label = rule.label ?: "?",
                        isCustom = true
                    )
                }
                // The default rule has a fixed one-hour (3,600,000 ms) time and reuses
                // defaultColor for both colour arguments. toMapUsersFragment recognises it by
                // defaultLabel, not by this time.
                rules.add(
                    Rule(
                        3600000L,
                        style.defaultColor,
                        style.defaultLabel,
                        style.defaultColor,
                        true
                    )
                )
                // The no-data rule is matched by noDataLabel to users without any location, so its
                // time of 0 is not compared.
                rules.add(
                    Rule(
                        0L,
                        style.noDataColor,
                        style.noDataLabel,
                        style.noDataColor
                    )
                )

                // reduceStyle holds the converted rules and is the style returned in the result.
                val reduceStyle = style.copy(rules = rules)
                // The force-refresh flag decides whether local tables are rewritten from the
                // server before gauges and locations are fetched.
                val uaop = getUsersAndOrganizations(parameters.isForceRefresh, parameters.account)

                val gaugesResponse = repository.getLastUsersGauges()

                val locations = repository.getLastUsersLocations()

                val result = toMapUsersFragment(
                    uaop,
                    locations,
                    gaugesResponse.items,
                    reduceStyle,
                    parameters.account
                )
                emit(Result.Success(result))
            } catch (tr: Exception) {
                // Any exception from the style, list, DB or repository calls is logged and emitted
                // as the flow's final Result.Error.
                FileLog.e(tr)
                tr.printStackTrace()
                emit(Result.Error(tr))
            }
        }

    }

    /**
     * On an update event, rewrites the account's local tables from the server; otherwise reads
     * every list from the DB. Either way, it returns the items of all five lists.
     */
    private fun getUsersAndOrganizations(
        isUpdateEvent: Boolean,
        account: AppAccount
    ): UserAndOrganizationsPackage {
        val usersList = UserList(account._Id, account.departmentId)
        val userTypesList = UserTypesList(account._Id)
        val departmentList = DepartmentList(account._Id)
        val tagList = TagsList(account._Id)
        val roleList = RoleList(account._Id)

        // Old rows are deleted for users, tags, user types and departments; roles are only
        // refetched and saved.
        if (isUpdateEvent) {
            DB.USERS.deleteOld(account._Id)
            DB.TAGS.deleteOld(account._Id)
            DB.USER_TYPES.deleteOld(account._Id)
            DB.DEPARTMENTS.deleteOld(account._Id)

            userTypesList.fillDataFromServer()
            userTypesList.saveAllToDb()

            roleList.fillDataFromServer()
            roleList.saveAllToDb()

            departmentList.fillDataFromServer()
            // Icons load once per distinct logoName, null included. With two departments sharing
            // logo "a", only the first calls loadIcon.
            val usedLogoNames = hashSetOf<String?>()
            departmentList.items.forEach { department ->
                if (!usedLogoNames.contains(department.logoName)) {
                    usedLogoNames.add(department.logoName)
                    department.loadIcon()
                }
            }
            departmentList.saveAllToDb()

            tagList.fillDataFromServer()
            // Each tag builds and saves its bitmap before the list is written to the DB.
            tagList.items.forEach { tag ->
                tag.makeBitmapAndSave()
            }
            tagList.saveAllToDb()

            // Users are fetched last, after all the reference lists they point to have been saved.
            usersList.fillDataFromServer()
            usersList.saveAllToDb()
        } else {
            // The cached path makes no server calls and uses whatever the last refresh stored.
            departmentList.fillFromDb()
            usersList.fillFromDb()
            tagList.fillFromDb()
            userTypesList.fillFromDb()
            roleList.fillFromDb()
        }
        return UserAndOrganizationsPackage(
            usersList.items,
            departmentList.items,
            userTypesList.items,
            tagList.items,
            roleList.items
        )
    }

    /**
     * Builds one MapUser per user, assigns style rules in rule order, and packages the users keyed
     * by id with the reference lists, gauges and style.
     */
    private fun toMapUsersFragment(
        userAndOrganizationsPackage: UserAndOrganizationsPackage,
        lastUsersLocation: LastUsersLocation,
        gauges: List<Gauge>,
        usersListStyle: UsersListStyle,
        account: AppAccount
    ): LoadUsersListUseCaseResult {
        val accountId = account._Id
        val rules = usersListStyle.rules
        val tagsList = userAndOrganizationsPackage.tagsList

        val mapUsers = userAndOrganizationsPackage.users.mapTo(mutableListOf()) { user ->
            // Missing or blank profile fields are shown as a dash
            fun parseValue(value: String?): String =
                if (value.isNullOrBlank()) "-" else value

            val organizations = userAndOrganizationsPackage.organizations
            // Gauges and locations are found by linear search, so the cost grows with users times
            // gauges.
            val userGauges = gauges.filter { it.userId == user.userId }
            val locationUser = lastUsersLocation.users.firstOrNull { it.id == user.userId }
            // pointDate is in seconds; a user with no location gets 0.
            val pointDate = locationUser?.point?.date ?: 0L

            val port52Gauge = userGauges.firstOrNull { it.port == 52 }
            val port57Gauge = userGauges.firstOrNull { it.port == 57 }
            val port58Gauge = userGauges.firstOrNull { it.port == 58 }
            val port57Date = port57Gauge?.date ?: 0L
            val port58Date = port58Gauge?.date ?: 0L

            // Gauge values only count when taken within 10 seconds of the last position
            val port52Value = if (abs(pointDate - (port52Gauge?.date ?: 0L)) <= 10L) {
                // For example, pointDate 1000 and gauge date 995 differ by 5, so the analogValue
                // is used. A missing gauge has date 0, far from any real pointDate, so the value
                // stays 0.
                port52Gauge?.analogValue?.toInt() ?: 0
            } else {
                0
            }
            val port58Flag = if (abs(pointDate - port58Date) <= 10L) {
                // The flag is true only when analogValue truncates to exactly 1.
                port58Gauge != null && port58Gauge.analogValue.toInt() == 1
            } else {
                false
            }
            val port57Flag = if (abs(pointDate - port57Date) <= 10L) {
                port57Gauge != null && port57Gauge.analogValue.toInt() == 1
            } else {
                false
            }

            val pointTimeMillis = 1000L * pointDate
            // A zero time means no location, and a null location later selects the no-data rule.
            val location = if (pointTimeMillis == 0L) {
                null
            } else {
                // Point fields missing on the location record fall back to false or zero.
                UserLocation(
                    locationUser?.point?.active ?: false,
                    Date(pointTimeMillis),
                    locationUser?.point?.lat ?: 0.0,
                    locationUser?.point?.lon ?: 0.0,
                    locationUser?.point?.userId ?: 0L
                )
            }

            val fio = user.fio ?: "?"
            val departmentName = organizations.firstOrNull { it.depId == user.departmentId }?.name ?: "?"
            val roleName = userAndOrganizationsPackage.roleList.firstOrNull { user.roleId == it.id }?.name ?: "?"
            // Unknown departments and roles show "?", and an unknown type becomes a placeholder
            // UserType with id -1.
            val type = userAndOrganizationsPackage.userTypes.firstOrNull { it.id == user.userTypeId }
                ?: UserType(accountId, "?", -1L)

            // Unknown tag ids become placeholder tags; the list is then sorted by tag id.
            val tags = user.tagsIds?.map { tagId ->
                tagsList.firstOrNull { it.id == tagId } ?: Tag("?", "000000")
            }?.sortedBy { it.id } ?: emptyList()

            // Organization ids are converted with toInt to compare with depId; unknown ones become
            // an empty Department for the account.
            val userOrganizations = user.organizationIds?.map { organizationId ->
                organizations.firstOrNull { it.depId == organizationId.toInt() } ?: Department(accountId)
            }?.sortedBy { it.depId } ?: emptyList()

            // lastAuthentication is used directly as milliseconds, unlike the point date, and 0
            // means none.
            val lastAuthentication = if (user.lastAuthentication == 0L) {
                null
            } else {
                Date(user.lastAuthentication)
            }

            MapUser(
                fio,
                user.login,
                departmentName,
                roleName,
                type,
                user.userId,
                port52Value,
                locationUser?.point?.speed ?: 0,
                user.avatarUpdateDate!!,
                port58Flag,
                port57Flag,
                user.taskCount,
                parseValue(user.info?.phone),
                parseValue(user.info?.email),
                user.isTracking,
                locationUser?.point?.direction ?: 0,
                parseValue(user.info?.address),
                parseValue(user.info?.passport),
                tags,
                null,
                userOrganizations,
                location,
                user.departmentId,
                lastAuthentication = lastAuthentication,
                isBlocked = user.isBlocked
            )
        }

        // Each user takes the first matching rule
        for (rule in rules) {
            // Branches are chosen by label, so any rule whose label equals noDataLabel or
            // defaultLabel takes that branch instead of the time test.
            when (rule.label) {
                usersListStyle.noDataLabel -> {
                    mapUsers.forEachIndexed { index, user ->
                        if (user.userLocation == null && user.rule == null) {
                            mapUsers[index] = user.copy(rule = rule)
                        }
                    }
                }

                // Uses the fixed hour, not rule.beforeTime. A location two hours old matches
                // unless an earlier rule already claimed the user.
                usersListStyle.defaultLabel -> {
                    mapUsers.forEachIndexed { index, user ->
                        if (user.userLocation != null &&
                            System.currentTimeMillis() - user.userLocation.date.time > 3600000L &&
                            user.rule == null
                        ) {
                            mapUsers[index] = user.copy(rule = rule)
                        }
                    }
                }

                else -> {
                    // For example, a server rule of 300 s becomes 300,000 ms, and a location
                    // 240,000 ms old matches. The user.rule null check keeps the first match,
                    // following the server's rule order.
                    mapUsers.forEachIndexed { index, user ->
                        if (user.userLocation != null &&
                            System.currentTimeMillis() - user.userLocation.date.time <= rule.beforeTime &&
                            user.rule == null
                        ) {
                            mapUsers[index] = user.copy(rule = rule)
                        }
                    }
                }
            }
        }

        // If two users share an id, the later one wins.
        val usersById = mapUsers.associateBy { it.id }
        // All gauges are passed on unfiltered, not only those close to a location time.
        val userGauges = gauges.map { gauge ->
            UserGauge(gauge.analogValue, gauge.date, gauge.name, gauge.port, gauge.userId)
        }
        return LoadUsersListUseCaseResult(
            usersById,
            userAndOrganizationsPackage.organizations,
            userAndOrganizationsPackage.userTypes,
            userAndOrganizationsPackage.tagsList,
            userGauges,
            userAndOrganizationsPackage.roleList,
            usersListStyle
        )
    }
}
