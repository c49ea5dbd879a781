/*
 * Tells the list adapter which rows are the same item (by id) and when a row's content changed.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks

import androidx.recyclerview.widget.DiffUtil

internal object UploadingTaskDiff : DiffUtil.ItemCallback<UploadingQueueItem>() {

    override fun areItemsTheSame(
        oldItem: UploadingQueueItem,
        newItem: UploadingQueueItem
    ): Boolean = oldItem.id == newItem.id

    /**
     * Only the work state is compared, so changes to other workInfo fields do not trigger a rebind
     * of that row.
     */
    override fun areContentsTheSame(
        oldItem: UploadingQueueItem,
        newItem: UploadingQueueItem
    ): Boolean = newItem.workInfo.state == oldItem.workInfo.state
}
