/*
 * Signs in to Firebase with a phone credential and publishes the FirebaseUser through the
 * inherited result holder. After a successful sign-in it forces an ID-token refresh. Success is
 * posted only when that refresh also succeeds, and any failed task posts Result.Error.
 */
package ru.gs.sscclient.domain.auth

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import ru.gs.sscclient.domain.MediatorUseCase
import ru.gs.sscclinet.shared.result.Result

class SignInWithCredentialUseCase @Inject constructor() : MediatorUseCase<SignInPackage, FirebaseUser>() {

    override fun execute(parameters: SignInPackage) {
        result.value = Result.Loading
        // A verification id with no ready credential is combined with the SMS code, or an empty
        // code when it is null. Otherwise the given credential is used, and requireNotNull throws
        // inside execute if that is null too.
        val phoneAuthCredential =
            if (parameters.verificationId != null && parameters.phoneAuthCredential == null)
                PhoneAuthProvider.getCredential(parameters.verificationId, (parameters.code ?: ""))
            else
                parameters.phoneAuthCredential

        FirebaseAuth.getInstance().signInWithCredential(requireNotNull(phoneAuthCredential)).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val user = task.result?.user
                user?.getIdToken(true)?.addOnCompleteListener { tokenTask ->
                    if (tokenTask.isSuccessful) {
                        result.postValue(Result.Success(user))
                    } else {
                        result.postValue(Result.Error(requireNotNull(tokenTask.exception)))
                    }
                }
            } else {
                result.postValue(Result.Error(requireNotNull(task.exception)))
            }
        }
    }
}
