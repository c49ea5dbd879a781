package ru.gs.sscclient.ui.importusers

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.DialogProgressBinding

/**
 * Blocking progress dialog that closes itself once every item is processed.
 */
class ImportUsersProgressDialogFragment: AppCompatDialogFragment(){


    //TODO Сделать адекватную вёрстку диалога,
    // соответсвующую гайдлинам material3 (а уже потом всё переводить на эту тему
    // апликухи на каждом экране)
    val viewModel by viewModels<ImportUsersViewModel>(
        ownerProducer = { requireParentFragment() })

    /**
     * Left empty. onCreateView runs later and attaches the content view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .create()
    }

    private lateinit var binding: DialogProgressBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back and outside taps can't close it. Only finished progress does.
        isCancelable = false
        binding = DialogProgressBinding.inflate(inflater, container, false)

        if (showsDialog) {
            val alertDialog = requireDialog() as AlertDialog
            // Set the "message" view.
            alertDialog.setView(binding.root)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.importUsersProgress.collect { progress ->
                progress ?: return@collect

                // E.g. 3 of 10 done shows "<please wait> 3/10".
                binding.textView9.text =
                    "${getString(R.string.please_wait)} ${progress.processed}/${progress.total}"

                // Also true for 0/0, so an empty import closes at once. The import may end while the
                // app is in the background, after the state is saved.
                if(progress.total==progress.processed){
                    dismissAllowingStateLoss()
                }
            }
        }
    }


    companion object{
        const val TAG = "ImportUsersProgressDialogFragment"
    }
}
