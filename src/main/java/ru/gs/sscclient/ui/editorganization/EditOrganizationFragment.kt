/*
 * Shows a form for an organisation and keeps the typed values in EditOrganizationViewModel, which
 * decides what each button and back press leads to. The view model is built from the navigation
 * arguments. The fields are prefilled from pending changes or the stored organisation, and only
 * then are edit listeners attached. The fragment then reacts to the model's events: it navigates
 * up, sends a result, shows snackbars, errors and a progress dialog, and asks before discarding
 * unsent changes.
 */
package ru.gs.sscclient.ui.editorganization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentEditOrganizationBinding
import ru.gs.sscclient.domain.editorganization.SendOrganizationChangesUseCase
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.ui.dialogs.ProgressDialogFragment
import ru.gs.sscclient.utils.dismissKeyboard
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.showSnackbar

/**
 * Creates or edits an organisation; answers with ORGANIZATION_CREATED_RESULT or
 * ORGANIZATION_EDITED_RESULT holding the organisation under ORGANIZATION.
 */
class EditOrganizationFragment : MainNavigationFragment() {

    companion object {
        const val ORGANIZATION = "ORGANIZATION"
        const val ORGANIZATION_CREATED_RESULT = "ORGANIZATION_CREATED_RESULT"
        const val ORGANIZATION_EDITED_RESULT = "ORGANIZATION_EDITED_RESULT"
    }

    @Inject
    lateinit var networkUtils: NetworkUtils

    lateinit var binding: FragmentEditOrganizationBinding
    lateinit var viewModel: EditOrganizationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as lifecycle owner, back presses reach the view model only while the
        // fragment is at least started. The fragment does not navigate here; it reacts to the
        // events observed in onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = EditOrganizationFragmentArgs.fromBundle(requireArguments())
        // The view model has no @Inject constructor: it is built here from the arguments.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EditOrganizationViewModel(
                    EditOrganizationViewModel.Mode.valueOf(args.mode),
                    args.organizationId,
                    SendOrganizationChangesUseCase(Dispatchers.IO)
                ) as T
        }
        // The factory runs only when this fragment has no model yet, so after recreation the
        // existing model is reused together with its mode and edits. valueOf throws
        // IllegalArgumentException if args.mode is not the name of a Mode constant.
        viewModel = ViewModelProvider(this, factory)[EditOrganizationViewModel::class.java]

        binding = FragmentEditOrganizationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Pending edits win over the stored organisation, so a recreated view keeps what was typed.
        val changes = viewModel.getChangesForSave().value
        val organization = viewModel.presentedOrganization
        // Each field falls back on its own: a pending name with no pending phone shows the new
        // name and the stored phone.
        binding.nameTextInputEditText.setText(changes?.name ?: organization?.name)
        binding.phoneTextInputEditText.setText(changes?.phone ?: organization?.info?.phone)
        binding.emailTextInputEditText.setText(changes?.email ?: organization?.info?.email)
        binding.addressTextInputEditText.setText(changes?.address ?: organization?.info?.address)
        // A stored count of zero or less leaves the field empty. For example, a stored count of 0
        // with no pending edit shows nothing, and 25 shows "25".
        binding.maxUsersInputLayoutEditText.setText(
            changes?.maxUsersCount ?: organization?.info?.maxUsersCount?.takeIf { it > 0 }?.toString()
        )
        // Registered after the prefill, so filling the fields is not taken for an edit.
        binding.nameTextInputEditText.onEdit { viewModel.setName(it) }
        binding.phoneTextInputEditText.onEdit { viewModel.setPhone(it) }
        binding.emailTextInputEditText.onEdit { viewModel.setEmail(it) }
        binding.addressTextInputEditText.onEdit { viewModel.setAddress(it) }
        binding.maxUsersInputLayoutEditText.onEdit { viewModel.setMaxUsersCount(it) }

        binding.modeTitleTextView.text = getString(
            if (viewModel.mode == EditOrganizationViewModel.Mode.CREATE) R.string.origin_file_info else R.string.editing
        )
        binding.showDetailsButton.setOnClickListener {
            // A null value counts as hidden, so the first tap shows the details.
            viewModel.toggleShowDetails(viewModel.isDetailsVisible().value != true)
        }
        val toolbar = binding.editOrganizationToolbar
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener {
            // Goes through the same view-model path as the system back button, then hides the
            // keyboard.
            viewModel.onBackPressed()
            dismissKeyboard(requireView())
        }
        // If the menu has no apply item, no handler is set; in create mode its title is changed to
        // the create label.
        toolbar.menu.findItem(R.id.apply)?.let { apply ->
            if (viewModel.mode == EditOrganizationViewModel.Mode.CREATE) apply.title = getString(R.string.create)
            apply.setOnMenuItemClickListener {
                viewModel.onApplyBtnClicked()
                true
            }
        }
        return binding.root
    }

    private fun EditText.onEdit(action: (String) -> Unit) = doAfterTextChanged { action(it.toString()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers follow the view's lifecycle, so they are dropped with the view and added
        // again when a new view is created.
        viewModel.getCloseFragmentWithNothing().observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
        viewModel.onOrganizationCreated.observe(viewLifecycleOwner, EventObserver {
            // The result is stored under its key before leaving; the previous screen's listener
            // receives it once that screen is started.
            setFragmentResult(ORGANIZATION_CREATED_RESULT, bundleOf(ORGANIZATION to it))
            findNavController().navigateUp()
        })
        viewModel.onOrganizationEdited.observe(viewLifecycleOwner, EventObserver {
            setFragmentResult(ORGANIZATION_EDITED_RESULT, bundleOf(ORGANIZATION to it))
            findNavController().navigateUp()
        })
        viewModel.snackbarMessageEvent.observe(viewLifecycleOwner, EventObserver {
            showSnackbar(getString(it))
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            ErrorDialog.show(requireContext(), it)
        })
        // On hide the progress dialog is looked up again by tag, so it still closes after this
        // fragment's view was recreated.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                ProgressDialogFragment().show(requireActivity().supportFragmentManager, "ProgressDialogFragment")
            } else {
                (requireActivity().supportFragmentManager.findFragmentByTag("ProgressDialogFragment") as? ProgressDialogFragment)
                    ?.dismiss()
            }
        }
        // Cancel keeps the form open; the positive button leaves without sending, which drops the
        // edits.
        viewModel.getShowExistChangesDialogEvent().observe(viewLifecycleOwner, EventObserver {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.unsent_changes)
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.anyway_close) { d, _ ->
                    findNavController().navigateUp()
                    d.dismiss()
                }.create().show()
        })
    }
}
