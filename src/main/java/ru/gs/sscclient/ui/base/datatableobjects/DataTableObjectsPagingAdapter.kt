/*
 * Binds paged ServiceObjectsUiModel rows to three row layouts: object items, a draft separator and
 * a plain divider. getItemViewType maps each model to its layout id, onCreateViewHolder inflates
 * the matching holder from that id, and onBindViewHolder fills only object rows. isLoading merges
 * the pager's refresh state with the view model's data-table loading flag. Object rows read the
 * view model's main data table to set write access.
 */
package ru.gs.sscclient.ui.base.datatableobjects

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemServiceObjectBinding
import ru.gs.sscclient.utils.combine

class DataTableObjectsPagingAdapter(
    val dataTableObjectsViewModel: DataTableObjectsViewModel
): PagingDataAdapter<ServiceObjectsUiModel, RecyclerView.ViewHolder>(
    ServiceObjectsDiff
) {

    /**
     * True while the pager's refresh is Loading or the view model reports data tables loading;
     * append or prepend loading alone does not set it.
     */
    val isLoading = combine(loadStateFlow.asLiveData(), dataTableObjectsViewModel.isDataTablesLoading) { loadTateFlow, dataTablesLoadingState ->
        loadTateFlow.refresh is LoadState.Loading || dataTablesLoadingState
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout resource id doubles as the view type, so these branches must match those in
        // getItemViewType.
        return when(viewType) {
            R.layout.divider -> ServiceObjectsDefaultDividerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.divider, parent, false))
            R.layout.item_service_object_draft_divider -> ServiceObjectsDraftDividerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_service_object_draft_divider, parent, false))
            R.layout.item_service_object -> ServiceObjectsViewHolder(ItemServiceObjectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException("Unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider holders carry static layouts and need no binding.
        when (holder) {
            is ServiceObjectsViewHolder -> holder.bind(getItem(position) as ServiceObjectsUiModel.DataTableObjectItemModel)
            is ServiceObjectsDraftDividerViewHolder -> {}
        }

    }

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ServiceObjectsUiModel.DataTableObjectItemModel -> R.layout.item_service_object
        is ServiceObjectsUiModel.DraftSeparatorModel -> R.layout.item_service_object_draft_divider
        is ServiceObjectsUiModel.DefaultDivider -> R.layout.divider
        else -> throw IllegalStateException("Unknown view")
    }

    inner class ServiceObjectsDefaultDividerViewHolder(val view: View): RecyclerView.ViewHolder(view)
    inner class ServiceObjectsDraftDividerViewHolder(val view: View): RecyclerView.ViewHolder(view)
    inner class ServiceObjectsViewHolder(val binding: ItemServiceObjectBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ServiceObjectsUiModel) {
            when (item) {
                is ServiceObjectsUiModel.DataTableObjectItemModel -> binding.run {
                    viewModel = dataTableObjectsViewModel
                    uiLayerObject = item
                    // Write access defaults to false while the main data table or its access field
                    // is null.
                    haveAccessWrite = (dataTableObjectsViewModel.mainDataTable.value?.access?.write ?: false)
                    executePendingBindings()
                }
                else -> {}
            }
        }
    }

}
