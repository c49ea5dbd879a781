/*
 * Adds a list of extension strings on top of the attachment parsing in JAttachment.
 */
package ru.gs.rest.models.multi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JNewsPhoto extends JAttachment {

    protected String[] kmzPhotoExtension;

    @Override
    public void fillWithJsonData(JSONObject jData) throws JSONException {
        // The base fields are parsed first, so a failure there skips the extension list.
        super.fillWithJsonData(jData);
        // A missing or null key gives an empty array, so the field is never null after parsing.
        // For example, ["jpg","png"] gives two entries.
        if (jData.isNull("kmz_photo_extension")){
            kmzPhotoExtension = new String[0];
        } else {
            JSONArray jsonArray = jData.getJSONArray("kmz_photo_extension");
            kmzPhotoExtension = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); ++i) {
                kmzPhotoExtension[i] = jsonArray.getString(i);
            }
        }
    }

    public String[] getKmzPhotoExtension() {
        return kmzPhotoExtension;
    }
}
