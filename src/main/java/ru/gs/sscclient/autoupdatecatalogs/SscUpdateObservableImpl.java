/*
 * Watches catalog-group version timestamps reported through update() and, when a known group's
 * timestamp changes, starts and binds AutoUpdateCatalogsService to refresh that group for the
 * current account. State is kept per account in catalogsState, seeded from SharedPreferences by
 * initializeForAccount or manualDownloadFinished. The service answers through a Messenger whose
 * handler, on success, publishes a Success to subscribers and saves the group's timestamp. On
 * failure it resets the group's state instead. The SscRestUpdateObservable switch is turned on or
 * off from the account lifecycle and the "autoUpdateData" preference.
 */
package ru.gs.sscclient.autoupdatecatalogs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.LongSparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ru.gs.rest.SscRestUpdateObservable;
import ru.gs.rest.UpdateObservable;
import ru.gs.rest.autoupdatecatalogs.Group;
import ru.gs.rest.autoupdatecatalogs.GroupState;
import ru.gs.rest.server.Rest;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.time.FastDateFormat;
import ru.gs.sscclient.utils.ExtensionsKt;
import ru.gs.sscclient.utils.ThreadUtilities;
import ru.gs.sscclient.utils.logs.FileLog;

public class SscUpdateObservableImpl implements UpdateObservable {

    /**
     * Log prefix; also used by the nested handler's log lines.
     */
    private static final String TAG = "SscUpdateObservableImpl";
    /**
     * SharedPreferences file holding per-account group timestamps and the global last-update time.
     */
    public static final String PREFERENCE_FILE_NAME = "autoupdatecatalogs";
    public static final String LAST_TIME_OF_UPDATE = "last_time_of_update_pref_key";
    private final Context appContext;
    private final PublishSubject<Success> successSubject;
    /**
     * Account id to that account's per-group timestamps; read and written from the caller of
     * update, the general queue and the UI thread.
     */
    private final LongSparseArray<GroupState> catalogsState;
    /**
     * True between onServiceConnected and onServiceDisconnected; while true, updateAsync starts
     * the service but does not bind again.
     */
    private boolean bound;

    /**
     * Lazily created helpers held softly, so the system may clear them; each getter recreates its
     * object when the reference is empty.
     */
    private SoftReference<Messenger> messenger;
    private SoftReference<ServiceConnection> connection;
    private SoftReference<SharedPreferences> sharedPreferences;
    private SoftReference<FastDateFormat> formatter;
    private SoftReference<SharedPreferences.Editor> editor;

    public SscUpdateObservableImpl(Context applicationContext) {
        this.appContext = applicationContext;
        successSubject = PublishSubject.create();
        catalogsState = new LongSparseArray<>();
        // Auto-update starts switched off; initializeForAccount or manualDownloadFinished switch
        // it on.
        autoUpdateEnabled(false);
    }

    /**
     * Загружает сохранённые таймстэмпы групп для аккаунта, если они ещё не загружены
     *
     * @param deleteTimeStamps - при true автоапдейт данных отключается
     */
    public void initializeForAccount(AppAccount curAcc, boolean deleteTimeStamps){
        // With deleteTimeStamps false, auto-update follows the "autoUpdateData" preference, which
        // defaults to true.
        if (deleteTimeStamps) autoUpdateEnabled(false);
        else autoUpdateEnabled(isAutoUpdateDataEnabled());
        final long accId = curAcc.get_Id();
        // Only the first call for an account loads timestamps. If getCatalogsState or update
        // already created an empty state, nothing is loaded from preferences.
        if (catalogsState.get(accId) == null){
            final GroupState state = new GroupState();
            catalogsState.put(accId, state);
            // The state is in the map at once, but it is filled later on the general queue, so
            // update calls made before then see unfilled groups.
            ThreadUtilities.getGeneralQueue().postRunnable(() -> {
                //инициируем последние даты обновления данных для входящего аккаунта
                SharedPreferences preferences = getSharedPreferences();
                // A key missing from preferences yields 0. Keys have the form "<accId>:<header>",
                // for example "7:X-Application-Environment-Version-Configuration".
                state.update(Group.SETTINGS, preferences.getLong(getKey(accId, "X-Application-Environment-Version-Configuration"), 0));
                state.update(Group.ORGANIZATIONS, preferences.getLong(getKey(accId, "X-Application-Environment-Version-Organizations"), 0));
                state.update(Group.USERS, preferences.getLong(getKey(accId, "X-Application-Environment-Version-Users"), 0));
                state.update(Group.TAGS_AND_TYPES, preferences.getLong(getKey(accId, "X-Application-Environment-Version-User-Refbooks"), 0));
                state.update(Group.NEWS_TYPE, preferences.getLong(getKey(accId, "X-Application-Environment-Version-Types"), 0));
                state.update(Group.OTHERS, preferences.getLong(getKey(accId, "X-Application-Environment-Version-Common"), 0));
                FileLog.i(TAG+" Init for acc. Current saved timestamps");
                // Logs the loaded values for group numbers 1 through 5, each with its header name.
                for (int i=1; i<=5; i++){
                    Long timeStamp = state.get(i);
                    FileLog.i(TAG+" group:" + i +
                            "=" + timeStamp +
                            "[" + new Date(timeStamp) + "]" +
                            "(" + Group.getHeaderByGroup(i) + ")");
                }
            });
        }
    }

    public void destructForAccount(AppAccount curAcc) {
        autoUpdateEnabled(false);
        final long accId = curAcc.get_Id();
        // Drops the in-memory state, so a later initializeForAccount for this account loads from
        // preferences again.
        catalogsState.delete(accId);
    }

    @Override
    public void update(int group, long timeStamp) {
        final AppAccount curAcc = AppAccount.get();
        // Without a current account the reported timestamp is ignored.
        if (curAcc != null){
            final long accId = curAcc.get_Id();
            GroupState groupState = getCatalogsState(accId);
            // The previous value and emptiness are read before update changes them; they are used
            // for the log line and the trigger check.
            Long prevTimeStamp = groupState.get(group);
            boolean isEmpty = groupState.isEmpty(group);
            boolean isUpdated = groupState.update(group, timeStamp);
            // A group with no value yet only records the timestamp as its baseline. A service run
            // starts only when an existing value is reported as changed.
            if (!isEmpty && isUpdated) {
                    FileLog.i("autosync group: " + group + " " + prevTimeStamp + "->" + timeStamp);
                    updateAsync(accId, group, timeStamp);
            }
        }
    }

    /**
     * Never returns null; an unknown account gets a new empty GroupState that stays in the map.
     */
    public GroupState getCatalogsState(long accId) {
        if (catalogsState.get(accId) == null) {
            GroupState newGroupState = new GroupState();
            catalogsState.put(accId, newGroupState);
        }
        return catalogsState.get(accId);
    }

    /**
     * A PublishSubject, so subscribers receive only successes that arrive after they subscribe.
     */
    public Observable<Success> getSuccessObservable() {
        return successSubject;
    }

    @Deprecated
    public long getLastTimeUpdate() {
        // Global for all accounts; rewritten by the handler on every successful update.
        return getSharedPreferences().getLong(LAST_TIME_OF_UPDATE, 0L);
    }

    public void autoUpdateEnabled(boolean isUpdateNeeded) {
        if (isUpdateNeeded) {
            SscRestUpdateObservable.on();
        } else {
            SscRestUpdateObservable.off();
        }
    }

    /*---   methods for work with shared preferences ---*/
    private SharedPreferences getSharedPreferences() {
        SharedPreferences preferences;
        // Reuses the cached preferences while the soft reference still holds them, otherwise
        // fetches them from the context again.
        if (sharedPreferences == null || sharedPreferences.get() == null) {
            preferences = appContext.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
            sharedPreferences = new SoftReference<>(preferences);
        } else {
            preferences = sharedPreferences.get();
        }
        return preferences;
    }

    private SharedPreferences.Editor getSharedPreferencesEditor() {
        SharedPreferences.Editor prefsEditor;
        // The editor is cached too. Each apply() writes the puts made on it since the last apply.
        if (editor == null || editor.get() == null) {
            prefsEditor = getSharedPreferences().edit();
            editor = new SoftReference<>(prefsEditor);
        } else {
            prefsEditor = editor.get();
        }
        return prefsEditor;
    }

    /*---   end methods for work with shared preferences ---*/
    private FastDateFormat getFormatter() {
        FastDateFormat fastDateFormat;
        if (formatter == null || formatter.get() == null) {
            // Used only to format timestamps for the log in updateAsync.
            fastDateFormat = FastDateFormat.getInstance("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
            formatter = new SoftReference<>(fastDateFormat);
        } else {
            fastDateFormat = formatter.get();
        }
        return fastDateFormat;
    }

    private ServiceConnection getLazyConnection() {
        ServiceConnection lazyConnection;
        // A cleared or absent reference yields a fresh ServiceConnection.
        if (connection == null) {
            lazyConnection = getConnection();
            connection = new SoftReference<>(lazyConnection);
        }else {
            lazyConnection = connection.get();
            if (lazyConnection == null) {
                lazyConnection = getConnection();
                connection = new SoftReference<>(lazyConnection);
            }
        }
        return lazyConnection;
    }

    private ServiceConnection getConnection() {
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                // Marks the service as bound so later updateAsync calls only start it.
                bound = true;
                // Create the Message object, set Message.replyTo
                // Create the Messenger object
                // Send the message
                Message msg = Message.obtain();
                // NEW_CLIENT carries replyTo, so the service can answer to the handler below with
                // UPDATE_SUCCEEDED and UPDATE_FAILED.
                msg.what = AutoUpdateCatalogsService.NEW_CLIENT;
                // NEW_CLIENT carries this reply Messenger, whose handler receives UPDATE_SUCCEEDED
                // and UPDATE_FAILED.
                msg.replyTo = getLazyMessenger();

                Messenger serviceMessenger = new Messenger(service);
                try {
                    // A RemoteException is only logged; bound stays true, yet the service has not
                    // received the reply Messenger.
                    serviceMessenger.send(msg);
                } catch (RemoteException e) {
                    FileLog.e(TAG, e);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName arg0) {
                bound = false;
            }
        };
    }

    /**
     * The handler behind the Messenger is created on the calling thread's looper. It is reached
     * from onServiceConnected, which Android runs on the main thread.
     */
    private Messenger getLazyMessenger() {
        Messenger lazyMessenger;
        if (messenger == null) {
            lazyMessenger = getMessenger();
            messenger = new SoftReference<>(lazyMessenger);
        } else {
            lazyMessenger = messenger.get();
            if (lazyMessenger == null) {
                lazyMessenger = getMessenger();
            }
            // The reference is rebuilt on every call, even when the cached Messenger was still
            // present.
            messenger = new SoftReference<>(lazyMessenger);
        }
        return lazyMessenger;
    }

    private Messenger getMessenger() {
        return new Messenger(new SscUpdateObservableHanlder(this));
    }

    private void updateAsync(long accId, int group, long timeStamp) {
        FileLog.i(TAG+": updateAsync called on "+Thread.currentThread().getName());
        // Starting and binding are posted to the UI thread whatever thread update ran on. The
        // first log line records that caller thread.
        ThreadUtilities.getUiHandler().post(() -> {
            FileLog.i(TAG + ": Start service for " + Group.getHeaderByGroup(group) + " " + getFormatter().format(timeStamp) + " for account=" + accId);
            // The intent carries the account id and group, so each changed group starts its own
            // service request.
            Intent intent = AutoUpdateCatalogsService.getIntent(appContext, accId, group);
            ExtensionsKt.startForegroundServiceSafety(appContext, intent);
            if (!bound) {
                // Flags 0 omit BIND_AUTO_CREATE, so binding connects only while the service is
                // running; the start call above provides that.
                appContext.bindService(intent, getLazyConnection(), 0);
            }
        });
    }

    private static class SscUpdateObservableHanlder extends Handler {

        /**
         * Weak reference, so a Messenger held by the service does not keep this object alive.
         * Replies arriving after it is collected are only logged.
         */
        private final WeakReference<SscUpdateObservableImpl> sscUpdateObservable;

        public SscUpdateObservableHanlder(SscUpdateObservableImpl sscUpdateObservable) {
            this.sscUpdateObservable = new WeakReference<>(sscUpdateObservable);
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case AutoUpdateCatalogsService.UPDATE_SUCCEEDED:
                    Bundle data = msg.getData();
                    // The class loader must be set before unparcelling the Success from the
                    // bundle.
                    data.setClassLoader(Success.class.getClassLoader());
                    final Success success = data.getParcelable("result_bundle_key");
                    if (success != null) {
                        final int groupId = success.getGroupId();
                        final long accId = success.getAccId();
                        FileLog.i(TAG+"update succeeded for group=" + groupId + "; accId=" + accId);
                        AppAccount account = AppAccount.get(accId);
                        // The account's last sync time is set on the handler thread; the remaining
                        // work moves to the general queue.
                        if (account != null) account.setLastDataSync(System.currentTimeMillis());
                        ThreadUtilities.getGeneralQueue().postRunnable(() -> {
                            SscUpdateObservableImpl reference = sscUpdateObservable.get();
                            if (reference != null) {
                                if (reference.successSubject.hasObservers()) {
                                    reference.successSubject.onNext(success);
                                }
                                // Saves the timestamp currently held in state for the group, which
                                // is the latest value given to update, not a value from the reply.
                                long timeStampToSave = reference.getCatalogsState(accId).get(groupId);
                                reference.getSharedPreferencesEditor()
                                        .putLong(reference.getKey(accId, Group.getHeaderByGroup(groupId)), timeStampToSave)
                                        .apply();
                                // Global last-update time, read by getLastTimeUpdate.
                                reference.getSharedPreferencesEditor()
                                        .putLong(LAST_TIME_OF_UPDATE, System.currentTimeMillis())
                                        .apply();
                            }
                        });
                    }
                    break;
                case AutoUpdateCatalogsService.UPDATE_FAILED:
                    Bundle errorData = msg.getData();
                    errorData.setClassLoader(Error.class.getClassLoader());
                    Error error = errorData.getParcelable("result_bundle_key");
                    if (error != null) {
                        FileLog.e(TAG+"update failed for group=" + error.getGroupId() + "; accId=" + error.getAccId() + " " + error.getExceptionMessage());
                        SscUpdateObservableImpl reference = sscUpdateObservable.get();
                        if (reference != null) {
                            // On failure nothing is written to preferences, so they keep the last
                            // successfully synced timestamp for the group.
                            reference.getCatalogsState(error.getAccId()).reset(error.getGroupId());
                        }
                    }
                    break;
                default:
                    // Any other message code goes to the default Handler handling.
                    super.handleMessage(msg);
            }
        }
    }

    private String getKey(long accountId, String catalog) {
        // 20 is only the initial capacity; longer keys grow the builder.
        StringBuilder sb = new StringBuilder(20);
        sb.append(accountId);
        sb.append(":");
        sb.append(catalog);
        return sb.toString();
    }

    /**
     * Completion needs no action here.
     */
    @Override
    public void complete() {

    }

    /**
     * Сохраняет таймстэмпы последней синхронизации из {@link Rest} в SharedPreferences
     * и включает или отключает автоапдейт данных согласно настройкам
     */
    public void manualDownloadFinished(AppAccount curAcc) throws Exception {

        FileLog.i(TAG + " manualDownloadFinished");

        // Re-applies the "autoUpdateData" preference after a full download.
        autoUpdateEnabled(isAutoUpdateDataEnabled());

       Map<Integer, Long> timeStampsPrepared = Rest.INSTANCE.getLastAutoSyncDataHeaders();

        Set<Integer> prepared = timeStampsPrepared.keySet();
        final long accId = curAcc.get_Id();
        // This lookup does not create state, so the account must already be in catalogsState, for
        // example through initializeForAccount.
        GroupState state = catalogsState.get(accId);
        for (Integer group : prepared) {
            // A null timestamp for any listed group throws. Groups handled before it stay updated
            // and saved; the rest are skipped.
            Long timeStamp = Rest.INSTANCE.getLastAutoSyncDataHeaders().get(group);
            if (timeStamp != null) {
                FileLog.i(TAG + " save timeStamp for group=" + group + " timeStamp=" + timeStamp + " [" + new Date(timeStamp) + "]");
                state.update(group, timeStamp);
                // Each group is written and applied on its own, under the same "<accId>:<header>"
                // key that the handler uses.
                getSharedPreferencesEditor().putLong(getKey(accId, Group.getHeaderByGroup(group)), timeStamp).apply();
            } else {
                throw new Exception("AutoSync broken in manualDownloadFinished");
            }
        }
    }

    private boolean isAutoUpdateDataEnabled() {
        // Missing preference means auto-update is on.
        return MyApp.getGeneralPreference().getBoolean("autoUpdateData", true);
    }
}
