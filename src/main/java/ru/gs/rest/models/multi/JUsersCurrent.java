/*
 * Holds the profile of the signed-in user, requested from "users/current". fillWithJsonData
 * requires id, fio, role_id and matrix and treats the other keys as optional. Zero department or
 * glonass ids become null; the nested type, user info and default assigned organization are parsed
 * into their own models; and map_extent becomes a MapExtent. deleteAccount passes this object to
 * the app server's delete request.
 */
package ru.gs.rest.models.multi;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ReceivableItemJson;
import ru.gs.rest.server.SscRestServer;

public class JUsersCurrent extends ReceivableItemJson {
    private Long avatarUpdateDate;
    private Integer departmentId;
    private String login;
    private String matrix;
    private JUserType type;
    private String fio;
    private Boolean isTrackingEnabled;
    private String organizationIds;
    private String workgroupIds;
    private String tagsJson;
    private UserInfo info;
    private Integer roleId;
    private Long glonassId;
    private Integer userId;
    /**
     * Primitive, so it stays 0 when the response has no cluster.
     */
    private int clusterId;
    private MapExtent mapExtent;
    private JAssignedOrganization assignedOrganization;

    public Long getAvatarUpdateDate() {
        return avatarUpdateDate;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public String getLogin() {
        return login;
    }

    public String getMatrix() {
        return matrix;
    }

    public JUserType getType() {
        return type;
    }

    public String getFio() {
        return fio;
    }

    public Boolean isTrackingEnabled() {
        return isTrackingEnabled;
    }

    public String getOrganizationIds() {
        return organizationIds;
    }

    public String getTags() {
        return tagsJson;
    }

    public UserInfo getUserInfo() {
        return info;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public Long getGlonassId() {
        return glonassId;
    }

    public Integer getUserId() {
        return userId;
    }

    public int getClusterId() {
        return clusterId;
    }

    public MapExtent getMapExtent() {
        return mapExtent;
    }

    public String getWorkgroupIds() {
        return workgroupIds;
    }

    public JAssignedOrganization getAssignedOrganization() {
        return assignedOrganization;
    }

    /**
     * Returns true once requestDelete returns; IOException and JSONException from it propagate
     * instead.
     */
    public boolean deleteAccount() throws IOException, JSONException {
        SscRestServer.getAppServer().requestDelete(this);
        return true;
    }

    @Override
    public String toString() {
        return "UsersCurrent{" +
                ",avatar_update_date = '" + avatarUpdateDate + '\'' +
                ",department_id = '" + departmentId + '\'' +
                ",login = '" + login + '\'' +
                ",matrix = '" + matrix + '\'' +
                ",type = '" + type + '\'' +
                ",fio = '" + fio + '\'' +
                ",tracking = '" + isTrackingEnabled + '\'' +
                ",organization_ids = '" + organizationIds + '\'' +
                ",tags = '" + tagsJson + '\'' +
                ",user_info = '" + info + '\'' +
                ",role_id = '" + roleId + '\'' +
                ",glonass_id = '" + glonassId + '\'' +
                ",id = '" + userId + '\'' +
                ",map_extent = '" + mapExtent + '\'' +
                ",workgroup_ids = '" + workgroupIds + '\'' +
                "}";
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException, RestException {
        // These four getters throw JSONException when their key is missing, stopping the parse and
        // leaving later fields unset.
        userId = json.getInt("id");
        fio = json.getString("fio");
        roleId = json.getInt("role_id");

        // A missing or zero department_id becomes null, so 0 and 5 map to null and 5.
        departmentId = json.optInt("department_id") == 0 ? null : json.optInt("department_id");
        matrix = json.getString("matrix");

        if (json.has("login"))
            login = json.getString("login");

        if (json.has("avatar_update_date"))
            avatarUpdateDate = json.optLong("avatar_update_date");

        // optString stores the JSON text of the tags value rather than parsing it.
        if (json.has("tags"))
            tagsJson = json.optString("tags");

        if (json.has("user_info")) {
            info = new UserInfo();
            info.fillWithJsonData(json.getJSONObject("user_info"));
        }

        if (json.has("type")) {
            type = new JUserType();
            type.fillWithJsonData(json.getJSONObject("type"));
        }

        if (json.has("organization_ids"))
            organizationIds = json.getJSONArray("organization_ids").toString();

        if (json.has("workgroup_ids"))
            workgroupIds = json.getJSONArray("workgroup_ids").toString();

        // The array must hold at least four numbers in the order left lon, left lat, right lon,
        // right lat; getDouble throws otherwise.
        if (json.has("map_extent")) {
            JSONArray coords = json.getJSONArray("map_extent");
            mapExtent = new MapExtent(coords.getDouble(0), coords.getDouble(1), coords.getDouble(2), coords.getDouble(3));
        }

        // Same zero-to-null rule as department_id.
        glonassId = json.optLong("glonass_id") == 0 ? null : json.optLong("glonass_id");
        // Defaults to false when missing, so this Boolean is not left null after parsing.
        isTrackingEnabled = json.optBoolean("tracking");

        // Skips both a missing cluster and an explicit JSON null.
        if (json.has("cluster") && !json.isNull("cluster")) {
            JSONObject cluster = json.getJSONObject("cluster");
            clusterId = cluster.getInt("id");
        }

        // optJSONObject returns null for a missing or non-object value, so such task_defaults are
        // skipped without an exception.
        if (json.optJSONObject("task_defaults") != null) {
            JSONObject task_defaults = json.getJSONObject("task_defaults");

            if (task_defaults.has("assigned_organization") && task_defaults.optJSONObject("assigned_organization") != null) {
                assignedOrganization = new JAssignedOrganization();
                assignedOrganization.fillWithJsonData(task_defaults.getJSONObject("assigned_organization"));
            }
        }
    }

    @Override
    public String getRestPath() {
        return "users/current";
    }

    @Override
    public String getInnerTag() {
        return null;
    }
}
