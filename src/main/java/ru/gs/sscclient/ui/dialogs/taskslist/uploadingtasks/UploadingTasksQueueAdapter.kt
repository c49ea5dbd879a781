/*
 * Shows the upload task queue in a RecyclerView, one row per queue item, and lets the user cancel
 * a task or open it. Updates are diffed by ListAdapter with UploadingTaskDiff, so a row rebinds
 * only when its id is new or its state changed. Each row sets its work info as the binding
 * variable. The two binding adapters at the end, for the srcBy and captionBy attributes, turn a
 * work state into an icon or a caption.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.databinding.ItemUploadingTaskQueueBinding
import ru.gs.sscclient.jext.multi.UploadTaskWorkInfo
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTasksManager

class UploadingTasksQueueAdapter(
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<UploadingQueueItem, UploadingTasksQueueAdapter.UploadingTaskQueueViewHolder>(UploadingTaskDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadingTaskQueueViewHolder {
        val binding = ItemUploadingTaskQueueBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // With a lifecycle owner set, LiveData used in the row's binding expressions updates while
        // that owner is active.
        binding.lifecycleOwner = lifecycleOwner

        return UploadingTaskQueueViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UploadingTaskQueueViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class UploadingTaskQueueViewHolder(
        val binding: ItemUploadingTaskQueueBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(queueItem: UploadingQueueItem) {
            with(binding) {
                val context = root.context
                val workInfo = queueItem.workInfo

                val isDraft = workInfo.isDraft()

                item = workInfo
                // Applies the bindings now rather than on the next frame, so a reused row shows
                // the new item's state before it is drawn.
                executePendingBindings()

                // Title is the draft or task label, a space, then the task id, e.g. label plus "
                // 42".
                title.text = if (isDraft) {
                    "${context.getString(R.string.draft)} ${workInfo.taskId}"
                } else {
                    "${context.getString(R.string.title_activity_task)} ${workInfo.taskId}"
                }

                // Listeners are replaced on every bind, so a recycled holder acts on its current
                // item's work info, not the previous one.
                cancelImageButton.setOnClickListener {
                    UploadTasksManager.getInstance(context).cancelByWorkInfo(workInfo)
                }

                root.setOnClickListener {
                    val taskId = workInfo.taskId
                    val intent = if (isDraft) {
                        // Both branches store the task id under "news_id" before building the
                        // intent.
                        MyApp.getGeneralPreference().edit().putLong("news_id", taskId).apply()
                        TaskActivity.getDraftIntent(context, taskId)
                    } else {
                        MyApp.getGeneralPreference().edit().putLong("news_id", taskId).apply()
                        // taskId is a Long, and toInt keeps only its low 32 bits.
                        TaskActivity.getTaskIntent(
                            context,
                            taskId.toInt(),
                            MyApp.getInstance().isNetworkStateOnline,
                            false
                        )
                    }
                    // If a TaskActivity is already in the back stack, CLEAR_TOP removes the
                    // activities above it.
                    intent.apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }.let(context::startActivity)
                }
            }
        }
    }
}

/**
 * A null state, or any state other than ENQUEUED, BLOCKED or FAILED, leaves the current drawable
 * unchanged.
 */
@BindingAdapter("srcBy")
fun uploadingQueueState(appCompatImageView: AppCompatImageView, state: UploadTaskWorkInfo.State?) {
    state?.let { currentState ->
        when (currentState) {
            UploadTaskWorkInfo.State.ENQUEUED,
            UploadTaskWorkInfo.State.BLOCKED -> {
                appCompatImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        appCompatImageView.context,
                        R.drawable.ic_pending
                    )
                )
            }

            UploadTaskWorkInfo.State.FAILED -> {
                appCompatImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        appCompatImageView.context,
                        R.drawable.ic_attention_red
                    )
                )
            }

            else -> Unit
        }
    }
}

/**
 * Overloads the name above by parameter type; a null state leaves the text as it is.
 */
@BindingAdapter("captionBy")
fun uploadingQueueState(textView: TextView, state: UploadTaskWorkInfo.State?) {
    state?.let { currentState ->
        with(textView) {
            val context = textView.context
            // Every non-null state not listed here shows the uploading caption.
            text = when (currentState) {
                UploadTaskWorkInfo.State.ENQUEUED,
                UploadTaskWorkInfo.State.BLOCKED -> {
                    context.getString(R.string.in_queue)
                }

                UploadTaskWorkInfo.State.FAILED -> {
                    context.getText(R.string.error_occured)
                }

                else -> {
                    context.getText(R.string.data_uploading)
                }
            }
        }
    }
}
