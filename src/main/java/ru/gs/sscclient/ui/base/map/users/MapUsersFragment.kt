/*
 * Supplies the users screen with its parent fragment's MapViewModel as delegate, sharing state
 * with the enclosing map screen.
 */
package ru.gs.sscclient.ui.base.map.users

import androidx.fragment.app.viewModels
import ru.gs.sscclient.ui.base.map.MapViewModel

class MapUsersFragment : UsersFragment() {

    override fun resolveViewModelDelegate(): MapUsersViewModelDelegate {
        return viewModel
    }

    private val viewModel: MapViewModel by viewModels(ownerProducer = { requireParentFragment() })
}
