/*
 * Describes deleting a news item: the body {"action":"delete"} is addressed to news/<id>. Which
 * HTTP method carries it depends on the RestServer call used.
 */
package ru.gs.rest.models.transmit.tasks;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.rest.json.SendableJson;

/**
 * Запрос на удаление новости
 */
public class JDeleteNews extends SendableJson {

    int newsId;

    public JDeleteNews(int newsId) { this.newsId = newsId; }

    @Override
    public JSONStringer getJSONStringer() throws JSONException {
        JSONStringer stringer = new JSONStringer();
        stringer.object();

        // The body is the same for every instance; the id travels only in the path, for example 7
        // gives "news/7".
        stringer.key("action").value("delete");

        return stringer.endObject();
    }

    @Override
    public String getRestPath() { return "news/" + newsId; }
    @Override
    public void fillWithJsonData(JSONObject jo) throws JSONException {}

    @Override
    public String getInnerTag() {
        // A null tag makes RestJson.getData return the whole response.
        return null;
    }
}
