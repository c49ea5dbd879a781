/*
 * Reads one news comment from eleven keys, keeping reference_id and date as strings rather than
 * numbers.
 */
package ru.gs.rest.models.multi;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

public class JNewsComment implements ParsableJson {
    protected int id;
    protected String referenceId;
    protected int level;
    protected int newsId;
    protected int userId;
    protected String date;
    protected String updateText;
    protected String fio;
    protected String comment;
    protected int visible;
    protected int type;
    @Override
    public void fillWithJsonData(JSONObject jData) throws JSONException {
        id = jData.getInt("id");
        referenceId = jData.getString("reference_id");
        level = jData.getInt("level");
        newsId = jData.getInt("news_id");
        userId = jData.getInt("user_id");
        date = jData.getString("date");
        updateText = jData.getString("update_text");
        fio = jData.getString("fio");
        comment = jData.getString("comment");
        visible = jData.getInt("visible");
        type = jData.getInt("type");
    }

}
