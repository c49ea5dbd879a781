/*
 * Uploads locally changed tasks and drafts and reloads cached tasks from the server as a started
 * background job, and reports the outcome through notifications and a broadcast. onStartCommand
 * copies the intent extras into fields and launches a TaskDownloader. Its onPreExecute gathers
 * task lists from DB on the main thread and prepares a notification builder. doInBackground moves
 * the service to the foreground and runs sendOrLoadData over the lists. onPostExecute posts a
 * summary, broadcasts the result and stops the service.
 */
package ru.gs.sscclient.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer;
import ru.gs.sscclient.mngrs.downloaders.UploadingFile;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.tasks.TaskDataType;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

public class TaskManageService extends Service {
	private String TAG = "TaskManageService";
	public static String SYNC_KEY = "SYNC_KEY";
	public static String SEND_UPDATES_KEY = "SEND_UPDATES_KEY";
	public static String SEND_DRAFTS_KEY = "SEND_DRAFTS_KEY";
	public static String TASK_DATA_TYPE_KEY = "TASK_DATA_TYPE_KEY";
	/**
	 * Broadcast action and extra key used by sendResult; both are private, so receivers must match
	 * the literal strings.
	 */
	private static String RESULT = "UPDATE_FINISHED";
	private static String RESULT_MESSAGE = "RESULT_MESSAGE";
	/**
	 * Progress and foreground notifications use this id, and the final summary uses id + 1, so it
	 * stays after stopForeground(true) removes the foreground one.
	 */
	int notificationId = 3;
	TaskDataType taskDataType;
	boolean sendDrafts, sendUpdates, sync;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			// The extra must hold the exact name of a TaskDataType constant.
			taskDataType = TaskDataType.valueOf(intent.getStringExtra(TASK_DATA_TYPE_KEY));
			sendDrafts = intent.getBooleanExtra(SEND_DRAFTS_KEY, false);
			sendUpdates = intent.getBooleanExtra(SEND_UPDATES_KEY, false);
			sync = intent.getBooleanExtra(SYNC_KEY, false);
			// The flags are stored in fields before execute because onPreExecute reads them to
			// choose which lists to build.
			new TaskDownloader().execute();
		} else {
			FileLog.e(TAG + "#onStartCommand: TaskManageService onStartCommand with null intent, flags = "
					+ flags + ", startId = " + startId);
		}
		// The service is not recreated with a null intent after being killed; the null branch
		// above only logs.
		return START_NOT_STICKY;
	}

	/**
	 * With a null message the broadcast carries only the action, with no RESULT_MESSAGE extra.
	 */
	public void sendResult(String message) {
		Intent intent = new Intent(RESULT);
		if (message != null)
			intent.putExtra(RESULT_MESSAGE, message);
		sendBroadcast(intent);
	}

	/**
	 * Returns the collected error strings, or null when no error occurred or there was nothing to
	 * do.
	 */
	private class TaskDownloader extends AsyncTask<Void, String, List<String>> {
		List<EditableTask> listForSend, listForLoad;
		NotificationManager notificationManager;
		NotificationCompat.Builder notificationBuilder;
		boolean tasksForLoadExist, tasksForSendExist;
		/**
		 * tasksCount is the progress maximum across all lists, and increment is the running
		 * position shared by every sendOrLoadData call.
		 */
		int tasksCount = 0, increment = 0;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (sendUpdates) {
				listForSend = DB.TASKS.getUpdates(taskDataType);
				tasksCount += listForSend.size();
			}
			// Drafts are merged into any updates list. For example, 3 drafts and no requested
			// updates give listForSend = drafts and tasksCount = 3.
			if (sendDrafts) {
				List<EditableTask> drafts = DB.TASKS.getFilledDrafts();
				if (listForSend == null)
					listForSend = drafts;
				else
					listForSend.addAll(drafts);
				tasksCount += drafts.size();
			}
			// Sync rebuilds listForSend from a fresh updates query and adds filled drafts only
			// when the filter drawer is in drafts mode.
			if (sync) {
				listForSend = DB.TASKS.getUpdates(taskDataType);
				if (RightFilterDrawer.isDrafts())
					listForSend.addAll(DB.TASKS.getFilledDrafts());
				listForLoad = DB.TASKS.getCachedTasks(taskDataType);
				tasksCount += listForSend.size();
				tasksCount += listForLoad.size();
			}
			// These two flags decide whether any background work, foreground notification or
			// summary happens at all.
			tasksForSendExist = listForSend != null && listForSend.size() > 0;
			tasksForLoadExist = listForLoad != null && listForLoad.size() > 0;

			Intent myIntent = new Intent(TaskManageService.this, MainActivity.class);
			myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Android 12 and later require an explicit mutability flag on PendingIntents.
			PendingIntent pendingIntent = PendingIntent.getActivity(TaskManageService.this, 0, myIntent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "general_notifications_channel_id")
					.setOnlyAlertOnce(true).setCategory(Notification.CATEGORY_EVENT);
			// The title is chosen with sync taking precedence over drafts, and drafts over plain
			// changes.
			if (sync)
				notificationBuilder.setContentTitle(getString(R.string.tasks_sync));
			else if (sendDrafts)
				notificationBuilder.setContentTitle(getString(R.string.drafts_send));
			else
				notificationBuilder.setContentTitle(getString(R.string.changes_send));
			notificationBuilder.setSmallIcon(R.drawable.mapmobile_notification).setContentIntent(pendingIntent)
					.setAutoCancel(true);
		}

		@Override
		protected List<String> doInBackground(Void... voids) {
			List<String> errors = new ArrayList<>();
			try {
				if (tasksForSendExist || tasksForLoadExist) {
					Notification progressNotification;
					// From Android Q, startForeground accepts a service type, declared here as
					// data sync.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						progressNotification = new NotificationCompat.Builder(TaskManageService.this, "general_notifications_channel_id").build();
						startForeground(notificationId, progressNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
					} else {
						progressNotification = new NotificationCompat.Builder(TaskManageService.this, "general_notifications_channel_id").build();
						startForeground(notificationId, progressNotification);
					}
					publishProgress(getString(R.string.alert_loading));
					// Send-only runs reload each task after upload; when both lists exist, the
					// upload skips the forced reload and the cached list is loaded afterwards.
					if (tasksForSendExist && !tasksForLoadExist) {
						errors.addAll(sendOrLoadData(listForSend, true, true));
					}
					if (tasksForLoadExist && !tasksForSendExist) {
						errors.addAll(sendOrLoadData(listForLoad, false, false));
					}

					if (tasksForLoadExist && tasksForSendExist) {
						errors.addAll(sendOrLoadData(listForSend, true, false));
						errors.addAll(sendOrLoadData(listForLoad, false, false));
					}
				} else {
					publishProgress(getString(R.string.data_does_not_exist));
					// Returning null here makes onPostExecute skip the summary, because both flags
					// are false, and only stop the service.
					return null;
				}
			} catch (Exception error) {
				FileLog.e(TAG + "#TaskDownloader#doInBackground: ", error);
				errors.add(getString(R.string.error) + error.toString());
			}
			return errors.isEmpty() ? null : errors;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			// Runs on the main thread and shows only the first published string.
			Toast.makeText(getApplicationContext(), values[0], Toast.LENGTH_SHORT).show();
		}

		@Override
		protected void onPostExecute(List<String> errors) {
			if (tasksForLoadExist || tasksForSendExist) {
				// A zero maximum removes the progress bar from the summary notification.
				notificationBuilder.setProgress(0, 0, false);
				if (errors != null) {
					StringBuilder errorString = new StringBuilder(
							getString(R.string.tasks_loading_complete_with_errors));
					for (String error : errors)
						errorString.append(error);
					notificationBuilder.setContentTitle(getString(R.string.error_drafts_send));
					notificationBuilder
							.setContentText(getString(R.string.tasks_loading_complete_with_errors))
							.setStyle(new NotificationCompat.BigTextStyle()
									.bigText(errorString));
					sendResult(getString(R.string.tasks_loading_complete_with_errors));
				} else {
					notificationBuilder.setContentText(getString(R.string.tasks_loading_complete));
					sendResult(getString(R.string.tasks_loading_complete));
				}
				notificationManager.notify(notificationId + 1, notificationBuilder.build());
				stopForeground(true);
			}
			// The service stops itself on every path, including when no data existed.
			TaskManageService.this.stopSelf();
		}

		/**
		 * Each task has its own try, so one failure does not stop the others. It returns a "task
		 * number" entry for each failed task.
		 */
		private List<String> sendOrLoadData(List<EditableTask> tasksList, boolean canSendData, boolean reloadTasks) {
			List<String> errors = new ArrayList<>();
			for (EditableTask task : tasksList)
				try {
					// Pre-increment makes the first task show as 1 of tasksCount.
					notificationBuilder.setProgress(tasksCount, ++increment, false);
					notificationManager.notify(notificationId, notificationBuilder.build());
					if (canSendData) {
						Timber.tag("TaskManagerService").d(String.valueOf(task.getChanged().getCustomFields().getCurrentTaskTypeId()));
						// Copies the task's type id into the changed custom fields before
						// uploading them.
						task.getChanged().getCustomFields().setCurrentTaskTypeId(task.getType().getId());
						task.uploadData(new UploadingFile.ProgressUpdateListener() {
							@Override
							public void onBgProgressUpdate(int currentPosition, int progress, float speed) {
							}
						});
						task.deleteChangedData();
						// A fresh EditableTask is reloaded when reloads were requested, or when
						// the changed data has a nonzero task id but no original is held.
						if (reloadTasks || (task.getChanged().getTaskId() != 0 && task.getOriginal() == null)) {
							task = new EditableTask(0L, task.getTaskId());
							task.loadGeneralData(true);
							task.loadMediaInfoData(true);
							task.loadCommentsData(true);
						}
					} else {
						task.loadGeneralData(true);
						task.loadMediaInfoData(true);
						task.loadCommentsData(true);
					}
					task.deleteChangedData();
				} catch (Exception error) {
					FileLog.e(TAG + "#sendOrLoadData: ", error);
					// If the message contains the does_not_exist text, the task is deleted locally
					// rather than reported. Other failures are recorded, and on loads the changed
					// data is discarded.
					if (error.getMessage() == null || !error.getMessage().contains(getString(R.string.does_not_exist))) {
						error.printStackTrace();
						errors.add(getString(R.string.task_number) + task.getTaskId());
						if (!canSendData)
							task.deleteChangedData();
					} else
						DB.TASKS.deleteTask(task);
				}

			return errors;
		}
	}
}
