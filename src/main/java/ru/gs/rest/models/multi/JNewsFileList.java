/*
 * Lists the files of one news item as JNewsFile objects, from "news/<id>/files" under the tag
 * "files". newsId is fixed at construction.
 */
package ru.gs.rest.models.multi;

import android.util.Log;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JNewsFileList extends ReceivableArrayJson {

    protected int newsId;

    public JNewsFileList(int newsId) {
        super();
        this.newsId = newsId;
    }


    @Override
    protected ParsableJson createNewItem() {
        return new JNewsFile();
    }

    @Override
    public String getRestPath() {
        return String.format("news/%s/files", newsId);
    }

    @Override
    public String getInnerTag() {
        return "files";
    }

    /**
     * A RestException becomes a logged warning and a false result; other exceptions still
     * propagate.
     */
    @Override
    public boolean fillDataFromServer() throws Exception {
        try {
            return super.fillDataFromServer();
        } catch (RestException e) {
            Log.w("JNewsDifvideoList", "no data: "+e);
        }
        return false;
    }


}
