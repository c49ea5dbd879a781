/*
 * Lists the comments of one news item. newsId is fixed at construction and fills the path
 * "news/<id>/comments"; items are JComment and the tag is "comments".
 */
package ru.gs.rest.models.multi;

import android.util.Log;

import java.util.List;

import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ReceivableArrayJson;

public class JCommentList extends ReceivableArrayJson {

    protected int newsId;

    JSONObject j;

    public JSONObject getJSONObject() {
        return j;
    }

    public JCommentList(int newsId) {
        super();
        this.newsId = newsId;
    }

    @Override
    public String getRestPath() {
        return String.format("news/%s/comments", newsId);
    }

    @Override
    public String getInnerTag() {
        return "comments";
    }

    @Override
    protected JComment createNewItem() {
        return new JComment();
    }

    // возвращает список, созданный в предке
    @Override
    public List<? extends JComment> getItems() {
        return (List<? extends JComment>) super.getItems();
    }

    /**
     * A RestException is logged as a warning and reported as false instead of being thrown. Any
     * other exception still propagates to the caller.
     */
    @Override
    public boolean fillDataFromServer() throws Exception {
        try {
            return super.fillDataFromServer();
        } catch (RestException e) {
            Log.w("JCommentList", "fillDataFromServer нет комментариев: "+e.toString());
        }

        return false;
    }

}
