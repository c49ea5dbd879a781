/*
 * Turns a flat list of data table items into what a RecyclerView shows: group headers, each
 * followed by its items when expanded, then the items that have no group. submitDataTableList runs
 * mergeList on a one-thread executor, waits for the result and passes it to ListAdapter.
 * getItemViewType maps each element's class to one of the two view types that subclasses supply,
 * and onCreateViewHolder builds the matching holder. onBindViewHolder then casts the element back
 * for that holder's bind. Expanded ids and sort direction are read from the delegate only at
 * submit time, so changes to them appear after the next submit.
 */
package ru.gs.sscclient.ui.base.datatables

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem
import ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup
import ru.gs.sscclient.ui.base.map.layers.SortDirection
import ru.gs.sscclient.utils.logs.FileLog

/**
 * Базовый класс адаптера для списка групп слоёв и несгруппированных слоёв.
 *
 * @param viewModelDelegate Делегат view-модели.
 */
abstract class BaseExpandableDataTablesAdapter(
    private val viewModelDelegate: DataTablesViewModelDelegate<out DataTableInfo>
) : ListAdapter<Any, RecyclerView.ViewHolder>(LayerCheckableAndGroupDiff) {

    /**
     * Must differ from viewTypeLayer, because onCreateViewHolder checks the group type first and
     * would never build a layer holder if the two were equal.
     */
    abstract val viewTypeLayerGroup: Int

    abstract val viewTypeLayer: Int

    abstract fun createLayerGroupViewHolder(parent: ViewGroup): BaseDataTableGroupViewHolder

    abstract fun createLayerViewHolder(parent: ViewGroup): BaseDataTableViewHolder

    /**
     * The caller's thread blocks on get() until the merge ends. A new pool is made on each call
     * and shut down in finally. If mergeList throws, get() rethrows it wrapped in
     * ExecutionException and nothing is submitted.
     */
    fun submitDataTableList(list: List<UiDataTableItem>) {
        val executor = Executors.newFixedThreadPool(1)
        val values = try {
            executor.submit(Callable<List<Any>> {
                // When listSortDirection holds no value yet, items are sorted by id.
                mergeList(
                    uiLayerItems = list,
                    expandedIds = viewModelDelegate.expandedIds,
                    sortDirection = viewModelDelegate.listSortDirection.value ?: SortDirection.BY_ID
                )
            }).get()
        } finally {
            executor.shutdown()
        }
        super.submitList(values ?: emptyList())
    }

    override fun getItemViewType(position: Int): Int {
        // Only groups and data table items are expected here, since mergeList produces nothing
        // else; any other element throws.
        return when (val item = getItem(position)) {
            is ExpandableDataTableGroup -> viewTypeLayerGroup
            is UiDataTableItem -> viewTypeLayer
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    abstract class BaseDataTableViewHolder(viewDataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {

        abstract fun bind(item: UiDataTableItem)
    }

    abstract class BaseDataTableGroupViewHolder(viewDataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {

        abstract fun bind(item: ExpandableDataTableGroup)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeLayerGroup -> {
                createLayerGroupViewHolder(parent)
            }

            viewTypeLayer -> {
                createLayerViewHolder(parent)
            }

            else -> {
                throw IllegalArgumentException("Unknown item type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class chooses the cast, so a holder of neither base class is left unbound.
        when (holder) {
            is BaseDataTableGroupViewHolder -> {
                holder.bind(getItem(position) as ExpandableDataTableGroup)
            }

            is BaseDataTableViewHolder -> {
                holder.bind(getItem(position) as UiDataTableItem)
            }
        }
    }

    companion object {

        /**
         * Смержить группы и слои: все группы, слои раскрытых групп и слои без группы.
         */
        private fun mergeList(
            uiLayerItems: List<UiDataTableItem>,
            expandedIds: List<Int>,
            sortDirection: SortDirection,
        ): List<Any> {
            val result = mutableListOf<Any>()
            // The linked map keeps groups in the order of their first item, and the null key
            // collects items without a group. Example: group ids [5, null, 3, 5] give keys 5,
            // null, 3.
            val layerMap: LinkedHashMap<Int?, MutableList<UiDataTableItem>> = linkedMapOf()

            uiLayerItems.forEach { layerItem ->
                val groupId = layerItem.dataTableInfo.groupInfo?.id
                layerMap.getOrPut(groupId) { mutableListOf() }
                    .add(layerItem)
            }

            val groups = layerMap.map { entry ->
                val groupId = entry.key
                // The null key yields no header. Every item under a non-null key has a groupInfo,
                // because the key was read from it. For a group of 3 items with 1 selected, the
                // counts are 3 and 1.
                groupId?.let {
                    ExpandableDataTableGroup(
                        id = it,
                        name = entry.value.first().dataTableInfo.groupInfo!!.name,
                        dataTablesCount = entry.value.size,
                        selectedDataTablesCount = entry.value.filter { it.isSelected }.size,
                        isExpanded = it in expandedIds,
                    )
                }
            }.filterNotNull()

            FileLog.i("groups: $groups")

            // Every group header is added, but its sorted items follow only when the group is
            // expanded.
            groups.forEach { group ->
                FileLog.i("Before adding group ${group.id}, result size: ${result.size}")
                result.add(group)
                FileLog.i("After adding group ${group.id}, result size: ${result.size}")
                layerMap[group.id]
                    ?.let { sortElements(sortDirection,it) }
                    ?.also { layersToAdd ->
                        FileLog.i("Before adding layers ${layersToAdd.map{it.dataTableInfo.id}}, result size: ${result.size}")
                        if (group.isExpanded) {
                            result.addAll(layersToAdd)
                        }
                        FileLog.i("After adding layers ${layersToAdd.map{it.dataTableInfo.id}}, result size: ${result.size}")
                    }
            }
            // Items without a group always come last, sorted the same way as grouped items.
            layerMap[null]
                ?.let { sortElements(sortDirection,it) }
                ?.let { result.addAll(it) }

            return result
        }

        private fun sortElements(
            sortDirection: SortDirection,
            uiLayerItems: List<UiDataTableItem>
        ): List<UiDataTableItem> {
            // Any direction other than BY_ALPHABET sorts by id. sortedBy is stable, so equal
            // titles keep their input order.
            return when (sortDirection) {
                SortDirection.BY_ALPHABET -> {
                    uiLayerItems.sortedBy { it.dataTableInfo.title }
                }
                else -> {
                    uiLayerItems.sortedBy { it.dataTableInfo.id }
                }
            }
        }
    }
}
