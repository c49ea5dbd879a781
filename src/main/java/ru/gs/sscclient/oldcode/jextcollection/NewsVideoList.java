/*
 * Supplies NewsVideo items for one news item's video list: createNewItem builds each one with the
 * department and news ids, and getItems returns them typed as NewsVideo.
 */
package ru.gs.sscclient.oldcode.jextcollection;

import java.util.List;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JNewsVideoList;

public class NewsVideoList extends JNewsVideoList {
    int departmentId;

    public NewsVideoList(int departmentId, int newsId) {
        super(newsId);
        this.departmentId = departmentId;
    }

    @Override
    protected ParsableJson createNewItem() {
        return new NewsVideo(departmentId, newsId);
    }

    @Override
    public List<NewsVideo> getItems() {
        return (List<NewsVideo>) super.getItems();
    }
}
