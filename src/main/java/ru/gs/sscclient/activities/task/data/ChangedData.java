/*
 * Holds the locally edited, not yet sent state of one task: the general fields, a media set, and
 * separate lists for top-level comments and replies. It implements ITaskEditor by handing most
 * getters and setters straight to LocalTaskGeneralData. Callers fill it in stages with
 * loadGeneralData, loadCommentsData and loadMediaInfoData, change it through the setters, addMedia
 * and the comment adders, and store it with saveToDb. uploadData pushes it to the server in a
 * fixed order: task data, media deletion, an optional sticker sync, then comments.
 * deleteChangedData removes the stored edits for the task, both comment lists and media.
 */
package ru.gs.sscclient.activities.task.data;

import java.util.List;

import ru.gs.sscclient.activities.task.data.models.ITaskEditor;
import ru.gs.sscclient.activities.task.data.models.IdValue;
import ru.gs.sscclient.activities.task.data.models.IdValueLogo;
import ru.gs.sscclient.activities.task.data.models.IdValueLogoDate;
import ru.gs.sscclient.activities.task.data.models.LocalTaskGeneralData;
import ru.gs.sscclient.activities.task.data.models.RowMission;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.jext.media.TaskMedia;
import ru.gs.sscclient.jext.mono.MonoComment;
import ru.gs.sscclient.jext.multi.CommentList;
import ru.gs.sscclient.jext.transmit.AddSticker;
import ru.gs.sscclient.mngrs.downloaders.UploadingFile;
import ru.gs.sscclient.mngrs.task.media.FileTypes;
import ru.gs.sscclient.mngrs.task.media.Media;
import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.mngrs.task.tools.TaskPoint;
import ru.gs.sscclient.mymodels.AppAccount;

import timber.log.Timber;

public class ChangedData implements ITaskEditor {

    /**
     * Public and true by default; nothing in this class sets it to false, and isValid() only
     * reports it, so any change comes from outside.
     */
    public boolean isValid = true;

    /**
     * Carries the editable task fields and the ids; almost every getter, setter, DB call and
     * upload step goes through it.
     */
    private final LocalTaskGeneralData localTask;
    private final TaskMedia taskMedia;
    /**
     * Top-level comments and replies are kept apart so they can be loaded, sent and deleted
     * separately; both lists are created with the server id passed to the constructor.
     */
    private final CommentList rootComments;
    private final CommentList commentsToComments;

    /**
     * The two ids go straight into LocalTaskGeneralData; nothing is read from the DB until a load
     * method is called.
     */
    public ChangedData(long idLocal, int idServer) {
        localTask = new LocalTaskGeneralData(idLocal, idServer);
        taskMedia = new TaskMedia();
        rootComments = new CommentList(idServer);
        commentsToComments = new CommentList(idServer);
    }

    /**
     * Загружаем основные данные о задаче из БД в этот класс из таблицы данных по редактированию задачи
     */
    @Override
    public void loadGeneralData(boolean isOnline) throws Exception {
        Timber.tag("TASK_LOAD").d("loadGeneralData changed data");
        localTask.loadGeneralData(isOnline);

        // The media PK is set only after loading, so the media set is tied to whatever local id
        // localTask holds once the load has run.
        taskMedia.setTaskPK(localTask.get_Id());
    }

    /**
     * Загружаем данные о комментариях из БД
     */
    @Override
    public void loadCommentsData(boolean isOnline) throws Exception {
        // Pending top-level comments and replies are read from the DB by getTaskId() and appended
        // to their lists.
        rootComments.addAll(getRootCommentsFromDB());
        commentsToComments.addAll(getCommentsToCommentsFromDB());
    }

    /**
     * Загружаем данные по медиа-файлам и медиа-информация по задаче
     * @param isOnline не используется
     * @throws Exception
     */
    @Override
    public void loadMediaInfoData(boolean isOnline) throws Exception{
        // Stored media updates for the local task id are appended to taskMedia.
        taskMedia.addAll(DB.MEDIA.getAllUpdates(localTask.get_Id()));
    }

    /**
     * Steps run in a fixed order and an exception stops the rest. Task data is sent with the media
     * that has no server file id yet, then media are deleted on the server, then stickers are
     * synced, then comments are sent. A failed task upload therefore leaves comments unsent.
     */
    public void uploadData(UploadingFile.ProgressUpdateListener progressListener, CustomFieldsValueMap fieldValues) throws Exception {
        localTask.uploadData(taskMedia.getMediaWithoutServerFileId(), progressListener, fieldValues);
        taskMedia.deleteMediaFromServer(fieldValues);
        // проверка в каком формате нужно скинуть стикер, старом или новом (в зависимости от версии Церебеллума)
        // выполняется только если медиафайл содержит стикер для отправки на сервер (FileId стикера)
        if (AppAccount.get().cerebellumVersionAbove("0.15.0")) {
            MediaItem mediaItem = null;
            for (MediaItem item : taskMedia.getAllMediaToSend()) {
                // Because && binds tighter than ||, an item qualifies if it has a file id, or if
                // its sticker id is neither -1 nor 0. For example, a null file id with sticker id
                // 5 qualifies, but a null file id with sticker id 0 does not. The first match is
                // enough, since it only decides whether the sync runs.
                if (item.getFileId() != null || item.getStickerId() != -1L && item.getStickerId() != 0) {
                    mediaItem = item;
                    break;
                }
            }
            if (mediaItem != null) {
                // загружаем медиа-информацию по задаче
                TaskMedia mediaFromDB = new TaskMedia(localTask.getTaskId());
                mediaFromDB.createLists(localTask.get_Id());
                mediaFromDB.fillDataFromServer();
                // проставляем для медиа информации данные стикера (StickerId) из редактируемых данных по медиа
                for (MediaItem dbMediaItem : mediaFromDB) {
                    for (MediaItem changedMediaItem : taskMedia.getAllMediaToSend()) {
                        String changedMediaName = changedMediaItem.getFileName();
                        if (dbMediaItem.getFileName().equals(changedMediaName)) {
                            dbMediaItem.setStickerId(changedMediaItem.getStickerId());
                            break;
                        }
                    }
                }
                // загружаем на сервер
                AddSticker addSticker = new AddSticker(localTask.getTaskId(), mediaFromDB);
                addSticker.fillDataFromServer();
                // сохраняем медиа-информацию в БД
                mediaFromDB.saveAllToDb();
            }
        }
        // Comments go last, so they are sent only if every step above succeeded.
        sendComments();
    }

    /**
     * Replies are sent before top-level comments; an exception from the first call skips the
     * second.
     */
    public void sendComments() throws Exception {
        commentsToComments.sendComments();
        rootComments.sendComments();
    }

    /**
     * Clears only the in-memory media list; the stored media updates remain until
     * deleteChangedData.
     */
    public void clearMedia() {
        taskMedia.clear();
    }

    private List<? extends MonoComment> getRootCommentsFromDB() {
        return DB.COMMENTS.getRootCommentsForSend(localTask.getTaskId());
    }

    private List<? extends MonoComment> getCommentsToCommentsFromDB() {
        return DB.COMMENTS.getCommentsToCommentsForSend(localTask.getTaskId());
    }

    // region Getters
    @Override
    public int getTaskId() {
        return localTask.getTaskId();
    }

    @Override
    public int getTaskNo() {
        return localTask.getTaskNo();
    }

    @Override
    public int getParentTaskId() {
        return localTask.getParentTaskId();
    }

    @Override
    public int getParentTaskNo() {
        return localTask.getParentTaskNo();
    }

    public long get_Id() {
        return localTask.get_Id();
    }

    @Override
    public String getTitle() {
        return localTask.getTitle();
    }

    @Override
    public String getText() {
        return localTask.getText();
    }

    @Override
    public String getNewsTypeName() {
        return localTask.getNewsTypeName();
    }

    @Override
    public String getSystemData() {
        return localTask.getSystemData();
    }

    @Override
    public Long getDeadline() {
        return localTask.getDeadline();
    }

    @Override
    public Long getContractId() {
        return localTask.getContractId();
    }

    @Override
    public Long getServiceObjectLayerId() {
        return localTask.getServiceObjectLayerId();
    }

    @Override
    public String getServiceObjectLayerTitle() {
        return localTask.getServiceObjectLayerTitle();
    }

    @Override
    public Long getServiceObjectId() {
        return localTask.getServiceObjectId();
    }

    @Override
    public String getServiceObjectTitle() {
        return localTask.getServiceObjectTitle();
    }

    @Override
    public String getNumMainPhoto() {
        return localTask.getNumMainPhoto();
    }

    @Override
    public boolean isTemplate() {
        return localTask.isTemplate();
    }

    @Override
    public Boolean isRestricted() {
        return localTask.isRestricted();
    }

    @Override
    public Integer getSampleMatching() {
        return localTask.getSampleMatching();
    }

    @Override
    public boolean isFavorite() {
        return localTask.isFavorite();
    }

    @Override
    public long getCreateDate() {
        return localTask.getCreateDate();
    }

    @Override
    public Long getTaskUpdateDate() {
        return localTask.getTaskUpdateDate();
    }

    @Override
    public TaskPoint getPoint() {
        return localTask.getPoint();
    }

    @Override
    public IdValue getUser() {
        return localTask.getUser();
    }

    @Override
    public IdValueLogo getDepartment() {
        return localTask.getDepartment();
    }

    @Override
    public IdValueLogo getType() {
        return localTask.getType();
    }

    @Override
    public IdValueLogo getCategory() {
        return localTask.getCategory();
    }

    @Override
    public IdValueLogo getConfirm() {
        return localTask.getConfirm();
    }

    @Override
    public IdValueLogoDate getAssignStatus() {
        return localTask.getAssignStatus();
    }

    @Override
    public IdValue getAssignUser() {
        return localTask.getAssignUser();
    }

    @Override
    public IdValue getAssignDepartment() {
        return localTask.getAssignDepartment();
    }

    @Override
    public CustomFieldsValueMap getCustomFields() {
        return localTask.getCustomFields();
    }

    @Override
    public CommentList getComments() {
        // A new CommentList is built on every call, with top-level comments first and replies
        // after; getRootComments and getCommentsToComments return the held lists instead.
        CommentList allComments = new CommentList(getTaskId());
        allComments.addAll(rootComments.getItems());
        allComments.addAll(commentsToComments.getItems());
        return allComments;
    }

    public CommentList getRootComments() {
        return rootComments;
    }

    public CommentList getCommentsToComments() {
        return commentsToComments;
    }

    /**
     * No read date is kept for edited data, so this always returns null.
     */
    @Override
    public Long getTaskReadDate() {
        //Not exist
        return null;
    }

    @Override
    public Media getMedia() {
        // Returns the held TaskMedia itself, so changes made through it affect what saveToDb and
        // uploadData use.
        return taskMedia;
    }

    @Override
    public boolean isValid() {
        return isValid;
    }

    // endregion

    // region Setters

    /**
     * Устанавливаем название задачи
     *
     * @param title значение названия из интерфейса
     */
    @Override
    public void setTitle(String title) {
        localTask.setTitle(title);
    }

    /**
     * Устанавливаем текстовое описание  задачи
     *
     * @param text значение текстового поля из интерфейса
     */
    @Override
    public void setText(String text) {
        localTask.setText(text);
    }

    @Override
    public void setSystemData(String systemData) {
        localTask.setSystemData(systemData);
    }

    /**
     * @param deadline время крайнего срока
     */
    @Override
    public void setDeadline(Long deadline) {
        localTask.setDeadline(deadline);
    }

    @Override
    public void setContractId(Long contractId) {
        localTask.setContractId(contractId);
    }

    @Override
    public void setServiceObjectLayerId(Long serviceObjectLayerId) {
        localTask.setServiceObjectLayerId(serviceObjectLayerId);
    }

    @Override
    public void setServiceObjectLayerTitle(String serviceObjectLayerTitle) {
        localTask.setServiceObjectLayerTitle(serviceObjectLayerTitle);
    }

    @Override
    public void setServiceObjectId(Long serviceObjectId) {
        localTask.setServiceObjectId(serviceObjectId);
    }

    @Override
    public void setServiceObjectTitle(String serviceObjectTitle) {
        localTask.setServiceObjectTitle(serviceObjectTitle);
    }

    /**
     * Временная точка привязки к геоданным
     *
     * @param point временная точка
     */
    @Override
    public void setPoint(TaskPoint point) {
        localTask.setPoint(point);
    }

    /**
     * Устанавливаем отдел для задачи
     *
     * @param department отдел
     */
    @Override
    public void setDepartment(IdValueLogo department) {
        localTask.setDepartment(department);
    }

    @Override
    public void setIsTemplate(Boolean isTemplate) {
        localTask.setIsTemplate(isTemplate);
    }

    /**
     * Устанавливаем тип задачи
     *
     * @param type тип задачи-новости
     */
    @Override
    public void setType(IdValueLogo type) {
        localTask.setType(type);
    }

    @Override
    public void setCategory(IdValueLogo category) {
        localTask.setCategory(category);
    }

    @Override
    public void setConfirm(IdValueLogo confirm) {
        localTask.setConfirm(confirm);
    }

    /**
     * @param parentId параентная задача
     */
    @Override
    public void setParentTaskId(int parentId) {
        localTask.setParentTaskId(parentId);
    }

    /**
     * @param parentTaskNo значение параентной задачи
     */
    @Override
    public void setParentTaskNo(int parentTaskNo) {
        localTask.setParentTaskNo(parentTaskNo);
    }

    /**
     * Устанавливаем новые данные по исполнению задачи
     *
     * @param assignStatus статус исполнения задачи
     */
    @Override
    public void setAssignStatus(IdValueLogoDate assignStatus) {
        localTask.setAssignStatus(assignStatus);
    }

    @Override
    public void setAssignUser(IdValue assignUser) {
        localTask.setAssignUser(assignUser);
    }

    @Override
    public void setAssignDepartment(IdValue assignDepartment) {
        localTask.setAssignDepartment(assignDepartment);
    }

    @Override
    public void setNumMainPhoto(String numMainPhoto) {
        localTask.setNumMainPhoto(numMainPhoto);
    }

    // endregion

    @Override
    public void addMedia(MediaItem mediaItem) {
        // The item is added first, so the check below sees the new item as the last element.
        this.taskMedia.add(mediaItem);

        /*
            Если СозданиеЗадачи,
            если Добавили фото, и при этом MainPhoto не установлено,
            Устанавливаем mainPhoto = добавленному фото
         */
        if (localTask.rowMission.equals(RowMission.CREATE) &&
                taskMedia.size() >= 1 &&
                getNumMainPhoto() == null &&
                taskMedia.get(taskMedia.size()-1).type.equals(FileTypes.PHOTO))
        {
            // Only while creating a task with no main photo yet does the newest photo become main,
            // by file name. For example, adding a video and then a photo: the video leaves it null
            // and the photo sets it. Later photos do not replace it, because the main photo is no
            // longer null.
            setNumMainPhoto(taskMedia.get(taskMedia.size() - 1).getFileName());
        }
    }

    @Override
    public void updateCustomFields(String transliteration, int fieldId, String value) {
        // update removes the key when the value is null or empty and throws
        // IllegalArgumentException for the literal string "null". Otherwise it stores
        // CustomFieldValue(fieldId, value) under the transliteration key; for example, ("color",
        // 3, "") removes color.
        getCustomFields().update(transliteration, fieldId, value);
    }


    public void addRootComment(MonoComment newComment) {
        // Both kinds of comment are inserted through addAfterId with 0 as the id argument.
        rootComments.addAfterId(0, newComment);
    }

    public void addCommentToComment(MonoComment newComment) {
        commentsToComments.addAfterId(0, newComment);
    }

    /**
     * Сохраняем измененные данные по задаче и медиа в БД
     */
    @Override
    public void saveToDb() {
        // Saves task fields and then media; comments are not written here, only sent or deleted.
        localTask.saveToDb();
        taskMedia.saveAllToDb();
    }

    /**
     *  Сохраняем сразу несколько одинаковых копий задачи
     * @param copyCount необходимое количество копий
     */
    public void saveToDb(int copyCount) {
        // Each pass resets the local id to 0 before saving, so every save starts from id 0 rather
        // than the id left by the previous save. copyCount 3 gives three saves; 0 or a negative
        // value gives none. This overload does not save media.
        for (int i = 0; i< copyCount; i++) {
            localTask.set_Id(0L);
            localTask.saveToDb();
        }
    }

    /**
     * Удаляем измененные данные по задаче из БД
     */
    @Override
    public void deleteChangedData() {
        // Deletes the stored task edits, then replies, top-level comments and media updates; the
        // in-memory lists and fields are left as they are.
        localTask.deleteChangedData();

        commentsToComments.deleteFromDb();
        rootComments.deleteFromDb();
        taskMedia.deleteUpdatesFromDb();
    }
}
