/*
 * Builds the PUT request that attaches stickers to files of one news item. getJSONStringer turns
 * the media list into a "files" array of file_id and sticker_id pairs, getRestPath addresses the
 * item by newsId, and fillDataFromServer sends the body with requestPut.
 */
package ru.gs.sscclient.jext.transmit;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.SendableJson;
import ru.gs.rest.server.RestServer;
import ru.gs.sscclient.mngrs.task.media.MediaItem;

import timber.log.Timber;

/**
 * fileId	Идентификатор файла, к которому относится стикер
 * stickerId	Идентификатор стикера
 */
public class AddSticker extends SendableJson {
    long newsId;
    LinkedList<MediaItem> items;

    public AddSticker(long newsId, LinkedList<MediaItem> items) {
        this.newsId = newsId;
        this.items = items;
    }

    @Override
    public JSONStringer getJSONStringer() throws JSONException {
        JSONStringer jstr = new JSONStringer().object().key("files").array();
        for (MediaItem item : items ) {
            // Sticker ids -1 and 0 both count as no sticker, so such items are skipped; if every
            // item is skipped the body is {"files":[]}.
            if(item.getStickerId() != -1 && item.getStickerId() != 0)
            jstr.object()
                    .key("file_id").value(item.getFileId())
                    .key("sticker_id").value(item.getStickerId())
                    .endObject();
        }
        jstr.endArray().endObject();
        Timber.tag("AddSticker").d("getJSONStringer = " + jstr.toString());
        return jstr;
    }

    @Override
    public void fillWithJsonData(JSONObject root) throws JSONException, RestException {

    }

    @Override
    public String getInnerTag() {
        return null;
    }

    @Override
    public boolean fillDataFromServer(RestServer server) throws Exception {
        // Returns true whenever requestPut returns normally; any failure reaches the caller as an
        // exception.
        server.requestPut(this);
        return true;
    }

    @Override
    public String getRestPath() {
        // For newsId 42 the path is news/42/stickers.
        return String.format("news/%d/stickers", newsId);
    }
}
