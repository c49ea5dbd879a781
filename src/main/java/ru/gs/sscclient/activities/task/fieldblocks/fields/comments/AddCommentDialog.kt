/*
 * Shows a dialog for typing a comment, puts the text into the given MonoComment and then sends or
 * stores it, depending on whether the app reports the network as online. The online path sends on
 * a background thread and returns to the main thread to run the callback, notify FieldsManager
 * with COMMENTS_LOADED and show a toast, or an error dialog on failure. The offline path attaches
 * the comment to the EditableTask, saves it to the database and runs the callback at once.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.comments

import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.activities.task.fieldblocks.FieldsManager
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause
import ru.gs.sscclient.domain.internal.DefaultScheduler
import ru.gs.sscclient.jext.mono.MonoComment
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.utils.showKeyboard
import ru.gs.sscclient.utils.logs.FileLog

import timber.log.Timber

class AddCommentDialog(
    private val fieldsManager: FieldsManager,
    private val editableTask: EditableTask
) {
    /**
     * refId matters only offline: a non-zero value adds the comment as a reply, zero adds it as a
     * root comment. The callback never runs when an online send fails.
     */
    fun show(refId: Int, comment: MonoComment, onCommentCreatedCallback: () -> Unit) {
        val activity = fieldsManager.activity
        val dialogView = LayoutInflater
                .from(activity)
                .inflate(R.layout.dialog_edit_text, null, false)

        val commentEditText = dialogView.findViewById<EditText>(R.id.web_url_edit_text)

        val dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(activity.getString(R.string.add_comment))
            .setView(dialogView)
            .setNegativeButton(activity.getString(R.string.cancel), null)
            .setPositiveButton(activity.getString(R.string.save), null)
            .create()

        dialog.show()
        commentEditText.showKeyboard(dialog.context)

        // Replacing the positive button's click listener after show bypasses the dialog's
        // automatic dismiss, so the dialog closes only through the dismiss call below; getButton
        // needs the dialog to be shown first.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            val commentText = commentEditText.text.toString()
            // Empty text sets an error on the field and keeps the dialog open; text made only of
            // spaces passes this check.
            if (commentText.isEmpty()) {
                commentEditText.error = activity.getString(R.string.field_mustnot_be_empty)
                return@setOnClickListener
            } else {
                comment.comment = commentText
            }
            if (MyApp.getInstance().isNetworkStateOnline) {
                sendOnline(activity, comment, onCommentCreatedCallback)
            } else {
                sendOffline(refId, comment, onCommentCreatedCallback)
            }
            // The dialog closes as soon as the send starts, so the online result appears later as
            // a toast or error dialog.
            dialog.dismiss()
        }
    }

    private fun sendOffline(
        refId: Int,
        comment: MonoComment,
        onCommentCreatedCallback: () -> Unit
    ) {
        FileLog.i("T sendComment network is OFFLINE")
        if (refId != 0) {
            editableTask.addCommentToComment(comment)
        } else {
            editableTask.addRootComment(comment)
        }

        comment.saveToDb()
        onCommentCreatedCallback()
    }

    private fun sendOnline(
        activity: AppCompatActivity,
        comment: MonoComment,
        onCommentCreatedCallback: () -> Unit
    ) {
        FileLog.i("T sendComment network is online")
        Toast.makeText(activity, R.string.send_comment_is_running, Toast.LENGTH_SHORT).show()
        // Sending and reloading the comments with true both run off the main thread; all UI work
        // is posted back to it.
        DefaultScheduler.execute {
            try {
                comment.sendComment()
                editableTask.loadCommentsData(true)

                DefaultScheduler.postToMainThread {
                    onCommentCreatedCallback()
                    fieldsManager.notifyHasUpdate(UpdateClause.COMMENTS_LOADED)
                    Toast.makeText(
                        activity,
                        R.string.send_comment_complete_successfully,
                        Toast.LENGTH_SHORT
                    ).show()
                    FileLog.i("T sendComment executed successfully")
                }
            } catch (e: Exception) {
                DefaultScheduler.postToMainThread {
                    ErrorDialog.show(activity, R.string.send_comments_error_occurred, e)
                    FileLog.i("T sendComment executed with error ${e}")
                }
                Timber.tag("CommentsField").e(e, "Error in sending comment")
            }
        }
    }
}
