/*
 * Combines a read-only server snapshot of a task (OriginalData, created only for a nonzero taskId)
 * with a local layer of edits (ChangedData), and presents both as one ITaskEditor. Most getters
 * return the edited value when it is set and otherwise fall back to the snapshot. Setters store a
 * value only when it differs from the snapshot and store null when it matches, so the edit layer
 * holds only differences. Each load call fills the snapshot first, from the server or the cache,
 * and then the edit layer from local storage. Comments and media are merged from both layers on
 * every read, while saving, uploading and deleting touch only the edit layer.
 */
package ru.gs.sscclient.activities.task.data;

import android.text.Html;

import java.util.LinkedList;
import java.util.List;

import ru.gs.sscclient.activities.task.data.models.ITaskData;
import ru.gs.sscclient.activities.task.data.models.ITaskEditor;
import ru.gs.sscclient.activities.task.data.models.IdValue;
import ru.gs.sscclient.activities.task.data.models.IdValueLogo;
import ru.gs.sscclient.activities.task.data.models.IdValueLogoDate;
import ru.gs.sscclient.db.models.RowState;
import ru.gs.sscclient.jext.mono.MonoComment;
import ru.gs.sscclient.jext.multi.CommentList;
import ru.gs.sscclient.mngrs.downloaders.UploadingFile;
import ru.gs.sscclient.mngrs.task.media.Media;
import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.mngrs.task.tools.TaskPoint;
import ru.gs.sscclient.mymodels.AppAccount;

public class EditableTask implements ITaskEditor{

    /**
     * Server-side snapshot of the task; stays null for a task that exists only locally (taskId 0),
     * and many methods below branch on that.
     */
    protected OriginalData originalData;
    /**
     * Always created; holds the local edits for the row identified by localId, where a null field
     * means "same as the snapshot".
     */
    protected ChangedData changedData;
    public boolean isCompletelyDownloaded = false;


    /**
     * При создании нового объекта, всегда указывается taskId, localId
     * @param taskId
     * @param localId
     */
    public EditableTask(long localId, int taskId) {

        // A taskId of 0 means there is no server copy yet, so only changedData is created and the
        // getters fall back to the edit layer or to null.
        if (taskId != 0) {
            originalData = new OriginalData(taskId);
        }

        changedData = new ChangedData(localId, taskId);
    }

    @Override
    public void loadGeneralData(boolean fromServer) throws Exception {
        if (originalData != null) {
            originalData.loadGeneralData(fromServer);
            // Snapshot custom-field values are copied into the edit layer's map before it loads,
            // so getCustomFields, which reads only changedData, also carries the server values.
            changedData.getCustomFields().putAll(originalData.getCustomFields());
        }
        // The edit layer is always loaded with false, whatever fromServer says.
        changedData.loadGeneralData(false);
    }

    @Override
    public boolean isTemplate() {
        return changedData.isTemplate();
    }

    @Override
    public Boolean isRestricted() {
        // When a snapshot exists, the restriction flag comes from it and any edited value is
        // ignored; the edit layer is consulted only for a local-only task.
        if (originalData != null) {
            return originalData.isRestricted();
        }
        return changedData.isRestricted();
    }

    @Override
    public Integer getSampleMatching() {
        if (originalData != null) {
            return originalData.getSampleMatching();
        }
        return null;
    }

    @Override
    public boolean isFavorite() {
        if (originalData != null) {
            return originalData.isFavorite();
        }
        return false;
    }

    @Override
    public void loadCommentsData(boolean fromServer) throws Exception {

        if (originalData != null) {
            originalData.loadCommentsData(fromServer);
        }
        changedData.loadCommentsData(false);
    }

    @Override
    public void loadMediaInfoData(boolean fromServer) throws Exception {
        if (originalData != null) {
            originalData.loadMediaInfoData(fromServer);
        }

        changedData.loadMediaInfoData(false);
    }

    public void uploadData(UploadingFile.ProgressUpdateListener listener) throws Exception {
        // Uploads the pending edits, passing the snapshot's custom fields along, or null when
        // there is no snapshot.
        changedData.uploadData(listener, originalData != null ? originalData.getCustomFields() : null);
    }

    @Override
    public CommentList getComments() {
        // Builds a fresh list on every call; for a local-only task nothing is added, so the result
        // is empty.
        CommentList c = new CommentList(AppAccount.get().get_Id(), getTaskId());

        if (originalData != null) {
            // Local root comments are added first, so in list order they come before the server
            // comments added below.
            c.addAll(changedData.getRootComments().getItems());

            // Local replies go into a separate list and are merged into c only after the server
            // comments have been added, so both local and server root comments are already present
            // in c at merge time.
            CommentList cc = new CommentList(AppAccount.get().get_Id(), getTaskId());
            cc.addAll(changedData.getCommentsToComments().getItems());

            c.addAll(originalData.getComments().getItems());
            c.mergeWithCommentsToComments(cc.getItems());
        }

        return c;
    }


    @Override
    public Media getMedia() {
        // Server media items are cloned, so the sticker changes applied below alter only the
        // copies and never the snapshot's own items.
        Media origin = new Media();

        if (originalData != null) {
            for (MediaItem m : originalData.getMedia()) {
                origin.add(m.clone());
            }

            // Items to drop are collected first and removed after the loop, which avoids changing
            // origin while it is being iterated.
            List<MediaItem> toBeRemoved = new LinkedList<>();

            // Each server item is matched to local entries by both file name and file path; a
            // NEED_DELETE match removes it, a NEED_SEND match copies its sticker id and title onto
            // the clone, and other states leave it as is. Example: server item a.jpg at path P
            // plus a local a.jpg at P marked NEED_DELETE gives a result without a.jpg.
            for (MediaItem m : origin) {
                for (MediaItem changed : changedData.getMedia()) {
                    if (m.getFileName().equals(changed.getFileName()) && m.getFilePath().equals(changed.getFilePath())) {
                        if (changed.getState() == RowState.NEED_DELETE) {
                            toBeRemoved.add(m);
                        } else {
                            if (changed.getState() == RowState.NEED_SEND) {
                                m.setStickerId(changed.getStickerId());
                                m.setStickerTitle(changed.getStickerTitle());
                            }
                        }
                    }
                }
            }
            origin.removeAll(toBeRemoved);
        }

        // Local items that have no server file id yet are appended after the server items; this
        // also runs for a local-only task, where they are the whole result.
        origin.addAll(changedData.getMedia().getMediaWithoutServerFileId());


        Media response = new Media();
        response.addAll(origin);

        return response;
    }

    public void addRootComment(MonoComment comment) {
        changedData.addRootComment(comment);
    }

    public void addCommentToComment(MonoComment comment) {
        changedData.addCommentToComment(comment);
    }

    @Override
    public void addMedia(MediaItem media) {
        changedData.addMedia(media);
    }

    @Override
    public void updateCustomFields(String name, int id, String val) {
        changedData.updateCustomFields(name, id, val);
    }


    /************************************************************************************************
     *  GETTERS
     */

    @Override
    public int getTaskId() {
        // Task id, number and parent ids come from the snapshot whenever it exists, so values set
        // through setParentTaskId or setParentTaskNo show here only for a local-only task.
        return originalData != null ? originalData.getTaskId() : changedData.getTaskId();
    }

    @Override
    public int getTaskNo() {
        return originalData != null ? originalData.getTaskNo() : changedData.getTaskNo();
    }

    @Override
    public int getParentTaskId() {
        return originalData != null ? originalData.getParentTaskId() : changedData.getParentTaskId();
    }

    @Override
    public int getParentTaskNo() {
        return originalData != null ? originalData.getParentTaskNo() : changedData.getParentTaskNo();
    }

    @Override
    public String getTitle() {
        // The edited title wins when non-null; otherwise the snapshot title is returned.
        return changedData.getTitle() != null ? changedData.getTitle() : originalData.getTitle();
    }

    @Override
    public String getText() {
        return changedData.getText() != null ? changedData.getText() : originalData.getText();
    }

    @Override
    public String getSystemData() {
        // A null in the edit layer means "unchanged", so the snapshot value shows through; with no
        // snapshot the result is null.
        if (changedData.getSystemData() != null) {
            return changedData.getSystemData();
        }

        return originalData != null ? originalData.getSystemData() : null;
    }

    @Override
    public Long getDeadline() {
        if (changedData.getDeadline() != null) {
            return changedData.getDeadline();
        }

        return originalData != null ? originalData.getDeadline() : null;
    }

    @Override
    public Long getContractId() {
        if (changedData.getContractId() != null) {
            return changedData.getContractId();
        }

        return originalData != null ? originalData.getContractId() : null;
    }

    @Override
    public Long getServiceObjectLayerId() {
        if (changedData.getServiceObjectLayerId() != null) {
            return changedData.getServiceObjectLayerId();
        }

        return originalData != null ? originalData.getServiceObjectLayerId() : null;
    }

    @Override
    public String getServiceObjectLayerTitle() {
        if (changedData.getServiceObjectLayerTitle() != null) {
            return changedData.getServiceObjectLayerTitle();
        }

        return originalData != null ? originalData.getServiceObjectLayerTitle() : null;
    }

    @Override
    public Long getServiceObjectId() {
        if (changedData.getServiceObjectId() != null) {
            return changedData.getServiceObjectId();
        }

        return originalData != null ? originalData.getServiceObjectId() : null;
    }

    @Override
    public String getServiceObjectTitle() {
        if (changedData.getServiceObjectTitle() != null) {
            return changedData.getServiceObjectTitle();
        }

        return originalData != null ? originalData.getServiceObjectTitle() : null;
    }

    @Override
    public String getNumMainPhoto() {
        if (changedData.getNumMainPhoto() != null) {
            return changedData.getNumMainPhoto();
        }

        return originalData != null ? originalData.getNumMainPhoto() : null;
    }

    @Override
    public long getCreateDate() {
        // The create date is a primitive long, so 0 rather than null marks "not set" in the edit
        // layer and is also the result when neither layer has a value.
        if (changedData.getCreateDate() != 0L) {
            return changedData.getCreateDate();
        }

        return originalData != null ? originalData.getCreateDate() : 0L;
    }

    @Override
    public Long getTaskUpdateDate() {
        if (changedData.getTaskUpdateDate() != null) {
            return changedData.getTaskUpdateDate();
        }

        return originalData != null ? originalData.getTaskUpdateDate() : null;
    }

    @Override
    public Long getTaskReadDate() {
        // The read date is taken only from the snapshot; the edit layer is not consulted.
        return originalData != null ? originalData.getTaskReadDate() : null;
    }

    @Override
    public TaskPoint getPoint() {
        if (changedData.getPoint() != null) {
            return changedData.getPoint();
        }

        return originalData != null ? originalData.getPoint() : null;
    }

    @Override
    public IdValue getUser() {
        return changedData.getUser() != null ? changedData.getUser() : originalData.getUser();
    }

    @Override
    public IdValueLogo getDepartment() {
        return changedData.getDepartment() != null ? changedData.getDepartment() : originalData.getDepartment();
    }

    @Override
    public IdValueLogo getType() {
        return changedData.getType() != null ? changedData.getType() : originalData.getType();
    }

    @Override
    public IdValueLogo getCategory() {
        return changedData.getCategory() != null ? changedData.getCategory() : originalData.getCategory();
    }

    @Override
    public IdValueLogo getConfirm() {
        return changedData.getConfirm() != null ? changedData.getConfirm() : originalData.getConfirm();
    }

    @Override
    public IdValueLogoDate getAssignStatus() {
        return changedData.getAssignStatus() != null ? changedData.getAssignStatus() : originalData.getAssignStatus();
    }

    @Override
    public IdValue getAssignUser() {
        if (changedData.getAssignUser() != null) {
            return changedData.getAssignUser();
        }

        return originalData != null ? originalData.getAssignUser() : null;
    }

    @Override
    public IdValue getAssignDepartment() {
        return changedData.getAssignDepartment() != null ? changedData.getAssignDepartment() : originalData.getAssignDepartment();
    }

    @Override
    public CustomFieldsValueMap getCustomFields() {
        // Custom fields are read only from the edit layer, which already holds the snapshot values
        // copied in during loadGeneralData.
        return changedData.getCustomFields();
    }


    /************************************************************************************************
     * SETTERS
     */


    @Override
    public void setTitle(String title) {
        // If the new title equals the snapshot's, the edit is cleared rather than stored. Example:
        // server title "A"; setTitle("B") stores "B", and a later setTitle("A") stores null, so
        // getTitle returns "A" again. With no snapshot the value is always stored.
        if (originalData != null && title.equals(originalData.getTitle())) {
            changedData.setTitle(null);
        } else {
            changedData.setTitle(title);
        }
    }

    @Override
    public void setText(String text) {
        // Same rule as setTitle: a text equal to the snapshot's clears the edit.
        if (originalData != null && text.equals(originalData.getText())) {
            changedData.setText(null);
        } else {
            changedData.setText(text);
        }
    }

    @Override
    public void setSystemData(String systemData) {
        // Same rule: system data equal to the snapshot's clears the edit.
        if (originalData != null && systemData.equals(originalData.getSystemData())) {
            changedData.setSystemData(null);
        } else {
            changedData.setSystemData(systemData);
        }
    }

    @Override
    public void setDeadline(Long deadLine) {
        // The snapshot deadline is checked for null before equals is called; when it is null, the
        // given value (null included) is stored as the edit.
        if (originalData != null && originalData.getDeadline() != null && originalData.getDeadline().equals(deadLine)) {
            changedData.setDeadline(null);
        } else {
            changedData.setDeadline(deadLine);
        }
    }

    @Override
    public void setContractId(Long contractId) {
        // Same rule as setDeadline, applied to the contract id.
        if (originalData != null && originalData.getContractId() != null && originalData.getContractId().equals(contractId)) {
            changedData.setContractId(null);
        } else {
            changedData.setContractId(contractId);
        }
    }

    @Override
    public void setServiceObjectLayerId(Long ServiceObjectLayerId) {
        // Same null-guarded comparison as setDeadline, applied to the layer id.
        if (originalData != null && originalData.getServiceObjectLayerId() != null && originalData.getServiceObjectLayerId().equals(ServiceObjectLayerId)) {
            changedData.setServiceObjectLayerId(null);
        } else {
            changedData.setServiceObjectLayerId(ServiceObjectLayerId);
        }
    }

    @Override
    public void setServiceObjectLayerTitle(String serviceObjectLayerTitle) {
        // Same null-guarded comparison, applied to the layer title.
        if (originalData != null && originalData.getServiceObjectLayerTitle() != null && originalData.getServiceObjectLayerTitle().equals(serviceObjectLayerTitle)) {
            changedData.setServiceObjectLayerTitle(null);
        } else {
            changedData.setServiceObjectLayerTitle(serviceObjectLayerTitle);
        }
    }

    @Override
    public void setServiceObjectId(Long serviceObjectId) {
        // Same null-guarded comparison, applied to the service object id.
        if (originalData != null && originalData.getServiceObjectId() != null && originalData.getServiceObjectId().equals(serviceObjectId)) {
            changedData.setServiceObjectId(null);
        } else {
            changedData.setServiceObjectId(serviceObjectId);
        }
    }

    @Override
    public void setServiceObjectTitle(String serviceObjectTitle) {
        // Same null-guarded comparison, applied to the service object title.
        if (originalData != null && originalData.getServiceObjectTitle() != null && originalData.getServiceObjectTitle().equals(serviceObjectTitle)) {
            changedData.setServiceObjectTitle(null);
        } else {
            changedData.setServiceObjectTitle(serviceObjectTitle);
        }
    }


    @Override
    public void setDepartment(IdValueLogo department) {
        // Equality is decided by the snapshot value's equals, so whether the edit is cleared
        // depends on how IdValueLogo defines equality.
        if (originalData != null && originalData.getDepartment().equals(department)) {
            changedData.setDepartment(null);
        } else {
            changedData.setDepartment(department);
        }
    }

    @Override
    public void setIsTemplate(Boolean isTemplate) {
        // The template flag is stored as given, without comparing it to the snapshot.
        changedData.setIsTemplate(isTemplate);
    }

    @Override
    public void setType(IdValueLogo type) {
        // Same comparison as setDepartment: a type equal to the snapshot's clears the edit.
        if (originalData != null && originalData.getType().equals(type)) {
            changedData.setType(null);
        } else {
            changedData.setType(type);
        }
    }

    @Override
    public void setCategory(IdValueLogo category) {
        // Same comparison: a category equal to the snapshot's clears the edit.
        if (originalData != null && originalData.getCategory().equals(category)) {
            changedData.setCategory(null);
        } else {
            changedData.setCategory(category);
        }
    }

    @Override
    public void setConfirm(IdValueLogo confirm) {
        // Same comparison: a confirm value equal to the snapshot's clears the edit.
        if (originalData != null && originalData.getConfirm().equals(confirm)) {
            changedData.setConfirm(null);
        } else {
            changedData.setConfirm(confirm);
        }
    }

    @Override
    public void setParentTaskId(int parentId) {
        // Stored without comparison; getParentTaskId still returns the snapshot value whenever a
        // snapshot exists.
        changedData.setParentTaskId(parentId);
    }

    @Override
    public void setParentTaskNo(int parentTaskNo) {
        changedData.setParentTaskNo(parentTaskNo);
    }

    @Override
    public void setAssignStatus(IdValueLogoDate assignStatus) {
        // A status equal to the snapshot's, by IdValueLogoDate equality, clears the edit.
        if (originalData != null && originalData.getAssignStatus().equals(assignStatus)) {
            changedData.setAssignStatus(null);
        } else {
            changedData.setAssignStatus(assignStatus);
        }
    }

    @Override
    public void setAssignUser(IdValue assignUser) {
        // The null-guarded comparison means a null snapshot assignee leaves any new value, null
        // included, stored as the edit.
        if (originalData != null && originalData.getAssignUser() != null && originalData.getAssignUser().equals(assignUser)) {
            changedData.setAssignUser(null);
        } else {
            changedData.setAssignUser(assignUser);
        }
    }

    @Override
    public void setAssignDepartment(IdValue assignDepartment) {
        // Same null-guarded comparison as setAssignUser, applied to the assigned department.
        if (originalData != null && originalData.getAssignDepartment() != null && originalData.getAssignDepartment().equals(assignDepartment)) {
            changedData.setAssignDepartment(null);
        } else {
            changedData.setAssignDepartment(assignDepartment);
        }
    }

    @Override
    public void setPoint(TaskPoint point) {
        // The point and the main photo are stored without comparison, so setting the snapshot's
        // own value still leaves it recorded as an edit.
        changedData.setPoint(point);
    }

    @Override
    public void setNumMainPhoto(String photo) {
        changedData.setNumMainPhoto(photo);
    }


    /**
     * Получить id категории объявления или новости
     * @return id категории
     */
    public int getNewsTypeId() {
        // Returns the id of the edited type when one is set, otherwise the id of the snapshot's
        // type.
        return changedData.getType() != null ? changedData.getType().getId() : originalData.getType().getId();
    }

    @Override
    public String getNewsTypeName() {
        // The news type name comes only from the snapshot; for a local-only task it is null.
        return originalData != null ? originalData.getNewsTypeName(): null;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    private String parseHtml(String html) {
        // A null input gives an empty string; otherwise the markup is rendered with Html.fromHtml
        // and returned as plain text.
        if (html == null) return "";

        CharSequence fromHtml = html;
        fromHtml = Html.fromHtml(html);
        return fromHtml.toString();
    }

    public ITaskData getOriginal() {
        // Returns the snapshot itself, which is null for a local-only task.
        return originalData;
    }

    public ITaskData getChanged() {
        return changedData;
    }

    @Override
    public void saveToDb() {
        changedData.saveToDb();
    }

    public void saveToDb(int copyCount) {
        changedData.saveToDb(copyCount);
    }

    public long get_Id() {
        return changedData.get_Id();
    }

    @Override
    public void deleteChangedData() {
        // After the stored edits are removed, the edit layer is flagged invalid; this object's own
        // isValid still returns true.
        changedData.deleteChangedData();
        changedData.isValid = false;
    }

    public boolean isVisibleRating() {
        // The rating settings are read straight from the snapshot's task model, so they need a
        // snapshot to exist.
        return originalData.task.isVisibleRating();
    }
    public boolean isEmotionalRating() {
        return originalData.task.isEmotionalRating();
    }

    public int getRatingScale() {
        return originalData.task.getRatingScale();
    }

    public long getPresentedTaskId() {
        // Returns the server id when it is nonzero, otherwise the local row id. Example: taskId 0
        // with _Id 15 gives 15, and taskId 42 gives 42.
        return getTaskId() == 0 ? get_Id(): getTaskId();
    }
}
