/*
 * Parses one grouped entry of the statistics response: an optional id under a caller-chosen key,
 * plus its per-status counts collected into items.
 */
package ru.gs.rest.models.analytic;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.exceptions.StopDownloadingException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableItemJson;

public class JStatusItemList extends ReceivableItemJson {

    protected int id;
    /**
     * Separate from ReceivableArrayJson's list, and it keeps growing across repeated
     * fillWithJsonData calls.
     */
    protected List<JStatusItem> items = new ArrayList<>();
    /**
     * JSON key read as the group id, such as "type_id" or "category_id".
     */
    String idTag;
    String restPath;
    AsyncTask asyncTask;

    public JStatusItemList(String idTag, AsyncTask asyncTask) {
        this.idTag = idTag;
        this.asyncTask = asyncTask;
    }

    protected JStatusItem createNewItem() {
        return new JStatusItem();
    }

    @Override
    public void fillWithJsonData(JSONObject jsonObject) throws JSONException, RestException {
        // Runs once per array element. The exception propagates out of ReceivableArrayJson's loop
        // and aborts the whole list.
        if (asyncTask != null && asyncTask.isCancelled()) {
            throw new StopDownloadingException();
        }
        // If the key is absent, id keeps its previous value, which is 0 on a fresh object.
        if (jsonObject.has(idTag)) {
            id = jsonObject.getInt(idTag);
        }
        // {"type_id":3,"statuses":[{"status_id":1,"count":4}]} gives id 3 and one item from the
        // nested array. {"type_id":3,"status_id":1,"count":4} gives id 3 and one item parsed from
        // this same object.
        if (jsonObject.has("statuses")) {
            JSONArray jJsonArray = jsonObject.getJSONArray("statuses");
            if (jJsonArray != null) {
                for (int i = 0; i < jJsonArray.length(); i++) {
                    JStatusItem item = createNewItem();
                    item.fillWithJsonData(jJsonArray.getJSONObject(i));
                    items.add(item);
                }
            }
        } else {
            JStatusItem item = createNewItem();
            item.fillWithJsonData(jsonObject);
            items.add(item);
        }
    }

    @Override
    public String getRestPath() {
        return String.format("news/count?%s", restPath);
    }

    public List<? extends ParsableJson> getItems() {
        return items;
    }

    @Override
    public String getInnerTag() {
        // Returns null; when JMainAnalyticList builds these objects, it fills them directly from
        // array elements and never reads this tag.
        return null;
    }

}
