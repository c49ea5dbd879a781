/*
 * Describes one media attachment of a task: its kind, paths and names, an optional sticker, and
 * provenance metadata. That metadata covers the source, the origin and attachment locations and
 * times, distances to the task, the authoring platform and application, a hash and several flags.
 * The public setData overloads all feed the private full setData, which logs every argument before
 * assigning it. The LatLng overload also derives distances from the task point, and the shorter
 * overloads fill the extra arguments with nulls. Parcelable support writes a fixed sequence of
 * fields, which the CREATOR reads back in the same order to rebuild an instance in another
 * component.
 */
package ru.gs.sscclient.mngrs.task.media;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

import ru.gs.sscclient.utils.logs.FileLog;

public class FileDescription implements Cloneable,Parcelable {

    /**
     * Prefix for the FileLog line written by the private setData.
     */
    private final String TAG = "FileDescription";
    public FileTypes type;
    public String path;
    public String tempName;
    public String name;
    public String desc;
    public Integer fileId;
    public long stickerId;
    public String stickerTitle;
    public String fileServerName;

    /**
     * Named values for fileSource. The class stores whatever string it is given and never checks
     * it against these.
     */
    public static final String DEFAULT_CAMERA_FILE_SOURCE = "device_camera";
    public static final String DICTAPHONE_FILE_SOURCE = "dictaphone";
    public static final String GALLERY_FILE_SOURCE = "gallery";
    public static final String MM_CAMERA_FILE_SOURCE = "app_camera";
    public static final String MM_REDACTOR_FILE_SOURCE = "app_redactor";

    /**
     * The origin and attachment fields form two parallel groups, each holding a location, time,
     * time provider and distance to the task. The distances are set only by the LatLng overload or
     * by the overloads that take them explicitly.
     */
    protected String fileSource;
    protected Location originLocation;
    protected Long originTime;
    protected String originTimeProvider;
    protected Float originDistanceToTask;
    protected Location attachmentLocation;
    protected Long attachmentTime;
    protected String attachmentTimeProvider;
    protected Float attachmentDistanceToTask;
    protected String authorPlatform;
    protected String authorPlatformVersion;
    protected String authorApplication;
    protected String authorApplicationVersion;
    protected String mediaHash;
    /**
     * Three-state flag: null, true or false. The parcel keeps all three states by encoding them as
     * -1, 1 and 0.
     */
    protected Boolean isCorrectAttachmentLocation;
    /**
     * Null here and in isResult is reported as false by the getters.
     */
    protected Boolean isUsedAsForeshortening;
    protected String patternNameFile;
    protected Integer parentPhotoId;
    protected String beaconDescriptionJson;
    protected Double sampleMatching;
    protected Boolean isResult;

    /**
     * Named values for the time provider fields. As with the source constants, nothing here checks
     * them.
     */
    public static final String SYSTEM_TIME_PROVIDER = "system";
    public static final String GPS_TIME_PROVIDER = "gps";
    public static final String NTP_TIME_PROVIDER = "ntp";

    public void setPatternNameFile(String patternNameFile) {
        this.patternNameFile = patternNameFile;
    }

    /**
     * Logs every argument, then assigns them all, so null arguments clear earlier values. The one
     * exception is the sticker: a null sticker keeps the previous sticker id and title. type must
     * be non-null because its text is read for the log line. The distance fields are not touched
     * here.
     */
    private void setData(FileTypes type, String name, String desc, String path, Integer fileId, JSONObject sticker,
                         String fileSource,Location originLocation, Long originTime, String originTimeProvider,
                         Location attachmentLocation, Long attachmentTime, String attachmentTimeProvider,
                         String authorPlatform, String authorPlatformVersion,
                         String authorApplication, String authorApplicationVersion,
                         String mediaHash, Boolean isCorrectAttachmentLocation, Boolean isUsedAsForeshortening, Integer parentPhotoId,
                         String patternNameFile, Boolean isResult, Double sampleMatching, String beaconDescriptionJson){
        FileLog.i(TAG + "#setData: "
                + "\n\ttype=" + type.getText()
                + "\n\tname=" + name
                + "\n\tdesc=" + desc
                + "\n\tpath=" + path
                + "\n\tfileId=" + fileId
                + "\n\tsticker=" + sticker
                + "\n\tfileSource=" + fileSource
                + "\n\toriginLocation=" + originLocation
                + "\n\toriginTime=" + originTime
                + "\n\toriginTimeProvider=" + originTimeProvider
                + "\n\tattachmentLocation=" + attachmentLocation
                + "\n\tattachmentTime=" + attachmentTime
                + "\n\tattachmentTimeProvider=" + attachmentTimeProvider
                + "\n\tauthorPlatform=" + authorPlatform
                + "\n\tauthorPlatformVersion=" + authorPlatformVersion
                + "\n\tauthorApplication=" + authorApplication
                + "\n\tauthorApplicationVersion=" + authorApplicationVersion
                + "\n\tmediaHash=" + mediaHash
                + "\n\tisCorrectAttachmentLocation=" + isCorrectAttachmentLocation
                + "\n\tpatternNameFile=" + patternNameFile
                + "\n\tpatternPhotoId=" + parentPhotoId
                + "\n\tsampleMatching=" + sampleMatching
                + "\n\tbeaconDescription=" + beaconDescriptionJson
                + "\n\tisResult=" + isResult
        );
        this.type = type;
        this.path = path;
        this.name = name;
        this.desc = desc;
        this.fileId = fileId;
        if(sticker!=null) {
            // optLong and optString give 0 and an empty string when the key is missing, rather
            // than throwing.
            this.stickerId = sticker.optLong("id");
            this.stickerTitle = sticker.optString("title");
        }
        this.fileSource = fileSource;
        this.originLocation = originLocation;
        this.originTime = originTime;
        this.originTimeProvider = originTimeProvider;
        this.attachmentLocation = attachmentLocation;
        this.attachmentTime = attachmentTime;
        this.attachmentTimeProvider = attachmentTimeProvider;
        this.authorPlatform = authorPlatform;
        this.authorPlatformVersion = authorPlatformVersion;
        this.authorApplication = authorApplication;
        this.authorApplicationVersion = authorApplicationVersion;
        this.mediaHash = mediaHash;
        this.isCorrectAttachmentLocation = isCorrectAttachmentLocation;
        this.isUsedAsForeshortening = isUsedAsForeshortening;
        this.patternNameFile = patternNameFile;
        this.parentPhotoId = parentPhotoId;
        this.isResult = isResult;
        this.sampleMatching = sampleMatching;
        this.beaconDescriptionJson = beaconDescriptionJson;
    }

    /**
     * latLng is the task point. Each distance is computed in metres with Location.distanceTo, and
     * only when both latLng and that location are non-null. Otherwise the distance field keeps its
     * previous value, so a reused instance can carry a stale distance.
     */
    public void setData(FileTypes type, String name, String desc, String path, Integer fileId, JSONObject sticker,
                        String fileSource, Location originLocation, Long originTime, String originTimeProvider,
                        Location attachmentLocation, Long attachmentTime, String attachmentTimeProvider,
                        String authorPlatform, String authorPlatformVersion,
                        String authorApplication, String authorApplicationVersion,
                        LatLng latLng, String mediaHash,
                        Boolean isCorrectAttachmentLocation, Boolean isUsedAsForeshortening, Integer parentPhotoId,
                        String patternNameFile, Boolean isResult, Double sampleMatching, String beaconDescriptionJson){
        setData(type, name, desc, path, fileId, sticker,fileSource,
                originLocation, originTime, originTimeProvider,
                attachmentLocation, attachmentTime, attachmentTimeProvider,
                authorPlatform, authorPlatformVersion, authorApplication, authorApplicationVersion, mediaHash,
                isCorrectAttachmentLocation, isUsedAsForeshortening, parentPhotoId, patternNameFile, isResult, sampleMatching, beaconDescriptionJson);
        if (latLng!=null){
            // The provider string is left empty because only latitude and longitude matter to
            // distanceTo.
            Location location = new Location("");
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
            if (originLocation!=null){
                originDistanceToTask = location.distanceTo(originLocation);
            }
            if (attachmentLocation!=null){
                attachmentDistanceToTask = location.distanceTo(attachmentLocation);
            }
        }
    }

    /**
     * Not set by any setData overload and not written to the parcel, so a parcelled copy has it
     * null.
     */
    private Integer parentIndex;

    public void setParentIndex(Integer parentIndex){
        this.parentIndex = parentIndex;

    }
    public Integer getParentIndex(){
        return this.parentIndex;
    }

    /**
     * Runs the full setter first and then assigns the two distances. Passing null therefore clears
     * them, unlike the LatLng overload.
     */
    public void setData(FileTypes type, String name, String desc, String path, Integer fileId, JSONObject sticker,
                        String fileSource, Location originLocation, Long originTime, String originTimeProvider,
                        Location attachmentLocation, Long attachmentTime, String attachmentTimeProvider,
                        String authorPlatform, String authorPlatformVersion, String authorApplication, String authorApplicationVersion,
                        Float originDistanceToTask, Float attachmentDistanceToTask, String mediaHash,
                        Boolean isCorrectAttachmentLocation, Boolean isUsedAsForeshortening, Integer parentPhotoId,
                        String patternNameFile, Boolean isResult, Double sampleMatching, String beaconDescriptionJson){
        setData(type, name, desc, path, fileId, sticker, fileSource,
                originLocation, originTime, originTimeProvider,
                attachmentLocation, attachmentTime, attachmentTimeProvider,
                authorPlatform, authorPlatformVersion, authorApplication, authorApplicationVersion, mediaHash,
                isCorrectAttachmentLocation, isUsedAsForeshortening, parentPhotoId, patternNameFile, isResult, sampleMatching, beaconDescriptionJson);
        this.originDistanceToTask = originDistanceToTask;
        this.attachmentDistanceToTask = attachmentDistanceToTask;
    }

    /**
     * Passes null for the attachment-location and foreshortening flags, the parent photo id, the
     * pattern name, the result flag, the sample matching and the beacon JSON, so those fields are
     * cleared.
     */
    public void setData(FileTypes type, String name, String desc, String path, Integer fileId, JSONObject sticker, String fileSource,
                        Location originLocation, Long originTime, String originTimeProvider,
                        Location attachmentLocation, Long attachmentTime, String attachmentTimeProvider,
                        String authorPlatform, String authorPlatformVersion, String authorApplication, String authorApplicationVersion,
                        Float originDistanceToTask, Float attachmentDistanceToTask, String mediaHash){
        setData(type, name, desc, path, fileId, sticker,fileSource,
                originLocation, originTime, originTimeProvider,
                attachmentLocation, attachmentTime, attachmentTimeProvider,
                authorPlatform, authorPlatformVersion, authorApplication, authorApplicationVersion,
                originDistanceToTask, attachmentDistanceToTask, mediaHash, null, null, null, null, null, null, null);
    }

    /**
     * Sets only the five basic fields and the sticker, and writes no log line. All provenance
     * metadata keeps its earlier values, and a null sticker keeps the previous sticker id and
     * title.
     */
    public void setData(FileTypes type, String name, String desc, String path, Integer fileId, JSONObject sticker){
        this.type = type;
        this.path = path;
        this.name = name;
        this.desc = desc;
        this.fileId = fileId;
        if(sticker!=null) {
            this.stickerId = sticker.optLong("id");
            this.stickerTitle = sticker.optString("title");
        }
    }

    public void setDesc (String desc){
        this.desc = desc;
    }

    public Double getSampleMatching() {
        return sampleMatching;
    }

    public void setSampleMatching(Double sampleMatching) {
        this.sampleMatching = sampleMatching;
    }


    /**
     * Leaves every field null or zero; the CREATOR fills the instance field by field.
     */
    public FileDescription() {
    }

    public void setStickerId(long stickerId) {
        this.stickerId = stickerId;
    }

    public void setStickerTitle(String stickerTitle) {
        this.stickerTitle = stickerTitle;
    }

    public Integer getFileId() {
        return fileId;
    }

    public long getStickerId(){
        return stickerId;
    }
    public String getStickerTitle(){
        return stickerTitle;
    }
    public String getDesc(){
        return desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, because the
     * parcel carries no field names. type must be non-null. desc, isUsedAsForeshortening,
     * isResult, beaconDescriptionJson and parentIndex are not written, so a copy read back has
     * them null or false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type.toString());
        parcel.writeString(path);
        parcel.writeString(tempName);
        parcel.writeString(name);
        // Boxed numbers go through writeSerializable so that null comes back as null rather than
        // as zero.
        parcel.writeSerializable(fileId);
        parcel.writeLong(stickerId);
        parcel.writeString(stickerTitle);
        parcel.writeString(fileServerName);
        parcel.writeString(fileSource);
        // The flags are passed on so that Location writes itself under the same parcel flags.
        parcel.writeParcelable(originLocation, i);
        parcel.writeSerializable(originTime);
        parcel.writeString(originTimeProvider);
        parcel.writeSerializable(originDistanceToTask);
        parcel.writeParcelable(attachmentLocation, i);
        parcel.writeSerializable(attachmentTime);
        parcel.writeString(attachmentTimeProvider);
        parcel.writeSerializable(attachmentDistanceToTask);
        parcel.writeString(authorPlatform);
        parcel.writeString(authorPlatformVersion);
        parcel.writeString(authorApplication);
        parcel.writeString(authorApplicationVersion);
        parcel.writeString(mediaHash);
        parcel.writeString(patternNameFile);
        // written even when null so that the fields after it keep their positions
        parcel.writeSerializable(parentPhotoId);
        // For example, null writes -1, TRUE writes 1 and FALSE writes 0.
        if(this.isCorrectAttachmentLocation==null) {
            parcel.writeInt(-1);
        }else{
            parcel.writeInt(this.isCorrectAttachmentLocation ? 1 : 0);
        }
        parcel.writeSerializable(sampleMatching);

    }

    /**
     * Rebuilds an instance by reading the values in writeToParcel's order. Adding a field means
     * inserting a write and a read at the same position in both methods.
     */
    public static final Creator<FileDescription> CREATOR = new Creator<FileDescription>() {
        @Override
        public FileDescription createFromParcel(Parcel parcel) {
            FileDescription fileDescription = new FileDescription();
            fileDescription.type = FileTypes.valueOf(parcel.readString());
            fileDescription.path = parcel.readString();
            fileDescription.tempName = parcel.readString();
            fileDescription.name = parcel.readString();
            // Each cast matches the boxed type written at the same position. A mismatch throws
            // ClassCastException.
            fileDescription.fileId = (Integer) parcel.readSerializable();
            fileDescription.stickerId = parcel.readLong();
            fileDescription.stickerTitle = parcel.readString();
            fileDescription.fileServerName = parcel.readString();
            fileDescription.fileSource = parcel.readString();
            // The class loader for Location is passed so the platform can locate the Parcelable
            // class when reading it.
            fileDescription.originLocation = parcel.readParcelable(Location.class.getClassLoader());
            fileDescription.originTime = (Long) parcel.readSerializable();
            fileDescription.originTimeProvider = parcel.readString();
            fileDescription.originDistanceToTask = (Float) parcel.readSerializable();
            fileDescription.attachmentLocation = parcel.readParcelable(Location.class.getClassLoader());
            fileDescription.attachmentTime = (Long) parcel.readSerializable();
            fileDescription.attachmentTimeProvider = parcel.readString();
            fileDescription.attachmentDistanceToTask = (Float) parcel.readSerializable();
            fileDescription.authorPlatform = parcel.readString();
            fileDescription.authorPlatformVersion = parcel.readString();
            fileDescription.authorApplication = parcel.readString();
            fileDescription.authorApplicationVersion = parcel.readString();
            fileDescription.mediaHash = parcel.readString();
            fileDescription.patternNameFile = parcel.readString();
            fileDescription.parentPhotoId = (Integer) parcel.readSerializable();
            int i = parcel.readInt();
            // -1 leaves the field null. Any other value becomes true only when it is exactly 1.
            if(i!=-1) {
                fileDescription.isCorrectAttachmentLocation = i == 1;
            }
            fileDescription.sampleMatching = (Double) parcel.readSerializable();
            return fileDescription;
        }

        @Override
        public FileDescription[] newArray(int i) {
            return new FileDescription[i];
        }
    };

    public String getFileSource() {
        return fileSource;
    }

    public Long getOriginTime() {
        return originTime;
    }

    public String getOriginTimeProvider() {
        return originTimeProvider;
    }

    public Location getOriginLocation() {
        return originLocation;
    }

    public Float getOriginDistanceToTask() {
        return originDistanceToTask;
    }

    public Long getAttachmentTime() {
        return attachmentTime;
    }

    public String getAttachmentTimeProvider() {
        return attachmentTimeProvider;
    }

    public Location getAttachmentLocation() {
        return attachmentLocation;
    }

    public Float getAttachmentDistanceToTask() {
        return attachmentDistanceToTask;
    }

    public String getAuthorApplication() {
        return authorApplication;
    }

    public String getAuthorApplicationVersion() {
        return authorApplicationVersion;
    }

    public String getAuthorPlatform() {
        return authorPlatform;
    }

    public String getAuthorPlatformVersion() {
        return authorPlatformVersion;
    }

    public String getMediaHash() {
        return mediaHash;
    }

    public String getPath() {
        return path;
    }

    public Boolean isCorrectAttachmentLocation() {
        return isCorrectAttachmentLocation;
    }

    public void setUsedAsForeshortening(Boolean usedAsForeshortening) {
        isUsedAsForeshortening = usedAsForeshortening;
    }

    public void setParentPhotoId(Integer parentPhotoId) {
        this.parentPhotoId = parentPhotoId;
    }

    /**
     * Unboxes the stored flag, reporting null as false.
     */
    public boolean isUsedAsForeshortening() {
        if(isUsedAsForeshortening == null) {
            return false;
        } else {
            return isUsedAsForeshortening;
        }
    }

    public String getBeaconDescriptionJson() {
        return beaconDescriptionJson;
    }

    /**
     * Stores the string exactly as given; the name of the backing field suggests JSON text, but
     * the content is not parsed or checked.
     */
    public void setBeaconDescription(String beaconDescription) {
        beaconDescriptionJson = beaconDescription;
    }

    public String getPatternNameFile() {
        return patternNameFile;
    }

    public Integer getParentPhotoId() {
        return parentPhotoId;
    }

    /**
     * Declared as Boolean but never returns null, because a missing flag reads as false.
     */
    public Boolean isResult() {
        if(isResult == null) {
            return false;
        } else {
            return isResult;
        }
    }

    public void setResult(Boolean result) {
        isResult = result;
    }
}
