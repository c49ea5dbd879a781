/*
 * Drives the right filter list from a list of RightFilterRowType rows, each of which supplies its
 * own view type and binding. RightFilterViewHolderFactory builds a holder for a view type, and
 * onBindViewHolder hands that holder to the row at the same position. Each row must therefore
 * report the view type whose holder it expects.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType

class RightFilterRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setItems must run before RecyclerView queries the adapter, because reading this lateinit
     * list earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var itemViewTypes: List<RightFilterRowType>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RightFilterViewHolderFactory.create(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        itemViewTypes[position].onBindViewHolder(holder)
    }

    override fun getItemCount() = itemViewTypes.size

    override fun getItemViewType(position: Int) = itemViewTypes[position].getItemViewType()

    fun setItems(items: List<RightFilterRowType>){
        this.itemViewTypes = items
        // The whole list is replaced, so every visible row is rebound.
        notifyDataSetChanged()
    }

}
