/*
 * Keeps the media attachments of one task as a list and decides which ones need an upload, a
 * server delete or nothing, based on each item's RowState. Adding an item replaces any earlier
 * item for the same file. If that file is already marked for deletion, adding it instead drops its
 * database row and removes it again. The filter methods build fresh collections for the sync code.
 * processingMediaOnForeshortening must run once the list is complete, because it links each
 * derived photo to a source photo found anywhere in the list.
 */
package ru.gs.sscclient.mngrs.task.media;

import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import kotlin.text.StringsKt;

import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.activities.task.ExifHelper;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.models.RowState;
import ru.gs.sscclient.mymodels.AppAccount;

/**
 * Класс описания медиафайлов для задачи
 */
public class Media extends LinkedList<MediaItem> {

    /**
     * Task key used by add when it deletes a database row; stays 0 when the no-argument
     * constructor is used and setTaskPK is never called.
     */
    protected long taskPK;

    public Media() {
        super();
    }

    public Media(long taskPK) {
        this.taskPK = taskPK;
    }

    /**
     * Replaces instead of duplicating: items without a server file id match by file name, items
     * that both have a server file id match by that id, and an item with an id never matches one
     * without.
     */
    @Override
    public boolean add(MediaItem object) {
        MediaItem oldMediaItem = null;
        for (MediaItem item : this) {
            if (object.getFileId() == null && item.getFileId() == null ) {
                if (item.getFileName().equals(object.getFileName())) {
                    oldMediaItem = item;
                    break;
                }
            } else {
                if (object.getFileId() != null && item.getFileId() != null ) {
                    if (item.getFileId().equals(object.getFileId())) {
                        oldMediaItem = item;
                        break;
                    }
                }
            }
        }
        // Removing the old match first keeps at most one entry per file, so a re-added file keeps
        // the newest metadata.
        if (oldMediaItem != null) {
            remove(oldMediaItem);
        }

        // The new item goes to the end of the list, so iteration order follows the order of the
        // latest additions.
        super.add(object);

        // Needs the list after the new item is in it, since the new item may itself be NEED_DELETE
        // and then matches itself below.
        LinkedList<MediaItem> mediaItemsToDelete = getMediaToDelete();
        if (!mediaItemsToDelete.isEmpty()) {
            for (MediaItem item : mediaItemsToDelete) {
                // Only locally stored files, with no server id, are dropped this way; a file
                // already on the server stays NEED_DELETE so a server delete can still be sent.
                if (item.getFileName().equals(object.getFileName()) && item.getFileId() == null) {
                    DB.MEDIA.deleteEntry(taskPK, item.path);
                    // Returns the result of removing the just-added item, so the caller sees true
                    // while the item ends up absent from the list.
                    return super.remove(object);
                }
            }
        }
        return true;
    }

    /**
     * Функция для получения списка медиа файлов определенного типа
     *
     * @param type тип медиа-файла
     */
    public List<MediaItem> getMedia(FileTypes type) {
        // Compares by identity; for example, getMedia(PHOTO) returns the photos in list order, and
        // an empty list when there are none.
        List<MediaItem> result = new LinkedList<>();
        for (MediaItem item : this) {
            if (item.type == type) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Функция для получения набора данных о медиа файлах, имеющих состояние "отправить на сервер"
     *
     * @return набор данных
     */
    public synchronized Media getAllMediaToSend() {
        // Filling through add keeps the replace-by-file rule; the delete branch never fires here,
        // because only NEED_SEND items enter this list.
        Media result = new Media();
        for (MediaItem item : this) {
            if (item.getState() == RowState.NEED_SEND) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Функция для получения набора данных о медиа файлах, имеющих состояние "отправить на сервер"
     * и еще не имеющих идентификатора от сервера
     *
     * @return набор данных
     */
    public synchronized Media getMediaWithoutServerFileId() {
        // Items that need a first upload; together with getMediaWithServerFileId this splits the
        // NEED_SEND set by whether fileId is null.
        Media result = new Media();
        for (MediaItem item : this) {
            if (item.getState() == RowState.NEED_SEND && item.getFileId() == null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Функция для получения набора данных о медиа файлах, имеющих состояние "отправить на сервер"
     * и уже имеющих идентификатор от сервера
     *
     * @return набор данных
     */
    public synchronized Media getMediaWithServerFileId() {
        // Items the server already knows but whose data must be sent again.
        Media result = new Media();
        for (MediaItem item : this) {
            if (item.getState() == RowState.NEED_SEND && item.getFileId() != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Функция для получения набора данных о медиа файлах, имеющих состояние "удалить"
     *
     * @return набор данных
     */
    public LinkedList<MediaItem> getMediaToDelete() {
        // Returns a plain LinkedList, not a Media, so callers such as add can read it without the
        // replace logic running.
        LinkedList<MediaItem> result = new LinkedList<MediaItem>();
        for (MediaItem item : this) {
            if (item.getState() == RowState.NEED_DELETE) {
                result.add(item);
            }
        }
        return result;
    }

    public void setTaskPK(long taskPK) {
        this.taskPK = taskPK;
    }

    /**
     * Функция для связывания медиафайлов-ракурсов с исходными медиафайлами
     */
    public void processingMediaOnForeshortening() {
        // добавляем  в коллекцию данные медиафайлов доступные на клиенте
        TreeMap<String, MediaItem> allMedia = new TreeMap<>();
        // Indexes every item under three keys: the last path segment, the file id as text and the
        // file name. A later item overwrites an earlier one under the same key, and an item with a
        // null id is stored under the key "null".
        for (MediaItem item : this) {
            allMedia.put(StringsKt.substringAfterLast(item.getFilePath(), "/", ""), item);
            allMedia.put(String.valueOf(item.fileId), item);
            allMedia.put(item.getFileName(), item);
        }

        // Servers above 0.33.3 take an explicit parent photo id; older servers link only by the
        // source file name stored in the photo's EXIF data.
        if (SscRestServer.versionAbove(AppAccount.get().getServerVersion(), "0.33.3")) {
            for (MediaItem item : this) {
                String imgName = ExifHelper.getParentNameFile(item.getFilePath());
                // An explicit parent id wins over the EXIF name; the result flag is first set true
                // and is reset to false when no item in the list has that id.
                if (item.parentPhotoId != null) {
                    item.setResult(true);
                    MediaItem currItem = allMedia.get(String.valueOf(item.parentPhotoId));
                    if (currItem != null) {
                        currItem.setUsedAsForeshortening(true);
                    } else {
                        item.setResult(false);
                    }
                } else {
                    // Items with neither a parent id nor an EXIF parent name are left untouched,
                    // so their result flag keeps its earlier value.
                    if (imgName != null) {
                        item.setResult(true);
                        MediaItem currItem = allMedia.get(imgName);
                        if (currItem != null) {
                            // Copies the parent's server id onto the derived photo only when the
                            // parent has already been uploaded; otherwise only the parent is
                            // marked as used.
                            if (currItem.fileId != null) {
                                item.setParentPhotoId(currItem.fileId);
                            }
                            currItem.setUsedAsForeshortening(true);
                        } else {
                            item.setResult(false);
                        }
                    }
                }
            }
        } else {
            // Логика для старых версий сервера: связь только по имени исходного файла
            for (MediaItem item : this) {
                // Same name lookup as the newer branch, but parentPhotoId is never read or set.
                String imgName = ExifHelper.getParentNameFile(item.getFilePath());
                if (imgName != null) {
                    item.setResult(true);
                    MediaItem currItem = allMedia.get(imgName);

                    if (currItem != null) {
                        currItem.setUsedAsForeshortening(true);
                    } else {
                        item.setResult(false);
                    }
                }
            }
        }
    }

    /**
     * Marks every item as synced, for example after the whole list has been sent.
     */
    public void setStateToNormal() {
        for (MediaItem item : this) {
            item.setStateToNormal();
        }
    }
}
