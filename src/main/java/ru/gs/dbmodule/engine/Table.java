/*
 * Base for per-table SQLite access. Subclasses supply the table name, the columns and a factory
 * for empty entries. From these, the class builds CREATE TABLE and index statements, runs queries,
 * inserts, updates and deletes, and formats WHERE-clause strings. Reads turn each cursor row into
 * a fresh entry through newEntry and fillFromDb, and save picks insert or update by whether the
 * entry's _id is 0. Each data call fetches a readable or writable handle from the Database and
 * keeps it in the public db field.
 */
package ru.gs.dbmodule.engine;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;

public abstract class Table implements BaseColumns {
	protected Database database;
	protected String table_name;
	public long acc_id;
	public SQLiteDatabase db;
	/**
	 * Maps a target schema version to one ALTER statement that subclasses register. While it is
	 * empty, onUpgrade does nothing at all, not even log.
	 */
	protected Map<Integer,String> alterTableSqlMap=new HashMap<Integer,String>();

	public abstract String getTableName();
	protected abstract TableEntry newEntry();
	protected abstract Column[] tableColumns();

	/**
	 * getTableName runs inside this constructor, before subclass field initialisers, so an
	 * override must not depend on subclass instance fields.
	 */
	public Table(final Database database){
		this.database = database;
		this.table_name = getTableName();
	}
	/**
	 * acc_id is the filter used by the paged select(String[], int, int).
	 */
	public Table(final Database database, long acc_id){
		this.database = database;
		this.acc_id = acc_id;
		this.table_name = getTableName();
	}

	public SQLiteDatabase getWritableDb(){
		return database.getWritableDatabase();
	}

	public List<? extends TableEntry> getEntriesAll(){
		return getEntries(null);
	}
	/**
	 * A null selection reads every row. Any exception while iterating is logged and yields an
	 * empty list, discarding rows already read; the cursor is closed in every case.
	 */
	public List<? extends TableEntry> getEntries(final String selection){
		Cursor cursor = select(selection);
		try {
			List<TableEntry> entries = new ArrayList<>();
			while (cursor.moveToNext()) {
				entries.add(getEntry(cursor));
			}
			return entries;
		} catch(Exception e){
			if(e.getMessage()!=null) Log.e("CURSOR NOT CLOSED",e.getMessage());
			else Log.e("CURSOR NOT CLOSED", "without message", e);
			return new ArrayList<>();
		} finally {
			cursor.close();
		}
	}

	/**
	 * Rows come back highest _id first. Unlike getEntries, exceptions while reading propagate to
	 * the caller.
	 */
	public List<? extends TableEntry> getEntriesOrderDesc(final String selection){
		Cursor cursor = selectOrderDesc(selection);
		final List<TableEntry> entries = new ArrayList<>();
		while(cursor.moveToNext()){
			entries.add(getEntry(cursor));
		}
		cursor.close();
		return entries;
	}

	protected TableEntry getEntry(final Cursor cursor) {
		TableEntry entry=newEntry();
		entry.fillFromDb(cursor);
		return entry;
	}

	/**
	 * An _id of 0 marks an unsaved entry, and the new row id is written back so a later save
	 * updates that row. If the insert fails, SQLiteDatabase.insert returns -1 and that becomes the
	 * id.
	 */
	public void save(final TableEntry e){
		if(e.get_Id()==0) e.set_Id(insertEntry(e));
		else updateEntry(e);
	}

	public long insertEntry(final TableEntry e) {
		ContentValues values = new ContentValues();
		e.packToDb(values);
		return insert(values);
	}

	/**
	 * Returns the number of rows changed, 0 when no row has this _id.
	 */
	public long updateEntry(final TableEntry e) {
		ContentValues values = new ContentValues();
		e.packToDb(values);
		return update(values, _ID + "=" + e.get_Id());
	}

	/**
	 * An _id of 0 means the entry was never inserted, so it is only logged and the database is not
	 * touched.
	 */
	public long removeEntry(final TableEntry e) {

		if(e.get_Id()==0) {
			Log.e("removeEntry "+table_name,"removes the entry that isn't exist");
			return 0;
		}
		return delete(_ID + "=" + e.get_Id());
	}

	/**
	 * Returns all columns in no set order; the caller owns the cursor and must close it.
	 */
	protected Cursor select(final String whereClause) {
		db=database.getReadableDatabase();
		Cursor c=db.query(table_name, null, whereClause, null, null, null, null);
		Log.i("db select "+table_name,"whereClause="+whereClause);
		return c;
	}

	protected Cursor selectOrderDesc(final String whereClause) {
		db=database.getReadableDatabase();
		Cursor c=db.query(table_name, null, whereClause, null, null, null, _ID+" desc");
		Log.i("db select "+table_name,"whereClause="+whereClause);
		return c;
	}

	/**
	 * whereArgs fill the '?' placeholders in whereClause in order.
	 */
	protected Cursor select(final String[] columns, final String whereClause,
							 final String[] whereArgs, final String groupBy, final String having,
							 final String orderBy, final String limit) {
		db=database.getReadableDatabase();
		Cursor c=db.query(table_name, columns, whereClause, whereArgs, groupBy, having, orderBy, limit);
		Log.i("db select "+table_name,"whereClause="+whereClause+" "+orderBy);
		return c;
	}

	/**
	 * Pages through this account's rows, for example offset 20 and num 10 return at most rows 21
	 * to 30. query is passed as the selection arguments, so its length must match the '?' count.
	 */
	protected Cursor select(final String[] query,final int offset,final int num){
		db=database.getReadableDatabase();
		return db.rawQuery("select * from " + table_name + " where accId=" + acc_id + " limit " + offset + ", " + num, query);}

	/**
	 * Returns the new row id, or -1 on failure as SQLiteDatabase.insert reports it.
	 */
	protected long insert(final ContentValues values) {
		db=database.getWritableDatabase();
		long id= db.insert(table_name, null, values);
		Log.i("db insert "+table_name,"id="+id);
		return id;
	}
	protected int update(final ContentValues values, final String whereClause) {
		db=database.getWritableDatabase();
		int n=db.update(table_name, values, whereClause,null);
		Log.i("db update "+table_name,"rowsCount="+n+" whereClause="+whereClause);
		return n;
	}
	/**
	 * A null whereClause deletes every row of the table, per the SQLiteDatabase.delete contract.
	 */
	public int delete(final String whereClause) {
		db=database.getWritableDatabase();
		int n= db.delete(table_name, whereClause,null);
		Log.i("db delete "+table_name,"rowsCount="+n+" whereClause="+whereClause);
		return n;
	}

	/**
	 * Column views are appended with no separator after the _id key, so each getSqlView result
	 * must begin with its own comma for CREATE TABLE to parse.
	 */
	protected String getCreateQueryBody(){
		StringBuilder s=new StringBuilder(_ID+" integer primary key autoincrement");
		for(Column c:tableColumns()){
			s.append(c.getSqlView());
		}
		return s.toString();
	}

	/**
	 * Each column with isIndex gets its own index named table_column_idx; table points with column
	 * accid gives points_accid_idx.
	 */
	protected void onCreate(final SQLiteDatabase db) {
		String q="CREATE TABLE "+table_name+" ("+getCreateQueryBody()+")";
		db.execSQL(q);
		for(Column c: tableColumns()){
			if(c.isIndex) db.execSQL(String.format("CREATE INDEX %s_%s_idx ON %s(%s)",
					table_name,c.name,table_name,c.name));
		}
		Log.i("Create "+table_name,q);
	}


	/**
	 * Upgrading from 3 to 5 runs the statements stored under 4 and then 5. A failing statement is
	 * printed and skipped, so later versions still run.
	 */
	protected void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
		if(!alterTableSqlMap.isEmpty()) {
			for (int i = oldVersion + 1; i <= newVersion; i++) {//i - номер версии, на которую происходит расширение
				if(alterTableSqlMap.containsKey(i)){
					try{db.execSQL(alterTableSqlMap.get(i));}
					catch(SQLException e){e.printStackTrace();}
				}
			}
			Log.i("Upgrade " + table_name, "from " + oldVersion + " to " + newVersion);
		}
	}

	/**
	 * The three account hooks only log here; subclasses override them to react.
	 */
	protected void onAccountChange(final Account old_account, final Account new_account) {
		Log.i("onAccountChange "+table_name,"from "+old_account+" to "+new_account);
	}

	public void onAccountDelete(final Account a) {
		Log.i("onAccountDelete "+table_name, "delete "+a);
	}
	public void onAccountNew(final Account a) {
		Log.i("onAccountNew "+table_name, "new "+a);
	}

	/**
	 * Clause builders format values straight into SQL text rather than binding them, and string
	 * values are wrapped in single quotes.
	 */
	protected String getFieldClauseNotEqual( final String field, final long value){
		return String.format("%s<>%s", field, value);
	}

	protected String getFieldClauseNotEqual(String field, String value) {
		return String.format("%s<>'%s'", field, value);
	}

	/**
	 * String.format renders the boolean as a word, so field done with true gives "done=true".
	 */
	protected String getFieldClause(String field, boolean value){
		return String.format("%s=%s", field, value);
	}

	/**
	 * operator true means equality, false means "!=".
	 */
	protected String getFieldClause(String field, boolean value,boolean operator){
		if(operator) return getFieldClause(field,value);
		else return String.format("%s!=%s", field, value);
	}

	protected String getFieldClause(String field, String value, boolean operator){
		if(operator) return getFieldClause(field,value);
		else return String.format("%s!='%s'", field, value);
	}

	protected String getFieldClause(final String field, final long value){
		return String.format("%s=%s", field, value);
	}

	/**
	 * joinToString is given limit -1, so every element is joined: {1, 2, 3} gives "id in (1,2,3)".
	 */
	protected String getFieldClause(final String field, final long[] value){
		return String.format("%s in (%s)", field, ArraysKt.joinToString(value,",","","",-1,"...",null));
	}

	protected String getFieldClause(final String field, final int[] value){
		return String.format("%s in (%s)", field, ArraysKt.joinToString(value,",","","",-1,"...",null));
	}

	protected String getFieldClause(final String field, final int value){
		return String.format("%s=%s", field, value);
	}

	protected String getFieldClause(final String field, final String value){
		return String.format("%s='%s'", field, value);
	}

	/**
	 * Matches value anywhere in the field: "ab" gives "name LIKE '%ab%'".
	 */
	protected String getLikeFieldClause(final String field, final String value){
		return field + " LIKE '%" + value + "%'";
	}

	/**
	 * Both numbers are quoted, and the leading space lets it be appended directly: 20, 10 gives "
	 * LIMIT '20', '10'".
	 */
	protected String getRangeClause(final int offset, final int num){
		return String.format(" LIMIT '%s', '%s'", offset, num);}

	protected String getFieldClauseGreater(String field,String greaterValue){
		return String.format("%s > %s",field, greaterValue);
	}

	public String getNameById(int id) {
		return "ID = "+id;
	}

	/**
	 * The tableName parameter is used as the new column's name on this table: ("note", "text")
	 * gives "ALTER TABLE t ADD COLUMN note text".
	 */
	protected String getAlterQuery(final String tableName, final String typeName){
		return "ALTER TABLE "+table_name+" ADD COLUMN "+tableName+" "+typeName;
	}

	/**
	 * String defaults are wrapped in double quotes and others use toString, so 0 gives " DEFAULT
	 * 0"; a null defaultValue throws NullPointerException.
	 */
	protected String getAlterQuery(final String tableName, final String typeName,final Object defaultValue){
			String sValue=(defaultValue instanceof String)? " DEFAULT \""+defaultValue+"\"": " DEFAULT "+defaultValue.toString();
			return getAlterQuery(tableName,typeName)+sValue;
	}
}
