/*
 * Shows a dialog that lists task fields as checkable rows. When the user confirms, it asks the
 * view model to copy the task whose id comes from the fragment arguments. onCreateView inflates
 * the binding, attaches it to the dialog, fills the adapter from viewModel.fields and listens to
 * launchTaskActivityEvent. A non-null id from that event opens the draft task screen and closes
 * the dialog. Create instances through newInstance so the id argument is present.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.copytask

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.android.support.DaggerDialogFragment

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.databinding.DialogTaskFiledCopyVariantsBinding

class CreateCopyTaskDialogFragment : DaggerDialogFragment() {

    private lateinit var viewModel: ChooseFieldToCopyViewModel

    var parentTaskId: Int = -1

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var chooseFieldAdapter: ChooseFieldAdapter

    /**
     * Returns an empty Material AlertDialog; onCreateView later gives it the bound layout through
     * setView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext()).create()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? { // inflate XML


        viewModel = ViewModelProviders.of(this, viewModelFactory)[ChooseFieldToCopyViewModel::class.java]
        val binding = DialogTaskFiledCopyVariantsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // A missing argument gives -1, which is passed unchanged to createCopyBy when the button
        // is tapped.
        parentTaskId = requireArguments().getInt(KEY_TASK_ID_FOR_COPY, -1)

        chooseFieldAdapter = ChooseFieldAdapter(viewModel)

        // our AlertDialog component must add custom view to its layout,
        // or it will show default AlertDialog with standard "OK" button
        if (showsDialog) (requireDialog() as AlertDialog).setView(binding.root)

        binding.recycler.adapter = chooseFieldAdapter
        // Both collectors run in the fragment's lifecycleScope, so they are cancelled when the
        // fragment is destroyed; each emitted list replaces the adapter contents.
        lifecycleScope.launch {
            viewModel.fields.collect() {
                chooseFieldAdapter.submitList(it)
            }
        }

        lifecycleScope.launch {
            viewModel.launchTaskActivityEvent.collect { taskId ->
                taskId?.let {
                    startActivity(TaskActivity.getDraftIntent(context, taskId))
                    dismiss()
                }
            }
        }

        binding.chooseBtn.setOnClickListener { viewModel.createCopyBy(parentTaskId) }


        return binding.root

    }

    companion object {

        const val TAG = "ChooseFieldToCopyDialogFragment"
        const val KEY_TASK_ID_FOR_COPY = "KEY_TASK_ID_FOR_COPY"


        /**
         * @param taskId  id of the task to copy
         * @return DialogFragment instance
         */
        fun newInstance(taskId: Int): CreateCopyTaskDialogFragment {
            // This is the only shown way to set KEY_TASK_ID_FOR_COPY; without arguments,
            // requireArguments throws in onCreateView.
            val fragment = CreateCopyTaskDialogFragment()

            val bundle = Bundle()
            bundle.putInt(KEY_TASK_ID_FOR_COPY, taskId)
            fragment.arguments = bundle

            return fragment
        }
    }

}
