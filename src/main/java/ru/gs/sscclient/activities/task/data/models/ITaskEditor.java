/*
 * Adds setters to ITaskData, so one object can be both read and changed. Most setters replace a
 * field's whole value. Media, by contrast, is added one item at a time, and custom fields are
 * updated one value at a time.
 */
package ru.gs.sscclient.activities.task.data.models;

import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.mngrs.task.tools.TaskPoint;

/**
 * The setters of a task's local edits (ChangedData, EditableTask).
 */
public interface ITaskEditor extends ITaskData {
    void setTitle(String title);
    void setText(String text);
    void setSystemData(String systemData);
    void setDeadline(Long deadline);
    void setContractId(Long contractId);
    void setServiceObjectLayerId(Long serviceObjectLayerId);
    void setServiceObjectLayerTitle(String serviceObjectLayerTitle);
    void setServiceObjectId(Long serviceObjectId);
    void setServiceObjectTitle(String serviceObjectTitle);
    void setPoint(TaskPoint point);
    void setDepartment(IdValueLogo department);
    /**
     * Takes a Boolean that can be null, while ITaskData.isTemplate returns a primitive boolean.
     */
    void setIsTemplate(Boolean isTemplate);
    void setType(IdValueLogo type);
    void setCategory(IdValueLogo category);
    void setConfirm(IdValueLogo confirm);
    void setParentTaskId(int parentId);
    void setParentTaskNo(int parentTaskNo);
    void setAssignStatus(IdValueLogoDate assignStatus);
    void setAssignUser(IdValue assignUser);
    void setAssignDepartment(IdValue assignDepartment);
    void setNumMainPhoto(String numMainPhoto);
    void addMedia(MediaItem mediaItem);
    /**
     * One value is identified by both the field's transliteration and its server id.
     */
    void updateCustomFields(String transliteration, int fieldId, String value);
    void deleteChangedData();
}
