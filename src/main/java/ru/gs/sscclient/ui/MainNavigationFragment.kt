/*
 * Gives fragments a NavController and a link to the hosting activity when that activity implements
 * NavigationHost. The host is stored in onAttach and cleared in onDetach, so onViewCreated can
 * pass the view's toolbar to the host only while the fragment is attached.
 */
package ru.gs.sscclient.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.android.support.DaggerFragment
import ru.gs.sscclient.R

/**
 * Base fragment that registers its toolbar with the hosting activity. Used together with [NavigationHost] interface.
 */
open class MainNavigationFragment : DaggerFragment() {
    /**
     * Looked up on first access, so it must not be read before the fragment sits inside a
     * navigation host.
     */
    val navController: NavController
        by lazy { findNavController() }
    protected var navigationHost: NavigationHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavigationHost) {
            this.navigationHost = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        navigationHost = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Nothing is registered when the activity is not a NavigationHost or the layout has no
        // toolbar id.
        val host = navigationHost ?: return
        view.findViewById<Toolbar>(R.id.toolbar)?.let {
            host.registerToolbarWithNavigation(it)
        }
    }
}
