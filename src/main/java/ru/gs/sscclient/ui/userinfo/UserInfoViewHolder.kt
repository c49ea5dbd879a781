/*
 * Supplies the RecyclerView view holders for a user-profile screen, one subclass per row kind,
 * each wrapping a generated data-binding object whose root becomes the item view. Most holders
 * only expose their binding for outside code to fill. The avatar holder pushes a UserInfoAvatar's
 * fields and the delegate into its binding and formats how long ago the location was recorded. The
 * invite-link holder builds the invite message, mirrors the delegate's loading flag into its
 * binding and wires share, copy or generate actions. Both interactive holders take a
 * LifecycleOwner so that LiveData in their bindings can update.
 */
package ru.gs.sscclient.ui.userinfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemUserInfoAdditionalOrganizationsBinding
import ru.gs.sscclient.databinding.ItemUserInfoAvatarBinding
import ru.gs.sscclient.databinding.ItemUserInfoEmailBinding
import ru.gs.sscclient.databinding.ItemUserInfoInviteLinkBinding
import ru.gs.sscclient.databinding.ItemUserInfoLastAuthorizationBinding
import ru.gs.sscclient.databinding.ItemUserInfoLoginBinding
import ru.gs.sscclient.databinding.ItemUserInfoMainOrganizationBinding
import ru.gs.sscclient.databinding.ItemUserInfoMonitoringControlBinding
import ru.gs.sscclient.databinding.ItemUserInfoPhoneNumberBinding
import ru.gs.sscclient.databinding.ItemUserInfoRoleBinding
import ru.gs.sscclient.databinding.ItemUserInfoTagsBinding
import ru.gs.sscclient.databinding.ItemUserInfoTasksCountBinding
import ru.gs.sscclient.utils.DateFormatter

/**
 * Being sealed, the base class lets a when over its subclasses be exhaustive without an else
 * branch.
 */
sealed class UserInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class MonitoringControlHolder(
        val binding: ItemUserInfoMonitoringControlBinding
    ) : UserInfoViewHolder(binding.root)

    class EmailViewHolder(
        val binding: ItemUserInfoEmailBinding
    ) : UserInfoViewHolder(binding.root)

    class PhoneViewHolder(
        val binding: ItemUserInfoPhoneNumberBinding,
    ) : UserInfoViewHolder(binding.root)

    class AvatarInfoViewHolder(
        val binding: ItemUserInfoAvatarBinding,
        val lo: LifecycleOwner,
        val userInfoViewModelDelegate: UserInfoViewModelDelegate
    ) : UserInfoViewHolder(binding.root) {

        /**
         * Вывод времени последней синхронизации
         */
        fun updatePastTime() {
            // Reads the location back from the binding, so this only shows a time after bind() has
            // set userLocation; before that, or for a null location, the unknown-data text is
            // shown after the same prefix.
            val userLocation = binding.userLocation
            val context = binding.root.context
            // The location's date goes to DateFormatter as epoch milliseconds, together with one
            // hour in milliseconds and the abbreviate-all format flag.
            binding.lastSessionTv.text = userLocation?.let {
                "${context.getString(R.string.actual_info)}: ".plus(
                    DateFormatter.getRelativeDateTime(
                        it.date.time,
                        DateUtils.HOUR_IN_MILLIS,
                        DateUtils.FORMAT_ABBREV_ALL
                    )
                )
            } ?: "${context.getString(R.string.actual_info)}: ".plus(
                context.getString(
                    R.string.data_unknown
                )
            )
        }

        fun bind(item: UserInfoAvatar) {
            binding.apply {
                // Passes the drawable currently shown in the avatar image, so the delegate
                // receives exactly the picture on screen.
                editFab.setOnClickListener {
                    userInfoViewModelDelegate.onEditUserButtonClicked(
                        selectedUserAvatarImageView.drawable
                    )
                }
                // Every binding variable is set before executePendingBindings, so layout
                // expressions are evaluated at once with the complete item rather than on the next
                // frame.
                viewModel = userInfoViewModelDelegate
                user = item.user
                batteryPercentage = item.batteryPercentage
                position = item.position
                speed = item.speed
                userLocation = item.userLocation
                // Without a lifecycle owner, LiveData referenced from the layout would not update
                // the views.
                lifecycleOwner = lo
                executePendingBindings()
            }
        }
    }

    /**
     * Wraps a plain view with no binding, because this row has nothing to fill.
     */
    class DividerHolder(val view: View) : UserInfoViewHolder(view) {
    }

    class RoleHolder(
        val binding: ItemUserInfoRoleBinding
    ) : UserInfoViewHolder(binding.root) {
    }

    class AdditionalOrganizationsViewHolder(
        val binding: ItemUserInfoAdditionalOrganizationsBinding
    ) : UserInfoViewHolder(binding.root) {
    }

    class MainOrganizationInfoViewHolder(
        val binding: ItemUserInfoMainOrganizationBinding
    ) : UserInfoViewHolder(binding.root) {
    }

    class LoginHolder(
        val binding: ItemUserInfoLoginBinding
    ) : UserInfoViewHolder(binding.root) {
    }

    class LastAuthViewHolder(
        val binding: ItemUserInfoLastAuthorizationBinding
    ) : UserInfoViewHolder(binding.root) {
    }

    class TagsViewHolder (
        val binding: ItemUserInfoTagsBinding
    ) : UserInfoViewHolder(binding.root) {
    }

    class TasksCountViewHolder(
        val binding: ItemUserInfoTasksCountBinding
    ) : UserInfoViewHolder(binding.root)

    class InviteLinkViewHolder(
        val binding: ItemUserInfoInviteLinkBinding,
        val lo: LifecycleOwner,
        val viewModelDelegate: UserInfoViewModelDelegate
    ) : UserInfoViewHolder(binding.root) {

        fun bind(item: UserInfoInviteLinkItem) {
            val context = binding.root.context
            // Null values become empty strings so the formatted message never contains the word
            // null.
            val userName = item.userName ?: ""
            // With an organization the template takes seven arguments, with the monitoring system
            // name used twice; without one it takes five and omits the organization.
            val inviteText = if (item.orgName != null) {
                context.getString(
                    R.string.auth_link_invite,
                    userName,
                    item.orgName,
                    context.getString(R.string.monitoring_system),
                    item.inviteAuthor ?: "",
                    context.getString(R.string.monitoring_system),
                    context.getString(R.string.app_name),
                    item.inviteLink ?: ""
                )

            } else {
                context.getString(
                    R.string.auth_link_invite_without_org,
                    userName,
                    item.inviteAuthor ?: "",
                    context.getString(R.string.monitoring_system),
                    context.getString(R.string.app_name),
                    item.inviteLink ?: ""
                )
            }

            binding.apply {
                inviteLink = item.inviteLink
                lifecycleOwner = lo
                // Runs before the text check below, so personalLinkTv already reflects the new
                // inviteLink when it is compared.
                executePendingBindings()


                // Copies each loading-flag change into the binding's isLoading variable and
                // applies it immediately.
                viewModelDelegate.isLoadingLinkGeneration.observe(lo) { isLoading ->
                    this.isLoading = isLoading
                    executePendingBindings()
                }

                // Shares the inviteText captured when this bind ran, as plain text through the
                // system chooser.
                icShareImageButton.setOnClickListener {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, inviteText)
                        type = "text/plain"
                    }

                    val shareIntent = Intent.createChooser(
                        sendIntent,
                        context.resources.getText(R.string.invite_via)
                    )
                    context.startActivity(shareIntent)
                }

                // Evaluated once per bind: if the link text still shows the generate prompt,
                // tapping the row asks the delegate to create a link; otherwise tapping copies the
                // invite message.
                if (binding.personalLinkTv.text == context.getString(R.string.tap_to_generate)) {
                    binding.root.setOnClickListener {
                        viewModelDelegate.onGenerateLinkButtonClicked()
                    }
                } else {
                    binding.root.setOnClickListener {
                        val clip: ClipData =
                            ClipData.newPlainText("Copied Text", inviteText)
                        val clipboard: ClipboardManager =
                            context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(clip)
                        Toast
                            .makeText(context, context.getString(R.string.link_copied), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }
}
