package ru.gs.rest.models.multi;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

/**
 * The organization new tasks are assigned to by default ("task_defaults.assigned_organization").
 */
public class JAssignedOrganization implements ParsableJson {

    protected long id;
    protected String name;

    public JAssignedOrganization() {
    }

    public JAssignedOrganization(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException {
        id = json.getLong("id");
        name = json.optString("name");
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
