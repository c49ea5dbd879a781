/*
 * Carries one login session: it holds the credentials and the server to sign in to, posts them,
 * and stores the profile and token that the server returns. Callers set credentials with
 * fillWithAuthData before calling authorize, which posts this object through the given RestServer
 * and passes the reply to fillWithJsonData. An invite key switches restPath to an invite path and
 * cuts the request body down to the action alone, so login and password are sent only on the
 * default path. isSessionExpired always returns false.
 */
package ru.gs.rest.models.transmit;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.rest.R;
import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.SendableJson;
import ru.gs.rest.models.multi.JUserType;
import ru.gs.rest.models.multi.MapExtent;
import ru.gs.rest.models.multi.UserInfo;
import ru.gs.rest.server.Account;
import ru.gs.rest.server.RestServer;
import ru.gs.rest.server.SscRestServer;

public class JAuthentication extends SendableJson implements Account {
    protected Long glonassId;
    protected boolean isTrackingEnabled;
    protected String login;
    protected String password;
    protected String serverHost;
    protected String serverName;
    protected String token;
    protected boolean isHash = false;
    protected int roleId;
    protected long userId;
    protected String fio;
    protected Long avatarUpdateDate;
    /**
     * Both id lists are kept as the text of the JSON array, for example "[3,7]", not as parsed
     * numbers.
     */
    protected String organizationIdsList;
    protected String workGroupIdsList;
    protected boolean isSystem;
    protected Integer departmentId;
    protected Integer clusterId;
    protected String matrix;
    protected UserInfo info;
    protected JUserType type;
    protected MapExtent mapExtent;
    protected String inviteKey;
    protected String tagsJson;

    /**
     * Starts as "authentication" and changes only when fillWithAuthData receives an invite key;
     * getJSONStringer compares the path against this literal to choose the request body.
     */
    private String restPath = "authentication";

    @Override
    public String getRestPath() {
        return restPath;
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException, RestException {
        // id, fio, role_id, matrix and token are required, and a missing one throws before any
        // optional key is read.
        userId = json.getLong("id");
        fio = json.getString("fio");
        roleId = json.getInt("role_id");
        // optInt gives 0 for a missing department, and 0 is stored as null, so a department id of
        // 0 can't be told apart from no department.
        departmentId = json.optInt("department_id") == 0 ? null : json.optInt("department_id");
        matrix = json.getString("matrix");
        token = json.getString("token");
        // login is taken from the reply only when the key is present; otherwise the value given to
        // fillWithAuthData is kept.
        if (json.has("login")) {
            login = json.getString("login");
        }
        if (json.has("avatar_update_date")) {
            avatarUpdateDate = json.optLong("avatar_update_date");
        }
        if (json.has("tags")) {
            tagsJson = json.optString("tags");
        }
        if (json.has("user_info")) {
            info = new UserInfo();
            info.fillWithJsonData(json.getJSONObject("user_info"));
        }
        if (json.has("type")) {
            type = new JUserType();
            type.fillWithJsonData(json.getJSONObject("type"));
        }
        if (json.has("organization_ids")) {
            organizationIdsList = json.getJSONArray("organization_ids").toString();
        }
        if (json.has("workgroup_ids")) {
            workGroupIdsList = json.getJSONArray("workgroup_ids").toString();
        }
        if (json.has("map_extent")) {
            // The array must hold at least four numbers; fewer throws JSONException. Elements 0 to
            // 3 are passed to MapExtent in array order.
            JSONArray mapExtentJson = json.getJSONArray("map_extent");
            mapExtent = new MapExtent(
                    mapExtentJson.getDouble(0),
                    mapExtentJson.getDouble(1),
                    mapExtentJson.getDouble(2),
                    mapExtentJson.getDouble(3));
        }
        // Follows the same rule as department_id: a missing or 0 id is stored as null.
        glonassId = json.optLong("glonass_id") == 0 ? null : json.optLong("glonass_id");
        isTrackingEnabled = json.optBoolean("tracking");
        isSystem = json.optBoolean("system");
        // clusterId stays null when "cluster" is missing or JSON null; only the nested "id" is
        // kept from that object.
        if (json.has("cluster") && !json.isNull("cluster")) {
            JSONObject clusterJson = json.getJSONObject("cluster");
            clusterId = clusterJson.getInt("id");
        }
    }

    @Override
    public JSONStringer getJSONStringer() throws JSONException {
        // Any path other than the default means invite sign-in, which posts only the action.
        if (!Objects.equals(restPath, "authentication")) {
            return new JSONStringer().
                    object().
                    key("action").value("post").
                    endObject();
        } else {
            return new JSONStringer().
                    object().
                    key("action").value("post").
                    key("login").value(login).
                    key("password").value(password).
                    key("rememberme").value(0).
                    endObject();
        }

    }

    public void fillWithAuthData(String serverHost, String login, String password, String inviteKey) {
        // The short form passes no server name and sets isHash to false.
        fillWithAuthData(serverHost, null, login, password, inviteKey, false);
    }

    public void fillWithAuthData(String serverHost, String serverName, String login, String password, String inviteKey, boolean isHash) {
        this.serverHost = serverHost;
        this.serverName = serverName;
        this.login = login;
        this.password = password;
        this.isHash = isHash;
        this.inviteKey = inviteKey;
        // The key is appended as a query parameter as given. A null key leaves the current path
        // unchanged, so a later call without a key does not bring back the default path.
        if (inviteKey != null) {
            restPath = "auth/by-invite?key=" + inviteKey;
        }
    }

    @Override
    public boolean isSessionExpired() {
        return false;
    }

    @Override
    public void authorize(RestServer server) throws JSONException, IOException {
        // When the password is empty, this throws a RestException with the localized
        // get_new_auth_link string instead of posting.
        if (password.isEmpty()) {
            throw new RestException(SscRestServer.getAppServer().getContext().getString(R.string.get_new_auth_link));
        } else {
            // Posts this object, reads the reply data under getInnerTag (null here), and
            // overwrites the profile fields and token with the result.
            fillWithJsonData(server.requestPost(this).getData(getInnerTag()));
        }
    }

    @Override
    public String getServerHost() {
        return serverHost;
    }

    public String getServerName() {
        return serverName;
    }

    @Override
    public String getLogin() {
        return login;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public String getFio() {
        return fio;
    }

    public String getRoleIdAsString() {
        // Returns the role id as decimal text, for example 3 becomes "3".
        return String.valueOf(roleId);
    }

    public int getRoleId() {
        return roleId;
    }

    public long getUserId() {
        return userId;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public Long getAvatarUpdateDate() {
        return avatarUpdateDate;
    }

    public Long getGlonassId() {
        return glonassId;
    }

    public boolean isTrackingEnabled() {
        return isTrackingEnabled;
    }

    public boolean isSystem() {
        return isSystem;
    }

    @Override
    public String getInnerTag() {
        return null;
    }

    public UserInfo getInfo() {
        return info;
    }

    public Integer getClusterId() {
        return clusterId;
    }

    public MapExtent getMapExtent() {
        return mapExtent;
    }

    public JUserType getType() {
        return type;
    }
}
