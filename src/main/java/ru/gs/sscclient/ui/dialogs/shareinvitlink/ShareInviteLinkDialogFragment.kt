/*
 * Shows a dialog that lets the user share an invite for another user as plain text through the
 * system share chooser. newInstance stores the User in the fragment arguments. onCreateView
 * inflates the layout and wires the share and close buttons. onActivityCreated then puts that view
 * into the empty alert dialog built by onCreateDialog, so the dialog gets its content only after
 * both steps have run. The share text is built from the stored user, the current AppAccount and,
 * when one is found, the user's department.
 */
package ru.gs.sscclient.ui.dialogs.shareinvitlink

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.DialogShareInviteLinkBinding
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.mymodels.AppAccount

class ShareInviteLinkDialogFragment : AppCompatDialogFragment() {
    private lateinit var binding: DialogShareInviteLinkBinding


    /**
     * Builds an alert dialog with no content; the view inflated in onCreateView is attached to it
     * later, in onActivityCreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .create()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogShareInviteLinkBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions observe LiveData for as long as this
        // fragment's lifecycle allows.
        binding.lifecycleOwner = this

        binding.run {
            shareButton.setOnClickListener {
                // The user is read on each click rather than at creation; if the arguments hold no
                // user, the click does nothing and the dialog stays open.
                val user = requireArguments().getParcelable<User>(SHARE_INVITE_ARGS) ?: return@setOnClickListener
                val account = AppAccount.get()
                // Looked up by the current account's id and the user's department id; a null
                // result selects the invite text without an organisation.
                val department = DB.DEPARTMENTS.getDepartmentById(account._Id, user.departmentId)

                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND

                // Both templates end with the invite URL, and a missing name or URL is replaced by
                // an empty string. The department template also takes the department name and the
                // monitoring-system label twice.
                val text = if (department !=null)
                    getString(
                        R.string.auth_link_invite,
                        user.fio ?: "",
                        department.name,
                        getString(R.string.monitoring_system),
                        account.fio ?: "",
                        getString(R.string.monitoring_system),
                        getString(R.string.app_name),
                        user.invite!!.inviteUrl ?: ""
                    )
                else
                    getString(
                        R.string.auth_link_invite_without_org,
                        user.fio ?: "",
                        account.fio ?: "",
                        getString(R.string.monitoring_system),
                        getString(R.string.app_name),
                        user.invite!!.inviteUrl ?: ""
                    )



                sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                sendIntent.type = "text/plain"
                // Wrapping the intent in a chooser makes the system show an app picker titled with
                // invite_via instead of going straight to a default app.
                startActivity(Intent.createChooser(
                    sendIntent,
                    resources.getText(R.string.invite_via)
                ))

                dismiss()
            }
            closeButton.setOnClickListener {
                dismiss()
            }
        }

        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached only when the fragment is shown as a dialog; when embedded, the
        // view returned by onCreateView is used directly.
        if (showsDialog) {
            (requireDialog() as AlertDialog).setView(binding.root)
        }
    }

    companion object {
        const val TAG = "ShareInviteLinkDialogFragment"
        private const val SHARE_INVITE_ARGS = "SHARE_INVITE_ARGS"

        fun newInstance(user: User): ShareInviteLinkDialogFragment {
            val dialog = ShareInviteLinkDialogFragment()
            // The User is stored under SHARE_INVITE_ARGS and read back as a Parcelable by the
            // share button's click handler.
            dialog.arguments = bundleOf(SHARE_INVITE_ARGS to user)
            return dialog
        }
    }
}
