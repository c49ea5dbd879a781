/*
 * Keeps a per-account SQLite table of flattened task rows and runs grouped counting queries over
 * it. newTable rebuilds the table under a name taken from the current account. getInsertStatement
 * and getInsertFieldIndex give a parameterised insert and its bind positions. The by* methods feed
 * getAnalytic, which fills placeholders in a fixed SQL template, and getDynamicData does the same
 * for daily counts. Each query builder first stores a readable handle in the shared db field,
 * which the two cursor readers then use, so the readers must never run first.
 */
package ru.gs.sscclient.db.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.AnalyticColumns;
import ru.gs.sscclient.mymodels.AnalyticCountElement;
import ru.gs.sscclient.mymodels.AppAccount;

import timber.log.Timber;

/**
 * Временная таблица, пересоздается для аккаунта
 * Помогает строить аналитические запросы в оффлайн
 * */
public class TAnalytics extends Table implements AnalyticColumns {

    public TAnalytics(Database database, long acc_id) {
        super(database, acc_id);
    }

    /**
     * The name comes from the account AppAccount currently returns, not from the acc_id field, so
     * account id 17 gives Analytics_17. With no current account, or when reading it throws
     * NullPointerException, the id stays 0 and the name is Analytics_0.
     */
    @Override
    public String getTableName() {
        long acc_id = 0;
        try{
            if(AppAccount.get()!=null){
                acc_id = AppAccount.get().get_Id();
            }
        }catch (NullPointerException e){
            Timber.e("Поймали NullPointerException при попытке взятия аккаунта,все ок, просто таблицы Accounts еще не создана");
        }

        return String.format("Analytics_%s", acc_id);
    }

    /**
     * The dates are millisecond timestamps, as the /1000 in getDynamicData shows. The order of
     * this array also sets the bind positions used by getInsertStatement and getInsertFieldIndex.
     */
    @Override
    protected Column[] tableColumns() {
        return new Column[]{
                new Column("id", "integer"),
                new Column("department_id", "integer"),
                new Column("news_date", "integer"),
                new Column("confirmed", "integer"),
                new Column("news_type_id", "integer"),
                new Column("category_id", "integer"),
                new Column("assigned_status", "integer"),
                new Column("assigned_to", "integer"),
                new Column("assigned_to_user", "integer"),
                new Column("assigned_change_date", "integer")
        };
    }

    /**
     * Concatenates each column's getSqlView in order, then cuts off the first character of the
     * result. An empty column array would make substring(1) throw.
     */
    @Override
    protected String getCreateQueryBody() {
        StringBuilder result = new StringBuilder();
        Column[] columns = tableColumns();
        for(Column item : columns){
            result.append(item.getSqlView());
        }
        return result.substring(1);
    }

    /**
     * Reads the table_name field, so it must run after that field is set. For Analytics_17 the
     * first statement is CREATE INDEX Analytics_17_id_idx ON Analytics_17(id). Without IF NOT
     * EXISTS, a second call on the same table throws.
     */
    public void indexesCreate(SQLiteDatabase db) {
        db.execSQL(String.format("CREATE INDEX %s_%s_idx ON %s(%s)", table_name, "id", table_name, "id"));
        db.execSQL(String.format("CREATE INDEX %s_%s_idx ON %s(%s)", table_name, "department_id", table_name, "department_id"));
        db.execSQL(String.format("CREATE INDEX %s_%s_idx ON %s(%s)", table_name, "assigned_to", table_name, "assigned_to"));
        db.execSQL(String.format("CREATE INDEX %s_%s_idx ON %s(%s)", table_name, "news_date", table_name, "news_date"));
        db.execSQL(String.format("CREATE INDEX %s_%s_idx ON %s(%s)", table_name, "category_id", table_name, "category_id"));
    }

    /**
     * Stores acc_id, refreshes table_name, then drops and recreates the table, which discards
     * earlier rows and their indexes. Exceptions are only logged, so the caller cannot tell
     * whether the rebuild failed.
     */
    public void newTable(SQLiteDatabase db,long acc_id){
        this.acc_id = acc_id;
        table_name = getTableName();
        try {
            db.execSQL("DROP TABLE IF EXISTS " + table_name);
            onCreate(db);
        }
        catch (Exception e){
            Timber.tag(table_name).e(e.toString());
        }
    }

    /**
     * The last name and placeholder are added after the loop so that no trailing comma remains.
     * With the ten columns this yields insert into Analytics_17 (id,...,assigned_change_date)
     * values(?,?,?,?,?,?,?,?,?,?);
     */
    public String getInsertStatement() {
        StringBuilder fields = new StringBuilder();
        StringBuilder values = new StringBuilder();
        Column[] columns = tableColumns();
        for (int i = 0; i < columns.length - 1; i++) {
            fields.append(columns[i].name).append(",");
            values.append("?,");
        }
        fields.append(columns[columns.length - 1].name);
        values.append("?");
        return String.format("insert into %s (%s) values(%s);", table_name, fields.toString(), values.toString());
    }

    /**
     * Returns a 1-based position that matches SQLite's bind indexes for the insert above. For
     * example, news_date gives 3 and an unknown or differently cased name gives -1.
     */
    public int getInsertFieldIndex(String fieldName) {
        Column[] columns = tableColumns();
        for(int i = 0; i < columns.length; i++) {
            if(columns[i].name.equals(fieldName)) return i + 1;
        }
        return -1;
    }

    /**
     * Returns the id of the row with the highest ROWID, or 0 when the table is empty.
     */
    public long getLastId(SQLiteDatabase db){
        Cursor cursor = db.query(this.table_name,new String[] {"id"},null,null,null,null,"ROWID DESC","1");
        long id = 0;
        if(cursor!=null && cursor.moveToFirst()){
            id = cursor.getLong(0);
        }
        cursor.close();
        return id;
    }


    /*
    * запросы для аналитики
    * */

    public List<AnalyticCountElement> byCategory(String qwhere){
        // Each by* method pairs a grouping column of this table with a lookup table, that table's
        // key column and its label column, for the current account. AppAccount.get() must
        // therefore return an account. qwhere is pasted raw, so it must be empty or start with "
        // and ".
        return getAnalytic("category_id", AppAccount.get().get_Id(),DB.CATEGORIES.getTableName(),"categoryId","name",qwhere);
    }
    public List<AnalyticCountElement> byType(String qwhere){
        return getAnalytic("news_type_id",AppAccount.get().get_Id(),DB.NEWSTYPES.getTableName(),"news_type_id","name",qwhere);
    }
    public List<AnalyticCountElement> byStatus(String qwhere){
        return getAnalytic("assigned_status",AppAccount.get().get_Id(),DB.STATUSES.getTableName(),"status_id","name",qwhere);
    }
    public List<AnalyticCountElement> byDepartments(String qwhere){
        // Groups by assigned_to, not department_id, and labels each group with the department
        // whose dep_id matches it.
        return getAnalytic("assigned_to",AppAccount.get().get_Id(),DB.DEPARTMENTS.getTableName(),"dep_id","name",qwhere);
    }
    public List<AnalyticCountElement> byUsers(String qwhere){
        return getAnalytic("assigned_to_user",AppAccount.get().get_Id(),DB.USERS.getTableName(),"userId","fio",qwhere);
    }

    /*конец запросов для аналитики*/

    /* Подсчет по группам: всего, новые, назначенные, закрытые */
    private List<AnalyticCountElement> getAnalytic(final String mainGroup, long accId, final String tableName, String ljId, final String ljName, String qwhere ){
        db = database.getReadableDatabase();
        if(!qwhere.isEmpty()){
            System.currentTimeMillis();
        }
        // The innermost view1 counts all rows per group and labels each group from the lookup
        // table, falling back to a text built from the id or noId. Each outer level left-joins the
        // rows of one status class and counts them per group: the default status gives statusNew,
        // non-default non-closed statuses give statusAssigned, and the closed status gives
        // statusDone. With "=", a scalar subquery uses only the first matching status row. A NULL
        // group id never matches on equality, so its status counts stay 0.
        String sql = "select\n" +
                "\tview1.id as id,\n" +
                "\tview1.name as name ,\n" +
                "\tview1.count as count ,\n" +
                "\tview1.statusNew as statusNew ,\n" +
                "\tview1.statusAssigned as statusAssigned ,\n" +
                "\tIFNULL(count(view2.assigned_status),0) as statusDone\n" +
                "\tfrom (\n" +
                "\n" +
                "\t\t\t\t select\n" +
                "\t\t\t\t    view1.id as id,\n" +
                "\t\t\t\t    view1.name as name ,\n" +
                "\t\t\t\t    view1.count as count ,\n" +
                "\t\t\t\t    view1.statusNew as statusNew ,\n" +
                "\t\t\t\t    IFNULL(count(view2.assigned_status),0) as statusAssigned\n" +
                "\t\t\t\t    from(\n" +
                "\n" +
                "\t\t\t\t             select\n" +
                "\t\t\t\t             view1.id as id,\n" +
                "\t\t\t\t             view1.name as name ,\n" +
                "\t\t\t\t             view1.count as count ,\n" +
                "\t\t\t\t             IFNULL(count(view2.assigned_status),0) as statusNew\n" +
                "\n" +
                "\t\t\t\t             from\n" +
                "\t\t\t\t             (\n" +
                "\t\t\t\t                 SELECT t1.mainGroup AS id,IFNULL(t2.ljName,\"Отсутствует заголовок, id - \" || IFNULL(t1.mainGroup,\"noId\")) AS name, count(*) AS count FROM table_name t1  LEFT OUTER JOIN ljTableName t2 ON t1.mainGroup=t2.ljId and t2.accid = acc_id WHERE 1=1 whereClause        GROUP BY t1.mainGroup ORDER BY count DESC\n" +
                "\t\t\t\t              ) as view1 left outer join\n" +
                "\n" +
                "\t\t\t\t              (select assigned_status,mainGroup as id from table_name t1 where assigned_status = (select  status_id from Statuses where  is_default = 1 and accid = acc_id)    whereClause) as view2\n" +
                "\n" +
                "\t\t\t\t              on view1.id = view2.id\n" +
                "\n" +
                "\t\t\t\t              group by name\n" +
                "\t\t\t\t              )           as view1\n" +
                "\t\t\t\t    \n" +
                "\t\t\t\t    left outer join\n" +
                "\n" +
                "\t\t\t\t    (select assigned_status,mainGroup as id from table_name t1 where assigned_status in (select status_id from Statuses where is_default != 1 and is_closed != 1 and accid = acc_id)   whereClause) as view2\n" +
                "\n" +
                "\t\t\t\t    on view1.id = view2.id\n" +
                "\n" +
                "\t\t\t\t    group by name\n" +
                "\t\t) as view1\n" +
                "\n" +
                "\t\tleft outer join\n" +
                "\n" +
                "\t\t\t\t    (select assigned_status,mainGroup as id from table_name t1 where assigned_status = (select  status_id from Statuses where  is_closed = 1 and accid = acc_id)    whereClause)  as view2\n" +
                "\n" +
                "\t\t\t\t    on view1.id = view2.id\n" +
                "\n" +
                "\t\t\t\t    group by name ORDER BY count DESC\n    \n";
        // These are plain text replacements applied in order. For byDepartments with account 17,
        // mainGroup becomes assigned_to, ljId becomes dep_id, table_name becomes Analytics_17 and
        // acc_id becomes 17. qwhere is substituted last, so text inside the caller's filter is
        // never rewritten.
        sql = sql.replace("mainGroup",mainGroup);
        sql = sql.replace("ljName",ljName);
        sql = sql.replace("ljId",ljId);
        sql = sql.replace("table_name",getTableName());
        sql = sql.replace("ljTableName",tableName);
        sql = sql.replace("acc_id",Long.toString(accId));
        sql = sql.replace("whereClause", qwhere);

        return getAnalyticCountDatas(sql);
    }

    /* Динамика по датам: созданные и выполненные */
    public List<AnalyticCountElement> getDynamicData(String qwhere){
        String sql;
        db = database.getReadableDatabase();
      // Dividing by 1000 turns milliseconds into seconds before strftime takes the UTC day, so
      // 86400000 becomes 1970-01-02. The first half lists every creation day with its count of
      // status-4 rows, or 0 if there are none. UNION ALL then adds days that have only status-4
      // rows, with createCount 0, which acts as a full outer join. The fixed-width day text sorts
      // in calendar order.
      sql = "select tab.groupColumn,tab.createCount,tab.doneCount from\n" +
                "(\n" +
                "select t.groupColumn,t.createCount,IFNULL(lj.doneCount,0) as doneCount\n" +
                "from\n" +
                "(\n" +
                "select\n" +
                "    strftime('%Y-%m-%d',news_date/1000,'unixepoch') as groupColumn,\n" +
                "    count(*) as createCount\n" +
                "    from table_name\n" +
                " where 1=1 whereClause    group by groupColumn\n" +
                " ) t\n" +
                "LEFT OUTER JOIN\n" +
                "(\n" +
                "select\n" +
                "    strftime('%Y-%m-%d',assigned_change_date/1000,'unixepoch') as groupColumn,\n" +
                "    count(*) as doneCount\n" +
                "    from table_name\n" +
                "    where assigned_status=4 and groupColumn is not null whereClause\n" +
                "    group by groupColumn\n" +
                " ) lj\n" +
                " ON  t.groupColumn=lj.groupColumn\n" +
                "\n" +
                " UNION ALL\n" +
                "\n" +
                "select t.groupColumn,IFNULL(lj.createCount,0),t.doneCount\n" +
                "from\n" +
                "(\n" +
                "select\n" +
                "    strftime('%Y-%m-%d',assigned_change_date/1000,'unixepoch') as groupColumn,\n" +
                "    count(*) as doneCount\n" +
                "    from table_name\n" +
                "    where assigned_status=4 and groupColumn is not null whereClause\n" +
                "    group by groupColumn\n" +
                " ) t\n" +
                "LEFT OUTER JOIN\n" +
                "(\n" +
                "select\n" +
                "    strftime('%Y-%m-%d',news_date/1000,'unixepoch') as groupColumn,\n" +
                "    count(*) as createCount\n" +
                "    from table_name\n" +
                " where 1=1 whereClause    group by groupColumn\n" +
                " ) lj\n" +
                " ON  t.groupColumn=lj.groupColumn\n" +
                " WHERE lj.groupColumn is NULL\n" +
                " ) tab\n" +
                "ORDER BY tab.groupColumn ASC\n" +
                "\n";
        // qwhere lands in all four subqueries. No account id is substituted because the table name
        // already carries it.
        sql = sql.replace("table_name",getTableName());
        sql = sql.replace("whereClause", qwhere);

        return getAnalyticByDate(sql);

    }
    /*выполняем запрос
     * превращаем курсор в список элементов*/
    private List<AnalyticCountElement> getAnalyticByDate(String sql) {
        // Uses the db field set by getDynamicData and reads each row through fromCustomCursor. An
        // empty result gives an empty list.
        Timber.tag("analytic sql").i(sql);
        Cursor cursor = db.rawQuery(sql, null);
        List<AnalyticCountElement> result = new ArrayList<>();
        while (cursor.moveToNext()){
            AnalyticCountElement element = new AnalyticCountElement();
            element.fromCustomCursor(cursor);
            result.add(element);
        }
        cursor.close();
        return result;
    }

    /*выполняем запрос
     * превращаем курсор в список элементов*/
    private List<AnalyticCountElement> getAnalyticCountDatas(String sql) {
        // Uses the db field set by getAnalytic and reads each row through fromSimpleCursor.
        Timber.tag("analytic sql").i(sql);
        Cursor cursor = db.rawQuery(sql, null);
        List<AnalyticCountElement> result = new ArrayList<>();
        while (cursor.moveToNext()){
            AnalyticCountElement element = new AnalyticCountElement();
            element.fromSimpleCursor(cursor);
            result.add(element);
        }
        cursor.close();
        return result;
    }

    /**
     * No TableEntry type is built for this table; the analytic queries build AnalyticCountElement
     * objects directly.
     */
    @Override
    protected TableEntry newEntry() {
        return null;
    }

    /**
     * Drops the whole table of the current account instead of deleting rows by accid, and newTable
     * must create it again before any further use.
     */
    public void deleteOld() {
        db = database.getReadableDatabase();
        db.execSQL(String.format("drop table if exists %s", getTableName()));
    }

}
