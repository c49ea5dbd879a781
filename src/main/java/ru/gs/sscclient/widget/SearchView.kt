/*
 * Restyles the AppCompat search widget in code. The init block runs after the parent constructor
 * has built the child views. It sets a rounded background, a fixed height and a hint, keeps the
 * field expanded, and hides the search and close icons.
 */
package ru.gs.sscclient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import ru.gs.sscclient.R

class SearchView : androidx.appcompat.widget.SearchView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    init {
        setBackgroundResource(R.drawable.edit_text_search_corners_background)
        isFocusable = false
        layoutParams =
            LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.search_view_height)
            )
        // Stops the keyboard from opening a full-screen editor, for example in landscape.
        imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN

        setIconifiedByDefault(false)

        // INVISIBLE rather than GONE keeps the icons' space in the row.
        findViewById<ImageView>(R.id.search_button).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.search_close_btn).visibility = View.INVISIBLE
        findViewById<View>(R.id.search_plate).background = null

        findViewById<EditText>(R.id.search_src_text).hint = context.getString(R.string.search)
    }
}
