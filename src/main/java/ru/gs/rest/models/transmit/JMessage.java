/*
 * Builds the request that creates a news item from public fields set by the caller.
 * getJSONStringer opens the outer object and hands it to createStringer, which writes the action,
 * then a "values" object with the always-sent and optional fields, then an optional "point" array
 * outside "values". Subclasses can add entries inside "values" by overriding putAttachments, which
 * runs just before "values" is closed. The reply is not parsed.
 */
package ru.gs.rest.models.transmit;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.rest.json.SendableJson;

public class JMessage extends SendableJson {
    public String text;
    public String newsDate;
    public String newsHour;
    public String newsMinute;
    public int newsTypeId;
    /**
     * Primitive ids default to 0; a parentTaskId of 0 means no parent, and this value decides both
     * the path and whether "parent_id" is sent.
     */
    public int parentTaskId;
    public int categoryId;
    public int departmentId;
    public String serviceObjectTitle;
    public Long serviceObjectId;
    public Long issueDate;
    public String title;
    public String serviceObjectLayerTitle;
    public Long serviceObjectLayerId;
    public boolean isTemplate;
    public String[] point;
    /**
     * Raw JSON text stored by setCustomFields; it is written as a quoted string value, not as a
     * nested object.
     */
    public String customFields;
    public String numMainPhoto;
    public String systemData;
    public Long contractId;
    public Long deadline;
    public Integer assignedOrganizationId;
    public Integer assignedUserId;

    @Override
    public String getRestPath() {
        // An item with a parent gets the copyServiceObjectFiles=false query.
        if (parentTaskId != 0)
            return "news?copyServiceObjectFiles=false";
        return "news";
    }

    @Override
    public JSONStringer getJSONStringer() throws JSONException {
        JSONStringer stringer = new JSONStringer()
                .object();
        createStringer(stringer);
        stringer.endObject();
        return stringer;
    }

    protected void createStringer(JSONStringer stringer) throws JSONException {
        // The seven keys from issue_date to custom_fields are always written, with JSON null for
        // any boxed or String field that is unset.
        stringer
                .key("action").value("put")
                .key("values")
                .object()
                .key("issue_date").value(issueDate)
                .key("title").value(title)
                .key("text").value(text)
                .key("news_type_id").value(newsTypeId)
                .key("category_id").value(categoryId)
                .key("department_id").value(departmentId)
                .key("custom_fields").value(customFields);

        // is_template is sent only when it is true.
        if (isTemplate)
            stringer.key("is_template").value(isTemplate);

        if (systemData != null)
            stringer.key("system_data").value(systemData);

        if (serviceObjectId != null)
            stringer.key("service_object_id").value(serviceObjectId);

        if (serviceObjectLayerId != null)
            stringer.key("service_object_layer_id").value(serviceObjectLayerId);

        if (contractId != null)
            stringer.key("contract_id").value(contractId);

        if (parentTaskId != 0)
            stringer.key("parent_id").value(parentTaskId);

        if (serviceObjectLayerTitle != null)
            stringer.key("service_object_layer_title").value(serviceObjectLayerTitle);

        if (serviceObjectTitle != null)
            stringer.key("service_object_title").value(serviceObjectTitle);

        // Integer division by 1000: for example, 1500000 is sent as 1500, and 1999 is sent as 1.
        if (deadline != null)
            stringer.key("deadline").value(deadline / 1000);

        putValue(stringer, assignedOrganizationId, "assigned_organization_id");
        putValue(stringer, assignedUserId, "assigned_user_id");

        // Runs while "values" is still open, so anything a subclass writes lands inside it.
        putAttachments(stringer);

        // Closes "values"; "point" follows at the outer level, and getJSONStringer closes the
        // outer object.
        stringer.endObject();
        if (point != null) {
            stringer.key("point").array();
            // Each point element is written as a string in array order.
            for (int i = 0; i < point.length; i++)
                stringer.value(point[i]);
            stringer.endArray();
        }
    }

    protected void putAttachments(JSONStringer stringer) throws JSONException {
    }

    public void setCustomFields(JSONStringer stringer) {
        // Keeps the stringer's text at this moment, so the stringer should already hold a complete
        // JSON value.
        this.customFields = stringer.toString();
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException {

    }

    @Override
    public String getInnerTag() {
        return null;
    }

}
