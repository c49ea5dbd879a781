/*
 * Declares the read side of a task, on top of ITaskGeneralData. Three loaders each take a
 * fromServer flag and may throw, so callers must handle Exception. saveToDb and a getter for each
 * field complete the interface. Some getters return boxed types (Long, Integer, Boolean) that can
 * carry null, while the task id and number, the parent id and number, and the create date are
 * primitives.
 */
package ru.gs.sscclient.activities.task.data.models;

import ru.gs.sscclient.activities.task.data.CustomFieldsValueMap;
import ru.gs.sscclient.jext.multi.CommentList;
import ru.gs.sscclient.mngrs.task.media.Media;
import ru.gs.sscclient.mngrs.task.tools.TaskPoint;

/**
 * A task's data as read from one source: the server copy (OriginalData), the local edits
 * (ChangedData) or both together (EditableTask).
 */
public interface ITaskData extends ITaskGeneralData {
    void loadGeneralData(boolean fromServer) throws Exception;
    void saveToDb();
    void loadCommentsData(boolean fromServer) throws Exception;
    void loadMediaInfoData(boolean fromServer) throws Exception;
    int getTaskId();
    int getTaskNo();
    int getParentTaskId();
    int getParentTaskNo();
    String getTitle();
    String getText();
    String getNewsTypeName();
    String getSystemData();
    Long getDeadline();
    Long getContractId();
    Long getServiceObjectLayerId();
    String getServiceObjectLayerTitle();
    Long getServiceObjectId();
    String getServiceObjectTitle();
    String getNumMainPhoto();
    /**
     * The create date is a primitive long, but the update and read dates below are boxed and may
     * be null.
     */
    long getCreateDate();
    Long getTaskUpdateDate();
    Long getTaskReadDate();
    TaskPoint getPoint();
    IdValue getUser();
    IdValueLogo getDepartment();
    IdValueLogo getType();
    IdValueLogo getCategory();
    IdValueLogo getConfirm();
    IdValueLogoDate getAssignStatus();
    IdValue getAssignUser();
    IdValue getAssignDepartment();
    CustomFieldsValueMap getCustomFields();
    CommentList getComments();
    Media getMedia();
    boolean isTemplate();
    Integer getSampleMatching();
    boolean isFavorite();
    /**
     * Unlike isTemplate and isFavorite, this is a boxed Boolean, so callers must allow for null as
     * well as true and false.
     */
    Boolean isRestricted();
    boolean isValid();
}
