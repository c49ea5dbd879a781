/*
 * Shows MonoComment items in a RecyclerView list whose changes are computed by
 * CommentDiffCallback. Each row shows the author, a formatted date and HTML text, and has a reply
 * button that passes the comment to onCommentClick. The row is indented according to the comment's
 * level.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.comments

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.db.models.RowState
import ru.gs.sscclient.jext.mono.MonoComment

class CommentsAdapter(
    private val onCommentClick: (MonoComment) -> Unit
) : ListAdapter<MonoComment, CommentsAdapter.CommentViewHolder>(CommentDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_comment, parent, false)
        return CommentViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bind(getItem(position), onCommentClick)
    }

    class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        private val author: TextView = itemView.findViewById(R.id.comment_author)
        private val date: TextView = itemView.findViewById(R.id.comment_date)
        private val commentText: TextView = itemView.findViewById(R.id.comment_text)
        private val commentButton: ImageButton = itemView.findViewById(R.id.comment_this)

        fun bind(comment: MonoComment, onCommentClick: (MonoComment) -> Unit) {
            itemView.setOnClickListener {
                // A tap only ever expands the row: single-line text becomes multi-line, and
                // multi-line text gets false written back, so a second tap does not collapse it.
                commentText.isSingleLine = if (commentText.isSingleLine) false else commentText.isSingleLine
            }

            author.text = comment.fio

            // A null date shows the sending_required string; otherwise the short date and time
            // styles of the default locale are used.
            date.text = comment.date?.let { SimpleDateFormat
                .getDateTimeInstance(
                    SimpleDateFormat.SHORT,
                    SimpleDateFormat.SHORT,
                    Locale.getDefault())
                .format(it)
            } ?: itemView.context.getString(R.string.sending_required)

            // comment and updateText are joined before parsing, so both are rendered as HTML.
            val html = Html.fromHtml(comment.comment + comment.updateText)
            commentText.text = html
            commentText.setTypeface(null, Typeface.ITALIC)

            if (comment.referenceId != null) {
                commentText.setTextColor(Color.rgb(80, 80, 80))
            }

            // Start margin is margin_normal times level; for example, level 2 with a 16 px
            // dimension gives 32 px, and level 0 gives no indent. The cast assumes the parent
            // supplies margin layout params.
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMarginStart(context.resources.getDimensionPixelSize(R.dimen.margin_normal)
                    * comment.level)
            itemView.layoutParams = params

            commentButton.setOnClickListener { onCommentClick(comment) }

            // The reply button is hidden only when the app is offline and the comment is still
            // NEED_SEND. Both branches set visibility because each holder is reused for other
            // comments.
            if (!MyApp.getInstance().isNetworkStateOnline
                && comment.state == RowState.NEED_SEND) {
                commentButton.visibility = View.GONE
            } else {
                commentButton.visibility = View.VISIBLE
            }
        }
    }
}
