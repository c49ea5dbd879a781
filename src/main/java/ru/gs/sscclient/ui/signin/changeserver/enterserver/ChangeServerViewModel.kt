/*
 * Drives the server-entry screen. Addresses passed to setServerUrl start a public-servers
 * availability check, and its success toggles the public-servers link. validateProtocol starts a
 * protocol check whose result drives loading, navigation and errors. Each check runs when an
 * address is written into a trigger LiveData that switchMap turns into the use case's result
 * stream. Results fan out through MediatorLiveData sources registered in init, which only run
 * while that mediator is observed.
 */
package ru.gs.sscclient.ui.signin.changeserver.enterserver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import io.ktor.http.Url
import javax.inject.Inject
import ru.gs.sscclient.domain.auth.CheckAvailableServersUseCase
import ru.gs.sscclient.domain.auth.CheckProtocolUseCase
import ru.gs.sscclient.domain.auth.RedirectException
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.utils.setValueIfNew
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class ChangeServerViewModel @Inject constructor(
    private val checkAvailableServersUseCase: CheckAvailableServersUseCase,
    private val checkProtocolUseCase: CheckProtocolUseCase
) : BaseViewModel(), ChooseServerAction {

    private val isLoading = MediatorLiveData<Boolean>()
    private val serverUrl = MutableLiveData<String>()
    private val mIsPublicServerTextViewVisible = MediatorLiveData<Boolean>()
    private val _onContinuePressedAction = MutableLiveData<Event<Unit>>()
    private val _onPublicServersPressedAction = MutableLiveData<Event<Unit>>()
    private val _navigateToPhoneLoginActivityAction = MediatorLiveData<Event<String>>()

    private var checkProtocolEvent = MutableLiveData<String>()
    private var checkAvailableServersEvent = MutableLiveData<String>()


    /**
     * Writing to checkAvailableServersEvent starts a new use-case flow, and switchMap drops the
     * previous one, so only the latest address's result reaches the sources below.
     */
    private val checkAvailableServersResult: LiveData<Result<Boolean>> = checkAvailableServersEvent.switchMap {
        checkAvailableServersUseCase(it).asLiveData()
    }

    private val checkProtocolResult: LiveData<Result<Url>> = checkProtocolEvent.switchMap {
        checkProtocolUseCase(it).asLiveData()
    }

    init {
        // A non-blank server address triggers the public servers availability check
        mIsPublicServerTextViewVisible.addSource(serverUrl) {
            // Blank input is ignored, so clearing the field leaves the link's visibility as it
            // was.
            if (it.isNotBlank()) {
                checkAvailableServersEvent.value = it
            }
        }

        // Only Success changes visibility; Loading keeps the last value, and errors are reported
        // through mErrorMessage further down.
        mIsPublicServerTextViewVisible.addSource(checkAvailableServersResult) {
            when (it) {
                is Result.Success -> {
                    mIsPublicServerTextViewVisible.value = it.data
                }
                else -> {}
            }
        }

        isLoading.addSource(checkProtocolResult) {
            // True only for Loading; both Success and Error set it to false.
            isLoading.value = it == Result.Loading
        }

        _navigateToPhoneLoginActivityAction.addSource(checkProtocolResult) {
            when (it) {
                is Result.Success -> {
                    // A Success carrying null data produces no navigation event.
                    it.data?.let { url ->
                        _navigateToPhoneLoginActivityAction.value = Event(url.toString())
                    }
                }
                else -> {}
            }
        }

        mErrorMessage.addSource(checkProtocolResult) { result ->
            when (result) {
                is Result.Error -> {
                    when (result.exception) {
                        // The redirect target address comes in the exception message
                        is RedirectException -> {
                            // Passing the redirect address back to validateProtocol restarts the
                            // protocol check on it, and this repeats for each further redirect; a
                            // redirect with no message stops with neither an error nor navigation.
                            result.exception.message?.let { url ->
                                validateProtocol(url)
                            }
                        }
                        else -> {
                            mErrorMessage.value = Event(result.exception)
                        }
                    }
                }
                else -> {}
            }
        }

        mErrorMessage.addSource(checkAvailableServersResult) {
            when (it) {
                is Result.Error -> mErrorMessage.value = Event(it.exception)
                else -> {}
            }
        }
    }

    fun isLoading(): MediatorLiveData<Boolean> = isLoading

    fun isPublicServerTextViewVisible(): LiveData<Boolean> = mIsPublicServerTextViewVisible

    fun getOnContinuePressedAction(): LiveData<Event<Unit>> = _onContinuePressedAction

    fun getOnPublicServersPressedAction(): LiveData<Event<Unit>> = _onPublicServersPressedAction

    fun getNavigateToPhoneLoginActivityAction(): LiveData<Event<String>> =
        _navigateToPhoneLoginActivityAction


    /**
     * A new Event instance is posted per click, so repeated clicks still emit distinct values.
     */
    override fun onContinueButtonClicked() {
        _onContinuePressedAction.value = Event(Unit)
    }

    override fun onPublicServersTextViewClicked() {
        _onPublicServersPressedAction.value = Event(Unit)
    }

    /**
     * Also called from the redirect handling in init, so user input and redirects share the same
     * check.
     */
    fun validateProtocol(serverAddress: String) {
        checkProtocolEvent.value = serverAddress
    }

    fun setServerUrl(newServerUrl: String) {
        serverUrl.setValueIfNew(newServerUrl)
    }

}
