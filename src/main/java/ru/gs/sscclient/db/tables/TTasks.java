/*
 * Keeps the tasks of each account in the local "Tasks" table and sorts every row by row_type,
 * which holds a RowMission ordinal. CREATE rows are local drafts addressed by their _id primary
 * key, while STORE and UPDATE rows carry a server task and are addressed by news_id. All reads go
 * through select(where, orderBy), which sorts newest news_date_long first when no order is given,
 * and getEntries turns each row into a ShortNewsExt. Where clauses are assembled as raw SQL
 * strings from getFieldClause and the createWhereClauseFor helpers. Most methods read the current
 * account from AppAccount.get(), so an account must be present before they are called.
 */
package ru.gs.sscclient.db.tables;

import android.content.ContentValues;
import android.database.Cursor;

import java.text.ParseException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.data.models.RowMission;
import ru.gs.sscclient.activities.task.data.models.TaskGeneralData;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.TaskColumns;
import ru.gs.sscclient.fragments.analytic.DateButtonChanger;
import ru.gs.sscclient.jext.mono.MonoNews;
import ru.gs.sscclient.jext.multi.Status;
import ru.gs.sscclient.jext.multi.lazy.ShortNewsExt;
import ru.gs.sscclient.mngrs.task.ConfirmType;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.tasks.TaskDataType;

import timber.log.Timber;

public class TTasks extends Table implements TaskColumns {
	/**
	 * Registers in alterTableSqlMap, under integer keys that the base Table works through, one
	 * query per entry that adds the named column with the given type; put replaces any earlier
	 * value under the same key, so each key holds one query.
	 */
	public TTasks(Database database) {
		super(database);

		alterTableSqlMap.put(81, getAlterQuery("system_data", "text"));
		alterTableSqlMap.put(85, getAlterQuery("deadline", "text"));
		alterTableSqlMap.put(195, getAlterQuery("is_restricted", "integer"));
		alterTableSqlMap.put(196, getAlterQuery("is_template", "integer"));
		alterTableSqlMap.put(200, getAlterQuery("work_type_name", "text"));
		alterTableSqlMap.put(225, getAlterQuery("layer_id", "long"));
		alterTableSqlMap.put(226, getAlterQuery("layer_object_id", "long"));
		alterTableSqlMap.put(234, getAlterQuery("layer_object_title", "text"));
		alterTableSqlMap.put(235, getAlterQuery("layer_title", "text"));
		alterTableSqlMap.put(238, getAlterQuery("contract_id", "long"));
		alterTableSqlMap.put(240, getAlterQuery("parent_news_id", "integer"));
		alterTableSqlMap.put(242, getAlterQuery("assigned_change_date", "integer"));
		alterTableSqlMap.put(244, getAlterQuery("deadline", "integer"));
		alterTableSqlMap.put(246, getAlterQuery("news_no", "integer"));
		alterTableSqlMap.put(251, getAlterQuery("parent_news_no", "integer"));
		alterTableSqlMap.put(253, getAlterQuery("sample_matching", "integer"));
		alterTableSqlMap.put(276, getAlterQuery("is_favorite", "integer"));

	}

	@Override
	public String getTableName() {
		return "Tasks";
	}

	/**
	 * newEntry always throws, so base Table code that needs a fresh entry cannot be used here;
	 * getEntries is overridden to build ShortNewsExt objects itself.
	 */
	@Override
	protected TableEntry newEntry() {
		throw new UnsupportedOperationException("таблица TTasks не создает новых  экземпляров");
	}

	@Override
	protected Column[] tableColumns() {
		// Column list for creating the table; columns given only a name use the Column default
		// type, and accid is the only one declared not null.
		return new Column[] { new Column("accid", "integer not null", true), new Column("news_id", "integer", false),
				new Column("title"), new Column("text"), new Column("system_data"), new Column("news_date_long", "integer"),
				new Column("news_update_date_long", "integer"), new Column("num_main_photo", "integer"),
				new Column("archive", "integer"), new Column("is_template", "integer"), new Column("is_restricted", "integer"),
				new Column("deadline"), new Column("user_id", "integer", true), new Column("user_fio"),
				new Column("organization_id", "integer", true), new Column("organization_title"), new Column("organization_logo"),
				new Column("news_type_id", "integer"), new Column("news_type_name"), new Column("work_type_name", "text"),
				new Column("news_type_icon"), new Column("category_id"), new Column("category_name"), new Column("confirmed", "integer"),
				new Column("confirmed_comment"), new Column("assigned_status_id"), new Column("status_name"),
				new Column("assigned_change_date"), new Column("assigned_organization_id"), new Column("assigned_organization_name"),
				new Column("assigned_user_id"), new Column("assigned_user_fio"), new Column("geometry"), new Column("lon"),
				new Column("lat"), new Column("zoom"), new Column("read_date", "integer"), new Column("update_date"),
				new Column("create_date"), new Column("row_type"), new Column("layer_id"), new Column("layer_object_id"),
				new Column("layer_object_title"), new Column("layer_title"), new Column("contract_id"), new Column("parent_news_id"),
				new Column("news_no"), new Column("parent_news_no"), new Column("sample_matching"), new Column("is_favorite", "integer") };
	}

	/**
	 * Drafts (CREATE) go to the base save; any other mission is upserted into the row that matches
	 * the current account, the task id and the same row_type, so one news_id can own separate
	 * STORE and UPDATE rows.
	 */
	public void save(TaskGeneralData task) {

		if (task.rowMission == RowMission.CREATE)// insert draft
			super.save(task);
		else {

			Cursor cursor = select(getWhereClause(AppAccount.get().get_Id(), task.getTaskId(), task.rowMission));
			// No matching row: insert, then copy the new primary key back into the task so later
			// updates and fills can find it.
			if (cursor.getCount() == 0)
				task.set_Id(insertTask(task));
			else {
				// A row exists: move onto it, copy its _id into the task, then update that row by
				// _id.
				cursor.moveToNext();
				task.set_Id(cursor.getLong(cursor.getColumnIndex("_id")));
				updateTask(task);
			}
			cursor.close();
		}
	}

	/**
	 * Loads one row into the task; drafts are found by _id and every other mission by account,
	 * task id and row_type, the same key that save uses.
	 */
	public void fill(TaskGeneralData task) {

		String where;
		if (task.rowMission == RowMission.CREATE) {
			// A draft whose _id is still 0 has never been saved, so there is nothing to load and
			// the task is left as it is.
			if (task.get_Id() == 0)
				return;
			where = getFieldClause("_id", task.get_Id());
		} else
			where = getWhereClause(AppAccount.get().get_Id(), task.getTaskId(), task.rowMission);

		Cursor cursor = select(where);

		// The lookup key must identify at most one row; a second match is treated as an error
		// rather than picking one.
		if (cursor.getCount() > 1)
			throw new IllegalArgumentException("Task Table select by where clause return >1 rows");

		// When no row matches, the task keeps its current values and only a log line is written.
		if (cursor.moveToFirst())
			task.fillFromDb(cursor);
		else
			Timber.tag("task db row not fouded").i("rowmission=" + task.rowMission + " where=" + where);

		cursor.close();
	}

	/**
	 * Fills a list item from its row, using the item's own news id and rowMission as the key; when
	 * nothing matches, the item is left unchanged.
	 */
	public void fill(ShortNewsExt item) {
		Cursor cursor = select(getWhereClause(AppAccount.get().get_Id(), item.getNewsId(), item.rowMission));

		if (cursor.getCount() > 1)
			throw new IllegalArgumentException("Task Table select by where clause return >1 rows");

		if (cursor.moveToFirst())
			item.fillFromDb(cursor);
	}

	/**
	 * Builds a full row for a new task and returns the new row id from insert.
	 */
	public long insertTask(TaskGeneralData task) {
		ContentValues vals = new ContentValues();

		// Both timestamps start at the insert time; read_date starts at the user's last login
		// date, so any news_update_date_long later than that login counts as unread in
		// getUnreadIds.
		vals.put("create_date", System.currentTimeMillis());
		vals.put("update_date", System.currentTimeMillis());
		AppAccount user = AppAccount.get();
		task.getCreateDate();
		user.getLastLoginDate();
		vals.put("read_date", user.getLastLoginDate());
		// packToDb runs after the defaults are put, so any of these keys that the task packs
		// itself replaces the default value.
		task.packToDb(vals);
		return insert(vals);
	}

	/**
	 * Writes the entry's packed fields to its row by _id; update_date is put after packing so it
	 * always ends up as the current time.
	 */
	@Override
	public long updateEntry(TableEntry entry) {
		ContentValues vals = new ContentValues();
		entry.packToDb(vals);
		vals.put("update_date", System.currentTimeMillis());
		return update(vals, "_id" + "=" + entry.get_Id());
	}

	/**
	 * Same as updateEntry but typed for a task; returns the number of rows updated, 0 when no row
	 * has the task's _id.
	 */
	public int updateTask(TaskGeneralData task) {
		ContentValues vals = new ContentValues();
		task.packToDb(vals);
		vals.put("update_date", System.currentTimeMillis());
		return update(vals, "_id" + "=" + task.get_Id());
	}

	/**
	 * Turns a list of status ids into an IN filter, for example [3, 5] gives " and
	 * assigned_status_id in (3,5)"; an empty list gives "", and a null list throws on isEmpty.
	 */
	public String createWhereClauseForStatuses(List<Integer> whereStatuses) {
		String statuses = "";

		if (!whereStatuses.isEmpty()) {
			StringBuilder builder = new StringBuilder();
			String s;
			StringBuilder tmp;
			for (Integer i : whereStatuses) {
				builder.append(i);
				builder.append(",");
			}
			// Drops the trailing comma left by the loop; the list is known to be non-empty here,
			// so the length is at least 2.
			s = builder.substring(0, builder.length() - 1);
			tmp = new StringBuilder(s);
			// The result starts with " and ", so it can only be appended to a clause that already
			// has a condition.
			s = " and " + String.format("%s in (%s)", "assigned_status_id", tmp);
			statuses += s;
		}
		return statuses;
	}

	/**
	 * Same shape as the status filter, on news_type_id: [7] gives " and news_type_id in (7)".
	 */
	public String createWhereClauseForNewsTypes(List<Integer> whereNewsTypes) {
		String referenceNewsTypes = "";
		if (!whereNewsTypes.isEmpty()) {
			StringBuilder builder = new StringBuilder();
			String s;
			StringBuilder tmp;
			for (Integer i : whereNewsTypes) {
				builder.append(i);
				builder.append(",");
			}
			s = builder.substring(0, builder.length() - 1);
			tmp = new StringBuilder(s);
			s = " and " + String.format("%s in (%s)", "news_type_id", tmp);
			referenceNewsTypes += s;
		}
		return referenceNewsTypes;
	}

	/**
	 * Same shape on category_id, built with string concatenation instead of a StringBuilder.
	 */
	public String createWhereClauseForCategories(List<Integer> whereCategories) {
		String referenceCategories = "";
		if (!whereCategories.isEmpty()) {
			String s = "";
			for (Integer i : whereCategories) {
				s += i + ",";
			}
			s = s.substring(0, s.length() - 1);
			s = " and " + String.format("%s in (%s)", "category_id", s);
			referenceCategories += s;
		}
		return referenceCategories;
	}

	/**
	 * Drafts visible to this account and user, as defined by getAccIdUserIdWhereClause, limited to
	 * CREATE rows; the cast holds because getEntries only builds ShortNewsExt.
	 */
	public List<ShortNewsExt> getAllMyDrafts(long accid) {
		return (List<ShortNewsExt>) getEntries(getAccIdUserIdWhereClause(accid) + " and " + getFieldClause("row_type", RowMission.CREATE.ordinal()));
	}

	/**
	 * Every row_type, including drafts, visible to this account and user.
	 */
	public List<ShortNewsExt> getAllMy(long accid) {
		return (List<ShortNewsExt>) getEntries(getAccIdUserIdWhereClause(accid));
	}

	/**
	 * выбирает сохраненные задачи аккаунта с учетом переданных фильтров
	 *
	 * @param changeDateBefore
	 *            - дата редактирования, до которой отбираются задачи
	 * @param changeDateAfter
	 *            - дата редактирования, после которой отбираются задачи
	 */
	public List<ShortNewsExt> getAll(long accid, List<Integer> statuses, int confirmed, List<Integer> categories, String orderBy, String order,
			boolean onlyRead, String changeDateBefore, String changeDateAfter, long deadlineBefore, long deadlineAfter, long createBefore,
			long createAfter, List<Integer> newsTypes, List<Integer> assignedToOrgs, List<Integer> createdByOrgs, List<Long> assignedToUsers,
			int parentNewsId) {

		// The filters are chained as " and ..." fragments behind the accid condition; each list
		// helper adds nothing for an empty list, but a null list throws.
		String statusesFilter = getFieldClause("accid", accid) + createWhereClauseForStatuses(statuses);
		statusesFilter +=createWhereClauseForCategories(categories);
		statusesFilter +=createWhereClauseForNewsTypes(newsTypes);
		statusesFilter += createWhereClauseForAssignedOrgs(assignedToOrgs);
		statusesFilter += createWhereClauseForOrgs(createdByOrgs);
		statusesFilter += createWhereClauseForAssignedUsers(assignedToUsers);

		// -1 means no confirmation filter; ConfirmType.ALL expands to PROCESS or REJECT or
		// COMPLETED, and any other value must match exactly.
		if (confirmed != -1) {
			if (confirmed == ConfirmType.ALL.getIndex())
					statusesFilter += " and (" + getFieldClause("confirmed", ConfirmType.PROCESS.getIndex()) + " or " + getFieldClause("confirmed", ConfirmType.REJECT.getIndex()) + " or " + getFieldClause("confirmed", ConfirmType.COMPLETED.getIndex()) + ")";
			else
				statusesFilter += " and " + getFieldClause("confirmed", confirmed);
		}

		// When onlyRead is false, rows are kept only if archive is not above the value
		// Types.convert(false) gives, so archived rows drop out; when it is true, no archive
		// filter is added.
		if (!onlyRead)
			statusesFilter += String.format(" and %s<=%s", "archive", Types.convert(false));

		// Only STORE rows are listed, so drafts and UPDATE rows never appear in this list.
		statusesFilter += " and " + getFieldClause("row_type", RowMission.STORE.ordinal());

		// Maps the user-facing sort keys onto real columns and appends the direction, for example
		// "news_date" with "desc" gives "news_date_long desc"; distance also falls back to
		// news_id. A null orderBy lets select use news_date_long desc.
		if (orderBy != null) {
			if (orderBy.equals("update_date"))// упрощение для пользователя
				orderBy = "news_update_date_long";
			if (orderBy.equals("news_date"))// упрощение для пользователя
				orderBy = "news_date_long";
			if (orderBy.equals("id") || orderBy.equals("distance"))
				orderBy = "news_id";
			orderBy += " " + order;
		}

		// Change-date bounds arrive as text in DateButtonChanger.dateFormat and are converted to
		// epoch millis; text that cannot be parsed is logged and that bound is skipped, not
		// treated as an error.
		if (changeDateBefore != null) {
			try {
				long timeLong = DateButtonChanger.dateFormat.parse(changeDateBefore).getTime();
				statusesFilter += " and " + String.format("%s < %s", "news_update_date_long", timeLong);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (changeDateAfter != null) {
			try {
				long timeLong = DateButtonChanger.dateFormat.parse(changeDateAfter).getTime();
				statusesFilter += " and " + String.format("%s > %s", "news_update_date_long", timeLong);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		// For deadline and creation date, 0 means no bound; every bound is strict, so a row
		// exactly on the given millisecond is excluded.
		if (deadlineBefore != 0)
			statusesFilter += " and " + String.format("%s < %s", "deadline", deadlineBefore);
		if (deadlineAfter != 0)
			statusesFilter += " and " + String.format("%s > %s", "deadline", deadlineAfter);

		if (createBefore != 0)
			statusesFilter += " and " + String.format("%s < %s", "news_date_long", createBefore);
		if (createAfter != 0)
			statusesFilter += " and " + String.format("%s > %s", "news_date_long", createAfter);

		// -1 means any parent; otherwise only subtasks of that parent_news_id are returned.
		if (parentNewsId != -1) {
			statusesFilter += " and " + getFieldClause("parent_news_id", parentNewsId);
		}

		return (List<ShortNewsExt>) getEntries(statusesFilter, orderBy);
	}

	/**
	 * IN filter on assigned_organization_id, same shape as createWhereClauseForStatuses.
	 */
	private String createWhereClauseForAssignedOrgs(List<Integer> assignedToOrgs) {
		String referenceCategories = "";
		if (!assignedToOrgs.isEmpty()) {
			StringBuilder builder = new StringBuilder();
			String s;
			StringBuilder tmp;
			for (Integer i : assignedToOrgs) {
				builder.append(i);
				builder.append(",");
			}
			s = builder.substring(0, builder.length() - 1);
			tmp = new StringBuilder(s);
			s = " and " + String.format("%s in (%s)", "assigned_organization_id", tmp);
			referenceCategories += s;
		}
		return referenceCategories;
	}

	/**
	 * IN filter on assigned_user_id; it takes Long ids, unlike the other helpers, which take
	 * Integer.
	 */
	private String createWhereClauseForAssignedUsers(List<Long> assignedToUsers) {
		String referenceCategories = "";
		if (!assignedToUsers.isEmpty()) {
			StringBuilder builder = new StringBuilder();
			String s;
			StringBuilder tmp;
			for (Long i : assignedToUsers) {
				builder.append(i);
				builder.append(",");
			}
			s = builder.substring(0, builder.length() - 1);
			tmp = new StringBuilder(s);
			s = " and " + String.format("%s in (%s)", "assigned_user_id", tmp);
			referenceCategories += s;
		}
		return referenceCategories;
	}

	/**
	 * IN filter on organization_id, the organization that created the task.
	 */
	private String createWhereClauseForOrgs(List<Integer> createdByOrgs) {
		String referenceCategories = "";

		if (!createdByOrgs.isEmpty()) {

			StringBuilder builder = new StringBuilder();
			String s;
			StringBuilder tmp;
			for (Integer i : createdByOrgs) {
				builder.append(i);
				builder.append(",");
			}
			s = builder.substring(0, builder.length() - 1);
			tmp = new StringBuilder(s);
			s = " and " + String.format("%s in (%s)", "organization_id", tmp);
			referenceCategories += s;
		}
		return referenceCategories;
	}

	/**
	 * Tasks assigned to the signed-in user, as decided by getAssignedTo.
	 */
	public List<ShortNewsExt> getAssignedToMe() {
		return getAssignedTo(AppAccount.get().getUserId());
	}

	/**
	 * Builds accid = current account, then an OR group over the work statuses of DB.STATUSES, then
	 * confirmed = 1 and assigned_user_id = userId. With work statuses 2 and 4 the group reads "(
	 * status 2 or status 4 )"; a null or empty status list leaves status unrestricted.
	 */
	public List<ShortNewsExt> getAssignedTo(long userId) {
		String where = getFieldClause("accid", AppAccount.get().get_Id());

		List<Status> statuses = (List<Status>) DB.STATUSES.getStatusesForWork(AppAccount.get().get_Id());
		if (statuses != null && statuses.size() != 0) {
			where += " and ( ";
			for (int i = 0; i < statuses.size(); i++) {
				if (i == 0)
					where += getFieldClause("assigned_status_id", statuses.get(i).getStatusId());
				else
					where += " or " + getFieldClause("assigned_status_id", statuses.get(i).getStatusId());
			}
			where += " ) ";
		}

		where += " and " + getFieldClause("confirmed", 1);
		where += " and " + getFieldClause("assigned_user_id", userId);
		return (List<ShortNewsExt>) getEntries(where);
	}

	/**
	 * Every matching row, in the default news_date_long desc order, becomes a new ShortNewsExt;
	 * the cursor is closed before returning.
	 */
	@Override
	public List<? extends TableEntry> getEntries(String where) {
		Cursor cursor = select(where);
		List<ShortNewsExt> entries = new ArrayList<ShortNewsExt>();
		while (cursor.moveToNext()) {
			ShortNewsExt newE = new ShortNewsExt();
			newE.fillFromDb(cursor);
			entries.add(newE);
		}
		cursor.close();
		return entries;
	}

	/**
	 * Same as getEntries(where) but with an explicit ORDER BY; null keeps the default order.
	 */
	public List<? extends TableEntry> getEntries(String where, String orderBy) {
		Cursor cursor = select(where, orderBy);
		List<ShortNewsExt> entries = new ArrayList<ShortNewsExt>();
		while (cursor.moveToNext()) {
			ShortNewsExt newE = new ShortNewsExt();
			newE.fillFromDb(cursor);
			entries.add(newE);
		}
		cursor.close();
		return entries;
	}

	/**
	 * Single-argument select sends every caller in this class through the default ordering below.
	 */
	@Override
	protected Cursor select(String where) {
		return select(where, null);
	}

	/**
	 * Opens the readable database into the shared db field on each call and returns an open
	 * cursor, which the caller must close.
	 */
	protected Cursor select(String where, String orderBy) {
		if (orderBy == null)
			orderBy = "news_date_long desc";
		db = database.getReadableDatabase();
		Cursor c = db.query(table_name, null, where, null, null, null, orderBy);
		Timber.tag("db select " + table_name).i("whereClause=" + where + " and decs order");
		return c;
	}

	/**
	 * Passes a null where clause, so no account or row_type condition limits the delete.
	 */
	public void deleteAll() {
		this.delete(null);
	}

	/**
	 * удаляем все записи , которые не редактировались после указанной даты
	 */
	public int clearFromTrash(long timeLong) {
		// Deletes any row whose update_date is older than the cutoff, whatever its account or
		// row_type, drafts included; update_date is refreshed by insertTask, updateEntry and
		// updateTask, so rows saved through those after the cutoff survive.
		Timber.tag("dumptodb").i("cleadFromTrash < " + new Date(timeLong).toLocaleString());
		return delete("update_date" + "<" + timeLong);
	}

	/**
	 * News ids of this account's rows that getFieldClauseGreater marks as having read_date past
	 * news_update_date_long, meaning opened after the last known change.
	 */
	public Set<Integer> getReadIds(long accId) {
		Set<Integer> result = new HashSet<Integer>();
		Cursor c = select(String.format("%s and %s", getFieldClause("accid", accId), getFieldClauseGreater("read_date", "news_update_date_long")));
		while (c.moveToNext()) {
			result.add(c.getInt(c.getColumnIndex("news_id")));
		}
		c.close();
		return result;
	}

	/**
	 * The reverse of getReadIds for the current account: rows whose news_update_date_long is past
	 * read_date.
	 */
	public Set<Integer> getUnreadIds() {
		Set<Integer> result = new HashSet<Integer>();
		String where = String.format("%s and %s", getFieldClause("accid", AppAccount.get().get_Id()), getFieldClauseGreater("news_update_date_long", "read_date"));
		Cursor c = select(where);
		while (c.moveToNext()) {
			result.add(c.getInt(c.getColumnIndex("news_id")));
		}
		return result;
	}

	/**
	 * Stamps the current time as read_date on every row with this news_id, in every account and
	 * row_type.
	 */
	public long makeRead(long newsId) {
		ContentValues vals = new ContentValues();
		vals.put("read_date", System.currentTimeMillis());
		String whereClause = "news_id" + " = " + newsId;
		return update(vals, whereClause);
	}

	/**
	 * Marks a row as queued for upload and clears any earlier failure; drafts are addressed by _id
	 * and other tasks by news_id, so taskId must be of the matching kind.
	 */
	public long makeUpload(long taskId, boolean isDraft, boolean isUploading) {
		ContentValues vals = new ContentValues();
		vals.put("is_uploading", Types.convert(isUploading));
		vals.put("is_uploading_failed", Types.convert(false));
		String whereClause;

		if (isDraft)
			whereClause = "_id" + " = " + taskId;
		else
			whereClause = "news_id" + " = " + taskId;

		return update(vals, whereClause);
	}

	/**
	 * Records the upload outcome and always clears is_uploading, so a row is never left both
	 * queued and failed by these two methods.
	 */
	public long makeUploadIsFailed(long taskId, boolean isDraft, boolean isFailed) {
		ContentValues vals = new ContentValues();
		vals.put("is_uploading_failed", Types.convert(isFailed));
		vals.put("is_uploading", Types.convert(false));
		String whereClause;

		if (isDraft)
			whereClause = "_id" + " = " + taskId;
		else
			whereClause = "news_id" + " = " + taskId;

		return update(vals, whereClause);
	}

	/**
	 * Moves every row with this news_id to the given mission by writing its ordinal into row_type.
	 */
	public long makeRowMission(RowMission mission, long newsId) {
		ContentValues vals = new ContentValues();
		vals.put("row_type", mission.ordinal());
		String whereClause = "news_id" + " = " + newsId;
		return update(vals, whereClause);
	}

	/**
	 * обновляем поле news_update_date_long у прочитанных задач
	 *
	 * @return Количество обновленных строк
	 */
	public int updateSavedTasksUpdateDateField(Map<Integer, Long> dates) {
		// No signed-in account means no read ids to check, so nothing is updated.
		if (AppAccount.get() == null)
			return 0;

		int count = 0;
		ContentValues vals = new ContentValues();
		// Only tasks already read get the new server date. For example, with read_date 1000 and a
		// new date of 2000, the task turns unread in getUnreadIds; ids missing from dates are left
		// alone.
		for (int taskId : getReadIds(AppAccount.get().get_Id())) {
			String whereClause = String.format("%s = %s", "news_id", taskId);
			if (whereClause.equals(""))
				continue;

			if (dates.containsKey(taskId)) {
				// The same ContentValues is reused, so it is cleared before each row to keep only
				// one key.
				vals.clear();
				vals.put("news_update_date_long", dates.get(taskId));
				count += update(vals, whereClause);
			}
		}
		return count;
	}

	/**
	 * News ids of this account's STORE rows, the tasks cached from the server.
	 */
	public Set<Integer> getCachedIds(long accId) {
		Set<Integer> result = new HashSet<Integer>();
		Cursor c = select(String.format("%s and %s", getFieldClause("accid", accId), getFieldClause("row_type", RowMission.STORE.ordinal())));
		while (c.moveToNext()) {
			result.add(c.getInt(c.getColumnIndex("news_id")));
		}
		c.close();
		return result;
	}

	/**
	 * Получаем ID задач, которые нужно обновить
	 * @param accId аккаунт
	 * @return задачи на обновление
	 */
	public Set<Integer> getUpdatesIds(long accId) {
		Set<Integer> result = new HashSet<Integer>();
		// UPDATE rows are server tasks with local edits; they are returned by news_id.
		Cursor c = select(String.format("%s and %s", getFieldClause("accid", accId), getFieldClause("row_type", RowMission.UPDATE.ordinal())));
		while (c.moveToNext()) {
			result.add(c.getInt(c.getColumnIndex("news_id")));
		}
		c.close();
		return result;
	}

	/**
	 * UPDATE rows currently flagged is_uploading, by news_id.
	 */
	public Set<Integer> getUploadsTaskIds(long accId) {
		Set<Integer> result = new HashSet<Integer>();
		Cursor c = select(String.format("%s and %s and %s", getFieldClause("accid", accId), getFieldClause("row_type", RowMission.UPDATE.ordinal()),
				getFieldClause("is_uploading", Types.convert(true))));
		while (c.moveToNext()) {
			result.add(c.getInt(c.getColumnIndex("news_id")));
		}
		c.close();
		return result;
	}

	/**
	 * Drafts flagged is_uploading; drafts have no server id yet, so they are returned by _id.
	 */
	public Set<Integer> getUploadsDraftIds(long accId) {
		Set<Integer> result = new HashSet<Integer>();
		Cursor c = select(String.format("%s and %s and %s", getFieldClause("accid", accId), getFieldClause("row_type", RowMission.CREATE.ordinal()),
				getFieldClause("is_uploading", Types.convert(true))));
		while (c.moveToNext()) {
			result.add(c.getInt(c.getColumnIndex("_id")));
		}
		c.close();
		return result;
	}

	/**
	 * UPDATE rows whose last upload failed, by news_id.
	 */
	public Set<Integer> getFailedUploadsTaskIds(long accId) {
		Set<Integer> result = new HashSet<Integer>();
		Cursor c = select(String.format("%s and %s and %s", getFieldClause("accid", accId), getFieldClause("row_type", RowMission.UPDATE.ordinal()),
				getFieldClause("is_uploading_failed", Types.convert(true))));
		while (c.moveToNext()) {
			result.add(c.getInt(c.getColumnIndex("news_id")));
		}
		c.close();
		return result;
	}

	/**
	 * Drafts whose last upload failed, by _id.
	 */
	public Set<Integer> getFailedUploadsDraftIds(long accId) {
		Set<Integer> result = new HashSet<Integer>();
		Cursor c = select(String.format("%s and %s and %s", getFieldClause("accid", accId), getFieldClause("row_type", RowMission.CREATE.ordinal()),
				getFieldClause("is_uploading_failed", Types.convert(true))));
		while (c.moveToNext()) {
			result.add(c.getInt(c.getColumnIndex("_id")));
		}
		c.close();
		return result;
	}

	/**
	 * Draft _ids of this account; the rows are selected through selectOrderDesc, but a HashSet
	 * keeps no order, so callers get them unordered.
	 */
	public Set<Integer> getDraftsIds(long accId) {
		Set<Integer> result = new HashSet<Integer>();
		Cursor c = selectOrderDesc(String.format("%s and %s", getFieldClause("accid", accId), getFieldClause("row_type", RowMission.CREATE.ordinal())));
		while (c.moveToNext()) {
			result.add(c.getInt(c.getColumnIndex("_id")));
		}
		return result;
	}

	/**
	 * обновляем поле row_type
	 */
	public void setUpdated(ShortNewsExt task, boolean isUpdate) {

		// isUpdate false makes the call do nothing.
		if (!isUpdate)
			return;

		ContentValues vals = new ContentValues();
		vals.put("row_type", RowMission.UPDATE.ordinal());
		// Looks up the task's UPDATE row for the current account; more than one match throws, and
		// no match means nothing is written.
		Cursor cursor = select(getWhereClause(AppAccount.get().get_Id(), task.getNewsId(), RowMission.UPDATE));

		if (cursor.getCount() > 1)
			throw new IllegalArgumentException("Task Table select by where clause return >1 rows");

		if (cursor.moveToFirst()) {
			ShortNewsExt item = new ShortNewsExt();
			item.fillFromDb(cursor);
			// The row is rewritten through its _id, which is read back by filling a temporary
			// ShortNewsExt.
			update(vals, "_id" + "=" + item.get_Id());
		}
	}

	/**
	 * Account plus news id, any row_type: for example accid 5 and id 42 give "accid = 5 and
	 * news_id = 42".
	 */
	public String getWhereClause(long accid, int id) {
		return String.format("%s = %s and %s = %s", "accid", accid, "news_id", id);
	}

	/**
	 * The unique key used by save and fill: account, news id and the mission's ordinal in
	 * row_type.
	 */
	public String getWhereClause(long accid, int id, RowMission rowtype) {
		return String.format("%s = %s and %s = %s and %s = %s", "accid", accid, "news_id", id, "row_type", rowtype.ordinal());
	}

	/**
	 * Primary-key filter, used for drafts and by deleteTask(long).
	 */
	public String getWhereClause(long pkid) {
		return String.format("%s = %s", "_id", pkid);
	}

	/**
	 * News-id filter with no account condition, so it matches rows of every account and row_type.
	 */
	public String getWhereClauseByNewsId(long newsId) {
		return String.format("%s = %s", "news_id", newsId);
	}

	public String getAccIdUserIdWhereClause(long accid) {
		// выбирает все записи , которые привязаны к учетной записи и конкретному
		// пользователю. Либо сообщения, которые не имеют однозначно привязки к
		// пользователю (т.е. в торебки использовалось ghost значение)
		AppAccount acc = DB.ACCOUNTS.getGhostAcc();
		// A missing ghost account falls back to accid 0; user_id 0 is also accepted. For account
		// 7, ghost account 3 and user 12 this gives (accid 7 OR accid 3) and (user_id 12 OR
		// user_id 0).
		return String.format("(%s OR %s)", getFieldClause("accid", accid), getFieldClause("accid", (acc == null) ? 0L : acc.get_Id())) + " and "
				+ String.format("(%s OR %s)", getFieldClause("user_id", AppAccount.get().getUserId()), getFieldClause("user_id", 0));
	}

	/**
	 * Reports whether this account's task row also meets one extra condition, built verbatim from
	 * field, operator and key, for example field "deadline", operator ">" and key "1000" give
	 * "(deadline > 1000)".
	 */
	public Boolean isShortNewsExists(long accountId, int taskId, String field, String key, String operator) {

		Boolean result=true;
		MonoNews tmp=null;
		try {
			Cursor c = select(String.format("%s and %s and (%s %s %s)", getFieldClause("accid", accountId), getFieldClause("news_id", taskId), field, operator, key));

			// The existence check is whether a row could be loaded into a MonoNews; an exception
			// anywhere is logged and the result is false.
			if (c.moveToNext()) {
				tmp = new MonoNews(accountId);
				tmp.fillFromDb(c);

			}

			c.close();
		}catch(Exception e){
			Timber.tag("TShortTasks").e(e.getMessage());
		}

		if (tmp==null)
			result=false;

		return result;
	}

	/**
	 * Removes all of this account's rows except drafts, so unsent local work is kept.
	 */
	public int deleteOld(long accountId) {
		return delete(String.format("(%s) and (%s != %s)", getFieldClause("accid", accountId), "row_type", RowMission.CREATE.ordinal()));
	}

	public int deleteObsolete(long accountId) {
		// The cutoff is seven days before now, counted in UTC and compared as epoch millis against
		// read_date; drafts are never removed here.
		ZonedDateTime weekAgo= java.time.ZonedDateTime.now(ZoneOffset.UTC).minusDays(7);
		long timeEpochMilli = weekAgo.toInstant().toEpochMilli();
		return delete(String.format("(%s) and (%s != %s) and (%s < %s)", getFieldClause("accid", accountId), "row_type", RowMission.CREATE.ordinal(), "read_date", timeEpochMilli));
	}

	/**
	 * Deletes by primary key, so this is the overload to use for drafts.
	 */
	public int deleteTask(long taskPK) {
		return delete(getWhereClause(taskPK));
	}

	/**
	 * Deletes by the task's server id, across every account and row_type.
	 */
	public int deleteTask(EditableTask task){
		return delete(String.format("%s = %s", "news_id", task.getTaskId()));
	}

	/**
	 * Same as the EditableTask overload, with the news id passed directly.
	 */
	public int deleteTask(int newsId) {
		return delete(String.format("%s = %s", "news_id", newsId));
	}

	/**
	 * Removes the drafts of every account, not just the current one.
	 */
	public int deleteDrafts() {
		return delete(String.format("%s = %s ", "row_type", RowMission.CREATE.ordinal()));
	}

	/**
	 * Reads the server id of the row with this primary key; if no row exists, get(0) throws
	 * IndexOutOfBoundsException.
	 */
	public int getTaskIdByTaskPK(long taskPK) {
		List<ShortNewsExt> entries = (List<ShortNewsExt>) getEntries(getWhereClause(taskPK));
		return entries.get(0).getNewsId();
	}

	/**
	 * Counts rows with this news_id across accounts and row types, so the result can exceed 1.
	 */
	public int getTaskExistingByNewsId(long newsId) {
		return getEntries(getWhereClauseByNewsId(newsId)).size();
	}

	/*
	 * Методы возвращают данные задач по нужным категориям (обновления,
	 * черновики, кешированные) и применяют доп фильтры (поставил мне, назначил
	 * мне)
	 */
	public List<EditableTask> getUpdates(TaskDataType filter) {

		// Without a signed-in account an empty list is returned instead of throwing.
		AppAccount mainAccount = AppAccount.get();
		if (mainAccount == null)
			return new ArrayList<EditableTask>();

		Set<Integer> edituploads = getUpdatesIds(mainAccount.get_Id());
		return getInitializedData(edituploads, false, filter);
	}

	public List<EditableTask> getFilledDrafts() {

		// Drafts always use the MY_TASKS filter, so only drafts whose author is the current user
		// are returned.
		Set<Integer> draftIds = getDraftsIds(AppAccount.get().get_Id());
		return getInitializedData(draftIds, true, TaskDataType.MY_TASKS);
	}

	public List<EditableTask> getCachedTasks(TaskDataType filter) {

		Set<Integer> cached = getCachedIds(AppAccount.get().get_Id());
		return getInitializedData(cached, false, filter);
	}

	/**
	 * Builds each task from its id: drafts through EditableTask(id, 0) and others through
	 * EditableTask(0L, id), then loads general, comment and media data.
	 */
	private List<EditableTask> getInitializedData(Set<Integer> data, boolean draft, TaskDataType filter) {

		List<EditableTask> tasks = new ArrayList<EditableTask>();
		try {
			EditableTask task;
			for (Integer id : data) {
				if (draft)
					task = new EditableTask(id.intValue(), 0);
				else
					task = new EditableTask(0L, id);
				task.loadGeneralData(false);
				task.loadCommentsData(false);
				task.loadMediaInfoData(false);

				// && binds tighter than ||: MY_TASKS drops tasks whose author is not the current
				// user, ASSIGNED_TO_ME drops tasks assigned to someone else, and any other filter
				// keeps every task.
				if (filter == TaskDataType.MY_TASKS
						&& task.getUser().getId() != AppAccount.get().getUserId() || filter == TaskDataType.ASSIGNED_TO_ME
								&& task.getAssignUser().getId() != AppAccount.get().getUserId())
					continue;

				tasks.add(task);
			}
			return tasks;
		} catch (Exception e) {
			return new ArrayList<EditableTask>();
		}

	}

	/**
	 * Same loading as the filtered version, without an author or assignee check; used when
	 * gathering tasks for upload.
	 */
	private List<EditableTask> getInitializedData(Set<Integer> data, boolean draft) {

		List<EditableTask> tasks = new ArrayList<EditableTask>();
		try {
			EditableTask task;
			for (Integer id : data) {
				if (draft)
					task = new EditableTask(id.intValue(), 0);
				else
					task = new EditableTask(0L, id);
				task.loadGeneralData(false);
				task.loadCommentsData(false);
				task.loadMediaInfoData(false);
				tasks.add(task);
			}
			return tasks;
		} catch (Exception e) {
			return new ArrayList<EditableTask>();
		}

	}

	/**
	 * update_date of this account's STORE row for the task, or 0 when there is none.
	 */
	public long getTaskRowUpdateDate(int taskId) {
		Cursor c = select(String.format("%s and %s and %s", getFieldClause("accid", AppAccount.get().get_Id()), getFieldClause("news_id", taskId),
				getFieldClause("row_type", RowMission.STORE.ordinal())));
		if (c.moveToNext())
			return c.getLong(c.getColumnIndex("update_date"));
		return 0;

	}

	public List<EditableTask> getAllForUploading() {
		Set<Integer> updatdable = getUploadsTaskIds(AppAccount.get().get_Id());
		Set<Integer> drafts = getUploadsDraftIds(AppAccount.get().get_Id());
		List<EditableTask> updatableTasks = getInitializedData(updatdable, false);
		List<EditableTask> draftTasks = getInitializedData(drafts, true);
		// Edited server tasks come first in the result, then drafts.
		return Stream.concat(updatableTasks.stream(), draftTasks.stream()).collect(Collectors.toList());
	}

	public boolean hasFailedUploadingTasks() {

		// True when at least one edited task or draft of the current account is marked as a failed
		// upload.
		Set<Integer> taskFails = getFailedUploadsTaskIds(AppAccount.get().get_Id());
		Set<Integer> draftFails= getFailedUploadsDraftIds(AppAccount.get().get_Id());

		return taskFails.size() > 0 || draftFails.size() > 0;
	}

	public boolean isTaskWaitUploading(EditableTask editableTask) {
		Cursor c;
		// A task id of 0 means the task is still a draft, so it is found by _id; otherwise by
		// news_id, where only the first row in news_date_long desc order is read if several row
		// types share it.
		if (editableTask.getTaskId() == 0)
			c = select(String.format("%s and %s", getFieldClause("accid", AppAccount.get().get_Id()), getFieldClause("_id", editableTask.get_Id())));
		else
			c = select(String.format("%s and %s", getFieldClause("accid", AppAccount.get().get_Id()), getFieldClause("news_id", editableTask.getTaskId())));

		boolean waitUploading = false;

		// No matching row counts as not waiting.
		if (c.moveToNext())
			waitUploading = Types.convert(c.getInt(c.getColumnIndex("is_uploading")));

		c.close();

		return waitUploading;
	}

	public boolean isTaskGetFailureOnUploading(EditableTask editableTask) {

		Cursor c;
		// Same lookup as isTaskWaitUploading, reading is_uploading_failed instead; no row gives
		// false.
		if (editableTask.getTaskId() == 0)
			c = select(String.format("%s and %s", getFieldClause("accid", AppAccount.get().get_Id()), getFieldClause("_id", editableTask.get_Id())));
		else
			c = select(String.format("%s and %s", getFieldClause("accid", AppAccount.get().get_Id()), getFieldClause("news_id", editableTask.getTaskId())));

		boolean isBugUploading = false;

		if (c.moveToNext())
			isBugUploading = Types.convert(c.getInt(c.getColumnIndex("is_uploading_failed")));

		c.close();

		return isBugUploading;

	}

	/**
	 * Favorites of any row_type for this account, in the default news_date_long desc order.
	 */
	public List<ShortNewsExt> getAllFavorites(long accountId) {
		String where = getFieldClause("accid", accountId) + " and " + getFieldClause("is_favorite", 1);
		return (List<ShortNewsExt>) getEntries(where);
	}

	/**
	 * This table has no names to look up, so every id gives null.
	 */
	@Override
	public String getNameById(int id) {
		return null;
	}
}
