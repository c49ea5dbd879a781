/*
 * Loads an editable task and tracks its favorite flag for the task screen. `init` builds the task,
 * capability and field managers, then pushes download parameters into `downloadTaskEvent`. The
 * single `downloadTaskResult` stream fans out into error, success, finish and loading LiveData. A
 * permanent observer forwards each result's clause to the fields manager. `init` must run before
 * `refresh`, which dereferences the managers with `!!`.
 */
package ru.gs.sscclient.domain.task

import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.activities.task.capabilities.CapabilitiesManager
import ru.gs.sscclient.activities.task.capabilities.CapabilityMode
import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.activities.task.fieldblocks.FieldsManager
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause
import ru.gs.sscclient.arch.data.tasks.TasksRepository
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.data

class TaskViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    taskDownloadUseCase: TaskDownloadUseCase,
    private val tasksRepository: TasksRepository
) : BaseViewModel() {
    /**
     * Kept across `init` calls: `init` creates it only when null, while `reinitialise` always
     * replaces it.
     */
    var task: EditableTask? = null
    var fieldsManager: FieldsManager? = null
    var capabilitiesManager: CapabilitiesManager? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * These three read 0 while no task exists.
     */
    val taskId: Int get() = task?.taskId ?: 0
    val taskNo: Int get() = task?.taskNo ?: 0
    val draftId: Long get() = task?._Id ?: 0

    var isChangesUploaded: Boolean = false

    /**
     * LiveData for the Favorite boolean that can be edited
     */
    val mFavoriteState = MutableLiveData<Boolean>()

    val favoriteState: LiveData<Boolean> get() = mFavoriteState


    private val downloadTaskEvent =
        MutableLiveData<Event<TaskDownloadParameters>>()

    /**
     * `switchMap` drops the previous download flow whenever a new event arrives, so only the
     * latest download's results reach the derived streams.
     */
    private val downloadTaskResult: LiveData<Result<UpdateClause>> =
        downloadTaskEvent.switchMap { event ->
            taskDownloadUseCase(event.peekContent()).asLiveData()
        }

    /**
     * Emits only for errors whose exception is a `TaskDownloadException`, carrying its error list;
     * other errors, Loading and successes emit nothing.
     */
    val downloadingFinishWithErrors: LiveData<Event<List<Throwable>>> =
        downloadTaskResult.switchMap {
            liveData {
                if (it is Result.Error) {
                    val ex = it.exception
                    if (ex is TaskDownloadException)
                        emit(Event(ex.errors))
                }
            }
        }

    /**
     * On any success, posts the favorite state: the task's flag (null read as false) when `taskId`
     * is nonzero, otherwise false. It emits Unit only for the `MEDIA_LOADED` clause.
     */
    val downloadingFinishWithSuccess: LiveData<Unit> = downloadTaskResult.switchMap {
        liveData {
            if (it is Result.Success) {
                task?.let {
                    if (it.taskId != 0)
                        mFavoriteState.postValue(
                            it.isFavorite() ?: false
                        )
                    else
                        mFavoriteState.postValue(false)
                }
                if (it.data == UpdateClause.MEDIA_LOADED)
                    emit(Unit)
            }
        }
    }

    /**
     * Marks the end of a download: once media is loaded, or on any error. Loading and other
     * success clauses emit nothing.
     */
    val downloadingFinish: LiveData<Unit> = downloadTaskResult.switchMap { result ->
        liveData {
            if (result is Result.Success) {
                if (result.data == UpdateClause.MEDIA_LOADED)
                    emit(Unit)
            } else if (result is Result.Error) {
                emit(Unit)
            }
        }
    }

    /**
     * Is in loading state.
     */
    fun isLoading() = isLoading

    /**
     * True only while the latest result is Loading.
     */
    private val isLoading = downloadTaskResult.map { it is Result.Loading }

    /**
     * Results whose `data` is null are skipped, and nothing happens while `fieldsManager` is null.
     */
    private val mNotifyHasUpdateObserver = Observer { result: Result<UpdateClause> ->
        result.data?.let { type -> fieldsManager?.notifyHasUpdate(type) }
    }

    init {
        // `observeForever` keeps `downloadTaskResult` active without a UI observer, so the fields
        // manager sees every clause; it is removed in `onCleared`.
        downloadTaskResult.observeForever(mNotifyHasUpdateObserver)
    }

    fun init(taskId: Int, draftId: Long, taskActivity: TaskActivity, viewGroup: ViewGroup) {
        if (task == null) {
            task = EditableTask(draftId, taskId)
        }
        // Ghost accounts get `ALL_ALLOWED`; every other account gets `NORMAL`.
        capabilitiesManager = if (AppAccount.get().isGhost) {
            CapabilitiesManager(AppAccount.get(), task, CapabilityMode.ALL_ALLOWED)
        } else {
            CapabilitiesManager(AppAccount.get(), task, CapabilityMode.NORMAL)
        }
        fieldsManager = FieldsManager(
            compositeDisposable,
            taskActivity,
            viewGroup,
            task,
            capabilitiesManager
        )



        // A completely downloaded task sends no event, so no new download results follow from this
        // call.
        if (!task!!.isCompletelyDownloaded) {
            val parameters =
                TaskDownloadParameters(task!!, capabilitiesManager!!, fieldsManager!!)
            // Setting `value` directly requires the main thread.
            downloadTaskEvent.value = Event(parameters)
        }
    }

    /**
     * Swaps only the task; the managers keep the old task until `init` builds new ones.
     */
    fun reinitialise(taskId: Int, draftId: Long) {
        task = EditableTask(draftId, taskId)
    }

    override fun onCleared() {
        super.onCleared()
        downloadTaskResult.removeObserver(mNotifyHasUpdateObserver)
        // Disposes the subscriptions that were handed to `FieldsManager`.
        compositeDisposable.clear()
    }

    fun refresh() {
        // `postValue` allows calls from any thread; this throws if `init` never ran.
        downloadTaskEvent.postValue(
            Event(
                TaskDownloadParameters(
                    task!!,
                    capabilitiesManager!!,
                    fieldsManager!!
                )
            )
        )
    }

    fun makeFavorite() {
        task?.let { task ->
            viewModelScope.launch(ioDispatcher) {
                try {
                    // An unset state counts as not favorite, so the call adds the favorite.
                    val state = favoriteState.value ?: false
                    val result = if (state)
                        tasksRepository.deleteFavorite(task.taskId)
                    else
                        tasksRepository.makeFavorite(task.taskId)

                    if (result is Result.Success) {
                        if (state)
                            mSnackbarMessageEvent.postValue(Event(R.string.removed_from_favorites))
                        else
                            mSnackbarMessageEvent.postValue(Event(R.string.added_to_favorites))
                        // The local state flips only after the repository reports success.
                        mFavoriteState.postValue(!state)
                    } else if (result is Result.Error) {
                        mErrorMessage.postValue(Event(result.exception))
                    }
                } catch (ex: Exception) {
                    FileLog.e(ex)
                    mErrorMessage.postValue(Event(ex))
                }
            }
        }
    }

}
