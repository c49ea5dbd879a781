/*
 * Hosts two child map fragments, one osmdroid and one Google, and keeps only the one the account
 * setting selects. onCreateView inflates the layout and looks up both children. It wires the
 * chosen map's menu button to open the navigation drawer, then removes the other child in a
 * transaction. Activity results are passed to the first child left.
 */
package ru.gs.sscclient.ui.map

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentNavigationMapBinding
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment
import ru.gs.sscclient.ui.base.map.OsmDroidMapFragment

class MapFragment : MainNavigationFragment() {

    lateinit var binding: FragmentNavigationMapBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val accountInfo = AppAccount.get()

        binding = FragmentNavigationMapBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        val isUseGoogle = accountInfo.isUseGoogleMap(requireContext())

        val onClickListener: (View) -> Unit = {
            navigationHost?.openDrawer()
        }

        // Both children come from the inflated layout. The casts throw if either id is missing or
        // holds another fragment type.
        val fragmentOsm =
            childFragmentManager.findFragmentById(R.id.osmdroid_map) as OsmDroidMapFragment
        val fragmentGoogle =
            childFragmentManager.findFragmentById(R.id.google_map) as BaseGoogleMapFragment

        if (isUseGoogle) {
            fragmentGoogle.setNavigationButton(R.drawable.ic_menu, onClickListener)
        } else {
            fragmentOsm.setNavigationButton(R.drawable.ic_menu, onClickListener)
        }

        // Оставляем только используемую карту
        childFragmentManager.beginTransaction()
            .apply {
                // The unused map is removed, not hidden. Once the transaction runs, the child list
                // holds only the active map, which is the child onActivityResult forwards to.
                if (isUseGoogle) {
                    remove(fragmentOsm)
                } else {
                    remove(fragmentGoogle)
                }
            }.commit()

        return binding.root

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // пересылаем в первый дочерний фрагмент
        childFragmentManager.fragments.firstOrNull()
            ?.onActivityResult(requestCode, resultCode, data)
    }

}
