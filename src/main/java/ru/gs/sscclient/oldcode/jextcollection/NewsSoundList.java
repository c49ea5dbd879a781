/*
 * Builds the NewsSound items of one news item from a JSON array found under getInnerTag(), read
 * from the server or from a stored string. fillDataFromServer and fillFromDb both hand their
 * object to fillFromJSONObject. That method creates, fills and appends one item per array element.
 */
package ru.gs.sscclient.oldcode.jextcollection;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsSoundList;
import ru.gs.rest.server.RestServer;

public class NewsSoundList extends JNewsSoundList {
    int departmentId;

    public NewsSoundList(int departmentId, int newsId) {
        super(newsId);
        this.departmentId = departmentId;
    }

    @Override
    protected NewsSound createNewItem() {
        return new NewsSound(departmentId, newsId);
    }

    @Override
    public List<NewsSound> getItems() {
        return (List<NewsSound>) super.getItems();
    }

    /**
     * Set only by fillDataFromServer, before parsing, so it holds the response even when an item
     * fails.
     */
    JSONObject jsonObject;

    public JSONObject getJSONObject(){ return jsonObject; }

    @Override
    public boolean fillDataFromServer(RestServer restServer) throws Exception {
        jsonObject = restServer.requestGet(getRestPath()).getData(null);
        return fillFromJSONObject(jsonObject);
    }

    private boolean fillFromJSONObject(JSONObject jobj) throws Exception {
        JSONArray jarr = jobj.getJSONArray(getInnerTag());
        if(jarr == null) return false;
        // An exception from any item stops the loop, and the items appended before it stay in the
        // list.
        for(int i=0; i<jarr.length();i++){
            NewsSound currItem = createNewItem();
            currItem.fillWithJsonData(jarr.getJSONObject(i));
            currItem.someWorkAfterFillWithJsonData();
            items.add(currItem);
        }
        return true;
    }

    @SuppressWarnings("unused")
    public void fillFromDb(final String jsonStr) throws Exception {
        JSONObject jobj = new JSONObject(jsonStr);
        fillFromJSONObject(jobj);
    }
}
