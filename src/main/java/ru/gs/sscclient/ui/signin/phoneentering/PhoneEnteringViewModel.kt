/*
 * Drives the phone-number sign-in screen. It records the server URL, builds Firebase phone-auth
 * options, asks the server whether password login is offered, and then checks a typed number
 * before handing it to phone verification. The results of both use cases arrive as LiveData. The
 * init block spreads them into loading, error and credential streams through MediatorLiveData
 * sources. submitData must run before checkPhone or onAuthWithPasswordClicked, because both read
 * lateinit fields that it sets.
 */
package ru.gs.sscclient.ui.signin.phoneentering

import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthOptions
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.domain.auth.CheckServerAuthWithPassword
import ru.gs.sscclient.domain.auth.VerifyPhoneNumberUseCase
import ru.gs.sscclient.domain.auth.VerifyPhoneNumberUseCaseParameters
import ru.gs.sscclient.ui.base.auth.BaseEnteringViewModel
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.ui.signin.reportAboutProblem.TimeLogManager
import ru.gs.sscclient.utils.setValueIfNew
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class PhoneEnteringViewModel @Inject constructor(
    private val checkServerAuthWithPassword: CheckServerAuthWithPassword,
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase)
    : BaseEnteringViewModel(), PhoneEnteringActions {
    private val checkServerAuthWithPasswordResult = checkServerAuthWithPassword.observe()
    private val verifyPhoneNumberUseCaseResult = verifyPhoneNumberUseCase.observe()
    private val mOnNextButtonPressedAction = MutableLiveData<Event<Unit>>()
    private val mOnAuthWithPasswordPressedAction = MutableLiveData<Event<String>>()
    private val mSnackBarMessage = MediatorLiveData<Event<Unit>>()
    private val mPhoneNumberCorrectEvent =
        MediatorLiveData<Event<FirebasePhoneAuthCredential>>()
    /**
     * Turns the server check into a flag. Loading and Error results both count as false, so
     * password login is offered only after a Success carrying true.
     */
    val authWithPasswordAvailable: LiveData<Boolean> =
        checkServerAuthWithPasswordResult.map {
            val data = (it as? Result.Success)?.data
            data ?: false
        }
    /**
     * Set by submitData. Reading it earlier, as onAuthWithPasswordClicked or the credential
     * observer would, throws UninitializedPropertyAccessException.
     */
    private lateinit var url: String
    private lateinit var mPhoneAuthOptionsBuilder: PhoneAuthOptions.Builder

    var dataFromDeepLink : DataFromDeepLink? = null

    fun enableSnackBarIfNeed(){
        if(TimeLogManager.isDiagnosticsProcessPref()) setValueIfNew(mSnackBarMessage, Event(Unit))
    }

    fun submitData(dataFromDeepLink: DataFromDeepLink?, serverUrl : String?, activity: FragmentActivity) {
        this.dataFromDeepLink  = dataFromDeepLink
        // A deep link's URL wins over serverUrl. A null serverUrl is accepted only when a deep
        // link is present.
        this.url = if(dataFromDeepLink != null){
            dataFromDeepLink.urlName
        } else {
            serverUrl?:throw NullPointerException("server url not must be null")
        }
        // One builder, with a 60-second timeout and the given activity, is kept and passed to
        // every later verification request made by sendPhoneNumber.
        mPhoneAuthOptionsBuilder = PhoneAuthOptions.newBuilder()
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(activity)
        // The request carries the resolved URL, so with a deep link it uses the link's urlName
        // even when serverUrl was also given.
        checkServerAuthWithPassword.execute(DataForRequest(dataFromDeepLink,this.url))
    }

    fun getOnNextButtonPressedAction() = mOnNextButtonPressedAction as LiveData<Event<Unit>>
    fun getOnAuthWithPasswordPressedAction() =
        mOnAuthWithPasswordPressedAction as LiveData<Event<String>>

    fun getSnackBarMessage() = mSnackBarMessage as LiveData<Event<Unit>>

    override fun onNextButtonClicked() {
        mOnNextButtonPressedAction.value = Event(Unit)
    }

    override fun onAuthWithPasswordClicked() {
        mOnAuthWithPasswordPressedAction.value = Event(url)
    }

    fun getPhoneNumber() =
        mPhoneNumberCorrectEvent as LiveData<Event<FirebasePhoneAuthCredential>>

    init {
        // Both sources write the same flag, so the latest emission decides it. For example, a
        // server-check Success arriving while verification is still Loading sets it to false.
        mIsLoading.addSource(checkServerAuthWithPasswordResult, Observer{
            mIsLoading.value = it == Result.Loading
        })
        mIsLoading.addSource(verifyPhoneNumberUseCaseResult, Observer{
            mIsLoading.value = it == Result.Loading
        })
        // Only a Success with non-null data yields a credential. It captures url and
        // dataFromDeepLink as they stand when the result arrives, not when checkPhone was called.
        mPhoneNumberCorrectEvent.addSource(verifyPhoneNumberUseCaseResult, Observer{result ->
            val resultData =  (result as? Result.Success)?.data
            resultData?.let {
                val  firebasePhoneAuthCredential = FirebasePhoneAuthCredential(url, it.phoneNumber, it.verificationId, dataFromDeepLink)
                setValueIfNew(mPhoneNumberCorrectEvent, Event(firebasePhoneAuthCredential))
            }
        })

        mErrorMessage.addSource(verifyPhoneNumberUseCaseResult, Observer{

            if(it is Result.Error){
                val error = it.exception
                // Three known Firebase failures become string resources on mErrorText. Any other
                // exception goes to mErrorMessage unchanged.
                if(error is FirebaseAuthInvalidCredentialsException)
                    mErrorText.value = Event(R.string.error_invalid_phone)
                else if(error is FirebaseTooManyRequestsException)
                    mErrorText.value = Event(R.string.firebase_too_many_requests_error_text)
                else if(it.exception is FirebaseNetworkException)
                    mErrorText.value = Event(R.string.exception_bad_connection)
                else mErrorMessage.value = Event(it.exception)
            }
        })

        mErrorMessage.addSource(checkServerAuthWithPasswordResult, Observer{
            if(it is Result.Error) mErrorMessage.value = Event(it.exception)
        })
    }

    fun checkPhone(phoneNumber: String) {
        val formattedPhoneNumber = formatPhoneNumber(phoneNumber)
        // A null result means the number could not be turned into E.164 form. An empty input then
        // reports a required field, and any other input reports an invalid phone.
        formattedPhoneNumber?.let { sendPhoneNumber(it) } ?: run {
            if (TextUtils.isEmpty(phoneNumber)) mErrorText.value = Event(R.string.error_field_required)
            else mErrorText.value = Event(R.string.error_invalid_phone)
        }
    }

    private fun sendPhoneNumber(formattedPhone: String) {
        verifyPhoneNumberUseCase.execute(
            VerifyPhoneNumberUseCaseParameters(
                formattedPhone,
                mPhoneAuthOptionsBuilder
            )
        )
    }

    private fun formatPhoneNumber(phoneNumber: String?): String? {
        // The region comes from the device's default locale, so the same digits without a country
        // code can pass on one device and fail on another.
        val locale = Locale.getDefault()
        return PhoneNumberUtils.formatNumberToE164(phoneNumber, locale.country)
    }

    /**
     * Payload for the password-login check, pairing the optional deep-link data with the already
     * resolved server URL.
     */
    inner class DataForRequest(val dataFromDeepLink: DataFromDeepLink?, val serverUrl: String)
}
