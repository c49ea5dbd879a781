/*
 * Shows a wizard of onboarding steps for the current account and turns view-model events into
 * navigation. onCreateView builds the view model and binding and wires the adapter. It then either
 * pops back for a missing or depadmin account or fills in a message naming the account's
 * department. onViewCreated collects the view-model flows: the second step's appearance shows both
 * steps, done opens tasks, and item codes pick a destination. Results from the contact picker and
 * from text input are both forwarded to the import-contacts action, with the result bundle as its
 * arguments.
 */
package ru.gs.sscclient.ui.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentWizardBinding
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.model.wizard.WizardStep
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.utils.safeNavigate

class WizardFragment : MainNavigationFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: WizardViewModel
    lateinit var binding: FragmentWizardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewModelFactory must be injected before this runs, since reading an unset lateinit
        // property throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WizardViewModel::class.java)
        binding = FragmentWizardBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // Tying the binding to the view lifecycle stops LiveData updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The adapter must be assigned here because onViewCreated collects into it and it is a
        // lateinit property.
        wizardAdapter = WizardAdapter(viewModel)
        binding.stepsRecyclerView.adapter = wizardAdapter

        val appAccount = AppAccount.get()
        // A null account or a depadmin account is sent back, yet the method still returns the
        // inflated root view.
        if (appAccount == null || appAccount.isDepadmin()) {
            navController.popBackStack()
        } else {
            // This uses the fragment's scope rather than the view's. An account with a null
            // departmentId leaves the text unchanged.
            lifecycleScope.launch {
                appAccount.departmentId?.let { departmentId ->
                    val companyName = DB.DEPARTMENTS.getNameById(departmentId)
                    binding.organizationNameTextView.text = getString(
                        R.string.company_was_successfully_created_in_system,
                        companyName,
                        getString(R.string.monitoring_system),
                    )
                }
            }
        }

        return binding.root
    }

    lateinit var wizardAdapter: WizardAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission submits the same two-item list, whatever the emitted value, so the
            // list is replaced each time, never extended.
            viewModel.isSecondStepAppeared.collect {
                wizardAdapter.submitList(listOf(WizardStep.StepOne, WizardStep.StepTwo))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.doneButtonClicked.collect {
                navController.navigate(R.id.navigation_tasks)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Codes are matched as exact strings, and unknown codes fall through and are ignored.
            // launchCreateServiceObj and launchImportFromText open the same destination and differ
            // only in the three flags, (true, true, false) against (true, false, true).
            viewModel.executeItemAction.collect { item ->
                when (item.code) {
                    "launchCreateEmployee" -> {
                        safeNavigate(
                            navController,
                            WizardFragmentDirections.toEditAccount(mode = "CREATE")
                        )
                    }
                    "launchPickContacts" -> {
                        safeNavigate(navController, WizardFragmentDirections.toPickContacts())
                    }
                    "launchImportUsersFromText" -> {
                        safeNavigate(
                            navController,
                            WizardFragmentDirections.toNavigationInput()
                        )
                    }
                    "launchCreateServiceObj" -> {
                        safeNavigate(
                            navController,
                            WizardFragmentDirections.toNavigationServiceObjects(true, true, false)
                        )

                    }
                    "launchImportFromText" -> {
                        safeNavigate(
                            navController,
                            WizardFragmentDirections.toNavigationServiceObjects(true, false, true)
                        )

                    }
                    else -> {
                    }
                }
            }
        }

        // The picker's result bundle is passed unchanged as the arguments of to_import_contacts.
        setFragmentResultListener("RESULT_PICK_CONTACTS") { requestKey, bundle ->
            val navDirections: NavDirections = object : NavDirections {
                override fun getArguments(): Bundle =
                        bundle
                override fun getActionId(): Int =
                        R.id.to_import_contacts
            }
            navController.navigate(navDirections)
        }

        // This uses the same action as the contacts result, so text-input results open the same
        // import screen.
        setFragmentResultListener("REQUEST_KEY_RESULT_INPUT") { requestKey, bundle ->
            val navDirections: NavDirections = object : NavDirections {
                override fun getArguments(): Bundle =
                        bundle
                override fun getActionId(): Int =
                        R.id.to_import_contacts
            }
            navController.navigate(navDirections)
        }

    }

}
