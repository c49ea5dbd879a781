package ru.gs.rest.models.multi;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

/**
 * Row of the Stickers table, a sticker that can be put on a photo. The news types it is for are
 * stored as comma-separated ids ("3,7"; "" for none).
 */
@DatabaseTable(tableName = "Stickers")
public class JSticker implements ParsableJson {

    @DatabaseField(generatedId = true)
    protected int databaseId;

    @DatabaseField(dataType = DataType.LONG)
    protected long accId;

    @DatabaseField(dataType = DataType.LONG)
    protected long id;

    @DatabaseField(dataType = DataType.STRING)
    protected String title;

    @DatabaseField(dataType = DataType.STRING)
    protected String description;

    @DatabaseField(dataType = DataType.STRING)
    protected String newsTypeIdsForDb;

    @DatabaseField(dataType = DataType.BOOLEAN)
    protected boolean isForAll;

    @Override
    public void fillWithJsonData(JSONObject jsonObject) throws JSONException {
        id = jsonObject.getLong("id");
        title = jsonObject.getString("title");
        description = jsonObject.optString("description");
        isForAll = jsonObject.optBoolean("is_for_all");
        StringBuilder ids = new StringBuilder();
        JSONArray array = jsonObject.optJSONArray("news_type_ids");
        for (int i = 0; array != null && i < array.length(); i++) {
            if (i > 0)
                ids.append(',');
            ids.append(array.getInt(i));
        }
        newsTypeIdsForDb = ids.toString();
    }

    public long getAccId() {
        return accId;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isForAll() {
        return isForAll;
    }
}
