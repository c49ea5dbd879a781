/*
 * Runs authentication with the invite key from a deep link, but only when no account is signed in.
 * onCreate warns a signed-in user and opens navigation. onViewCreated repeats the check and
 * otherwise reads the deep link and the openWizard flag. With openWizard the buttons are hidden
 * and auth starts at once; without it, auth waits for the continue button. When authDone fires,
 * the navigation activity starts with push, and openWizard is passed on.
 */
package ru.gs.sscclient.ui.signin.invitemail.auth

import android.os.Bundle
import android.view.View
import android.widget.Toast
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.ui.signin.invitemail.InviteMailFragment
import ru.gs.sscclient.utils.startNavigationActivity
import ru.gs.sscclient.utils.startNavigationActivityWithPush
import ru.gs.sscclinet.shared.result.EventObserver

class AuthInviteMailFragment : InviteMailFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A signed-in account cannot use the invite: the user is told to log out and sent to
        // navigation, and the view that is still created starts no auth.
        AppAccount.get()?.let {

            Toast.makeText(
                requireContext(),
                getString(R.string.logout_to_use_your_invite_link),
                Toast.LENGTH_LONG
            ).show()
            startNavigationActivity(requireActivity())

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here also skips the authDone observer, so a signed-in user gets neither a
        // click handler nor a result handler.
        if (AppAccount.get() != null) return

        val deepLinkData = getDeepLinkData(arguments)
        // A missing key reads as false, so arguments without it fall back to the button-driven
        // flow.
        val openWizard = requireArguments().getBoolean("KEY_OPEN_WIZARD")

        if(openWizard) {
            binding.inviteMailContinueBt.visibility = View.GONE
            binding.cancelBt.visibility = View.GONE
            // Both branches send the same urlName, two nulls and inviteKey; they differ only in
            // when auth is called.
            inviteMailViewModel.auth(
                deepLinkData.urlName,
                null,
                null,
                deepLinkData.inviteKey
            )
        } else {

            binding.inviteMailContinueBt.setOnClickListener {
                inviteMailViewModel.auth(
                    deepLinkData.urlName,
                    null,
                    null,
                    deepLinkData.inviteKey
                )
            }
        }




        inviteMailViewModel.authDone.observe(viewLifecycleOwner, EventObserver{
            // Passes true and the same openWizard value that chose the branch above.
            startNavigationActivityWithPush(requireActivity(), true, openWizard)
        })

    }

    companion object {

        const val TAG = "AuthInviteMailFragment"
        fun newInstance(deepLink: DataFromDeepLink, openWizard: Boolean): AuthInviteMailFragment {
            val fragment = AuthInviteMailFragment()
            val args = Bundle()
            args.putSerializable("DEEP_LINK", deepLink)
            args.putBoolean("KEY_OPEN_WIZARD", openWizard)
            fragment.arguments = args
            return fragment
        }
    }
}
