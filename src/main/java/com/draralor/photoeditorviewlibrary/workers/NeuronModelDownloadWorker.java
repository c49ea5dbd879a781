/*
 * Downloads a file from a URL to a local path in the background and shows an ongoing progress
 * notification. downloadFile enqueues unique work per id that waits for a connected network.
 * doWork creates the notification channel on Android O and later and streams the response to the
 * file in 8 KB chunks. After each chunk it publishes a 0 to 100 percentage both as WorkManager
 * progress under PROGRESS and in the notification. The notification is cancelled in finally on
 * success and on failure, and any exception ends in Result.failure without a retry.
 */
package com.draralor.photoeditorviewlibrary.workers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.draralor.photoeditorviewlibrary.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class NeuronModelDownloadWorker extends Worker {
    // Worker
    private static final String FILE_URL = "FILE_URL";
    /**
     * FILE_URL and FILE_PATH are the input-data keys that downloadFile writes and doWork reads
     * back.
     */
    private static final String FILE_PATH = "FILE_PATH";
    public static final String WORK_NAME  = "DOWNLOAD_NEURON_MODELS_WORK_NAME";
    /**
     * Public so observers of the work's WorkInfo can read the current percentage.
     */
    public static final String PROGRESS = "NEURON_MODEL_PROGRESS";
    // Notification
    private static final String CHANNEL_NAME = "download_neuron_model_worker_channel";
    private static final String CHANNEL_DESCRIPTION = "download_neuron_model_worker_description";
    /**
     * The same channel id is used to create the channel and to build every notification, so the
     * two must match.
     */
    private static final String CHANNEL_ID = "download_neuron_model_worker_channel_237489";
    /**
     * One fixed id means each notify replaces the previous notification, and a single cancel
     * removes it.
     */
    private static final int NOTIFICATION_ID = 2413983;

    public static final String TAG = "NeuronDownloadWorker";

    /**
     * Held for creating the channel, posting and cancelling notifications, and reading the title
     * string.
     */
    private final Context context;

    public NeuronModelDownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    public static void downloadFile(Context context, long staffCopyRepId, String fileUrl, String pathSave) {
        OneTimeWorkRequest neuronModelDownloadWork =
                new OneTimeWorkRequest.Builder(NeuronModelDownloadWorker.class)
                        .addTag(TAG)
                        .setConstraints(
                                new Constraints.Builder()
                                        .setRequiredNetworkType(NetworkType.CONNECTED)
                                        .build()
                        )
                        .setInputData(
                                new Data.Builder()
                                        .putString(FILE_URL, fileUrl)
                                        .putString(FILE_PATH, pathSave)
                                        .build()
                        )
                        .build();
        // REPLACE cancels an unfinished download with the same name, so only the newest request
        // for an id runs.
        String workName = WORK_NAME + staffCopyRepId;
        WorkManager.getInstance(context)
                .beginUniqueWork(workName, ExistingWorkPolicy.REPLACE, neuronModelDownloadWork)
                .enqueue();
    }

    @NonNull
    @Override
    public Result doWork() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel that already exists with this id does not add a second one, so
            // calling this on every run is harmless.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(CHANNEL_DESCRIPTION);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

        // A notification with progress 0 appears before any connection is made, shown as an
        // indeterminate bar.
        showNotificationSafely(0);
        try {
            String path = getInputData().getString(FILE_PATH);
            String fileUrl = getInputData().getString(FILE_URL);

            if (path == null) {
                throw new IllegalArgumentException("path to save is null");
            }

            if (fileUrl == null) {
                throw new IllegalArgumentException("file url is null");
            }

            File dir = new File(path);

            URL url = new URL(fileUrl);

            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            int lenghtOfFile = urlConnection.getContentLength();
            InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
            // The path names the target file itself, which the stream creates or truncates.
            OutputStream outputStream = new FileOutputStream(dir);

            byte[] buffer = new byte[8192];
            long total = 0L;

            int count = 0;
            while ((count = inputStream.read(buffer)) != -1) {
                total += count;
                // Content length is unknown (-1) or zero for some responses
                int progress = lenghtOfFile > 0 ? (int)(total*100/lenghtOfFile) : 0;
                // Progress is posted after every chunk, so observers may see the same percentage
                // many times.
                setProgressAsync(
                        new Data.Builder().putInt(PROGRESS, progress).build()
                );
                // setOnlyAlertOnce keeps these frequent updates from sounding or vibrating again.
                showNotificationSafely(progress);
                outputStream.write(buffer, 0, count);
            }
            outputStream.flush();

            outputStream.close();
            inputStream.close();
            Log.i(TAG, "Downloading: neuronModelFiles download finished" );

            // Success carries no output data; callers find the result in the file at the path.
            return Result.success();
        } catch (Exception e) {
            Log.e(TAG, null, e);
            return Result.failure();
        } finally {
            // Runs after both return paths, so the ongoing notification never outlives the work.
            NotificationManagerCompat
                    .from(context)
                    .cancel(NOTIFICATION_ID);
        }
    }

    private void showNotificationSafely(int progress) {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions always notify. Without the permission, no notification is shown but the
        // download still runs.
        int permissionCheck = ActivityCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS);
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU
                || permissionCheck == PackageManager.PERMISSION_GRANTED) {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, createNotification(progress));
        }
    }

    private Notification createNotification(int progress) {
        // setProgress uses a maximum of 100 and turns indeterminate only at 0, so 0 shows a moving
        // bar and 40 shows a bar at 40 percent.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(context.getString(R.string.required_files_downloading))
                .setTicker(context.getString(R.string.required_files_downloading))
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(100, progress, progress == 0)
                .build();
    }
}
