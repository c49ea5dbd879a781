/*
 * Holds an account's news types and persists them to two tables: the types themselves and their
 * department links. saveAllToDb clears both tables for the account and inserts every type with its
 * links in one transaction. If that fails, it rolls back and saves row by row. fillFromDb loads
 * the types ordered by date, and getNewsTypesByDepartment loads those linked to one department;
 * both append to items.
 */
package ru.gs.sscclient.jext.multi;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.dbmodule.engine.SqlStatementPrepareHelper;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JNewsTypeList;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

public class NewsTypeList extends JNewsTypeList implements SavableToDbModelList {
	long accId;

	public NewsTypeList(long accid) {
		accId = accid;
	}

	@SuppressWarnings("unchecked")
	public NewsTypeList(long accId, List<? extends ParsableJson> items) {
		this.items = (List<ParsableJson>) items;
		this.accId = accId;
	}

	@Override
	protected ParsableJson createNewItem() {
		return new NewsType(accId);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<? extends NewsType> getItems() {
		return (List<? extends NewsType>) super.getItems();
	}

	@Override
	public void saveAllToDb() {
		SQLiteDatabase db = DB.NEWSTYPES.getWritableDb();

		try {
			Timber.tag("db").d("started newstypes list saving");
			db.beginTransaction();
			SQLiteStatement st = db.compileStatement(SqlStatementPrepareHelper.getDeleteQueryForStatement(DB.NEWSTYPES.getTableName(), accId));
			st.clearBindings();
			st.executeUpdateDelete();

			// Link rows are cleared as well, so removed types leave no orphan department links.
			SQLiteStatement st2 = db.compileStatement(SqlStatementPrepareHelper.getDeleteQueryForStatement(DB.NEWSTYPESDEPARTMENTS.getTableName(), accId));
			st2.clearBindings();
			st2.executeUpdateDelete();

			// The two inserts are compiled once and reused; bind positions must follow each
			// table's tableColumns() order, which differs from packToDb's order (dateForSort is
			// slot 11 here).
			SQLiteStatement st3 = db.compileStatement(SqlStatementPrepareHelper.getQueryForStatement(DB.NEWSTYPES.getTableName(), DB.NEWSTYPES.tableColumns()));
			SQLiteStatement st4 = db.compileStatement(SqlStatementPrepareHelper.getQueryForStatement(DB.NEWSTYPESDEPARTMENTS.getTableName(),
					DB.NEWSTYPESDEPARTMENTS.tableColumns()));
			for (NewsType n : getItems()) {
				st3.clearBindings();
				SqlStatementPrepareHelper.bindStringOrNull(st3, 1, n.getAccId());
				SqlStatementPrepareHelper.bindStringOrNull(st3, 2, n.getNewsTypeId());
				SqlStatementPrepareHelper.bindStringOrNull(st3, 3, n.getName());
				SqlStatementPrepareHelper.bindStringOrNull(st3, 4, n.getIconName());
				SqlStatementPrepareHelper.bindStringOrNull(st3, 5, n.getIcon3dName());
				SqlStatementPrepareHelper.bindStringOrNull(st3, 6, n.getMapIconName());
				SqlStatementPrepareHelper.bindStringOrNull(st3, 7, n.getMapIconHighlight());
				SqlStatementPrepareHelper.bindStringOrNull(st3, 8, n.getDefaultType());
				SqlStatementPrepareHelper.bindStringOrNull(st3, 9, n.getPeriodOfReview());
				SqlStatementPrepareHelper.bindStringOrNull(st3, 10, n.getPeriodOfReviewInSec());
				SqlStatementPrepareHelper.bindStringOrNull(st3, 11, n.getDateForSort());
				SqlStatementPrepareHelper.bindStringOrNull(st3, 12, n.getGroupId());
				SqlStatementPrepareHelper.bindStringOrNull(st3, 13, n.getClusterId());
				st3.executeInsert();

				// One link row per department id, so a repeated id in getDepartments gives a
				// repeated row.
				for (Integer depid : n.getDepartments()) {
					st4.clearBindings();
					SqlStatementPrepareHelper.bindStringOrNull(st4, 1, n.getAccId());
					SqlStatementPrepareHelper.bindStringOrNull(st4, 2, n.getNewsTypeId());
					SqlStatementPrepareHelper.bindStringOrNull(st4, 3, depid);
					st4.executeInsert();
				}
			}

			// Marking success before endTransaction commits both deletes and all inserts together.
			db.setTransactionSuccessful();
			db.endTransaction();

			FileLog.i("NewsTypeList: update in db successed");
		} catch (Exception e) {
			// After rollback, each type and each link is written by its own saveToDb call, outside
			// a transaction.
			FileLog.e("NewsTypeList: update in db failed", e);
			db.endTransaction();
			DB.NEWSTYPES.deleteOld(accId);
			DB.NEWSTYPESDEPARTMENTS.deleteOld(accId);
			for (NewsType n : getItems()) {
				n.saveToDb();
				for (Integer d : n.getDepartments()) {
					NewsTypeDepartment ntn = new NewsTypeDepartment(accId, n.getNewsTypeId(), d);
					ntn.saveToDb();
				}
			}
		}
	}

	@Override
	public void fillFromDb() {
		items.addAll(DB.NEWSTYPES.getEntriesOrderedByDate(accId));
	}

	/**
	 * Appends the types linked to depId for this account without clearing items first.
	 */
	public void getNewsTypesByDepartment(long depId) {
		items.addAll(DB.NEWSTYPES.getNewsTypesByDepartment(accId, depId));
	}
}
