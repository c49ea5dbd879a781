/*
 * Builds the flow for adding media to one task. A chooser dialog lists the attachment kinds
 * allowed by the online state, the capture and file flags, and the account settings. Each choice
 * starts a picker, recorder, camera, web page or signature action. Photo capture either launches
 * an in-app camera activity with many account-driven extras, or stores parent-photo and sticker
 * state in inherited fields and calls the base camera method; releaseParentData clears that state.
 * getMedia turns a file path into a MediaItem marked for sending. It merges metadata read from a
 * photo's EXIF with the device's current time and location and with the task's point.
 */
package ru.gs.sscclient.activities.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.draralor.accuratetime.time.AccurateTime;
import com.draralor.accuratetime.time.model.Time;
import com.draralor.accuratetime.time.model.TimeFrom;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import ru.gs.cameralibrary.camerawithpattern.PatternCameraActivity;
import ru.gs.cameralibrary.stockcamera.StockCameraActivity;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.TaskDataAttachmentDialogAdapter.TaskAttachDataMediaType;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.webwindow.WebActivity;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.arch.remote.flexible.mobileapp.GalleryAttach;
import ru.gs.sscclient.arch.remote.flexible.mobileapp.WebView;
import ru.gs.sscclient.db.models.RowState;
import ru.gs.sscclient.jext.multi.Sticker;
import ru.gs.sscclient.mngrs.FileInformation;
import ru.gs.sscclient.mngrs.task.media.FileTypes;
import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonActivity;
import ru.gs.sscclient.utils.MD5;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * The context passed in is cast to Activity on every launch path. On the custom-camera path it is
 * also cast to TaskActivity, and to AppCompatActivity when a comparison photo is given, so it must
 * be such an activity.
 */
public class TaskMediaManager extends MediaManager {
    /**
     * Used as the whole message logged when the user chooses to pick a photo.
     */
    private final String TAG = "MediaManager";
    /**
     * The task the attachments belong to; its point decides whether task coordinates are stored on
     * each MediaItem.
     */
    EditableTask task;

    public TaskMediaManager(Context context, EditableTask task, AnalyticsHelper analyticsHelper) {
        super(context, analyticsHelper);

        this.task = task;
    }

    /**
     * Opens the account's web view for the current task id with request code 108, so the result
     * returns to the hosting activity. If there is no web view setting, or it has no URL template,
     * nothing is launched, yet true is still returned.
     */
    private boolean createInvoice() {
        AppAccount appAccount = AppAccount.get();
        WebView viewData = appAccount.getWebViewSetting();

        FileLog.i("MediaManager#createOutlay: viewData = " + viewData);

        if (viewData != null && viewData.getUrlTemplate() != null)   {

            Intent intent = WebActivity.Companion.getIntent(getContext(), viewData.getUrlTemplate(), task.getTaskId());
            ((Activity) getContext()).startActivityForResult(intent, 108);

        }
        return true;
    }

    /**
     * Returns false only when the image-capture availability check fails, and true otherwise. With
     * the custom camera enabled, comparePhotoUri picks the plain or pattern camera. Without it,
     * the arguments are kept in inherited fields for the base camera call.
     */
    public boolean startCameraForPhoto(Integer parentFileId, Uri comparePhotoUri,
                                       List<Sticker> stickers, Sticker sticker) {
        if (!isIntentAvailable(getContext(), "android.media.action.IMAGE_CAPTURE")) {
            return false;
        }
        // The output path is stored in capturedFilePath before any launch, so it is known on both
        // camera paths; the file sits in the app's external my_files folder.
        String photoFileName = String.format("photo_%s.jpg", yyyyMMdd_HHmmss.format(new Date()));
        File photoFile = new File(MyApp.getAppContext().getExternalFilesDir("/my_files/"), photoFileName);
        capturedFilePath = photoFile.getAbsolutePath();
        AppAccount appAccount = AppAccount.get();
        if (appAccount.isNeedToUseCustomCamera()) {
            Intent intent;
            if (comparePhotoUri == null) {
                intent = new Intent(context, StockCameraActivity.class);
            } else {
                // The comparison callback is a static hook on the pattern camera, so it is set
                // before the activity starts. It builds the comparison screen from the pattern
                // path and the file the camera passes back.
                PatternCameraActivity.Companion.setComparePatternClickConsumer(parentFile -> PhotoComparisonActivity.Companion.getIntent((AppCompatActivity) context,
                        comparePhotoUri.getPath(),
                        parentFile));

                intent = new Intent(context, PatternCameraActivity.class);
                intent.putExtra("PATTERN_FILEPATH", comparePhotoUri);
                intent.putExtra("PATTERN_FILE_ID", parentFileId);
                intent.putExtra("COMPARISON_CONFIG", appAccount.getPhotoComparisonConfig(context));
            }

            // Task coordinates go along only when the task has a real point; the account default
            // position is always sent. Here the task is read from the hosting TaskActivity, not
            // from the task field.
            if (!((TaskActivity) context).getTask().getPoint().isDefaultPoint()) {
                intent.putExtra("TASK_LAT_LNG",
                        ((TaskActivity) context).getTask().getPoint().getLatLng());
            }
            intent.putExtra("DEFAULT_LAT_LNG",
                    appAccount.getDefaultPosition());

            // The output extra points the camera at the same file recorded in capturedFilePath.
            intent.putExtra("output", Uri.fromFile(photoFile));

            if (stickers != null) {
                intent.putParcelableArrayListExtra("STICKERS", StickerMapper.mapToLabels(stickers));
            }
            if (sticker != null) {
                intent.putExtra("DEFAULT_STICKER", StickerMapper.mapToLabel(sticker));
            }

            intent.putExtra("IS_ACCURATE_TIME_REQUIRED",
                    appAccount.isCameraNeedsToUseAccurateTime());
            intent.putExtra("USE_LOCATIONS",
                    appAccount.isCameraNeedsToUseLocation());
            intent.putExtra("GPS_ONLY",
                    appAccount.isCameraUsesGpsOnly());

            intent.putExtra("MAXIMUM_LOCATION_DELAY_MILLIS",
                    appAccount.getCameraMaxLocationDelayMillis());
            intent.putExtra("MAXIMUM_LOCATION_ERROR_METERS",
                    appAccount.getCameraMaxLocationErrorMeters());
            intent.putExtra("IS_REQUIRED_TO_BE_NEAR_THE_TASK",
                    appAccount.isCameraRequiredToBeNearTheTask());
            intent.putExtra("MAXIMUM_DISTANCE_TO_TASK_METERS",
                    appAccount.getCameraMaxDistanceToTheTaskMeters());

            // Width and height both get the same shrink size, so for example a value of 1600
            // limits captures to 1600 by 1600.
            intent.putExtra("MAXIMUM_CAPTURE_WIDTH", MyApp.getInstance().shrinkSizeBitmapRate());
            intent.putExtra("MAXIMUM_CAPTURE_HEIGHT", MyApp.getInstance().shrinkSizeBitmapRate());
            intent.putExtra("BITMAP_QUALITY", MyApp.getInstance().shrinkQualityBitmapRate());

            intent.putExtra("IS_CAPTION_MODE_NEEDED",
                    appAccount.isNeedAddCaptionMode());
            intent.putExtra("IS_CAPTION_REQUIRED",
                    appAccount.isRequiredAddCaption());
            intent.putExtra("HAS_EDITING_FEATURE",
                    appAccount.hasEditingFeature());
            intent.putExtra("CHOOSE_STICKER_MODE_AT_START",
                    appAccount.isNeedChooseStickerAfterStopCamera());
            intent.putExtra("NEED_STAMP",
                    MyApp.getInstance().needPutStamp());
            intent.putExtra("NEED_LOCATION_STAMP",
                    appAccount.isNeedLocationStamp());
            intent.putExtra("PROHIBIT_PHOTOGRAPHING",
                    appAccount.prohibitPhotographing());

            intent.putExtra("COMPARE_PATTERN_URL_AVAILABLE",
                    appAccount.getComparePatternUrl() != null);

            intent.putExtra("ACC_ID",
                    appAccount.get_Id());

            intent.putExtra("HAS_BEACON_FEATURE", appAccount.isCollectingBeaconsEnable());
            intent.putExtra("MAXIMUM_BEACONS_PER_FILE", appAccount.getMaxBeaconsPerFile());
            intent.putExtra("MAJOR_IDS_RANGE", appAccount.getMajorIdsRange());

            intent.putExtra("IS_USE_GOOGLE_MAP", appAccount.isUseGoogleMap(context));

            ((Activity) context).startActivityForResult(intent, 100);
        } else {
            // On this path the parent path and id are kept in inherited fields until
            // releaseParentData clears them. The id is overwritten even with null, while a null
            // sticker leaves any earlier preselectedSticker untouched.
            if (comparePhotoUri != null) {
                parentFilePath = comparePhotoUri.getPath();
            }
            this.parentFileId = parentFileId;
            if (sticker != null) {
                preselectedSticker = sticker;
            }
            startCameraForPhoto();
        }
        return true;
    }

    /**
     * Shows a form prefilled from the account and app settings. On Start it copies the edited
     * values into the caller's intent and launches it with request code 100, the same code the
     * direct launch in startCameraForPhoto uses. Settings without a control, such as the caption
     * and editing flags, are copied straight from the account.
     */
    protected void makeCameraSettingsDialog(Intent intent) {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.camera_settings_layout);

        SwitchMaterial accurateTimeSwitch = dialog.findViewById(R.id.camera_settings_accurate_time_switch);
        SwitchMaterial useLocationsSwitch = dialog.findViewById(R.id.camera_settings_use_locations_switch);
        SwitchMaterial gpsOnlySwitch = dialog.findViewById(R.id.camera_settings_use_only_gps_switch);
        SwitchMaterial collectingBeaconsSwitch = dialog.findViewById(R.id.is_collecting_enabled_switch);

        SwitchMaterial prohibitPhotographingSwitch = dialog.findViewById(R.id.camera_settings_prohibit_photographing);
        SwitchMaterial needLocationStampSwitch = dialog.findViewById(R.id.camera_settings_need_location_stamp_switch);
        SwitchMaterial beNearTheTaskSwitch = dialog.findViewById(R.id.camera_settings_be_near_the_task_switch);

        EditText beaconsMajorIdRangeET = dialog.findViewById(R.id.beacons_major_id_range_edit_text);
        EditText maxBeaconsET = dialog.findViewById(R.id.max_beacons_count_edit_text);

        EditText maxLocationErrorET = dialog.findViewById(R.id.camera_settings_max_error_edit_text);
        EditText maxLocationDelayET = dialog.findViewById(R.id.camera_settings_max_delay_edit_text);
        EditText maxDistanceToTheTaskET = dialog.findViewById(R.id.camera_settings_max_distance_to_the_task_edit_text);

        EditText maxPictureWidthResolutionET = dialog.findViewById(R.id.camera_settings_max_resolution_width_edit_text);
        EditText maxPictureHeightResolutionET = dialog.findViewById(R.id.camera_settings_max_resolution_height_edit_text);

        SeekBar pictureQualitySeekBar = dialog.findViewById(R.id.camera_settings_quality_seek_bar);
        TextView pictureQualityTV = dialog.findViewById(R.id.camera_settings_quality_text_view);

        AppAccount appAccount = AppAccount.get();

        accurateTimeSwitch.setChecked(appAccount.isCameraNeedsToUseAccurateTime());
        useLocationsSwitch.setChecked(appAccount.isCameraNeedsToUseLocation());
        gpsOnlySwitch.setChecked(appAccount.isCameraUsesGpsOnly());
        collectingBeaconsSwitch.setChecked(appAccount.isCollectingBeaconsEnable());

        prohibitPhotographingSwitch.setChecked(appAccount.prohibitPhotographing());
        beNearTheTaskSwitch.setChecked(appAccount.isCameraRequiredToBeNearTheTask());
        needLocationStampSwitch.setChecked(appAccount.isNeedLocationStamp());

        maxBeaconsET.setText(String.valueOf(appAccount.getMaxBeaconsPerFile()));

        beaconsMajorIdRangeET.setText(String.valueOf(appAccount.getMajorIdsRange()));
        maxLocationErrorET.setText(String.valueOf(appAccount.getCameraMaxLocationErrorMeters()));
        maxLocationDelayET.setText(String.valueOf(appAccount.getCameraMaxLocationDelayMillis()));
        maxDistanceToTheTaskET.setText(String.valueOf(
                appAccount.getCameraMaxDistanceToTheTaskMeters()
        ));
        // Both resolution fields start from the same shrink size, but the user may edit them
        // apart.
        maxPictureWidthResolutionET.setText(String.valueOf(MyApp.getInstance().shrinkSizeBitmapRate()));
        maxPictureHeightResolutionET.setText(String.valueOf(MyApp.getInstance().shrinkSizeBitmapRate()));

        int bitmapQuality = MyApp.getInstance().shrinkQualityBitmapRate();
        pictureQualityTV.setText(String.valueOf(bitmapQuality));
        // The label and the seek bar start equal, and the listener keeps the label in step as the
        // bar moves.
        pictureQualitySeekBar.setProgress(bitmapQuality);
        pictureQualitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pictureQualityTV.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        dialog.findViewById(R.id.start_camera_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The six numeric fields are parsed only as a check. Any empty, non-numeric or
                // out-of-range value returns silently, leaving the dialog open and no camera
                // started. For example, 3000000000 fails the int parse for distance but passes the
                // long parse for the delay.
                try {
                    Integer.parseInt(maxLocationErrorET.getText().toString());
                    Long.parseLong(maxLocationDelayET.getText().toString());
                    Integer.parseInt(maxDistanceToTheTaskET.getText().toString());
                    Integer.parseInt(maxPictureWidthResolutionET.getText().toString());
                    Integer.parseInt(maxPictureHeightResolutionET.getText().toString());
                    Integer.parseInt(String.valueOf(maxBeaconsET.getText()));
                } catch (NumberFormatException e) {
                    return;
                }
                // putExtra replaces any value the caller already set under the same key, so the
                // form's values override the intent's earlier ones.
                intent.putExtra("IS_ACCURATE_TIME_REQUIRED",
                        accurateTimeSwitch.isChecked());
                intent.putExtra("USE_LOCATIONS",
                        useLocationsSwitch.isChecked());
                intent.putExtra("GPS_ONLY",
                        gpsOnlySwitch.isChecked());

                intent.putExtra("PROHIBIT_PHOTOGRAPHING",
                        prohibitPhotographingSwitch.isChecked());
                intent.putExtra("IS_REQUIRED_TO_BE_NEAR_THE_TASK",
                        beNearTheTaskSwitch.isChecked());

                // These fields must hold whole numbers at click time. Empty or non-numeric text
                // is rejected above, so the camera does not start.
                intent.putExtra("MAXIMUM_LOCATION_ERROR_METERS",
                        Integer.valueOf(maxLocationErrorET.getText().toString()));
                intent.putExtra("MAXIMUM_LOCATION_DELAY_MILLIS",
                        Long.valueOf(maxLocationDelayET.getText().toString()));
                intent.putExtra("MAXIMUM_DISTANCE_TO_TASK_METERS",
                        Integer.valueOf(maxDistanceToTheTaskET.getText().toString()));

                intent.putExtra("MAXIMUM_CAPTURE_WIDTH",
                        Integer.valueOf(maxPictureWidthResolutionET.getText().toString()));
                intent.putExtra("MAXIMUM_CAPTURE_HEIGHT",
                        Integer.valueOf(maxPictureHeightResolutionET.getText().toString()));
                intent.putExtra("BITMAP_QUALITY",
                        pictureQualitySeekBar.getProgress());

                intent.putExtra("HAS_EDITING_FEATURE",
                        appAccount.hasEditingFeature());

                intent.putExtra("IS_CAPTION_MODE_NEEDED",
                        appAccount.isNeedAddCaptionMode());
                intent.putExtra("IS_CAPTION_REQUIRED",
                        appAccount.isRequiredAddCaption());
                intent.putExtra("CHOOSE_STICKER_MODE_AT_START",
                        appAccount.isNeedChooseStickerAfterStopCamera());
                intent.putExtra("NEED_STAMP",
                        MyApp.getInstance().needPutStamp());
                intent.putExtra("NEED_LOCATION_STAMP",
                        needLocationStampSwitch.isChecked());
                intent.putExtra("COMPARE_PATTERN_URL_AVAILABLE",
                        appAccount.getComparePatternUrl() != null);

                intent.putExtra("HAS_BEACON_FEATURE",
                        collectingBeaconsSwitch.isChecked());
                // An empty field is rejected above as well.
                intent.putExtra("MAXIMUM_BEACONS_PER_FILE",
                        Integer.valueOf(String.valueOf(maxBeaconsET.getText())));
                // The major ID range is passed as raw text without any check.
                intent.putExtra("MAJOR_IDS_RANGE",
                        String.valueOf(beaconsMajorIdRangeET.getText()));
                intent.putExtra("ACC_ID",
                        appAccount.get_Id());

                intent.putExtra("IS_USE_GOOGLE_MAP",
                        appAccount.isUseGoogleMap(context));

                ((Activity) context).startActivityForResult(intent, 100);
                // The dialog is dismissed only on the valid path, after the camera has been
                // launched.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Only photos are read for embedded metadata. Other file types, and photos whose EXIF cannot
     * be opened, get null for the file's location, time, time provider and correct-point values,
     * and the MediaItem is still built.
     */
    @Override
    public MediaItem getMedia(String filePath, FileTypes fileType, String description) {

        FileLog.i("MediaManager#getMedia: " +
                "filePath=" + filePath +
                " fileType=" + fileType.getText() +
                " source=" + description);


        MediaItem mediaItem;
        Location locationToFile = null;
        Boolean correctPoint = null;
        Long timeToFile = null;
        String timeProviderToFile = null;
        if (fileType == FileTypes.PHOTO) {
            try {
                ExifInterface exif = new ExifInterface(filePath);
                double[] latLong = exif.getLatLong();
                if (latLong != null) {
                    // EXIF coordinates are labelled with the gps provider and carry no accuracy;
                    // the user-comment JSON below can replace them.
                    locationToFile = new Location("gps");
                    locationToFile.setLatitude(latLong[0]);
                    locationToFile.setLongitude(latLong[1]);
                }
                String dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);
                // TAG_DATETIME is taken as local wall-clock time, parsed as UTC, and then the
                // zone's raw offset is subtracted. In a zone at plus three hours, 12:00:00 parses
                // to 12:00 UTC, and minus 10800000 ms gives 09:00 UTC. The raw offset ignores
                // daylight saving.
                long offset = TimeZone.getDefault().getRawOffset();
                String gpsDateStamp = exif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP);
                String gpsTimeStamp = exif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP);
                // GPS stamps are taken as UTC, so no time zone offset is subtracted
                if (gpsDateStamp != null && gpsTimeStamp != null) {
                    // Joined with a space so the GPS pair is parsed by the same pattern as
                    // TAG_DATETIME.
                    dateTime = gpsDateStamp + " " + gpsTimeStamp;
                    offset = 0;
                }
                if (dateTime != null) {
                    try {
                        SimpleDateFormat exifFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault());
                        exifFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // A failed parse is logged and leaves both the time and the provider null.
                        timeToFile = exifFormat.parse(dateTime).getTime() - offset;
                        timeProviderToFile = "system";
                    } catch (Exception e) {
                        FileLog.e("MediaManager#getMedia:", e);
                        e.printStackTrace();
                    }
                }
                // A JSON user comment overrides the EXIF location and time and may add
                // correct_point. Keys are applied in order, so if parsing fails partway, values
                // already set stay and the later ones keep their earlier values.
                String userCommentJSON = exif.getAttribute(ExifInterface.TAG_USER_COMMENT);
                if (userCommentJSON != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(userCommentJSON);
                        if (jsonObject.has("location")) {
                            JSONObject pointObj = jsonObject.getJSONObject("location");
                            locationToFile = new Location(pointObj.getString("provider"));
                            locationToFile.setLatitude(pointObj.getDouble("latitude"));
                            locationToFile.setLongitude(pointObj.getDouble("longitude"));
                            locationToFile.setAccuracy((float) pointObj.getDouble("accuracy"));
                        }
                        if (jsonObject.has("time")) {
                            JSONObject timeObj = jsonObject.getJSONObject("time");
                            // This timestamp is used as stored, with no offset, and its provider
                            // goes through mapTimeProvider like the live time below.
                            timeToFile = timeObj.getLong("timestamp");
                            TimeFrom timeFrom = TimeFrom.valueOf(timeObj.getString("provider"));
                            timeProviderToFile = mapTimeProvider(timeFrom);
                        }
                        if (jsonObject.has("correct_point")) {
                            correctPoint = jsonObject.getBoolean("correct_point");
                        }
                    } catch (Exception e) {
                        FileLog.e("MediaManager#getMedia: parsing json=" + userCommentJSON, e);
                    }
                }
            } catch (IOException e) {
                FileLog.e("MediaManager#getMedia:", e);
            }
        }
        // Besides the file's own metadata, the item records the time, time provider and last known
        // location at the moment of attaching.
        Time time = AccurateTime.Companion.now();
        String provider = mapTimeProvider(time.getFrom());
        Location location = MyApp.getLastKnownLocation();
        String applicationName = MyApp.context.getPackageManager()
                .getApplicationLabel(MyApp.context.getApplicationInfo()).toString();

        String[] phoneModel = {Build.BRAND, Build.MODEL};
        mediaItem = new MediaItem(RowState.NEED_SEND);
        File file = new File(filePath);
        LatLng latlng = task.getPoint().getLatLng();
        // A default point counts as marked by the user, so null is passed for the task
        // coordinates; otherwise the task's LatLng is stored.
        boolean isMarkedByMe = task.getPoint().isDefaultPoint();
        // Arguments are positional, so their order must match MediaItem.setData. The parent photo
        // fields come from the file's EXIF, and the flag is true only when a parent file name is
        // found.
        mediaItem.setData(
                fileType,
                FileInformation.getFileName(filePath),
                null,
                filePath,
                null,
                null,
                description,
                locationToFile,
                timeToFile,
                timeProviderToFile,
                location,
                time.getTime(),
                provider,
                "android", //deviceId
                Build.VERSION.RELEASE,
                applicationName,
                "21.4",
                (isMarkedByMe ? null : latlng),
                MD5.calculateMD5(file),
                correctPoint,
                null,
                ExifHelper.getParentPhotoId(filePath),
                ExifHelper.getParentNameFile(filePath),
                ExifHelper.getParentNameFile(filePath) != null,
                null,
                null);
        mediaItem.setStateNeedSend();

        return mediaItem;
    }

    /**
     * Builds the choice list in a fixed order and shows it. ADD_SIGNATURE is always present, so
     * after ADD_PHOTO is inserted at 0 the list has at least two entries, and inserting ADD_VIDEO
     * at index 2 stays in range.
     */
    public void openMediaDialog(boolean isOnline,
                                boolean enablePhotoVideoCapture,
                                boolean addMediaFilesAvailable) {
        List<TaskAttachDataMediaType> data = new ArrayList<>();
        if (enablePhotoVideoCapture) {
            data.add(TaskAttachDataMediaType.MAKE_PHOTO);
            data.add(TaskAttachDataMediaType.MAKE_VIDEO);
            data.add(TaskAttachDataMediaType.MAKE_TIME_LAPSE_VIDEO);
        }
        if (addMediaFilesAvailable) {
            data.add(TaskAttachDataMediaType.ADD_AUDIO);
            data.add(TaskAttachDataMediaType.MAKE_AUDIO);
        }
        data.add(TaskAttachDataMediaType.ADD_SIGNATURE);
        if (addMediaFilesAvailable) {
            data.add(TaskAttachDataMediaType.ADD_FILE);
        }
        // With capture on and online, the list [MAKE_PHOTO, MAKE_VIDEO, MAKE_TIME_LAPSE_VIDEO,
        // ...] becomes [ADD_PHOTO, MAKE_PHOTO, ADD_VIDEO, MAKE_VIDEO, ...]. With both flags off it
        // becomes [ADD_PHOTO, ADD_SIGNATURE, ADD_VIDEO].
        if (isOnline) {
            data.add(0, TaskAttachDataMediaType.ADD_PHOTO);
            data.add(2, TaskAttachDataMediaType.ADD_VIDEO);
        }
        AppAccount appAccount = AppAccount.get();
        WebView viewData = appAccount.getWebViewSetting();
        // The invoice entry depends on the enabled flag, while createInvoice also needs a URL
        // template before it launches anything.
        if (viewData != null && viewData.getEnabled()) {
            data.add(TaskAttachDataMediaType.ADD_INVOICE);
        }
        GalleryAttach galleryAttachSetting = appAccount.getGalleryAttachSetting();
        // Added only when the gallery-attach setting asks for an NFC tag.
        if (galleryAttachSetting != null && galleryAttachSetting.getNeedNfcTag()){
            data.add(TaskAttachDataMediaType.ADD_NFC_TAG);
        }
        openMediaDialog(data, appAccount);
    }

    /**
     * Opens the chooser with no sticker ids.
     */
    public void openMediaDialog(List<TaskAttachDataMediaType> data, AppAccount appAccount) {
        openMediaDialog(data, appAccount, null);
    }


    /**
     * stickerIds reaches only the photo-capture choice, where it is handed to CameraStarter.
     */
    public void openMediaDialog(List<TaskAttachDataMediaType> data,
                                AppAccount appAccount,
                                List<Long> stickerIds) {

        MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(getContext())
                        .setTitle(getContext().getString(R.string.add_media))
                        .setNegativeButton(getContext().getString(R.string.cancel), null)

                        .setAdapter(new TaskDataAttachmentDialogAdapter(getContext(), data, appAccount.getWebViewSetting()), (dialog, which) -> {

                            // The chosen type is read back from the list view's adapter at the
                            // clicked position, so the adapter's items decide what each row does.
                            TaskAttachDataMediaType type = (TaskAttachDataMediaType) ((AlertDialog) dialog).
                                    getListView().getAdapter().getItem(which);

                            switch (type) {

                                case ADD_AUDIO:
                                    // Audio, image and video picks use request codes 104, 106 and
                                    // 105 respectively.
                                    startPick(104, "audio");
                                    break;
                                case MAKE_AUDIO:
                                    captureAudio();
                                    break;
                                case ADD_PHOTO:
                                    FileLog.i(TAG);
                                    startPick(106, "image");
                                    break;
                                case MAKE_PHOTO:
                                    // The callback forwards whatever parent id, pattern and
                                    // stickers CameraStarter supplies to startCameraForPhoto.
                                    CameraStarter.capturePhoto(getContext(), null, task,null, stickerIds, new CameraStarter.CameraStarterClick() {
                                        @Override
                                        public void capturePhoto(Integer parentFileId, Uri patternUri, List<Sticker> stickerList, Sticker defaultSticker) {
                                            startCameraForPhoto(parentFileId, patternUri, stickerList, defaultSticker);
                                        }
                                    });
                                    break;
                                case ADD_VIDEO:
                                    startPick(105, "video");
                                    break;
                                case MAKE_VIDEO:
                                    tryStartVideoCamera();
                                    break;
                                case MAKE_TIME_LAPSE_VIDEO:
                                    captureTimeLapseVideo();
                                    break;
                                case ADD_FILE:
                                    chooseFileFromStorage();
                                    break;
                                case ADD_INVOICE:
                                    // The boolean result is ignored here.
                                    createInvoice();
                                    break;
                                case ADD_NFC_TAG:
                                    addNfcTagInfo();
                                    break;
                                case ADD_SIGNATURE:
                                    addSignature();
                                    break;
                                default:
                                    break;
                            }
                        });
        builder.create().show();
    }

    public EditableTask getTask() {
        return task;
    }

    /**
     * Clears the parent-photo id and path kept by the fallback camera path, so a later capture
     * does not reuse them; the preselected sticker is left as it is.
     */
    public void releaseParentData() {
        this.parentFileId = null;
        this.parentFilePath = null;
    }
}
