package ru.gs.sscclient.ui

import androidx.appcompat.widget.Toolbar

/**
 * Implemented by the hosting activity so that its fragments can register their toolbars.
 */
interface NavigationHost {
    /**
     * Fragments reach these through MainNavigationFragment.navigationHost, which is null while
     * detached.
     */
    fun onPasswordChanged()

    /**
     * Registers the fragment's toolbar with the host's navigation.
     */
    fun registerToolbarWithNavigation(toolbar: Toolbar)

    fun openDrawer()

    fun closeDrawer()

    fun isDrawerOpen(): Boolean

    fun invalidateDrawer()

    fun unlockMenu()

    fun lockDrawer()
}
