/*
 * Supplies task cards page by page from a LazyShortNewsExtList, either online or from the local
 * DB. Each loaded item is wrapped in a TaskCard together with read ids, update ids and news types.
 * Those three sets are loaded from the DB on the first non-empty page and then reused for the life
 * of the instance. Each load clears lastDounloadedCards and refills it, and callers read the
 * result through getLastDownloadedCards.
 */
package ru.gs.sscclient.mngrs.task;

import android.content.Intent;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer;
import ru.gs.sscclient.jext.multi.NewsType;
import ru.gs.sscclient.jext.multi.lazy.LazyShortNewsExtList;
import ru.gs.sscclient.jext.multi.lazy.ShortNewsExt;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.tasks.TaskDataType;

public class CacheTasksManager {
    List<TaskCard> lastDounloadedCards;
    long accId;
    int downloadedCount;
    int draftsCount;
    boolean useOnlineSource;
    /**
     * Cached per instance: loaded from the DB the first time a page has items and not refreshed
     * afterwards.
     */
    List<? extends NewsType> newsTypes;
    Set<Integer> readedIds;
    Set<Integer> updates;
    LazyShortNewsExtList lazyShortNewsExtList;
    TaskDataType taskDataType;


    public List<TaskCard> getLastDownloadedCards() {
        return lastDounloadedCards;
    }

    /**
     * Loads a page filtered by type and category regardless of useOnlineSource, and unlike
     * getNextCards it does not write update dates back to saved tasks. It returns true when the
     * page had items. The local downloadedCount hides the field, so getTotalCount does not see
     * this page's size.
     */
    public boolean getNewsBy(Long type, Long category) throws Exception{
        lazyShortNewsExtList.getNewsBy(type, category);
        lastDounloadedCards.clear();
        List<ShortNewsExt> shortNewsExtList = lazyShortNewsExtList.getLastDownloadedItems();

        int downloadedCount = shortNewsExtList.size();

        if (downloadedCount > 0) {
            if (readedIds == null) readedIds = DB.TASKS.getReadIds(accId);

            if (updates == null) updates = DB.TASKS.getUpdatesIds(accId);

            if (newsTypes == null) newsTypes = DB.NEWSTYPES.getEntriesAll(accId);

            for (ShortNewsExt item : shortNewsExtList) {
                lastDounloadedCards.add(new TaskCard(item,readedIds,updates,newsTypes));
            }
        }
        return downloadedCount!=0 ;
    }

    public boolean getNextCards() throws Exception {
        lastDounloadedCards.clear();
        // Online only when the flag is set and the account is not a ghost. Otherwise it reads the
        // DB and stays offline until setUseCacheSource(false).
        if (useOnlineSource && !AppAccount.get().isGhost()) {
            // When the drafts filter is on and drafts load from the DB, their count is kept and
            // added to the server total in getTotalCount.
            if (RightFilterDrawer.isDrafts() && lazyShortNewsExtList.fillDraftsFromDb(accId)) draftsCount = lazyShortNewsExtList.getItems().size();
            lazyShortNewsExtList.getNextNews();
        } else {
            lazyShortNewsExtList.fillDataFromDb(accId);
            useOnlineSource = false;
        }

        List<ShortNewsExt> shortNewsExtList = lazyShortNewsExtList.getLastDownloadedItems();
        downloadedCount = shortNewsExtList.size();

        if (downloadedCount > 0) {
                // Keyed by news id, so saved tasks get each item's latest update date; if an id
                // repeats, the last item's date wins.
                Map<Integer, Long> changes = new HashMap<>();
                for (ShortNewsExt item : lazyShortNewsExtList.getLastDownloadedItems()) {
                    changes.put(item.getNewsId(), item.newsUpdateDate);
                }

                DB.TASKS.updateSavedTasksUpdateDateField(changes);
            if (readedIds == null) readedIds = DB.TASKS.getReadIds(accId);

            if (updates == null) updates = DB.TASKS.getUpdatesIds(accId);

            if (newsTypes == null) newsTypes = DB.NEWSTYPES.getEntriesAll(accId);

            for (ShortNewsExt item : shortNewsExtList) {
                lastDounloadedCards.add(new TaskCard(item, readedIds, updates, newsTypes));
            }
        }
        // True only for a non-empty online page. A DB load gives false even when it returned
        // items.
        return useOnlineSource && !AppAccount.get().isGhost() && downloadedCount!=0 ;
    }

    public int getTotalCount() {
        AppAccount acc = AppAccount.get();
        // Offline, or with no account or a ghost account, the total is the size of the last page.
        if (!useOnlineSource || acc == null || acc.isGhost()) {
            return downloadedCount;
        }

        // Online, the total is the server count plus the drafts remembered in getNextCards.
        return lazyShortNewsExtList.totalCount + draftsCount;
    }

    public boolean isUseCacheSource() {
        return !useOnlineSource;
    }

    /**
     * Passing true switches to the cache source.
     */
    public void setUseCacheSource(boolean cacheSource) {
        useOnlineSource = !cacheSource;
    }

    public CacheTasksManager(boolean useOnlineSource, long accId, TaskDataType taskDataType) {
        lastDounloadedCards = new LinkedList<>();
        this.useOnlineSource = useOnlineSource;
        lazyShortNewsExtList = new LazyShortNewsExtList(taskDataType);
        this.accId = accId;
        this.taskDataType = taskDataType;

    }

    /**
     * Builds a REST path from the list's current request tail, appends the search term when it is
     * not blank, and broadcasts the path, limited to this app's package, as an extra on a download
     * action.
     */
    public void downloadAllTasksByFilter(String filter) {
        String path = "rest/news" + lazyShortNewsExtList.getRequestTail().getRequestTail();
        if (filter != null && !filter.isBlank()) {
            path = path + String.format("&search=%s", filter);
        }

        Intent intent = new Intent("ru.gs.mapmobile.ui.tasks.action.START_TASKS_DOWNLOADING");
        intent.putExtra("PATH_EXTRA", path);
        intent.setPackage(MyApp.getAppContext().getPackageName());
        MyApp.getAppContext().sendBroadcast(intent);
    }
}
