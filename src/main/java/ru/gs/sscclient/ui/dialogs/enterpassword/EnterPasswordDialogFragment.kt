/*
 * Wires a password field to EnterPasswordViewModel. OK sends the typed text to tryToLogin, and the
 * loading flag disables OK while a request runs. Error events appear under the field, and the
 * dismiss event tells the host and closes the dialog.
 */
package ru.gs.sscclient.ui.dialogs.enterpassword

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.DialogEnterPasswordBinding
import ru.gs.sscclient.domain.auth.ChangePasswordUseCase
import ru.gs.sscclient.ui.NavigationHost
import ru.gs.sscclinet.shared.result.EventObserver

/**
 * Asks the signed-in user for the password again after the server refused the stored one. A
 * password the server accepts is kept, and the host is told through NavigationHost.
 */
class EnterPasswordDialogFragment : AppCompatDialogFragment() {

    private lateinit var binding: DialogEnterPasswordBinding

    /**
     * Built on first use with a factory that creates the view model and its use case directly. The
     * factory runs only if this fragment's store holds no model yet, so a model kept across
     * recreation is reused.
     */
    private val viewModel: EnterPasswordViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EnterPasswordViewModel(ChangePasswordUseCase(Dispatchers.IO)) as T
        })[EnterPasswordViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogEnterPasswordBinding.inflate(LayoutInflater.from(requireContext()))
        binding.lifecycleOwner = this
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.enter_password)
            .setView(binding.root)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // The OK button keeps the dialog open until the server has answered.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // The previous error is cleared before each attempt, so only the latest answer
                // shows.
                binding.passwordLayout.error = null
                viewModel.tryToLogin(binding.passwordEditText.text.toString())
            }
        }
        // The safe call covers the case where getButton gives null because the dialog is not shown
        // yet.
        viewModel.isLoading.observe(this) { loading ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = !loading
        }
        viewModel.errorText.observe(this, EventObserver { binding.passwordLayout.error = it })
        // A host that is not a NavigationHost is not told, but the dialog still closes.
        viewModel.dismissDialogEvent.observe(this, EventObserver {
            (activity as? NavigationHost)?.onPasswordChanged()
            dismiss()
        })
        return dialog
    }
}
