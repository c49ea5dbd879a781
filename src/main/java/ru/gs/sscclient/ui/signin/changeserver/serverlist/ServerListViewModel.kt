/*
 * Backs the server list screen: it loads the list through LoadServersUseCase and routes each
 * result either to the shown list or to an error. It also checks a typed server address before
 * choosing it. validationProtocol runs local checks first and only then posts to
 * checkProtocolEvent, whose switchMap runs CheckProtocolUseCase. A RedirectException feeds its
 * message back in as the next address, any other error becomes errorText, and a success emits the
 * chosen server and a dismiss event. A row click chooses a server directly, without the check.
 */
package ru.gs.sscclient.ui.signin.changeserver.serverlist

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import io.ktor.http.Url
import javax.inject.Inject
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.sscclient.R
import ru.gs.sscclient.domain.auth.CheckProtocolUseCase
import ru.gs.sscclient.domain.auth.LoadServersUseCase
import ru.gs.sscclient.domain.auth.RedirectException
import ru.gs.sscclient.mngrs.AppResources
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter
import ru.gs.sscclient.ui.base.auth.loadlist.BaseLoadListViewModel
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment.Server
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class ServerListViewModel @Inject constructor(
    private val loadServerListUseCase: LoadServersUseCase,
    private val checkProtocolUseCase: CheckProtocolUseCase,
    private val networkUtils: NetworkUtils,
    private val exceptionFormatter: ExceptionFormatter
) : BaseLoadListViewModel(), ServerListActions {

    private val mServerChosenAction = MediatorLiveData<Event<ServersListFragment.Server>>()
    val serverChosenAction : LiveData<Event<ServersListFragment.Server>> = mServerChosenAction
    private val mOpenDetermineServerDialogAction = MediatorLiveData<Event<Unit>>()
    val openDetermineServerDialogAction : LiveData<Event<Unit>> = mOpenDetermineServerDialogAction
    private val mErrorText = MediatorLiveData<Event<String>>()
    val errorText : LiveData<Event<String>> = mErrorText
    private val mDismissEvent = MutableLiveData<Event<Unit>>()
    val dismissDialogEvent : LiveData<Event<Unit>> = mDismissEvent
    private var checkProtocolEvent = MutableLiveData<String>()
    /**
     * The check runs only while errorText or serverChosenAction has an active observer, because a
     * MediatorLiveData observes its sources only while it is itself observed.
     */
    private val checkProtocolResult: LiveData<Result<Url>>

    init {
        // switchMap drops the result of an earlier address once a new one is posted, so only the
        // latest check reaches errorText or the chosen server.
        checkProtocolResult = checkProtocolEvent.switchMap { serverUrl ->
            checkProtocolUseCase(serverUrl).asLiveData()
        }
        loadListResult = loadServerListUseCase.observe()
        mObservableList.addSource(loadListResult) { listResult: Result<ArrayList<Any>> ->
            (listResult as? Result.Success)?.data?.let { mObservableList.value = it }
        }
        mErrorMessage.addSource(loadListResult) { listResult: Result<ArrayList<Any>> ->
            (listResult as? Result.Error)?.let { mErrorMessage.value = Event(it.exception) }
        }
        mErrorText.addSource(checkProtocolResult) {
            (it as? Result.Error)?.let { error ->
                if (error.exception is RedirectException) {
                    // Redirects form a chain: the exception message is treated as the new address
                    // and checked again. A null message ends the chain without showing any error.
                    error.exception.message?.let { url -> checkProtocolEvent.value = url }
                } else {
                    mErrorText.value = Event(exceptionFormatter.format(error.exception))
                }
            }
        }
        mServerChosenAction.addSource(checkProtocolResult) {
            (it as? Result.Success)?.let { result ->
                result.data?.let { url ->
                    mServerChosenAction.value = Event(Server(url.toString(), "Chosen server of user"))
                    mDismissEvent.value = Event(Unit)
                }
            }
        }
    }

    override fun loadData(url: String) {
        // Stores the address in the inherited serverUrl before starting the load. The result comes
        // back through loadListResult, which init already observes.
        serverUrl = url
        loadServerListUseCase.execute(url)
    }

    /**
     * Every list result, success or error, maps to false, so the refresh indicator stops when any
     * result arrives. A new LiveData is built on each read of this property.
     */
    override val swipeRefreshing: LiveData<Boolean>
        get() = loadListResult.map { false }

    /**
     * The checks run in order and the first failure sets errorText: no network, then an empty
     * value, then no dot, then a space. For example, "a b.c" passes the dot check and fails on the
     * space.
     */
    fun validationProtocol(serverUrl: String){
        if (!networkUtils.hasNetworkConnection()) {
            mErrorText.value = Event(AppResources.getResources().getString(R.string.connect_to_internet_and_try_again))
        } else if (TextUtils.isEmpty(serverUrl)) {
            mErrorText.value = Event(AppResources.getResources().getString(R.string.error_field_required))
        } else if (!serverUrl.contains(".")) {
            mErrorText.value = Event(AppResources.getResources().getString(R.string.error_invalid_server))
        } else if(serverUrl.contains(" ")){
            mErrorText.value = Event(AppResources.getResources().getString(R.string.error_invalid_server_space))
        } else {
            checkProtocolEvent.value = serverUrl
        }
    }

    /** After a failed load, the list offers its add-server row (a String item), once. */
    fun showAddServerItemIfNeed() {
        // Appends an empty String, which the adapter shows as the add-server row. It posts a new
        // copy instead of changing the current list in place.
        val list = mObservableList.value.orEmpty()
        if (list.none { it is String }) mObservableList.value = ArrayList(list + "")
    }
    override fun onServerRowClicked(server: Server) {
        // Unlike a typed address, a clicked row skips the protocol check and sends no dismiss
        // event.
        mServerChosenAction.value = Event(server)
    }

    override fun openDetermineServerDialog() {
        mOpenDetermineServerDialogAction.value = Event(Unit)
    }
}
