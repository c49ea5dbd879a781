/*
 * Shows the task list screen: a swipe-to-refresh grid of task cards, a toolbar with a data-type
 * picker and an action menu, an upload-queue status strip and a right-side filter drawer. onCreate
 * resolves the active TaskDataType, starts a background HandlerThread and builds the first adapter
 * there. onCreateView inflates the screen and list layouts, registers broadcast receivers, and
 * later moves the list and the drawer into place on the UI thread. Reloads go through refreshData,
 * which either waits for a location fix when sorting by distance or rebuilds the adapter through
 * GridData.refresh. Results from task, filter and picker screens arrive in onActivityResult and
 * fragment result listeners, which update filter rows and trigger reloads.
 */
package ru.gs.sscclient.fragments.tasks;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.rest.autoupdatecatalogs.Group;
import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.Elements;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.DeleteTaskChangeCallback;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.activities.task.data.models.RowMission;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.arch.data.tasks.TasksRepository;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.fcm.FcmService;
import ru.gs.sscclient.fragments.DeleteTaskBottomSheetFragment;
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.AssignedOrganizationRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.CustomFieldsRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.NewsTypeRowType;
import ru.gs.sscclient.fragments.tasks.rightfilter.data.OrganizationCreatorRowType;
import ru.gs.sscclient.mngrs.task.CachedContentManager;
import ru.gs.sscclient.mngrs.task.TaskCard;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.service.TaskManageService;
import ru.gs.sscclient.ui.MainNavigationFragment;
import ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist.BaseSelectDictionariesListFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueDialogFragment;
import ru.gs.sscclient.ui.tasks.TaskDataType;
import ru.gs.sscclient.ui.tasks.TaskListHolderActivity;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderService;
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo;
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTasksManager;
import ru.gs.sscclient.utils.ExtensionsKt;
import ru.gs.sscclient.utils.ThreadUtilities;
import ru.gs.sscclient.utils.logs.FileLog;
import ru.gs.sscclient.utils.logs.LogUtils;
import ru.gs.sscclient.worker.UploadTasksWorker;
import ru.gs.sscclinet.shared.data.prefs.PreferenceStorage;

import timber.log.Timber;

/**
 * Acts as its own LocationListener, for the distance sort, and as the swipe-refresh listener.
 * State shared across callbacks includes taskDataType, totalCount, exitTime and the current
 * adapter's cache-source flag.
 */
public class TaskListFragment extends MainNavigationFragment implements LocationListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TASK_LIST_FRAGMENT_TAG = "TASK_LIST_FRAGMENT_TAG";
    /**
     * Action of the retry button in the download-failure notification;
     * startDownloadingTasksReceiver, registered in onCreateView, handles it.
     */
    public static final String RU_GS_SSCCLIENT_UI_TASKS_ACTION_START_TASKS_DOWNLOADING = "ru.gs.mapmobile.ui.tasks.action.START_TASKS_DOWNLOADING";
    /**
     * Action of the share-logs button in the same failure notification; shareReportsReceiver
     * handles it.
     */
    public static final String RU_GS_SSCCLIENT_UI_TASKS_ACTION_SHARE_REPORTS = "ru.gs.mapmobile.ui.tasks.action.SHARE_REPORTS";
    public static final int REQUEST_LOCATION_PERMISSION = 340;
    /**
     * Argument key read in onCreate. When it is true, tapping a sent task returns its id to the
     * calling activity instead of opening it.
     */
    public static final String CHOOSE_TASK_MODE = "CHOOSE_TASK_MODE";
    public static final String TEMPLATES_FOR_VIEW = "templates_for_view";
    private final String TAG = "TaskListFragment";
    /**
     * Argument key checked in onCreateView. It leads to the wizard destination only for accounts
     * that are not department admins.
     */
    public static final String EXTRA_WITH_WIZARD = "EXTRA_WITH_WIZARD";
    /**
     * Request codes for onActivityResult: 0, 32767, 32768, 32769 and 32766, each distinct, so the
     * switch there can tell the filter, department, custom-field and news-type pickers apart.
     */
    public static final int REQUEST_CODE_FILTER = 0;
    public static final int REQUEST_CODE_CHOOSE_ASSIGNED_DEPARTMENTS = Short.MAX_VALUE;
    public static final int REQUEST_CODE_CHOOSE_DEPARTMENTS = Short.MAX_VALUE+1;
    public static final int REQUEST_CODE_CHOOSE_CUSTOM_FIELDS = Short.MAX_VALUE+2;
    public static final int REQUEST_CODE_CHOOSE_TYPE_NEWS = Short.MAX_VALUE-1;
    /**
     * The same id is used to post the failure notification and to cancel it, so either
     * notification action removes it.
     */
    int taskDownloadFailedNotificationId = 293542413;
    final int MENU_SEND = Menu.FIRST;
    final int MENU_DELETE = Menu.FIRST + 1;
    private NotificationManager notificationManager;
    private View uploadQueueProgressBar;
    private TextView uploadQueueTextView;
    /**
     * Preference flag that is written while the updates receiver is registered and removed when it
     * is unregistered, so the registration state can be read outside this fragment.
     */
    public static final String KEY_IN_TASKLIST_AND_LISTEN_UPDATES_RECEIVER = "in_task_list_and_listen_updates_receiver";
    private FrameLayout frameRootLayout;
    /**
     * Records whether taskDownloadExceptionReceiver is registered on the activity, so that
     * onDestroyView unregisters it only when it was registered.
     */
    private boolean taskDownloadExceptionReceiverIsRegistered;
    private TextView loadingMessage;
    private LinearLayout fragmentTasklistContent;

    @Inject
    AnalyticsHelper mAnalyticsHelper;
    @Inject
    NetworkUtils networkUtils;
    @Inject
    PreferenceStorage preferenceStorage;
    /**
     * Passed into every adapter built in GridData and into the delete executor used from the
     * long-press sheet.
     */
    @Inject
    TasksRepository tasksRepository;

    private View waitingLoadContent;
    /**
     * Last count string passed to setTitle. It starts empty, so "download all" does nothing until
     * a count arrives, and it must parse as a long there.
     */
    private String totalCount = "";
    private TextView taskDataTypeTextView;
    private LinearLayout taskDataTypeLayout;
    private FrameLayout cacheLayout;
    /**
     * Set from the CHOOSE_TASK_MODE argument in onCreate. It is read only in the item-click
     * handler.
     */
    private boolean isChooseTaskMode = false;
    /**
     * Set from the TEMPLATES_FOR_VIEW argument. It is passed to the bottom sheet and decides
     * whether a template chosen in the task screen is returned to the caller.
     */
    private boolean isTemplatesForView;

    /**
     * Handler on backgroundThread. It runs the first adapter build and the filter list preparation
     * off the UI thread, and the thread is quit in onDestroy.
     */
    private Handler background;
    private HandlerThread backgroundThread;
    /**
     * Holds the update-success subscription made after the view is set up; cleared in
     * onDestroyView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private AppCompatTextView tasksCountTextView;
    private AppCompatImageView uploadQueueStatusIv;
    private ConstraintLayout uploadQueueLayout;
    private LinearLayout viewForUpdate;
    /**
     * Wall-clock milliseconds recorded in onStop. onResume reloads when more than 60 s have passed
     * and then resets it to 0. A return from the task screen also resets it, which suppresses that
     * reload.
     */
    private long exitTime;
    private LocationManager locationManager;
    TaskCard card;
    private RightFilterDrawer rightFilterDrawer;
    private FrameLayout menuLayout;
    private DrawerLayout rightMenu;
    private MenuItem filterMenuItem;
    private Toolbar toolbar;
    public static final String KEY_DATA_TYPE = "data_type";
    public TaskDataType taskDataType;
    /**
     * Registered only while ALL_ACTIVE is shown, from onResume to onPause, through
     * changeReceiverState.
     */
    UpdatesNotificationReceiver updatesNotificationReceiver = new UpdatesNotificationReceiver();

    /**
     * Returns the enum name saved by setActiveTaskDataType, or null when none was saved; callers
     * get the string, not the enum.
     */
    public static String getActiveTaskDataType() {
        SharedPreferences generalPreference = MyApp.getGeneralPreference();
        return generalPreference.getString(KEY_DATA_TYPE, null);
    }

    /**
     * Stores name() so that TaskDataType.valueOf can read the value back. apply() writes
     * asynchronously.
     */
    public static void setActiveTaskDataType(TaskDataType newTaskDataType) {
        MyApp.getGeneralPreference().edit().putString(KEY_DATA_TYPE, newTaskDataType.name()).apply();
    }

    /**
     * Keeps the count so later rebuilds (refreshInternal, onCreateView) can show it again. The
     * views are null before onCreateView, hence the checks. Any title update also ends the swipe
     * spinner, so a count arriving counts as the load finishing.
     */
    public void setTitle(String total) {
        this.totalCount = total;
        if (tasksCountTextView != null) {
            tasksCountTextView.setText(total);
        }
        if (taskDataTypeTextView != null) {
            taskDataTypeTextView.setText(taskDataType.getLabelResId());
        }
        System.out.println("title setted to " + totalCount + ": " + total);
        // Safe before the view exists, because stopRefreshing checks for a null
        // SwipeRefreshLayout.
        gridData.viewManager.stopRefreshing();
    }

    public TaskDataType getTaskDataType() {
        return taskDataType;
    }
    /**
     * Substring match of the stored sort type against the distance label. When it matches, reloads
     * wait for a location fix first, and onResume and onPause start and stop location updates.
     */
    boolean isSortByLocationActive() {
        return RightFilterDrawer.getSelectedSortType().contains(getString(R.string.distance_for_array));
    }
    /**
     * Holds the current adapter pair and the list views. Each refresh replaces the adapter with a
     * new instance rather than reloading the old one.
     */
    class GridData {

        GridViewManager viewManager = new GridViewManager();
        NewsAdapterWrapper adapter;
        NewsAdapter newsadapter;
        /**
         * Reads the app-wide network state on each call, so the result can change between two
         * adapter builds.
         */
        public boolean isOnline() {
            return MyApp.getInstance().isNetworkStateOnline();
        }

        /**
         * Builds a new inner adapter and wrapper. It returns without changes when there is no
         * account, which leaves the previous adapter in place. A non-blank text search from the
         * old inner adapter and the cache flag from the old wrapper are both carried over.
         * Example: old query "42" with cache on gives a new adapter filtered by "42" whose wrapper
         * is told it is offline even with network available.
         */
        public void newAdapterInstantiate (Context context, Long newsId, Long newsNo, TaskDataType taskDataType) {
            AppAccount account = AppAccount.get();

            if(account == null)
                return;
            String filterSearch = null;

            if (newsadapter != null && newsadapter.getFilterQuery() != null && !StringsKt.isBlank(newsadapter.getFilterQuery())) {
                filterSearch = newsadapter.getFilterQuery();
            }

            // The MCT type uses the compact adapter subclass; every other type uses the standard
            // one.
            if (taskDataType == TaskDataType.MCT)
                newsadapter = new CompactNewsAdapter(context, account, networkUtils, tasksRepository);
            else
                newsadapter = new NewsAdapter(context, account, networkUtils, tasksRepository);

            if (filterSearch != null)
                newsadapter.setFilterQuery(filterSearch);
            // When there is no previous wrapper, as on the first build, the flag is false, so the
            // source is live whenever the network is up.
            boolean isUseCacheSource = adapter != null ? adapter.isUseCacheSource() : false;
            adapter = new NewsAdapterWrapper(context,
                    TaskListFragment.this, newsadapter, isOnline() && !isUseCacheSource, taskDataType, newsId, newsNo, account.get_Id());
            // The cached-content manager runs on its own thread only for these three types or when
            // the list is narrowed to one news id.
            if (taskDataType == TaskDataType.ASSIGNED_TO_ME
                    || taskDataType == TaskDataType.MY_TASKS
                    || taskDataType == TaskDataType.MCT
                    || newsId != null)
                new Thread(new CachedContentManager(isOnline())).start();
        }

        /**
         * Applies the outcome of the task screen to one card without reloading. It walks the
         * unfiltered list so that a card hidden by the search is updated too, stops at the first
         * card whose news id matches, and always notifies the adapter, even when nothing matched.
         */
        public void updateTask(int taskId, boolean updateExists, boolean isFavorite) {
            if (adapter == null) {
                return;
            }
            for (int i = 0; i < adapter.getAdapter().getOriginalCount(); i++) {
                TaskCard task = adapter.getAdapter().getOriginalItem(i);
                final boolean isNewRecord = task.shortNewsExt.rowMission == RowMission.CREATE;
                if (isNewRecord) {
                    // Drafts with news id 0 have no server id yet, so they can never match and are
                    // skipped.
                    if (task.shortNewsExt.getNewsId() == 0) {
                        continue;
                    }
                    // A created row whose id matches and that now has updates becomes UPDATE
                    // before the common branch below marks it.
                    if (updateExists && task.shortNewsExt.getNewsId() == taskId)
                        task.shortNewsExt.rowMission = RowMission.UPDATE;
                }
                if (task.shortNewsExt.getNewsId() == taskId) {
                    task.isRead = true;
                    task.hasUpdate = updateExists;
                    task.setFavorite(isFavorite);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }

        /**
         * Does nothing until the grid view exists, so a refresh before onCreateView keeps the old
         * adapter. Otherwise it rebuilds on the calling thread and attaches the result.
         */
        public void refresh(Activity activity, Long newsId, Long newsNo, TaskDataType taskDataType) {
            if (viewManager.gridView == null) {
                return;
            }
            newAdapterInstantiate(activity, newsId, newsNo, taskDataType);
            viewManager.gridView.setAdapter(adapter);
        }

        /**
         * Views bound from the news_list layout; every field is null until onCreateView runs.
         */
        class GridViewManager {
            boolean listIsVisible;
            GridView gridView;
            private TextView errorView;
            SwipeRefreshLayout swipeRefreshLayout;
            View listContainer;

            private void stopRefreshing() {
                if(swipeRefreshLayout!=null) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }

            /**
             * Binds the grid to whatever adapter exists at that moment; the empty view shows when
             * it has no items. The refresh button takes the same path as a swipe.
             * registerForContextMenu enables context menus on the grid.
             */
            public void onCreateView(View v) {
                gridView = v.findViewById(R.id.gridView);
                gridView.setEmptyView(v.findViewById(android.R.id.empty));
                gridView.setOnItemClickListener(onGridItemClick);
                gridView.setOnItemLongClickListener(onGridLongItemClick);
                gridView.setAdapter(adapter);

                errorView = v.findViewById(R.id.empty_text);

                swipeRefreshLayout = v.findViewById(R.id.tasks_list_swipe_ref);
                swipeRefreshLayout.setColorSchemeResources(R.color.color_primary);
                swipeRefreshLayout.setOnRefreshListener(TaskListFragment.this);

                listContainer = v.findViewById(R.id.list_container);

                v.findViewById(R.id.refresh).setOnClickListener(onRefreshClick);

                registerForContextMenu(gridView);
                setVisibleList(true);
            }

            /**
             * listIsVisible mirrors the container visibility set here.
             */
            public void setVisibleList(boolean b) {
                if (b)
                    listContainer.setVisibility(View.VISIBLE);
                else
                    listContainer.setVisibility(View.GONE);
                listIsVisible = b;
            }
        }
    }

    /**
     * Created once per fragment instance. Because onCreate retains the instance, the adapter
     * survives a view rebuild.
     */
    private final GridData gridData = new GridData();
    /**
     * Requires onCreateView to have run, since errorView is assigned there. It clears the text's
     * compound drawables and ends the spinner.
     */
    public void setErrorText(String errorText) {
        gridData.viewManager.errorView.setText(errorText);
        gridData.viewManager.errorView.setCompoundDrawables(null, null, null, null);
        gridData.viewManager.stopRefreshing();
    }

    /**
     * Resolves the card by position in the filtered list. A draft (rowMission CREATE) opens the
     * draft editor with its local _Id. A sent task either returns its server news id in choose
     * mode or opens through openSelectedTask.
     */
    private final AdapterView.OnItemClickListener onGridItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
            TaskCard task = gridData.adapter.getAdapter().getItem(position);
            if (task.shortNewsExt.rowMission != null && task.shortNewsExt.rowMission.equals(RowMission.CREATE)) {
                Intent intent = TaskActivity.getDraftIntent(getActivity(), task.shortNewsExt.get_Id());
                // Drafts store their local id under "news_id", while openSelectedTask stores the
                // server news id under the same key.
                PreferenceManager.getDefaultSharedPreferences(MyApp.getAppContext()).edit().putLong("news_id", task.shortNewsExt.get_Id()).apply();
                startActivityForResult(intent, Elements.REQUEST_CODE_VIEW);
            } else {
                if (isChooseTaskMode) {
                    Intent result = new Intent();
                    result.putExtra("taskId", task.shortNewsExt.getNewsId());
                    // Choose mode hands the server news id back as "taskId" and closes the host
                    // activity.
                    requireActivity().setResult(Activity.RESULT_OK, result);
                    requireActivity().finish();
                } else {
                    mAnalyticsHelper.logUiEvent("Home To Task Detail", "Home to Task Detail transition");
                    openSelectedTask(task.shortNewsExt.getNewsId());
                }
            }
        }
    };

    /**
     * Returns false for drafts, so a long press on a draft is not consumed. Other tasks get a
     * bottom sheet with delete and detach actions. The handler returns true whenever the card is
     * not a draft, including when there is no fragment manager.
     */
    private final AdapterView.OnItemLongClickListener onGridLongItemClick = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            if (getFragmentManager() != null) {
                TaskCard card = gridData.adapter.getAdapter().getItem(position);
                if (card.shortNewsExt.rowMission == RowMission.CREATE)
                    return false;
                DeleteTaskBottomSheetFragment deleteTaskBottomSheetFragment = new DeleteTaskBottomSheetFragment(isTemplatesForView, taskDataType,
                        new DeleteTaskBottomSheetFragment.DeleteTaskBottomSheetListener() {
                            @Override
                            public void onDeleteButtonClicked() {
                                // Delete asks for confirmation, runs DeleteTaskExecutor for the
                                // card's news id and reloads the list from the deletion callback.
                                new MaterialAlertDialogBuilder(requireContext())
                                        .setTitle(R.string.add_signature_attention)
                                        .setMessage(R.string.do_you_want_delete_the_task)
                                        .setPositiveButton(R.string.yes, (dialog, which) -> new TaskActivity.DeleteTaskExecutor(getContext(), card.shortNewsExt.getNewsId(),
                                                new DeleteTaskChangeCallback() {
                                                    @Override
                                                    public void onTaskDeleted() {
                                                        refreshData();
                                                    }
                                                }, tasksRepository).execute())
                                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                                        .show();
                            }

                            @Override
                            public void onDetachButtonClicked() {
                                // Detach returns the task id to the caller as "taskId" and
                                // finishes, the same result shape as choose mode.
                                new MaterialAlertDialogBuilder(requireContext())
                                        .setTitle(R.string.add_signature_attention)
                                        .setMessage(R.string.do_you_want_detach_the_template)
                                        .setPositiveButton(R.string.yes,
                                                (dialog, which) -> {
                                                    Intent result = new Intent();
                                                    result.putExtra("taskId", card.shortNewsExt.getNewsId());
                                                    requireActivity().setResult(Activity.RESULT_OK, result);
                                                    requireActivity().finish();
                                                    dialog.dismiss();
                                                })
                                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                                        .show();
                            }
                        });
                deleteTaskBottomSheetFragment.show(getFragmentManager(), "exampleBottomSheet");

            }
            return true;
        }
    };

    View.OnClickListener onRefreshClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onRefresh();
        }
    };

    /**
     * Reloads the list whenever a local "exist_updates" broadcast arrives. Calls to
     * changeReceiverState have to pair (true in onResume, false in onPause), and the preference
     * flag tracks the registration.
     */
    public class UpdatesNotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.tag("animation").d(" onReceive ");
            refreshData();
        }

        public void changeReceiverState(boolean enable) {
            SharedPreferences preferences = MyApp.getGeneralPreference();
            if (enable) {
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updatesNotificationReceiver, new IntentFilter("exist_updates"));
                preferences.edit().putBoolean(KEY_IN_TASKLIST_AND_LISTEN_UPDATES_RECEIVER, true).apply();
            } else {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updatesNotificationReceiver);
                preferences.edit().remove(KEY_IN_TASKLIST_AND_LISTEN_UPDATES_RECEIVER).apply();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Fragments need a public no-argument constructor so that the framework can recreate them.
     */
    public TaskListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Back closes the filter drawer when it is open. Otherwise it finishes the whole host
        // activity rather than popping the fragment.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (rightMenuIsOpen()) {
                    closeMenu();
                } else
                    requireActivity().finish();

            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        Bundle arg;
        // An empty bundle when there are no arguments, so the getBoolean calls below fall back to
        // their defaults.
        if (getArguments() != null) {
            arg = getArguments();
        } else
            arg = Bundle.EMPTY;
        // Created before the type is resolved, because the fallback reads the type from the
        // drawer's saved preference.
        rightFilterDrawer = new RightFilterDrawer(this, AppAccount.get());
        // A "data_type" argument wins over the saved preference. Any exception, such as a name
        // valueOf does not know, falls back to ALL_TASKS.
        try {
            taskDataType =  arg.getString("data_type") != null
                    ? TaskDataType.valueOf(requireArguments().getString("data_type"))
                    :  rightFilterDrawer.getDataTypeByPreferenceSettings();
        } catch (Exception ignored) {
            taskDataType = TaskDataType.ALL_TASKS;
        }

        // The thread must be started before its looper is taken for the Handler below.
        backgroundThread = new HandlerThread("TaskListFragmentThread");
        backgroundThread.start();
        background = new Handler(backgroundThread.getLooper());
        FileLog.i("TaskListFragment#onCreate: with bundle = "+savedInstanceState);
        isChooseTaskMode = arg.getBoolean(CHOOSE_TASK_MODE, false);
        isTemplatesForView = arg.getBoolean(TaskListFragment.TEMPLATES_FOR_VIEW, false);
        // A retained instance keeps gridData, taskDataType and the other fields across
        // configuration changes; only the view is rebuilt.
        super.setRetainInstance(true);
        super.setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) MyApp.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        // The first adapter is built on the background thread, and getActivity() is read when the
        // task runs, not when it is posted.
        background.post(() -> gridData.newAdapterInstantiate(getActivity(), null, null, taskDataType));
    }



    /**
     * Maps the upload runner state to the strip. NOT_RUNNING hides it. FAILED shows the red icon
     * and the queue count, for example "<suspended label>: 3" for three queued tasks.
     * PLANNED_LAUNCH and WAITING_CONNECTION show the pending icon with a message. Any other state
     * shows the progress bar and the queue count.
     */
    private void showQueueLayoutBy(UploadTaskRunningInfo uploadTaskRunningInfo) {
        if (uploadTaskRunningInfo.getRunningState() != UploadTaskRunningInfo.RunningState.NOT_RUNNING) {
            uploadQueueLayout.setVisibility(View.VISIBLE);
            if (uploadTaskRunningInfo.getRunningState() == UploadTaskRunningInfo.RunningState.FAILED) {
                uploadQueueStatusIv.setVisibility(View.VISIBLE);
                uploadQueueStatusIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_attention_red));
                uploadQueueProgressBar.setVisibility(View.GONE);
                uploadQueueTextView.setText(String.format("%s: %s", getString(R.string.uploading_suspended), uploadTaskRunningInfo.getQueueCount()));
            } else if (uploadTaskRunningInfo.getRunningState() == UploadTaskRunningInfo.RunningState.PLANNED_LAUNCH) {
                uploadQueueProgressBar.setVisibility(View.GONE);
                uploadQueueStatusIv.setVisibility(View.VISIBLE);
                uploadQueueStatusIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pending));
                uploadQueueTextView.setText(R.string.waiting_for_the_next_try);
            } else if (uploadTaskRunningInfo.getRunningState() == UploadTaskRunningInfo.RunningState.WAITING_CONNECTION) {
                uploadQueueProgressBar.setVisibility(View.GONE);
                uploadQueueStatusIv.setVisibility(View.VISIBLE);
                uploadQueueStatusIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pending));
                uploadQueueTextView.setText(getString(R.string.waiting_internet_connection));
            } else {
                uploadQueueTextView.setText(getString(R.string.work_queue, uploadTaskRunningInfo.getQueueCount()));
                uploadQueueProgressBar.setVisibility(View.VISIBLE);
                uploadQueueStatusIv.setVisibility(View.GONE);
            }
        } else {
            uploadQueueLayout.setVisibility(View.GONE);
        }
    }

    private final BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a RESULT_MESSAGE exactly equal to the localized "loading complete" string
            // triggers a rebuild; other messages are ignored.
            String message = intent.getStringExtra("RESULT_MESSAGE");
            boolean downloadResult = context.getString(R.string.tasks_loading_complete).equals(message);
            if (downloadResult) {
                // Calls gridData.refresh directly, so it skips the location wait, the cache banner
                // and the title update that refreshInternal performs.
                gridData.refresh(requireActivity(), null, null, taskDataType);
            }
        }
    };

    /**
     * Binds the toolbar menu items. Every id looked up here has to exist in the toolbar menu,
     * since findItem's result is used without a check. Called from onCreateView.
     */
    private void initMenu(Menu menu) {
        filterMenuItem = menu.findItem(R.id.filter);
        filterMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                FileLog.i("TaskListFragment clicked filter button");
                if (rightMenuIsOpen()) {
                    closeMenu();
                } else
                    openMenu();
                return true;
            }
        });
        // Delete drafts runs after confirmation in this order: cancel queued draft uploads, delete
        // the draft rows, reload.
        menu.findItem(R.id.deleteDrafts).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                FileLog.i("TaskListFragment clicked delete drafts button");
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.add_signature_attention)
                        .setMessage(R.string.do_you_want_delete_the_draft)
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            FileLog.i("TaskListFragment deleting drafts");
                            UploadTasksManager.getInstance(requireContext()).cancelAllDrafts();
                            DB.TASKS.deleteDrafts();
                            refreshData();
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                        .show();
                return true;
            }
        });

        // Uploads the local changes of every task of the current data type through the upload
        // manager.
        menu.findItem(R.id.send_updates).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                FileLog.i("TaskListFragment clicked send updates button");
                UploadTasksManager.getInstance(requireContext()).uploadAllTasks(taskDataType);
                return true;
            }
        });
        menu.findItem(R.id.send_drafts).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                FileLog.i("TaskListFragment clicked send drafts button");
                UploadTasksManager.getInstance(requireContext()).uploadAllDrafts();
                return true;
            }
        });
        // Sync only: the service gets the sync flag and neither send flag.
        menu.findItem(R.id.synchronization).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                FileLog.i("TaskListFragment clicked synchronization button");
                startService(false, false, true);
                return true;
            }
        });
        // Moves the account's read-check date to now and saves it. It then marks every non-draft
        // card in the unfiltered list as read in memory, without reloading.
        menu.findItem(R.id.clear_update_history).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                FileLog.i("TaskListFragment clicked clear update history button");
                AppAccount.get().setNewsReadStateCheckDate(System.currentTimeMillis());
                AppAccount.get().saveToDb();
                for (int i = 0; i < gridData.adapter.getAdapter().getOriginalCount(); i++) {
                    TaskCard task = gridData.adapter.getAdapter().getOriginalItem(i);
                    if (!(task.shortNewsExt.rowMission == RowMission.CREATE)) {
                        task.isRead = true;
                    }
                }
                gridData.adapter.notifyDataSetChanged();
                return true;
            }
        });
        // Switches the current wrapper to the cache source. The rebuild in refreshData keeps that
        // flag, because newAdapterInstantiate copies it.
        menu.findItem(R.id.show_download_tasks).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                FileLog.i("TaskListFragment clicked show downloaded tasks button");
                gridData.adapter.setUseCacheSource(true);
                refreshData();
                return true;
            }
        });
        menu.findItem(R.id.download_all_tasks).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // totalCount must hold a number; an empty count only logs.
                if (totalCount == null || StringsKt.isBlank(totalCount)) {
                    FileLog.i("TaskListFragment total count is empty");
                    return true;
                }
                FileLog.i("TaskListFragment clicked download all tasks button");
                final String tasksCountString = TaskListFragment.this.totalCount;
                StringBuilder message = new StringBuilder(getString(R.string.tasks_for_downloading, tasksCountString));
                message.append("\n");
                String positiveButtonText = getString(R.string.download);
                // Counts above TaskDownloaderService.TASK_LIMIT get the limit rationale, and the
                // limit is appended to the button text. Example: with a count of "120" and a
                // smaller limit, the button reads the download label followed by the limit.
                if (Long.parseLong(tasksCountString) > TaskDownloaderService.TASK_LIMIT) {
                    message.append(getString(R.string.rationale_tasks_download_above_50, TaskDownloaderService.TASK_LIMIT));
                    positiveButtonText = positiveButtonText + " " + TaskDownloaderService.TASK_LIMIT;
                } else
                    message.append(getString(R.string.rationale_tasks_download_below_50));
                message.append(getString(R.string.loading_process_will_displayed_toolbar_notification));

                new MaterialAlertDialogBuilder(requireContext())
                        .setMessage(message.toString())
                        .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                downloadAllTasksByFilter();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                return true;
            }
        });
    }

    /**
     * Chooses the filter string for the bulk download, in priority order: news id, then news
     * number, then the text query. Example: after refreshDataByNewsId(15) the string is "15",
     * whatever text was typed.
     */
    public void downloadAllTasksByFilter() {
        NewsAdapterWrapper newsAdapterWrapper = gridData.adapter;
        NewsAdapter newsAdapter = newsAdapterWrapper.getAdapter();
        String filterQuery;
        Long newsNo = newsAdapterWrapper.getNewsNo();
        Long newsId = newsAdapterWrapper.getNewsId();
        if (newsId != null) {
            filterQuery = String.valueOf(newsId);
        } else if (newsNo != null) {
            filterQuery = String.valueOf(newsNo);
        } else {
            filterQuery = newsAdapter.filterQuery;
        }
        newsAdapterWrapper.cacheTasksManager.downloadAllTasksByFilter(filterQuery);
    }

    @Override
    public void onDestroy() {
        // After super: clear the drawer, let the background thread finish the messages already due
        // and stop, then drop the two fragment result listeners registered in onCreateView.
        super.onDestroy();
        rightFilterDrawer.clear();
        backgroundThread.quitSafely();
        FragmentKt.clearFragmentResultListener(this, "REQUEST_CODE_CHOOSE_AUTHORS");
        FragmentKt.clearFragmentResultListener(this, "REQUEST_CODE_CHOOSE_ASSIGNED_USERS");
    }

    /**
     * Needs both fine and coarse location permission. Without them it shows a rationale that leads
     * to app settings and never requests the permission at runtime. With GPS off it shows a
     * dialog. Otherwise it hides the list behind the loading views and listens to the GPS and
     * network providers every 1000 ms or 10 m; the list reloads only in onLocationChanged.
     */
    public void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (isGPSEnable()) {
                if (loadingMessage != null) {
                    loadingMessage.setVisibility(View.VISIBLE);
                }
                if (fragmentTasklistContent != null) {
                    fragmentTasklistContent.setVisibility(View.GONE);
                }
                if (waitingLoadContent != null) {
                    waitingLoadContent.setVisibility(View.VISIBLE);
                }
                // Both providers report to this fragment; the first accurate fix from either one
                // ends the wait.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10, this);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 10, this);
            } else
                showGpsRequired();
        } else
            createRationaleDialog();
    }

    /**
     * OK opens this app's details page in system settings, in a new task. The dialog cannot be
     * cancelled from outside, and Cancel does nothing.
     */
    private void createRationaleDialog() {
        new MaterialAlertDialogBuilder(requireActivity())
                .setMessage(R.string.filter_by_distance_dialog_rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        FileLog.d("TaskListFragment"+"onLocationChanged"+location);
        // Fixes with accuracy worse than 100 m are ignored and listening continues. For example,
        // 150 m keeps waiting, while 40 m is stored app-wide, stops updates and reloads.
        if (location.getAccuracy() <= 100) {
            MyApp.getInstance().setCurrentLocation(location);
            locationManager.removeUpdates(this);
            // refreshInternal, not refreshData, so the reload does not start location updates
            // again.
            refreshInternal();
            if (fragmentTasklistContent != null) {
                fragmentTasklistContent.setVisibility(View.VISIBLE);
            }
            if (waitingLoadContent != null) {
                waitingLoadContent.setVisibility(View.GONE);
            }
            if (loadingMessage != null) {
                loadingMessage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Restores the list and loading views and removes this listener from both providers; safe to
     * call when no updates were requested.
     */
    public void stopLocationUpdates() {
        if (loadingMessage != null) {
            loadingMessage.setVisibility(View.GONE);
        }
        if (fragmentTasklistContent != null) {
            fragmentTasklistContent.setVisibility(View.VISIBLE);
        }

        if (waitingLoadContent != null) {
            waitingLoadContent.setVisibility(View.GONE);
        }
        locationManager.removeUpdates(this);
    }

    /**
     * Marks when the screen stopped being visible, for the 60-second check in onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        FileLog.i("TaskListFragment#onStop");
        exitTime = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Left empty, as are the two provider callbacks below; provider on/off changes reach
     * catchGPSReceiver instead.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {

    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {

    }

    public boolean isGPSEnable() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Informational only; OK just dismisses and nothing retries.
     */
    public void showGpsRequired() {
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.gps_disabled))
                .setMessage(getString(R.string.gps_required))
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Registered for PROVIDERS_CHANGED_ACTION between onResume and onPause. GPS off stops updates
     * and shows the list again; GPS on starts updates whatever the sort type. The drawer is
     * invalidated in both cases.
     */
    private final BroadcastReceiver catchGPSReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                stopLocationUpdates();
            } else
                startLocationUpdates();
            rightFilterDrawer.invalidate();
        }
    };


    private final BroadcastReceiver startDownloadingTasksReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fired by the notification's retry action. It removes the notification and enqueues
            // the download again with the path of the failed one.
            if (intent.getAction().equalsIgnoreCase(RU_GS_SSCCLIENT_UI_TASKS_ACTION_START_TASKS_DOWNLOADING)) {
                notificationManager.cancel(taskDownloadFailedNotificationId);
                TaskDownloaderService.Companion.enqueueWork(context, intent.getStringExtra("PATH_EXTRA"));
            }
        }
    };

    private final BroadcastReceiver shareReportsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase(RU_GS_SSCCLIENT_UI_TASKS_ACTION_SHARE_REPORTS)) {
                FileLog.i("clicked shareLogs");
                // Removes the notification and shares the logs on the general queue instead of the
                // receiver's thread.
                notificationManager.cancel(taskDownloadFailedNotificationId);
                ThreadUtilities.getGeneralQueue().postRunnable(() -> LogUtils.shareLogs(context));

            }
        }
    };
    private final BroadcastReceiver taskDownloadExceptionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only when the downloader's FINISHED broadcast carries an exception; a
            // successful finish posts nothing.
            if (intent.getAction().equalsIgnoreCase("ru.gs.mapmobile.ui.tasks.taskdownloaderservice.action.FINISHED")) {
                Throwable exception = (Throwable) intent.getSerializableExtra("EXCEPTION_EXTRA");
                if (exception != null) {
                    String path = intent.getStringExtra("PATH_EXTRA");
                    // Notifications are built only on API 26 and up, where channels exist; older
                    // devices get none.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent downloadIntent = new Intent(RU_GS_SSCCLIENT_UI_TASKS_ACTION_START_TASKS_DOWNLOADING);
                        downloadIntent.putExtra("PATH_EXTRA", path);
                        // Both PendingIntents use request code 0 but different actions, so they
                        // stay distinct. FLAG_UPDATE_CURRENT replaces the extras, so retry always
                        // uses the newest failure's path.
                        PendingIntent onDownloadClick = PendingIntent.getBroadcast(context, 0, downloadIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        Intent shareLogsIntent = new Intent(RU_GS_SSCCLIENT_UI_TASKS_ACTION_SHARE_REPORTS);
                        shareLogsIntent.putExtra("EXCEPTION_EXTRA", exception);
                        PendingIntent onShareLogsClick = PendingIntent.getBroadcast(context, 0, shareLogsIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        String channelId = "TaskDownloaderExceptionNotification";
                        // Created on every failure. Creating a channel with an existing id does
                        // not replace its importance.
                        NotificationChannel taskDownloaderNotificationChannel = new NotificationChannel(channelId, context.getString(R.string.error_while_loading), NotificationManager.IMPORTANCE_HIGH);
                        notificationManager.createNotificationChannel(taskDownloaderNotificationChannel);
                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                                .setSmallIcon(R.drawable.mapmobile_notification)
                                .setContentText(context.getString(R.string.error_while_loading))
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .addAction(R.drawable.ic_download, context.getString(R.string.repeat), onDownloadClick)
                                .addAction(R.drawable.ic_share, context.getString(R.string.report_about_problem), onShareLogsClick)
                                .setVibrate(new long[0]);
                        // Posted under the fixed id, so a second failure replaces the first
                        // notification instead of adding another.
                        NotificationManagerCompat.from(context).notify(taskDownloadFailedNotificationId, notificationBuilder.build());
                    }
                }
            }
        }
    };

    /**
     * Switches to downloaded tasks after a server error. The null checks let it run before the
     * first adapter is built, and refreshData still runs in that case.
     */
    void launchOffline() {
        FileLog.i("TaskListFragmenterror with server, show downloaded tasks");
        if (gridData != null && gridData.adapter != null) {
            gridData.adapter.setUseCacheSource(true);
        }
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        FileLog.i("TaskListFragment#onResume");
        // The local updates receiver is registered only for ALL_ACTIVE; onPause applies the same
        // check when unregistering.
        if (taskDataType == TaskDataType.ALL_ACTIVE)
            updatesNotificationReceiver.changeReceiverState(true);
        if (isSortByLocationActive())
            startLocationUpdates();
        // Unregistered in onPause, so the registrations pair on every resume.
        IntentFilter intentFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        requireActivity().registerReceiver(catchGPSReceiver, intentFilter);
        if (gridData.isOnline() && !MyApp.getInstance().isNetworkStateOnline()) {
            refreshData();
        } else if (exitTime > 0 && Calendar.getInstance().getTimeInMillis() - exitTime > 60 * 1000 && MyApp.getInstance().isNetworkStateOnline() && rightFilterDrawer != null) {
            Long taskEditText = rightFilterDrawer.getIdTaskEditText();
            if (viewForUpdate != null && viewForUpdate.getVisibility() == View.VISIBLE) {
                refreshData();
            }
            if (taskEditText != null) {
                refreshDataByNewsId(taskEditText);
            } else {
                refreshData();
            }
        }
        // The strip follows the upload runner's state through LiveData bound to the view
        // lifecycle.
        UploadTasksManager.getInstance(requireContext()).getServiceRunningInfoLiveData().observe(getViewLifecycleOwner(), this::showQueueLayoutBy);
        // Cleared so that a later resume without a new onStop does not reload again.
        exitTime = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: unregister the updates receiver, stop location updates and unregister
        // the GPS receiver.
        if (taskDataType == TaskDataType.ALL_ACTIVE)
            updatesNotificationReceiver.changeReceiverState(false);
        if (isSortByLocationActive())
            stopLocationUpdates();
        requireActivity().unregisterReceiver(catchGPSReceiver);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        Timber.tag(toString()).v("onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * False until the drawer views are looked up, which happens in the background block of
     * onCreateView.
     */
    public boolean rightMenuIsOpen() {
        if (rightMenu != null) {
            return rightMenu.isDrawerOpen(menuLayout);
        }
        return false;
    }

    /**
     * Does nothing before the drawer views are known.
     */
    public void openMenu() {

        if (rightMenu != null) {
            rightMenu.openDrawer(menuLayout);
        }
    }

    /**
     * Both callers shown check rightMenuIsOpen first, which means rightMenu is not null by then.
     */
    public void closeMenu() {
        rightMenu.closeDrawer(menuLayout);
    }

    /**
     * Offline only shows a toast. Otherwise it builds the TaskManageService intent with the data
     * type and the chosen flags. The draft flag also queues draft uploads right away, even if the
     * service turns out to be running. A running service gets a wait toast instead of a second
     * start.
     */
    private void startService(boolean sendUpdates, boolean sendDrafts, boolean sync) {
        if (MyApp.getInstance().isNetworkStateOnline()) {
            Intent intent = new Intent(getActivity(), TaskManageService.class);
            intent.putExtra(TaskManageService.TASK_DATA_TYPE_KEY, taskDataType.toString());
            if (sendUpdates) {
                intent.putExtra(TaskManageService.SEND_UPDATES_KEY, true);
            }
            if (sendDrafts) {
                UploadTasksManager.getInstance(requireContext()).uploadAllDrafts();
                intent.putExtra(TaskManageService.SEND_DRAFTS_KEY, true);
            }
            if (sync) {
                intent.putExtra(TaskManageService.SYNC_KEY, true);
            }
            if (UploadTasksWorker.isTaskManageServiceRunning(requireContext())) {
                Toast.makeText(getActivity(), requireActivity().getString(R.string.wait_for_the_end_of_downloading), Toast.LENGTH_SHORT).show();
            } else {
                requireActivity().startService(intent);
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.exception_no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    public void refreshData() {
        // Receivers and callbacks can fire after the fragment detaches; without a context nothing
        // reloads.
        if (getContext() == null) return;
        // With distance sorting the reload is deferred: startLocationUpdates shows the loading
        // view, and onLocationChanged calls refreshInternal.
        if (isSortByLocationActive()) {
            startLocationUpdates();
        } else {
            refreshInternal();
        }
    }

    /**
     * Needs an account. It rebuilds the adapter, shows or hides the cache banner from the new
     * wrapper's flag, shows the last known count again and refreshes the filter icon.
     */
    private void refreshInternal() {
        if (AppAccount.get() != null) {
            gridData.refresh(getActivity(), null, null, taskDataType);
            if (cacheLayout != null) {
                if (gridData.adapter.isUseCacheSource()) {
                    cacheLayout.setVisibility(View.VISIBLE);
                } else {
                    cacheLayout.setVisibility(View.GONE);
                }
            }

            setTitle(totalCount);
            updateFilterState();
        }
    }

    public void setDataType(TaskDataType dataType) {
        // A null type changes nothing and does not reload.
        if (dataType==null) return;
        boolean invalidateDs = false;
        // The type changes only when it differs and the current type is not TEMPLATES; in every
        // case the list reloads.
        if ((taskDataType!=dataType) && (taskDataType != TaskDataType.TEMPLATES /* шаблоны работают изолированно и на выбор НЕ товодят */)) {
            // Only a move into or out of MCT rebuilds the drawer list. Example: ALL_TASKS to MCT
            // rebuilds it, ALL_TASKS to FAVORITES does not.
            invalidateDs = ((dataType == TaskDataType.MCT) || (taskDataType == TaskDataType.MCT));
            taskDataType = dataType;
            setActiveTaskDataType(dataType);
            if (invalidateDs) {
                rightFilterDrawer.destroyRecycler();
                rightFilterDrawer.initList();
            }
            refreshData();
        } else {
            refreshData();
        }
    }


    /**
     * The picker's results reach the listeners registered in onCreateView only when requestKey is
     * one of their two keys.
     */
    public void launchSelectUsersFragment(@NonNull String requestKey, @NonNull Set<Long> alreadySelectedUsers) {
        NavHostFragment.findNavController(this).navigate(R.id.navigation_select_users,
                BaseSelectDictionariesListFragment.buildBundle(requestKey, true, CollectionsKt.toList(alreadySelectedUsers)));
    }

    private boolean openSelectedTask(int newsId) {
        // A local id of 0 is treated as "not downloaded"; such a task cannot open offline.
        int localId = DB.TASKS.getTaskExistingByNewsId(newsId);
        if (!MyApp.getInstance().isNetworkStateOnline() && localId == 0) {
            Toast.makeText(requireContext(), requireActivity().getString(R.string.to_open_uncached_task_need_internet_connection), Toast.LENGTH_LONG).show();
            return false;
        }
        // The third argument is true when the list shows live data, and the fourth marks
        // templates.
        Intent intent = TaskActivity.getTaskIntent(getActivity(), newsId, !gridData.adapter.isUseCacheSource(), taskDataType == TaskDataType.TEMPLATES);
        PreferenceManager.getDefaultSharedPreferences(MyApp.getAppContext()).edit().putLong("news_id", newsId).apply();
        startActivityForResult(intent, Elements.REQUEST_CODE_VIEW);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Each arrow case runs alone with no fall-through. This one always reloads first, then
            // updates the news-type row only for an OK result with data.
            case REQUEST_CODE_CHOOSE_TYPE_NEWS-> {
                refreshData();
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return;
                }
                int countSelected = data.getIntExtra("count_selected", 0);
                Integer typeNewsId = null;
                // -1 means nothing was selected and becomes null. Example: count 2 and value 7
                // give updateSelected(2, 7); count 0 and -1 give (0, null).
                if (data.getIntExtra("item_selected_value", -1) != -1) {
                    typeNewsId = data.getIntExtra("item_selected_value", -1);
                }
                FileLog.i("TaskListFragment choose type news id = " + typeNewsId);
                if (rightFilterDrawer == null) {
                    FileLog.e("rightFilterDrawer is null why?");
                    return;
                }
                NewsTypeRowType newTypeRowType = rightFilterDrawer.getNewTypeRowType();
                if (newTypeRowType == null) {
                    FileLog.e("newTypeRowType is null why?");
                    return;
                }
                newTypeRowType.updateSelected(countSelected, typeNewsId);
            }
            // The filter screen reloads the list only when it returns OK.
            case REQUEST_CODE_FILTER -> {
                if (resultCode == Activity.RESULT_OK)
                    refreshData();
            }
            case Elements.REQUEST_CODE_VIEW -> {
                // onStop recorded exitTime when the task screen covered this one. Clearing it
                // here, before onResume runs, stops the 60-second reload after returning.
                exitTime = 0;
                if (resultCode == Activity.RESULT_OK && data != null) {
                    int taskId = data.getIntExtra("taskId", 0);
                    if (taskDataType == TaskDataType.TEMPLATES && !isTemplatesForView) { // Мы в шаблонах и выбираем шаблон для создания с него задачи
                        Intent result = new Intent();
                        result.putExtra("taskId", taskId);
                        requireActivity().setResult(Activity.RESULT_OK, result);
                        requireActivity().finish();
                    }
                    else {
                        // The "send" and "delete" modes reset the drawer's task filter, except for
                        // ghost accounts, and reload. The card's read, update and favourite flags
                        // are then applied to the current adapter.
                        String sendTypeValue = data.getStringExtra("MODE");
                        boolean updateExists = data.getBooleanExtra("updateExists", false);
                        boolean isFavorite = data.getBooleanExtra("KEY_IS_FAVORITE", false);
                        if ((sendTypeValue != null) && ((sendTypeValue.equals("send")) || (sendTypeValue.equals("delete")))) {
                            if (!AppAccount.get().isGhost()) {
                                rightFilterDrawer.resetForTask();
                            }
                            refreshData();
                        }
                        gridData.updateTask(taskId, updateExists, isFavorite);
                    }
                }
            }
            // Like the news-type case: reload, then update the organization row from the count and
            // the id, where -1 becomes null. A non-OK result also goes to super.
            case REQUEST_CODE_CHOOSE_DEPARTMENTS -> {
                refreshData();
                if (resultCode == Activity.RESULT_OK && data != null) {
                    int countSelected = data.getIntExtra(ChooseDepartmentsActivity.Companion.getCOUNT_SELECTED(), 0);
                    Integer organisationId = null;
                    if (data.getIntExtra(ChooseDepartmentsActivity.Companion.getITEM_SELECTED_ID(), -1) != -1) {
                        organisationId = data.getIntExtra(ChooseDepartmentsActivity.Companion.getITEM_SELECTED_ID(), -1);
                    }
                    FileLog.i("TaskListFragment choose organization id = " + organisationId);
                    if (rightFilterDrawer == null) {
                        FileLog.e("rightFilterDrawer is null why?");
                        return;
                    }
                    OrganizationCreatorRowType organizationRowType = rightFilterDrawer.getOrganizationRowType();
                    if (organizationRowType == null) {
                        FileLog.e("organizationRowType is null why?");
                        return;
                    }
                    organizationRowType.updateSelected(countSelected, organisationId);
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }
            // Same shape for the assigned-department row.
            case REQUEST_CODE_CHOOSE_ASSIGNED_DEPARTMENTS -> {
                refreshData();
                if (resultCode == Activity.RESULT_OK && data != null) {
                    int countSelected = data.getIntExtra(ChooseAssignedDepartmentsActivity.Companion.getCOUNT_SELECTED(), 0);
                    Integer assignedDepartmentId = null;
                    if (data.getIntExtra(ChooseDepartmentsActivity.Companion.getITEM_SELECTED_ID(), -1) != -1) {
                        assignedDepartmentId = data.getIntExtra(ChooseDepartmentsActivity.Companion.getITEM_SELECTED_ID(), -1);
                    }
                    FileLog.i("TaskListFragment choose assigned organization id = " + assignedDepartmentId);
                    if (rightFilterDrawer == null) {
                        FileLog.e("rightFilterDrawer is null why?");
                        return;
                    }
                    AssignedOrganizationRowType assignedOrgRowType = rightFilterDrawer.getAssignedOrgRowType();
                    if (assignedOrgRowType == null) {
                        FileLog.e("assignedOrgRowType is null why?");
                        return;
                    }
                    assignedOrgRowType.updateSelected(countSelected, assignedDepartmentId);
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }
            // Same shape for custom fields, except that the selection is a name string, not an id.
            case REQUEST_CODE_CHOOSE_CUSTOM_FIELDS -> {
                refreshData();
                if (resultCode == Activity.RESULT_OK && data != null) {
                    int countSelected = data.getIntExtra("KEY_SELECTED_CUSTOM_FIELDS_COUNT", 0);
                    String customFieldsName = data.getStringExtra("KEY_SELECTED_CUSTOM_FIELD_NAME");
                    FileLog.i("TaskListFragment choose custom fields id = " + customFieldsName);
                    if (rightFilterDrawer == null) {
                        FileLog.e("rightFilterDrawer is null why?");
                        return;
                    }
                    CustomFieldsRowType customFieldsRowType = rightFilterDrawer.getCustomFieldsRowType();
                    if (customFieldsRowType == null) {
                        FileLog.e("customFieldsRowType is null why?");
                        return;
                    }
                    customFieldsRowType.updateSelected(countSelected, customFieldsName);
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }
            // Request codes this fragment does not own are passed to super unchanged.
            default -> super.onActivityResult(requestCode, resultCode, data);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FileLog.i("TaskListFragment#onDestroyView");
        // Unregisters the three receivers that onCreateView always registers; the exception
        // receiver depends on its flag.
        requireActivity().unregisterReceiver(myReceiver);
        requireActivity().unregisterReceiver(startDownloadingTasksReceiver);
        requireActivity().unregisterReceiver(shareReportsReceiver);
        if (taskDownloadExceptionReceiverIsRegistered) {
            requireActivity().unregisterReceiver(taskDownloadExceptionReceiver);
            taskDownloadExceptionReceiverIsRegistered = false;
        }
        // Clears the text search on the retained adapter, so a recreated view starts unfiltered
        // and the title shows the full count.
        onQueryTextChange("");
        viewForUpdate.setOnClickListener(null);
        if (rightFilterDrawer != null) {
            rightFilterDrawer.destroyRecycler();
        }
        // clear() disposes the subscriptions but keeps the container usable for the next view.
        disposables.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.tag(toString()).v("onCreateView");
        AppAccount account = AppAccount.get();
        // The receivers use this manager to post and cancel the failure notification, so it must
        // be set before they can fire.
        notificationManager = (NotificationManager) requireContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mAnalyticsHelper.sendScreenView("Tasks TaskListFragment", requireActivity());
        View view = inflater.inflate(R.layout.fragment_tasklist, container, false);
        // Присвоение заголовка о количестве задач
        tasksCountTextView = view.findViewById(R.id.tasks_counts_text_view);
        toolbar = view.findViewById(R.id.toolbar);
        uploadQueueLayout = view.findViewById(R.id.upload_queue_tasks_layout);
        uploadQueueStatusIv = uploadQueueLayout.findViewById(R.id.upload_queue_error_image_view);
        uploadQueueProgressBar = uploadQueueLayout.findViewById(R.id.upload_queue_progress_bar);
        uploadQueueTextView = uploadQueueLayout.findViewById(R.id.upload_queue_text_view);
        // The wizard opens only when the argument asks for it and the account is not a department
        // admin.
        boolean isShowWizard = getArguments() != null && getArguments().getBoolean(EXTRA_WITH_WIZARD);
        AppAccount account1 = AppAccount.get();
        if (isShowWizard && (account1 != null && !account1.isDepadmin())) {
            ExtensionsKt.safeNavigate(getNavController(), getNavController().getCurrentDestination().getId(), R.id.navigation_wizard, null);
        }
        // Dismisses any queue dialog that is already shown before showing a new one, so at most
        // one stays on screen.
        uploadQueueLayout.findViewById(R.id.open_queue_button).setOnClickListener(v -> {
            if(!isAdded())
                return;
            FragmentManager fragmentManager =  requireActivity().getSupportFragmentManager();
            UploadingTasksQueueDialogFragment oldQueueDialogFragment =
                    (UploadingTasksQueueDialogFragment) fragmentManager.findFragmentByTag("UploadingTasksQueueDialogFragment");
            if (oldQueueDialogFragment != null && oldQueueDialogFragment.isAdded()) {
                oldQueueDialogFragment.dismiss();
            }
            new UploadingTasksQueueDialogFragment().show(fragmentManager, "UploadingTasksQueueDialogFragment");
        });
        // The banner's first state comes from the retained adapter; it stays as inflated when no
        // adapter exists yet.
        cacheLayout = view.findViewById(R.id.cache_layout);
        if (gridData != null && gridData.adapter != null) {
            if (gridData.adapter.isUseCacheSource()) {
                cacheLayout.setVisibility(View.VISIBLE);
            } else {
                cacheLayout.setVisibility(View.GONE);
            }
        }
        // При клике на кнопку создания новой задачи
        final FloatingActionButton createFloatingButton = view.findViewById(R.id.create_floating_bt);
        createFloatingButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FileLog.i("TaskListFragment clicked new task button");
                // TEMPLATES opens a new template (id 0, template flag set). CHILD_TASKS opens the
                // copy dialog for the parent id saved in preferences, -1 when none is saved. Every
                // other type opens an empty draft.
                if (taskDataType == TaskDataType.TEMPLATES)
                    startActivityForResult(TaskActivity.getTaskIntent(getActivity(), 0, true, true), Elements.REQUEST_CODE_VIEW);
                else if (taskDataType == TaskDataType.CHILD_TASKS) {
                    CreateCopyTaskDialogFragment createCopyTaskDialogFragment = CreateCopyTaskDialogFragment.Companion
                            .newInstance(MyApp.getGeneralPreference().getInt("PARENT_TASK_ID", -1));
                    createCopyTaskDialogFragment.show(getChildFragmentManager(), "ChooseFieldToCopyDialogFragment");
                } else
                    startActivityForResult(TaskActivity.getDraftIntent(getActivity(), 0), Elements.REQUEST_CODE_VIEW);
            }
        });
        // The flag prevents a second registration. onDestroyView unregisters the receiver and
        // clears it, so a recreated view registers on the current activity.
        if (!taskDownloadExceptionReceiverIsRegistered) {
            IntentFilter intentFilter = new IntentFilter("ru.gs.mapmobile.ui.tasks.taskdownloaderservice.action.FINISHED");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().registerReceiver(taskDownloadExceptionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                requireActivity().registerReceiver(taskDownloadExceptionReceiver, intentFilter);
            }
            taskDownloadExceptionReceiverIsRegistered = true;
        }
        // On API 33 and up both notification-action receivers are registered as not exported.
        IntentFilter serviceEventsIntentFilter = new IntentFilter(RU_GS_SSCCLIENT_UI_TASKS_ACTION_START_TASKS_DOWNLOADING);
        IntentFilter reportsIntentFilter = new IntentFilter(RU_GS_SSCCLIENT_UI_TASKS_ACTION_SHARE_REPORTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(startDownloadingTasksReceiver, serviceEventsIntentFilter, Context.RECEIVER_NOT_EXPORTED);
            requireActivity().registerReceiver(shareReportsReceiver, reportsIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(startDownloadingTasksReceiver, serviceEventsIntentFilter);
            requireActivity().registerReceiver(shareReportsReceiver, reportsIntentFilter);
        }

        taskDataTypeTextView = toolbar.findViewById(R.id.task_data_type_text_view);
        taskDataTypeTextView.setText(taskDataType.getLabelResId());
        taskDataTypeLayout = toolbar.findViewById(R.id.task_data_type_layout);
        // Inside the holder activity the toolbar shows a back arrow, the type label has no
        // dropdown icon, and the create button shows only for CHILD_TASKS.
        if (requireActivity() instanceof TaskListHolderActivity) {
            taskDataTypeTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            if (taskDataType != TaskDataType.CHILD_TASKS) {
                createFloatingButton.hide();
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requireActivity().onBackPressed();
                }
            });
        } else {
            createFloatingButton.show();
            // The popup shows only the types the account may see. "Assigned to me" is hidden for
            // department admins, cluster admins and head inspectors, and favourites need a server
            // version above 0.42.0. Each choice is passed to the drawer's setFilterBy.
            taskDataTypeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popupMenu = new PopupMenu(requireContext(), view);
                    popupMenu.inflate(R.menu.task_data_type_popupmenu);
                    popupMenu.getMenu().findItem(R.id.my_compact_tasks).setVisible(account.getServerUrl().contains("tasks.customer.example"));
                    popupMenu.getMenu().findItem(R.id.assigned_for_me).setVisible(!account.isDepadmin() && (!account.isAdminOfCluster() && !account.isHeadInspector()));
                    popupMenu.getMenu().findItem(R.id.favorites).setVisible(SscRestServer.versionAbove(account.getCerebellumServerVersion(), "0.42.0"));
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.all_active -> {
                                    rightFilterDrawer.setFilterBy(TaskDataType.ALL_ACTIVE);
                                }
                                case R.id.all_tasks -> {
                                    rightFilterDrawer.setFilterBy(TaskDataType.ALL_TASKS);
                                }
                                case R.id.only_expired -> {
                                    rightFilterDrawer.setFilterBy(TaskDataType.ONLY_EXPIRED);
                                }
                                case R.id.assigned_for_me -> {
                                    rightFilterDrawer.setFilterBy(TaskDataType.ASSIGNED_TO_ME);
                                }
                                case R.id.my_tasks -> {
                                    rightFilterDrawer.setFilterBy(TaskDataType.MY_TASKS);
                                }
                                case R.id.my_compact_tasks -> {
                                    rightFilterDrawer.setFilterBy(TaskDataType.MCT);
                                }
                                case R.id.favorites -> {
                                    rightFilterDrawer.setFilterBy(TaskDataType.FAVORITES);
                                }
                            }
                            return true;
                        }
                    });
                    popupMenu.show();
                }
            });
        }
        waitingLoadContent = view.findViewById(R.id.waiting_load_content);
        loadingMessage = view.findViewById(R.id.loading_message);
        // The grid lives in this second layout. Non-ghost accounts get it moved into the screen
        // layout later; ghost accounts get it as the returned view.
        this.frameRootLayout = (FrameLayout) inflater.inflate(R.layout.news_list, container, false);

        gridData.viewManager.onCreateView(frameRootLayout);
        // initMenu runs here because the toolbar is only known after inflation.
        initMenu(toolbar.getMenu());
        viewForUpdate = frameRootLayout.findViewById(R.id.button_for_update);
        // Устанавливаем заголовок в зависимости от датытаска
        setTitle(totalCount);

        // Receives the author picker result. The ids are saved as strings under the authors
        // prefix, and the row gets the count plus the first id, or null for an empty pick.
        // Example: [5, 9] saves {"5", "9"} and calls updateSelected(2, 5). A missing array is
        // ignored.
        FragmentKt.setFragmentResultListener(this, "REQUEST_CODE_CHOOSE_AUTHORS", new Function2<String, Bundle, Unit>() {
            @Override
            public Unit invoke(String requestKey, Bundle result) {
                long[] selectedUserIds = result.getLongArray("USERS_ITEMS");
                if (selectedUserIds != null) {
                    String[] selectedUserIdStrings = new String[selectedUserIds.length];
                    for (int i = 0; i < selectedUserIds.length; i++) {
                        selectedUserIdStrings[i] = String.valueOf(selectedUserIds[i]);
                    }
                    RightFilterDrawer.setSelectedSet("SELECTED_AUTHORS_", CollectionsKt.toSet(Arrays.asList(selectedUserIdStrings)));
                    Long authorId = selectedUserIds.length != 0 ? Arrays.stream(selectedUserIds).findFirst().getAsLong() : null;
                    if (rightFilterDrawer != null) {
                        rightFilterDrawer.getAuthorRowType().updateSelected(selectedUserIds.length, authorId);
                    } else {
                        FileLog.e("right filter is null but why?");
                    }
                }
                return Unit.INSTANCE;
            }
        });
        // The same handling for assigned users, saved under the users prefix.
        FragmentKt.setFragmentResultListener(this, "REQUEST_CODE_CHOOSE_ASSIGNED_USERS", new Function2<String, Bundle, Unit>() {
            @Override
            public Unit invoke(String requestKey, Bundle result) {
                long[] selectedUserIds = result.getLongArray("USERS_ITEMS");
                if (selectedUserIds != null) {
                    String[] selectedUserIdStrings = new String[selectedUserIds.length];
                    for (int i = 0; i < selectedUserIds.length; i++) {
                        selectedUserIdStrings[i] = String.valueOf(selectedUserIds[i]);
                    }
                    RightFilterDrawer.setSelectedSet("SELECTED_USERS_", CollectionsKt.toSet(Arrays.asList(selectedUserIdStrings)));
                    Long assignedUserId = selectedUserIds.length != 0 ? Arrays.stream(selectedUserIds).findFirst().getAsLong() : null;
                    if (rightFilterDrawer != null) {
                        rightFilterDrawer.getAssignedUsersRowType().updateSelected(selectedUserIds.length, assignedUserId);
                    } else {
                        FileLog.e("right filter is null but why?");
                    }
                }
                return Unit.INSTANCE;
            }
        });

        // The update button reloads only when online; otherwise it shows a toast. Exceptions are
        // logged and swallowed.
        viewForUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.tag("animation").d("onClick");
                try {
                    if (MyApp.getInstance().isNetworkStateOnline()) {
                        refreshData();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.exception_no_connection), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Timber.tag("Me").d(e.toString());
                }
            }
        });
        IntentFilter filter = new IntentFilter("ru.gs.mapmobile.worker.UploadTasksWorker.UPLOAD_FINISHED");
        filter.addAction("UPDATE_FINISHED"); // TaskManageService's result of a sync or a send
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(myReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // kept to this app's own broadcasts by a signature permission only it holds (see the manifest)
            requireActivity().registerReceiver(myReceiver, filter, requireActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        // The waiting view stays visible until the delayed block below has moved the list into
        // place.
        waitingLoadContent.setVisibility(View.VISIBLE);
        // Фильтр готовится в фоне и подключается к разметке с небольшой задержкой
        background.post(() -> {
            // The drawer lists are prepared on the background thread.
            rightFilterDrawer.initLists();
            SharedPreferences generalPreference = MyApp.getGeneralPreference();
            // Opens the task from a tapped notification only when both keys are present, then
            // clears the stored notification data. A complex notification only logs the event and
            // clears the data.
            if (generalPreference.contains("notification_task_id")
                    && generalPreference.contains("launched_from_notification")) {
                mAnalyticsHelper.logUiEvent("onClick task notification", "task notification clicked ");
                openSelectedTask(generalPreference.getInt("notification_task_id", 0));
                FcmService.deleteDataFromPreferences();
            }
            if (generalPreference.contains("notification_complex_body")) {
                mAnalyticsHelper.logUiEvent("onClick complex notification", "complex notification clicked ");
                FcmService.deleteDataFromPreferences();
            }
            fragmentTasklistContent = view.findViewById(R.id.fragment_tasklist_content);
            menuLayout = view.findViewById(R.id.drawer_in_tasklist_fragment);
            rightMenu = view.findViewById(R.id.drawer_layout_in_tasklist_fragment);
            // The 100 ms delay runs on the UI thread. isAdded guards against the fragment having
            // been removed in the meantime.
            ThreadUtilities.getUiHandler().postDelayed(() -> {
                if (isAdded()) {
                    FileLog.i("TaskListFragment#init start");
                    // Ghost accounts and sessions without an account never get the drawer, the
                    // moved list or the update subscription.
                    if (account != null && !account.isGhost()) {
                        rightFilterDrawer.initView(inflater, container);
                        // Views that already have a parent are removed from it before being added,
                        // because a view cannot have two parents; this also covers a rebuilt view.
                        if (menuLayout.getParent() != null) {
                            ((ViewGroup) menuLayout.getParent()).removeView(rightFilterDrawer.getDrawer());
                        }
                        menuLayout.addView(rightFilterDrawer.getDrawer());
                        fragmentTasklistContent.removeAllViews();
                        if (fragmentTasklistContent.getParent() != null) {
                            ((ViewGroup) fragmentTasklistContent.getParent()).removeView(frameRootLayout);
                        }
                        if (frameRootLayout.getParent() != null) {
                            ((ViewGroup) frameRootLayout.getParent()).removeView(frameRootLayout);
                        }
                        // Puts the list into the content area and hides the waiting view.
                        fragmentTasklistContent.addView(frameRootLayout);
                        waitingLoadContent.setVisibility(View.GONE);
                        if (isSortByLocationActive()) {
                            startLocationUpdates();
                        }
                        if (!account.isGhost()) {
                            view.invalidate();
                        } else {
                            frameRootLayout.invalidate();
                        }
                        FileLog.i("TaskListFragment#init finished");
                        FileLog.i(getActiveTaskDataType());
                        // Each successful catalog update refreshes the drawer's lists on the
                        // emitting thread, then rebuilds its recycler on the UI thread, only while
                        // the fragment is added.
                        final Disposable disposable = MyApp.getInstance().getSscUpdateObservable().getSuccessObservable().subscribe(success -> {
                            FileLog.i("TaskListFragment success! " + Group.getHeaderByGroup(success.getGroupId()) + "; fragment isAdded=" + isAdded());
                            if (isAdded()) {
                                rightFilterDrawer.initLists();
                                ThreadUtilities.getUiHandler().post(() -> {
                                    rightFilterDrawer.destroyRecycler();
                                    rightFilterDrawer.initList();
                                });
                            }
                        });
                        disposables.add(disposable);
                    }
                }
            }, 100);
        });


        // Non-ghost accounts get the full screen with toolbar and drawer; otherwise only the list
        // layout is shown.
        if (account != null && !account.isGhost()) {
            return view;
        } else
            return frameRootLayout;
    }

    /**
     * Filters the inner adapter's list by the text and shows the number of matches as the title.
     * Example: 40 cards with 3 matching give "3". Needs an adapter to exist.
     */
    public boolean onQueryTextChange(String newText) {
        gridData.adapter.getAdapter().filterData(newText);
        setTitle(String.valueOf(gridData.adapter.getAdapter().elements.size()));
        return true;
    }

    public void updateFilterState() {
        if (filterMenuItem != null) {
            // Only the CUSTOM type shows the active filter icon.
            if (taskDataType == TaskDataType.CUSTOM) {
                filterMenuItem.setIcon(R.drawable.ic_filter_active);
            } else {
                filterMenuItem.setIcon(R.drawable.ic_filter);
            }
        }
    }

    /**
     * Rebuilds with a news id filter, skipping the location wait and the cache-banner update. The
     * id stays on the wrapper, so downloadAllTasksByFilter uses it afterwards.
     */
    public void refreshDataByNewsId(Long newsId) {
        gridData.refresh(requireActivity(), newsId, null, taskDataType);
    }

    /**
     * The same as above, with a news number instead of an id.
     */
    public void refreshDataByNewsNo(Long newsNo) {
        gridData.refresh(requireActivity(), null, newsNo, taskDataType);
    }

    @Override
    public void onRefresh() {
        // Обнуление списка, если произведен вход в приложение не с гост-аккаунта
        if(AppAccount.get()!=null && !AppAccount.get().isGhost()) {
            // For non-ghost accounts a swipe first clears the drawer's task filter, then picks the
            // data source from the current network state.
            rightFilterDrawer.resetForTask();
            invalidateDataSource();
        }
        // The spinner is stopped right after the rebuild starts, so it does not wait for the load.
        refreshData();
        gridData.viewManager.stopRefreshing();
    }
    private void invalidateDataSource() {
        if (gridData.adapter != null) {
            // Online selects the live source and offline selects downloaded tasks. This overrides
            // a cache choice made earlier from the menu.
            gridData.adapter.setUseCacheSource(!gridData.isOnline());
        }
    }
}
