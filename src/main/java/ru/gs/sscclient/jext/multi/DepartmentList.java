/*
 * Caches an account's departments from the server and mirrors them into a local SQLite table. The
 * JSON parent calls createNewItem for each element, so every parsed Department carries this list's
 * accId. saveAllToDb replaces that account's rows in one transaction and falls back to row-by-row
 * saves if it fails. fillFromDb and findByName read the rows back, hiding public departments
 * unless the current account may appoint client organizations. The methods that fill items only
 * append to it, so calling fillFromDb or getItemById twice gives duplicates.
 */
package ru.gs.sscclient.jext.multi;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.dbmodule.engine.SqlStatementPrepareHelper;
import ru.gs.dbmodule.engine.Types;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.JDepartmentList;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

public class DepartmentList extends JDepartmentList implements SavableToDbModelList {

	/**
	 * Account key used by every delete, insert and query here; it is set only in the constructor.
	 */
	protected long accId;

	public DepartmentList(long accid) {
		accId = accid;
	}
	
	/**
	 * The unchecked cast holds while items contains only Departments, which createNewItem produces
	 * for parsed elements.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<? extends Department> getItems() {
		return (List<? extends Department>) super.getItems();
	}
	
	@Override
	public void saveAllToDb() {
		SQLiteDatabase db = DB.DEPARTMENTS.getWritableDb();

		try {
			Timber.tag("db").d("started department list saving");
			db.beginTransaction();
			// Deletes this account's rows before re-inserting, so departments the server no longer
			// sends do not stay in the table.
			SQLiteStatement st = db.compileStatement(SqlStatementPrepareHelper.getDeleteQueryForStatement(DB.DEPARTMENTS.getTableName(), accId));
			st.clearBindings();
			st.executeUpdateDelete();
			
			// One compiled insert is reused for each department; bind positions 1 to 14 must
			// follow the column order of DB.DEPARTMENTS.tableColumns().
			SQLiteStatement st2 = db.compileStatement(SqlStatementPrepareHelper.getQueryForStatement(DB.DEPARTMENTS.getTableName(), DB.DEPARTMENTS.tableColumns()));
			for (Department d : getItems()) {
				// Clears the previous department's values, so no slot carries over into the next
				// row.
				st2.clearBindings();
				// Binds the item's own accId, which equals this list's accId for items built by
				// createNewItem.
				SqlStatementPrepareHelper.bindStringOrNull(st2, 1, d.accId);			
				SqlStatementPrepareHelper.bindStringOrNull(st2, 2, d.getDepId());
				SqlStatementPrepareHelper.bindStringOrNull(st2, 3, d.getName());
				SqlStatementPrepareHelper.bindStringOrNull(st2, 4, d.getLogoName());
				SqlStatementPrepareHelper.bindStringOrNull(st2, 5, d.getRightId());
				SqlStatementPrepareHelper.bindStringOrNull(st2, 6, d.getPeopleDep());
				SqlStatementPrepareHelper.bindStringOrNull(st2, 7, d.getArmView());
				SqlStatementPrepareHelper.bindStringOrNull(st2, 8, d.getUsersCount());				
				SqlStatementPrepareHelper.bindStringOrNull(st2, 9, Types.convert(d.isPublic()));
				// getInfo() must be non-null here; a null throws, and the catch block then takes
				// over the save.
				SqlStatementPrepareHelper.bindStringOrNull(st2, 10, d.getInfo().getPhone());				
				SqlStatementPrepareHelper.bindStringOrNull(st2, 11, d.getInfo().getEmail());
				SqlStatementPrepareHelper.bindStringOrNull(st2, 12, d.getInfo().getAddress());
				SqlStatementPrepareHelper.bindStringOrNull(st2, 13, d.getInfo().getMaxUsersCount());
				SqlStatementPrepareHelper.bindStringOrNull(st2, 14, d.getDefaultAssignedOrganizationId());				
				st2.executeInsert();
			}
			// Without setTransactionSuccessful, endTransaction rolls back the delete and every
			// insert.
			db.setTransactionSuccessful();
			db.endTransaction();

			FileLog.i("DepartmentList: update in db successed");
		} catch (Exception e) {
			// endTransaction runs without the success mark and rolls back the partial work, then
			// each department is written on its own through saveToDb, outside a transaction.
			FileLog.e("DepartmentList: update in db failed", e);
			db.endTransaction();
			DB.DEPARTMENTS.deleteOld(accId);
			for (Department n : getItems())
				n.saveToDb();
		}
	}

	@Override
	public void fillFromDb() {
		// Accounts allowed to appoint client organizations get every department; others get only
		// the non-public ones.
		if (AppAccount.get().isPossibilityAppointmentClientOrganizations()) {
			items.addAll(DB.DEPARTMENTS.getEntriesAll(accId));
		} else {
			items.addAll(DB.DEPARTMENTS.getWithoutPublicEntries(accId));
		}
	}

	@Override
	protected ParsableJson createNewItem() {
		return new Department(accId);
	}
	/**
	 * Returns nothing; it appends the row found by accId and _id to items.
	 */
	public  void getItemById(int _id) {		
		items.add(DB.DEPARTMENTS.getDepartmentById(accId, _id));		
	}	
	/**
	 * Scans only the loaded items and returns the first name whose depId matches; with no match or
	 * an empty list it returns the localized "no organization" string.
	 */
	public String findDepartmentNameById(int depid) {
		for (ParsableJson j : items) {
			Department d = (Department) j;
			if (d.getDepId() == depid)
				return d.getName();
		}
		return MyApp.context.getString(R.string.no_organization);
	}

	/**
	 * Queries the table directly and ignores the loaded items.
	 */
	public Department findDepartmentById(int depid) {
		return DB.DEPARTMENTS.getDepartmentById(accId, depid);
	}
	/**
	 * Name matches come from the database; for accounts that may not appoint client organizations,
	 * public entries are dropped.
	 */
	public List<Department> findByName(String pattern) {
		List<Department> entriesLikeName = DB.DEPARTMENTS.getDepartmenLikeName(accId, pattern);
		if (AppAccount.get().isPossibilityAppointmentClientOrganizations()) {
			return entriesLikeName;
		} else {
			// The TreeSet sorts by Department's compareTo and drops entries that compare equal, so
			// the result can be shorter than the non-public matches.
			TreeSet<Department> ts = new TreeSet<>();
			for (Department d:entriesLikeName) {
				if (!d.isPublic()) {
					ts.add(d);
				}
			}
			return new ArrayList<>(ts);
		}
	}

	public List<Department> getByRange(int from, int to) {
		return DB.DEPARTMENTS.getDepartmentRange(accId, from, to);
	}
}
