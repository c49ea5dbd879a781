/*
 * Implements NavigationHost's drawer methods as empty, with isDrawerOpen always false; subclasses
 * still supply onPasswordChanged and toolbar registration.
 */
package ru.gs.sscclient.ui

import ru.gs.sscclient.ui.base.SscClientActivity

abstract class NavigationActivity : SscClientActivity(), NavigationHost {
    // Drawer handling is a no-op by default.
    override fun openDrawer() {
    }

    override fun closeDrawer() {
    }

    override fun invalidateDrawer() {
    }

    override fun lockDrawer() {
    }

    override fun unlockMenu() {
    }

    override fun isDrawerOpen(): Boolean = false
}
