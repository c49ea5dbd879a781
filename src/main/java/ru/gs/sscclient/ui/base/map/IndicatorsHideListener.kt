/*
 * After the floating action button finishes hiding, sets the fragment's indicators offset to 0.
 */
package ru.gs.sscclient.ui.base.map

import com.google.android.material.floatingactionbutton.FloatingActionButton

class IndicatorsHideListener(private val fragment: BaseGoogleMapFragment) : FloatingActionButton.OnVisibilityChangedListener() {

    override fun onHidden(fab: FloatingActionButton) {
        fragment.setIndicatorsOffset(0F)
    }
}
