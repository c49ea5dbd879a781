package ru.gs.sscclient.activities.task.fieldblocks.fields.comments

import androidx.recyclerview.widget.DiffUtil
import ru.gs.sscclient.jext.mono.MonoComment

/** A comment is the same by its server id and local row id; its text and dates are its contents. */
class CommentDiffCallback : DiffUtil.ItemCallback<MonoComment>() {
    override fun areItemsTheSame(oldItem: MonoComment, newItem: MonoComment): Boolean =
        oldItem.id == newItem.id && oldItem._Id == newItem._Id

    override fun areContentsTheSame(oldItem: MonoComment, newItem: MonoComment): Boolean =
        oldItem.comment == newItem.comment && oldItem.date == newItem.date &&
            oldItem.updateText == newItem.updateText && oldItem.state == newItem.state
}
