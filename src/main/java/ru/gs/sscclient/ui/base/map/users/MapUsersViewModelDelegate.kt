/*
 * Defines the contract between a map screen showing users and the object that holds its state and
 * handles its actions. State goes out through data-binding fields and LiveData streams, and
 * signals such as button clicks or a chosen cluster are wrapped in Event. Input comes back only
 * through the methods: UI actions, filter and sort choices, location, and user create, edit or
 * delete results.
 */
package ru.gs.sscclient.ui.base.map.users

import android.graphics.Bitmap
import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster

import kotlin.Unit

import ru.gs.sscclient.arch.remote.map.users.styles.UsersListStyle
import ru.gs.sscclient.domain.map.users.LoadUsersListUseCaseResult
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem
import ru.gs.sscclinet.shared.result.Event

interface MapUsersViewModelDelegate {
    /**
     * Declared var, so an implementation may replace the whole observable object; bindings that
     * hold the old instance would then stop updating.
     */
    var contentAlpha: ObservableFloat
    var filterListIsReady: ObservableBoolean
    val filterListIsEmpty: ObservableBoolean

    val isUsersListRefreshing: LiveData<Boolean>
    val isCanShowUsers: LiveData<Boolean>
    val sortVariant: LiveData<UserSortVariant>
    val usersCount: LiveData<Int>
    val usersCountOnMap: LiveData<Int>
    val hasEditRights: LiveData<Boolean>

    val myLocation: LiveData<Location>

    val filterVariant: LiveData<FilterVariant>
    val consistsOrganizationList: LiveData<List<FilterDataItem>>
    val mainOrganizationFilterItems: LiveData<List<FilterDataItem>>
    val tagFilterItems: LiveData<List<FilterDataItem>>
    val organizationRolesList: LiveData<List<FilterDataItem>>
    val userTypeFilterItems: LiveData<List<FilterDataItem>>
    /**
     * Typed as MediatorLiveData rather than LiveData, so any holder of this interface can add or
     * remove sources feeding the list, not only observe it.
     */
    val mapMobileUsersList: MediatorLiveData<List<MapUser>> 
    val userLoginsList: LiveData<List<FilterDataItem>>
    val userNamesList: LiveData<List<FilterDataItem>>
    val userIdsList: LiveData<List<FilterDataItem>>
    val haveMonitoringList: LiveData<List<FilterDataItem>>
    val filterList: LiveData<List<FilterDataItem>>
    val filterListType: LiveData<String>
    val userInfoSheetState: LiveData<UserInfoSheetState?>
    val heyListIsReadyEvent: LiveData<Event<Unit>>
    val connectUsersWsEvent: LiveData<Event<Unit>>
    val showUsersInnerClusterEvent: LiveData<Event<Cluster<MapUser>>>
    val farFromMeSortVariantChosenEvent: LiveData<Event<Unit>>
    val filterActive: LiveData<Boolean>
    val typeOfFilterWasOpenEvent: LiveData<Boolean>
    val usersFabClickedEvent: LiveData<Event<Unit>>
    val userListStyle: LiveData<UsersListStyle?>
    val isSorting: LiveData<Boolean>
    val createUserButtonClickedEvent: LiveData<Event<Unit>>

    /**
     * A plain String, not observable; readers get the current query only when they ask for it.
     */
    val textQuery: String

    val mapUsersErrorMessage: LiveData<Event<Throwable?>>

    fun invalidateUsersList()
    fun disconnectUsersWebsocket()
    fun setUsersListStyle(newUsersListStyle: UsersListStyle)
    fun onCreateUserButtonClicked()
    fun usersFabHasBeenClicked()
    /**
     * Shares its name with the isCanShowUsers property; Kotlin allows this because one is a
     * function, and the Boolean argument selects it.
     */
    fun isCanShowUsers(isCanShowUsers: Boolean)
    fun stopSpinning()
    fun showUsersInnerCluster(cluster: Cluster<MapUser>)
    fun showSelectedUser()
    fun openFilterByType(filterListType: String)
    fun onCrewMyOrganizationFilterPressed()
    fun onAllowToMeFilterPressed()
    fun onWithMonitoringFilterSelected()
    fun onSearchUsersFilterQueryChanged(newText: String)
    fun clearSelectedFilter(filterListType: String)
    fun toggleFilterItem(filterDataItem: FilterDataItem, isSelected: Boolean)
    fun onAcceptFilterPressed()
    fun getItemId(item: MapUser): Long
    fun showDetail(user: MapUser)
    fun updateMapBackgroundContentsAlpha(slideOffset: Float)
    /**
     * Accepts null although myLocation carries non-null Location, so each implementation decides
     * what a missing location does to that stream.
     */
    fun setMyLocation(location: Location?)
    fun connectUsersWebsocket()
    fun clearUsersViewModelDelegate()
    fun hideSelectedUser()
    fun onBackButtonPressed()
    fun getMarkerOptions(item: MapUser): MarkerOptions
    fun setUsersSortVariant(userSortVariant: UserSortVariant)
    fun refreshUsersListInternal(forceRefresh: Boolean)
    fun setClusterMarkersData(toMapUsersFragment: LoadUsersListUseCaseResult)
    fun setFilterListType(filterListType: String)
    fun toggleDivider(divider: UserDivider, isSelected: Boolean)
    fun getMarkerBitmap(user: MapUser, bitmap: Bitmap): Bitmap
    fun filterListIsReady(isReady: Boolean)
    /**
     * Both image URL getters may return null, so callers must handle a user with no image.
     */
    fun getUrlForAvatarImage(user: MapUser): String?
    fun getUrlForAdditionalImage(user: MapUser): String?
    fun onUserDeleted(userId: Long)
    fun onUserCreated(userId: Long)
    fun onUserEdited(result: User)
}
