/*
 * Link row tying a news type to a department for one account, stored in the news-types-departments
 * table through TableEntry. NewsTypeList creates these in its fallback save path.
 */
package ru.gs.sscclient.jext.multi;

import android.content.ContentValues;
import android.database.Cursor;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.NewsTypesDepartmentsColumns;

public class NewsTypeDepartment implements TableEntry, NewsTypesDepartmentsColumns {

	protected long accId;
	private int newsTypeId;
	private int depId;
	long _id;

	public NewsTypeDepartment() {
	}

	public NewsTypeDepartment(long accid) {
		accId = accid;		
	}

	public NewsTypeDepartment(long accid, int newstypeid, int depid) {
		accId = accid;
		newsTypeId = newstypeid;
		depId = depid;
	}

	public long get_Id() {
		return _id;
	}

	public void set_Id(long key) {
		_id = key;
	}

	/**
	 * Reads the columns that packToDb writes, plus the table-assigned _id.
	 */
	public void fillFromDb(Cursor c) {
		_id = c.getLong(c.getColumnIndex("_id"));
		accId = c.getLong(c.getColumnIndex("accid"));
		newsTypeId = c.getInt(c.getColumnIndex("news_type_id"));
		depId = c.getInt(c.getColumnIndex("dep_id"));
	}

	public void packToDb(ContentValues cv) {
		cv.put("accid", accId);
		cv.put("news_type_id", newsTypeId);
		cv.put("dep_id", depId);
	}

	public void saveToDb() {
		DB.NEWSTYPESDEPARTMENTS.save(this);
	}

	public int getNewsTypeId() {
		return newsTypeId;
	}

}
