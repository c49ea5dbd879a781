/*
 * Holds one user record read from the server's JSON and carries it between Android components as a
 * Parcelable. fillWithJsonData requires "id"; most other keys are optional and leave a field at
 * its current value when absent. The nested "type" object is flattened into two fields, "invite"
 * and "user_info" are parsed into their own models, and the "tags" and "organization_ids" arrays
 * are kept as raw JSON text. writeToParcel, readFromParcel and the Parcel constructor must keep
 * one field order, because a Parcel is read back strictly in the sequence it was written. The
 * nested Invite follows the same JSON-then-Parcel pattern.
 */
package ru.gs.rest.models.multi;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.tools.ExtensionsKt;

public class JUser implements ParsableJson, Parcelable {

    protected long userId;
    protected String login;
    protected String fio;
    protected int roleId;
    protected int departmentId;
    protected boolean isTracking;
    protected int taskCount;
    /**
     * Stored in milliseconds; the parser scales the server value up by 1000.
     */
    protected long lastAuthentication;
    protected boolean isBlocked;
    /**
     * These boxed ids stay null when their JSON key is absent, and writeValue/readValue carry that
     * null through a Parcel.
     */
    protected Long avatarUpdateDate;
    protected Long userTypeId;
    protected Long glonassId;

    protected String userTypeTitle;
    /**
     * The "tags" array serialized back to JSON text; null when the key was absent.
     */
    protected String tagsJson;
    protected UserInfo userInfo;
    protected Invite invite;
    protected String organizationIdsJson;

    /**
     * Invite data attached to a user; every key it reads from JSON is required.
     */
    public static class Invite implements ParsableJson, Parcelable {

        /**
         * Boxed, so it can hold null; the full constructor autoboxes its primitive argument.
         */
        Long id;
        String inviteKey;
        String inviteUrl;
        int total;
        int attemptsLeft;
        long expires;
        long creationDate;

        public Invite(long id,
                      String inviteKey,
                      String inviteUrl,
                      int total,
                      int attemptsLeft,
                      long expires,
                      long creationDate) {
            this.id = id;
            this.inviteKey = inviteKey;
            this.inviteUrl = inviteUrl;
            this.total = total;
            this.attemptsLeft = attemptsLeft;
            this.expires = expires;
            this.creationDate = creationDate;
        }

        public Invite() {
        }

        public String getInviteKey() {
            return inviteKey;
        }

        public void setInviteKey(String inviteKey) {
            this.inviteKey = inviteKey;
        }

        public String getInviteUrl() {
            return inviteUrl;
        }

        public void setInviteUrl(String inviteUrl) {
            this.inviteUrl = inviteUrl;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public long getExpires() {
            return expires;
        }

        public void setExpires(long expires) {
            this.expires = expires;
        }

        public int getAttemptsLeft() {
            return attemptsLeft;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public Long getId() {
            return id;
        }

        @Override
        public void fillWithJsonData(JSONObject json) throws JSONException {
            // getLong and getInt throw JSONException for a missing or non-numeric key, so any
            // absent key aborts the whole invite parse.
            id = json.getLong("id");
            inviteKey = json.getString("key");
            // A JSON null url comes back from getString as the text "null", which is stored as a
            // Java null instead.
            inviteUrl = json.getString("url").equals("null") ? null : json.getString("url");
            total = json.getInt("total");
            expires = json.getLong("expires");
            attemptsLeft = json.getInt("attempts_left");
            creationDate = json.getLong("creation_date");
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue keeps a null id intact; this write order must match readFromParcel and
            // the Parcel constructor field for field.
            dest.writeValue(this.id);
            dest.writeString(this.inviteKey);
            dest.writeString(this.inviteUrl);
            dest.writeInt(this.total);
            dest.writeInt(this.attemptsLeft);
            dest.writeLong(this.expires);
            dest.writeLong(this.creationDate);
        }

        /**
         * Refills an existing instance in the same order the Parcel constructor uses.
         */
        public void readFromParcel(Parcel source) {
            this.id = (Long) source.readValue(Long.class.getClassLoader());
            this.inviteKey = source.readString();
            this.inviteUrl = source.readString();
            this.total = source.readInt();
            this.attemptsLeft = source.readInt();
            this.expires = source.readLong();
            this.creationDate = source.readLong();
        }

        protected Invite(Parcel in) {
            this.id = (Long) in.readValue(Long.class.getClassLoader());
            this.inviteKey = in.readString();
            this.inviteUrl = in.readString();
            this.total = in.readInt();
            this.attemptsLeft = in.readInt();
            this.expires = in.readLong();
            this.creationDate = in.readLong();
        }

        /**
         * The Parcelable framework needs this to rebuild an Invite, including when JUser reads one
         * with readParcelable.
         */
        public static final Parcelable.Creator<Invite> CREATOR = new Parcelable.Creator<Invite>() {
            @Override
            public Invite createFromParcel(Parcel source) {
                return new Invite(source);
            }

            @Override
            public Invite[] newArray(int size) {
                return new Invite[size];
            }
        };
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException {
        // The only strictly required key; getLong throws before any other field is touched if it
        // is missing.
        userId = json.getLong("id");
        // optString yields an empty string when the key is absent.
        login = json.optString("login");
        fio = json.optString("fio");
        // Missing or non-numeric role and department ids fall back to 0.
        roleId = json.optInt("role_id", 0);
        departmentId = json.optInt("department_id", 0);
        // When present, "type" must be an object with both "id" and "title", or
        // getJSONObject/getLong/getString throw.
        if (json.has("type")) {
            JSONObject jsType = json.getJSONObject("type");
            userTypeId = jsType.getLong("id");
            userTypeTitle = jsType.getString("title");
        }
        if (json.has("tags"))
            tagsJson = json.getJSONArray("tags").toString();

        // A new Invite is created only when this check passes; otherwise the field keeps its
        // previous value, null on a fresh instance.
        if (ExtensionsKt.hasAndNotNull(json, "invite")) {
            invite = new Invite();
            invite.fillWithJsonData(json.getJSONObject("invite"));
        }
        // Each guarded field keeps its prior value when its key is absent, so reusing an instance
        // can leave values from an earlier parse.
        if (json.has("task_count")) taskCount = json.getInt("task_count");
        if (json.has("tracking")) isTracking = json.optBoolean("tracking");
        if (json.has("blocked")) isBlocked = json.optBoolean("blocked");
        // The 1000L literal makes the multiplication long: 1600000000 seconds becomes
        // 1600000000000 ms, far beyond int range.
        if (json.has("last_authentication")) {
            // server sends seconds, stored as milliseconds
            lastAuthentication = json.optInt("last_authentication") * 1000L;
        }
        // optLong returns 0 for a non-numeric value, so this can become 0 rather than null.
        if (json.has("avatar_update_date"))
            avatarUpdateDate = json.optLong("avatar_update_date");
        if (ExtensionsKt.hasAndNotNull(json, "glonass_id"))
            glonassId = json.getLong("glonass_id");
        if (json.has("organization_ids"))
            organizationIdsJson = json.getJSONArray("organization_ids").toString();

        // When present, "user_info" must be an object, or getJSONObject throws.
        if (json.has("user_info")) {
            userInfo = new UserInfo();
            userInfo.fillWithJsonData(json.getJSONObject("user_info"));
        }
    }

    public long getUserId() {
        return userId;
    }

    public long getLastAuthentication() {
        return lastAuthentication;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getFio() {
        return fio;
    }

    public void setFio(String fio) {
        this.fio = fio;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setAvatarUpdateDate(Long avatarUpdateDate) {
        this.avatarUpdateDate = avatarUpdateDate;
    }

    public Long getAvatarUpdateDate() {
        return avatarUpdateDate;
    }

    public Long getUserTypeId() {
        return userTypeId;
    }

    public String getUserTypeTitle() {
        return userTypeTitle;
    }

    public String getTagsJson() {
        return tagsJson;
    }

    /**
     * Null unless the parsed JSON carried "user_info".
     */
    public UserInfo getInfo() {
        return userInfo;
    }

    public boolean isTracking() {
        return isTracking;
    }

    public Invite getInvite() {
        return invite;
    }

    public void setUserTypeId(long userTypeId) {
        this.userTypeId = userTypeId;
    }

    public void setBlocked(boolean blocked) {
        isBlocked = blocked;
    }

    public String getOrganizationIdsJson() {
        return organizationIdsJson;
    }

    public void setTracking(boolean tracking) {
        isTracking = tracking;
    }

    public Long getGlonassId() {
        return glonassId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as bytes 1 or 0, nullable Longs go through writeValue, and nested models
        // go through writeParcelable so readParcelable can rebuild them with the matching class
        // loader.
        dest.writeLong(this.userId);
        dest.writeString(this.login);
        dest.writeString(this.fio);
        dest.writeInt(this.roleId);
        dest.writeInt(this.departmentId);
        dest.writeByte(this.isTracking ? (byte) 1 : (byte) 0);
        dest.writeInt(this.taskCount);
        dest.writeLong(this.lastAuthentication);
        dest.writeByte(this.isBlocked ? (byte) 1 : (byte) 0);
        dest.writeValue(this.avatarUpdateDate);
        dest.writeValue(this.userTypeId);
        dest.writeValue(this.glonassId);
        dest.writeString(this.userTypeTitle);
        dest.writeString(this.tagsJson);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.invite, flags);
        dest.writeString(this.organizationIdsJson);
    }

    /**
     * Mirrors writeToParcel's order exactly; a mismatch would shift every later field.
     */
    public void readFromParcel(Parcel source) {
        this.userId = source.readLong();
        this.login = source.readString();
        this.fio = source.readString();
        this.roleId = source.readInt();
        this.departmentId = source.readInt();
        this.isTracking = source.readByte() != 0;
        this.taskCount = source.readInt();
        this.lastAuthentication = source.readLong();
        this.isBlocked = source.readByte() != 0;
        this.avatarUpdateDate = (Long) source.readValue(Long.class.getClassLoader());
        this.userTypeId = (Long) source.readValue(Long.class.getClassLoader());
        this.glonassId = (Long) source.readValue(Long.class.getClassLoader());
        this.userTypeTitle = source.readString();
        this.tagsJson = source.readString();
        this.userInfo = source.readParcelable(UserInfo.class.getClassLoader());
        this.invite = source.readParcelable(Invite.class.getClassLoader());
        this.organizationIdsJson = source.readString();
    }

    public JUser() {
    }

    /**
     * Used by CREATOR; reads in the same order as readFromParcel.
     */
    protected JUser(Parcel in) {
        this.userId = in.readLong();
        this.login = in.readString();
        this.fio = in.readString();
        this.roleId = in.readInt();
        this.departmentId = in.readInt();
        this.isTracking = in.readByte() != 0;
        this.taskCount = in.readInt();
        this.lastAuthentication = in.readLong();
        this.isBlocked = in.readByte() != 0;
        this.avatarUpdateDate = (Long) in.readValue(Long.class.getClassLoader());
        this.userTypeId = (Long) in.readValue(Long.class.getClassLoader());
        this.glonassId = (Long) in.readValue(Long.class.getClassLoader());
        this.userTypeTitle = in.readString();
        this.tagsJson = in.readString();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.invite = in.readParcelable(Invite.class.getClassLoader());
        this.organizationIdsJson = in.readString();
    }

    public static final Parcelable.Creator<JUser> CREATOR = new Parcelable.Creator<JUser>() {
        @Override
        public JUser createFromParcel(Parcel source) {
            return new JUser(source);
        }

        @Override
        public JUser[] newArray(int size) {
            return new JUser[size];
        }
    };
}
