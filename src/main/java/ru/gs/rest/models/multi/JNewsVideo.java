/*
 * Reads a video attachment from JSON, adding its original name and link to the attachment fields
 * that the fields used below already hold.
 */
package ru.gs.rest.models.multi;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class JNewsVideo extends JAttachment{
    protected String originalName ;
    protected String link ;



    /**
     * Any exception is caught and only logged, so this method never throws. Fields assigned before
     * the failing key keep their new values, and later ones keep whatever they held before.
     * fillAdditionalData runs first, before the per-key reads.
     */
    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException {
        try {
            fillAdditionalData( j);
            num = j.getInt("num");
            description = j.getString("description");
            originalName = j.getString("original_name");
            link = j.getString("link");
            id = j.getInt("id");
            name = j.getString("name");
            fileName = j.getString("file_name");
            sticker = j.optJSONObject("sticker");

        } catch (Exception ex) {

            Log.w("fillWithJsonData ex",
                    ex.toString());
        }
    }



}
