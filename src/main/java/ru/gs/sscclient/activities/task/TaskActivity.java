/*
 * Shows one task, draft or template for viewing and editing. onCreateSuccess resolves the task id
 * and draft id from saved state, a deep link, or intent extras, then hands them to TaskViewModel.
 * The view model owns the EditableTask, the FieldsManager and the CapabilitiesManager. The screen
 * then observes the view model's LiveData for load results, errors, favorite state and snackbar
 * messages, and watches the upload queue so it can swap the form for an upload-status panel. Menu
 * actions and back or home navigation change the task: upload, delete, rollback, copy and exit,
 * where exit saves changes and sets the result. viewModel is assigned first in onCreateSuccess,
 * and nearly every other method depends on it.
 */
package ru.gs.sscclient.activities.task;

import static ru.gs.sscclinet.shared.utils.ExtensionsKt.showSnackbar;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.Elements;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.capabilities.CapabilitiesManager;
import ru.gs.sscclient.activities.task.capabilities.CapabilityMode;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.data.models.IdValue;
import ru.gs.sscclient.activities.task.fieldblocks.FieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.activities.task.fieldblocks.fields.GalleryField;
import ru.gs.sscclient.activities.task.fieldblocks.my_views.MyAutoComplete;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.arch.data.tasks.TasksRepository;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.domain.internal.DefaultScheduler;
import ru.gs.sscclient.domain.task.TaskViewModel;
import ru.gs.sscclient.domain.task.UploadTaskWorkDataWithServiceStatus;
import ru.gs.sscclient.jext.multi.Department;
import ru.gs.sscclient.jext.multi.UploadTaskWorkInfo;
import ru.gs.sscclient.jext.multi.User;
import ru.gs.sscclient.mngrs.dialogs.AboutClickListener;
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog;
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter;
import ru.gs.sscclient.mngrs.downloaders.UploadingFile;
import ru.gs.sscclient.mngrs.task.CacheFiles;
import ru.gs.sscclient.mngrs.task.tools.TaskPoint;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.base.SscClientActivity;
import ru.gs.sscclient.ui.dialogs.ProgressDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueDialogFragment;
import ru.gs.sscclient.ui.tasks.childtasks.ChildTasksActivity;
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo;
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskWorkError;
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTasksManager;
import ru.gs.sscclient.utils.ExtensionsKt;
import ru.gs.sscclient.utils.FileUtils;
import ru.gs.sscclient.utils.RootedDeviceAccessManager;
import ru.gs.sscclient.utils.ThreadUtilities;
import ru.gs.sscclient.utils.logs.FileLog;
import ru.gs.sscclient.worker.UploadTaskWorkData;
import ru.gs.sscclinet.shared.result.EventObserver;
import ru.gs.sscclinet.shared.result.Result;

import timber.log.Timber;

/**
 * Activity for a single task or draft. The view model holds the task, the shared state between the
 * menu, the upload panel and the broadcast receiver sits in the fields below, and background work
 * runs through two AsyncTask subclasses whose dialogs onDestroy dismisses.
 */
public class TaskActivity extends SscClientActivity implements View.OnClickListener {
    /**
     * These keys are used both as launch extras and as saved-state keys. onSaveInstanceState
     * writes KEY_DRAFT_ID and KEY_TASK_ID, and onCreateSuccess reads them back under the same
     * names from whichever bundle applies.
     */
    public static final String KEY_TASK_LOCATION = "KEY_TASK_LOCATION";
    public static final String KEY_DRAFT_ID = "DraftId";
    public static final String KEY_TASK_ID = "TaskId";
    public static final String KEY_MODE = "MODE";
    public static final String KEY_USE_ONLINE = "useonline";
    public static final String KEY_IS_TEMPLATES = "KEY_IS_TEMPLATES";
    public static final String KEY_ASSIGNED_DEP_ID = "KEY_ASSIGNED_DEP_ID";
    public static final String KEY_ASSIGNED_USER_ID = "KEY_ASSIGNED_USER_ID";
    public static final String KEY_IS_FAVORITE = "KEY_IS_FAVORITE";
    /**
     * This is the pattern for the "relevant at" and "updated" subtitles: hour without a leading
     * zero, minutes, day, abbreviated month and year, in the device default locale.
     */
    public final SimpleDateFormat taskUpdatedSdf = new SimpleDateFormat("H:mm d MMM yyyy", Locale.getDefault());
    private final String TAG = TaskActivity.class.getSimpleName();
    /**
     * This flag is static, so every instance of the screen shares it. It starts true, and only the
     * silver_bullet dialog changes it: true after a verified code, false after a rejected one.
     */
    public static boolean hardSendPhoto = true;
    public static final String CAPABILITY_MODE = "capability_mode";
    /**
     * These are ids for menu items added in code rather than inflated. They have to stay distinct
     * from each other and from id 2, which onCreateOptionsMenu uses for the additional-fields
     * item.
     */
    private static final int DELETE_MENU_ITEM_ID = 100;
    private static final int UNLINK_MENU_ITEM_ID = 102;
    /**
     * Permission request code that onRequestPermissionsResult routes to the camera callback of the
     * FieldsManager.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 1;
    /**
     * setTitle sets this to 1 when the screen opens with neither a task id nor a draft id.
     * ChangesUploader reads it when an upload fails.
     */
    public int draftCreatingFlag = 0;
    /**
     * This value goes back to the caller under KEY_MODE. onCreateSuccess overwrites it from the
     * intent, and the result can be null when the extra is absent. tryToSendData and setTitle (for
     * a brand-new task) set it to "send".
     */
    String mode = "";
    /**
     * Number of extra draft copies chosen in the copy dialog, from 0 to 100. It only has an effect
     * when it is non-zero and the task has no server id. In that case exitFromActivity and
     * tryToSendData also call saveToDb(countDraft).
     */
    int countDraft = 0;
    /**
     * Chosen from the launch intent, defaulting to true. It decides whether the subtitle uses the
     * server update date or the local database row time.
     */
    boolean useOnline;
    /**
     * invalidateRootWith keeps this equal to "the upload work is not finished", and the receiver
     * clears it. While it is true, the delete, rollback and upload actions refuse to run.
     */
    private boolean isUploadingRunning;
    /**
     * True when the account's server version is above 0.42.0. initFavoriteState shows the favorite
     * menu item only when this is set.
     */
    private boolean hasFavoriteFeature;
    /**
     * The launch extra "system_data". When it is non-null, new tasks take it as their system data,
     * and exitFromActivity takes its discard-only path.
     */
    private String systemData;
    private ViewGroup root;
    private ScrollView rootScrollView;
    /**
     * The running delete and send tasks are kept here so onDestroy can dismiss their progress
     * dialogs.
     */
    private DeleteTaskExecutor asyncTaskForDelete;
    private ChangesUploader asyncTaskForSendUpdates;
    private TextView actualTaskInfoTextView;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    TaskViewModel viewModel;
    MenuItem showChildren;
    MenuItem updateMenu;
    MenuItem deleteItem;
    MenuItem showCustomFieldsMenuItem;
    MenuItem makeFavoriteMenuItem;
    @Inject
    AnalyticsHelper mAnalyticsHelper;
    @Inject
    TasksRepository tasksRepository;
    /**
     * Taken from the "REQUEST_CODE" extra, with 0 when absent. After a successful upload, this
     * value set to ADD_TEMPLATE_TO_SCHEDULE_REQUEST_CODE makes the screen finish with the task id
     * instead of reloading.
     */
    private int requestCode;
    /**
     * Holds the catalog-update subscriptions made on each download-finish event. They are released
     * together in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Views of the upload-status panel. onCreateSuccess looks them up and invalidateRootWith
     * updates them. They stay null when no account exists.
     */
    private View uploadLayout;
    private ProgressBar uploadProgressBar;
    private TextView uploadSubtitleTextView;
    private TextView uploadTitleTextView;
    private AppCompatImageView uploadAttentionImageView;

    /**
     * Intent for an existing task. It carries no "REQUEST_CODE", so requestCode becomes 0 and a
     * successful upload reloads the screen rather than finishing it.
     */
    public static Intent getTaskIntent(Context context, int taskId, boolean useOnline, boolean isTemplates) {
        Intent taskIntent = new Intent(context, TaskActivity.class);
        taskIntent.putExtra(KEY_USE_ONLINE, useOnline);
        taskIntent.putExtra(KEY_TASK_ID, taskId);
        taskIntent.putExtra(KEY_IS_TEMPLATES, isTemplates);
        return taskIntent;
    }

    /**
     * Same as the overload above, but also passes reqCode under "REQUEST_CODE". This is the route
     * by which a caller can ask for the finish-with-task-id behavior after upload.
     */
    public static Intent getTaskIntent(Context context, int taskId, boolean useOnline, int reqCode, boolean isTemplates) {
        Intent taskIntent = new Intent(context, TaskActivity.class);
        taskIntent.putExtra(KEY_USE_ONLINE, useOnline);
        taskIntent.putExtra(KEY_TASK_ID, taskId);
        taskIntent.putExtra("REQUEST_CODE", reqCode);
        taskIntent.putExtra(KEY_IS_TEMPLATES, isTemplates);
        return taskIntent;
    }

    /**
     * Intent for a local draft. KEY_USE_ONLINE is absent, so useOnline defaults to true, and no
     * task id is set, so onCreateSuccess reads 0 and treats the screen as a draft.
     */
    public static Intent getDraftIntent(Context context, long draftId) {
        Intent taskIntent = new Intent(context, TaskActivity.class);
        taskIntent.putExtra(TaskActivity.KEY_DRAFT_ID, draftId);
        return taskIntent;
    }

    /**
     * Draft intent with a preset assignee. onCreateSuccess applies the user and department only
     * when both ids are non-zero, so passing 0 for either one skips both.
     */
    public static Intent getDraftIntent(Context context, long draftId, int assignedUserId, int assignedDepId) {
        Intent taskIntent = new Intent(context, TaskActivity.class);
        taskIntent.putExtra(TaskActivity.KEY_DRAFT_ID, draftId);
        taskIntent.putExtra(TaskActivity.KEY_ASSIGNED_DEP_ID, assignedDepId);
        taskIntent.putExtra(TaskActivity.KEY_ASSIGNED_USER_ID, assignedUserId);
        return taskIntent;
    }

    /**
     * Passes every activity result on to the FieldsManager when the view model has one. Results
     * that arrive before it exists are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FieldsManager fieldsManager = getFieldsManager();
        if (fieldsManager != null) {
            fieldsManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(this, "Listener detached", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the under-title line for saved tasks only. For drafts (isDraft true) it does nothing.
     * For a missing task or a missing view it returns before anything is shown.
     */
    private void setSubtitle(boolean isDraft) {
        if (!isDraft) {
            EditableTask task = viewModel.getTask();
            if (task == null) return;
            if (this.actualTaskInfoTextView == null) return;
            this.actualTaskInfoTextView.setVisibility(View.VISIBLE);
            if (this.actualTaskInfoTextView == null) return;
            // In offline mode the time comes from the local tasks table. A stored value of 0 means
            // there is no row time, so the task's create date is shown instead.
            if (!useOnline) {
                long updateTime = DB.TASKS.getTaskRowUpdateDate(task.getTaskId());
                if (updateTime == 0) {
                    actualTaskInfoTextView.setText(String.format("%s%s",
                            getString(R.string.relevant_at),
                            this.taskUpdatedSdf.format(task.getCreateDate())
                    ));
                } else {
                    actualTaskInfoTextView.setText(String.format("%s%s",
                            getString(R.string.relevant_at),
                            this.taskUpdatedSdf.format(updateTime)
                    ));
                }
            } else {
                // The comparison uses equals on the boxed Long, so a null update date never gets
                // unboxed. When the date is null or 0, the text stays as it was.
                if (task.getTaskUpdateDate() != null && !task.getTaskUpdateDate().equals(Long.valueOf(0))) {
                    actualTaskInfoTextView.setText(String.format("%s %s",
                            getString(R.string.updated),
                            this.taskUpdatedSdf.format(new Date(task.getTaskUpdateDate()))
                    ));
                }
            }
        }
    }

    public EditableTask getTask() {
        return viewModel.getTask();
    }

    /**
     * Main setup, called from onCreate. The view model is obtained before anything else because
     * the observers at the end are registered whether or not an account exists. Without an
     * account, only a dialog is shown and no layout is set.
     */
    private void onCreateSuccess(Bundle savedInstanceState) {
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this, viewModelFactory);
        viewModel = viewModelProvider.get(TaskViewModel.class);

        mAnalyticsHelper.sendScreenView("Task Activity", this);

        FileLog.i(TAG + "#onCreateSuccess: with bundle = " + savedInstanceState);
        setTitle(getString(R.string.alert_loading));

        // Keeps the soft keyboard closed when the screen opens, even if a field would otherwise
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This action string must match the one compared in
        // successUploadingTaskReciever.onReceive, or finished uploads go unnoticed.
        IntentFilter uploadFinishedIntentFilder = new IntentFilter("ru.gs.mapmobile.worker.UploadTasksWorker.UPLOAD_FINISHED");
        // From Android 13, registerReceiver accepts an export flag. RECEIVER_NOT_EXPORTED limits
        // the receiver to broadcasts from this app; below it a signature permission that only this
        // app holds (see the manifest) does the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(successUploadingTaskReciever, uploadFinishedIntentFilder, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(successUploadingTaskReciever, uploadFinishedIntentFilder, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

        AppAccount account = AppAccount.get();
        // Without an account, the user can go to the launcher (OK) or close the screen (Cancel).
        // The dialog cannot be dismissed any other way.
        if (account == null) {
            new MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.account_null_next_actions)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> ExtensionsKt.startLauncherActivity(this))
                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> finish())
                    .show();
        } else {
            hasFavoriteFeature = SscRestServer.versionAbove(account.getCerebellumServerVersion(), "0.42.0");

            int id;
            long draftId;
            setContentView(R.layout.activity_task);
            // May be null when the extra is absent. setTitle and tryToSendData can replace it
            // later.
            mode = this.getIntent().getStringExtra(KEY_MODE);
            this.requestCode = this.getIntent().getIntExtra("REQUEST_CODE", 0);

            Uri data = getIntent().getData();
            if (viewModel != null && viewModel.getTaskId() != 0 && viewModel.getDraftId() != 0) {
                viewModel.getDraftId();
            }
            // Saved state wins over the intent. After recreation, the ids are the ones the view
            // model held at save time, not the launch extras.
            if (savedInstanceState != null) {
                draftId = savedInstanceState.getLong(KEY_DRAFT_ID, 0);
                id = savedInstanceState.getInt(KEY_TASK_ID, 0);

            } else {
                draftId = getIntent().getLongExtra(KEY_DRAFT_ID, 0);
                // A deep link is parsed for the id. On failure parseTaskIdFromUrl calls finish()
                // and returns -1, and setup still continues with that value.
                if (data != null) {
                    id = parseTaskIdFromUrl(data);
                } else {
                    id = getIntent().getIntExtra(KEY_TASK_ID, 0);
                }
            }
            // An id of 0 means there is no server task, so the log names the draft id instead.
            FileLog.i(TAG + "#onCreateSuccess: with " + (id == 0 ? "draft = " + draftId : "task = " + id));
            root = findViewById(R.id.root);
            rootScrollView = findViewById(R.id.root_scroll_view);

            // Builds the task and its field views into root. Everything below reads the task from
            // the view model afterwards and allows for it being null.
            viewModel.init(id, draftId, this, root);

            EditableTask task = viewModel.getTask();

            // Only new tasks and drafts (id 0) take the linked-object extras. A value of -1 or
            // null means the extra was not passed.
            if (id == 0) {
                if (this.getIntent().getLongExtra("OBJECT_ID", -1) != -1 && task != null) {
                    task.setServiceObjectId(this.getIntent().getLongExtra("OBJECT_ID", -1));
                }
                if (this.getIntent().getLongExtra("DATA_TABLE_ID", -1) != -1 && task != null) {
                    task.setServiceObjectLayerId(this.getIntent().getLongExtra("DATA_TABLE_ID", -1));
                }
                if (this.getIntent().getStringExtra("LAYER_TITLE") != null && task != null) {
                    task.setServiceObjectLayerTitle(this.getIntent().getStringExtra("LAYER_TITLE"));
                }
                if (this.getIntent().getStringExtra("OBJECT_TITLE") != null && task != null) {
                    task.setServiceObjectTitle(this.getIntent().getStringExtra("OBJECT_TITLE"));
                }
            }

            // The template flag is applied on every open, defaulting to false when the extra is
            // missing.
            if (task != null) task.setIsTemplate(this.getIntent().getBooleanExtra(KEY_IS_TEMPLATES, false));
            int departmentId = this.getIntent().getIntExtra(KEY_ASSIGNED_DEP_ID, 0);
            int userId = this.getIntent().getIntExtra(KEY_ASSIGNED_USER_ID, 0);
            // The assignee is shown using the toString of the user and department rows loaded from
            // the database for the current account.
            if(task != null && departmentId != 0 && userId !=0){
                User assignedUser = DB.USERS.getUserById(account.get_Id(), userId);
                task.setAssignUser(new IdValue(userId, assignedUser.toString()));
                Department department = DB.DEPARTMENTS.getDepartmentById(account.get_Id(), departmentId);
                task.setAssignDepartment(new IdValue(departmentId, department.toString()));
            }
            uploadLayout = findViewById(R.id.field_uploading);
            actualTaskInfoTextView = findViewById(R.id.actual_info_text_view);
            // КНОПКА "Убрать из очереди"
            Button removeFromQueueBtn = findViewById(R.id.remove_from_queue_btn);
            // Both queue-cancel buttons capture the task instance obtained above and ask
            // UploadTasksManager to drop its upload.
            removeFromQueueBtn.setOnClickListener(v -> UploadTasksManager.getInstance(v.getContext())
                    .cancelByTask(task));
            // КНОПКА "Посмотреть очередь"
            Button watchBtn = findViewById(R.id.positive_button);
            // Any queue dialog already showing under this tag is dismissed first, so at most one
            // copy is on screen.
            watchBtn.setOnClickListener(v -> {
                UploadingTasksQueueDialogFragment uploadingTasksQueueDialogFragment = (UploadingTasksQueueDialogFragment) getSupportFragmentManager().findFragmentByTag("UploadingTasksQueueDialogFragment");
                if (uploadingTasksQueueDialogFragment != null && uploadingTasksQueueDialogFragment.isAdded()) {
                    uploadingTasksQueueDialogFragment.dismiss();
                }
                UploadingTasksQueueDialogFragment dialogFragment = new UploadingTasksQueueDialogFragment();
                dialogFragment.show(getSupportFragmentManager(), "UploadingTasksQueueDialogFragment");
            });
            // КНОПКА "Отменить закачку"
            Button cancelUploadingBtn = findViewById(R.id.negative_button);
            cancelUploadingBtn.setOnClickListener(v -> UploadTasksManager.getInstance(v.getContext())
                    .cancelByTask(task));
            this.uploadProgressBar = findViewById(R.id.progress_bar);
            this.uploadSubtitleTextView = findViewById(R.id.sub_title);
            this.uploadTitleTextView = findViewById(R.id.title);
            this.uploadAttentionImageView = findViewById(R.id.attention_image_view);

            systemData = this.getIntent().getStringExtra("system_data");

            LatLng location = this.getIntent().getParcelableExtra(KEY_TASK_LOCATION);

            FieldsManager fieldsManager = getFieldsManager();

            // The map point and system data only go into new tasks (id 0), so opening an existing
            // task never overwrites them.
            if (task != null && location != null && id == 0) {
                task.setPoint(TaskPoint.createTaskPoint(location));
            }

            if (task != null && systemData != null && id == 0) {
                task.setSystemData(systemData);
                // Tells the FieldsManager the linked-object data changed, so that block reflects
                // the new system data.
                if(fieldsManager != null) fieldsManager.notifyHasUpdate(UpdateClause.LINKED_OBJECT);
            }

            // Defaults to true, so callers that pass no flag get the server-date subtitle.
            useOnline = this.getIntent().getBooleanExtra(KEY_USE_ONLINE, true);
        }

        // Default result before any exit path replaces it: RESULT_OK with no data.
        setResult(RESULT_OK);
        // Only the first exception in the list is inspected, and the title switches to the error
        // text in every case. Exception types other than the ENOSPC case and RestException change
        // only the title.
        viewModel.getDownloadingFinishWithErrors().observe(this, new EventObserver<>(exceptions -> {
            setTitle(R.string.error_catched);
            Throwable exception = exceptions.get(0);
            if (exception == null) {
                return Unit.INSTANCE;
            }
            // The full toString text is compared, so only an IOException with exactly this message
            // frees the news_media cache. The screen is then recreated so loading runs again.
            if (exception.toString().equals("java.io.IOException: write failed: ENOSPC (No space left on device)")) {
                FileUtils.clearUnnecessaryFiles(CacheFiles.getDirectory("/news_media/"));
                recreate();
            } else if (exception instanceof RestException) {
                RestException restException = (RestException) exception;
                if (restException.getMessage() == null) {
                    ErrorDialog.show(this, exceptions);
                } else if (restException.getErrorCode() != null && restException.getErrorCode() == HttpURLConnection.HTTP_FORBIDDEN) {
                    Intent editResultIntent = new Intent();
                    editResultIntent.putExtra(KEY_MODE, "delete");
                    setResult(RESULT_OK, editResultIntent);
                    finish();
                    Toast.makeText(this, R.string.not_enough_permissions_to_browse_task, Toast.LENGTH_LONG).show();
                } else if (exception.getMessage().equals(getString(R.string.task_doesnt_exist))) {
                    ErrorDialog.show(
                            this
                            , getString(R.string.error_catched)
                            , exception.toString()
                            , exception
                            , (dialog, which) -> finish()
                    );
                } else {
                    ErrorDialog.show(this, exceptions);
                }
            }
            return Unit.INSTANCE;
        }));
        // After a successful download, the title shows the task number. The original task is
        // marked read and obsolete rows are purged on the general queue. A locked database there
        // is only logged.
        viewModel.getDownloadingFinishWithSuccess().observe(this, unit -> {
            EditableTask task = viewModel.getTask();
            if (task == null) {
                return;
            }
            setTitle(task.getTaskNo(), task.getTaskId(), viewModel.getDraftId());
            if (task.getOriginal() != null) {
                ThreadUtilities.getGeneralQueue().postRunnable(() -> {
                    try {
                        DB.TASKS.makeRead(task.getOriginal().getTaskId());
                        DB.TASKS.deleteObsolete(AppAccount.get().get_Id());
                    } catch (SQLiteDatabaseLockedException e) {
                        FileLog.e("TaskActivity: Не смог поставить флаг о чтении задачи", e);
                    }
                });
            }
        });
        // Runs on each download-finish event. It refreshes the subtitle (task id 0 counts as a
        // draft) and rebuilds the menu. Each event adds one more catalog-update subscription to
        // disposables.
        viewModel.getDownloadingFinish().observe(this, unit -> {
            EditableTask task = viewModel.getTask();
            if (task == null) return;
            Timber.tag(TAG).d("onLoadFinished");

            setSubtitle(task.getTaskId() == 0);
            invalidateOptionsMenu();

            disposables.add(MyApp.getInstance().getSscUpdateObservable().getSuccessObservable()
                    .subscribe(success ->
                            ThreadUtilities.getUiHandler().post(() -> {
                                FieldsManager fieldsManager = getFieldsManager();

                                CapabilitiesManager capabilitiesManager = viewModel.getCapabilitiesManager();
                                if (fieldsManager == null) return;
                                if (capabilitiesManager == null) return;
                                // reinit the fields that depend on the updated catalog group
                                switch (success.getGroupId()) {
                                    // Group 2 reinitialises the assigned department, 4 the news
                                    // type and 6 the custom fields. Group 7 reinitialises
                                    // capabilities, then category and status. Any other group id
                                    // changes nothing.
                                    case 2:
                                        fieldsManager.notifyHasUpdate(UpdateClause.REINIT_ASSIGNED_DEP);
                                        break;
                                    case 4:
                                        fieldsManager.notifyHasUpdate(UpdateClause.REINIT_NEWSYPE);
                                        break;
                                    case 6:
                                        fieldsManager.notifyHasUpdate(UpdateClause.REINIT_CUSTOM_FIELDS);
                                        break;
                                    case 7:
                                        capabilitiesManager.reinitialize(getResources());
                                        fieldsManager.notifyHasUpdate(UpdateClause.REINIT_CATEGORY);
                                        fieldsManager.notifyHasUpdate(UpdateClause.REINIT_STATUS);
                                        break;
                                }
                            })));
        });
        // While loading, the window progress indicator is shown and the title reads "loading".
        // When loading ends, the title is left for the success observer to set.
        viewModel.isLoading().observe(this, loading -> {
            TaskActivity.this.setProgressBarIndeterminateVisibility(loading);
            if (loading) {
                TaskActivity.this.setTitle(R.string.alert_loading);
            }
        });
        viewModel.getFavoriteState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFavorite) {
                initFavoriteState(isFavorite);
            }
        });
        // Only Integer payloads are shown, and they are treated as string resource ids. Any other
        // payload is ignored.
        viewModel.getSnackbarMessageEvent().observe(this, new EventObserver<>(new Function1() {
            @Override
            public Object invoke(Object o) {
                if (o instanceof Integer) {
                    showSnackbar(TaskActivity.this, getString(((Integer) o).intValue()), Snackbar.LENGTH_LONG, findViewById(android.R.id.content));
                }
                return null;
            }
        }));
        viewModel.getErrorMessage().observe(this, new EventObserver<>(new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable throwable) {
                ErrorDialog.show(TaskActivity.this, throwable);
                return null;
            }
        }));
    }

    /**
     * Does nothing until onCreateOptionsMenu has found the item. onCreateOptionsMenu calls this
     * again with the task's stored state, so the order of the two doesn't matter. The item is
     * visible only when the server supports favorites and the task has a server id.
     */
    private void initFavoriteState(boolean isFavorite) {
        if (makeFavoriteMenuItem != null) {
            makeFavoriteMenuItem.setVisible(hasFavoriteFeature && viewModel.getTaskId() != 0);
            Drawable drawableIcon;
            String title;
            if (isFavorite) {
                drawableIcon = ContextCompat.getDrawable(this, R.drawable.ic_star);
                title = getString(R.string.remove_from_favorites);
            } else {
                drawableIcon = ContextCompat.getDrawable(this, R.drawable.ic_star_border);
                title = getString(R.string.add_to_favorites);
            }
            makeFavoriteMenuItem.setTitle(title);
            makeFavoriteMenuItem.setIcon(drawableIcon);
        }
    }

    /**
     * Switches between the form and the upload panel from the combined upload-work and service
     * state. An unfinished state hides the form. The nested branches then choose the title,
     * subtitle, icon and buttons for RUNNING, FAILED, ENQUEUED and BLOCKED.
     */
    public void invalidateRootWith(UploadTaskWorkDataWithServiceStatus uploadTaskWorkDataWithServiceStatus) {
        UploadTaskWorkData uploadTaskWorkData = uploadTaskWorkDataWithServiceStatus.getUploadTaskWorkData();
        UploadTaskWorkInfo workInfo = uploadTaskWorkData.getTaskWorkInfo();
        View loadingLayout = findViewById(R.id.loading_cl);
        View errorLayout = findViewById(R.id.error_layout);
        View negativeButton = findViewById(R.id.negative_button);
        // This is where isUploadingRunning tracks the queue. The menu guards for delete, rollback
        // and upload rely on it.
        isUploadingRunning = !workInfo.getState().isFinished();
        if (workInfo.getState().isFinished()) {
            errorLayout.setVisibility(View.GONE);
            this.uploadLayout.setVisibility(View.GONE);
            root.setVisibility(View.VISIBLE);
        } else {
            this.uploadLayout.setVisibility(View.VISIBLE);
            root.setVisibility(View.GONE);
        }

        if (workInfo.getState() == UploadTaskWorkInfo.State.RUNNING) {
            negativeButton.setVisibility(View.GONE);
            this.uploadAttentionImageView.setVisibility(View.GONE);
            this.uploadProgressBar.setVisibility(View.VISIBLE);
            int progress = uploadTaskWorkData.getProgress();
            this.uploadTitleTextView.setText(getString(R.string.data_uploading));
            this.uploadSubtitleTextView.setVisibility(View.VISIBLE);
            // Progress 40 gives the background-continue message, a newline, then "40%". Progress 0
            // gives the message alone.
            if (progress != 0) {
                this.uploadSubtitleTextView.setText(String.format(Locale.getDefault(), "%s\n%d%%", getString(R.string.download_will_continue_in_the_background), progress));
            } else {
                this.uploadSubtitleTextView.setText(R.string.download_will_continue_in_the_background);
            }
        } else if (workInfo.getState() == UploadTaskWorkInfo.State.FAILED) {
            errorLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            this.uploadAttentionImageView.setVisibility(View.GONE);
            // The upload manager resolves the error from the work info. ExceptionFormatter turns
            // it into the title, and the about button opens the full details.
            Throwable error = UploadTasksManager.getInstance(this).getErrorBy(workInfo);
            TextView errorTitleTextView = errorLayout.findViewById(R.id.error_title);
            ExceptionFormatter exceptionFormatter = new ExceptionFormatter(this);
            String errorTitle = exceptionFormatter.format(error);
            errorTitleTextView.setText(errorTitle);


            View aboutBtn = errorLayout.findViewById(R.id.about_error_btn);
            aboutBtn.setOnClickListener(new AboutClickListener(error, this));
        } else if (workInfo.getState() == UploadTaskWorkInfo.State.ENQUEUED) {
            this.uploadTitleTextView.setText(getString(R.string.in_queue));
            errorLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            this.uploadSubtitleTextView.setVisibility(View.VISIBLE);
            this.uploadSubtitleTextView.setText(R.string.download_will_continue_in_the_background);
            this.uploadAttentionImageView.setVisibility(View.VISIBLE);
            this.uploadProgressBar.setVisibility(View.GONE);
            this.uploadAttentionImageView
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pending));
            negativeButton.setVisibility(View.VISIBLE);
        } else if (workInfo.getState() == UploadTaskWorkInfo.State.BLOCKED) {
            loadingLayout.setVisibility(View.VISIBLE);
            this.uploadSubtitleTextView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            this.uploadTitleTextView.setText(R.string.uploading_suspended);
            // A blocked upload is described by the service state: waiting for a connection and a
            // planned launch both show the pending icon, and a failed service shows the red icon
            // with advice to open the queue.
            if (uploadTaskWorkDataWithServiceStatus.getRunningState() == UploadTaskRunningInfo.RunningState.WAITING_CONNECTION) {
                this.uploadSubtitleTextView.setText(R.string.waiting_internet_connection);
                this.uploadAttentionImageView.setVisibility(View.VISIBLE);
                this.uploadAttentionImageView
                        .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pending));
                this.uploadProgressBar.setVisibility(View.GONE);
            } else if (uploadTaskWorkDataWithServiceStatus.getRunningState() == UploadTaskRunningInfo.RunningState.PLANNED_LAUNCH) {
                this.uploadTitleTextView.setText(getString(R.string.in_queue));
                this.uploadSubtitleTextView.setVisibility(View.GONE);
                this.uploadAttentionImageView.setVisibility(View.VISIBLE);
                this.uploadAttentionImageView
                        .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pending));
                this.uploadProgressBar.setVisibility(View.GONE);
            } else if (uploadTaskWorkDataWithServiceStatus.getRunningState() == UploadTaskRunningInfo.RunningState.FAILED) {
                this.uploadAttentionImageView.setVisibility(View.VISIBLE);
                this.uploadAttentionImageView
                        .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_attention_red));
                this.uploadProgressBar.setVisibility(View.GONE);
                this.uploadSubtitleTextView.setText(R.string.open_queue_fix_problem);
            }
        }
    }

    /**
     * A link is accepted only for a logged-in account that is not a ghost, and only when the link
     * host equals the host of the account's server URL. Any other case, including any exception
     * from parsing, shows a toast, closes the screen and returns -1.
     */
    private int parseTaskIdFromUrl(Uri data) {
        try {
            if (AppAccount.get() != null && !AppAccount.get().isGhost()) {
                URL url = new URL(AppAccount.get().getServerUrl());
                String host = url.getHost();
                if (host.equals(data.getHost())) {
                    return readTaskIdFromUrl(data);
                } else
                    Toast.makeText(this, getString(R.string.message_server_is_different), Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(this, getString(R.string.you_have_not_been_authorized_in_the_system), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.incorrect_link), Toast.LENGTH_LONG).show();
        }
        finish();
        return -1;
    }

    /**
     * Codes 104, 105 and 106 request read access for audio, video and image. Each branch needs
     * exactly one result and acts only on a grant. When no FieldsManager exists, the method
     * returns without passing the result to super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        FieldsManager fieldsManager = getFieldsManager();
        if (fieldsManager == null) return;
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length != 1) return;
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fieldsManager.onCameraPermissionGranted();
            }
        } else if (requestCode == 104) {//audio
            if (grantResults.length != 1) return;
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fieldsManager.onReadExternalStoragePermissionGranted(requestCode, "audio");
            }
        } else if (requestCode == 106) {//image
            if (grantResults.length != 1) return;
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fieldsManager.onReadExternalStoragePermissionGranted(requestCode, "image");
            }
        } else if (requestCode == 105) {//video
            if (grantResults.length != 1) return;
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fieldsManager.onReadExternalStoragePermissionGranted(requestCode, "video");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Every '#' is stripped from the normalized link, so a fragment-style link is read as ordinary
     * path segments. A first segment other than "tasks", a non-numeric id or too few segments all
     * throw, and parseTaskIdFromUrl catches that.
     */
    public static int readTaskIdFromUrl(Uri data) throws Exception {
        String url = data.normalizeScheme().toString();
        url = url.replace("#", "");
        Uri myUri = Uri.parse(url);
        List<String> pathSegments = myUri.getPathSegments();
        /*
         * so in this case i expect that in pathSegments List there should be several segments
         * for example:
         *
         * 0-"tasks" 1-"task" 2-"1234"
         *
         * or:
         *
         * 0-"tasks" 1-"1234"
         */
        if (!pathSegments.get(0).equals("tasks")) {
            throw new MalformedURLException();
        }
        if (pathSegments.get(1).equals("task")) {
            return Integer.parseInt(pathSegments.get(2));
        } else {
            return Integer.parseInt(pathSegments.get(1));
        }
    }

    /**
     * onCreateSuccess needs the base class to have run its onCreate first, so super is called
     * before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG).d("onCreate");
        onCreateSuccess(savedInstanceState);
    }

    /**
     * Writes the ids onCreateSuccess reads back after recreation. It also saves valid pending
     * changes to the database, so they outlive the process being killed.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_DRAFT_ID, viewModel.getDraftId());
        outState.putInt(KEY_TASK_ID, viewModel.getTaskId());
        FileLog.i(TAG + ": onSaveInstanceState called");
        FieldsManager fieldsManager = getFieldsManager();
        if (fieldsManager != null) {
            fieldsManager.onSaveInstanceState(outState);
        }
        EditableTask task = viewModel.getTask();
        if (task != null && task.getChanged().isValid() && fieldsManager != null && fieldsManager.changesExist(false)) {
            task.saveToDb();
            pleaseLog();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        FieldsManager fieldsManager = getFieldsManager();
        if (fieldsManager != null) {
            fieldsManager.onRestoreInstanceState(savedInstanceState);
        }
    }

    /**
     * Logs the task's type id, and the type name and category id when present, after saves made
     * from onSaveInstanceState and tryToSendData.
     */
    private void pleaseLog() {
        if (getTask() == null) return;
        FileLog.i("News type id is: " + getTask().getNewsTypeId());
        if (getTask().getNewsTypeName() != null) {
            FileLog.i("News type name is: " + getTask().getNewsTypeName());
        }
        if (getTask().getCategory() != null) {
            FileLog.i("Category id is: " + getTask().getCategory().getId());
        }
    }

    public AnalyticsHelper getAnalyticsHelper() {
        return mAnalyticsHelper;
    }

    /**
     * Closes a MyAutoComplete when a tap lifts outside it. Focus is captured before dispatch, and
     * the tap point is then converted using the focused view's screen position. For example, a
     * view at screen x 100 with left 20 and a tap at x 50 gives 50 + 20 - 100 = -30, which is left
     * of 20, so focus is removed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View wasFocusInMyAutocomplete = getCurrentFocus();
        boolean result = super.dispatchTouchEvent(ev);
        if (wasFocusInMyAutocomplete instanceof MyAutoComplete) {
            View focus = getCurrentFocus();
            if (focus == null) return result;
            int scrcoords[] = new int[2];
            focus.getLocationOnScreen(scrcoords);
            float x = ev.getX() + focus.getLeft() - scrcoords[0];
            float y = ev.getY() + focus.getTop() - scrcoords[1];
            if (ev.getAction() == MotionEvent.ACTION_UP
                    && (x < focus.getLeft() || x >= focus.getRight() || y < focus.getTop() || y > focus.getBottom())) {
                ((MyAutoComplete) wasFocusInMyAutocomplete).removeFocus();
            }
        }
        return result;
    }

    /**
     * Defaults to NORMAL when the extra is absent. An unknown name makes valueOf throw.
     */
    private CapabilityMode getCapabilityMode() {
        String capabilityModeString = getIntent().getStringExtra(CAPABILITY_MODE);
        if (capabilityModeString == null) {
            capabilityModeString = CapabilityMode.NORMAL.toString();
        }
        return CapabilityMode.valueOf(capabilityModeString);
    }

    /**
     * For servers not above 0.39.2 the task id is shown in place of the number. For example,
     * number 57 on a normal task gives "57 " plus the task title string. A brand-new task (no task
     * id, no draft id) also sets mode to "send" and marks draftCreatingFlag.
     */
    private void setTitle(int taskNo, int taskId, long draftId) {
        if (!SscRestServer.versionAbove(AppAccount.get().getCerebellumServerVersion(), "0.39.2")) {
            taskNo = taskId;
        }
        if (viewModel.getTask() == null) return;
        if (taskId != 0) {
            if (taskNo == 0) {
                setTitle(R.string.alert_loading);
            } else {
                if (viewModel.getTask().isTemplate()) {
                    setTitle(taskNo + " " + getString(R.string.template));
                } else {
                    setTitle(taskNo + " " + getString(R.string.title_activity_task));
                }
            }
        } else if (draftId != 0) {
            setTitle(draftId + " " + getString(R.string.draft));
        } else {
            if (viewModel.getTask().isTemplate()) {
                setTitle(getString(R.string.template_creating));
            } else {
                setTitle(getString(R.string.tasks_creating));
            }
            mode = "send";
            draftCreatingFlag = 1;
        }
    }

    /**
     * Runs every time the menu is shown. Delete is always visible for new tasks. Existing tasks
     * need the "delete" capability. An uninitialized CapabilitiesManager hides delete.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (AppAccount.get() != null) {
            CapabilitiesManager capabilitiesManager = viewModel.getCapabilitiesManager();
            if (capabilitiesManager != null && deleteItem != null) {
                if (capabilitiesManager.isInitialized()) {
                    if (capabilitiesManager.isNew()) {
                        deleteItem.setVisible(true);
                    } else {
                        try {
                            deleteItem.setVisible(capabilitiesManager.checkPermissions(new String[]{"delete"}));
                        } catch (Exception e) {
                            deleteItem.setVisible(false);
                            FileLog.e(e);
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                            builder.setMessage(getString(R.string.no_data_about_delete_task_in_catalogs))
                                    .setPositiveButton(getString(R.string.update_catalogs), (dialog, which) -> {
                                        Intent data = new Intent(this, MainActivity.class);
                                        data.putExtra("extra.NAVIGATION_ID", R.id.navigation_load_dictionaries);
                                        data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(data);
                                    })
                                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
                            builder.create().show();
                        }
                    }
                } else {
                    deleteItem.setVisible(false);
                }
            }
        }
        return true;
    }

    /**
     * Ghost accounts get no menu. In ALL_DENIED mode nothing is inflated, so make_favorite is not
     * found and favorites stay hidden. Item id 2 is only added on phones, where it jumps to the
     * spinner part of the form.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (AppAccount.get() != null) {
            if (AppAccount.get().isGhost()) {
                return false;
            }
            if (getCapabilityMode() != CapabilityMode.ALL_DENIED) {
                getMenuInflater().inflate(R.menu.menu_task, menu);
                updateMenu = menu.findItem(R.id.upload);
                if (!getResources().getBoolean(R.bool.isTablet)) {
                    showCustomFieldsMenuItem = menu.add(Menu.NONE, 2, Menu.NONE, getString(R.string.additional_fields));
                    showCustomFieldsMenuItem.setIcon(R.drawable.ic_settings);
                    showCustomFieldsMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }
                deleteItem = menu.add(Menu.NONE, DELETE_MENU_ITEM_ID, Menu.NONE, getString(R.string.delete_task));
            }
            makeFavoriteMenuItem = menu.findItem(R.id.make_favorite);
            EditableTask task = viewModel.getTask();
            // Tasks without a server id cannot be refreshed or list children, and their copy
            // action copies the draft. Tasks with a server id get the copy-task title instead.
            if (viewModel.getTaskId() == 0 && getCapabilityMode() != CapabilityMode.ALL_DENIED) {
                menu.findItem(R.id.refresh).setVisible(false);
                menu.findItem(R.id.show_children_tasks).setVisible(false);
                MenuItem copyAction = menu.findItem(R.id.make_copy);
                copyAction.setTitle(R.string.make_copy_draft);
            } else if (viewModel.getTaskId() != 0 && getCapabilityMode() != CapabilityMode.ALL_DENIED) {
                MenuItem copyAction = menu.findItem(R.id.make_copy);
                copyAction.setTitle(R.string.make_copy_task);
            }

            // The unlink item appears only when the system data text contains "ref_info". The
            // UNLINK handler removes that key.
            if (task != null && task.getSystemData() != null && task.getSystemData().contains("ref_info")) {
                menu.add(Menu.NONE, UNLINK_MENU_ITEM_ID, Menu.NONE, getString(R.string.unlink_task));
            }
            if(task != null) {
                initFavoriteState(task.isFavorite());
            }
            showChildren = menu.findItem(R.id.show_children);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The task and FieldsManager are read once, and every case below works on these instances.
        EditableTask task = viewModel.getTask();
        FieldsManager fieldsManager = getFieldsManager();
        switch (item.getItemId()) {
            // A numeric password field of up to 10 characters. The neutral button's listener is
            // replaced after show(), so a wrong code keeps the dialog open with the red message
            // instead of closing it. Cancel closes the whole screen.
            case R.id.silver_bullet:
                final EditText edittext = new EditText(this);
                edittext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                final TextView wrongCodeMessage = new TextView(this);
                wrongCodeMessage.setText(R.string.root_wrong_code);
                wrongCodeMessage.setGravity(Gravity.CENTER_HORIZONTAL);
                wrongCodeMessage.setTextColor(Color.RED);
                wrongCodeMessage.setVisibility(View.INVISIBLE);
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setPadding(25, 15, 25, 15);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.addView(edittext);
                linearLayout.addView(wrongCodeMessage);

                final AlertDialog dialog_ = new MaterialAlertDialogBuilder(this)
                        .setMessage(
                                getString(
                                        R.string.hash_check_exception_silver_bullet,
                                        getString(R.string.company_support_phone))
                        )
                        .setCancelable(false)
                        .setView(linearLayout)
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        })
                        .setNeutralButton(R.string.alert_enter, null)
                        .create();
                dialog_.show();
                dialog_.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
                    if (RootedDeviceAccessManager.verifyAccessCode(edittext.getText().toString())) {
                        FileLog.i(String.format("Code %s for send photo with problem", edittext));
                        hardSendPhoto = true;
                        dialog_.dismiss();
                    } else {
                        hardSendPhoto = false;
                        wrongCodeMessage.setVisibility(View.VISIBLE);
                    }
                });
                // The message includes the support phone string, and Linkify makes it tappable.
                TextView sendPhotoMessage = dialog_.findViewById(android.R.id.message);
                Linkify.addLinks(sendPhotoMessage, Linkify.PHONE_NUMBERS);
                sendPhotoMessage.setLinksClickable(true);
                return true;
            // Refused while an upload is running. A new task is removed by deleting its local
            // changes. An existing one is deleted through DeleteTaskExecutor, which calls
            // exitAfterDelete on success.
            case DELETE_MENU_ITEM_ID:
                FileLog.i(TAG + "#onOptionsItemSelected: clicked delete button");
                if (!isUploadingRunning) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                    builder.setTitle(R.string.add_signature_attention)
                            .setMessage(R.string.do_you_want_delete_the_task)
                            .setPositiveButton(R.string.yes, (dialog, which) -> {
                                CapabilitiesManager capabilitiesManager = viewModel.getCapabilitiesManager();
                                if (capabilitiesManager != null && capabilitiesManager.isNew()) {
                                    if (task != null) {
                                        task.deleteChangedData();
                                        exitAfterDelete();
                                    }
                                } else {
                                    asyncTaskForDelete = new DeleteTaskExecutor(getContext(), viewModel.getTaskId(), this::exitAfterDelete, tasksRepository);
                                    asyncTaskForDelete.execute();
                                }
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                            .show();
                } else {
                    Toast.makeText(this, getString(R.string.data_is_not_loaded_yet), Toast.LENGTH_SHORT).show();
                }
                return true;
            case android.R.id.home:
                FileLog.i(TAG + "#onOptionsItemSelected: home button clicked");
                exitFromActivityAsync();
                return true;
            // A draft gets a 0 to 100 picker, and confirming stores countDraft and exits. The exit
            // path makes the extra copies only when the draft has changes. A task with a server id
            // opens CreateCopyTaskDialogFragment instead.
            case R.id.make_copy:
                boolean isDraft = viewModel.getTaskId() == 0;
                FileLog.i(TAG + "#onOptionsItemSelected: clicked create copy button" + "isDraft: " + isDraft);
                if (isDraft) {
                    @SuppressLint("InflateParams") View copyDraftView = getLayoutInflater().inflate(R.layout.make_copy_draft, null, false);
                    NumberPicker numberPicker = copyDraftView.findViewById(R.id.numberPicker);
                    numberPicker.setMinValue(0);
                    numberPicker.setMaxValue(100);
                    new MaterialAlertDialogBuilder(this)
                            .setTitle(R.string.how_many_make_copy)
                            .setView(copyDraftView)
                            .setPositiveButton(R.string.create, (dialog, which) -> {
                                countDraft = numberPicker.getValue();
                                Timber.tag(TAG).d("Copy drafts %s", countDraft);
                                exitFromActivityAsync();
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                            .show();
                } else {
                    CreateCopyTaskDialogFragment fragment = CreateCopyTaskDialogFragment.Companion.newInstance(viewModel.getTaskId());
                    fragment.show(getSupportFragmentManager(), "ChooseFieldToCopyDialogFragment");
                }

                return true;
            case R.id.make_favorite:
                FileLog.i(TAG + "#onOptionsItemSelected: clicked make_favorite button");
                viewModel.makeFavorite();
                return true;
            // Needs a fully downloaded task and no running upload. When changes exist, they are
            // wiped and the screen recreated, and the overridden recreate reloads the task by id.
            case R.id.rollback:
                FileLog.i(TAG + "#onOptionsItemSelected: clicked rollback button");
                if (task == null || !task.isCompletelyDownloaded || isUploadingRunning) {
                    Toast.makeText(this, getString(R.string.data_is_not_loaded_yet), Toast.LENGTH_SHORT).show();
                } else {
                    if (fieldsManager != null) {
                        if (fieldsManager.changesExist(false)) {
                            task.deleteChangedData();
                            recreate();
                        } else {
                            Toast.makeText(this, getString(R.string.no_changes), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return true;
            case R.id.show_children_tasks:
                FileLog.i(TAG + "#onOptionsItemSelected: clicked show_children_tasks button");
                Intent childTasksIntent = ChildTasksActivity.Companion.getInstance(this, viewModel.getTaskId());
                startActivity(childTasksIntent);
                return true;
            // Toggles photo links in the gallery field and swaps the item title to match. onPause
            // turns links off and resets the title, so both stay in step.
            case R.id.show_children:
                FileLog.i(TAG + "#onOptionsItemSelected: clicked show_children button");
                if (task == null || !task.isCompletelyDownloaded) {
                    Toast.makeText(this, getString(R.string.data_is_not_loaded_yet), Toast.LENGTH_SHORT).show();
                } else {
                    if (fieldsManager != null) {
                        if (!fieldsManager.getGalleryField().isPhotoLinksActive()) {
                            showChildren.setTitle(getString(R.string.hide_photo_links));
                            fieldsManager.getGalleryField().enablePhotoLinks();
                        } else {
                            fieldsManager.getGalleryField().disablePhotoLinks();
                            showChildren.setTitle(getString(R.string.show_photo_links));
                        }
                    }
                }
                return true;
            // Only a fully downloaded task with no running upload can be sent. Otherwise the user
            // is told to wait.
            case R.id.upload:
                FileLog.i(TAG + "#onOptionsItemSelected: clicked upload button");
                if (task != null && task.isCompletelyDownloaded && !isUploadingRunning) {
                    tryToSendData();
                } else {
                    Toast.makeText(getContext(), getString(R.string.wait_finish_of_download), Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.changes:
                FileLog.i("T show changes pressed");
                if (fieldsManager != null) {
                    List<ModifiedField> changedFields = fieldsManager.getChanges(false);
                    if (!changedFields.isEmpty()) {
                        final DataChangedDialog dataDialog = new DataChangedDialog(TaskActivity.this, task, changedFields);
                        dataDialog.show();
                    } else {
                        Toast.makeText(getContext(), getString(R.string.no_changes), Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            // Pending changes are written to the database before the view model reloads. With no
            // network, only a toast is shown.
            case R.id.refresh:
                FileLog.i(TAG + "#onOptionsItemSelected: clicked refresh button");
                if (MyApp.getInstance().isNetworkStateOnline()) {
                    if (fieldsManager != null && task != null && fieldsManager.changesExist(false)) {
                        task.saveToDb();
                    }
                    viewModel.refresh();
                } else
                    Toast.makeText(getApplicationContext(), getString(R.string.exception_no_connection) + "...", Toast.LENGTH_SHORT).show();
                return true;
            // Removes the "ref_info" key from the system data JSON and redraws the linked-object
            // block. A parse failure is only logged, and the data is left untouched.
            case UNLINK_MENU_ITEM_ID:
                if (task != null) {
                    String systemData = task.getSystemData();
                    try {
                        JSONObject jsonSystemData = new JSONObject(systemData);
                        jsonSystemData.remove("ref_info");
                        task.setSystemData(jsonSystemData.toString());
                        if(fieldsManager != null) fieldsManager.notifyHasUpdate(UpdateClause.LINKED_OBJECT);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            // Scrolls down to the spinner part of the form only when the view is above it. It
            // never scrolls back up.
            case 2://show custom fields
                int scrollViewTopPosition = findViewById(R.id.task_spinner_part).getTop();
                if (rootScrollView.getScrollY() < scrollViewTopPosition) {
                    rootScrollView.smoothScrollTo(0, scrollViewTopPosition);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * exitFromActivity writes to the database, so it runs on the background scheduler while a
     * progress dialog shows. The dialog is then dismissed with state loss allowed, since the
     * activity may already be saved, and the screen finishes after its result was set.
     */
    private void exitFromActivityAsync() {
        ProgressDialogFragment.Companion.show(getSupportFragmentManager());
        DefaultScheduler.INSTANCE.execute(() -> {
            exitFromActivity();
            DefaultScheduler.INSTANCE.postToMainThread(() -> {
                ProgressDialogFragment fragment = (ProgressDialogFragment) getSupportFragmentManager()
                        .findFragmentByTag(ProgressDialogFragment.class.getSimpleName());
                if (fragment != null) {
                    fragment.dismissAllowingStateLoss();
                }
                this.finish();
            });
        });
    }

    /**
     * Returns KEY_MODE "delete" and the view model's task id with RESULT_OK, then closes.
     */
    public void exitAfterDelete() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(KEY_MODE, "delete");
        resultIntent.putExtra("taskId", viewModel.getTaskId());
        setResult(RESULT_OK, resultIntent);
        this.finish();
    }

    /**
     * Passes true to changesExist while other callers pass false. Templates are sent directly by
     * ChangesUploader when online, and are saved locally otherwise. Other tasks are saved, copied
     * if requested, and queued on a background thread. The LiveData observed in onResume then
     * shows their progress.
     */
    void tryToSendData() {
        FieldsManager fieldsManager = getFieldsManager();
        if (fieldsManager == null || !fieldsManager.changesExist(true)) {
            Toast.makeText(this, getString(R.string.no_changes), Toast.LENGTH_SHORT).show();
            return;
        }
        mode = "send";

        EditableTask task = viewModel.getTask();

        if (task == null) {
            return;
        }
        if (task.isTemplate()) {
            if (MyApp.getInstance().isNetworkStateOnline()) {
                FileLog.i(TAG + "#tryToSendData: client has internet");
                asyncTaskForSendUpdates = new ChangesUploader(getContext());
                asyncTaskForSendUpdates.execute();
            } else {
                task.saveToDb();
                Toast.makeText(this, getString(R.string.connect_to_internet_and_try_again), Toast.LENGTH_LONG).show();
            }
        } else { //put into queue
            FileLog.i(TAG + "#tryToSendData: client enqueue task for uploading task id is " + getTask().get_Id());
            DefaultScheduler.INSTANCE.execute(() -> {
                task.saveToDb();
                if (viewModel.getTaskId() == 0 && countDraft != 0) {
                    task.saveToDb(countDraft);
                }
                UploadTasksManager.getInstance(this).uploadEnqueue(task);
                pleaseLog();
            });
        }
    }

    /**
     * Back works like the home button: changes are saved or discarded and the result set before
     * finishing.
     */
    @Override
    public void onBackPressed() {
        FileLog.i(TAG + "#onBackPressed");
        exitFromActivityAsync();
    }

    @Override
    protected void onStart() {
        super.onStart();
        FileLog.i(TAG + "#onStart");
    }

    /**
     * Combines the service's running state with the upload data for this task, so any change to
     * either redraws the panel. A new observer is added on each resume. Errors here are only
     * logged, and the form stays as it is.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onResume() {
        FileLog.i(TAG + "#OnResume");
        try {
            UploadTasksManager uploadTasksManager = UploadTasksManager.getInstance(this);
            LiveData<UploadTaskWorkDataWithServiceStatus> uploadTaskWorkData = ExtensionsKt.combine(
                    uploadTasksManager.getServiceRunningInfoLiveData(),
                    uploadTasksManager.getTaskUploadDataLiveDataBy(viewModel.getTask()),
                    (runningInfo, uploadTask) -> new UploadTaskWorkDataWithServiceStatus(uploadTask, runningInfo.getRunningState())

            );
            uploadTaskWorkData.observe(this, this::invalidateRootWith);
        } catch (Exception e) {
            FileLog.e(e);
        }
        super.onResume();
    }

    /**
     * Photo links are turned off when the screen leaves the foreground, and the menu title is
     * reset, so the toggle state stays matched on return.
     */
    @Override
    protected void onPause() {
        super.onPause();
        FileLog.i(TAG + "#onPause");
        FieldsManager fieldsManager = getFieldsManager();
        if (fieldsManager != null) {
            GalleryField galleryField = fieldsManager.getGalleryField();
            if (galleryField != null) {
                galleryField.disablePhotoLinks();
            }
        }
        if (showChildren != null)
            showChildren.setTitle(getString(R.string.show_photo_links));
    }

    @Override
    protected void onStop() {
        FileLog.i(TAG + "#onStop");
        super.onStop();
    }

    /**
     * Runs on a background thread from exitFromActivityAsync and returns the result intent it set,
     * or null when no task exists. Without systemData it saves or discards changes and reports
     * KEY_MODE, taskId, favorite state and updateExists. Templates return RESULT_CANCELED, with
     * data only when they have no server id. With systemData, local changes are always dropped,
     * and only a task with a server id returns its id.
     */
    public Intent exitFromActivity() {
        FileLog.d("TASK_LOAD exitFromActivity");
        EditableTask task = viewModel.getTask();
        if (task == null) return null;
        FieldsManager fieldsManager = getFieldsManager();
        if (systemData == null) {
            Intent data = new Intent();
            data.putExtra(KEY_IS_FAVORITE, viewModel.getFavoriteState().getValue());
            if (viewModel.isChangesUploaded()) data.putExtra("updateExists", true);
            if (fieldsManager != null && fieldsManager.changesExist(false)) {
                task.saveToDb();
                if (viewModel.getTaskId() == 0 && countDraft != 0) {
                    task.saveToDb(countDraft);
                }
                data.putExtra("updateExists", true);
            } else {
                // Leftover changed data is removed only for a fully downloaded task, so a task
                // still loading is left as it is.
                if (task.isCompletelyDownloaded)
                    task.deleteChangedData();
                data.putExtra("updateExists", false);
            }
            data.putExtra(KEY_MODE, mode);
            data.putExtra("taskId", task.getTaskId());

            if (task.isTemplate() && task.getTaskId() == 0) {
                setResult(RESULT_CANCELED, data);
            } else if (task.isTemplate()) {
                setResult(RESULT_CANCELED, new Intent());
            } else {
                setResult(RESULT_OK, data);
            }
            return data;

        } else {
            if (task != null) {
                task.deleteChangedData();
                if (task.getTaskId() != 0) {
                    Intent taskIntent = new Intent();
                    taskIntent.putExtra("taskId", task.getTaskId());
                    setResult(RESULT_OK, taskIntent);
                    return taskIntent;
                }
            }
        }
        return null;
    }

    /**
     * Returns whatever the view model holds. Callers throughout check for null, since it is absent
     * before init or when the task failed to build.
     */
    public FieldsManager getFieldsManager() {
        return viewModel.getFieldsManager();
    }

    /**
     * Dismisses the progress dialogs of any running delete or send task so they don't outlive the
     * window, and releases all catalog subscriptions.
     */
    @Override
    protected void onDestroy() {
        FileLog.i(TAG + "#onDestroy: closing " + (viewModel.getTaskId() == 0 ? "draft = " + viewModel.getDraftId() : "task = " + viewModel.getTaskId()));
        if (asyncTaskForSendUpdates != null) asyncTaskForSendUpdates.onActivityDestroyed();
        if (asyncTaskForDelete != null) asyncTaskForDelete.onActivityDestroyed();
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        FileLog.i(TAG + "#onTrimMemory: level=" + level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        FileLog.i(TAG + "#onLowMemory");
    }

    /**
     * The view model outlives recreation, so it is pointed back at the current task id with draft
     * id 0. A draft without a task id is therefore reinitialised with (0, 0).
     */
    @Override
    public void recreate() {
        super.recreate();
        EditableTask task = viewModel.getTask();
        if (task != null) {
            viewModel.reinitialise(task.getTaskId(), 0);
        }
    }

    private Context getContext() {
        return this;
    }

    /**
     * Deletes a task on the server through TasksRepository off the main thread. It holds the
     * context weakly, shows a non-cancelable dialog while running, and reports success through the
     * callback or failure through ErrorDialog.
     */
    public static class DeleteTaskExecutor extends AsyncTask<Void, Void, Exception> {
        int newsId;
        private final DeleteTaskChangeCallback deleteTaskChangeCallback;
        private final TasksRepository tasksRepository;
        private final ProgressDialog pd;
        private final WeakReference<Context> contextReference;


        public DeleteTaskExecutor(Context context, int newsId, DeleteTaskChangeCallback deleteTaskChangeCallback, TasksRepository tasksRepository) {
            this.pd = new ProgressDialog(context);
            this.newsId = newsId;
            this.deleteTaskChangeCallback = deleteTaskChangeCallback;
            this.tasksRepository = tasksRepository;
            contextReference = new WeakReference<>(context);
            this.pd.setMessage(context.getString(R.string.task_delete));
            this.pd.setCancelable(false);
            this.pd.setIndeterminate(false);
            this.pd.setCancelable(false);
        }

        @Override
        protected void onPreExecute() {
            if (contextReference.get() != null) {
                this.pd.show();
            }
        }

        @Override
        protected Exception doInBackground(Void... voids) {
            // Renames the worker thread so logs and traces show which action is running.
            Thread.currentThread().setName("AsyncTask TaskActivity#DELETE_MENU_ITEM_ID");
            // A Result.Error is turned into the returned exception. Any other result counts as
            // success, and onPostExecute then calls onTaskDeleted.
            Result result = tasksRepository.deleteTask(newsId);
            if (result instanceof Result.Error) {
                return (Exception) ((Result.Error) result).getException();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Exception e) {
            Context context = contextReference.get();
            if (context != null) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
            if (e != null) {
                ErrorDialog.show(context, e);
            } else {
                deleteTaskChangeCallback.onTaskDeleted();
            }
        }

        public void onActivityDestroyed() {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    }

    /**
     * Uploads a template's changes directly, with a horizontal 0 to 100 progress dialog. It is an
     * inner class, so it reads the activity's viewModel, mode, draftCreatingFlag and requestCode.
     */
    @SuppressLint("StaticFieldLeak")
    class ChangesUploader extends AsyncTask<Void, Integer, Exception> {
        ProgressDialog pd;

        ChangesUploader(Context context) {
            pd = new ProgressDialog(context);
            pd.setTitle(getString(R.string.alert_loading));
            pd.setMessage(getString(R.string.data_uploading));
            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd.setMax(100);
            pd.setIndeterminate(false);
            pd.setCancelable(false);
        }

        @Override
        protected void onPreExecute() {
            if(!isFinishing()) pd.show();
        }

        @Override
        protected Exception doInBackground(Void... voids) {
            FileLog.i(TAG + "#ChangesUploader#doInBackground: starting upload");
            EditableTask task = viewModel.getTask();

            if (task == null) return null;
            // Local changes are removed after a successful upload. On failure they are removed
            // only when the task already has a server id and the screen started as a new task.
            try {
                task.uploadData(progressUpdateListener);
                task.deleteChangedData();
                return null;
            } catch (Exception e) {
                if (task.getTaskId() != 0 && draftCreatingFlag == 1) {
                    task.deleteChangedData();
                }
                return e;
            }
        }

        @Override
        protected void onPostExecute(Exception e) {
            // Nothing is touched once the activity is destroyed, because the dialog and view model
            // belong to it.
            if (isDestroyed()) {
                return;
            }
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }

            if (e != null) {
                FileLog.e(TAG + "#ChangesUploader#onPostExecute: upload finished with error ", e);
                ErrorDialog.show(TaskActivity.this, e);
                if (e instanceof RestException) {
                    // Rights errors are matched on Russian or English text and logged at debug
                    // level. Other RestExceptions are logged as errors.
                    if (e.toString().contains("нет прав") || e.toString().contains("permissions to")) {
                        FileLog.d("Rights exception");
                    } else {
                        FileLog.e("Rest Exception", e);
                    }
                }
            } else {
                FileLog.d(TAG + "#ChangesUploader#onPostExecute: upload finished with success");
                EditableTask task = viewModel.getTask();

                if (task == null) return;
                // The server id and mode are written back into the launch intent, so later reads
                // of it see the uploaded task.
                getIntent().putExtra(KEY_TASK_ID, task.getTaskId());
                getIntent().putExtra(KEY_MODE, mode);
                viewModel.setChangesUploaded(true);
                TaskActivity.this.mAnalyticsHelper.logUiEvent(viewModel.getTaskId() != 0 ? "Task edit" : "Task create", "task upload action ");
                // A caller that passed ADD_TEMPLATE_TO_SCHEDULE_REQUEST_CODE gets the task id back
                // and the screen closes. Otherwise the screen reloads the task.
                if (requestCode == Elements.ADD_TEMPLATE_TO_SCHEDULE_REQUEST_CODE) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("taskId", task.getTaskId());
                    setResult(RESULT_OK, resultIntent);
                    TaskActivity.this.finish();
                } else {
                    recreate();
                    viewModel.reinitialise(task.getTaskId(), 0);
                }
            }
        }

        /**
         * index is 1-based and bgProgress is the percent of the current file. For file 2 of 4 at
         * 50: (100 + 50) / 400 = 0.375, so the dialog shows 37.
         */
        UploadingFile.ProgressUpdateListener progressUpdateListener = new UploadingFile.ProgressUpdateListener() {
            @Override
            public void onBgProgressUpdate(int index, int total, float bgProgress) {
                pd.setIndeterminate(false);
                float p = (index - 1) * 100.0f + bgProgress;
                p = p / (total * 100.0f);
                pd.setProgress((int) (p * 100));
            }
        };

        public void onActivityDestroyed() {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    }

    /**
     * Reacts to the upload worker's finish broadcast. A message equal to the "loading complete"
     * string counts as success. Any other message carries an UploadTaskWorkError that is shown
     * through invalidateRootWith.
     */
    private final BroadcastReceiver successUploadingTaskReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ru.gs.mapmobile.worker.UploadTasksWorker.UPLOAD_FINISHED")) {
                String resultMessage = intent.getStringExtra("RESULT_MESSAGE");
                if (getString(R.string.tasks_loading_complete).equals(resultMessage)) {

                    // TASK_ID is the local id compared with the presented task, with -1 when
                    // absent. TASK_ID_FROM_SERVER is the id used for reloading.
                    long newsId = intent.getLongExtra("TASK_ID", -1);
                    int newNewsId = intent.getIntExtra("TASK_ID_FROM_SERVER", -1);
                    intent.getIntExtra("TASK_NO_FROM_SERVER", -1);
                    EditableTask task = viewModel.getTask();
                    if (task == null) return;
                    // Broadcasts for other tasks are ignored. For this task, the steps mirror
                    // ChangesUploader's success path, but the reload uses the server id from the
                    // broadcast.
                    if (task.getPresentedTaskId() == newsId) {
                        FileLog.d(TAG + "#ChangesUploader#onPostExecute: upload finished with success");
                        isUploadingRunning = false;
                        getIntent().putExtra(KEY_TASK_ID, newNewsId);
                        getIntent().putExtra(KEY_MODE, mode);
                        viewModel.setChangesUploaded(true);
                        mAnalyticsHelper.logUiEvent(viewModel.getTaskId() != 0 ? "Task edit" : "Task create", "task upload action ");
                        if (requestCode == Elements.ADD_TEMPLATE_TO_SCHEDULE_REQUEST_CODE) {
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("taskId", task.getTaskId());
                            TaskActivity.this.setResult(RESULT_OK, resultIntent);
                            TaskActivity.this.finish();
                        } else {
                            recreate();
                            viewModel.reinitialise(newNewsId, 0);
                        }
                    }
                } else {
                    UploadTaskWorkError exception = (UploadTaskWorkError) intent.getSerializableExtra("ERROR_EXTRA");
                    if (exception != null) {
                        UploadTaskWorkInfo workInfo = exception.getWorkInfo();
                        // Progress 0 and the FAILED running state are supplied so the panel draws
                        // from the worker's reported state. The FAILED running state only changes
                        // the panel when that state is BLOCKED.
                        invalidateRootWith(new UploadTaskWorkDataWithServiceStatus(new UploadTaskWorkData(0, workInfo), UploadTaskRunningInfo.RunningState.FAILED));
                    }
                }
            }
        }
    };
}
