/*
 * Describes one user type parsed from JSON. "id" and "title" are required, while the icon date and
 * the three display flags default to 0 or false when missing.
 */
package ru.gs.rest.models.multi;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

public class JUserType implements ParsableJson {

    protected long id;
    protected String title;
    protected long iconUpdateDate;
    protected boolean useInitials;
    protected boolean useAvatars;
    protected boolean isDefault;

    public JUserType() {
    }

    /**
     * Leaves iconUpdateDate at 0 and every flag false.
     */
    public JUserType(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getIconUpdateDate() {
        return iconUpdateDate;
    }

    public boolean isUseInitials() {
        return useInitials;
    }

    public boolean isUseAvatars() {
        return useAvatars;
    }

    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException {
        // getLong and getString throw JSONException when these keys are missing.
        id = json.getLong("id");
        title = json.getString("title");
        iconUpdateDate = json.optLong("icon_update_date");
        useInitials = json.optBoolean("use_initials");
        // Reads the singular key "use_avatar" into useAvatars.
        useAvatars = json.optBoolean("use_avatar");
        isDefault = json.optBoolean("is_default");
    }
}
