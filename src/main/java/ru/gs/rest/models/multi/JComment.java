/*
 * Parses one comment from JSON and can wrap its text for posting. fillWithJsonData fills boxed
 * fields. The inner CommentForSending copies comment, newsId and referenceId when it is created
 * and builds the request path and body from those copies.
 */
package ru.gs.rest.models.multi;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.SendableJson;

public class JComment implements ParsableJson{
    protected Integer commentId;
    protected Integer referenceId;
    protected Integer level;
    protected Integer newsId;
    protected Integer userId;

    protected Long date;

    protected String updateText;
    protected String fio;
    protected String comment;

    protected Integer visible;

    @Override
    public void fillWithJsonData(JSONObject jData) throws JSONException {
        // id, level, news_id, user_id, fio and comment are required. reference_id and date may be
        // null, and update_text falls back to "".
        commentId = jData.getInt("id");
        referenceId = jData.isNull("reference_id") ? null : jData.getInt("reference_id");
        level = jData.getInt("level");
        newsId = jData.getInt("news_id");
        userId = jData.getInt("user_id");

        // Seconds are scaled to milliseconds, so 1500 gives 1500000.
        date =jData.isNull("date") ? null : Long.valueOf(jData.getInt("date")*1000L);

        updateText = jData.isNull("update_text") ? "" : jData.getString("update_text");
        fio = jData.getString("fio");
        // optInt gives 0 when visible is missing or not a number.
        visible = jData.optInt("visible");
        comment = jData.getString("comment");
    }

    public Integer getId() {
        return commentId;
    }

    public Integer getReferenceId() {
        return referenceId;
    }

    /**
     * This unboxes level, so calling it before fillWithJsonData throws NullPointerException.
     * getNewsId, getUserId and getVisible behave the same way.
     */
    public int getLevel() {
        return level;
    }

    public int getNewsId() {
        return newsId;
    }

    public int getUserId() {
        return userId;
    }

    public Long getDate() {
        return date;
    }

    public String getUpdateText() {
        return updateText;
    }

    public String getFio() {
        return fio;
    }

    public String getComment() {
        return comment;
    }

    public int getVisible() {
        return visible;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    // класс для отсылки одного комментария
    public class CommentForSending extends SendableJson {

        /**
         * These copies are taken when the inner object is built, so setComment must run before it
         * is created for the new text to be sent.
         */
        String commentForSend = comment;
        Integer newsIdForSend = newsId;
        String referenceIdForSend = (referenceId == null) ? "" :  referenceId.toString();

        @Override
        public String getRestPath() {
            // newsId 12 with no reference gives "news/12/comments/", and with reference 7 gives
            // "news/12/comments/7".
            return String.format("news/%s/comments/%s", newsIdForSend, referenceIdForSend);
        }

        @Override
        public String getInnerTag() {
            return null;
        }

        @Override
        public JSONStringer getJSONStringer() throws JSONException {
            // Builds the body {"action":"post","comment":<text>} from the copied text.
            JSONStringer json = new JSONStringer().object();
            json.key("action").value("post");
            json.key("comment").value(commentForSend);
            json.endObject();

            return json;
        }

        /**
         * The reply is not parsed into anything.
         */
        @Override
        public void fillWithJsonData(JSONObject jData) throws JSONException, RestException {

        }
    }
}
