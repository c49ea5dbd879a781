/*
 * One entry of the registration form: a field name, a second name from "rusName", and whether it
 * is required. All three keys must be present or parsing throws JSONException. isRequired unboxes
 * required, so it needs a completed parse.
 */
package ru.gs.rest.models.mono;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

public class JRegistrationField implements ParsableJson {
    protected String name;
    protected String rusName;
    protected Boolean required;

    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException {
        name = j.getString("name");
        rusName = j.getString("rusName");
        required = j.getBoolean("required");
    }

    private void someWorkAfterParse() throws Exception {
    }

    public String getName() {
        return name;
    }

    public String getRusName() {
        return rusName;
    }

    public boolean isRequired() {
        return required;
    }
}
