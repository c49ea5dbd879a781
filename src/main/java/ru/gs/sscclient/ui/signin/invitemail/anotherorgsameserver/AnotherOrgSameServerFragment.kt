/*
 * Shows the invite screen when a link points to another organization on the same server, with a
 * continue button named after the user's current department. On each inviteTextType emission a
 * coroutine sets the message, reads the account's department from DB and picks the button label.
 * Pressing continue opens the navigation activity and finishes the hosting activity.
 */
package ru.gs.sscclient.ui.signin.invitemail.anotherorgsameserver

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gs.sscclient.R
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.ui.signin.invitemail.InviteMailFragment
import ru.gs.sscclient.utils.startNavigationActivity

/**
This fragment is used when deeplink from invite mail is used for invitation another organization on the same server.
*/

class AnotherOrgSameServerFragment : InviteMailFragment() {



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inviteMailViewModel.inviteTextType.observe(viewLifecycleOwner) { type ->

            lifecycleScope.launch {
                binding.message =
                    getString(R.string.user_clicked_another_link_on_same_server)


                val appAcc = AppAccount.get()
                // With no departmentId the lookup is skipped, department stays null and the
                // generic label is chosen below.
                val department = appAcc.departmentId?.let {
                    DB.DEPARTMENTS.getDepartmentById(appAcc.get_Id(), it)
                }

                // A found department puts its name into the formatted label; a null department
                // falls back to the plain "continue in your organization" text.
                binding.buttonText = department?.let {
                    getString(R.string.formatted_continue_in_organization, it.name)
                } ?: run {
                    getString(R.string.continue_in_your_organization)
                }
                binding.executePendingBindings()
            }

        }

        binding.inviteMailContinueBt.setOnClickListener {
            val fragmentActivity = requireActivity()
            startNavigationActivity(fragmentActivity)

            // Finishing the host removes the invite screen from the back stack, so Back from
            // navigation does not return here.
            fragmentActivity.finish()
        }
    }

    companion object {
        /**
         * The deep link may be null and is stored as given.
         */
        fun newInstance(deepLink: DataFromDeepLink?): AnotherOrgSameServerFragment {
            val fragment = AnotherOrgSameServerFragment()
            val args = Bundle()
            args.putSerializable("DEEP_LINK", deepLink)
            fragment.arguments = args
            return fragment
        }

        var TAG = "INVITE_ORG_ON_SAME_SERVER_FRAGMENT_TAG"
    }
}
