/*
 * Combines two state flows, the search text and the checked contract id, into the contract list. A
 * change to either one rereads the whole catalog for the current account on the IO dispatcher and
 * rebuilds every row. The contract the user picks is held separately and exposed read-only, so
 * picking one does not move the check mark; only setSelectedContractId does that. An error during
 * the read posts an Event to the base error LiveData and ends the list flow.
 */
package ru.gs.sscclient.ui.task.choosecontract

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.jext.multi.Contract
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Event

/**
 * The account's contracts from the local catalog, filtered by the search text, with the task's
 * current contract checked. A click on one makes it the selected contract.
 */
class ChooseContractViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Starts at 0, so no row is checked until an id is set, unless some contract has id 0.
     * StateFlow ignores setting the same id again, so the list is not reread.
     */
    private val selectedContractId = MutableStateFlow(0L)
    private val searchQuery = MutableStateFlow("")
    private val mSelectedContract = MutableStateFlow<Contract?>(null)

    val selectedContract: Flow<Contract?> = mSelectedContract

    /**
     * Example: a query of "  lab " is trimmed to "lab" and matches the title "Lab supplies",
     * ignoring case. A blank query keeps every contract. A contract with a null title is dropped
     * whenever the query is not blank.
     */
    val contracts: Flow<List<UiContract>> = combine(searchQuery, selectedContractId) { query, selectedId ->
        DB.CONTRACTS.getEntriesAll(AppAccount.get().get_Id())
            .filter { query.isBlank() || it.title?.contains(query.trim(), ignoreCase = true) == true }
            .map { UiContract(it, it.contractId == selectedId) }
    }.catch { mErrorMessage.postValue(Event(it)) }.flowOn(ioDispatcher)

    fun setSelectedContractId(contractId: Long) {
        selectedContractId.value = contractId
    }

    fun onSearchQueryChanged(query: String) {
        searchQuery.value = query
    }

    fun onContractSelected(contract: Contract?) {
        mSelectedContract.value = contract
    }
}
