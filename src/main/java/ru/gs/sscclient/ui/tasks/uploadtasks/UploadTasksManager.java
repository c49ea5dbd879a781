/*
 * Keeps the signed-in account's queue of task and draft uploads, stored in DB.TASKS_UPLOAD_WORKS,
 * and exposes it to the UI as LiveData. Each enqueue gives a work one of two states: BLOCKED while
 * any FAILED or BLOCKED work exists, otherwise ENQUEUED. It then saves the work, refreshes a
 * stored count of unfinished works and asks UploadTasksWorker to start. The worker reports back
 * through four broadcasts that feed running state, progress, errors and per-work state. A
 * connectivity broadcast and a countdown with a growing delay both re-enqueue the first blocked
 * work. One shared instance is built under sLock, database work runs on taskScheduler, and
 * stopWorking tears everything down so the next getInstance builds a fresh manager.
 */
package ru.gs.sscclient.ui.tasks.uploadtasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.domain.internal.DefaultScheduler;
import ru.gs.sscclient.domain.internal.Scheduler;
import ru.gs.sscclient.jext.multi.UploadTaskWorkInfo;
import ru.gs.sscclient.jext.multi.UploadTasksInfoList;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.tasks.TaskDataType;
import ru.gs.sscclient.utils.ExtensionsKt;
import ru.gs.sscclient.utils.logs.FileLog;
import ru.gs.sscclient.worker.UploadTaskWorkData;
import ru.gs.sscclient.worker.UploadTasksWorker;

/**
 * Holds its LiveData, timer and error map per instance, while the instance references and the
 * account are static so the broadcast receivers and background tasks all reach the same values.
 */
public class UploadTasksManager {

    private static final String TAG = "UploadTasksManager";

    /**
     * Guards creating and looking up the shared instance, and the reads of mErrors in getErrorBy.
     */
    private static final Object sLock = new Object();

    /**
     * The instance built by initialize; sDelegatedInstance is then pointed at it, and stopWorking
     * clears both.
     */
    private static UploadTasksManager sDefaultInstance;

    /**
     * Returned ahead of sDefaultInstance by getInstance(); after initialize both refer to the same
     * object.
     */
    private static UploadTasksManager sDelegatedInstance;

    /**
     * Static so the background lambdas can read it; while it is null every queue operation here
     * returns early without touching the database.
     */
    private static AppAccount sAccount;

    private final Scheduler taskScheduler = DefaultScheduler.INSTANCE;

    /**
     * At most one countdown is kept: startTimer cancels the previous one before replacing it, and
     * tryAgain and the connectivity receiver cancel it before enqueuing by hand.
     */
    private UploadTaskCountDownTimer timer;

    private final List<BroadcastReceiver> mReceivers = new ArrayList<>();

    @NonNull
    private final Context appContext;

    /**
     * Filled from UPLOAD_FINISHED broadcasts and cleared in onSuccess; lookups depend on
     * UploadTaskWorkInfo's equals and hashCode.
     */
    private final HashMap<UploadTaskWorkInfo, Throwable> mErrors = new HashMap<>();

    private final SimpleDateFormat hoursMinutesFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Counts countdown expiries since the last success and selects the delay in getIntervalDelay;
     * onSuccess resets it to 0.
     */
    public long tryingCount = 0;

    /**
     * Latest progress or state of whichever work changed last; getTaskUploadDataLiveDataBy filters
     * it per task.
     */
    private final MutableLiveData<UploadTaskWorkData> mCurrentUploadingTask = new MutableLiveData<>();

    private final MediatorLiveData<UploadTaskRunningInfo.RunningState> mServiceStateLiveData
            = new MediatorLiveData<>();

    /**
     * Works of the account other than CANCELLED and SUCCEEDED, reloaded from the database each
     * time mStateHasBeenChanged emits.
     */
    private final MediatorLiveData<List<UploadTaskWorkInfo>>mQueueLiveData
            = new MediatorLiveData<>();

    /**
     * Used only as a trigger: any posted state makes mQueueLiveData reload the whole list.
     */
    private final MutableLiveData<UploadTaskWorkInfo.State> mStateHasBeenChanged
            = new MutableLiveData<>();

    /**
     * Holds the text shown before the first timer tick; later values come from the countdown's
     * tick callback.
     */
    private final MutableLiveData<String> mRemainingSecondsLiveData
            = new MutableLiveData<>("00:00");

    /**
     * Runs inside getInstance's lock, so the receivers are registered on the calling thread and
     * the recovery pass below is handed to the scheduler.
     */
    private UploadTasksManager(@NonNull Context appContext) {
        this.appContext = appContext;
        sAccount = AppAccount.get();
        registerReceivers(appContext);
        taskScheduler.execute(()->{
            if (sAccount == null) return;
            long accountKey = sAccount.get_Id();
            UploadTasksInfoList list = new UploadTasksInfoList(accountKey);
            list.fillAllExcept(UploadTaskWorkInfo.State.CANCELLED, UploadTaskWorkInfo.State.SUCCEEDED);
            List<UploadTaskWorkInfo> items = list.getItems();
            // Computed before the loop, because the loop rewrites RUNNING items and the answer
            // must reflect the states as loaded.
            boolean isThereBlockedWorks = items.stream().
                    anyMatch(uploadTaskWorkInfo -> uploadTaskWorkInfo.getState() == UploadTaskWorkInfo.State.BLOCKED);
            // With no unfinished works left, the account's finished rows are removed so the table
            // does not keep growing with them.
            if (items.isEmpty())
                DB.TASKS_UPLOAD_WORKS.deleteBy(accountKey, UploadTaskWorkInfo.State.SUCCEEDED, UploadTaskWorkInfo.State.CANCELLED);
            // A RUNNING row at start-up belongs to a worker that is no longer running. It is reset
            // to BLOCKED when any blocked work exists, otherwise to ENQUEUED. Example: [RUNNING A,
            // BLOCKED B] leaves A BLOCKED. Each FAILED row posts the FAILED service state.
            for (UploadTaskWorkInfo item : items)
                if (item.getState() == UploadTaskWorkInfo.State.FAILED)
                    mServiceStateLiveData.postValue(UploadTaskRunningInfo.RunningState.FAILED);
                else if (item.getState() == UploadTaskWorkInfo.State.RUNNING) {
                    if (isThereBlockedWorks) item.setState(UploadTaskWorkInfo.State.BLOCKED);
                    else item.setState(UploadTaskWorkInfo.State.ENQUEUED);
                    item.saveToDb();
                }

            // Posts the in-memory items, so the list already shows the reset states.
            mQueueLiveData.postValue(items);
            // Resumes the first unfinished work through uploadEnqueue, which decides its state
            // again and starts the worker.
            UploadTaskWorkInfo notFinishedWork = DB.TASKS_UPLOAD_WORKS.getFirstNotFinishedWork(accountKey);
            if (notFinishedWork != null){
                uploadEnqueue(notFinishedWork.getTaskId(), notFinishedWork.isDraft());
            }
        });
        // As a MediatorLiveData source, the reload runs only while mQueueLiveData has active
        // observers.
        mQueueLiveData.addSource(mStateHasBeenChanged, state -> {
            taskScheduler.execute(()->{
                if (sAccount == null) return;
                long accountKey = sAccount.get_Id();
                UploadTasksInfoList list = new UploadTasksInfoList(accountKey);
                list.fillAllExcept(UploadTaskWorkInfo.State.CANCELLED, UploadTaskWorkInfo.State.SUCCEEDED);
                mQueueLiveData.postValue(list.getItems());
            });
        });
    }

    public LiveData<List<UploadTaskWorkInfo>> getQueueLiveData() {
        return mQueueLiveData;
    }

    public LiveData<String> getRemainingSecondsBeforeLaunchLiveData() {
        return mRemainingSecondsLiveData;
    }

    /**
     * Each call makes a new mediator that forwards a change only when it belongs to this task;
     * otherwise it loads this task's own row, so the result still gets a value.
     */
    @MainThread
    @NonNull
    public LiveData<UploadTaskWorkData> getTaskUploadDataLiveDataBy(@NonNull EditableTask task){
        MediatorLiveData<UploadTaskWorkData> result = new MediatorLiveData<>();
        result.addSource(mCurrentUploadingTask, new Observer<UploadTaskWorkData>() {

            void executeFromBd(){
                taskScheduler.execute(()->{
                    if (sAccount == null) return;
                    // A task with taskId 0 is looked up as a draft under its presented id, the
                    // same key uploadEnqueue(EditableTask) and cancelByTask use.
                    UploadTaskWorkInfo uploadWorkById = DB.TASKS_UPLOAD_WORKS.getUploadWorkById(AppAccount.get().get_Id(),
                            task.getPresentedTaskId(), task.getTaskId() == 0);
                    if (uploadWorkById != null){
                        // Posted rather than set because this runs on the scheduler thread.
                        result.postValue(new UploadTaskWorkData(0, uploadWorkById));
                    }
                });
            }

            @Override
            public void onChanged(UploadTaskWorkData data) {
                // Drafts are matched by the task's get_Id() and sent tasks by getTaskId().
                // Example: a draft work with taskId 5 is forwarded for a task whose get_Id() is 5,
                // while a work for task 7 makes this task read its own row instead.
                if (data.getTaskWorkInfo().isDraft()){
                    if (data.getTaskWorkInfo().getTaskId() == task.get_Id())
                        result.setValue(data);
                    else
                        executeFromBd();
                } else {
                    if (data.getTaskWorkInfo().getTaskId() == task.getTaskId())
                        result.setValue(data);
                    else
                        executeFromBd();
                }
            }
        });
        return result;
    }

    @NonNull
    @MainThread
    public LiveData<UploadTaskRunningInfo> getServiceRunningInfoLiveData(){
        // Each running state is mapped through the ExtensionsKt helper to an UploadTaskRunningInfo
        // carrying the stored count, read at mapping time.
        return ExtensionsKt.dedupedMappedLiveDataFor(mServiceStateLiveData, runningState ->
                new UploadTaskRunningInfo(getUploadsCount(), runningState));
    }

    private int getUploadsCount(){
        // Written by invalidateCountOfWorks under the same literal key, trailing space included,
        // so both literals must stay identical; 0 before any write.
        return MyApp.getGeneralPreference().getInt("UPLOADS_COUNT ", 0);
    }

    @NonNull
    public Throwable getErrorBy(@NonNull UploadTaskWorkInfo workInfo){
        synchronized (sLock) {
            Throwable errorBy = mErrors.get(workInfo);
            return errorBy != null
                    ? errorBy
                    : new Throwable(appContext.getString(R.string.unknown_exception));
        }
    }

    @AnyThread
    @NonNull
    public static UploadTasksManager getInstance(@NonNull Context context) {
        synchronized (sLock) {
            UploadTasksManager uploadTasksManager = getInstance();
            if (uploadTasksManager == null) {
                Context appContext = context.getApplicationContext();
                initialize(appContext);
                // Calls itself again after initialize; Java monitors are reentrant, so the nested
                // lock succeeds and the lookup now finds the instance.
                uploadTasksManager = UploadTasksManager.getInstance(appContext);
            }
            // Retries the account lookup, because the constructor may have run while
            // AppAccount.get() returned null.
            if (sAccount == null){
                sAccount = AppAccount.get();
            }
            return uploadTasksManager;
        }
    }

    @AnyThread
    @Nullable
    private static UploadTasksManager getInstance() {
        synchronized (sLock) {
            if (sDelegatedInstance != null)
                return sDelegatedInstance;
            return sDefaultInstance;
        }
    }

    /**
     * Coming from getInstance(Context) both fields are null, so a new manager is created and
     * delegated to. The exception is thrown only if both are already set.
     */
    private static void initialize(@NonNull Context context) {
        synchronized (sLock) {
            if (sDelegatedInstance != null && sDefaultInstance != null)
                throw new IllegalStateException("UploadTasksManager is already initialized.");
            else if (sDelegatedInstance == null) {
                if (sDefaultInstance == null)
                    sDefaultInstance = new UploadTasksManager(context);
                sDelegatedInstance = sDefaultInstance;
            }
        }
    }

    /**
     * Only the first work is enqueued here. The toast is posted to the main thread because callers
     * run this on the scheduler thread.
     */
    private void uploadEnqueue(@NonNull List<UploadTaskWorkInfo> drafts){
        if (drafts.isEmpty()){
            taskScheduler.postToMainThread(() ->
                    Toast.makeText(appContext, appContext.getString(R.string.data_does_not_exist),
                    Toast.LENGTH_LONG).show());
        } else {
            UploadTaskWorkInfo workInfo = drafts.get(0);
            uploadEnqueue(workInfo.getTaskId(), workInfo.isDraft());
        }
    }

    public void uploadEnqueue(@NonNull EditableTask task){
        // Keyed by the presented id, with taskId 0 marking a draft.
        uploadEnqueue(task.getPresentedTaskId(), task.getTaskId() == 0);
    }

    /**
     * Runs database calls on the caller's thread; the calls inside this class come from scheduler
     * tasks.
     */
    public void uploadEnqueue(long taskKey, boolean isDraft){
        if (sAccount == null)return;
        long accountKey = sAccount.get_Id();
        UploadTaskWorkInfo workInfo = DB.TASKS_UPLOAD_WORKS.getUploadWorkById(accountKey, taskKey, isDraft);
        if (workInfo == null) {
            workInfo = new UploadTaskWorkInfo(taskKey, isDraft, UploadTaskWorkInfo.State.ENQUEUED);
        } else {
            FileLog.i( "UploadTasksManager: upload async task: " + taskKey + " called on " + Thread.currentThread().getName());
            // A FAILED work is saved as ENQUEUED before the FAILED/BLOCKED query below, so its own
            // old FAILED row does not count against it.
            if (workInfo.getState() == UploadTaskWorkInfo.State.FAILED){
                workInfo.setState(UploadTaskWorkInfo.State.ENQUEUED);
                workInfo.saveToDb();
                UploadTasksInfoList queue = new UploadTasksInfoList(accountKey);
                queue.queueWhichBlocked();
            } else if (workInfo.getState() == UploadTaskWorkInfo.State.SUCCEEDED || workInfo.getState() == UploadTaskWorkInfo.State.CANCELLED){
                DB.TASKS_UPLOAD_WORKS.deleteBy(accountKey, workInfo.getTaskId());
                workInfo = new UploadTaskWorkInfo(taskKey, isDraft, UploadTaskWorkInfo.State.ENQUEUED);
            } else if (workInfo.getState() != UploadTaskWorkInfo.State.BLOCKED)
                workInfo.setState(UploadTaskWorkInfo.State.ENQUEUED);
        }
        // This decision overrides the branches above. Any FAILED or BLOCKED saved row, including
        // this work's own row if it is BLOCKED, makes it BLOCKED; otherwise it becomes ENQUEUED.
        List<? extends UploadTaskWorkInfo> blockedQueue = DB.TASKS_UPLOAD_WORKS.getEntriesAllBy(accountKey,
                new UploadTaskWorkInfo.State[]{UploadTaskWorkInfo.State.FAILED, UploadTaskWorkInfo.State.BLOCKED});
        if (!blockedQueue.isEmpty())
            workInfo.setState(UploadTaskWorkInfo.State.BLOCKED);
        else
            workInfo.setState(UploadTaskWorkInfo.State.ENQUEUED);
        workInfo.saveToDb();
        // Triggers a queue reload, then refreshes the stored count before the current data is
        // published.
        setState(workInfo.getState());
        invalidateCountOfWorks(sAccount);
        setCurrentTaskUploadData(new UploadTaskWorkData(0, workInfo));
        FileLog.i( "UploadTasksManager: Start service for " + workInfo.getTaskId());
        // The worker is started on the main thread, even when the enqueue ran on the scheduler.
        taskScheduler.postToMainThread(()->
                UploadTasksWorker.startUploading(appContext));
    }

    public void uploadAllDrafts(){
        // mapTaskToWorks saves a row for every filled draft, then the first one is enqueued.
        taskScheduler.execute(()-> uploadEnqueue(mapTaskToWorks(DB.TASKS.getFilledDrafts())));
    }

    public void uploadAllTasks(@NonNull TaskDataType taskDataType){
        taskScheduler.execute(()-> uploadEnqueue(mapTaskToWorks(DB.TASKS.getUpdates(taskDataType))));
    }

    @MainThread
    public void tryAgain() {
        // Cancels any pending countdown before enqueuing the first FAILED or BLOCKED work, so the
        // countdown does not enqueue a second time later.
        taskScheduler.execute(()->{
            UploadTaskCountDownTimer localTimer = timer;
            if (localTimer != null) localTimer.cancel();
            if (sAccount == null) return;
            UploadTaskWorkInfo blockedUploadWork = DB.TASKS_UPLOAD_WORKS.getFirstFailedOrBlockedUploadWork(sAccount.get_Id());
            if (blockedUploadWork != null)
                uploadEnqueue(blockedUploadWork.getTaskId(), blockedUploadWork.isDraft());
        });
    }

    public void cancelByTask(@NonNull EditableTask task){
        taskScheduler.execute(()->{
            if (sAccount == null) return;
            long accountKey = sAccount.get_Id();
            // A missing row yields null, which cancelByWorkInfo ignores.
            cancelByWorkInfo(DB.TASKS_UPLOAD_WORKS.getUploadWorkById(accountKey, task.getPresentedTaskId(), task.getTaskId() == 0));
        });
    }

    public void cancelAllDrafts(){
        taskScheduler.execute(()->{
            if (sAccount == null)return;
            long accountKey = sAccount.get_Id();
            // Collects the account's ENQUEUED, BLOCKED and FAILED works fetched with the true
            // flag; each cancel then schedules its own task.
            List<? extends UploadTaskWorkInfo> queue = DB.TASKS_UPLOAD_WORKS.getEntriesAllBy(accountKey, true,
                    new UploadTaskWorkInfo.State[]{UploadTaskWorkInfo.State.ENQUEUED,
                    UploadTaskWorkInfo.State.BLOCKED, UploadTaskWorkInfo.State.FAILED});
            for (UploadTaskWorkInfo workInfo : queue)
                cancelByWorkInfo(workInfo);
        });
    }

    @MainThread
    public void cancelByWorkInfo(@Nullable UploadTaskWorkInfo workInfo){
        taskScheduler.execute(()-> {
            if (sAccount == null || workInfo == null) return;
            long accountKey = sAccount.get_Id();
            // A running upload is left alone; only the worker can end it.
            if (workInfo.getState() == UploadTaskWorkInfo.State.RUNNING) return;
            // Cancelling a FAILED work first enqueues the first blocked work, so the queue it was
            // holding back can continue.
            if (workInfo.getState() == UploadTaskWorkInfo.State.FAILED) {
                UploadTaskWorkInfo blockedUploadWork = DB.TASKS_UPLOAD_WORKS.getFirsBlockedUploadWork(accountKey);
                if (blockedUploadWork != null)
                    uploadEnqueue(blockedUploadWork.getTaskId(), blockedUploadWork.isDraft());
            }
            workInfo.setState(UploadTaskWorkInfo.State.CANCELLED);
            workInfo.saveToDb();
            setState(workInfo.getState());
            invalidateCountOfWorks(sAccount);
            // With the count at 0 and the service not RUNNING, the state becomes NOT_RUNNING.
            // Otherwise the current state is re-posted so the mapping in
            // getServiceRunningInfoLiveData runs again with the new count.
            if (getUploadsCount() == 0 && mServiceStateLiveData.getValue() != UploadTaskRunningInfo.RunningState.RUNNING)
                mServiceStateLiveData.postValue(UploadTaskRunningInfo.RunningState.NOT_RUNNING);
            else
                mServiceStateLiveData.postValue(mServiceStateLiveData.getValue());
            // Lets per-task LiveData from getTaskUploadDataLiveDataBy show the cancelled state.
            this.mCurrentUploadingTask.postValue(new UploadTaskWorkData(0, workInfo));
        });
    }

    @MainThread
    private void setCurrentTaskUploadData(UploadTaskWorkData workData) {
        // postValue lets uploadEnqueue call this from the scheduler thread despite the annotation.
        mCurrentUploadingTask.postValue(workData);
    }

    @MainThread
    private void setWaitingInternetConnection(){
        // Uses setValue, so it must be called on the main thread; receivers registered without a
        // handler run there.
        mServiceStateLiveData.setValue(UploadTaskRunningInfo.RunningState.WAITING_CONNECTION);
    }
    @MainThread
    private void setState(UploadTaskWorkInfo.State state) {
       // Posted, because uploadEnqueue and cancelByWorkInfo call this off the main thread.
       mStateHasBeenChanged.postValue(state);
    }

    /**
     * PLANNED_LAUNCH starts the countdown first; in every case the final setValue publishes the
     * received state.
     */
    private void setRunningState(UploadTaskRunningInfo.RunningState state){
        if (state.equals(UploadTaskRunningInfo.RunningState.PLANNED_LAUNCH))
            startTimer();
        else if (state.equals(UploadTaskRunningInfo.RunningState.WAITING_CONNECTION))
            setWaitingInternetConnection();
        mServiceStateLiveData.setValue(state);
    }

    @MainThread
    private void putErrorToMap(@NonNull UploadTaskWorkError workError){
        // A later error for the same work replaces the earlier one.
        mErrors.put(workError.getWorkInfo(), workError.getError());
    }

    /**
     * The delay doubles with each expiry from 1 minute and stops growing at 32 minutes once
     * tryingCount reaches 5. Example: tryingCount 3 gives 1000*60*8 = 480000 ms.
     */
    private long getIntervalDelay() {
        long delay = 1000*60;
        if (tryingCount == 0) {
            delay = 1000*60;
        }
        else if (tryingCount == 1){
            delay = 1000*60*2;
        } else if (tryingCount == 2){
            delay = 1000*60*4;
        } else if (tryingCount == 3){
            delay = 1000*60*8;
        } else if (tryingCount == 4){
            delay = 1000*60*16;
        } else {
            delay = 1000*60*32;
        }
        return delay;
    }

    @MainThread
    private void onSuccess(UploadTaskWorkInfo workInfo){
        taskScheduler.execute(()->{
            if (sAccount == null)return;
            if (getUploadsCount() == 0) mServiceStateLiveData.postValue(UploadTaskRunningInfo.RunningState.NOT_RUNNING);
            else mServiceStateLiveData.postValue(mServiceStateLiveData.getValue());
            mCurrentUploadingTask.postValue(new UploadTaskWorkData(0, workInfo));
            mErrors.remove(workInfo);
            tryingCount = 0;
        });
    }

    private void invalidateCountOfWorks(@NonNull AppAccount account){
        long accountKey = account.get_Id();
        // SharedPreferences apply updates the in-memory value at once, so getUploadsCount sees the
        // new size right after this call.
        int size = DB.TASKS_UPLOAD_WORKS.getNotFinishedWorks(accountKey).size();
        MyApp.getGeneralPreference().edit().putInt("UPLOADS_COUNT ", size).apply();
    }

    @MainThread
    private void startTimer() {
        if (sAccount == null) return;
        UploadTaskCountDownTimer localTimer = timer;
        if (localTimer != null) localTimer.cancel();
        UploadTaskCountDownTimer result = new UploadTaskCountDownTimer(getIntervalDelay(), 1000, () -> {
                tryingCount++;
                taskScheduler.execute(()->{
                    // The account is copied into a local before the check, because stopWorking can
                    // clear sAccount at any time.
                    AppAccount account = sAccount;
                    if (account == null) return;
                    UploadTaskWorkInfo blockedUploadWork = DB.TASKS_UPLOAD_WORKS.getFirsBlockedUploadWork(account.get_Id());
                    if (blockedUploadWork != null)
                        uploadEnqueue(blockedUploadWork.getTaskId(), blockedUploadWork.isDraft());
                });
        }, (String secondsString) -> {
            mRemainingSecondsLiveData.setValue(secondsString);
            return true;
        });
        result.start();
        timer = result;
    }

    @MainThread
    public void stopWorking(){
        mServiceStateLiveData.postValue(UploadTaskRunningInfo.RunningState.NOT_RUNNING);
        UploadTaskCountDownTimer localTimer = timer;
        if (localTimer != null) localTimer.cancel();
        // Every receiver added in registerReceivers is unregistered. Clearing the list keeps a
        // second call from unregistering again, which Android rejects with
        // IllegalArgumentException.
        for (BroadcastReceiver receiver : mReceivers)
            appContext.unregisterReceiver(receiver);
        mReceivers.clear();
        // With these cleared, the next getInstance builds a fresh manager and registers new
        // receivers.
        sDefaultInstance = null;
        sDelegatedInstance = null;
        sAccount = null;
        taskScheduler.postToMainThread(()-> UploadTasksWorker.stopUploading(appContext));
    }

    public String getNextDelayedWorkTime(){
        // Wall-clock time of the next delayed launch for the current tryingCount. Example: at
        // 10:15 with tryingCount 1 it returns "10:17".
        return hoursMinutesFormat.format(new Date(System.currentTimeMillis() + getIntervalDelay()));
    }

    /**
     * Keeps the input order and returns each task's existing work, or a newly saved ENQUEUED one;
     * with no account the result is empty.
     */
    private List<UploadTaskWorkInfo> mapTaskToWorks(List<EditableTask> drafts){
        if (sAccount == null) return CollectionsKt.emptyList();
        return CollectionsKt.map(drafts, task->{
            UploadTaskWorkInfo uploadWorkById = DB.TASKS_UPLOAD_WORKS.getUploadWorkById(sAccount.get_Id(), task.getPresentedTaskId(), task.getTaskId() == 0);
            if (uploadWorkById == null) {
                uploadWorkById = new UploadTaskWorkInfo(task.getPresentedTaskId(), task.getTaskId() == 0, UploadTaskWorkInfo.State.ENQUEUED);
                uploadWorkById.saveToDb();
            }
            return uploadWorkById;
        });
    }

    private void registerReceivers(@NonNull Context appContext){

        BroadcastReceiver serviceStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("ru.gs.mapmobile.worker.UploadTasksWorker.RUNNING_INFO_CHANGED".equals(intent.getAction())){
                    // The instanceof test also rejects a missing extra, so the cast below cannot
                    // throw.
                    if (intent.getSerializableExtra("RUNNING_INFO") instanceof UploadTaskRunningInfo.RunningState) {
                        UploadTaskRunningInfo.RunningState runningInfo = (UploadTaskRunningInfo.RunningState)intent
                                .getSerializableExtra("RUNNING_INFO");
                        if (runningInfo != null){
                            setRunningState(runningInfo);
                        }
                    }
                }
            }
        };

        BroadcastReceiver workingInfoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("ru.gs.mapmobile.worker.UploadTasksWorker.UPLOAD_PROGRESS_CHANGED".equals(intent.getAction())){
                    if (intent.getSerializableExtra("PROGRESS_WORK_INFO") instanceof UploadTaskWorkData) {
                        UploadTaskWorkData progress = (UploadTaskWorkData)intent.getSerializableExtra("PROGRESS_WORK_INFO");
                        setCurrentTaskUploadData(progress);
                    }
                }
            }
        };

        BroadcastReceiver finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("ru.gs.mapmobile.worker.UploadTasksWorker.UPLOAD_FINISHED".equals(intent.getAction())){
                    String stringExtra = intent.getStringExtra("RESULT_MESSAGE");
                    // The message is compared with the localized resource text. Only that exact
                    // text stores an error; any other message counts as success when it carries a
                    // SUCCESS_EXTRA work.
                    if (stringExtra != null && stringExtra.equals(appContext.getString(R.string.tasks_loading_complete_with_errors))) {
                        if (intent.getSerializableExtra("ERROR_EXTRA") instanceof UploadTaskWorkError) {
                            UploadTaskWorkError error = (UploadTaskWorkError) intent.getSerializableExtra("ERROR_EXTRA");
                            if (error != null) {
                                putErrorToMap(error);

                            }
                        }
                    } else if (intent.getSerializableExtra("SUCCESS_EXTRA") instanceof UploadTaskWorkInfo){
                        UploadTaskWorkInfo workInfo = (UploadTaskWorkInfo) intent.getSerializableExtra("SUCCESS_EXTRA");
                        onSuccess(workInfo);
                    }
                }
            }
        };

        BroadcastReceiver stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("ru.gs.mapmobile.worker.UploadTasksWorker.UPLOAD_STATE_CHANGED".equals(intent.getAction())){
                    if (intent.getSerializableExtra("IS_RUNNING") instanceof UploadTaskWorkInfo.State){
                        // The extra named IS_RUNNING carries a work state, which is forwarded only
                        // to trigger a queue reload.
                        UploadTaskWorkInfo.State state = (UploadTaskWorkInfo.State) intent.getSerializableExtra("IS_RUNNING");
                        setState(state);
                    }
                }
            }
        };
        IntentFilter serviceStateFilter = new IntentFilter("ru.gs.mapmobile.worker.UploadTasksWorker.RUNNING_INFO_CHANGED");
        IntentFilter workingInfoFilter = new IntentFilter("ru.gs.mapmobile.worker.UploadTasksWorker.UPLOAD_PROGRESS_CHANGED");
        IntentFilter finishFilter = new IntentFilter("ru.gs.mapmobile.worker.UploadTasksWorker.UPLOAD_FINISHED");
        IntentFilter stateFilter = new IntentFilter("ru.gs.mapmobile.worker.UploadTasksWorker.UPLOAD_STATE_CHANGED");
        // From API 33 receivers can be registered as not exported. These worker actions are then
        // not delivered from other apps. Below API 33 the same is had, as ContextCompat does it, by
        // requiring of the sender a signature permission that only this app holds (see the manifest).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            appContext.registerReceiver(serviceStateReceiver, serviceStateFilter, Context.RECEIVER_NOT_EXPORTED);
            appContext.registerReceiver(workingInfoReceiver, workingInfoFilter, Context.RECEIVER_NOT_EXPORTED);
            appContext.registerReceiver(finishReceiver, finishFilter, Context.RECEIVER_NOT_EXPORTED);
            appContext.registerReceiver(stateReceiver, stateFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // The permission name is derived from the package name, so it changes with the
            // application id.
            String ownAppOnly = appContext.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            appContext.registerReceiver(serviceStateReceiver, serviceStateFilter, ownAppOnly, null);
            appContext.registerReceiver(workingInfoReceiver, workingInfoFilter, ownAppOnly, null);
            appContext.registerReceiver(finishReceiver, finishFilter, ownAppOnly, null);
            appContext.registerReceiver(stateReceiver, stateFilter, ownAppOnly, null);
        }

        BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager cm =
                        (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                // Only mobile and Wi-Fi networks count as connected; any other network type, or
                // none, is ignored.
                boolean connected = networkInfo != null &&
                        (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE || networkInfo.getType() == ConnectivityManager.TYPE_WIFI);

                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && connected){
                    taskScheduler.execute(()-> {
                        if (sAccount == null)return;
                        List<? extends UploadTaskWorkInfo> failedWorks = DB.TASKS_UPLOAD_WORKS.getEntriesAllBy(sAccount.get_Id(),
                                new UploadTaskWorkInfo.State[]{UploadTaskWorkInfo.State.FAILED});
                        // Blocked works are resumed only when no work has FAILED. The countdown is
                        // cancelled first, so it does not enqueue the same work again later.
                        if (failedWorks.isEmpty()){
                            UploadTaskWorkInfo blockedUploadWork = DB.TASKS_UPLOAD_WORKS.getFirsBlockedUploadWork(sAccount.get_Id());
                            if (blockedUploadWork != null) {
                                UploadTaskCountDownTimer localTimer = timer;
                                if (localTimer != null)
                                    localTimer.cancel();
                                uploadEnqueue(blockedUploadWork.getTaskId(), blockedUploadWork.isDraft());
                            }
                        }
                    });
                }
            }
        };
        IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        appContext.registerReceiver(connectivityReceiver, connectivityFilter);
        // Keeping every receiver lets stopWorking unregister all five.
        Collections.addAll(mReceivers, serviceStateReceiver, workingInfoReceiver, finishReceiver,
                stateReceiver, connectivityReceiver);
    }
}
