/*
 * Holds an organization as an id and name pair, built either directly through the constructor or
 * from JSON.
 */
package ru.gs.rest.models.multi;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

public class JOrganization implements ParsableJson {
    /**
     * Boxed, so it is null after the no-argument constructor until fillWithJsonData runs. getOrgId
     * unboxes it.
     */
    protected Integer orgId;
    protected String name;

    public JOrganization(int orgId, String name) {
        this.orgId = orgId;
        this.name = name;
    }
    public JOrganization(){

    }

    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException {
        // Both reads are lenient: a missing "id" gives 0 and a missing "name" gives "".
        this.orgId = j.optInt("id");
        this.name = j.optString("name");
    }

    public int getOrgId() {
        return orgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
