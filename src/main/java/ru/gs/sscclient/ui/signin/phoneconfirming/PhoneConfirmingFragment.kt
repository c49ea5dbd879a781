/*
 * Screen where the user types the SMS code that confirms a phone number. onCreateView takes the
 * phone number, server URL, verification id and deep-link data from the arguments and passes them
 * to PhoneConfirmingViewModel. It also sends the code for checking as soon as six characters are
 * entered. The view model does the checking and the timing, and reports back through one-shot
 * events observed in onViewCreated. Those events swap the timer and problem views, open the FAQ or
 * problem-report activities, replace this fragment with the department list or the phone-conflict
 * screen, and show error dialogs. Results from the opened activities go back into the view model
 * through onActivityResult.
 */
package ru.gs.sscclient.ui.signin.phoneconfirming

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.PhoneAuthCredential
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentPhoneConfirmingBinding
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.base.auth.FragmentWithAuthInterAction
import ru.gs.sscclient.ui.dialogs.InvalidFirebaseIdDialogFragment
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictFragment
import ru.gs.sscclient.ui.signin.reportAboutProblem.NoSmsFaqActivity
import ru.gs.sscclient.ui.signin.reportAboutProblem.ReportAboutProblemActivity
import ru.gs.sscclient.ui.signin.reportAboutProblem.TimeLogManager
import ru.gs.sscclient.utils.showKeyboard
import ru.gs.sscclient.utils.simulateTouchEvent
import ru.gs.sscclient.utils.startNavigationActivityWithPush
import ru.gs.sscclinet.shared.result.EventObserver

class PhoneConfirmingFragment :
        FragmentWithAuthInterAction() {

    /**
     * Set in onCreateView. The observers registered in onViewCreated and onActivityResult both
     * rely on it already being inflated.
     */
    private lateinit var binding: FragmentPhoneConfirmingBinding

    /**
     * Assigned only after the binding is inflated. It is used in onStart to show the keyboard and
     * by the setCodeEvent and showKeyboardEvent observers.
     */
    private lateinit var codeEditText: TextInputEditText

    /**
     * Must be injected before onCreateView runs, because the view model is built from it there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var phoneConfirmingViewModel: PhoneConfirmingViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        phoneConfirmingViewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(PhoneConfirmingViewModel::class.java)

        // Runs on every view creation. getServerUrl and getPhoneNumber cast with a non-null `as
        // String`, so the arguments must hold both values or this line throws.
        phoneConfirmingViewModel.submitData(
                getDataFromDeepLink(arguments),
                getServerUrl(arguments),
                getPhoneNumber(arguments),
                arguments?.getString(VERIFICATION_ID_KEY),
                requireActivity()
        )

        binding = FragmentPhoneConfirmingBinding.inflate(inflater, container, false).apply {
            viewModel = phoneConfirmingViewModel
            lifecycleOwner = this@PhoneConfirmingFragment

            // Inside apply the receiver is the binding, so this is the binding's field. The
            // fragment's own codeEditText is not assigned yet at this point.
            codeEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Submit automatically once the full 6-digit code is entered
                    if (s?.length == 6)
                        checkCode(s.toString())
                    // Any edit clears the field's error, including the edit that just triggered a
                    // check.
                    binding.codeEditTextLayout.error = ""
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        codeEditText = binding.codeEditText

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        phoneConfirmingViewModel.enableSnackBarIfNeed()
        // Runs on every start, after enableSnackBarIfNeed lets the view model decide whether the
        // diagnostic snack is needed.
        showKeyboard(codeEditText, requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        phoneConfirmingViewModel.showProblemButtonEvent.observe(viewLifecycleOwner, Observer {
            // peekContent reads the value even if it was already handled. The switcher state is
            // therefore restored after the view is recreated, unlike the EventObserver handlers
            // below, which fire once.
            showProblemButton(it.peekContent())
        })
        phoneConfirmingViewModel.onNextButtonPressedAction.observe(viewLifecycleOwner, EventObserver {
            checkCode(binding.codeEditText.text.toString())
        })
        phoneConfirmingViewModel.launchTimer.observe(viewLifecycleOwner, EventObserver {
            phoneConfirmingViewModel.startTimer()
        })
        phoneConfirmingViewModel.showKeyboardEvent.observe(viewLifecycleOwner, EventObserver {
            codeEditText.simulateTouchEvent()
        })
        phoneConfirmingViewModel.firebaseUserReceivedEvent.observe(viewLifecycleOwner, EventObserver {
            checkLoginForRegistration()
        })
        phoneConfirmingViewModel.problemTimerText.observe(viewLifecycleOwner, Observer {
            binding.timerTv.text = it
        })
        phoneConfirmingViewModel.openDiagnosticSmsEvent.observe(viewLifecycleOwner, EventObserver {
            // The request code 99 is matched in onActivityResult, where RESULT_OK turns the snack
            // bar on.
            startActivityForResult(ReportAboutProblemActivity.getIntent(requireContext(), it), 99)
        })
        phoneConfirmingViewModel.openNoCodeEvent.observe(viewLifecycleOwner, EventObserver {
            startActivityForResult(
                NoSmsFaqActivity.getIntent(it.phoneNumber, requireContext(), it.serverUrl),
                NO_SMS_FAQ_ACTIVITY_REQUEST_CODE
            )
        })
        phoneConfirmingViewModel.chooseDepartmentAndRegisterEvent.observe(viewLifecycleOwner, EventObserver {
            // The code field is cleared before navigating away. popBackStack then drops the
            // current entry, so the department list takes this screen's place on the back stack
            // rather than stacking on top of it.
            binding.codeEditText.text?.clear()
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.popBackStack()
            fragmentManager
                .beginTransaction()
                .replace(R.id.activity_phone_login_container, DepartmentsListFragment.newInstance(it.serverUrl, it.firebaseUser), "DepartmentsListFragment")
                .addToBackStack("DepartmentsListFragment")
                .commit()
        })
        phoneConfirmingViewModel.setCodeEvent.observe(viewLifecycleOwner, EventObserver {
            codeEditText.setText(it)
        })
        phoneConfirmingViewModel.dontAllowAnotherOrgEvent.observe(viewLifecycleOwner, EventObserver {
            val account = it.first
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentManager.popBackStack()
            fragmentManager
                .beginTransaction()
                .replace(
                    R.id.activity_phone_login_container, PhoneNumberConflictFragment.newInstance(
                        it.second,
                        phoneConfirmingViewModel.phoneNumber.value ?: "",
                        DB.DEPARTMENTS.getDepartmentById(account._Id, account.departmentId)?.name
                    ), "PhoneNumberConflictFragment"
                )
                .addToBackStack("PhoneNumberConflictFragment")
                .commit()
        })
        phoneConfirmingViewModel.snackBarMessage.observe(viewLifecycleOwner, EventObserver {
            // The container is emptied first, so repeated messages leave only one diagnostic
            // snack, placed at index 0.
            binding.phoneEnteringContainerParent.removeAllViews()
            binding.phoneEnteringContainerParent.addView(getDiagnosticSnack(), 0)
        })
        phoneConfirmingViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            when (it){
                is FirebaseIdWasChangedThrowable -> {
                    InvalidFirebaseIdDialogFragment.newInstance(it.message!!).apply {
                        // Not cancelable, so the dialog can only be left through its own actions.
                        isCancelable = false
                        show(requireActivity().supportFragmentManager, "DIALOG_INVALID_FIREBASE_ID")
                    }
                }
                else -> {
                    // Any other throwable is cast to Exception. Pressing OK pops the back stack,
                    // returning from this screen, and then dismisses the dialog.
                    ErrorDialog.show(requireContext(), it as Exception, { dialog: DialogInterface, _: Int ->
                        requireActivity().supportFragmentManager.popBackStack()
                        dialog.dismiss()
                    }, R.string.ok)
                }
            }
        })
        phoneConfirmingViewModel.errorText.observe(viewLifecycleOwner, EventObserver {
            // -1 means "no error" and clears the text. Any other value is treated as a string
            // resource id.
            binding.codeEditTextLayout.error = if (it == -1) "" else getString(it)
        })
        phoneConfirmingViewModel.startNavigationActivityEvent.observe(viewLifecycleOwner, EventObserver {
            requireActivity().startNavigationActivityWithPush(true)
        })
    }

    private fun checkLoginForRegistration() {
        phoneConfirmingViewModel.checkLoginForRegistration()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the tablet layout to the diagnostic snack after a rotation or size change. It
        // does nothing when getDiagnosticSnack returns null.
        getDiagnosticSnack()?.setTabletParameters()
    }

    private fun checkCode(code: String) {
        phoneConfirmingViewModel.checkCode(code)
    }

    /**
     * The switcher is treated as having two children, and showNext toggles between them. For
     * show=true with child 0 displayed, it moves to child 1. For show=false with child 1
     * displayed, it clears the timer text and moves back to child 0. A repeated call with the same
     * value leaves the switcher as it is.
     */
    private fun showProblemButton(show: Boolean) {
        if (show) {
            if (binding.phoneEnteringSwitcher.displayedChild != 1) {
                binding.phoneEnteringSwitcher.showNext()
                // The report button is only visible when TimeLogManager says its time has come.
                // Otherwise it is GONE, so it takes no space.
                if (TimeLogManager.isTimeShowReportAboutProblemBtn()) {
                    binding.reportAboutProblem.visibility = View.VISIBLE
                } else {
                    binding.reportAboutProblem.visibility = View.GONE
                }
            }
        } else {
            binding.timerTv.text = ""
            if (binding.phoneEnteringSwitcher.displayedChild != 0) {
                binding.phoneEnteringSwitcher.showNext()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_CODE_WAS_SENT (10) from the FAQ activity means a new code was requested. Either a
        // fresh verification id or a ready PhoneAuthCredential, or both, can come back, and each
        // one present is passed to its own updateData overload.
        if (requestCode == NO_SMS_FAQ_ACTIVITY_REQUEST_CODE && resultCode == RESULT_CODE_WAS_SENT) {
            data?.let {
                if (data.getStringExtra(VERIFICATION_ID_KEY) != null) {
                    phoneConfirmingViewModel.updateData(data.getStringExtra(VERIFICATION_ID_KEY))
                }
                if (data.getParcelableExtra<Parcelable>(CREDENTIAL_KEY) != null) {
                    phoneConfirmingViewModel.updateData(data.getParcelableExtra<Parcelable>(CREDENTIAL_KEY) as PhoneAuthCredential)
                }
            }
        } else if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            phoneConfirmingViewModel.enableSnackBar()
        }
        // The super call comes after this fragment's own handling, whichever branch matched.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A safe cast, so missing or differently typed deep-link data yields null instead of throwing.
     */
    private fun getDataFromDeepLink(arguments: Bundle?) = arguments?.getSerializable("DEEP_LINK") as? DataFromDeepLink
    private fun getServerUrl(arguments: Bundle?) = arguments?.getString("SERVER_URL") as String
    private fun getPhoneNumber(arguments: Bundle?) = arguments?.getString(PHONE_KEY) as String

    companion object {
        const val TAG = "PhoneConfirmingFragment"
        /**
         * Kept apart from the literal 99 used for the problem-report activity, so onActivityResult
         * can tell the two results apart.
         */
        private const val NO_SMS_FAQ_ACTIVITY_REQUEST_CODE = 1
        const val VERIFICATION_ID_KEY = "VERIFICATION_ID_KEY"
        const val CREDENTIAL_KEY = "CREDENTIAL_KEY"
        const val PHONE_KEY = "PHONE_KEY"
        /**
         * The result code the FAQ activity must return for onActivityResult to read new
         * verification data.
         */
        const val RESULT_CODE_WAS_SENT = 10

        /**
         * Only verificationId and dataFromDeepLink may be null. The phone number and server URL
         * must be present, because onCreateView reads them with non-null casts.
         */
        fun newInstance(phoneNumber: String, serverUrl: String, verificationId: String?, dataFromDeepLink: DataFromDeepLink?): PhoneConfirmingFragment {
            return PhoneConfirmingFragment().apply {
                arguments = Bundle().apply {
                    putString(PHONE_KEY, phoneNumber)
                    putString(VERIFICATION_ID_KEY, verificationId)
                    putString("SERVER_URL", serverUrl)
                    putSerializable("DEEP_LINK", dataFromDeepLink)
                }
            }
        }
    }
}
