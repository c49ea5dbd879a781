/*
 * Parses the "interface" object of a news configuration and wraps its optional "fields" object in
 * JFields. It is the middle step of the configuration, interface, fields, rating chain, and
 * getFields returns null when "fields" is absent.
 */
package ru.gs.rest.models.configurationnews;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;

public class JInterface implements ParsableJson {
    protected JFields jFields;

    public JInterface(JSONObject j) throws JSONException, RestException {
        fillWithJsonData(j);
    }

    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException, RestException {
            if (j.has("fields")) {
                jFields = new JFields(j.getJSONObject("fields"));
            }
    }

    public JFields getFields() {
        return jFields;
    }
}
