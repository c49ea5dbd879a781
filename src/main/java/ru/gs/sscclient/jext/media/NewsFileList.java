/*
 * Fills the file list of one news item, either from the server or from JSON saved earlier. Every
 * array entry becomes a NewsFile that is validated, downloaded and appended to items. The parsed
 * server response is kept for getJSONObject.
 */
package ru.gs.sscclient.jext.media;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsFileList;
import ru.gs.rest.server.RestServer;

public class NewsFileList extends JNewsFileList {
    JSONObject jsonObject;
    int departmentId;

    public NewsFileList(int newsId) {
        super(newsId);
    }

    @Override
    protected NewsFile createNewItem() {
        return new NewsFile(newsId);
    }

    @Override
    public List<NewsFile> getItems() {
        return (List<NewsFile>) super.getItems();
    }

    public JSONObject getJSONObject(){
        return jsonObject;
    }

    @Override
    public boolean fillDataFromServer(RestServer restServer) throws Exception {
        // Assigned before parsing, so getJSONObject holds the response even when an entry fails.
        jsonObject = restServer.requestGet(getRestPath()).getData(null);
        return fillFromJSONObject(jsonObject);
    }

    private boolean fillFromJSONObject(JSONObject jsonObject) throws JSONException, Exception {
        JSONArray jsonArray = jsonObject.getJSONArray(getInnerTag());

        if (jsonArray==null) return false;

            // Items accumulate across calls. If an entry throws, the loop ends with the earlier
            // entries still in items.
            for (int pos=0; pos<jsonArray.length(); pos++){
                NewsFile item = createNewItem();
                item.fillWithJsonData(jsonArray.getJSONObject(pos));   //кладем в созданный объет данные из JSON
                item.someWorkAfterFillWithJsonData();

                items.add(item);                       //добавлеяем созданный объект в массив
            }
            return true;
    }

    /**
     * Leaves jsonObject unchanged and ignores the result of parsing.
     */
    public void fillFromDb(String data) throws JSONException, Exception {
        fillFromJSONObject(new JSONObject(data));
    }
}
