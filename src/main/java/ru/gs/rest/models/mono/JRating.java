/*
 * Reads the rating left on a news item from "news/{id}/rating" under the inner tag "rating",
 * including the author's id and fio from a nested object. An empty reply raises RatingNotExist
 * instead of producing a rating.
 */
package ru.gs.rest.models.mono;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RatingNotExist;
import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableItemJson;

public class JRating extends ReceivableItemJson {
    protected int newsId = 0;
    protected Integer rating;
    protected String comment;
    protected Long datetime;
    protected Long lastUpdate;
    protected JAuthor author;

    public JRating() {}

    public JRating(int newsId) {
        this.newsId = newsId;
    }

    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException, RestException {
        // An empty reply means res is missing or 0 and resText is missing or empty. A nonzero res
        // or any resText text lets parsing continue.
        if (j.optInt("res") == 0 && j.optString("resText").equals("")) throw new RatingNotExist();
        rating = j.optInt("rating");
        comment = j.optString("comment");
        datetime = j.optLong("datetime");
        lastUpdate = j.optLong("last_update");
        // "author" must be a JSON object. Without it getJSONObject throws, leaving the fields set
        // above filled but author null.
        author = new JAuthor(j.getJSONObject("author"));
    }

    @Override
    public String getRestPath() {
        return "news/"+newsId+"/rating";
    }

    @Override
    public String getInnerTag() {
        return "rating";
    }

    public Integer getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }

    public Long getDatetime() {
        return datetime;
    }

    public Long getLastUpdate() {
        return lastUpdate;
    }

    /**
     * Requires a completed parse, since author is assigned only in fillWithJsonData; getFio has
     * the same requirement.
     */
    public Integer getAuthorId() {
        return author.id;
    }

    public String getFio() {
        return author.fio;
    }

    /**
     * Inner non-static class, so each instance belongs to a JRating. A missing id or fio becomes 0
     * or "".
     */
    protected class JAuthor implements ParsableJson {
        protected Integer id;
        protected String fio;

        public JAuthor(JSONObject j) throws JSONException, RestException {
            fillWithJsonData(j);
        }

        @Override
        public void fillWithJsonData(JSONObject j) throws JSONException, RestException {
            id = j.optInt("id");
            fio = j.optString("fio");
        }
    }
}
