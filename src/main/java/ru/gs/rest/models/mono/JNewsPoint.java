/*
 * Fetches the map coordinates of one news item from "news/{id}/point". The response carries a
 * "point" array ordered longitude first, latitude second.
 */
package ru.gs.rest.models.mono;

import android.content.res.Resources;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.R;
import ru.gs.rest.json.ReceivableItemJson;

public class JNewsPoint extends ReceivableItemJson {
    protected int id;
    private double latitude;
    private double longitude;

    public JNewsPoint(int id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getRestPath() {
        return String.format("news/%s/point", id);
    }

    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException {
        // isNull also covers a missing key, so both cases fail with a JSONException instead of
        // leaving both coordinates at 0.
        if (j.isNull("point"))
            throw new JSONException("News item has no point");
        JSONArray point = j.getJSONArray("point");
        // For point [37.6, 55.7] this gives latitude 55.7 and longitude 37.6.
        latitude = point.getDouble(1);
        longitude = point.getDouble(0);
    }

    @Override
    public String getInnerTag() {
        return null;
    }
}
