/*
 * Updates an existing package, identified by the id passed to the parent constructor, and attaches
 * media to it. fillDataFromServer checks the token, uploads the media through the
 * FileUploaderModule, then lets the parent class send the request; getJSONStringer writes the
 * parent's fields via createStringer and then the attachments array. Each media item becomes one
 * attachment object, close to the one CreateMessage builds but also carrying file_source.
 */
package ru.gs.sscclient.jext.transmit;

import android.location.Location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONStringer;

import ru.gs.rest.models.transmit.JUpdatePackage;
import ru.gs.rest.server.RestServer;
import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.activities.task.data.models.FileUploaderModule;
import ru.gs.sscclient.mngrs.task.media.FileTypes;
import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.mymodels.AppAccount;

public class UpdatePackage extends JUpdatePackage {

    /**
     * Set once by the constructor and used for both serialization and upload.
     */
    private FileUploaderModule fileUploaderModule;

    public UpdatePackage(int packageId, FileUploaderModule fileUploaderModule) {
        super(packageId);
        this.fileUploaderModule = fileUploaderModule;
    }

    @Override
    public JSONStringer getJSONStringer() throws JSONException {
        JSONStringer st = new JSONStringer().object();
        createStringer(st);
        // Attachments are added explicitly here, after the parent's fields, inside the same
        // top-level object.
        putAttachments(st);
        st.endObject();
        return st;
    }

    private void putAttachments(JSONStringer st) throws JSONException {
        // Order is photos, videos, audio labelled "SOUND", then other files; when every list is
        // empty the array is empty.
        st.key("attachments").array();
        for (MediaItem mi : fileUploaderModule.getMedia(FileTypes.PHOTO))
            putFile(st, mi, "PHOTO");
        for (MediaItem mi : fileUploaderModule.getMedia(FileTypes.VIDEO))
            putFile(st, mi, "VIDEO");
        for (MediaItem mi : fileUploaderModule.getMedia(FileTypes.AUDIO))
            putFile(st, mi, "SOUND");
        for (MediaItem mi : fileUploaderModule.getMedia(FileTypes.FILE))
            putFile(st, mi, "FILE");
        st.endArray();
    }

    private void putFile(JSONStringer st, MediaItem mi, String fileType) throws JSONException {

        st.object()
                .key("file").value(mi.tempName)
                .key("file_name").value(mi.name)
                .key("description").value(mi.getDesc())
                .key("file_type").value(fileType)
                .key("main_photo").value(false);

        // Sticker ids -1 and 0 both count as no sticker and omit the key.
        if(mi.getStickerId() != -1 && mi.getStickerId() != 0)
            st.key("sticker_id").value(mi.stickerId);
        
        if(mi.getSampleMatching() != null){
            st.key("sample_matching").value(mi.getSampleMatching());
        }

        if(mi.getParentPhotoId() != null){
            st.key("parent_photo_id").value(mi.getParentPhotoId());
        }

        // file_source is written for every attachment, unlike the optional fields around it.
        st.key("file_source").value(mi.getFileSource());

        // guid goes out only when versionAbove accepts the server version against 0.47.0 and the
        // item has a guid.
        if (SscRestServer.versionAbove(AppAccount.get().getCerebellumServerVersion(), "0.47.0")){
            String guid = mi.getGuid();
            if (guid != null)
                st.key("guid").value(guid);
        }

        st.key("attachment").object();
        Long attT = mi.getAttachmentTime();
        if (attT != null) {
            // Integer division truncates, e.g. 2500 is sent as 2.
            st.key("time").value(attT / 1000);
            putValue(st,  mi.getAttachmentTimeProvider(), "time_provider" );
        }

        Location lastLoc = mi.getAttachmentLocation();
        if(lastLoc != null) {
            st.key("location").object();
            putValue(st, lastLoc.getProvider(), "provider");
            st.key("accuracy").value(lastLoc.getAccuracy());
            // lonlat lists longitude before latitude.
            st.key("lonlat").array().value(lastLoc.getLongitude()).value(lastLoc.getLatitude()).endArray();
            putValue(st, mi.getAttachmentDistanceToTask(), "distance_to_task");

            st.endObject();
        }
        st.endObject();


        // origin mirrors attachment; both objects are written even with no time or location, as
        // {}.
        st.key("origin").object();
        if (mi.getOriginTime() != null) {
            st.key("time").value(mi.getOriginTime() / 1000);
            putValue(st,  mi.getOriginTimeProvider(), "time_provider" );
        }

        Location orLoc = mi.getOriginLocation();
        if(orLoc != null) {
            st.key("location").object();
            putValue(st, orLoc.getProvider(), "provider");
            st.key("accuracy").value(orLoc.getAccuracy());
            st.key("lonlat").array().value(orLoc.getLongitude()).value(orLoc.getLatitude()).endArray();
            putValue(st, mi.getOriginDistanceToTask(), "distance_to_task");

            st.endObject();
        }
        st.endObject();


        st.key("author").object()
                .key("platform").value(mi.getAuthorPlatform())
                .key("platform_version").value(mi.getAuthorPlatformVersion())
                .key("application").value(mi.getAuthorApplication())
                .key("application_version").value(mi.getAuthorApplicationVersion()).endObject();

        // Beacons are sent only when versionAbove accepts the server version against 0.42.4; the
        // stored text must parse as a JSON array or JSONException aborts the body.
        if (SscRestServer.versionAbove(AppAccount.get().getCerebellumServerVersion(), "0.42.4")) {
            if (mi.getBeaconDescriptionJson() != null) {
                st.key("beacons").value(new JSONArray(mi.getBeaconDescriptionJson()));
            }
        }
        st.endObject();
    }

    @Override
    public boolean fillDataFromServer(RestServer server) throws Exception {
        SscRestServer sscServer = (SscRestServer) server;
        sscServer.checkToken();
        // Upload runs before the parent request, so an upload exception stops the update from
        // being sent.
        fileUploaderModule.uploadAndCacheMedia(sscServer);

        return super.fillDataFromServer(sscServer);
    }

    public void upload() throws Exception{
        // Uses the parent's no-argument fillDataFromServer; whatever it throws reaches the caller.
        fillDataFromServer();
    }

}
