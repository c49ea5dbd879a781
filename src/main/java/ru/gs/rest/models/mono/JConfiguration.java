/*
 * Top of the news configuration parse: an optional "interface" object becomes a JInterface, which
 * in turn builds JFields and then JRating. Any missing level leaves its field null, so each getter
 * along the chain can return null.
 */
package ru.gs.rest.models.mono;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.configurationnews.JInterface;

public class JConfiguration implements ParsableJson {
    protected JInterface jInterface;

    public JConfiguration(JSONObject j) throws JSONException, RestException {
        fillWithJsonData(j);
    }

    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException, RestException {
            if (j.has("interface")) {
                this.jInterface = new JInterface(j.getJSONObject("interface"));
            }
    }

    public JInterface getInterface() {
        return jInterface;
    }
}
