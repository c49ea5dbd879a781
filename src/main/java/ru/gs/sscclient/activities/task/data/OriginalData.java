/*
 * Holds a task as known from the server: a general-data model, a media list and a comment list,
 * all created for one taskId. Each load method fills its part either from the server or from local
 * storage, depending on fromServer. The getters mostly forward to the general-data model, while
 * comments and media are returned as they were last loaded. saveToDb is empty here, so this object
 * never writes its general data.
 */
package ru.gs.sscclient.activities.task.data;

import ru.gs.sscclient.activities.task.data.models.ITaskData;
import ru.gs.sscclient.activities.task.data.models.IdValue;
import ru.gs.sscclient.activities.task.data.models.IdValueLogo;
import ru.gs.sscclient.activities.task.data.models.IdValueLogoDate;
import ru.gs.sscclient.activities.task.data.models.ServerTaskGeneralData;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.jext.media.TaskMedia;
import ru.gs.sscclient.jext.multi.CommentList;
import ru.gs.sscclient.mngrs.task.media.Media;
import ru.gs.sscclient.mngrs.task.tools.TaskPoint;
import ru.gs.sscclient.mymodels.AppAccount;

public class OriginalData implements ITaskData {


    /**
     * General task fields; almost every getter below forwards to this model.
     */
    protected ServerTaskGeneralData task;
    private final TaskMedia taskMedia;
    /**
     * Replaced by a new list on every loadCommentsData call.
     */
    protected CommentList commentListFromHttp; // тоже list

    public OriginalData(int taskId) {
        task = new ServerTaskGeneralData(taskId);
        taskMedia = new TaskMedia(taskId);
        // The initial list is built from the taskId alone; loadCommentsData replaces it with one
        // that is also bound to the current account's id.
        commentListFromHttp = new CommentList(taskId);
    }

    @Override
    public void loadGeneralData(boolean fromServer) throws Exception {
        task.loadGeneralData(fromServer);
    }

    @Override
    public void saveToDb() {

    }

    @Override
    public void loadCommentsData(boolean fromServer) throws Exception {
        // A fresh list is created on each load, so loading twice does not append to the comments
        // of an earlier load.
        commentListFromHttp = new CommentList(AppAccount.get().get_Id(), task.getTaskId());

        if (fromServer) {
            commentListFromHttp.fillDataFromServer();
            // Comments fetched from the server are written to the database at once, which the
            // cache branch below reads on later loads.
            commentListFromHttp.saveAllToDb(); // принудительно сохраняем в БД
        } else {
            // Cache path: the account's stored root comments for this task are added in descending
            // order, then the stored replies are merged onto them.
            commentListFromHttp.addAll(DB.COMMENTS.getConstantRootCommentsOrderDesc(AppAccount.get().get_Id(), task.getTaskId()));
            commentListFromHttp.mergeWithCommentsToComments(DB.COMMENTS.getConstantCommentsToComments(AppAccount.get().get_Id(), task.getTaskId()));
        }
    }

    @Override
    public void loadMediaInfoData(boolean fromServer) throws Exception {
        // The media lists are created from the task's local id before they are filled, either from
        // the server or from the cache.
        taskMedia.createLists(task.get_Id());
        if (fromServer) {
            taskMedia.fillDataFromServer();
        } else {
            taskMedia.fillDataFromCache();
        }
    }

    /**
     * GETTERS
     */
    @Override
    public int getTaskId() {
        return task.getTaskId();
    }

    @Override
    public int getTaskNo() {
        return task.getTaskNo();
    }

    @Override
    public int getParentTaskId() {
        return task.getParentTaskId();
    }

    @Override
    public int getParentTaskNo() {
        return task.getParentTaskNo();
    }

    @Override
    public String getTitle() {
        return task.getTitle();
    }

    @Override
    public String getText() {
        return task.getText();
    }

    @Override
    public String getNewsTypeName() {
        return task.getNewsTypeName();
    }

    @Override
    public String getSystemData() {
        return task.getSystemData();
    }

    @Override
    public Long getDeadline() {
        return task.getDeadline();
    }

    @Override
    public Long getContractId() {
        return task.getContractId();
    }

    @Override
    public Long getServiceObjectLayerId() {
        return task.getServiceObjectLayerId();
    }

    @Override
    public String getServiceObjectLayerTitle() {
        return task.getServiceObjectLayerTitle();
    }

    @Override
    public Long getServiceObjectId() {
        return task.getServiceObjectId();
    }

    @Override
    public String getServiceObjectTitle() {
        return task.getServiceObjectTitle();
    }

    @Override
    public String getNumMainPhoto() {
        return task.getNumMainPhoto();
    }

    @Override
    public long getCreateDate() {
        return task.getCreateDate();
    }

    @Override
    public Long getTaskUpdateDate() {
        return task.getTaskUpdateDate();
    }

    @Override
    public Long getTaskReadDate() {
        return task.getTaskReadDate();
    }

    @Override
    public TaskPoint getPoint() {
        return task.getPoint();
    }

    @Override
    public IdValue getUser() {
        return task.getUser();
    }

    @Override
    public IdValueLogo getDepartment() {
        return task.getDepartment();
    }

    @Override
    public IdValueLogo getType() {
        return task.getType();
    }

    @Override
    public IdValueLogo getCategory() {
        return task.getCategory();
    }

    @Override
    public IdValueLogo getConfirm() {
        return task.getConfirm();
    }

    @Override
    public IdValueLogoDate getAssignStatus() {
        return task.getAssignStatus();
    }

    @Override
    public IdValue getAssignUser() {
        return task.getAssignUser();
    }

    @Override
    public IdValue getAssignDepartment() {
        return task.getAssignDepartment();
    }

    @Override
    public CustomFieldsValueMap getCustomFields() {
        return task.getCustomFields();
    }

    @Override
    public CommentList getComments() {
        return commentListFromHttp;
    }

    @Override
    public Media getMedia() {
        return taskMedia;
    }

    @Override
    public boolean isTemplate() {
        return task.isTemplate();
    }

    @Override
    public Integer getSampleMatching() {
        return task.getSampleMatching();
    }

    @Override
    public boolean isFavorite() {
        return task.isFavorite();
    }

    @Override
    public Boolean isRestricted() {
        return task.isRestricted();
    }

    @Override
    public boolean isValid() {
        // Always reports valid.
        return true;
    }

    public int getNewsTypeId() {
        // Forwards to the general-data model; not part of the ITaskData overrides above.
        return task.getNewsTypeId();
    }
}
