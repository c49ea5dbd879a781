package ru.gs.sscclient.ui.base.datatableobjects.filter

import androidx.lifecycle.LiveData
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterConfiguration
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterOperationType
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterValue
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectSortingValue
import ru.gs.layerobjectslib.domain.datatableobjects.sorting.SortingOrder
import ru.gs.sscclinet.shared.result.Event

/**
 * Contract for filter related functions of DataTableObject viewmodel
 */
interface FilterViewModelDelegate {

    /**
     * Observed by FilterFragment; each emission replaces the whole list shown in the sheet.
     */
    val filterConfigurations: LiveData<List<FilterConfiguration>>

    /**
     * Carries an Int payload wrapped in Event.
     */
    val openChooseFilterValueDialog: LiveData<Event<Int>>

    val filterVariants: LiveData<List<FilterValue>>

    val sortingVariants: LiveData<List<ObjectSortingValue>>

    /**
     * Nullable, so it may hold no sorting selection.
     */
    val selectedSorting: LiveData<ObjectSortingValue?>

    val hasFilter: LiveData<Boolean>

    val applyFilterEvent: LiveData<Event<Unit>>

    val dismissDialogEvent: LiveData<Event<Unit>>

    /**
     * Plain Boolean, read directly rather than observed.
     */
    val isAsc: Boolean

    /**
     * Open add filter dialog
     */
    fun openSelectFilterValueFragment(filterConfiguration: FilterConfiguration)

    /**
     * Supplies the repository this delegate works with.
     */
    fun initFilterViewModelDelegate(repository: DataTableObjectsRepository)

    /**
     * Leave filter dialog
     */
    fun dismissDialog()

    /**
     * Invoked from the sheet's accept button.
     */
    fun applyFilter()

    /**
     * remove specified filterConfiguration
     */
    fun removeFilterConfiguration(index: Int)

    /**
     * Prepare filterValue list and add current [filterValue]
     */
    fun appendNewFilterConfiguration(filterValue: FilterValue)

    /**
     * Filter or sort search on sorting or filter dialog
     * Do the same behavior: save clicked filter to filterList or sort
     */
    fun onFilterVariantsSearchQueryChanged(query: String)
    /**
     * Same contract as the filter search above, applied to sorting variants.
     */
    fun onSortingVariantsSearchQueryChanged(query: String)

    /**
     * Remove filterVariant from [configuration]
     * and remove selected [filterVariant] from [filterVariants]
     */
    fun removeFilterVariant(
        configuration: FilterConfiguration,
        filterVariant: FilterValue
    )

    /**
     * Create new configurations, filter existed filterConfiguration for current filterVariant
     * and change operationType
     * and notify adapter that changes saved in [filterConfigurations]
     */
    fun updateCurrentOperationWith(
        filterVariant: FilterValue,
        operationType: FilterOperationType
    )

    /**
     * Adds the given sorting value.
     */
    fun appendSorting(sortingValue: ObjectSortingValue)

    /**
     *  add new [filterValue] to [filterConfigurations]
     */
    fun appendNewFilter(
        filterConfiguration: FilterConfiguration,
        filterValue: FilterValue
    )

    /**
     * The value arrives as a raw String.
     */
    fun updateValueFrom(filterVariant: FilterValue, value: String)

    /**
     * Nullable, so it may be called with no sort direction.
     */
    fun appendSortDirection(sortingOrder: SortingOrder)
}
