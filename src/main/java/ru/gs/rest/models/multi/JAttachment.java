/*
 * Parses one attachment record from JSON into plain fields plus three nested sections.
 * fillWithJsonData reads the required keys, then the optional parent photo, sticker and sample
 * matching. It then hands the rest to fillAdditionalData, which fills originSection,
 * attachmentSection and authorSection through their own fillWithJsonData. The sections are created
 * with the object, so they exist before any parsing call. JNewsPhoto extends this parsing with
 * extra keys.
 */
package ru.gs.rest.models.multi;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

public class JAttachment implements ParsableJson
{
    protected int id;
    protected int num;
    protected Integer parentPhotoId;
    protected String name;
    protected String description;
    protected String extension;
    protected String fileName;
    protected JSONObject sticker;
    protected String fileSource;
    protected String beaconDescriptionJson;
    protected Double sampleMatching;

    /**
     * id, num, name, description, extension and file_name are read with get methods and throw
     * JSONException when missing.
     */
    @Override
    public void fillWithJsonData( JSONObject jData ) throws JSONException {
        id = jData.getInt( "id" );
        num = jData.getInt( "num" );
        name = jData.getString( "name" );
        // An absent key leaves parentPhotoId unchanged, while an explicit JSON null clears it.
        if (jData.has("parent_photo_id")) {
            if (jData.isNull("parent_photo_id")) {
                parentPhotoId = null;
            } else {
                parentPhotoId = jData.getInt("parent_photo_id");
            }
        }
        description = jData.getString("description");
        extension = jData.getString("extension");
        fileName = jData.getString("file_name");
        // sticker becomes null when the key is missing or its value is not a JSON object.
        sticker = jData.optJSONObject("sticker");
        // Without a non-null value, sampleMatching keeps its previous value, which is null on a
        // new object.
        if (jData.has("sample_matching") && !jData.isNull("sample_matching")) {
            sampleMatching = jData.getDouble("sample_matching");
        }
        fillAdditionalData(jData);
    }

    /**
     * Any exception here is printed and swallowed, so the steps after a failing one are skipped.
     * For example, if origin fails to parse, attachment, author and beacons stay unread. isNull is
     * true for a missing key as well as for JSON null.
     */
    protected void fillAdditionalData(JSONObject jData){
        try {
            fileSource = ( jData.isNull("file_source") ) ? null : jData.getString("file_source");
            if (!jData.isNull("origin"))
                originSection.fillWithJsonData(jData.optJSONObject("origin"));
            if (!jData.isNull("attachment"))
                attachmentSection.fillWithJsonData(jData.optJSONObject("attachment"));
            if (!jData.isNull("author"))
                authorSection.fillWithJsonData(jData.optJSONObject("author"));
            // The beacons value is kept as raw text and is not parsed.
            beaconDescriptionJson = (jData.isNull("beacons")) ? null : jData.getString("beacons");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These are created at construction, so fillAdditionalData fills them in place. A section
     * whose key is null keeps all its fields null.
     */
    protected InformationSection originSection = new InformationSection();
    protected InformationSection attachmentSection = new InformationSection();
    protected AuthorSection authorSection = new AuthorSection();

    public String getBeaconDescription() {
        return beaconDescriptionJson;
    }

    public Double getSampleMatching() {
        return sampleMatching;
    }

    public int getId()
    {
        return id;
    }

    public int getNum()
    {
        return num;
    }

    public Integer getParentPhotoId()
    {
        return parentPhotoId;
    }

    public String getName()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    public String getExtension()
    {
        return extension;
    }

    /**
     * Holds a time in milliseconds, its provider, a Location and an optional distance, each null
     * until its key is found.
     */
    public static class InformationSection implements ParsableJson {
        Location location;
        Long time;
        String timeProvider;
        Float distanceToTask;

        /**
         * The "lonlat" array is ordered longitude first: [37.6, 55.7] gives longitude 37.6 and
         * latitude 55.7. The provider string names the Location, and accuracy is narrowed to
         * float.
         */
        private static Location parseLocation(JSONObject jLocation) throws JSONException {
            Location res = new Location(jLocation.getString("provider"));
            res.setAccuracy(Double.valueOf(jLocation.getDouble("accuracy")).floatValue());
            res.setLatitude(jLocation.getJSONArray("lonlat").getDouble(1));
            res.setLongitude(jLocation.getJSONArray("lonlat").getDouble(0));
            return res;
        }

        @Override
        public void fillWithJsonData(JSONObject jData) throws JSONException {
            // The caller uses optJSONObject, which can pass null; that case is ignored here.
            if (jData == null || jData.equals(JSONObject.NULL))
                return;
            // The value is read in seconds and scaled to milliseconds with a long multiply, so
            // 1500 becomes 1500000. getInt limits the source to the int range.
            time = jData.isNull("time") ? null : Long.valueOf(jData.getInt("time")*1000L);
            timeProvider = jData.isNull("time_provider") ? null : jData.getString("time_provider");
            if (!jData.isNull("location")) {
                JSONObject locationObject = jData.getJSONObject("location");
                location = parseLocation(locationObject);
                // The distance sits inside the location object, so it is read only when a location
                // is present.
                if (!locationObject.isNull("distance_to_task"))
                    distanceToTask = (float) locationObject.getDouble("distance_to_task");
            }
        }

        public Long getTime() {
            return time;
        }

        public String getTimeProvider() {
            return timeProvider;
        }

        public Location getLocation() {
            return location;
        }

        public Float getDistanceToTask() {
            return distanceToTask;
        }
    }

    /**
     * Each of the four keys becomes null when it is missing or JSON null.
     */
    public static class AuthorSection implements ParsableJson {
        String platform;
        String platformVersion;
        String application;
        String applicationVersion;

        @Override
        public void fillWithJsonData(JSONObject jData) throws JSONException {
            if (jData == null || jData.equals(JSONObject.NULL))
                return;
            platform = jData.isNull("platform") ? null : jData.getString("platform");
            platformVersion = jData.isNull("platform_version") ? null : jData.getString("platform_version");
            application = jData.isNull("application") ? null : jData.getString("application");
            applicationVersion = jData.isNull("application_version") ? null : jData.getString("application_version");
        }

        public String getPlatform() {
            return platform;
        }

        public String getPlatformVersion() {
            return platformVersion;
        }

        public String getApplication() {
            return application;
        }

        public String getApplicationVersion() {
            return applicationVersion;
        }
    }
}
