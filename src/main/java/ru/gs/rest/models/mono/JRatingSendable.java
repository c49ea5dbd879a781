/*
 * Sends a rating and comment for a news item to "news/{id}/rating" and parses the reply into a
 * mono JRating for the same news id. Callers set rating and comment before the body is built, and
 * the reply is read back through getJRating.
 */
package ru.gs.rest.models.mono;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.SendableJson;

public class JRatingSendable extends SendableJson {
    protected int newsId;
    protected Integer rating;
    protected String comment;
    protected JRating result;

    public JRatingSendable(int newsId) {
        this.newsId = newsId;
    }

    @Override
    public JSONStringer getJSONStringer() throws JSONException {
        // Produces {"rating":…,"comment":…}; a rating or comment left unset is written as JSON
        // null.
        JSONStringer json = new JSONStringer().object();
        createStringer(json);
        json.endObject();
        return json;
    }

    /**
     * Writes only the keys, because the caller opens and closes the enclosing object; an override
     * can add more keys in between.
     */
    protected void createStringer(JSONStringer json) throws JSONException{
        json
            .key("rating").value(rating)
            .key("comment").value(comment);
    }

    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException, RestException {
        Log.d("RatingSendable", j.toString());

        // The reply goes through JRating's own parse, so an empty reply raises RatingNotExist here
        // and result is left holding an unfilled JRating.
        result = new JRating(newsId);
        result.fillWithJsonData(j);
    }

    @Override
    public String getRestPath() {
        return "news/"+newsId+"/rating";
    }

    public JRating getJRating() {
        return result;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public String getInnerTag() {
        return null;
    }
}
