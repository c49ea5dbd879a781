/*
 * Collects a task's media from five typed lists (photos, difvideos, sounds, files, videos), merges
 * their media items into this Media collection and persists them under the task's primary key.
 * createLists must run first, because it sets taskPK and builds the lists that every fill method
 * reads. fillDataFromServer or fillFromDb then loads the lists and hands off to itemsFill, which
 * rebuilds the task's stored constant media. deleteMediaFromServer removes queued deletions from
 * the server but keeps any file a custom field still references.
 */
package ru.gs.sscclient.jext.media;

import java.util.Map;

import org.json.JSONException;

import ru.gs.sscclient.activities.task.data.CustomFieldValue;
import ru.gs.sscclient.activities.task.data.CustomFieldsValueMap;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.models.RowState;
import ru.gs.sscclient.mngrs.task.media.Media;
import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

public class TaskMedia extends Media {

    int newsId;
    private NewsPhotoList newsPhotoList;
    private NewsDifvideoList newsDifvideoList;
    private NewsSoundList newsSoundList;
    private NewsFileList newsFileList;
    private NewsVideoList newsVideoList;
    private String TAG = "TaskMedia";

    public TaskMedia() {
    }

    public TaskMedia(int newsId) {
        this.newsId = newsId;
    }

    public void createLists(long taskPK) {
        this.taskPK = taskPK;
        newsPhotoList = new NewsPhotoList(newsId);
        newsDifvideoList = new NewsDifvideoList(newsId);
        newsSoundList = new NewsSoundList(newsId);
        newsFileList = new NewsFileList(newsId);
        newsVideoList = new NewsVideoList(newsId);
    }

    public void fillDataFromServer() throws Exception {

        newsPhotoList.fillDataFromServer();
        newsDifvideoList.fillDataFromServer();
        newsSoundList.fillDataFromServer();
        newsFileList.fillDataFromServer();

        // Video loading failures are only logged, so a video error does not stop photo, sound and
        // file items from being merged and saved. Failures in the four lists above propagate and
        // skip itemsFill.
        try {
            newsVideoList.fillDataFromServer();
        } catch (Exception e) {
            Timber.tag("NewsMedia").e(e.toString());
        }

        itemsFill();
    }

    public void deleteMediaFromServer(CustomFieldsValueMap customFieldsValueMap) throws Exception {
        for (MediaItem mediaItem : getMediaToDelete()) {
            if (mediaItem.fileId != null) {
                // файл, на который ссылается доп. поле, с сервера не удаляется
                boolean needDeleteFromServer = true;
                for (Map.Entry<String, CustomFieldValue> customFieldValueEntry : customFieldsValueMap.entrySet()) {
                    // A field value containing, for example, "id":42 keeps the item with fileId 42
                    // on the server, and the first match ends the scan.
                    if (customFieldValueEntry.getValue().getValue().contains("\"id\":" + mediaItem.fileId)) {
                        needDeleteFromServer = false;
                        break;
                    }
                }
                if (needDeleteFromServer)
                    mediaItem.deleteFromServer();
            }
        }
    }

    /**
     * Appends each list's items in a fixed order, then deletes the task's constant media rows
     * before saving, so the stored constant rows are rebuilt from the items now held.
     */
    private synchronized void itemsFill() {

        for (NewsPhoto newsPhoto : newsPhotoList.getItems()) {
            add(newsPhoto.getMediaItem());
        }

        for (NewsDifvideo newsDifvideo : newsDifvideoList.getItems()) {
            add(newsDifvideo.getMediaItem());
        }

        for (NewsSound newsSound : newsSoundList.getItems()) {
            add(newsSound.getMediaItem());
        }

        for (NewsFile newsFile : newsFileList.getItems()) {
            add(newsFile.getMediaItem());
        }

        for (NewsVideo newsVideo : newsVideoList.getItems()) {
            add(newsVideo.getMediaItem());
        }

        deleteConstantsFromDb();
        saveAllToDb();
    }

    /**
     * Any of the JSON strings may be null, which leaves that list untouched. The video list has no
     * source here.
     */
    public void fillFromDb(String photoNews, String diffVideos,
                           String sounds, String files) throws JSONException, Exception {

        if (photoNews != null)
            newsPhotoList.fillFromDb(photoNews);
        if (diffVideos != null)
            newsDifvideoList.fillFromDb(diffVideos);
        if (sounds != null)
            newsSoundList.fillFromDb(sounds);
        if (files != null)
            newsFileList.fillFromDb(files);

        itemsFill();
    }

    public void fillDataFromCache() {
        addAll(DB.MEDIA.getAllConstants(taskPK));
    }

    synchronized public void deleteUpdatesFromDb() {
        DB.MEDIA.deleteUpdateMedia(taskPK);
        clear();
    }

    public void deleteConstantsFromDb() {
        DB.MEDIA.deleteConstantMedia(taskPK);
    }

    public synchronized void saveAllToDb() {

        //Берём ID из записей БД с тем же именем файла
        for (MediaItem mi : this) {
            // Items are matched by file name, and if several stored rows share a name, the last
            // one's id wins. The stored entries are read again for each held item.
            for (MediaItem dbMi : DB.MEDIA.getEntriesAll(taskPK)) {
                if (mi.getFileName().equals(dbMi.getFileName()))
                    mi.set_Id(dbMi.get_Id());
            }
        }

        for (MediaItem mi : this) {
            mi.setTaskPK(taskPK);
            // A non-normal item with a normal stored counterpart but no entry of its own gets id
            // 0, which drops any id copied in the first pass.
            if (mi.getState() != RowState.NORMAL && DB.MEDIA.normalEntryExist(mi)) {
                if (!DB.MEDIA.entryExist(mi)) {
                    FileLog.i(TAG + " saving item, item set id = 0");
                    mi.set_Id(0);
                }
            }
            FileLog.i(TAG + " saving item = " + mi.name);
            FileLog.i(TAG + " item task pk = " + taskPK);
            mi.saveToDb();
        }
    }
}
