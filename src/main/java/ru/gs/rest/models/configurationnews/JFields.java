/*
 * Parses the "fields" object of a news configuration. Only its optional "rating" object is read,
 * into a JRating, and getRating returns null when "rating" is absent.
 */
package ru.gs.rest.models.configurationnews;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;

public class JFields implements ParsableJson {
    protected JRating jRating;

    public JFields(JSONObject j) throws JSONException, RestException {
        fillWithJsonData(j);
    }

    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException, RestException {
            if (j.has("rating")) {
                jRating = new JRating(j.getJSONObject("rating"));
            }
    }

    public JRating getRating() {
        return jRating;
    }
}
