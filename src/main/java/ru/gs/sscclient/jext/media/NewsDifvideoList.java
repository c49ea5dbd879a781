/*
 * Loads the video attachments of one news item, either from the server response or from a JSON
 * string passed to fillFromDb. It creates one NewsDifvideo per array entry, validates and
 * downloads it, and appends it to items. getJSONObject returns the last server response.
 */
package ru.gs.sscclient.jext.media;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsDifvideoList;
import ru.gs.rest.server.RestServer;

public class NewsDifvideoList extends JNewsDifvideoList {

    JSONObject jsonObject;

    public NewsDifvideoList(int newsId) {
        super(newsId);
    }

    @Override
    protected NewsDifvideo createNewItem() {
        return new NewsDifvideo(newsId);
    }

    @Override
    public List<NewsDifvideo> getItems() {
        return (List<NewsDifvideo>) super.getItems();
    }

    public JSONObject getJSONObject(){
        return jsonObject;
    }

    @Override
    public boolean fillDataFromServer(RestServer restServer) throws Exception {
        // Stored before parsing, so the response stays available even if a later entry throws.
        jsonObject = restServer.requestGet(getRestPath()).getData(null);
        return fillFromJSONObject(jsonObject);
    }

    private boolean fillFromJSONObject(JSONObject jsonObject) throws JSONException, Exception {
        JSONArray jsonArray = jsonObject.getJSONArray(getInnerTag());

        if (jsonArray==null) return false;

            // Entries are appended and items is never cleared. An exception from any entry stops
            // the loop and keeps the entries already added.
            for (int pos=0; pos<jsonArray.length(); pos++){
                NewsDifvideo item = createNewItem();
                item.fillWithJsonData(jsonArray.getJSONObject(pos));   //кладем в созданный объет данные из JSON
                item.someWorkAfterFillWithJsonData();

                items.add(item);                       //добавлеяем созданный объект в массив
            }
            return true;
    }

    /**
     * Does not update jsonObject, and the boolean result is dropped.
     */
    public void fillFromDb(String data) throws JSONException, Exception {
        fillFromJSONObject(new JSONObject(data));
    }
}
