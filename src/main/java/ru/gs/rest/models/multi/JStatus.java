/*
 * Holds one news status parsed from JSON: id, name, visibility, default and closed flags, and an
 * optional color. The id and name are required; the rest are lenient.
 */
package ru.gs.rest.models.multi;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

public class JStatus implements ParsableJson {


    protected int statusId;
    protected String name;
    protected boolean visible;
    protected boolean isDefault;
    protected boolean isClosed;
    protected String color;

    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException {

        statusId = j.getInt("id");
        name = j.getString("name");
        // A missing "visible", "default" or "isclosed" reads as false.
        visible = j.optBoolean("visible");
        isDefault = j.optBoolean("default");
        isClosed = j.optBoolean("isclosed");
        color = j.optString("color");


        // optString returns "" for a missing key and "null" for a JSON null. Both become a Java
        // null, so callers only need to check getColor for null.
        if(color.isEmpty()||color.equals("null"))
            color=null;
    }
    public int getStatusId() {
        return statusId;
    }

    public String getName() {
        return name;
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public String getColor() {
        return color;
    }
}
