/*
 * Describes one media file attached to a task and maps it to and from a row of the media table,
 * through fillFromDb and packToDb. Its RowState (NORMAL, NEED_SEND, NEED_DELETE) is what Media's
 * filters read to decide what to upload or delete. File metadata, size, dimensions and coordinates
 * are read from the local file at path on each call. The exception is the thumbnail, which is
 * cached. A server delete is sent through the inner MediaItemForDelete, which builds its REST path
 * from this item's task key, type and fileId.
 */
package ru.gs.sscclient.mngrs.task.media;

import android.content.ContentValues;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.SendableJson;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.ExifHelper;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.MediaColumns;
import ru.gs.sscclient.db.models.RowState;
import ru.gs.sscclient.mngrs.FileInformation;
import ru.gs.sscclient.mngrs.ThumbnailsManager;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * Класс описания медиа файла, прикрепленного к задаче.
 */
public class MediaItem extends FileDescription implements TableEntry, MediaColumns {
    /**
     * Sync state; only the constructor taking a RowState and the three setState methods assign it,
     * so a default-constructed item has null state until one is called or the row is loaded.
     */
    RowState state;
    String errors;
    String informationMessage;
    /**
     * Filled on the first getThumbnail call and reused afterwards.
     */
    Bitmap thumbnail;
    String guid; // Guid медиафайла
    /**
     * Only held in memory; fillFromDb and packToDb never touch it.
     */
    private boolean isLostParent;
    /**
     * Row id of the media table, set by set_Id or fillFromDb.
     */
    long _id;
    /**
     * Key of the owning task; deleteFromServer turns it into the server task id.
     */
    public long taskPK;

    public MediaItem() {
        super();
    }

    public MediaItem(RowState state) {
        super();
        this.state = state;
    }

    public MediaItem(String errors) {
        super();
        this.errors = errors;
    }

    /**
     * Set id.
     *
     * @param id the id
     */
    @Override
    public void set_Id(long id) {
        _id = id;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    @Override
    public long get_Id() {
        return _id;
    }

    /**
     * Maps SQL NULL to null instead of Cursor.getInt's 0, so a missing server file id stays
     * distinguishable from id 0.
     */
    Integer getIntOrNull(Cursor c, String columnName) {
        return !c.isNull(c.getColumnIndex(columnName)) ? c.getInt(c.getColumnIndex(columnName)) : null;
    }

    /**
     * Fill from cursor.
     *
     * @param c the cursor
     */
    @Override
    public void fillFromDb(Cursor c) {

        // Required columns are read directly; nullable ones below are guarded by isNull.
        _id = c.getLong(c.getColumnIndex("_id"));
        fileId = getIntOrNull(c, "file_id");
        taskPK = c.getLong(c.getColumnIndex("task_pk"));
        type = FileTypes.valueOf(c.getInt(c.getColumnIndex("type")));
        name = c.getString(c.getColumnIndex("file_name"));
        desc = c.getString(c.getColumnIndex("file_desc"));
        path = c.getString(c.getColumnIndex("path"));
        state = RowState.valueOf(c.getInt(c.getColumnIndex("state")));
        stickerId = c.getLong(c.getColumnIndex("sticker_id"));
        stickerTitle = c.getString(c.getColumnIndex("sticker_title"));
        fileServerName = c.getString(c.getColumnIndex("file_server_name"));
        fileSource = c.getString(c.getColumnIndex("file_source"));

        // When a nullable column is NULL, fields such as originTime keep whatever value they had
        // before this call; only the two locations are reset to null.
        if (!c.isNull(c.getColumnIndex("origin_time"))) {
            originTime = c.getLong(c.getColumnIndex("origin_time"));
        }
        originTimeProvider = c.getString(c.getColumnIndex("origin_time_provider"));

        // A location is rebuilt only when both latitude and longitude are present; accuracy and
        // provider are read without a null check.
        if (!c.isNull(c.getColumnIndex("origin_location_latitude")) &&
                !c.isNull(c.getColumnIndex("origin_location_longitude"))) {
            double originLocationLatitude = c.getDouble(c.getColumnIndex("origin_location_latitude"));
            double originLocationLongtitude = c.getDouble(c.getColumnIndex("origin_location_longitude"));
            float originLocationAccuracy = c.getFloat(c.getColumnIndex("origin_location_accuracy"));
            String originLocationProvider = c.getString(c.getColumnIndex("origin_location_provider"));
            originLocation = new Location(originLocationProvider);
            originLocation.setLatitude(originLocationLatitude);
            originLocation.setLongitude(originLocationLongtitude);
            originLocation.setAccuracy(originLocationAccuracy);
        } else {
            originLocation = null;
        }
        if (!c.isNull(c.getColumnIndex("origin_distance_to_task"))) {
            originDistanceToTask = c.getFloat(c.getColumnIndex("origin_distance_to_task"));
        }

        if (!c.isNull(c.getColumnIndex("attachment_time"))) {
            attachmentTime = c.getLong(c.getColumnIndex("attachment_time"));
        }
        attachmentTimeProvider = c.getString(c.getColumnIndex("attachment_time_provider"));

        if (!c.isNull(c.getColumnIndex("attachment_location_latitude")) &&
                !c.isNull(c.getColumnIndex("attachment_location_longitude"))) {
            double attachmentLocationLatitude = c.getDouble(c.getColumnIndex("attachment_location_latitude"));
            double attachmentLocationLongtitude = c.getDouble(c.getColumnIndex("attachment_location_longitude"));
            float attachmentLocationAccuracy = c.getFloat(c.getColumnIndex("attachment_location_accuracy"));
            String attachmentLocationProvider = c.getString(c.getColumnIndex("attachment_location_provider"));
            attachmentLocation = new Location(attachmentLocationProvider);
            attachmentLocation.setLatitude(attachmentLocationLatitude);
            attachmentLocation.setLongitude(attachmentLocationLongtitude);
            attachmentLocation.setAccuracy(attachmentLocationAccuracy);
        } else {
            attachmentLocation = null;
        }

        if (!c.isNull(c.getColumnIndex("attachment_distance_to_task"))) {
            attachmentDistanceToTask = c.getFloat(c.getColumnIndex("attachment_distance_to_task"));
        }
        // Platform and application are each read as name-and-version pairs, so a row with only one
        // half of a pair leaves both fields unchanged.
        if (!c.isNull(c.getColumnIndex("author_platform")) && !c.isNull(c.getColumnIndex("author_platform_version"))) {
            authorPlatform = c.getString(c.getColumnIndex("author_platform"));
            authorPlatformVersion = c.getString(c.getColumnIndex("author_platform_version"));
        }
        if (!c.isNull(c.getColumnIndex("author_application")) && !c.isNull(c.getColumnIndex("author_application_version"))) {
            authorApplication = c.getString(c.getColumnIndex("author_application"));
            authorApplicationVersion = c.getString(c.getColumnIndex("author_application_version"));
        }
        if (!c.isNull(c.getColumnIndex("hash"))) {
            mediaHash = c.getString(c.getColumnIndex("hash"));
        }
        if (!c.isNull(c.getColumnIndex("pattern_file_name"))) {
            patternNameFile = c.getString(c.getColumnIndex("pattern_file_name"));
        }
        if (!c.isNull(c.getColumnIndex("parent_photo_id"))) {
            parentPhotoId = c.getInt(c.getColumnIndex("parent_photo_id"));
        }
        if (!c.isNull(c.getColumnIndex("sample_matching"))) {
            sampleMatching = c.getDouble(c.getColumnIndex("sample_matching"));
        }
        if (!c.isNull(c.getColumnIndex("beacon_description"))) {
            beaconDescriptionJson = c.getString(c.getColumnIndex("beacon_description"));
        }
        if (!c.isNull(c.getColumnIndex("guid"))) {
            guid = c.getString(c.getColumnIndex("guid"));
        }
        // Recomputed from the file's EXIF data on every load rather than stored in a column.
        isCorrectAttachmentLocation = ExifHelper.isCorrectAttachmentLocation(getFilePath());
    }

    /**
     * Pack to content values.
     *
     * @param cv the content values
     */
    @Override
    public void packToDb(ContentValues cv) {
        // fileId is always written, so a null id is stored as NULL; type and state are stored as
        // their integer index.
        cv.put("file_id", fileId);
        cv.put("task_pk", taskPK);
        cv.put("type", type.getIndex());
        cv.put("sticker_id", stickerId);
        cv.put("sticker_title", stickerTitle);
        cv.put("file_name", name);
        cv.put("file_desc", desc);
        cv.put("path", path);
        cv.put("state", state.getIndex());
        cv.put("file_server_name", fileServerName);
        cv.put("file_source", fileSource);
        // Optional values are left out of the ContentValues when null, the same pairing rules as
        // fillFromDb.
        if (originTime != null) {
            cv.put("origin_time", originTime);
        }
        cv.put("origin_time_provider", originTimeProvider);

        // The four location columns are written only together, matching the both-or-nothing read
        // in fillFromDb.
        if (originLocation != null) {
            cv.put("origin_location_provider", originLocation.getProvider());
            cv.put("origin_location_latitude", originLocation.getLatitude());
            cv.put("origin_location_longitude", originLocation.getLongitude());
            cv.put("origin_location_accuracy", originLocation.getAccuracy());
        }
        if (originDistanceToTask != null) {
            cv.put("origin_distance_to_task", originDistanceToTask);
        }
        if (attachmentTime != null) {
            cv.put("attachment_time", attachmentTime);
        }
        cv.put("attachment_time_provider", attachmentTimeProvider);

        if (attachmentLocation != null) {
            cv.put("attachment_location_provider", attachmentLocation.getProvider());
            cv.put("attachment_location_latitude", attachmentLocation.getLatitude());
            cv.put("attachment_location_longitude", attachmentLocation.getLongitude());
            cv.put("attachment_location_accuracy", attachmentLocation.getAccuracy());
        }
        if (attachmentDistanceToTask != null) {
            cv.put("attachment_distance_to_task", attachmentDistanceToTask);
        }
        if (authorPlatform != null && authorPlatformVersion != null) {
            cv.put("author_platform", authorPlatform);
            cv.put("author_platform_version", authorPlatformVersion);
        }
        if (authorApplication != null && authorApplicationVersion != null) {
            cv.put("author_application", authorApplication);
            cv.put("author_application_version", authorApplicationVersion);
        }
        if (mediaHash != null) {
            cv.put("hash", mediaHash);
        }
        if (patternNameFile != null) {
            cv.put("pattern_file_name", patternNameFile);
        }
        if (parentPhotoId != null) {
            cv.put("parent_photo_id", parentPhotoId);
        }
        if (sampleMatching != null) {
            cv.put("sample_matching", sampleMatching);
        }
        if (beaconDescriptionJson != null) {
            cv.put("beacon_description", beaconDescriptionJson);
        }
        if (guid != null) {
            cv.put("guid", guid);
        }
    }

    @Override
    public void saveToDb() {
        // Writing goes through DB.MEDIA, which is expected to call packToDb.
        DB.MEDIA.save(this);
    }

    public void setStateDeleted() {
        state = RowState.NEED_DELETE;
    }

    public void setStateNeedSend() {
        state = RowState.NEED_SEND;
    }

    public void setStateToNormal() {
        state = RowState.NORMAL;
    }

    /**
     * Получить mime тип медиафайла
     *
     * @return строка с mime типом
     */
    public String getFileMimeType() {
        return FileInformation.getMimeType(path);
    }

    /**
     * Получить координаты, если медиа-файл - это фото
     *
     * @return координаты или null
     */
    public Location getLocation() {
        return FileInformation.getPhotoCoordinates(path);
    }

    /**
     * Получаем строковое описание медиафайла
     *
     * @return найденные данные о медиафайле
     */
    public String getFileInfo(Resources res) {
        switch (type) {
            case DIFVIDEO:
                return FileInformation.getVideoFileInformation(path);

            case PHOTO:
                final String fileInformation = FileInformation.getPhotoFileInformation(path);
                final Location location = getLocation();
                if (location != null) {
                    // Locale.UK forces a decimal point, so a latitude of 12.3456789 prints as
                    // 12.345679 whatever the device language is.
                    return String.format(Locale.UK, "%s\n%s\n%.6f %.6f", fileInformation, res.getString(R.string.coordinates),
                            location.getLatitude(), location.getLongitude());
                } else {
                    // Without coordinates only the photo information and the "no coordinates" text
                    // are returned.
                    return String.format("%s\n%s", fileInformation, res.getString(R.string.no_coordinates));
                }
            default:
                return FileInformation.getFileSize(path);
        }
    }

    public String getFileName() {
        return name;
    }

    public String getFilePath() {
        return path;
    }

    public RowState getState() {
        return state;
    }

    public void setLostParent(boolean lostParent) {
        isLostParent = lostParent;
    }

    public boolean isLostParent() {
        return isLostParent;
    }

    public Bitmap getThumbnail(Resources resources) {
        // Built once at 400 by 400; later calls return the cached bitmap even if another Resources
        // is passed.
        if (thumbnail == null) {
            thumbnail = ThumbnailsManager.getThumbnail(resources, path, type, 400, 400);
        }
        return thumbnail;
    }


    /**
     * Получить ширину изображения медиафайла
     *
     * @return ширина изображения или null, если файла нет
     */
    public Integer getWidth() {
        // Returns null for a missing file, so callers must handle null rather than 0.
        if (!new File(path).exists()) {
            FileLog.w("file dont exist " + path);
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Reads only the image header, so no pixel memory is allocated; if the file can't be
        // decoded, BitmapFactory leaves outWidth at -1.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        return opts.outWidth;
    }

    /**
     * Получить высоту изображения медиафайла
     *
     * @return высота изображения или null, если файла нет
     */
    public Integer getHeight() {
        if (!new File(path).exists()) {
            FileLog.w("file dont exist " + path);
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        return opts.outHeight;
    }

    /**
     * Функция для удаления медиа-файлов с сервера
     */
    public void deleteFromServer() throws Exception {
        // The request is built entirely by MediaItemForDelete; its response body is ignored, so a
        // failure shows up only as a thrown exception.
        new MediaItemForDelete().fillDataFromServer();
    }

    /**
     * Inner class, not static, so it reads taskPK, type and fileId of the MediaItem that created
     * it at the moment the request path is built.
     */
    public class MediaItemForDelete extends SendableJson {
        @Override
        public String getInnerTag() {
            // No inner tag, so the response is not looked up under a wrapping key.
            return null;
        }

        /**
         * Nothing from the response is stored.
         */
        @Override
        public void fillWithJsonData(JSONObject json) throws JSONException, RestException {

        }

        @Override
        public String getRestPath() {
            // Path is news/taskId/type/fileId, with the type written by its enum name; for an item
            // never uploaded, fileId is null and appears as "null".
            return String.format("news/%s/%s/%s", DB.TASKS.getTaskIdByTaskPK(MediaItem.this.taskPK),
                    MediaItem.this.type, MediaItem.this.fileId);
        }

        @Override
        public JSONStringer getJSONStringer() throws JSONException {
            // The body is always {"action":"delete"}.
            JSONStringer stringer = new JSONStringer().object();
            stringer.key("action").value("delete");
            stringer.endObject();
            return stringer;
        }
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public String getInformationMessage() {
        return informationMessage;
    }

    public void setInformationMessage(String informationMessage) {
        this.informationMessage = informationMessage;
    }

    public void setTaskPK(long taskPK) {
        this.taskPK = taskPK;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public MediaItem clone() {
        // Returns null instead of throwing when cloning is not supported, so callers must check
        // for null.
        try {
            return (MediaItem) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

}
