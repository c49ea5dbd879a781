/*
 * Keeps each custom field as the very JSONObject it was parsed from, without reading any key.
 */
package ru.gs.rest.models.multi;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

public class JCustomField implements ParsableJson {

    // исходный JSON-объект поля целиком
    protected JSONObject jsonObject;

    @Override
    public void fillWithJsonData(JSONObject jData) throws JSONException {
        // Only the reference is stored, so later changes to jData show through getJsonObject.
        jsonObject = jData;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
