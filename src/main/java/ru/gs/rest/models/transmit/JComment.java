/*
 * Posts a comment on a news item. The path puts the comment under the news id, and also under a
 * referenced comment id when the three-argument constructor was used. The body carries only the
 * action and the comment text, and the reply is not parsed.
 */
package ru.gs.rest.models.transmit;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.rest.json.SendableJson;

public class JComment extends SendableJson {

    String comment;
    int newsId;
    /**
     * Stays null unless the three-argument constructor sets it; getRestPath branches on this
     * value.
     */
    Integer referenceId = null;

    public JComment(String comment, int newsId) {
        this.comment = comment;
        this.newsId = newsId;
    }

    public JComment(String comment, int newsId, int referenceId) {
        this.comment = comment;
        this.newsId = newsId;
        this.referenceId = referenceId;
    }

    @Override
    public JSONStringer getJSONStringer() throws JSONException {
        return new JSONStringer().
                object().
                key("action").value("post").
                key("comment").value(comment).
                endObject();
    }

    @Override
    public String getRestPath() {
        if (referenceId == null)
            return String.format("news/%s/comments", newsId);
        // For example, newsId 5 and referenceId 9 give "news/5/comments/9".
        return String.format("news/%s/comments/%s", newsId, referenceId);
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException {

    }

    @Override
    public String getInnerTag() {
        return null;
    }

}
