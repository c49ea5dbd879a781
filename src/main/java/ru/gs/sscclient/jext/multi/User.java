/*
 * Maps a user between three forms: the JSON model it inherits, a row of the users table, and an
 * Android Parcel. A row is read by fillFromDb and a JSON object by fillWithJsonData. Both then
 * call extractJsonToLists, which turns the stored tag JSON and work-group JSON strings into id
 * lists. packToDb writes the scalar fields and the raw JSON strings back to a row, so the lists
 * are always rebuilt from those strings and never stored themselves. Only the row id, account id
 * and the two id lists travel through a Parcel.
 */
package ru.gs.sscclient.jext.multi;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.rest.models.multi.JUser;
import ru.gs.rest.models.multi.UserInfo;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.UserColumns;
import ru.gs.sscclient.utils.logs.FileLog;

public class User extends JUser implements TableEntry, UserColumns, Parcelable {

    /**
     * Local row id, separate from the userId that comes from the server.
     */
    long _id;
    long accId;
    /**
     * Filled by extractJsonToLists from tagsJson, not from the database column directly.
     */
    List<Long> tagsIds = new ArrayList<>();
    /**
     * Filled by extractJsonToLists from organizationIdsJson, minus the user's own departmentId.
     */
    List<Long> organizationsIds = new ArrayList<>();

    public User() {
    }

    public User(long accId) {
        this.accId = accId;
    }

    public User(long accId, int userId, String fio) {
        this.accId = accId;
        this.userId = userId;
        this.fio = fio;
    }

    public User(long accId, int userId, String fio, int departmentId) {
        this.accId = accId;
        this.userId = userId;
        this.fio = fio;
        this.departmentId = departmentId;
    }

    public User(long accId, int userId, String fio, int departmentId, int taskCount, long avatarUpdateDate) {
        this.accId = accId;
        this.userId = userId;
        this.fio = fio;
        this.departmentId = departmentId;
        this.taskCount = taskCount;
        this.avatarUpdateDate = avatarUpdateDate;
    }

    /**
     * The only constructor here that creates a UserInfo; it stores the given number as the phone.
     */
    public User(long accId, String fio, String number) {
        this.accId = accId;
        this.fio = fio;
        userInfo = new UserInfo();
        userInfo.setPhone(number);
    }

    /**
     * Must read in the same order writeToParcel writes: row id, account id, tag ids, then
     * organization ids.
     */
    protected User(Parcel in) {
        _id = in.readLong();
        accId = in.readLong();
        tagsIds = new ArrayList<>();
        in.readList(tagsIds, Long.class.getClassLoader());
        organizationsIds = new ArrayList<>();
        in.readList(organizationsIds, Long.class.getClassLoader());
    }

    public List<Long> getTagsIds() {
        return tagsIds;
    }

    public List<Long> getOrganizationIds() {
        return organizationsIds;
    }

    @Override
    public long get_Id() {
        return _id;
    }

    @Override
    public void set_Id(long _id) {
        this._id = _id;
    }

    @Override
    public void fillFromDb(Cursor c) {
        _id = c.getLong(c.getColumnIndex("_id"));
        accId = c.getLong(c.getColumnIndex("accid"));
        userId = c.getInt(c.getColumnIndex("userId"));
        login = c.getString(c.getColumnIndex("login"));
        fio = c.getString(c.getColumnIndex("fio"));
        roleId = c.getInt(c.getColumnIndex("roleId"));
        departmentId = c.getInt(c.getColumnIndex("departmentId"));
        taskCount = c.getInt(c.getColumnIndex("TASK_COUNT"));
        avatarUpdateDate = c.getLong(c.getColumnIndex("AVATAR_UPDATE_DATE"));
        userTypeId = c.getLong(c.getColumnIndex("USER_TYPE_ID"));
        userTypeTitle = c.getString(c.getColumnIndex("USER_TYPE_NAME"));
        tagsJson = c.getString(c.getColumnIndex("TAGS"));
        // A stored 0 is read back as null, so "no id" and id 0 cannot be told apart after a round
        // trip.
        glonassId = c.getLong(c.getColumnIndex("GLONASS_ID")) == 0 ? null : c.getLong(c.getColumnIndex("GLONASS_ID"));
        organizationIdsJson = c.getString(c.getColumnIndex("WORK_GROUP_IDS"));
        userInfo = new UserInfo(
                c.getString(c.getColumnIndex("PASSPORT")),
                c.getString(c.getColumnIndex("ADDRESS")),
                c.getString(c.getColumnIndex("EMAIL")),
                c.getString(c.getColumnIndex("PHONE_NUMBER")));
        isTracking = Types.convert(c.getInt(c.getColumnIndex("TRACKING")));
        isBlocked = Types.convert(c.getInt(c.getColumnIndex("BLOCKED")));
        lastAuthentication = c.getLong(c.getColumnIndex("LAST_AUTHENTICATION"));
        // An INVITE_ID of 0 means the row has no invite, so invite keeps its current value;
        // otherwise all seven invite columns are read.
        long id = c.getLong(c.getColumnIndex("INVITE_ID"));
        if (id != 0) {
            long expiresDate = c.getLong(c.getColumnIndex("INVITE_EXPIRES"));
            int total = c.getInt(c.getColumnIndex("INVITE_TOTAL"));
            String inviteUrl = c.getString(c.getColumnIndex("INVITE_URL"));
            String inviteKey = c.getString(c.getColumnIndex("INVITE_KEY"));
            long invitesCreationDate = c.getLong(c.getColumnIndex("INVITE_CREATION_DATE"));
            int attemptsLeft = c.getInt(c.getColumnIndex("INVITE_ATTEMPTS_LEFT"));
            this.invite = new Invite(id, inviteKey, inviteUrl, total, attemptsLeft, expiresDate, invitesCreationDate);
        }
        extractJsonToLists();
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException {
        super.fillWithJsonData(json);
        extractJsonToLists();
    }

    /**
     * Appends to the current lists rather than replacing them. A null tagsJson, or a null or empty
     * organizationIdsJson, leaves that list untouched.
     */
    private void extractJsonToLists() {
        if (tagsJson != null) {
            try {
                JSONArray tags = new JSONArray(tagsJson);
                for (int i = 0; i < tags.length(); i++) {
                    // Each tag entry must be an object with a numeric "id"; for example
                    // [{"id":3},{"id":9}] yields [3, 9].
                    JSONObject jsonObject = tags.getJSONObject(i);
                    tagsIds.add(jsonObject.getLong("id"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FileLog.e(e);
                // Any parse error drops every tag id gathered so far and replaces the list with an
                // empty one.
                tagsIds = Collections.emptyList();
            }
        }


        if (organizationIdsJson != null && !organizationIdsJson.isEmpty()) {
            try {
                JSONArray ids = new JSONArray(organizationIdsJson);
                for (int i = 0; i < ids.length(); i++) {
                    // Work-group entries are plain numbers. For example, with departmentId 5 and
                    // "[5,7,8]", the result is [7, 8].
                    long v = ids.getLong(i);
                    // the user's own department is not kept among the work groups
                    if (departmentId != v) {
                        organizationsIds.add(v);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FileLog.e(e);
                // On a parse error the list is replaced by an empty one, dropping ids already
                // added.
                organizationsIds = Collections.emptyList();
            }
        }
    }

    @Override
    public void packToDb(ContentValues c) {
        c.put("accid", accId);
        c.put("userId", userId);
        c.put("login", login);
        c.put("fio", fio);
        c.put("roleId", roleId);
        c.put("departmentId", departmentId);
        c.put("TASK_COUNT", taskCount);
        c.put("AVATAR_UPDATE_DATE", avatarUpdateDate);
        c.put("USER_TYPE_ID", userTypeId);
        c.put("USER_TYPE_NAME", userTypeTitle);
        c.put("TAGS", tagsJson);
        c.put("WORK_GROUP_IDS", organizationIdsJson);
        c.put("PASSPORT", userInfo.getPassport());
        c.put("ADDRESS", userInfo.getAddress());
        c.put("EMAIL", userInfo.getEmail());
        c.put("PHONE_NUMBER", userInfo.getPhone());
        c.put("TRACKING", Types.convert(isTracking));
        c.put("BLOCKED", Types.convert(isBlocked));
        c.put("GLONASS_ID", glonassId);
        c.put("LAST_AUTHENTICATION", lastAuthentication);
        if (invite != null) {
            c.put("INVITE_ID", invite.getId());
            c.put("INVITE_ATTEMPTS_LEFT", invite.getAttemptsLeft());
            c.put("INVITE_CREATION_DATE", invite.getCreationDate());
            c.put("INVITE_URL", invite.getInviteUrl());
            c.put("INVITE_KEY", invite.getInviteKey());
            c.put("INVITE_EXPIRES", invite.getExpires());
            c.put("INVITE_TOTAL", invite.getTotal());
        }
    }

    public void setInvite(Invite invite) {
        this.invite = invite;
    }

    @Override
    public void saveToDb() {
        // Delegates to the users table helper, which receives this entry and uses packToDb and the
        // row id.
        DB.USERS.save(this);
    }

    @Override
    public String toString() {
        // Only the name is returned, so it can be null when fio was never set.
        return fio;
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeLong(accId);
        dest.writeList(tagsIds);
        dest.writeList(organizationsIds);
    }

    @Override
    public void readFromParcel(Parcel in) {
        _id = in.readLong();
        accId = in.readLong();
        tagsIds = new ArrayList<>();
        in.readList(tagsIds, Long.class.getClassLoader());
        organizationsIds = new ArrayList<>();
        in.readList(organizationsIds, Long.class.getClassLoader());
    }
}
