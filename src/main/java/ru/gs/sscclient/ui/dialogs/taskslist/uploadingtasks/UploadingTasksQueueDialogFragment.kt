/*
 * Shows a dialog with the upload task queue and the upload service's current state, with buttons
 * to close it or retry at once. The fragment creates an empty alert dialog and inflates a
 * data-binding layout in onCreateView. It also gets the view model there from the injected
 * factory. onActivityCreated then observes two LiveData streams and puts the layout into the
 * dialog. The queue stream fills the adapter and clears the loading flag, and the running-info
 * stream sets the state and the status text. onCreateView must run first, since onActivityCreated
 * uses the binding, the adapter and the view model it sets.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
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
import ru.gs.sscclient.databinding.DialogUploadingTasksQueueBinding
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTasksManager

class UploadingTasksQueueDialogFragment : DaggerAppCompatDialogFragment() {

    companion object {
        const val TAG = "UploadingTasksQueueDialogFragment"
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: UploadingTasksQueueViewModel

    private lateinit var uploadingTasksQueueAdapter: UploadingTasksQueueAdapter

    private lateinit var binding: DialogUploadingTasksQueueBinding

    /**
     * The dialog is built with no content; the layout is attached later in onActivityCreated, once
     * the binding exists.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext()).create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The adapter takes viewLifecycleOwner, which is only available from onCreateView onward,
        // so the adapter is created here.
        uploadingTasksQueueAdapter = UploadingTasksQueueAdapter(viewLifecycleOwner)
        this.binding = DialogUploadingTasksQueueBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.recycler.adapter = uploadingTasksQueueAdapter
            // The loading state stays on until the first queue emission arrives.
            it.isLoading = true
        }

        viewModel = ViewModelProviders.of(this, factory)[UploadingTasksQueueViewModel::class.java]
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each emission replaces the whole list. executePendingBindings applies isEmpty and
        // isLoading right away rather than on the next frame.
        viewModel.uploadQueueLiveData(requireContext()).observe(viewLifecycleOwner) {
            uploadingTasksQueueAdapter.submitList(it)
            binding.isEmpty = it.isEmpty()
            binding.isLoading = false
            binding.executePendingBindings()
        }

        viewModel.serviceRunningInfoLiveData(requireContext()).observe(viewLifecycleOwner) { info ->
            binding.state = info.runningInfo.runningState
            binding.executePendingBindings()
            binding.statusOfWorks.text =
                when (info.runningInfo.runningState) {
                    // The message is the bad-connection text, a newline, then the next-attempt
                    // text. For example, for "A\nB", indexOf finds B at index 2, and the span
                    // covers 2 to 2 + B's length, so only B is drawn at 80% size.
                    UploadTaskRunningInfo.RunningState.PLANNED_LAUNCH -> {
                        val text =
                            getString(
                                R.string.next_attempt_to_send_in,
                                info.pendingTime
                            )
                        val msg = getString(R.string.exception_bad_connection) + '\n' + text
                        val ss = SpannableString(msg)
                        val span =
                            RelativeSizeSpan(0.8f)
                        val startIndex = msg.indexOf(text)
                        ss.setSpan(span, startIndex, startIndex + text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                        ss
                    }
                    UploadTaskRunningInfo.RunningState.FAILED ->
                        getString(R.string.error_occured)
                    // Shows the in-work label and queueCount, e.g. "<in_work>: 3" for three queued
                    // tasks.
                    UploadTaskRunningInfo.RunningState.RUNNING ->
                        String.format(
                            "%s: %s",
                            getString(R.string.in_work),
                            info.runningInfo.queueCount.toString()
                        )
                    UploadTaskRunningInfo.RunningState.WAITING_CONNECTION ->
                        getString(R.string.waiting_internet_connection)
                    else -> ""
                }
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.repeatNowButton.setOnClickListener {
            // Asks the UploadTasksManager singleton to retry now. The dialog stays open and shows
            // the new state through the observers above.
            UploadTasksManager.getInstance(requireContext()).tryAgain()
        }

        // The layout goes into the AlertDialog only when the fragment is shown as a dialog.
        // Otherwise the view returned from onCreateView is used as is.
        if (showsDialog) {
            (requireDialog() as AlertDialog).setView(binding.root)
        }


    }
}
