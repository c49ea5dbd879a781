/*
 * Loads the users shown on a map, builds nine selectable filter lists from each load, and
 * publishes a filtered, styled and sorted user list for the map and list views. A refresh starts
 * when mRefreshUsersEvent is set: its switchMap runs the use case, errors are routed in init, and
 * a successful result fills mMapMobileUserList and the filter lists before connectUsersWsEvent
 * lets the websocket connect. Websocket point and gauge updates are then merged into the same map.
 * Filter, sort, style and data changes each end in releaseUsersList, which recomputes
 * mapMobileUsersList off the main thread. Filter selections live in synchronized backing lists
 * that are mirrored into MediatorLiveData by changeFilterList, and filterActive re-evaluates them
 * on each mirror update, which can also rewrite filterVariant.
 */
package ru.gs.sscclient.ui.base.map.users

import android.graphics.Bitmap
import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.arch.data.map.users.MapUsersRepository
import ru.gs.sscclient.arch.remote.map.users.gauges.ws.GaugeWS
import ru.gs.sscclient.arch.remote.map.users.gauges.ws.LiveGaugesResponse
import ru.gs.sscclient.arch.remote.map.users.points.LivePointsResponse
import ru.gs.sscclient.arch.remote.map.users.points.Point
import ru.gs.sscclient.arch.remote.map.users.styles.UsersListStyle
import ru.gs.sscclient.domain.map.users.AccessesDeniedForUserListException
import ru.gs.sscclient.domain.map.users.LoadUsersListUseCase
import ru.gs.sscclient.domain.map.users.LoadUsersListUseCaseResult
import ru.gs.sscclient.domain.map.users.LoadUsersUseCaseParameters
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.mngrs.AppResources
import ru.gs.sscclient.mngrs.task.Roles
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem
import ru.gs.sscclient.ui.base.map.users.ws.UsersPointWebSocketManagement
import ru.gs.sscclient.utils.ThreadUtilities
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

/**
 * Main-thread work runs in viewModelScope on mainDispatcher, and list filtering runs on
 * defaultDispatcher. Websocket deliveries arrive through onPointDelivery because
 * connectUsersWebsocket registers this object as the listener.
 */
class MapUsersViewModelDelegateImpl
@Inject constructor(
    private val loadUsersListUseCase: LoadUsersListUseCase,
    private val mainDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : MapUsersViewModelDelegate, UsersPointWebSocketManagement.OnPointDeliveryListener {

    companion object {

        /**
         * Keys used as filterListType. getListByFilterListType and getLiveListByFilterListType map
         * each of the nine keys to its backing list and LiveData mirror, and any other string
         * makes both throw IllegalArgumentException.
         */
        const val USER_TYPE = "USER_TYPE"
        const val MAIN_ORGANIZATION = "MAIN_ORGANIZATION"
        const val CONSISTS_IN_ORGANIZATION = "CONSISTS_IN_ORGANIZATION"
        const val HAVE_TAG = "HAVE_TAG"
        const val ROLE_IN_ORGANIZATION = "ROLE_IN_ORGANIZATION"
        const val USER_NAMES = "USER_NAME"
        const val USER_LOGINS = "USER_LOGINS"
        const val USER_IDS = "USER_ID"
        const val HAVE_MONITORING = "HAVE_MONITORING"

        const val TAG = "MapUsersViewModel"

        /**
         * Every log line gets the TAG prefix, so this delegate's entries can be told apart in the
         * shared file log.
         */
        private fun log(message: String) = FileLog.d("$TAG: $message")
    }

    // Set by updateMapBackgroundContentsAlpha. hideSelectedUser sets it to 0 and showSelectedUser
    // sets it to 1, and other callers may pass a slide offset in between.
    override var contentAlpha = ObservableFloat(0.0f)

    override var filterListIsReady = ObservableBoolean(false)
    // Only the collector in releaseUsersList writes this value, so it always holds a filtered and
    // sorted result, never the raw map. usersCount follows its size.
    override val mapMobileUsersList: MediatorLiveData<List<MapUser>> = MediatorLiveData()
    override val usersCount: LiveData<Int> = mapMobileUsersList.map { it.size }
    // Counts only the published users that have a location, so it can be lower than usersCount.
    override val usersCountOnMap: MutableLiveData<Int> = MutableLiveData()
    override val sortVariant: MutableLiveData<UserSortVariant> = MutableLiveData()
    override val hasEditRights: MutableLiveData<Boolean> = MutableLiveData()
    override val farFromMeSortVariantChosenEvent = MutableLiveData<Event<Unit>>()
    override val userInfoSheetState: MediatorLiveData<UserInfoSheetState> = MediatorLiveData()
    override val userListStyle = MutableLiveData<UsersListStyle>()
    override val showUsersInnerClusterEvent = MutableLiveData<Event<Cluster<MapUser>>>()
    override val filterListType = MutableLiveData<String>()
    override val filterListIsEmpty = ObservableBoolean()
    // Starts at WITH_MONITORING, so the null check at the end of createUsersList fires only if the
    // value has been cleared. releaseUsersList does nothing while this value is null.
    override val filterVariant = MutableLiveData(FilterVariant.WITH_MONITORING)
    // Stays true while a filter type is open. onBackButtonPressed sets the type to null, which
    // turns this false.
    override val typeOfFilterWasOpenEvent: LiveData<Boolean> = filterListType.map {
        !it.isNullOrEmpty()
    }
    override val filterList = MutableLiveData<List<FilterDataItem>>()
    override val heyListIsReadyEvent = MutableLiveData<Event<Unit>>()
    override val myLocation: MutableLiveData<Location> = MutableLiveData()
    // Keyed by user id, with insertion order kept by the LinkedHashMap. createUsersList replaces
    // the whole field with the loaded users, and later edits, deletions and websocket points
    // change entries in place.
    internal var mMapMobileUserList: MutableMap<Long, MapUser> = Collections.synchronizedMap(LinkedHashMap())
    // Matched case-insensitively as a substring by changeFilterList. It is only set while a filter
    // type is open, and onBackButtonPressed does not reset it.
    override var textQuery: String = ""
    // setUsersSortVariant sets this to true when there are more than 500 users, and stopSpinning
    // sets it back to false. Websocket points are dropped while it is true or still null.
    override val isSorting: MutableLiveData<Boolean> = MutableLiveData()
    override val createUserButtonClickedEvent = MutableLiveData<Event<Unit>>()
    override val usersFabClickedEvent = MutableLiveData<Event<Unit>>()
    // Filled from init for every load error except AccessesDeniedForUserListException.
    // usersFabHasBeenClicked re-emits the last error as a fresh Event.
    override val mapUsersErrorMessage: MediatorLiveData<Event<Throwable?>> = MediatorLiveData()
    // Holds the latest filtering run. releaseUsersList cancels it before starting a new run, so
    // only the newest result reaches mapMobileUsersList.
    private var releaseUsersListJob: Job? = null
    private var cacheUserAvatarJob: Job? = null
    // The loaded organization whose depId matches the account's departmentId. It stays null when
    // none matches, which disables the my-organization preset checks.
    private var mUserDepartment: Department? = null
    // The value is the forceRefresh flag. Setting it, even to the same value, makes the switchMap
    // below start a new use case run and drop the previous one.
    private val mRefreshUsersEvent: MutableLiveData<Boolean> = MutableLiveData()
    // Each refresh builds its parameters from the current AppAccount, so an account change takes
    // effect on the next refresh.
    private val mRefreshUsersUseCaseResult: LiveData<Result<LoadUsersListUseCaseResult>> =
        mRefreshUsersEvent.switchMap {
            with(loadUsersListUseCase) {
                invoke(LoadUsersUseCaseParameters(AppAccount.get(), it)).asLiveData()
            }
        }

    // Only a successful load fills the users and emits, so the websocket is not asked to connect
    // while loading or after an error.
    override val connectUsersWsEvent: LiveData<Event<Unit>> = mRefreshUsersUseCaseResult.switchMap { result ->
        liveData {
            emitUsersLoadResult(result, this@MapUsersViewModelDelegateImpl)
        }
    }

    // connectionWebSocket receives this object as its listener, so deliveries land in
    // onPointDelivery.
    private var mUsersPointWebSocketManagement = UsersPointWebSocketManagement()
    // Set by onUserCreated and consumed once by setClusterMarkersData, which clears it whether or
    // not the user was found.
    private var createdUserIdPleaseShowAfterRefreshing: Long? = null
    // Replaced with the loaded gauges on each load. updateGauges then changes date and analogValue
    // of matching entries in place and never adds new entries.
    private var mUserGaugesList: MutableList<UserGauge> =
        Collections.synchronizedList(ArrayList())

    // Set to false by init when the load fails with AccessesDeniedForUserListException, without
    // raising an error message.
    override val isCanShowUsers = MutableLiveData<Boolean>()

    override val userTypeFilterItems = MediatorLiveData<List<FilterDataItem>>()
    override val tagFilterItems = MediatorLiveData<List<FilterDataItem>>()
    override val consistsOrganizationList = MediatorLiveData<List<FilterDataItem>>()
    override val mainOrganizationFilterItems = MediatorLiveData<List<FilterDataItem>>()
    override val userNamesList = MediatorLiveData<List<FilterDataItem>>()
    override val organizationRolesList = MediatorLiveData<List<FilterDataItem>>()
    override val userLoginsList = MediatorLiveData<List<FilterDataItem>>()
    override val userIdsList = MediatorLiveData<List<FilterDataItem>>()
    override val haveMonitoringList = MediatorLiveData<List<FilterDataItem>>()
    // Recomputed from the backing lists whenever any of the nine mirrors below emits. The emitted
    // value itself is ignored.
    override val filterActive = MediatorLiveData<Boolean>()
    // True only while the current use case result is Loading. Both Success and Error turn it
    // false.
    override val isUsersListRefreshing: LiveData<Boolean> =
        mRefreshUsersUseCaseResult.map {
            it is Result.Loading
        }

    // The backing lists hold every item of their category together with its selection flag. The
    // LiveData mirrors above hold only the items that match textQuery.
    private var mUserTypesList: MutableList<FilterDataItem> =
        Collections.synchronizedList(ArrayList())
    private var mTagsList: MutableList<FilterDataItem> = Collections.synchronizedList(ArrayList())
    private var mMainOrganizationList: MutableList<FilterDataItem> =
        Collections.synchronizedList(ArrayList())
    private var mMonitoringHaveList: MutableList<FilterDataItem> =
        Collections.synchronizedList(ArrayList())
    private var mConsistsOrganizationList: MutableList<FilterDataItem> =
        Collections.synchronizedList(ArrayList())
    private var mUserNamesList: MutableList<FilterDataItem> = Collections.synchronizedList(ArrayList())
    private var mOrganizationRolesList: MutableList<FilterDataItem> =
        Collections.synchronizedList(ArrayList())
    private var mUserLoginsList: MutableList<FilterDataItem> = Collections.synchronizedList(ArrayList())
    private var mUserIdsList: MutableList<FilterDataItem> = Collections.synchronizedList(ArrayList())

    // SupervisorJob keeps one failed child launch from cancelling the other launches in this
    // scope.
    private val viewModelScope = CoroutineScope(mainDispatcher + SupervisorJob())

    val repository = MapUsersRepository()

    // Edit rights are read from the account once, at construction, and are not updated later.
    init {
        with(AppAccount.get()) {
            hasEditRights.value = isDepadmin || isAdminOfOrganization || isAdminOfCluster
        }

        // Starts false so observers get a value before any filter list is built.
        filterActive.value = false
        // Every mirror update re-runs isFilterActive. Besides returning a flag, that call may
        // switch filterVariant between the custom and preset variants.
        filterActive.addSource(userTypeFilterItems) {
            filterActive.value = isFilterActive()
        }
        filterActive.addSource(mainOrganizationFilterItems) {
            filterActive.value = isFilterActive()
        }
        filterActive.addSource(consistsOrganizationList) {
            filterActive.value = isFilterActive()
        }
        filterActive.addSource(userNamesList) {
            filterActive.value = isFilterActive()
        }
        filterActive.addSource(organizationRolesList) {
            filterActive.value = isFilterActive()
        }
        filterActive.addSource(userLoginsList) {
            filterActive.value = isFilterActive()
        }
        filterActive.addSource(userIdsList) {
            filterActive.value = isFilterActive()
        }
        filterActive.addSource(tagFilterItems) {
            filterActive.value = isFilterActive()
        }
        filterActive.addSource(haveMonitoringList) {
            filterActive.value = isFilterActive()
        }

        // Error routing. An access-denial error only hides users, and any other error is wrapped
        // in a new Event. Loading and Success results leave the message unchanged.
        mapUsersErrorMessage.addSource(mRefreshUsersUseCaseResult) { result ->
            if (result is Result.Error) {
                if (result.exception is AccessesDeniedForUserListException) {
                    isCanShowUsers.value = false
                } else {
                    mapUsersErrorMessage.value = Event(result.exception)
                }
            }
        }
    }

    // Synchronized with isFilterActive so the backing lists are not re-read while they are being
    // rebuilt. On the first fill the lists are cleared and refilled. On later loads copyData keeps
    // each selection by name. For example, if "Org A" was selected and the new load returns Org A
    // and Org B, Org A stays selected and Org B starts unselected, and items that are missing from
    // the new load drop out.
    @Synchronized
    private fun createUsersList(toMapUsersFragment: LoadUsersListUseCaseResult) {
        log("createUsersList")

        // Measured before the map is replaced, so it tells whether the previous state held no
        // users.
        val noUsers = mMapMobileUserList.isEmpty()
        val context = MyApp.context
        // Gauges are replaced wholesale before the users, so the next filtering run merges this
        // load's gauge values.
        mUserGaugesList.clear()
        mUserGaugesList.addAll(toMapUsersFragment.gauges)

        mMapMobileUserList = toMapUsersFragment.users.toMutableMap()
        mUserDepartment = toMapUsersFragment.organizations
            .firstOrNull {
                // Compares depId with the account's departmentId converted to Int.
                it.depId == AppAccount.get().departmentId?.toInt()
            }

        val departmentsList: MutableList<FilterDataItem> =
            toMapUsersFragment.organizations.map {
                FilterDataItem(name = it.name)
            }.toMutableList()
        // The yes/no labels come from resources. isWithMonitoringUsersFilterSelected,
        // isFilterActive, onWithMonitoringFilterSelected and filterUsersList all match against
        // R.string.yes by name, so these items must use the same string.
        val yesOrNo: MutableList<FilterDataItem> =
            listOf(
                FilterDataItem(name = context.getString(R.string.yes)),
                FilterDataItem(name = context.getString(R.string.no))
            ).toMutableList()
        val usersTypes: MutableList<FilterDataItem> =
            toMapUsersFragment.userTypes.map {
                FilterDataItem(name = it.title)
            }.toMutableList()
        val tagsList: MutableList<FilterDataItem> =
            toMapUsersFragment.tagsList.map {
                FilterDataItem(name = it.title)
            }.toMutableList()
        // The name, login and id lists have one item per user. Two users with the same name give
        // two equal items, and toggleFilterItem only changes the first of them.
        val userNamesList: MutableList<FilterDataItem> =
            toMapUsersFragment.users.map {
                FilterDataItem(name = it.value.name)
            }.toMutableList()
        val userLoginsList: MutableList<FilterDataItem> =
            toMapUsersFragment.users.map {
                FilterDataItem(name = it.value.login)
            }.toMutableList()
        val userIdsList: MutableList<FilterDataItem> =
            toMapUsersFragment.users.map {
                FilterDataItem(name = it.value.id.toString())
            }.toMutableList()
        val organizationRolesList: MutableList<FilterDataItem> =
            toMapUsersFragment.roleList.map {
                FilterDataItem(name = it.name)
            }.toMutableList()

        // clear and addAll keep the same list objects, so anything that already holds these lists
        // sees the new content.
        if (noUsers) {
            mUserTypesList.clear()
            mUserTypesList.addAll(usersTypes)
            mMonitoringHaveList.clear()
            mMonitoringHaveList.addAll(yesOrNo)
            mMainOrganizationList.clear()
            mMainOrganizationList.addAll(departmentsList)
            mUserNamesList.clear()
            mUserNamesList.addAll(userNamesList)
            mUserLoginsList.clear()
            mUserLoginsList.addAll(userLoginsList)
            mTagsList.clear()
            mTagsList.addAll(tagsList)
            mUserIdsList.clear()
            mUserIdsList.addAll(userIdsList)
            mConsistsOrganizationList.clear()
            mConsistsOrganizationList.addAll(departmentsList)
            mOrganizationRolesList.clear()
            mOrganizationRolesList.addAll(organizationRolesList)
        } else {
            // copyData returns new lists, so each field is reassigned. getListByFilterListType
            // reads the fields each time, so it returns the new lists.
            mUserTypesList = copyData(usersTypes, mUserTypesList)
            mMainOrganizationList = copyData(departmentsList, mMainOrganizationList)
            mMonitoringHaveList = copyData(yesOrNo, mMonitoringHaveList)
            mUserNamesList = copyData(userNamesList, mUserNamesList)
            mUserLoginsList = copyData(userLoginsList, mUserLoginsList)
            mTagsList = copyData(tagsList, mTagsList)
            mUserIdsList = copyData(userIdsList, mUserIdsList)
            mConsistsOrganizationList = copyData(departmentsList, mConsistsOrganizationList)
            mOrganizationRolesList = copyData(organizationRolesList, mOrganizationRolesList)
        }

        // With the initial WITH_MONITORING value this branch does not run. When it does run, it
        // also preselects the "yes" monitoring item.
        if (filterVariant.value == null) {
            onWithMonitoringFilterSelected()
        }
    }

    // The order and names come from listToMap, and each isSelected comes from the first item in
    // listForCopy with the same name, or false when there is none. Example: new list [A, B], old
    // list [B selected] gives [A unselected, B selected].
    private fun copyData(
        listToMap: MutableList<FilterDataItem>,
        listForCopy: MutableList<FilterDataItem>
    ): MutableList<FilterDataItem> {
        val result = mutableListOf<FilterDataItem>()
        listToMap.forEach { current ->
            val oldElement = listForCopy.firstOrNull { old ->
                old.name == current.name
            }
            result.add(
                current.copy(name = current.name, isSelected = oldElement?.isSelected ?: false)
            )
        }
        return result
    }

    private fun invalidatePoints(wsUpdateData: List<Point>) {
        // points are applied only when sorting is known to be finished
        if (isSorting.value != false) return
        // flowOn moves updatePoints and the emit onto defaultDispatcher, while collect and
        // releaseUsersList run on the main dispatcher. catch logs a failure instead of letting it
        // reach the scope.
        viewModelScope.launch {
            flow {
                updatePoints(wsUpdateData)
                emit(mMapMobileUserList)
            }
                .flowOn(defaultDispatcher)
                .catch { FileLog.e(it) }
                .collect {
                    releaseUsersList(it)
                }
        }
    }

    // Unlike points, gauges are merged even while sorting is running. Their values are read into
    // users by the next filterUsersList run.
    private fun invalidateGauges(wsUpdateData: List<GaugeWS>) {
        viewModelScope.launch {
            flow {
                updateGauges(wsUpdateData)
                emit(mMapMobileUserList)
            }
                .flowOn(defaultDispatcher)
                .catch { FileLog.e(it) }
                .collect {
                    releaseUsersList(it)
                }
        }
    }

    // Users that are not in the map are skipped. The point time is multiplied by 1000 to get
    // milliseconds, so 60 becomes Date(60000). A point whose date equals the stored location date
    // is skipped as a repeat. Otherwise the entry is replaced by a copy with the new speed,
    // direction and location.
    internal fun updatePoints(wsUpdateData: List<Point>) {
        log("updatePoints")
        for (point in wsUpdateData) {
            val user = mMapMobileUserList[point.user.id] ?: continue
            val pointDate = Date(point.location.date * 1000)
            if (user.userLocation?.date == pointDate) {
                continue
            }
            mMapMobileUserList[point.user.id] = user.copy(
                speed = point.location.speed,
                direction = point.location.direction,
                userLocation = UserLocation(
                    point.location.active,
                    pointDate,
                    point.location.lat,
                    point.location.lon,
                    point.user.id
                )
            )
        }
    }

    // A gauge update applies to every stored entry with the same userId and port. Updates that
    // match no stored gauge are dropped. Each update scans the whole list.
    internal fun updateGauges(wsUpdateData: List<GaugeWS>) {
        log("updateGauges")
        wsUpdateData.forEach { gauge ->
            for (i in 0 until mUserGaugesList.size) {
                if (mUserGaugesList[i].userId == gauge.userId && mUserGaugesList[i].port == gauge.port) {
                    mUserGaugesList[i].date = gauge.getDateInMills()
                    mUserGaugesList[i].analogValue = gauge.analogValue
                }
            }
        }
    }

    // Used only when the FAR_FROM_ME sort runs. Setting it does not re-sort the list.
    override fun setMyLocation(location: Location?) {
        myLocation.value = location
    }

    // Runs on the main dispatcher after a load. Any exception from building the lists is logged,
    // and the list is left as it was.
    override fun setClusterMarkersData(toMapUsersFragment: LoadUsersListUseCaseResult) {
        log("setClusterMarkersData")
        viewModelScope.launch {
            try {
                createUsersList(toMapUsersFragment)

                // setUsersSortVariant publishes the list, so on the first load the list is
                // released here with BY_TIME sorting.
                if (sortVariant.value == null) {
                    setUsersSortVariant(UserSortVariant.BY_TIME)
                }

                // The id is cleared even if the new user is missing, so a pending request is only
                // tried once.
                if (createdUserIdPleaseShowAfterRefreshing != null) {
                    val user =
                        mMapMobileUserList[createdUserIdPleaseShowAfterRefreshing]
                    if (user != null) {
                        showDetail(user)
                    }
                    createdUserIdPleaseShowAfterRefreshing = null
                }
            } catch (e: Exception) {
                FileLog.e(e)
            }
        }
    }

    // Choosing FAR_FROM_ME without a known location emits farFromMeSortVariantChosenEvent and
    // leaves the current sort unchanged. Above 500 users, isSorting is set before the release, and
    // it stays true until stopSpinning.
    override fun setUsersSortVariant(userSortVariant: UserSortVariant) {
        log("setUsersSortVariant")
        if (userSortVariant == UserSortVariant.FAR_FROM_ME && myLocation.value == null) {
            farFromMeSortVariantChosenEvent.value = Event(Unit)
            return
        }

        if (mMapMobileUserList.size > 500) {
            isSorting.value = true
        }

        sortVariant.value = userSortVariant
        releaseUsersList(mMapMobileUserList)
    }

    // Runs on the general queue, so results reach LiveData through postValue. Clearing
    // MAIN_ORGANIZATION posts CUSTOM_FILTER. The list is refilled in place, and releaseUsersList
    // is not called here.
    override fun clearSelectedFilter(filterListType: String) {
        log("clearSelectedFilter")
        ThreadUtilities.getGeneralQueue().postRunnable {
            val newList = getListByFilterListType(filterListType).map {
                if (it.isSelected) {
                    it.copy(name = it.name, isSelected = false)
                } else {
                    it
                }
            }.toMutableList()

            if (filterListType == MAIN_ORGANIZATION) {
                filterVariant.postValue(FilterVariant.CUSTOM_FILTER)
            }

            getListByFilterListType(filterListType).clear()
            getListByFilterListType(filterListType).addAll(newList)
            changeFilterList(
                getLiveListByFilterListType(filterListType),
                getListByFilterListType(filterListType)
            )
        }
    }

    // Marks the filter list as not ready, then, on the general queue, posts the type and pushes
    // the matching items to the mirrors.
    override fun openFilterByType(filterListType: String) {
        log("openFilterByType $filterListType")
        filterListIsReady(false)
        ThreadUtilities.getGeneralQueue().postRunnable {
            this.filterListType.postValue(filterListType)
            changeFilterList(
                getLiveListByFilterListType(filterListType),
                getListByFilterListType(filterListType)
            )
        }
    }

    // Does nothing when no filter type is open or no item has the same name. Only the first item
    // with that name is replaced, using a copy of the passed item with the new flag.
    override fun toggleFilterItem(filterDataItem: FilterDataItem, isSelected: Boolean) {
        filterListType.value?.let { type ->
            val list = getListByFilterListType(type)
            val itemForChangeIndex = list.indexOfFirst {
                it.name == filterDataItem.name
            }
            if (itemForChangeIndex == -1) {
                return
            }

            list[itemForChangeIndex] = filterDataItem.copy(
                name = filterDataItem.name,
                isSelected = isSelected
            )
            changeFilterList(getLiveListByFilterListType(type), list)
        }
    }

    // After a 500 ms delay, it flips isActive on the style rule with the divider's label and on
    // users whose rule equals the divider's rule, then republishes. filterUsersList reassigns each
    // user's rule from userListStyle, so the published list takes isActive from the style rules.
    override fun toggleDivider(divider: UserDivider, isSelected: Boolean) {
        viewModelScope.launch {
            delay(500)
            userListStyle.value?.let {
                userListStyle.value = it.copy(
                    rules = it.rules.toMutableList().apply {
                        val ruleForChangeIndex = indexOfFirst {
                            it.label == divider.rule.label
                        }
                        this[ruleForChangeIndex] = divider.rule.copy(
                            isActive = isSelected
                        )
                    }
                )
            }

            val newMapUsers = mMapMobileUserList.map {
                if (it.value.rule == divider.rule) {
                    val newRule = it.value.rule?.copy(isActive = isSelected)
                    it.key to it.value.copy(rule = newRule)
                } else {
                    it.key to it.value
                }
            }.toMap()

            newMapUsers.forEach {
                mMapMobileUserList[it.key] = it.value
            }
            releaseUsersList(mMapMobileUserList)
        }
    }

    private fun getLiveListByFilterListType(
        filterListType: String
    ): MediatorLiveData<List<FilterDataItem>> {
        // Returns the MediatorLiveData mirror for a filter key. changeFilterList posts the
        // search-filtered items to it.
        return when (filterListType) {
            USER_TYPE -> userTypeFilterItems
            MAIN_ORGANIZATION -> mainOrganizationFilterItems
            CONSISTS_IN_ORGANIZATION -> consistsOrganizationList
            HAVE_TAG -> tagFilterItems
            ROLE_IN_ORGANIZATION -> organizationRolesList
            USER_NAMES -> userNamesList
            USER_IDS -> userIdsList
            USER_LOGINS -> userLoginsList
            HAVE_MONITORING -> haveMonitoringList
            else -> throw IllegalArgumentException("unexpected type of filter")
        }
    }

    private fun getListByFilterListType(
        filterListType: String
    ): MutableList<FilterDataItem> {
        // Returns the backing list object itself, so callers that change it change the filter
        // state directly.
        return when (filterListType) {
            USER_TYPE -> mUserTypesList
            MAIN_ORGANIZATION -> mMainOrganizationList
            CONSISTS_IN_ORGANIZATION -> mConsistsOrganizationList
            HAVE_TAG -> mTagsList
            ROLE_IN_ORGANIZATION -> mOrganizationRolesList
            USER_NAMES -> mUserNamesList
            USER_IDS -> mUserIdsList
            USER_LOGINS -> mUserLoginsList
            HAVE_MONITORING -> mMonitoringHaveList
            else -> throw IllegalArgumentException("unexpected type of filter")
        }
    }

    // Ignored when no filter type is open. Otherwise the query is stored and the open list is
    // filtered again.
    override fun onSearchUsersFilterQueryChanged(newText: String) {
        filterListType.value?.let {
            textQuery = newText
            changeFilterList(getLiveListByFilterListType(it), getListByFilterListType(it))
        }
    }

    override fun setFilterListType(filterListType: String) {
        this.filterListType.value = filterListType
    }

    // Closing the filter screen keeps both the selections and textQuery.
    override fun onBackButtonPressed() {
        filterListType.value = null
    }

    // Publishes the list using the current selections and filterVariant.
    override fun onAcceptFilterPressed() {
        releaseUsersList(mMapMobileUserList)
    }

    // Posts ALLOW_TO_ME and clears every selection, and it does not release the list itself.
    override fun onAllowToMeFilterPressed() {
        ThreadUtilities.getGeneralQueue().postRunnable {
            filterVariant.postValue(FilterVariant.ALLOW_TO_ME)
            setFilterToDefault()
        }
    }

    // Clears every selection, then selects the "yes" item in HAVE_MONITORING. If the lists hold no
    // "yes" item yet, as before the first load, it stops after the reset.
    override fun onWithMonitoringFilterSelected() {
        filterVariant.postValue(FilterVariant.WITH_MONITORING)
        setFilterToDefault()

        val newList = getListByFilterListType(HAVE_MONITORING)
        val yesIndex = newList.indexOfFirst {
            it.name == MyApp.context.getString(R.string.yes)
        }

        if (yesIndex == -1) {
            return
        }
        newList[yesIndex] = newList[yesIndex].copy(isSelected = true)
        changeFilterList(getLiveListByFilterListType(HAVE_MONITORING), newList)
    }

    // Clears every selection. For god or cluster-admin accounts it publishes the list without
    // selecting an organization. Otherwise it selects the account's department in
    // MAIN_ORGANIZATION, returns without publishing if that department is not in the list, and
    // publishes with no organization selected when mUserDepartment is null.
    override fun onCrewMyOrganizationFilterPressed() {
        filterVariant.postValue(FilterVariant.CREW_OF_MY_ORG)
        setFilterToDefault()

        if (AppAccount.get().isGod || AppAccount.get().isAdminOfCluster) {
            releaseUsersList(mMapMobileUserList)
            return
        }

        mUserDepartment?.let { department ->
            val newList = getListByFilterListType(MAIN_ORGANIZATION)
            val departmentIndex = newList.indexOfFirst {
                it.name == department.name
            }
            if (departmentIndex == -1) {
                return
            }

            newList[departmentIndex] = newList[departmentIndex].copy(isSelected = true)
            changeFilterList(getLiveListByFilterListType(MAIN_ORGANIZATION), newList)
        }
        releaseUsersList(mMapMobileUserList)
    }

    // True only when exactly one main organization is selected and its name equals
    // mUserDepartment's name. It is always false for god and cluster-admin accounts and while
    // mUserDepartment is null.
    private fun isMyOrganizationFilterSelected(): Boolean {
        if (AppAccount.get().isGod || AppAccount.get().isAdminOfCluster || mUserDepartment == null) {
            return false
        }

        val selectedFilterElements =
            mMainOrganizationList.filter { it.isSelected }

        if (selectedFilterElements.size > 1) {
            return false
        }

        return selectedFilterElements.firstOrNull {
            it.name == mUserDepartment!!.name
        } != null
    }

    // True only when the single selected monitoring item is "yes". No selection, or both yes and
    // no selected, gives false.
    private fun isWithMonitoringUsersFilterSelected(): Boolean {
        val selectedFilterElements =
            mMonitoringHaveList.filter { it.isSelected }
        if (selectedFilterElements.size > 1) {
            return false
        }

        return selectedFilterElements.firstOrNull {
            it.name == MyApp.context.getString(R.string.yes)
        } != null
    }

    // Does nothing while filterVariant is null. The previous run is cancelled, so quick successive
    // calls publish only the last result. The values are taken from the map when the flow runs on
    // defaultDispatcher.
    internal fun releaseUsersList(list: Map<Long, MapUser>) {
        log("releaseUsersList")
        filterVariant.value?.let { variant ->
            releaseUsersListJob?.cancel()
            releaseUsersListJob = viewModelScope.launch {
                flow {
                    emit(filterUsersList(variant, list.values))
                }
                    .flowOn(defaultDispatcher)
                    .catch { FileLog.e(it) }
                    .collect { users ->
                        mapMobileUsersList.value = users
                        usersCountOnMap.value = users.count { it.userLocation != null }
                    }
            }
        }
    }

    // Filtering runs in stages: the variant filter, the gauge merge, the style rule assignment,
    // the sort, and finally removal of blocked users.
    internal fun filterUsersList(
        variant: FilterVariant,
        list: Collection<MapUser>
    ): List<MapUser> {
        val newList = when (variant) {
            // Within a category, any selected item is enough, and every category must pass. An
            // empty category passes everyone. Example: with types {A, B} and tag {T} selected, a
            // type-A user tagged T passes, while a type-C user fails.
            FilterVariant.CUSTOM_FILTER -> {
                val selectedUserTypes = mUserTypesList.filter { it.isSelected }
                val selectedMainOrganizationList = mMainOrganizationList.filter { it.isSelected }
                val selectedConsistsOrganizationList = mConsistsOrganizationList.filter { it.isSelected }
                val selectedUserTags = mTagsList.filter { it.isSelected }
                val selectedOrganizationRoles = mOrganizationRolesList.filter { it.isSelected }
                val selectedUserNames = mUserNamesList.filter { it.isSelected }
                val selectedUserLogins = mUserLoginsList.filter { it.isSelected }
                val selectedUserIds = mUserIdsList.filter { it.isSelected }
                val selectedMonitoringHave = mMonitoringHaveList.filter { it.isSelected }
                list.filter { user ->
                    val validByUserType = if (selectedUserTypes.isEmpty()) {
                        true
                    } else {
                        selectedUserTypes.any {
                            it.name == user.userType.title
                        }
                    }

                    val validByMainOrganization = if (selectedMainOrganizationList.isEmpty()) {
                        true
                    } else {
                        selectedMainOrganizationList.any {
                            it.name == user.organizationName
                        }
                    }

                    val validByTags = if (selectedUserTags.isEmpty()) {
                        true
                    } else {
                        selectedUserTags.any { filterSelectedTag ->
                            user.tags.any { userTag ->
                                userTag.title == filterSelectedTag.name
                            }
                        }
                    }

                    val validByAdditionalOrganizations = if (selectedConsistsOrganizationList.isEmpty()) {
                        true
                    } else {
                        selectedConsistsOrganizationList.any { selectedFilterOrg ->
                            user.additionalOrganizations.any { userOrg ->
                                userOrg.name == selectedFilterOrg.name
                            }
                        }
                    }

                    val validByOrganizationRole = if (selectedOrganizationRoles.isEmpty()) {
                        true
                    } else {
                        selectedOrganizationRoles.any {
                            it.name == user.roleName
                        }
                    }

                    val validByUserName = if (selectedUserNames.isEmpty()) {
                        true
                    } else {
                        selectedUserNames.any {
                            it.name == user.name
                        }
                    }

                    val validByUserLogin = if (selectedUserLogins.isEmpty()) {
                        true
                    } else {
                        selectedUserLogins.any {
                            it.name == user.login
                        }
                    }

                    val validByUserId = if (selectedUserIds.isEmpty()) {
                        true
                    } else {
                        selectedUserIds.any {
                            it.name == user.id.toString()
                        }
                    }

                    // When both yes and no are selected, every user passes this check.
                    val validByMonitoring = if (selectedMonitoringHave.isEmpty()) {
                        true
                    } else {
                        selectedMonitoringHave.any {
                            if (it.name == MyApp.context.getString(R.string.yes)) {
                                user.isTracking
                            } else {
                                !user.isTracking
                            }
                        }
                    }

                    validByUserType &&
                            validByMainOrganization &&
                            validByTags &&
                            validByAdditionalOrganizations &&
                            validByOrganizationRole &&
                            validByUserName &&
                            validByUserLogin &&
                            validByMonitoring &&
                            validByUserId
                }
            }
            // Uses isTracking as stored in the map, before the gauge merge below recomputes it.
            FilterVariant.CREW_OF_MY_ORG -> {
                list.filter { user ->
                    val departmentFromUser = user.organizationId
                    val departmentFromAccount = AppAccount.get().departmentId
                    departmentFromUser == departmentFromAccount?.toInt() && user.isTracking
                }
            }
            FilterVariant.WITH_MONITORING -> {
                list.filter { user ->
                    user.isTracking
                }
            }
            // This variant applies no filtering, so every user goes on to the gauge merge.
            FilterVariant.ALLOW_TO_ME -> {
                list
            }
        }

        val usersWithGauges = newList.map { user ->
            var batteryPercentage = user.batteryPercentage
            val userGauges = mUserGaugesList.filter { gauge ->
                gauge.userId == user.id
            }

            // The ports are read as battery, location permission and tracking gauges, in that
            // order.
            val batteryGauge = userGauges.firstOrNull { it.port == 52 }
            val locationPermissionGauge = userGauges.firstOrNull { it.port == 57 }
            val trackingGauge = userGauges.firstOrNull { it.port == 58 }
            val batteryGaugeDateMills = batteryGauge?.date ?: 0L
            val lastPointDateMills = user.userLocation?.date?.time ?: 0L

            // the gauge level is taken when it is not older than the last location point
            if (lastPointDateMills - batteryGaugeDateMills <= 2L) {
                // Example: a last point at 10000 ms and a gauge at 9999 ms give a difference of 1,
                // which is at most 2, so the gauge value is used. A gauge at 5000 ms gives 5000,
                // so the user's own percentage stays. With neither a gauge nor a location, both
                // dates are 0 and the percentage becomes 0.
                batteryPercentage = batteryGauge?.analogValue?.toInt() ?: 0
            }

            // isTracking and locationPermissionDenied are true only when their gauge exists with
            // value 1. rule is cleared so the style pass below can assign it again.
            user.copy(
                batteryPercentage = batteryPercentage,
                isTracking = trackingGauge != null && trackingGauge.analogValue.toInt() == 1,
                locationPermissionDenied = locationPermissionGauge != null &&
                        locationPermissionGauge.analogValue.toInt() == 1,
                rule = null,
                userLocation = user.userLocation
            )
        }.toMutableList()

        // Rules are applied in style order, and a user keeps the first rule it receives because
        // later rules skip users whose rule is set. The noData rule takes users without a
        // location. The default rule takes locations older than 3600000 ms, which is one hour. Any
        // other rule takes locations no older than its beforeTime. Example: with rules 15 min then
        // 1 h, a 10-minute-old point gets the 15-minute rule.
        userListStyle.value?.let { style ->
            for (rule in style.rules) {
                if (rule.label == style.noDataLabel) {
                    usersWithGauges.forEachIndexed { index, user ->
                        if (user.userLocation == null && user.rule == null) {
                            usersWithGauges[index] = user.copy(rule = rule)
                        }
                    }
                } else if (rule.label == style.defaultLabel) {
                    usersWithGauges.forEachIndexed { index, user ->
                        if (user.userLocation != null) {
                            if (System.currentTimeMillis() - user.userLocation!!.date!!.time > 3600000L
                                && user.rule == null
                            ) {
                                usersWithGauges[index] = user.copy(rule = rule)
                            }
                        }
                    }
                } else {
                    usersWithGauges.forEachIndexed { index, user ->
                        if (user.userLocation != null) {
                            if (System.currentTimeMillis() - user.userLocation!!.date!!.time <= rule.beforeTime
                                && user.rule == null
                            ) {
                                usersWithGauges[index] = user.copy(rule = rule)
                            }
                        }
                    }
                }
            }
        }

        // BY_NAME sorts ascending. BY_TIME puts the newest point first, and users without a date
        // go last.
        val sortedList = when (sortVariant.value) {
            UserSortVariant.BY_NAME -> {
                usersWithGauges.sortedBy { it.name }
            }
            UserSortVariant.BY_TIME -> {
                usersWithGauges.sortedByDescending { it.userLocation?.date }
            }
            // With no location, every pair compares equal, so the stable sort keeps the order.
            // Users with positions are ordered by increasing distance, and a user without a
            // position sorts ahead of one that has a position.
            UserSortVariant.FAR_FROM_ME -> {
                val myLocationValue = myLocation.value
                usersWithGauges.sortedWith { user1, user2 ->
                    if (myLocationValue == null) {
                        0
                    } else if (user1.position != null && user2.position != null) {
                        val location1 = Location("")
                        location1.longitude = user1.position!!.longitude
                        location1.latitude = user1.position!!.latitude

                        val location2 = Location("")
                        location2.longitude = user2.position!!.longitude
                        location2.latitude = user2.position!!.latitude

                        location1.distanceTo(myLocationValue).compareTo(
                            location2.distanceTo(myLocationValue)
                        )
                    } else if (user1.position == null && user2.position == null) {
                        0
                    } else if (user2.position == null) {
                        1
                    } else {
                        -1
                    }
                }
            }
            else -> throw Exception()
        }

        // Blocked users are removed after sorting, so usersCount and usersCountOnMap never include
        // them.
        return sortedList.filter { !it.isBlocked }
    }

    // Clears the selection in all nine lists in place and pushes each one to its mirror. Each push
    // re-runs isFilterActive through filterActive.
    private fun setFilterToDefault() {
        listOf(
            USER_TYPE, MAIN_ORGANIZATION, CONSISTS_IN_ORGANIZATION, HAVE_TAG,
            ROLE_IN_ORGANIZATION, USER_NAMES, USER_IDS, USER_LOGINS, HAVE_MONITORING
        ).forEach { filterListTypeForReset ->
            getListByFilterListType(filterListTypeForReset).map {
                if (it.isSelected) {
                    it.copy(name = it.name, isSelected = false)
                } else {
                    it
                }
            }.toMutableList().let {
                getListByFilterListType(filterListTypeForReset).clear()
                getListByFilterListType(filterListTypeForReset).addAll(it)
                changeFilterList(
                    getLiveListByFilterListType(filterListTypeForReset),
                    getListByFilterListType(filterListTypeForReset)
                )
            }
        }
    }

    // Runs on the general queue, so it reads newData and textQuery when it runs rather than when
    // it is called. Matching is a case-insensitive substring check in the default locale. The same
    // result also goes to filterList, so after several calls the last one posted wins.
    private fun changeFilterList(
        changeFilterList: MutableLiveData<List<FilterDataItem>>,
        newData: MutableList<FilterDataItem>
    ) {
        ThreadUtilities.getGeneralQueue().postRunnable {
            val list =
                newData
                    .filter {
                        it.name.lowercase(Locale.getDefault())
                            .contains(textQuery.lowercase(Locale.getDefault()))
                    }
                    .toList()
            changeFilterList.postValue(list)
            this.filterList.postValue(list)
            this.filterListIsEmpty.set(list.isEmpty())
        }
    }

    // Only moves isSorting to false. A null value also becomes false, which lets websocket points
    // through.
    override fun stopSpinning() {
        if (isSorting.value == false) {
            return
        }
        isSorting.value = false
    }

    override fun onCreateUserButtonClicked() {
        createUserButtonClickedEvent.value = Event(Unit)
    }

    // Shows the sheet for the given user but leaves contentAlpha unchanged.
    override fun showDetail(user: MapUser) {
        userInfoSheetState.value = UserInfoSheetState(user, visible = true)
    }

    // Keeps the selected user and only hides the sheet, so showSelectedUser can reopen it.
    override fun hideSelectedUser() {
        userInfoSheetState.value?.let {
            userInfoSheetState.value = it.copy(visible = false)
        }
        updateMapBackgroundContentsAlpha(0.0f)
    }

    // Returns early if the sheet is already visible, so alpha is only set to 1 on a real change.
    override fun showSelectedUser() {
        if (userInfoSheetState.value?.visible == true) {
            return
        }

        userInfoSheetState.value?.let {
            userInfoSheetState.value = it.copy(visible = true)
        }
        updateMapBackgroundContentsAlpha(1.0f)
    }

    // The first style is stored as it is. Later styles replace the labels and colors, and each new
    // rule keeps isActive from the current rule with the same label, or true for a new label.
    // Example: if "Recent" was switched off, it stays off after reload.
    override fun setUsersListStyle(newUsersListStyle: UsersListStyle) {
        if (userListStyle.value == null) {
            userListStyle.value = newUsersListStyle
        } else {
            val newRules = newUsersListStyle.rules.map { newRule ->
                val existingRule = userListStyle.value!!.rules.firstOrNull {
                    it.label == newRule.label
                }

                newRule.copy(
                    isActive = existingRule?.isActive ?: true
                )
            }

            val newUserListStyle = userListStyle.value!!.copy(
                defaultLabel = newUsersListStyle.defaultLabel,
                defaultColor = newUsersListStyle.defaultColor,
                noDataLabel = newUsersListStyle.noDataLabel,
                noDataColor = newUsersListStyle.noDataColor,
                rules = newRules
            )
            userListStyle.value = newUserListStyle
        }
    }

    override fun updateMapBackgroundContentsAlpha(slideOffset: Float) {
        contentAlpha.set(slideOffset)
    }

    override fun filterListIsReady(isReady: Boolean) {
        filterListIsReady.set(isReady)
    }

    override fun getUrlForAdditionalImage(user: MapUser): String? {
        // Avatar users get a custom photo URL sized to the marker icon. Users shown by initials
        // get null. Other users get their type's icon URL, which changes with iconUpdateDate.
        return if (user.userType.isUseAvatars) {
            UserPhotoUrlFactory.getUrlForUserPhotoCustom(
                user.id,
                AppResources.getResources()
                    .getDimensionPixelSize(R.dimen.user_marker_icon_size),
                AppResources.getResources()
                    .getDimensionPixelSize(R.dimen.user_marker_icon_size),
                user.avatarUpdateDate
            )
        } else if (user.userType.isUseInitials) {
            null
        } else {
            UserPhotoUrlFactory.getUrlForUserPhotoByType(
                user.userType.id.toInt(),
                user.userType.iconUpdateDate
            )
        }
    }

    override fun getUrlForAvatarImage(user: MapUser): String? {
        // Only avatar users get a URL, sized to the drop icon dimension. Every other user gets
        // null.
        return if (user.userType.isUseAvatars) {
            UserPhotoUrlFactory.getUrlForUserPhotoCustom(
                user.id,
                AppResources.getResources()
                    .getDimensionPixelSize(R.dimen.user_drop_icon_size),
                AppResources.getResources()
                    .getDimensionPixelSize(R.dimen.user_drop_icon_size),
                user.avatarUpdateDate
            )
        } else {
            null
        }
    }

    override fun getMarkerBitmap(user: MapUser, bitmap: Bitmap): Bitmap {
        return MarkerBitmapCreator.getMarkerBitmap(MyApp.getInstance(), user, bitmap)
    }

    override fun getMarkerOptions(item: MapUser): MarkerOptions {
        // A user without a location is placed at 0,0. The anchor centers the flat icon on that
        // point.
        val location = LatLng(
            item.userLocation?.lat ?: 0.0,
            item.userLocation?.lon ?: 0.0
        )
        return MarkerOptions()
            .position(location)
            .title(item.name)
            .flat(true)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    MarkerBitmapCreator.getDefaultDropBitmapForMarkerIcon(MyApp.getInstance(), item)
                )
            )
            .anchor(0.5f, 0.5f)
    }

    override fun getItemId(item: MapUser): Long {
        return item.id
    }

    override fun showUsersInnerCluster(cluster: Cluster<MapUser>) {
        showUsersInnerClusterEvent.value = Event(cluster)
    }

    // Only users already in the map are updated. fio, login, avatarUpdateDate, phone and email
    // must be non-null, or a NullPointerException is thrown. The list is then republished.
    override fun onUserEdited(result: User) {
        mMapMobileUserList[result.userId]?.let { user ->
            mMapMobileUserList.replace(
                result.userId,
                user.copy(
                    name = result.fio!!,
                    login = result.login!!,
                    roleName = Roles.valueOf(result.roleId).name,
                    avatarUpdateDate = result.avatarUpdateDate!!,
                    phoneNumber = result.info.phone!!,
                    email = result.info.email!!,
                    isBlocked = result.isBlocked
                )
            )
        }

        invalidateUsersList()
    }

    override fun onUserCreated(userId: Long) {
        // Requests a refresh and then records the id. setClusterMarkersData opens the user's sheet
        // once the new load arrives.
        refreshUsersListInternal(false)
        createdUserIdPleaseShowAfterRefreshing = userId
    }

    override fun onUserDeleted(userId: Long) {
        // Hides the sheet, then removes the user and republishes, so a deleted user does not stay
        // on the map.
        userInfoSheetState.value = userInfoSheetState.value?.copy(visible = false)
        mMapMobileUserList.remove(userId)

        invalidateUsersList()
    }

    override fun refreshUsersListInternal(forceRefresh: Boolean) {
        // Setting this LiveData starts a new use case run through mRefreshUsersEvent's switchMap.
        mRefreshUsersEvent.value = forceRefresh
    }

    override fun invalidateUsersList() {
        releaseUsersList(mMapMobileUserList)
    }

    // peekContent also reads an error that was already handled, so a past load error is shown
    // again instead of the FAB event as long as it stays set.
    override fun usersFabHasBeenClicked() {
        val error = mapUsersErrorMessage.value?.peekContent()
        if (error != null) {
            mapUsersErrorMessage.value = Event(error)
        } else {
            usersFabClickedEvent.value = Event(Unit)
        }
    }

    override fun isCanShowUsers(isCanShowUsers: Boolean) {
        this.isCanShowUsers.value = isCanShowUsers
    }

    override fun clearUsersViewModelDelegate() {
        disconnectUsersWebsocket()
        mainDispatcher.cancel()
    }

    override fun connectUsersWebsocket() {
        // Registers this object as the listener, so websocket deliveries arrive in
        // onPointDelivery.
        mUsersPointWebSocketManagement.connectionWebSocket(this)
    }

    override fun disconnectUsersWebsocket() {
        mUsersPointWebSocketManagement.disconnect()
    }

    // Because it calls setValue on filterVariant, it must run on the main thread. It returns true
    // and sets CUSTOM_FILTER when any selection goes beyond the two presets. Own department alone
    // gives CREW_OF_MY_ORG, "yes" alone gives WITH_MONITORING, and no selection gives
    // WITH_MONITORING unless the variant is already CREW_OF_MY_ORG or ALLOW_TO_ME. Each preset
    // returns false.
    @Synchronized
    internal fun isFilterActive(): Boolean {
        log("isFilterActive()")
        val selectedUserTypes =
            mUserTypesList.firstOrNull { it.isSelected }
        val selectedOrganizationList =
            mMainOrganizationList.firstOrNull { it.isSelected }

        val selectedConsistsOrganizationList =
            mConsistsOrganizationList.firstOrNull { it.isSelected }

        val selectedOrganizationRoleList =
            mOrganizationRolesList.firstOrNull { it.isSelected }

        val selectedTagList =
            mTagsList.firstOrNull { it.isSelected }

        val selectedMonitoringList =
            mMonitoringHaveList.firstOrNull { it.isSelected }

        val selectedUserNames =
            mUserNamesList.firstOrNull { it.isSelected }

        val selectedUserLogins =
            mUserLoginsList.firstOrNull { it.isSelected }

        val selectedUserIds =
            mUserIdsList.firstOrNull { it.isSelected }

        // Only the first selected item of each list is checked. A selected own department or a
        // selected "yes" counts as a preset, not as an active filter.
        return if (selectedUserIds != null
            || selectedUserLogins != null
            || selectedUserNames != null
            || selectedOrganizationRoleList != null
            || selectedConsistsOrganizationList != null
            || selectedOrganizationList != null && selectedOrganizationList.name != mUserDepartment?.name
            || selectedUserTypes != null
            || selectedMonitoringList != null && selectedMonitoringList.name != MyApp.context.getString(
                R.string.yes
            )
            || selectedTagList != null
        ) {
            filterVariant.value = FilterVariant.CUSTOM_FILTER
            true
        } else if (isMyOrganizationFilterSelected()) {
            filterVariant.value = FilterVariant.CREW_OF_MY_ORG
            false
        } else if (isWithMonitoringUsersFilterSelected()) {
            filterVariant.value = FilterVariant.WITH_MONITORING
            false
        } else if (filterVariant.value != FilterVariant.CREW_OF_MY_ORG &&
            filterVariant.value != FilterVariant.ALLOW_TO_ME
        ) {
            filterVariant.value = FilterVariant.WITH_MONITORING
            false
        } else {
            false
        }
    }

    // Either response may carry null points or gauges, and a null part is skipped. Points and
    // gauges are merged in separate launches, and each launch republishes the list.
    override fun onPointDelivery(
        wsPointUpdateData: LivePointsResponse,
        wsGaugeUpdateData: LiveGaugesResponse
    ) {
        wsPointUpdateData.points?.let { points ->
            invalidatePoints(points)
        }
        wsGaugeUpdateData.gauges?.let { gauges ->
            invalidateGauges(gauges)
        }
    }
}
