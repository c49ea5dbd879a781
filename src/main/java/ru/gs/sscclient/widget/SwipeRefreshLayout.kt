/*
 * Pull-to-refresh layout whose init sets the progress spinner color to deep_sky_blue for every
 * instance, whichever constructor is used.
 */
package ru.gs.sscclient.widget

import android.content.Context
import android.util.AttributeSet

import ru.gs.sscclient.R

class SwipeRefreshLayout : androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        setColorSchemeResources(R.color.deep_sky_blue)
    }
}
