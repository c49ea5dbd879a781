/*
 * Creates a new message with its media attachments and returns the id the server assigns. upload
 * stores the FileUploaderModule, then fillDataFromServer checks the token, uploads the media and
 * lets the parent class send the request; fillWithJsonData reads the new id from the reply into
 * createdId. putAttachments and putFile write each media item as one attachment object with its
 * file data, capture time and location, author and optional beacons.
 */
package ru.gs.sscclient.jext.transmit;

import android.location.Location;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.rest.models.transmit.JMessage;
import ru.gs.rest.server.RestServer;
import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.activities.task.data.models.FileUploaderModule;
import ru.gs.sscclient.mngrs.task.media.FileTypes;
import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.mymodels.AppAccount;

public class CreateMessage extends JMessage {

    /**
     * Stays 0 until fillWithJsonData reads the reply.
     */
    int      createdId;
    /**
     * Null until upload assigns it; putAttachments and fillDataFromServer both read it.
     */
    private FileUploaderModule fileUploaderModule;

    @Override
    public JSONStringer getJSONStringer() throws JSONException {
        JSONStringer st = new JSONStringer().object();
        createStringer(st);
        st.endObject();
        return st;
    }

    @Override
    protected void putAttachments(JSONStringer st) throws JSONException {
        // Attachments are grouped by type: photos, videos, audio (sent as "SOUND"), then other
        // files, in that order.
        st.key("attachments").array();
        
        List<MediaItem> fotos = fileUploaderModule.getMedia(FileTypes.PHOTO);
        for(MediaItem mi : fotos)
            putFile(st, mi, "PHOTO");
        
        List<MediaItem> vids = fileUploaderModule.getMedia(FileTypes.VIDEO);
        for(MediaItem mi : vids)
            putFile(st, mi, "VIDEO");
        
        List<MediaItem> auds = fileUploaderModule.getMedia(FileTypes.AUDIO);
        for(MediaItem mi : auds)
            putFile(st, mi, "SOUND");

        List<MediaItem> files = fileUploaderModule.getMedia(FileTypes.FILE);
        for(MediaItem mi : files)
            putFile(st, mi, "FILE");

        st.endArray();
    }

    private void putFile(JSONStringer st, MediaItem mi, String fileType)  throws JSONException {
        st.object()
                .key("file").value(mi.tempName)
                .key("file_name").value(mi.name)
                .key("description").value(mi.getDesc())
                .key("file_type").value(fileType);

        // Only a photo whose file name equals numMainPhoto is flagged as the main photo; every
        // other attachment gets main_photo false.
        if(fileType.equals("PHOTO") && mi.getFileName().equals(numMainPhoto)){
            st.key("main_photo").value(true);
        } else {
            st.key("main_photo").value(false);
        }

        // guid is sent only when versionAbove accepts the server version against 0.47.0 and the
        // item has one.
        if (SscRestServer.versionAbove(AppAccount.get().getCerebellumServerVersion(), "0.47.0")){
            String guid = mi.getGuid();
            if (guid != null)
                st.key("guid").value(guid);
        }
        if(mi.getStickerId() != -1 && mi.getStickerId() != 0)
            st.key("sticker_id").value(mi.stickerId);

        if(mi.getSampleMatching() != null){
            st.key("sample_matching").value(mi.getSampleMatching());
        }

        if(mi.getParentPhotoId() != null){
            st.key("parent_photo_id").value(mi.getParentPhotoId());
        }

        st.key("attachment").object();
        Long attT = mi.getAttachmentTime();
        if(attT != null) {
            // Integer division truncates, so a value of 1999 is sent as 1.
            st.key("time").value(attT / 1000);
            putValue(st, mi.getAttachmentTimeProvider(),  "time_provider" );
        }

        Location lastLoc = mi.getAttachmentLocation();
        if(lastLoc != null) {
            st.key("location").object();
            putValue(st, lastLoc.getProvider(), "provider");
            st.key("accuracy").value(lastLoc.getAccuracy());
            // Longitude comes before latitude in lonlat.
            st.key("lonlat").array().value(lastLoc.getLongitude()).value(lastLoc.getLatitude()).endArray();
            putValue(st, mi.getAttachmentDistanceToTask(), "distance_to_task");

            st.endObject();
        }
        st.endObject();


        // origin holds the same time and location fields as attachment, taken from the item's
        // origin getters; both objects are written even when they end up empty.
        st.key("origin").object();
        Long orT = mi.getOriginTime();
        if(orT != null) {
            st.key("time").value(orT / 1000);
            putValue(st, mi.getOriginTimeProvider(), "time_provider" );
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

        if (SscRestServer.versionAbove(AppAccount.get().getCerebellumServerVersion(), "0.42.4")) {
            if (mi.getBeaconDescriptionJson() != null) {
                // The stored beacon text is parsed into a JSONArray; text that is not a JSON array
                // throws JSONException and aborts the body.
                st.key("beacons").value(new JSONArray(mi.getBeaconDescriptionJson()));
            }
        }

        st.endObject();
    }

    @Override
    public boolean fillDataFromServer(RestServer server) throws Exception {
        // Throws ClassCastException for any server that is not an SscRestServer.
        SscRestServer sscServer = (SscRestServer) server;
        sscServer.checkToken();
        // Media is uploaded before the parent request runs, so if the upload throws, the message
        // request is never sent.
        fileUploaderModule.uploadAndCacheMedia(sscServer);

        return super.fillDataFromServer(sscServer);
    }

    public int upload(FileUploaderModule fileUploaderModule) throws Exception{
        this.fileUploaderModule = fileUploaderModule;
        // Goes through the parent's no-argument fillDataFromServer; the returned createdId stays 0
        // unless fillWithJsonData has run.
        fillDataFromServer();

        return createdId;
    }

    public void setCreateDate(Date date){
        // Date.getTime is in milliseconds, so dividing by 1000 stores whole seconds in issueDate.
        this.issueDate=date.getTime()/1000;
    }

    @Override
    public void fillWithJsonData(JSONObject root) throws JSONException {
        // getInt throws JSONException if the reply lacks newsId or it is not a number.
        createdId = root.getInt("newsId");
    }


}
