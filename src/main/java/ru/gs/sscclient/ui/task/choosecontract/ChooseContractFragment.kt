/*
 * Shows a searchable list of contracts and returns the picked contract's id to the hosting
 * activity as its result. newInstance puts the preselected id into the arguments. onCreateView
 * builds the binding, gets the view model from the injected factory, passes it that id and wires
 * up the list and the search field. onViewCreated then collects the contract list into the adapter
 * and the layout flags, finishes the activity once a contract is selected, and shows error events
 * in a dialog.
 */
package ru.gs.sscclient.ui.task.choosecontract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gs.sscclient.databinding.FragmentContractsBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.utils.dismissKeyboard
import ru.gs.sscclient.utils.showKeyboard
import ru.gs.sscclinet.shared.result.EventObserver

class ChooseContractFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ChooseContractViewModel
    lateinit var binding: FragmentContractsBinding
    lateinit var contractsAdapter: ContractsAdapter

    companion object {
        val TAG: String = ChooseContractFragment::class.java.simpleName

        /**
         * The id is stored under "SELECTED_CONTRACT_ID", the same key onCreateView reads, so the
         * two must change together.
         */
        fun newInstance(selectedContractId: Long): Fragment {
            return ChooseContractFragment().apply {
                arguments = Bundle().apply {
                    putLong("SELECTED_CONTRACT_ID", selectedContractId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentContractsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ChooseContractFragment
            // Loading starts true and stays on until the first contracts emission or an error
            // clears it.
            isLoading = true
        }

        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ChooseContractViewModel::class.java)

        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance.
        viewModel.setSelectedContractId(requireArguments().getLong("SELECTED_CONTRACT_ID"))

        contractsAdapter = ContractsAdapter(this, viewModel)

        binding.recyclerViewContracts.adapter = contractsAdapter

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
            requireActivity().setResult(Activity.RESULT_CANCELED)
        }

        binding.searchView.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Each keystroke sends the current text to the view model, and returning true
                    // marks the event as handled.
                    viewModel.onSearchQueryChanged(newText)
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Submitting only hides the keyboard, since the query already reached the view
                    // model through onQueryTextChange.
                    dismissKeyboard()
                    return true
                }

            })

            setOnQueryTextFocusChangeListener { view: View, hasFocus: Boolean ->
                if (hasFocus) {
                    showKeyboard(view.findFocus())
                }
            }

            // Focuses the search field as the screen opens, which through the focus listener above
            // brings up the keyboard.
            requestFocus()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Each emission replaces the adapter's list and clears the loading and error flags. An
            // empty list sets isEmpty, and executePendingBindings applies the flags at once rather
            // than on the next frame.
            viewModel.contracts.collect { contracts ->
                contractsAdapter.submitList(contracts)
                binding.apply {
                    isLoading = false
                    isError = false
                    isEmpty = contracts.isEmpty()
                    executePendingBindings()
                }
            }
        }

        // Return the chosen contract to the calling activity
        lifecycleScope.launch {
            viewModel.selectedContract.collect { contract ->
                if (contract != null) {
                    with(requireActivity()) {
                        val data =
                            Intent().putExtra("CONTRACT_ID", contract.contractId)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }
            }
        }

        // Each error event opens a dialog and switches the layout to its error state, leaving
        // isEmpty as it was.
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            ErrorDialog.show(requireActivity(), it)
            binding.apply {
                isLoading = false
                isError = true
                executePendingBindings()
            }
        })

    }

}
