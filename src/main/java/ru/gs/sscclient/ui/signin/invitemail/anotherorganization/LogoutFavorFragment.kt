/*
 * Shows the invite screen in a "log out first" form when an invite link targets another
 * organization, and sends the shared invite view model's events to activities. Each emission of
 * inviteTextType rewrites the screen: a logout message, hidden continue button, mail icon and
 * department text, and a visible cancel button. Three events observed through EventObserver start
 * the navigation activity, start the launcher activity or call reSignIn. newInstance puts the deep
 * link in the arguments under "DEEP_LINK".
 */
package ru.gs.sscclient.ui.signin.invitemail.anotherorganization

import android.os.Bundle
import android.view.View
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.ui.signin.invitemail.InviteMailFragment
import ru.gs.sscclient.utils.startLauncherActivity
import ru.gs.sscclient.utils.startNavigationActivity
import ru.gs.sscclinet.shared.result.EventObserver

/**
This fragment is used when deeplink from invite mail is used for invitation another organization.
It asks the user to logout to use the invite link.
*/

class LogoutFavorFragment : InviteMailFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The emitted type is not read, so every emission applies the same logout layout.
        inviteMailViewModel.inviteTextType.observe(viewLifecycleOwner) { inviteTextType ->
            binding.message = getString(R.string.logout_to_use_your_invite_link)
            // Pushes the new message into the bound views at once instead of waiting for the next
            // frame.
            binding.executePendingBindings()

            binding.inviteMailContinueBt.visibility = View.GONE

            binding.inviteMailTv.setTextAppearance(
                requireContext(),
                android.R.style.TextAppearance_Material_Body2
            )

            binding.mailIv.visibility = View.GONE
            binding.depIdTv.visibility = View.GONE

            binding.cancelBt.visibility = View.VISIBLE
        }

        inviteMailViewModel.navigateToNavigationActivity.observe(viewLifecycleOwner, EventObserver {
            startNavigationActivity(requireActivity())
        })

        inviteMailViewModel.navigateToLauncherActivity.observe(viewLifecycleOwner, EventObserver {
            startLauncherActivity(requireActivity())
        })

        inviteMailViewModel.resignAction.observe(viewLifecycleOwner, EventObserver {
            reSignIn()
        })
    }

    companion object {
        const val TAG = "INVITE_TO_ANOTHER_ORG_FRAGMENT_TAG"

        fun newInstance(deepLink: DataFromDeepLink): LogoutFavorFragment {
            val fragment = LogoutFavorFragment()
            val arguments = Bundle()
            // Same key the other invite fragments use, and the one AuthInviteMailFragment reads
            // back through getDeepLinkData.
            arguments.putSerializable("DEEP_LINK", deepLink)
            fragment.arguments = arguments
            return fragment
        }
    }
}
