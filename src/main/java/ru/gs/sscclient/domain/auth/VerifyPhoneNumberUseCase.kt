/*
 * Starts Firebase phone-number verification and turns its callbacks into Results on the inherited
 * result holder. Loading is set first. The caller's options builder then gets the phone number and
 * callbacks, and verification begins. A sent code posts a VerifyPackage holding the verification
 * id, and automatic completion posts one holding the credential, so one request can publish two
 * Successes. These match the two input forms of SignInPackage. Failures post Result.Error, while
 * an auto-retrieval timeout is only logged.
 */
package ru.gs.sscclient.domain.auth

import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import javax.inject.Inject
import ru.gs.sscclient.domain.MediatorUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class VerifyPhoneNumberUseCase @Inject constructor() : MediatorUseCase<VerifyPhoneNumberUseCaseParameters, VerifyPackage>() {

    override fun execute(parameters: VerifyPhoneNumberUseCaseParameters) {
        try {
            // Loading is set directly on the calling thread, while every callback below uses
            // postValue.
            result.value = Result.Loading
            PhoneAuthProvider.verifyPhoneNumber(
                parameters.phoneAuthOptionsBuilder
                    .setPhoneNumber(parameters.phoneNumber)
                    .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                        // Reached when Firebase obtains the credential without the code being
                        // typed in; the package carries no verification id.
                        override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                            result.postValue(
                                Result.Success(
                                    VerifyPackage(
                                        VerifyPhoneCode.CREDENTIAL_WAS_RECEIVED,
                                        phoneAuthCredential,
                                        phoneNumber = parameters.phoneNumber
                                    )
                                )
                            )
                            FileLog.i("onVerificationCompleted: $phoneAuthCredential)")
                            // The SMS code itself is a secret and is not written to the log
                            FileLog.i("onVerificationCompleted: SMS code:" + (if (phoneAuthCredential.smsCode != null) "***" else "null") + ")")
                        }

                        override fun onVerificationFailed(e: FirebaseException) {
                            result.postValue(Result.Error(e))
                            FileLog.e("Error happened during PhoneAuthProvider: $e)")
                        }

                        // Posts nothing, so result keeps whichever value was posted last.
                        override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
                            super.onCodeAutoRetrievalTimeOut(verificationId)
                            FileLog.e("Sms auto retrieval timed-out")
                        }

                        // The package carries only the verification id; the SMS code must be
                        // paired with it later, as SignInWithCredentialUseCase does.
                        override fun onCodeSent(verificationId: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) {
                            result.postValue(
                                Result.Success(
                                    VerifyPackage(
                                        VerifyPhoneCode.VERIFICATION_ID_WAS_RECEIVED,
                                        verificationId = verificationId,
                                        phoneNumber = parameters.phoneNumber
                                    )
                                )
                            )
                            FileLog.i("onCodeSent: Verification id:$verificationId)")
                        }

                    })
                    .build()
            )

        } catch (e: Exception) {
            // Only exceptions thrown while building the options or starting verification arrive
            // here; failures reported later go through onVerificationFailed.
            result.postValue(Result.Error(e))
            FileLog.e("Error happened during PhoneAuthProvider: $e)")
            e.printStackTrace()
        }
    }
}
