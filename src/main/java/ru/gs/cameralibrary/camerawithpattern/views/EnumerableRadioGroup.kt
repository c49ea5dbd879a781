package ru.gs.cameralibrary.camerawithpattern.views

import android.content.Context
import android.util.AttributeSet
import ru.gs.cameralibrary.stockcamera.views.RadioGroupBuildable

/**
 * Shows every item side by side.
 */
class EnumerableRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroupBuildable(context, attrs)
