/*
 * Shows the screen for accepting an emailed invitation. The fragment takes a view model shared
 * across its activity, asks it to load data, and fills the bound layout from what the view model
 * publishes. The deep-link data and the organization arrive through separate observers and are
 * cached in fields. The invite-type observer later reads those fields to build the message text,
 * so they must have been delivered before an invite type needs them. The class is open and exposes
 * the binding, cached data, reSignIn and getDeepLinkData as protected or open members for
 * subclasses.
 */
package ru.gs.sscclient.ui.signin.invitemail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.arch.data.receive.AvailableDepartmentsAnswer
import ru.gs.sscclient.databinding.FragmentInviteMailBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.LauncherActivity
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclient.utils.startNavigationActivity
import ru.gs.sscclinet.shared.result.EventObserver

open class InviteMailFragment : DaggerFragment() {
    companion object {
        const val TAG = "InviteMailFragment"
        const val KEY_OPEN_WIZARD = "KEY_OPEN_WIZARD"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected lateinit var inviteMailViewModel: InviteMailViewModel
    lateinit var binding: FragmentInviteMailBinding
        protected set

    protected lateinit var deepLinkData: DataFromDeepLink
    protected lateinit var organization: AvailableDepartmentsAnswer.Department

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, not the fragment, so every fragment of this activity that asks
        // for InviteMailViewModel through this factory gets the same instance and its loaded
        // state.
        inviteMailViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[InviteMailViewModel::class.java]
        binding = FragmentInviteMailBinding.inflate(inflater, container, false)
        binding.viewModel = inviteMailViewModel

        // Default label; only the InviteWithAuth case below replaces it with the sign-in label.
        binding.buttonText = getString(R.string.to_accept_an_invitation)
        binding.lifecycleOwner = this

        // Leaves the invitation. With a signed-in account it opens navigation. Otherwise it
        // returns to LauncherActivity, and FLAG_ACTIVITY_CLEAR_TOP removes any activities above an
        // existing launcher instance in the task.
        binding.cancelBt.setOnClickListener {
            if (AppAccount.get() != null) {
                requireActivity().startNavigationActivity()
            } else {
                val intent = Intent(requireContext(), LauncherActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        }
        // Called on every view creation, so coming back from the back stack asks for the data
        // again.
        inviteMailViewModel.loadData()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inviteMailViewModel.deepLinkData.observe(viewLifecycleOwner, Observer {
            deepLinkData = it
            // depId is bound only when present; a null depId leaves the previously bound value
            // unchanged.
            it.depId?.let { binding.depId = deepLinkData.depId.toString() }

            // Applies the new bound values immediately instead of waiting for the next frame.
            binding.executePendingBindings()
        })

        inviteMailViewModel.organization.observe(
            viewLifecycleOwner,
            Observer { organization = it })

        inviteMailViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver<Throwable> {
            ErrorDialog.show(requireContext(), it)
        })

        // Each branch builds the message from the cached deepLinkData, and the organization branch
        // also uses organization. Reading either lateinit field before its observer has fired
        // throws.
        inviteMailViewModel.inviteTextType.observe(viewLifecycleOwner, Observer {
            when (it) {
                is InviteTextType.InviteToServer -> {
                    binding.message = getString(
                        R.string.invite_on_server_mail,
                        deepLinkData.urlName
                    )
                    FileLog.d(
                        getString(
                            R.string.invite_on_server_mail,
                            deepLinkData.urlName
                        )
                    )
                }
                is InviteTextType.InviteToOrganization -> {
                    binding.message =
                        getString(
                            R.string.invite_in_org_mail,
                            organization.name,
                            deepLinkData.urlName
                        )
                    FileLog.d(
                        getString(
                            R.string.invite_in_org_mail,
                            organization.name,
                            deepLinkData.urlName
                        )
                    )
                }
                is InviteTextType.InviteWithAuth -> {
                    binding.message = getString(
                        R.string.invite_auth_key_text,
                        deepLinkData.userName
                    )
                    // Only this branch changes the button label, so the other cases keep the
                    // default set in onCreateView.
                    binding.buttonText = getString(R.string.action_sign_in)
                    FileLog.d(
                        getString(
                            R.string.invite_on_server_mail,
                            deepLinkData.urlName
                        )
                    )
                }
            }

            binding.executePendingBindings()

        })
    }

    open fun reSignIn() {
        inviteMailViewModel.reSignIn()
    }

    /**
     * The non-null cast throws when arguments are null or lack a DataFromDeepLink under DEEP_LINK,
     * so callers must supply one.
     */
    protected fun getDeepLinkData(arguments: Bundle?): DataFromDeepLink =
        arguments?.getSerializable("DEEP_LINK") as DataFromDeepLink
}
