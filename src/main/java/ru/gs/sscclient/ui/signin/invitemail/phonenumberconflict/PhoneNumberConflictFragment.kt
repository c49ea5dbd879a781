/*
 * Tells the user that the entered phone number is already registered with another organization,
 * naming it when known, and offers two ways out. Continuing in that organization starts the
 * navigation activity. Going back logs out the current account through the view model, whose
 * popBackStackEvent then pops the activity's back stack. A tap on the last two words of the bottom
 * text dials the support phone. Binding and view model are set up in onCreateView, which must run
 * before onViewCreated wires the listeners.
 */
package ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import java.util.Locale

import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentPhoneNumberConfilctWithOrganizationBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.mymodels.utils.Utils
import ru.gs.sscclient.ui.base.SscClientFragment
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.utils.startNavigationActivityWithPush
import ru.gs.sscclinet.shared.result.EventObserver

class PhoneNumberConflictFragment: SscClientFragment() {

    private lateinit var viewModel: PhoneNumberConflictViewModel
    private lateinit var binding: FragmentPhoneNumberConfilctWithOrganizationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhoneNumberConfilctWithOrganizationBinding.inflate(inflater, container, false)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PhoneNumberConflictViewModel::class.java)
        val phoneNumber = requireArguments().getString(PHONE_KEY)
        // With a null default, a missing organization name makes both texts fall back to the
        // generic "another organization" wording.
        val organizationName = requireArguments().getString(ORGANIZATION_KEY, null)
        // Formatted for the country of the device's default locale.
        val formattedPhone = PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country)

        binding.subtitleTextView.text =
            organizationName?.let { getString(R.string.formatted_phone_number_was_registered_with_organization, formattedPhone, organizationName) }
                ?: run { getString(R.string.formatted_phone_number_was_registered_with_another_organization, formattedPhone) }
        binding.continueInHisOrg.text =
            organizationName?.let { getString(R.string.formatted_continue_in_organization, organizationName) }
                ?: run { getString(R.string.continue_in_your_organization)}


        // set link to phone support
        Regex("\\s+").split(binding.cardDescription.context.getString(R.string.bottom_text)).run {
            // The link text is the last two whitespace-separated words, rejoined with one space;
            // for "call us on A B" it is "A B". bottom_text must therefore hold at least two words
            // and must not end in whitespace. Those last two words must also be separated by a
            // single space, or the lookup below fails.
            val linkTextPhoneNumber = "${this[this.size - 2]} ${this[this.size - 1]}"
            val sourceText = binding.cardDescription.context.getString(R.string.bottom_text)
            val ss = SpannableString(sourceText)
            val supportPhoneCLickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // ACTION_DIAL opens the dialer with the support number filled in but does not
                    // place the call; if Utils.isIntentSafe rejects the intent, an error dialog is
                    // shown instead.
                    val intent =
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + binding.cardDescription.context.getString(R.string.company_support_phone)))
                    if (Utils.isIntentSafe(intent)) binding.cardDescription.context.startActivity(intent)
                    else {
                        ErrorDialog.show(binding.cardDescription.context,
                            binding.cardDescription.context.getString(R.string.no_app_installed))
                    }
                }
            }

            // indexOf takes the first match, so an earlier copy of the same words would get the
            // link instead.
            val linkPosition = sourceText.indexOf(linkTextPhoneNumber)
            ss.setSpan(supportPhoneCLickableSpan, linkPosition, linkPosition + linkTextPhoneNumber.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.cardDescription.text = ss
            // Without LinkMovementMethod the ClickableSpan would get no clicks.
            binding.cardDescription.movementMethod = LinkMovementMethod.getInstance()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueInHisOrg.setOnClickListener {
            requireActivity().startNavigationActivityWithPush(true)
        }
        binding.backToChangeNumber.setOnClickListener {
            onBackPressed()
        }
        // Pops the activity's fragment manager, not a child one, and only after logout has
        // finished.
        viewModel.popBackStackEvent.observe(viewLifecycleOwner, EventObserver { requireActivity().supportFragmentManager.popBackStack()
        })
    }

    /**
     * Only starts logout; the screen leaves when popBackStackEvent fires.
     */
    fun onBackPressed() {
        viewModel.logout(AppAccount.get())
    }

    companion object {
        const val TAG = "PhoneNumberConflictFragment"
        private const val PHONE_KEY = "PHONE_KEY"
        private const val ORGANIZATION_KEY = "ORGANIZATION_KEY"
        fun newInstance(dataFromDeepLink: DataFromDeepLink, userPhoneNumber: String, userOrganizationName: String?) =
            PhoneNumberConflictFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("DATA_FROM_DEEP_LINK", dataFromDeepLink)
                    putString(PHONE_KEY, userPhoneNumber)
                    putString(ORGANIZATION_KEY, userOrganizationName)
                }
            }
    }
}
