/*
 * Loads the video entries attached to one news item, either from a server response or from a
 * stored JSON string, and builds a NewsDifvideo for each entry. Both sources go through
 * fillFromJSONObject, which creates each item with createNewItem, fills it and appends it to the
 * inherited items list in array order.
 */
package ru.gs.sscclient.oldcode.jextcollection;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsDifvideoList;
import ru.gs.rest.server.RestServer;

public class NewsDifvideoList extends JNewsDifvideoList {
    int departmentId;

    public NewsDifvideoList(int departmentId, int newsId) {
        super(newsId);
        this.departmentId = departmentId;
    }

    @Override
    protected NewsDifvideo createNewItem() {
        return new NewsDifvideo(departmentId, newsId);
    }

    @Override
    public List<NewsDifvideo> getItems() {
        return (List<NewsDifvideo>) super.getItems();
    }

    /**
     * Raw server response kept for getJSONObject. It stays null until fillDataFromServer runs, and
     * fillFromDb does not set it.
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
        // Nothing here clears items, so a second fill appends to the entries already held.
        for(int i=0; i<jarr.length();i++){
            NewsDifvideo currItem = createNewItem();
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
