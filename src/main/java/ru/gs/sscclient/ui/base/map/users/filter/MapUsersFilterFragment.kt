/*
 * Uses the parent fragment's MapViewModel as the filter delegate, so this screen shares its state;
 * requireParentFragment throws if the fragment is not nested.
 */
package ru.gs.sscclient.ui.base.map.users.filter

import androidx.fragment.app.viewModels
import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate

class MapUsersFilterFragment : UsersFilterFragment() {

    val viewModel by viewModels<MapViewModel>(ownerProducer = {
        requireParentFragment()
    })

    override fun resolveViewModelDelegate(): MapUsersViewModelDelegate {
        return viewModel
    }
}
