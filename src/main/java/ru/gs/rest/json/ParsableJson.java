/*
 * Contract for models that fill their own fields from a single JSONObject.
 */
package ru.gs.rest.json;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;

public interface ParsableJson {

    void fillWithJsonData(JSONObject jsonObject) throws JSONException, RestException;

}
