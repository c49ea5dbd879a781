/*
 * Stores task media attachments in the media table, one row per file, linked to its task through
 * task_pk and read back as MediaItem. The state column holds a RowState index. The queries split a
 * task's rows into pending ones (NEED_SEND or NEED_DELETE) and settled ones (NORMAL), each group
 * with its own read and delete method built on a shared where-clause helper. The two existence
 * checks search across all tasks, one by file id and one by file name and state. Every condition
 * is built as SQL text with String.format rather than as bound arguments.
 */
package ru.gs.sscclient.db.tables;

import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.MediaColumns;
import ru.gs.sscclient.db.models.RowState;
import ru.gs.sscclient.mngrs.task.media.MediaItem;

public class TMedia extends Table implements MediaColumns {

    public TMedia(Database database) {
        super(database);

        // Every column registered in this map is also declared in tableColumns with the same type
        // name, so a new column has to be added in both places.
        alterTableSqlMap.put(95, getAlterQuery("sticker_id", "long"));
        alterTableSqlMap.put(96, getAlterQuery("sticker_title", "text"));
        alterTableSqlMap.put(97, getAlterQuery("file_server_name", "text"));
        alterTableSqlMap.put(123, getAlterQuery("file_source", "text"));
        alterTableSqlMap.put(124, getAlterQuery("origin_time", "long"));
        alterTableSqlMap.put(125, getAlterQuery("origin_time_provider", "text"));
        alterTableSqlMap.put(126, getAlterQuery("attachment_time", "long"));
        alterTableSqlMap.put(127, getAlterQuery("attachment_time_provider", "text"));
        alterTableSqlMap.put(128, getAlterQuery("origin_location_provider", "text"));
        alterTableSqlMap.put(129, getAlterQuery("origin_location_latitude", "real"));
        alterTableSqlMap.put(130, getAlterQuery("origin_location_longitude", "real"));
        alterTableSqlMap.put(131, getAlterQuery("origin_location_accuracy", "real"));
        alterTableSqlMap.put(132, getAlterQuery("attachment_location_provider", "text"));
        alterTableSqlMap.put(133, getAlterQuery("attachment_location_latitude", "real"));
        alterTableSqlMap.put(134, getAlterQuery("attachment_location_longitude", "real"));
        alterTableSqlMap.put(135, getAlterQuery("attachment_location_accuracy", "real"));
        alterTableSqlMap.put(136, getAlterQuery("origin_distance_to_task", "real"));
        alterTableSqlMap.put(137, getAlterQuery("attachment_distance_to_task", "real"));
        alterTableSqlMap.put(138, getAlterQuery("author_platform", "text"));
        alterTableSqlMap.put(139, getAlterQuery("author_platform_version", "text"));
        alterTableSqlMap.put(140, getAlterQuery("author_application", "text"));
        alterTableSqlMap.put(141, getAlterQuery("author_application_version", "text"));
        alterTableSqlMap.put(168, getAlterQuery("hash", "text"));
        alterTableSqlMap.put(187, getAlterQuery("bytes", "blob"));
        alterTableSqlMap.put(191, getAlterQuery("pattern_file_name", "text"));
        alterTableSqlMap.put(224, getAlterQuery("parent_photo_id", "integer"));
        alterTableSqlMap.put(250, getAlterQuery("sample_matching", "real"));
        alterTableSqlMap.put(274, getAlterQuery("beacon_description", "text"));
        alterTableSqlMap.put(282, getAlterQuery("guid", "text"));
    }

    @Override
    public String getTableName() {
        return "media";
    }

    @Override
    protected TableEntry newEntry() {
        return new MediaItem();
    }

    @Override
    protected Column[] tableColumns() {
        return new Column[]{
                new Column("task_pk", "integer"),
                new Column("type", "integer"),
                new Column("file_id", "integer"),
                new Column("file_num"),
                new Column("file_name"),
                new Column("file_desc"),
                new Column("path"),
                new Column("state", "integer"),
                new Column("sticker_id", "long"),
                new Column("sticker_title", "text"),
                new Column("file_server_name", "text"),
                new Column("file_source", "text"),
                new Column("origin_time", "long"),
                new Column("origin_time_provider", "text"),
                new Column("attachment_time", "long"),
                new Column("attachment_time_provider", "text"),
                new Column("origin_location_provider", "text"),
                new Column("origin_location_latitude", "real"),
                new Column("origin_location_longitude", "real"),
                new Column("origin_location_accuracy", "real"),
                new Column("attachment_location_provider", "text"),
                new Column("attachment_location_latitude", "real"),
                new Column("attachment_location_longitude", "real"),
                new Column("attachment_location_accuracy", "real"),
                new Column("origin_distance_to_task", "real"),
                new Column("attachment_distance_to_task", "real"),
                new Column("author_platform", "text"),
                new Column("author_platform_version", "text"),
                new Column("author_application", "text"),
                new Column("author_application_version", "text"),
                new Column("hash", "text"),
                new Column("pattern_file_name", "text"),
                new Column("parent_photo_id", "integer"),
                new Column("bytes", "blob"),
                new Column("sample_matching", "real"),
                new Column("beacon_description","text"),
                new Column("guid", "text"),
        };
    }

    /**
     * Returns every media row of the task, whatever its state.
     */
    public List<? extends MediaItem> getEntriesAll(long task_pk) {
        return (List<? extends MediaItem>) getEntries(getMediaItemWhereClause(task_pk));
    }

    protected String getMediaItemWhereClause(long task_pk) {
        return String.format("%s = %s ", "task_pk", task_pk);
    }

    /**
     * String.valueOf turns a null path into the text null, so a null path matches only rows whose
     * path is literally that word. Example: task 3 and path a'b.jpg give "task_pk = 3 and path =
     * 'a''b.jpg'".
     */
    protected String getMediaItemWhereClause(long task_pk, String file_path) {
        // single quotes are doubled so the path stays one SQL literal
        String escapedPath = String.valueOf(file_path).replace("'", "''");
        return String.format("%s = %s and %s = '%s'", "task_pk", task_pk, "path", escapedPath);
    }

    /**
     * Selects the task's rows that are still waiting to be sent or deleted. The parentheses keep
     * the OR inside the task_pk condition; without them, such rows of every task would match.
     */
    protected String getUpdateMediaWhereClause(long task_pk) {
        return String.format("%s = %s  and (%s = %s or %s = %s)",
                "task_pk", task_pk, "state", RowState.NEED_SEND.getIndex(), "state", RowState.NEED_DELETE.getIndex());
    }

    /**
     * Selects the task's NORMAL rows, the set used by getAllConstants and deleteConstantMedia.
     */
    protected String getConstantMediaWhereClause(long task_pk) {
        return String.format("%s = %s and %s = %s",
                "task_pk", task_pk, "state", RowState.NORMAL.getIndex());
    }

    public List<? extends MediaItem> getAllUpdates(long task_pk) {
        return (List<? extends MediaItem>) getEntries(getUpdateMediaWhereClause(task_pk));
    }

    public List<? extends MediaItem> getAllConstants(long task_pk) {
        return (List<? extends MediaItem>) getEntries(getConstantMediaWhereClause(task_pk));
    }

    /**
     * Removes only the pending rows, leaving the NORMAL rows of the same task in place.
     */
    public void deleteUpdateMedia(long task_pk) {
        delete(getUpdateMediaWhereClause(task_pk));
    }

    public void deleteConstantMedia(long task_pk) {
        delete(getConstantMediaWhereClause(task_pk));
    }

    /**
     * Deletes the task's rows whose stored path equals file_path exactly.
     */
    public void deleteEntry(long task_pk, String file_path) {
        delete(getMediaItemWhereClause(task_pk, file_path));
    }

    /**
     * A null file id returns false without querying. Otherwise any NORMAL row with that file_id
     * counts, whatever task it belongs to. All matching rows are loaded just to test whether the
     * list is empty.
     */
    public Boolean normalEntryExist(MediaItem mediaItem) {
        if (mediaItem.getFileId() == null) return false;

        String whereClause = String.format("%s = %s and %s = %s", "file_id", mediaItem.getFileId(), "state", RowState.NORMAL.getIndex());
        List<? extends TableEntry> mediaItems = getEntries(whereClause);

        return mediaItems.size() != 0;
    }

    /**
     * Matches the file name together with the item's own current state, across all tasks. A null
     * name becomes the text null through String.valueOf.
     */
    public Boolean entryExist(MediaItem mediaItem) {
        // double quotes are doubled so the file name stays one SQL literal
        String escapedName = String.valueOf(mediaItem.getFileName()).replace("\"", "\"\"");
        String whereClause = String.format("%s = \"%s\" and %s = %s",
                "file_name", escapedName, "state", mediaItem.getState().getIndex());

        List<? extends TableEntry> mediaItems = getEntries(whereClause);

        return mediaItems.size() != 0;
    }

    /**
     * Deletes every media row of the task in any state, unlike the two state-specific deletes
     * above.
     */
    public int deleteOld(long task_pk) {
        String clause = getMediaItemWhereClause(task_pk);
        return delete(clause);
    }
}
