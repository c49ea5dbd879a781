/*
 * Edits a schedule's title in a Material alert dialog. newInstance puts the current title in the
 * arguments and keeps a callback. onCreateView takes the view model shared with the parent
 * fragment, fills the binding and sets it as the dialog's view. onStart takes over the OK button
 * so it can check the input first. onViewCreated shows the view model's error events under the
 * field. A non-empty title goes to the callback, or to viewModel.changeTitle when there is none.
 */
package ru.gs.sscclient.ui.scheduledetails

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.android.support.DaggerAppCompatDialogFragment

import javax.inject.Inject

import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.DialogScheduleTitleEditBinding
import ru.gs.sscclient.utils.showKeyboard
import ru.gs.sscclinet.shared.result.EventObserver

class TitleScheduleDialogFragment constructor(private val titleSetCallback: TitleSetCallback? = null) :
    DaggerAppCompatDialogFragment() {
    private lateinit var binding: DialogScheduleTitleEditBinding
    private lateinit var viewModel: ScheduleDetailViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both buttons start without listeners; the positive one gets its handler in onStart, once the
     * dialog is shown and getButton can return it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null).create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the schedule screen that shows this dialog, so it shares that screen's
        // ScheduleDetailViewModel and sees its errorText events.
        viewModel =
            ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(
                ScheduleDetailViewModel::class.java
            )
        // Throws when the fragment was made without arguments, as happens if newInstance was not
        // used.
        val arguments: Bundle = requireNotNull(this.arguments)
        binding = DialogScheduleTitleEditBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = this@TitleScheduleDialogFragment
            // The TITLE argument must be a string; it pre-fills the edit field through the
            // binding.
            title = requireNotNull(arguments.getString(TITLE))
            setTitleEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Any edit clears the error left by an empty submit or by a view model error
                    // event.
                    binding.setTitleLayout.error = ""
                }

                override fun afterTextChanged(s: Editable) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        }
        // showsDialog is false when the fragment is embedded as a plain view, and then there is no
        // dialog to hold the layout.
        if (showsDialog) {
            val dialog = requireDialog() as AlertDialog
            dialog.setView(binding.root)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard reappears when the user comes back to the dialog.
        showKeyboard(binding.setTitleEditText, requireContext())
    }

    override fun onStart() {
        super.onStart()
        if (showsDialog) {
            val dialog = requireDialog() as AlertDialog
            // Own click handling so the entered title reaches the callback before dismissing
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {
                // An empty title keeps the dialog open with the field's error.
                if (binding.setTitleEditText.text.toString().isEmpty()) {
                    binding.setTitleLayout.error = getString(R.string.field_mustnot_be_empty)
                    return@setOnClickListener
                }
                // Rebuilt by the system (a turn of the screen), the dialog has no callback and hands
                // the title to the screen's view model itself.
                titleSetCallback?.onTitleSetCallback(binding.setTitleEditText.text.toString())
                    ?: viewModel.changeTitle(binding.setTitleEditText.text.toString())
                dialog.dismiss()
            }
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ -> dialog.dismiss() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so error updates stop once this view is destroyed.
        viewModel.errorText.observe(viewLifecycleOwner, EventObserver { resId: Int ->
            binding.setTitleLayout.error = getString(resId)
        })
    }

    companion object {
        const val DIALOG_CHANGE_TITLE_SCHEDULE = "DIALOG_CHANGE_TITLE_SCHEDULE"
        /**
         * Links the title stored by newInstance to the one read in onCreateView.
         */
        private const val TITLE = "TILE"
        fun newInstance(
            title: String,
            titleSetCallback: TitleSetCallback
        ): TitleScheduleDialogFragment {
            val dialogFragment = TitleScheduleDialogFragment(titleSetCallback)
            val arguments = Bundle()
            arguments.putString(TITLE, title)
            dialogFragment.arguments = arguments
            return dialogFragment
        }
    }
}
