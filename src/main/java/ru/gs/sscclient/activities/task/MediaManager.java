package ru.gs.sscclient.activities.task;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.draralor.accuratetime.time.AccurateTime;
import com.draralor.accuratetime.time.model.Time;
import com.draralor.accuratetime.time.model.TimeFrom;
import com.draralor.nfcworker.nfcreader.ui.NfcCompareActivity;
import com.draralor.photoeditorviewlibrary.models.Label;
import com.draralor.photoeditorviewlibrary.photoeditor.PhotoEditorFragment;
import com.draralor.photoeditorviewlibrary.signaturepad.SignaturePadStarter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.arch.remote.flexible.mobileapp.TimeLapseVideo;
import ru.gs.sscclient.db.models.RowState;
import ru.gs.sscclient.jext.multi.Sticker;
import ru.gs.sscclient.mngrs.FileInformation;
import ru.gs.sscclient.mngrs.task.CacheFiles;
import ru.gs.sscclient.mngrs.task.Dirs;
import ru.gs.sscclient.mngrs.task.media.FileDescription;
import ru.gs.sscclient.mngrs.task.media.FileTypes;
import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.MD5;
import ru.gs.sscclient.utils.logs.FileLog;
import ru.gs.timelapsecameralib.CameraActivity;
import ru.gs.timelapsecameralib.LaunchParams;

/**
 * Starts the pickers, cameras and recorders that add media, and turns their results into
 * MediaItems. The context must be an Activity: results come back in its onActivityResult with
 * these request codes: 100 photo, 101 video camera, 102 audio recording, 103 time-lapse video,
 * 104 picked audio, 105 picked video, 106 picked image, 107 signature, 108 web form,
 * 109 NFC tag, 110 file.
 */
public class MediaManager implements RequirePermission {
    private static final String KEY_CAPTURED = "MediaManager.capturedFilePath";
    private static final String KEY_PARENT_PATH = "MediaManager.parentFilePath";
    private static final String KEY_PARENT_ID = "MediaManager.parentFileId";

    protected static final SimpleDateFormat yyyyMMdd_HHmmss = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

    protected final Context context;
    protected final AnalyticsHelper analyticsHelper;
    /** Where the camera writes the photo being taken. */
    protected String capturedFilePath;
    /** The pattern photo the next photo is taken over, and its server id. */
    protected String parentFilePath;
    protected Integer parentFileId;
    protected Sticker preselectedSticker;

    public MediaManager(Context context, AnalyticsHelper analyticsHelper) {
        this.context = context;
        this.analyticsHelper = analyticsHelper;
    }

    public Context getContext() {
        return context;
    }

    public static boolean isIntentAvailable(Context context, String action) {
        return !context.getPackageManager()
                .queryIntentActivities(new Intent(action), PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** The name the server knows a time source by. */
    public static String mapTimeProvider(TimeFrom timeFrom) {
        if (timeFrom == TimeFrom.NTP) return FileDescription.NTP_TIME_PROVIDER;
        if (timeFrom == TimeFrom.GPS) return FileDescription.GPS_TIME_PROVIDER;
        return FileDescription.SYSTEM_TIME_PROVIDER;
    }

    private Activity activity() {
        return (Activity) context;
    }

    private void log(String event) {
        FileLog.i("MediaManager: " + event);
        if (analyticsHelper != null) analyticsHelper.logUiEvent("task_media", event);
    }

    /**
     * Picks files of one kind ("image", "video", "audio" or "*") from the device. Without the
     * storage permission it is asked first, and the pick follows in
     * onReadExternalStoragePermissionGranted.
     */
    public void startPick(int requestCode, String mediaType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            return;
        }
        log("pick " + mediaType);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mediaType + "/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity().startActivityForResult(Intent.createChooser(intent, context.getString(R.string.add_media)), requestCode);
    }

    public void choosePhotoFromGallery() {
        startPick(106, "image");
    }

    public void chooseFileFromStorage() {
        startPick(110, "*");
    }

    /**
     * Takes a photo with the device's camera app into a new file of the app's folder. Without the
     * camera permission it is asked first, and the photo follows in onCameraPermissionGranted.
     */
    public void startCameraForPhoto() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity(), new String[]{Manifest.permission.CAMERA}, TaskActivity.REQUEST_CAMERA_PERMISSION);
            return;
        }
        log("photo");
        File photoFile = newFile(Dirs.MY_FILES, "photo_%s.jpg");
        capturedFilePath = photoFile.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, AppFileProvider.getUri(context, photoFile));
        activity().startActivityForResult(intent, 100);
    }

    public void tryStartVideoCamera() {
        log("video");
        activity().startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 101);
    }

    public void captureAudio() {
        log("audio");
        activity().startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), 102);
    }

    /** Records a time-lapse video with the account's settings, or the camera's defaults. */
    public void captureTimeLapseVideo() {
        log("time-lapse");
        TimeLapseVideo s = AppAccount.get().getTimeLapseVideoSetting();
        LaunchParams params = new LaunchParams(false,
                s != null && s.getQuality() != null ? s.getQuality() : 0,
                s != null && s.getRecFPS() != null ? s.getRecFPS() : 1.0,
                s != null && s.getPlayFPS() != null ? s.getPlayFPS() : 30,
                s != null && s.getLocationEnabled() != null && s.getLocationEnabled(),
                s != null && s.getLocationMinDistance() != null ? s.getLocationMinDistance() : 0f,
                s != null && s.getLocationMaxAccuracy() != null ? s.getLocationMaxAccuracy() : 50f);
        activity().startActivityForResult(CameraActivity.Companion.getIntent(context, params), 103);
    }

    public void addSignature() {
        log("signature");
        new SignaturePadStarter(activity()).setTheme(R.style.AppTheme_Legacy).startActivityForResult(107);
    }

    /** Reads an NFC tag into a new .nfctag file (no tag saved before to compare it with). */
    public void addNfcTagInfo() {
        log("nfc tag");
        File file = newFile(Dirs.DIF_FILES, "nfc_tag_%s.nfctag");
        capturedFilePath = file.getAbsolutePath();
        activity().startActivityForResult(NfcCompareActivity.Companion.getIntent(context, file, file, R.style.AppTheme_Legacy), 109);
    }

    private File newFile(String dir, String nameFormat) {
        File folder = CacheFiles.getDirectory(dir);
        return new File(folder, String.format(nameFormat, yyyyMMdd_HHmmss.format(new Date())));
    }

    @Override
    public void onCameraPermissionGranted() {
        startCameraForPhoto();
    }

    @Override
    public void onReadExternalStoragePermissionGranted(int requestCode, String mediaType) {
        startPick(requestCode, mediaType);
    }

    /**
     * Turns an activity result into media items. Runs off the main thread (it copies picked files
     * into the app's folder). A cancelled or unknown result gives an empty list.
     */
    public LinkedList<MediaItem> onActivityResult(int requestCode, int resultCode, Intent data) {
        LinkedList<MediaItem> items = new LinkedList<>();
        if (resultCode != Activity.RESULT_OK) return items;
        switch (requestCode) {
            case 100:
                if (capturedFilePath != null && new File(capturedFilePath).exists()) {
                    MediaItem photo = getMedia(capturedFilePath, FileTypes.PHOTO, "camera");
                    // The stock camera knows nothing of the pattern and sticker: they are put on
                    // the photo here.
                    if (parentFileId != null) photo.setParentPhotoId(parentFileId);
                    if (preselectedSticker != null) {
                        photo.setStickerId(preselectedSticker.getId());
                        photo.setStickerTitle(preselectedSticker.getTitle());
                    }
                    // The app's camera returns what its editor chose: the label, caption and score.
                    if (data != null) {
                        Label label = data.getParcelableExtra(PhotoEditorFragment.INTENT_TAG_CHOSEN_LABEL);
                        if (label != null) {
                            photo.setStickerId(label.getId());
                            photo.setStickerTitle(label.getTitle());
                        }
                        if (data.hasExtra(PhotoEditorFragment.INTENT_TAG_CAPTION)) photo.setDesc(data.getStringExtra(PhotoEditorFragment.INTENT_TAG_CAPTION));
                        if (data.hasExtra(PhotoEditorFragment.INTENT_SAMPLE_MATCHING)) photo.setSampleMatching(data.getDoubleExtra(PhotoEditorFragment.INTENT_SAMPLE_MATCHING, 0));
                    }
                    items.add(photo);
                }
                capturedFilePath = null;
                break;
            case 101:
                addCopies(items, data, FileTypes.VIDEO, Dirs.VIDEO, "camera");
                break;
            case 102:
                addCopies(items, data, FileTypes.AUDIO, Dirs.SOUNDS, "recorder");
                break;
            case 103:
                if (data != null && data.getStringExtra("filePath") != null) {
                    // Sent as a video: a send names only photos, videos, sounds and files.
                    MediaItem item = getMedia(data.getStringExtra("filePath"), FileTypes.VIDEO, "camera");
                    item.setDesc(data.getStringExtra("resultJson"));
                    items.add(item);
                }
                break;
            case 104:
                addCopies(items, data, FileTypes.AUDIO, Dirs.SOUNDS, "gallery");
                break;
            case 105:
                addCopies(items, data, FileTypes.VIDEO, Dirs.VIDEO, "gallery");
                break;
            case 106:
                addCopies(items, data, FileTypes.PHOTO, Dirs.PHOTOS, "gallery");
                break;
            case 107:
                if (data != null && data.getData() != null) {
                    items.add(getMedia(data.getData().getPath(), FileTypes.PHOTO, "signature"));
                }
                break;
            case 109:
                // The tag read is in the file the NFC screen names, or else the one given to it.
                String tagPath = data != null && data.getStringExtra("NFC_TAG_FILE") != null
                        ? data.getStringExtra("NFC_TAG_FILE") : capturedFilePath;
                if (tagPath != null && new File(tagPath).exists()) {
                    items.add(getMedia(tagPath, FileTypes.FILE, "nfc"));
                }
                capturedFilePath = null;
                break;
            case 110:
                addCopies(items, data, FileTypes.FILE, Dirs.DIF_FILES, "storage");
                break;
            default:
                break;
        }
        return items;
    }

    private void addCopies(LinkedList<MediaItem> items, Intent data, FileTypes type, String dir, String source) {
        if (data == null) return;
        LinkedList<Uri> uris = new LinkedList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            try {
                items.add(getMedia(copyToFolder(uri, dir), type, source));
            } catch (Exception e) {
                FileLog.e("MediaManager#onActivityResult: " + uri, e);
            }
        }
    }

    /** Copies a picked file into the app's folder, keeping its name, and gives the copy's path. */
    private String copyToFolder(Uri uri, String dir) throws Exception {
        String name = uri.getLastPathSegment();
        if (name == null || name.isEmpty()) name = String.valueOf(System.currentTimeMillis());
        name = name.substring(name.lastIndexOf('/') + 1);
        File target = new File(CacheFiles.getDirectory(dir), yyyyMMdd_HHmmss.format(new Date()) + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        return target.getAbsolutePath();
    }

    /** A new, unsent media item for the file, stamped with the time and place it was added. */
    public MediaItem getMedia(String filePath, FileTypes fileType, String description) {
        Time time = AccurateTime.Companion.now();
        Location location = MyApp.getLastKnownLocation();
        MediaItem mediaItem = new MediaItem(RowState.NEED_SEND);
        mediaItem.setData(fileType, FileInformation.getFileName(filePath), null, filePath, null, null,
                description, null, null, null,
                location, time.getTime(), mapTimeProvider(time.getFrom()),
                "android", Build.VERSION.RELEASE,
                context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString(), "21.4",
                null, null, MD5.calculateMD5(new File(filePath)));
        return mediaItem;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_CAPTURED, capturedFilePath);
        outState.putString(KEY_PARENT_PATH, parentFilePath);
        if (parentFileId != null) outState.putInt(KEY_PARENT_ID, parentFileId);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        capturedFilePath = savedInstanceState.getString(KEY_CAPTURED);
        parentFilePath = savedInstanceState.getString(KEY_PARENT_PATH);
        parentFileId = savedInstanceState.containsKey(KEY_PARENT_ID) ? savedInstanceState.getInt(KEY_PARENT_ID) : null;
    }
}
