/*
 * Drives the SMS-code confirmation step of phone sign-in. submitData stores the server URL,
 * deep-link data and activity-bound phone auth options, and setting the phone number starts
 * verification and the countdown. Verification results split into a verification-id stream and a
 * credential stream; an auto-retrieved code is pushed to the screen, and a typed or retrieved code
 * is signed in through signInWithPhoneAuthCredential. A successful Firebase sign-in stores the
 * user; checkLoginForRegistration then leads to registration, department choice or authorization,
 * and a successful auth ends in the navigation event. Loading and error LiveData from the base
 * class merge every use-case result.
 */
package ru.gs.sscclient.ui.signin.phoneconfirming

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.domain.auth.CheckLoginForRegistrationCredentials
import ru.gs.sscclient.domain.auth.CheckLoginForRegistrationUseCase
import ru.gs.sscclient.domain.auth.RegistrationCredentials
import ru.gs.sscclient.domain.auth.RegistrationUseCase
import ru.gs.sscclient.domain.auth.SignInPackage
import ru.gs.sscclient.domain.auth.SignInWithCredentialUseCase
import ru.gs.sscclient.domain.auth.VerifyPackage
import ru.gs.sscclient.domain.auth.VerifyPhoneCode
import ru.gs.sscclient.domain.auth.VerifyPhoneNumberUseCase
import ru.gs.sscclient.domain.auth.VerifyPhoneNumberUseCaseParameters
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate
import ru.gs.sscclient.ui.base.auth.BaseEnteringViewModel
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.ui.signin.reportAboutProblem.TimeLogManager
import ru.gs.sscclient.utils.setValueIfNew
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

/**
 * Account auth calls (auth, authResult) come from the delegated AccountInteractDelegate; loading
 * and error LiveData come from BaseEnteringViewModel.
 */
class PhoneConfirmingViewModel @Inject constructor(
        //UseCases
        private val signInWithCredentialUseCase: SignInWithCredentialUseCase,
        private val checkLoginForRegistrationUseCase: CheckLoginForRegistrationUseCase,
        val registrationUseCase: RegistrationUseCase,
        private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
        accountInteractDelegate: AccountInteractDelegate
) : BaseEnteringViewModel(), PhoneConfirmingActions, AccountInteractDelegate by accountInteractDelegate {
    private var mFirebaseUserId: String? = null
    /**
     * Throws until a successful Firebase sign-in has set mFirebaseUserId, so any caller before
     * that point fails.
     */
    private val firebaseUserId: String
        get() = mFirebaseUserId ?: throw NullPointerException("firebaseUserId must not be null")

    private var mFirebaseUser: FirebaseUser? = null
    /**
     * Same rule as firebaseUserId: only usable after the sign-in result has stored the user.
     */
    private val firebaseUser: FirebaseUser
        get() = mFirebaseUser ?: throw NullPointerException("firebaseUser must not be null")

    /**
     * Replaced on every startTimer call; the previous timer is cancelled first, so at most one
     * countdown runs.
     */
    internal var problemTimer: Timer? = null

    /**
     * Written from the timer thread, which is why the countdown uses postValue rather than
     * setValue.
     */
    internal val mProblemTimerText = MutableLiveData<String>()
    internal val mShowProblemButtonEvent = MutableLiveData<Event<Boolean>>()
    private val mDontAllowAnotherOrgEvent = MutableLiveData<Event<Pair<AppAccount, DataFromDeepLink>>>()
    private val mCheckLoginEvent = MutableLiveData<CheckLoginForRegistrationCredentials>()
    /**
     * Fed both by the credential stream and directly by setCode, which also pushes empty strings
     * to clear the field.
     */
    private val mSetCodeEvent = MediatorLiveData<Event<String>>()
    private val mPhoneNumber = MutableLiveData<String>()
    private val mSnackBarMessage = MediatorLiveData<Event<Unit>>()
    private val mOpenDiagnosticSmsEvent = MutableLiveData<Event<String>>()
    private val mOpenNoCodeEvent = MutableLiveData<Event<NoSmsFaqCredentials>>()
    private val mChooseDepartmentAndRegisterEvent = MutableLiveData<Event<DepartmentListBundleData>>()
    private val mStartNavigationActivityEvent = MediatorLiveData<Event<Unit>>()
    private val mOnNextButtonPressedAction = MutableLiveData<Event<Unit>>()
    private val mFirebaseUserReceivedEvent = MediatorLiveData<Event<Unit>>()
    /**
     * Like every MediatorLiveData here, its source callback runs only while it has an active
     * observer.
     */
    private val mCredentialWasReceivedEvent = MediatorLiveData<VerifyPackage>()
    /**
     * Kept permanently active by the observeForever in the second init block, so its source
     * callback runs even with no screen attached.
     */
    private val mVerificationIdWasReceivedEvent = MediatorLiveData<VerifyPackage>()
    private val mLaunchTimer = MediatorLiveData<Event<Unit>>()

    //LiveData
    private val signInWithCredentialUseCaseResult: MediatorLiveData<Result<FirebaseUser>>
            = signInWithCredentialUseCase.observe()

    private val registrationEvent = MutableLiveData<RegistrationCredentials>()
    /**
     * switchMap re-runs the use case for each new RegistrationCredentials and drops the LiveData
     * of the previous run.
     */
    private val registrationUseCaseResult: LiveData<Result<Unit>> = registrationEvent.switchMap {
        registrationUseCase(it).asLiveData()
    }

    /**
     * A new value from checkLoginForRegistration replaces the previous check's LiveData in the
     * same way.
     */
    private val checkLoginForRegistrationUseCaseResult: LiveData<Result<Boolean>> = mCheckLoginEvent.switchMap {
        checkLoginForRegistrationUseCase(it).asLiveData()
    }

    private val verifyPhoneNumberUseCaseResult: MediatorLiveData<Result<VerifyPackage>>
            = verifyPhoneNumberUseCase.observe()

    private val mAuthorizeEvent = MediatorLiveData<Event<Unit>>()

    private lateinit var mPhoneAuthOptionsBuilder: PhoneAuthOptions.Builder
    private var dataFromDeepLink: DataFromDeepLink? = null
    private lateinit var serverUrl: String
    private var mVerificationId: String? = null
    private var mCredential: PhoneAuthCredential? = null

    val problemTimerText: LiveData<String>
        get() = mProblemTimerText
    val showProblemButtonEvent: LiveData<Event<Boolean>>
        get() = mShowProblemButtonEvent
    val dontAllowAnotherOrgEvent: LiveData<Event<Pair<AppAccount, DataFromDeepLink>>>
        get() = mDontAllowAnotherOrgEvent
    val setCodeEvent: LiveData<Event<String>>
        get() = mSetCodeEvent
    val phoneNumber: LiveData<String>
        get() = mPhoneNumber
    val snackBarMessage: LiveData<Event<Unit>>
        get() = mSnackBarMessage
    val openDiagnosticSmsEvent: LiveData<Event<String>>
        get() = mOpenDiagnosticSmsEvent
    val openNoCodeEvent: LiveData<Event<NoSmsFaqCredentials>>
        get() = mOpenNoCodeEvent
    val chooseDepartmentAndRegisterEvent: LiveData<Event<DepartmentListBundleData>>
        get() = mChooseDepartmentAndRegisterEvent
    val startNavigationActivityEvent: LiveData<Event<Unit>>
        get() = mStartNavigationActivityEvent
    val onNextButtonPressedAction: LiveData<Event<Unit>>
        get() = mOnNextButtonPressedAction
    val firebaseUserReceivedEvent: LiveData<Event<Unit>>
        get() = mFirebaseUserReceivedEvent
    val launchTimer: LiveData<Event<Unit>>
        get() = mLaunchTimer

    init {
        // Each new phone number starts the countdown event and a verification request built from
        // the stored options builder; this runs only while launchTimer is observed.
        mLaunchTimer.addSource(mPhoneNumber) {
            mLaunchTimer.value = Event(Unit)
            verifyPhoneNumberUseCase.execute(VerifyPhoneNumberUseCaseParameters(it, mPhoneAuthOptionsBuilder))
        }

        // The loading flag follows whichever source emitted last, so a finished result from one
        // use case clears it even if another is still loading.
        mIsLoading.addSource(signInWithCredentialUseCaseResult) {mIsLoading.value = it is Result.Loading}
        mIsLoading.addSource(authResult) {mIsLoading.value = it is Result.Loading}
        mIsLoading.addSource(checkLoginForRegistrationUseCaseResult) {mIsLoading.value = it is Result.Loading}
        mIsLoading.addSource(registrationUseCaseResult) {mIsLoading.value = it is Result.Loading}

        // Only successful results tagged VERIFICATION_ID_WAS_RECEIVED pass through; it also
        // reports the phone to the server once an id arrives.
        mVerificationIdWasReceivedEvent.addSource(verifyPhoneNumberUseCaseResult) {
            if (it is Result.Success) {
                val data = it.data
                if (data?.verifyPhoneCode == VerifyPhoneCode.VERIFICATION_ID_WAS_RECEIVED) {
                    mVerificationIdWasReceivedEvent.value = data
                    val phone = phoneNumber.value
                    if (phone != null) TimeLogManager.sendPhoneToServer(phone, serverUrl)
                }
            }
        }

        // Filters the same verification result for CREDENTIAL_WAS_RECEIVED, the auto-retrieval
        // path.
        mCredentialWasReceivedEvent.addSource(verifyPhoneNumberUseCaseResult) {
            if (it is Result.Success) {
                val data = it.data
                if (data?.verifyPhoneCode == VerifyPhoneCode.CREDENTIAL_WAS_RECEIVED) {
                    mCredentialWasReceivedEvent.value = data
                }
            }
        }

        // Handles only credentials that come without a verification id. With an SMS code, the code
        // is shown in the field; without one, sign-in starts at once with a null code, relying on
        // the stored credential.
        mSetCodeEvent.addSource(mCredentialWasReceivedEvent) {
            val credential = it.phoneAuthCredential
            if (it.verificationId == null && credential != null) {
                mCredential = credential
                val smsCode = credential.smsCode
                if (smsCode != null) mSetCodeEvent.value = Event(smsCode)
                else signInWithPhoneAuthCredential(smsCode)
            }
        }

        // Shows the diagnostics snackbar right away when the diagnostics preference is on.
        enableSnackBarIfNeed()

        // An auth error whose message equals the localized incorrect username or password text is
        // replaced by FirebaseIdWasChangedThrowable; building it reads firebaseUserId, which
        // throws if no sign-in has succeeded.
        mErrorMessage.addSource(authResult) {
            (it as? Result.Error)?.let { (exception) ->
                if (exception.message == MyApp.getAppContext().getString(R.string.incorrect_username_or_password)) {
                    mErrorMessage.value = Event(FirebaseIdWasChangedThrowable(firebaseUserId))
                }
                else mErrorMessage.value = Event(exception)
            }
        }

        // Requests the keyboard on every emission, Loading and Success included, and not only on
        // errors.
        mErrorText.addSource(signInWithCredentialUseCaseResult) {
            mShowKeyboardEvent.value = Event(Unit)
            (it as? Result.Error)?.let { (exception) ->
                when (exception) {
                    is FirebaseNetworkException -> mErrorText.value = Event(R.string.exception_bad_connection)
                    is FirebaseAuthInvalidCredentialsException -> {
                        // A rejected code makes the problem button appear without waiting for the
                        // countdown to end.
                        mShowProblemButtonEvent.postValue(Event(true))
                        mErrorText.value = Event(R.string.wrong_code_from_sms)
                    }
                    else -> mErrorMessage.value = Event(exception)
                }
            }
        }

        mErrorMessage.addSource(verifyPhoneNumberUseCaseResult) {
            (it as? Result.Error)?.let{error ->
                mErrorMessage.value = Event(error.exception)
            }
        }

        mErrorMessage.addSource(checkLoginForRegistrationUseCaseResult) {
            (it as? Result.Error)?.let{
                mErrorMessage.value = Event(it.exception)
            }
        }

        mErrorMessage.addSource(registrationUseCaseResult) {
            (it as? Result.Error)?.let{
                mErrorMessage.value = Event(it.exception)
            }
        }

        // Stores the user and its uid before emitting, so that handlers of
        // firebaseUserReceivedEvent can call checkLoginForRegistration, which reads firebaseUser.
        mFirebaseUserReceivedEvent.addSource(signInWithCredentialUseCaseResult) {
            if (it !is Result.Success) return@addSource
            it.data?.also{ firebaseUser ->
                mFirebaseUser = firebaseUser
                mFirebaseUserId = firebaseUser.uid
                mFirebaseUserReceivedEvent.value = Event(Unit)
            }
        }

        // Successful auth normally navigates on. With deep-link data, the account's department
        // must match it: for example, depId 5 in the link and departmentId 7 on the account emits
        // dontAllowAnotherOrgEvent instead.
        mStartNavigationActivityEvent.addSource(authResult) {
            if (it !is Result.Success) return@addSource
            val account = it.data ?: return@addSource

            if (dataFromDeepLink != null) {
                dataFromDeepLink?.let { deepLinkData ->
                    if (account.departmentId != deepLinkData.depId) {
                        mDontAllowAnotherOrgEvent.value = Event(account to deepLinkData)
                    } else {
                        mStartNavigationActivityEvent.value = Event(Unit)
                        val localPhone = phoneNumber.value
                        if (localPhone != null) TimeLogManager.successLogin(localPhone, serverUrl)
                    }
                }
            } else {
                mStartNavigationActivityEvent.value = Event(Unit)
                val localPhone = phoneNumber.value
                if (localPhone != null) TimeLogManager.successLogin(localPhone, serverUrl)
            }
        }

        // After a successful registration the user is authorized, and that auth result reaches the
        // navigation handler above. This source is active only while startNavigationActivityEvent
        // is observed, since that mediator is mAuthorizeEvent's only observer.
        mAuthorizeEvent.addSource(registrationUseCaseResult) {
            if (it is Result.Success) {
                it.data
                authorizeUser()
            }
        }

        mStartNavigationActivityEvent.addSource(mAuthorizeEvent) {
            mStartNavigationActivityEvent.value = Event(Unit)
        }
    }

    /**
     * Strips only the first plus sign, so "+79991234567" becomes "79991234567", and uses it as the
     * login with the Firebase uid.
     */
    private fun authorizeUser() {
        val phoneClone = mPhoneNumber.value?.replaceFirst("\\+".toRegex(), "")
                ?: throw NullPointerException("password must not be null")
        auth(serverUrl, phoneClone, firebaseUserId)
    }

    /**
     * Needs the Firebase user to be stored; the screen handling this event picks the department.
     */
    private fun chooseDepartmentAndRegister() {
        mChooseDepartmentAndRegisterEvent.value = Event(DepartmentListBundleData(firebaseUser, serverUrl))
    }

    fun enableSnackBar() {
        mSnackBarMessage.setValueIfNew(Event(Unit))
    }

    /**
     * Counts down from 20 on a background timer thread: the first tick after one second posts
     * "19", and the twentieth posts "0", shows the problem button and cancels the timer. The
     * one-element array is the counter shared between ticks.
     */
    fun startTimer() {
        problemTimer?.cancel()
        problemTimer = Timer()
        val timeLeft = intArrayOf(20)
        problemTimer?.schedule(object : TimerTask() {
            override fun run() {
                timeLeft[0]--
                mProblemTimerText.postValue(timeLeft[0].toString())
                if (timeLeft[0] <= 0) {
                    mShowProblemButtonEvent.postValue(Event(true))
                    problemTimer?.cancel()
                }
            }
        }, 1000, 1000)
    }

    /**
     * depId is null when no deep link was supplied, and the switchMap above then runs the
     * registration use case.
     */
    private fun register() {
        registrationEvent.value = RegistrationCredentials(
                firebaseUser = firebaseUser,
                serverUrl = serverUrl,
                depId = dataFromDeepLink?.depId
        )
    }

    /**
     * Must run before anything that reads serverUrl, which is lateinit. The options builder binds
     * verification to the given activity with a 60 second timeout.
     */
    fun submitData(dataFromDeepLink: DataFromDeepLink?, serverUrl: String, phoneNumber: String, verificationId: String?, activity: FragmentActivity) {
        this.dataFromDeepLink = dataFromDeepLink
        this.serverUrl = serverUrl
        this.mPhoneNumber.value = phoneNumber
        mVerificationId = verificationId
        mPhoneAuthOptionsBuilder = PhoneAuthOptions
                .newBuilder()
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(activity)
    }

    /**
     * Stops the countdown before signing in. Nothing happens while the phone number is unknown.
     * The package carries both the stored credential and the verification id, so either can
     * complete the sign-in.
     */
    private fun signInWithPhoneAuthCredential(code: String?) {
        problemTimer?.cancel()
        phoneNumber.value?.let {
            val signInPackage = SignInPackage(code, serverUrl, it, mCredential, mVerificationId)
            signInWithCredentialUseCase.execute(signInPackage)
        }
    }

    /**
     * Rejects blank input and codes shorter than six characters; for example "12345" yields
     * error_short_code and no sign-in is attempted.
     */
    fun checkCode(code: String) {
        if (TextUtils.isEmpty(code)) {
            mErrorText.value = Event(R.string.error_field_required)
            return
        } else if (code.length < 6) {
            mErrorText.value = Event(R.string.error_short_code)
            return
        }
        signInWithPhoneAuthCredential(code)
    }

    private fun setCode(code: String) {
        mSetCodeEvent.value = Event(code)
    }

    /**
     * A new verification id invalidates any earlier credential. It resets the field, hides the
     * problem button, sends -1 as the error text and restarts the countdown.
     */
    fun updateData(verificationId: String?) {
        mVerificationId = verificationId
        mCredential = null
        setCode("")
        mShowProblemButtonEvent.value = Event(false)
        mErrorText.value = Event(-1)
        signInIfNeeded()
        startTimer()
    }

    /**
     * Keeps the current verification id and only swaps in the new credential before the same reset
     * and restart.
     */
    fun updateData(phoneAuthCredential: PhoneAuthCredential) {
        mCredential = phoneAuthCredential
        setCode("")
        mShowProblemButtonEvent.value = Event(false)
        mErrorText.value = Event(-1)
        signInIfNeeded()
        startTimer()
    }

    /**
     * No-op without a stored credential. A non-empty SMS code is only placed in the field; an
     * empty or missing one triggers an immediate sign-in with an empty code, relying on the
     * credential itself.
     */
    private fun signInIfNeeded() {
        mCredential?.let {
            val smsCode = it.smsCode
            if (smsCode != null && smsCode.isNotEmpty()) {
                setCode(smsCode)
            } else {
                setCode("")
                signInWithPhoneAuthCredential("")
            }
        }
    }

    /**
     * Passes the server URL to the diagnostics screen.
     */
    override fun onDiagnosticProblemSmsClicked() {
        mOpenDiagnosticSmsEvent.value = Event(serverUrl)
    }

    /**
     * Does nothing until a phone number has been submitted.
     */
    override fun onNoCodeBtnClicked() {
        val phone = phoneNumber.value
        if (phone != null) mOpenNoCodeEvent.value = Event(NoSmsFaqCredentials(phone, serverUrl))
    }

    override fun onNextButtonClicked() {
        mOnNextButtonPressedAction.value = Event(Unit)
    }

    /**
     * Throws if called before a successful sign-in stored firebaseUser.
     */
    fun checkLoginForRegistration() {
        mCheckLoginEvent.value = CheckLoginForRegistrationCredentials(firebaseUser, serverUrl)
    }

    /**
     * true means the login must be registered: with a deep-link department the user registers
     * directly, and without one the department choice screen opens. false authorizes straight
     * away. Error and Loading results are ignored.
     */
    private val checkLoginResultObserver: Observer<Result<Boolean>> = Observer {
        if (it is Result.Success) {
            if (it.data == true) {
                dataFromDeepLink.let {
                    val depId = it?.depId ?: run {
                        chooseDepartmentAndRegister()
                        return@Observer
                    }
                    register()
                }
            } else authorizeUser()
        }
    }

    /**
     * Keeps the latest received verification id, so later sign-ins use it.
     */
    private val verificationIdObserver: Observer<VerifyPackage> = Observer{
        mVerificationId = it.verificationId
    }

    /**
     * Removes the two observeForever observers, which would otherwise keep this view model
     * referenced after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        checkLoginForRegistrationUseCaseResult.removeObserver(checkLoginResultObserver)
        mVerificationIdWasReceivedEvent.removeObserver(verificationIdObserver)
    }

    /**
     * Called from the first init block and can be called again later; setValueIfNew is used for
     * the snackbar event.
     */
    fun enableSnackBarIfNeed() {
        if (TimeLogManager.isDiagnosticsProcessPref()) mSnackBarMessage.setValueIfNew(Event(Unit))
    }

    /**
     * Must come after the observer properties: Kotlin runs initializers in textual order, so in
     * the first init block both observers would still be null.
     */
    init {
        checkLoginForRegistrationUseCaseResult.observeForever(checkLoginResultObserver)
        // Keep the latest verification id
        mVerificationIdWasReceivedEvent.observeForever(verificationIdObserver)
    }
}
