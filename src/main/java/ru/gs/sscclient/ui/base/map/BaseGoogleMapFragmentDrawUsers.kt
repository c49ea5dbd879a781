/*
 * Rebuilds the user markers held by the fragment's cluster manager from a filtered list of map
 * users.
 */
package ru.gs.sscclient.ui.base.map

import com.google.android.gms.maps.model.VisibleRegion
import java.util.LinkedList
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import ru.gs.sscclient.ui.base.map.users.MapUser
import ru.gs.sscclient.utils.logs.FileLog
import timber.log.Timber

internal suspend fun BaseGoogleMapFragment.drawUsers(users: List<MapUser>, visibleRegion: VisibleRegion) {
    // The flow emits a single list, and catch only sees errors from this upstream block. A failure
    // while filtering is logged, and the cluster manager keeps its old items.
    return flow {
        // Only users with an active rule and a known location inside the visible area are drawn
        val list = LinkedList<MapUser>()
        for (data in users) {
            val rule = data.rule
            // Users with a null rule are skipped as well as those with an inactive rule.
            if (rule == null || !rule.isActive) {
                continue
            }

            if (data.userLocation == null) {
                continue
            }

            if (visibleRegion.latLngBounds.contains(data.getPosition())) {
                list.add(data)
            }
        }

        emit(list)
    }.catch { e ->
        Timber.i("drawUsers is failed")
        FileLog.e(e)
    }.collect { list ->
        Timber.i("drawUsers is success")
        // The manager is cleared before the new list is added, so afterwards it holds only users
        // that passed the filter. cluster() then redraws the markers.
        clusterManager.clearItems()
        clusterManager.addItems(list)
        clusterManager.cluster()
    }
}
