/*
 * After the floating action button finishes showing, sets the fragment's indicators offset to 1.
 */
package ru.gs.sscclient.ui.base.map

import com.google.android.material.floatingactionbutton.FloatingActionButton

class IndicatorsShowListener(private val fragment: BaseGoogleMapFragment) : FloatingActionButton.OnVisibilityChangedListener() {

    override fun onShown(fab: FloatingActionButton) {
        fragment.setIndicatorsOffset(1F)
    }
}
