/*
 * Size units, smallest first, each with a label string resource; the formatter depends on this
 * order.
 */
package ru.gs.sscclient.ui.formatter

import androidx.annotation.StringRes
import ru.gs.sscclient.R

enum class ValueUnitType(@StringRes val stringRes: Int) {
    Bytes(R.string.bytes),
    Kb(R.string.kb),
    Mb(R.string.mb),
    Gb(R.string.gb),
    Tb(R.string.tb)
}
