/*
 * Abstract base activity that is both an SscClientActivity and a NavigationHost.
 */
package ru.gs.sscclient.ui

import ru.gs.sscclient.ui.base.SscClientActivity

abstract class DrawerNavigationActivity : SscClientActivity(), NavigationHost
