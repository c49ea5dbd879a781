/*
 * Holds the filter and sorting state of a data-table objects screen for a view model, publishing
 * the repository's filter configurations, filter variants and sorting values as LiveData.
 * initFilterViewModelDelegate must run first: it stores the repository, and until then every
 * method that goes through repository?.run does nothing. Each edit changes the repository's filter
 * or sorting objects in place and then republishes the configuration list, so observers redraw
 * from the repository's current state. Search queries narrow the variant lists by a
 * case-insensitive substring match, and one-shot UI actions are sent as Event wrappers.
 */
package ru.gs.sscclient.ui.base.datatableobjects.filter

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterConfiguration
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterOperationType
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterValue
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectSortingValue
import ru.gs.layerobjectslib.domain.datatableobjects.sorting.SortingOrder
import ru.gs.sscclinet.shared.result.Event
import java.util.Locale

class FilterViewModelDelegateImpl @Inject constructor() : FilterViewModelDelegate {
    /**
     * Set only by initFilterViewModelDelegate; while null, the repository-backed methods skip
     * their work.
     */
    var repository: DataTableObjectsRepository? = null

    private val _filterConfigurations = MutableLiveData<List<FilterConfiguration>>()
    override val filterConfigurations: MutableLiveData<List<FilterConfiguration>> get() = _filterConfigurations
    private val _filterVariants = MutableLiveData<List<FilterValue>>()
    override val filterVariants: MutableLiveData<List<FilterValue>> get() = _filterVariants
    private val _sortingVariants = MutableLiveData<List<ObjectSortingValue>>()
    override val sortingVariants: MutableLiveData<List<ObjectSortingValue>> get() = _sortingVariants
    /**
     * Read from the repository on each access rather than cached, so it reflects changeOrderWith
     * calls at once; false before init.
     */
    override val isAsc: Boolean
        get() {
            return repository?.getSorting()?.isASC() ?: false
        }
    private val _hasFilter = MutableLiveData<Boolean>()
    override val hasFilter: MutableLiveData<Boolean> get() = _hasFilter

    private val _selectedSorting = MutableLiveData<ObjectSortingValue?>()
    override val selectedSorting: MutableLiveData<ObjectSortingValue?> get() = _selectedSorting

    /**
     * Carries the position of the chosen configuration in the repository's list; indexOf gives -1
     * when that configuration is not in it.
     */
    private val _openChooseFilterValueDialog = MutableLiveData<Event<Int>>()
    override val openChooseFilterValueDialog: MutableLiveData<Event<Int>> get() = _openChooseFilterValueDialog

    private val _dismissDialogEvent = MutableLiveData<Event<Unit>>()
    override val dismissDialogEvent: MutableLiveData<Event<Unit>> get() = _dismissDialogEvent
    private val _applyFilterEvent = MutableLiveData<Event<Unit>>()

    override val applyFilterEvent: MutableLiveData<Event<Unit>> get() = _applyFilterEvent

    override fun initFilterViewModelDelegate(repository: DataTableObjectsRepository) {
        this.repository = repository
        // Seeds the current sorting from the repository so the selection shows before the user
        // picks anything.
        selectedSorting.value = repository.getSorting().getCurrent()
        this.releaseFilterConfigurations(repository)
        // An empty query matches every name, because any string contains "", so both variant lists
        // start unfiltered.
        this.releaseFilterVariants("")
        this.releaseSortingVariants("")
    }

    override fun appendNewFilterConfiguration(filterValue: FilterValue) {
        repository?.run {
            // Starts a new configuration group in the repository's filter and puts a copy of the
            // value into it, not the passed instance.
            this.getFilter().appendNewFilterConfiguration()
                .appendNewFilter(filterValue.copy())

            releaseFilterConfigurations(this)
        }
    }

    override fun appendNewFilter(
        filterConfiguration: FilterConfiguration,
        filterValue: FilterValue
    ) {
        repository?.run {
            // Changes the given configuration in place; the republish that follows reads the
            // repository's own list.
            filterConfiguration.appendNewFilter(filterValue.copy())

            releaseFilterConfigurations(this)
        }
    }

    override fun appendSorting(sortingValue: ObjectSortingValue) {
        repository?.run {
            this.getSorting().setCurrentWith(sortingValue)
            selectedSorting.value = sortingValue
            // Resets the sorting list to all values, so a search query typed earlier no longer
            // narrows it.
            releaseSortingVariants("")
        }
    }

    override fun openSelectFilterValueFragment(filterConfiguration: FilterConfiguration) {
        repository?.run {
            val index = this.getFilter().getConfigurations().indexOf(filterConfiguration)
            openChooseFilterValueDialog.value = Event(index)
        }
    }

    override fun removeFilterConfiguration(index: Int) {
        repository?.run {
            this.getFilter().removeFilterConfiguration(index)
            releaseFilterConfigurations(this)
        }
    }

    private fun releaseFilterConfigurations(repository: DataTableObjectsRepository) {
        // Setting the value notifies observers even when the list is the same, which is how
        // in-place edits reach the UI.
        filterConfigurations.value = repository.getFilter().getConfigurations()
    }

    private fun releaseFilterVariants(query: String) {
        repository?.run {
            filterVariants.value =
                this.getFilter().getAllFilterValues().filter {
                    // Both sides are lowercased with the default locale, e.g. the query "Na"
                    // matches a value named "Name".
                    it.filterValueName.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                }
        }
    }

    private fun releaseSortingVariants(query: String) {
        repository?.run {
            sortingVariants.value =
                this.getSorting().getSortingValues().filter {
                    it.name.lowercase(Locale.getDefault())
                        .contains(query.lowercase(Locale.getDefault()))
                }
        }
    }

    override fun onFilterVariantsSearchQueryChanged(query: String) {
        // Trimming lets " abc " match the same names as "abc".
        releaseFilterVariants(query.trim())
    }

    override fun onSortingVariantsSearchQueryChanged(query: String) {
        releaseSortingVariants(query.trim())
    }

    override fun dismissDialog() {
        dismissDialogEvent.value = Event(Unit)
    }

    override fun removeFilterVariant(configuration: FilterConfiguration, filterVariant: FilterValue) {
        repository?.run {
            val filter = this.getFilter()
            // Finds the value by equality; the first equal entry is the one removed.
            val filterValueIndex = configuration.getDisplayedValues().indexOf(filterVariant)
            configuration.removeFilterValueBy(filterValueIndex)
            // An emptied configuration is dropped only while others remain, e.g. with two groups,
            // clearing the second leaves one; a lone group stays even when empty.
            if (filter.getConfigurations().size > 1 && configuration.getDisplayedValues().isEmpty()) {
                val index = filter.getConfigurations().indexOf(configuration)
                filter.removeFilterConfiguration(index)
            }
            releaseFilterConfigurations(this)
        }
    }

    override fun applyFilter() {
        repository?.run {
            this.getFilter().applyFilter()
            // The apply event is emitted before hasFilter is recomputed from the applied state.
            _applyFilterEvent.value = Event(Unit)
            // True when at least one filter value was applied by the applyFilter call above.
            hasFilter.value =
                this.getFilter().getCountOfAppliedFilterValues() != 0
        }
    }

    override fun appendSortDirection(sortingOrder: SortingOrder) {
        // Only the repository's sorting order changes; no LiveData is republished, and isAsc reads
        // the new order on its next access.
        repository?.getSorting().run {
            this?.changeOrderWith(sortingOrder)
        }
    }

    override fun updateCurrentOperationWith(
        filterVariant: FilterValue,
        operationType: FilterOperationType
    ) {
        repository?.run {
            // Every configuration is searched, and the first equal variant in each gets the new
            // operation.
            this.getFilter().getConfigurations().forEach {
                val variant = it.getDisplayedValues().find { it == filterVariant }
                variant?.updateCurrentOperationWith(operationType)
            }
            releaseFilterConfigurations(this)
        }
    }

    override fun updateValueFrom(filterVariant: FilterValue, value: String) {
        repository?.run {
            this.getFilter().getConfigurations().forEach {
                // Matches by equality, as in updateCurrentOperationWith, and sets the value on
                // each configuration's first match.
                val variant = it.getDisplayedValues().find { it == filterVariant }
                variant?.updateValueFrom(value)
            }
            releaseFilterConfigurations(this)
        }
    }
}
