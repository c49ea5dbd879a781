/*
 * RecyclerView adapter contract that also filters; LoadListFragment calls setData with every list
 * it observes.
 */
package ru.gs.sscclient.ui.base.auth.loadlist

import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    abstract fun setData(newData: ArrayList<Any>)
}
