/*
 * Parses one status entry from the required integers status_id and count; getInt throws
 * JSONException if either is missing or not numeric.
 */
package ru.gs.rest.models.analytic;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;

public class JStatusItem implements ParsableJson {

    protected int statusId;
    protected int count;

    @Override
    public void fillWithJsonData(JSONObject jsonObject) throws JSONException, RestException {
        statusId = jsonObject.getInt("status_id");
        count = jsonObject.getInt("count");
    }

    public int getStatusId() {
        return statusId;
    }

    public int getCount() {
        return count;
    }

}
