/*
 * Shows a dialog where the user types a schedule title and, when the argument flag is set, picks
 * an organization from a spinner. It shares the ScheduleListViewModel owned by the parent
 * fragment. The dialog is built without content in onCreateDialog, gets the binding layout in
 * onCreateView, and has its button handlers installed in onStart. OK sends the title to
 * createSchedule and leaves the dialog open. The dialog closes only when scheduleCreatedEvent
 * fires, and validation errors appear inline on the title field.
 */
package ru.gs.sscclient.ui.schedules

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerDialogFragment
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.DialogCreateScheduleBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.scheduledetails.UiSchedule
import ru.gs.sscclient.utils.showKeyboard
import ru.gs.sscclinet.shared.result.EventObserver

class CreateScheduleDialogFragment : DaggerDialogFragment() {

    companion object {

        /**
         * The flag goes into the fragment arguments so it survives recreation; onCreateView calls
         * requireNotNull on them, so creating the fragment without this factory throws there.
         */
        fun newInstance(isShowOrganizationList: Boolean): CreateScheduleDialogFragment =
                CreateScheduleDialogFragment().apply {
                    arguments = bundleOf(IS_SHOW_ORGANIZATION_LIST to isShowOrganizationList)
                }

        const val DIALOG_CREATE_SCHEDULE = "DIALOG_CREATE_SCHEDULE"
        private const val IS_SHOW_ORGANIZATION_LIST = "IS_SHOW_ORGANIZATION_LIST"
    }

    private lateinit var binding: DialogCreateScheduleBinding

    /**
     * Scoped to the parent fragment, so the parent and this dialog see the same LiveData;
     * requireParentFragment throws if the dialog is not hosted inside a fragment.
     */
    private val viewModel: ScheduleListViewModel by viewModels(ownerProducer = { this.requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The positive listener is null here because onStart replaces the button's click listener,
        // which keeps a click from auto-dismissing the dialog before the view model answers.
        return MaterialAlertDialogBuilder(requireContext())
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireNotNull(arguments)

        binding = DialogCreateScheduleBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = this@CreateScheduleDialogFragment

            // Passed into the layout as the isBoss binding variable.
            isBoss = args.getBoolean(IS_SHOW_ORGANIZATION_LIST)

            // Remove error text when display dialog again
            titleEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Runs before every edit, so any keystroke clears an error posted through
                    // errorText.
                    setTitleLayout.error = ""
                }

                override fun afterTextChanged(s: Editable) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        }

        // When the fragment is embedded rather than shown as a dialog, showsDialog is false and
        // requireDialog would throw, so the view is simply returned.
        if (showsDialog) {
            // Show the binding's layout as the dialog content
            (requireDialog() as AlertDialog).setView(binding.root)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.titleEditText.showKeyboard(requireContext())
    }

    override fun onStart() {
        super.onStart()

        if (showsDialog) {
            val dialog = requireDialog() as AlertDialog

            // getButton returns a button only once the dialog is shown, which DialogFragment does
            // in super.onStart, so this must come after that call.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                viewModel.createSchedule(binding.titleEditText.text.toString())
            }

            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ ->
                dialog.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            errorText.observe(viewLifecycleOwner, EventObserver { resId: Int ->
                binding.setTitleLayout.error = getString(resId)
            })

            // The created schedule travels to the details destination as a Serializable under the
            // "SCHEDULE" key, and the dialog is dismissed right after navigating.
            scheduleCreatedEvent.observe(viewLifecycleOwner, EventObserver { scheduleUI: UiSchedule ->
                Bundle().apply { putSerializable("SCHEDULE", scheduleUI) }
                    .also { findNavController().navigate(R.id.navigation_schedule_details, it) }
                dismiss()
            })

            errorMessage.observe(viewLifecycleOwner, EventObserver { error: Throwable ->
                ErrorDialog.show(requireContext(), error)
            })

            // Each emission rebuilds the adapter from the new list. The spinner reports its
            // initial selection too, so position 0 is submitted at once; from
            // LoadDepartmentListUseCase that is the "no organization" entry.
            departmentsListData.observe(viewLifecycleOwner) {

                binding.orgSpinner.also { spinner ->
                    val aadapter = ArrayAdapter(spinner.context, android.R.layout.simple_list_item_1, it)
                    aadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    spinner.adapter = aadapter
                    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                            submitOrganization(it[pos])
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                }
            }
        }
    }
}
