/*
 * Invite-mail screen for a new user: its continue button opens AuthActivity with the deep-link
 * data read from the arguments and closes the hosting activity.
 */
package ru.gs.sscclient.ui.signin.invitemail.newuser

import android.os.Bundle
import android.view.View

import ru.gs.sscclient.ui.signin.AuthActivity
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.ui.signin.invitemail.InviteMailFragment

class InviteNewUserMailFragment : InviteMailFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is built, and captured by the click listener below.
        val dataFromDeepLink = getDeepLinkData(arguments)

        binding.inviteMailContinueBt.setOnClickListener {
            requireActivity().run {
                startActivity(AuthActivity.getIntent(requireContext(), dataFromDeepLink))
                finish()
            }
        }
    }

    companion object {
        const val TAG = "InviteNewUserMailFragment"
        fun newInstance(deepLink: DataFromDeepLink) =
            InviteNewUserMailFragment().apply {
                // DataFromDeepLink is stored with putSerializable, so it must stay Serializable.
                arguments = Bundle().apply { putSerializable("DEEP_LINK", deepLink) }
            }
    }
}
