/*
 * Loads the sound attachments of one news item from the server or from a stored JSON string. It
 * turns every array entry into a NewsSound that is validated, downloaded and appended to items.
 * The last server response is kept for getJSONObject.
 */
package ru.gs.sscclient.jext.media;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsSoundList;
import ru.gs.rest.server.RestServer;

public class NewsSoundList extends JNewsSoundList {

    JSONObject jsonObject;

    public NewsSoundList(int newsId) {
        super(newsId);
    }

    @Override
    protected NewsSound createNewItem() {
        return new NewsSound(newsId);
    }

    @Override
    public List<NewsSound> getItems() {
        return (List<NewsSound>) super.getItems();
    }

    public JSONObject getJSONObject(){
        return jsonObject;
    }

    @Override
    public boolean fillDataFromServer(RestServer restServer) throws Exception {
        // Kept before parsing, so it survives a failure in a later entry.
        jsonObject = restServer.requestGet(getRestPath()).getData(null);
        return fillFromJSONObject(jsonObject);
    }

    private boolean fillFromJSONObject(JSONObject jsonObject) throws JSONException, Exception {
        JSONArray jsonArray = jsonObject.getJSONArray(getInnerTag());

        if (jsonArray==null) return false;

            // Appends without clearing. A throwing entry stops the loop and keeps the entries
            // already added.
            for (int pos=0; pos<jsonArray.length(); pos++){
                NewsSound item = createNewItem();
                item.fillWithJsonData(jsonArray.getJSONObject(pos));   //кладем в созданный объет данные из JSON
                item.someWorkAfterFillWithJsonData();

                items.add(item);                       //добавлеяем созданный объект в массив
            }
            return true;
    }
    /**
     * jsonObject is left as it was, and the result is discarded.
     */
    public void fillFromDb(String data) throws JSONException, Exception {
        fillFromJSONObject(new JSONObject(data));
    }

}
