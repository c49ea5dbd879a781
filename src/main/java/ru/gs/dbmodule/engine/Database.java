/*
 * Opens the app's SQLite database through ORMLite and keeps two kinds of schema in step:
 * hand-written Table objects and ORMLite-mapped classes. Callers register both, along with
 * per-version migration steps, before the database is first opened. onCreate then builds every
 * table. onUpgrade drops the tables listed for the versions passed, rebuilds everything when
 * coming from version 68 or older, and otherwise replays each intermediate version's steps before
 * letting every Table run its own upgrade. Account events are forwarded to each Table in array
 * order.
 */
package ru.gs.dbmodule.engine;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Database extends OrmLiteSqliteOpenHelper {

    /**
     * Set during onUpgrade when the target version is one of a fixed list; this class only sets it
     * and never clears it.
     */
    public boolean isNeedUpdate;
    /**
     * Set by addTables and required by onCreate, onUpgrade and the account methods, which iterate
     * over it without a null check.
     */
    protected Table[] tables;
    /**
     * Raw CREATE TABLE statements keyed by the version that introduces each table. onUpgrade runs
     * the one for each version it passes, so upgrading from 85 to 87 creates MapInfo at step 86.
     */
    private final SparseArray<String> createTableSqlMap = new SparseArray<String>() {
        {
            put(75, "CREATE TABLE NewsTypesDepartments " +
                    "(_id integer primary key autoincrement," +
                    "accid integer not null," +
                    "news_type_id integer not null," +
                    "dep_id integer not null)");
            put(80, "CREATE TABLE LinkedLayerInfo " +
                    "(_id integer primary key autoincrement," +
                    "accid integer not null," +
                    "layer_id integer not null," +
                    "layer_pk_field text not null)");
            put(79, "CREATE TABLE LayerObjectNews " +
                    "(_id integer primary key autoincrement," +
                    "accid integer not null," +
                    "layer_id integer not null," +
                    "object_id integer not null," +
                    "news_id integer not null)");
            put(86, "CREATE TABLE MapInfo " +
                    "(_id integer primary key autoincrement," +
                    "region_translations text," +
                    "qualified_name text," +
                    "id integer," +
                    "name text," +
                    "update_date integer," +
                    "geometry_simplified text," +
                    "download_url text," +
                    "file_size integer," +
                    "download_id integer)");

            put(202, "CREATE TABLE Tags " +
                    "(_id integer primary key autoincrement," +
                    "accid integer not null," +
                    "TAG_ID long," +
                    "TITLE text," +
                    "COLOR text)");

            put(203, "CREATE TABLE UserTypes " +
                    "(_id integer primary key autoincrement," +
                    "accid integer not null," +
                    "USER_TYPE_ID long," +
                    "TITLE text," +
                    "IS_DEFAULT integer," +
                    "USE_INITIALS integer," +
                    "USE_AVATARS integer," +
                    "ICON_UPDATE_DATE long)");

            put(237, "CREATE TABLE TasksUploadWorks " +
                    "(_id integer primary key autoincrement," +
                    "accid integer not null," +
                    "TASK_ID long," +
                    "IS_DRAFT integer," +
                    "STATE text)");

            put(238, "CREATE TABLE Contracts " +
                    "(_id integer primary key autoincrement," +
                    "accid integer not null," +
                    "CONTRACT_ID long not null," +
                    "TITLE text," +
                    "START_DATE long," +
                    "FINISH_DATE long," +
                    "GRANT_TASK_CREATION integer)");

            put(273, "CREATE TABLE Roles " +
                    "(_id integer primary key autoincrement," +
                    "accid integer not null," +
                    "ROLE_ID integer not null," +
                    "NAME text not null," +
                    "CODE text not null)");
            put(274, "CREATE TABLE MapVariants " +
                    "(_id integer primary key autoincrement," +
                    "accid integer not null," +
                    "ID integer not null," +
                    "NAME text not null," +
                    "URL text," +
                    "TYPE text not null," +
                    "TILE_SIZE integer not null," +
                    "MIN_ZOOM integer not null," +
                    "MAX_ZOOM integer not null," +
                    "IS_VIEW integer not null," +
                    "IS_MAIN integer not null," +
                    "IS_NATIVE integer not null," +
                    "IS_SELECTED integer not null)");

            put(279, "CREATE TABLE Tariffs " +
                    "(_id integer primary key autoincrement," +
                    "accid integer not null," +
                    "ID integer," +
                    "PRODUCT_ID text," +
                    "TITLE text," +
                    "SUBTITLE text," +
                    "DESCRIPTION text," +
                    "IS_FREE integer," +
                    "PRICE integer," +
                    "CURRENCY text," +
                    "CLOSED integer," +
                    "CREATION_DATE long," +
                    "TASK_COUNT integer," +
                    "USER_COUNT integer," +
                    "STORAGE_COUNT integer)");

        }
    };

    /**
     * One ORMLite class per version to create; a second put for the same version replaces the
     * first.
     */
    private final Map<Integer, Class> createDaoTableSqlMap = new HashMap<>();
    /**
     * One ORMLite class per version to drop and recreate, which loses its rows; the same
     * replace-on-put rule applies.
     */
    private final Map<Integer, Class> recreateDaoTableSqlMap = new HashMap<>();
    /**
     * Pairs of class and row mapper per version, stored by addRecreateDaoWithMigrationData under
     * the same one-per-version rule.
     */
    private final Map<Integer, Pair<Class, RawRowMapper>> recreateDaoTableWithMigrationSqlMap = new HashMap<>();

    /**
     * A HashSet, so repeated registrations collapse into one and tables are created in no
     * particular order.
     */
    protected Set<Class> classes = new HashSet<>();

    /**
     * Added and dropped columns share this map; every ALTER registered for a version is run in
     * registration order.
     */
    private final Map<Integer, List<DaoUpdateTableMapBody>> updateDaoTableSqlMap = new HashMap<>();

    /**
     * Passes a null cursor factory, so the platform's default cursors are used.
     */
    public Database(Context context, String name, int version) {
        super(context, name, null, version);
    }

    /**
     * Replaces any previously registered tables rather than adding to them.
     */
    public void addTables(Table... tables) {
        this.tables = tables;
    }

    public void addClassForDAO(Class... classes) {
        this.classes.addAll(Arrays.asList(classes));
    }

    /**
     * The DAO is looked up now, so an SQLException surfaces at registration time. The DAO only
     * runs the statement, which targets tableName; for example, ("Tasks", "PRIORITY", "integer")
     * yields ALTER TABLE Tasks ADD COLUMN PRIORITY integer.
     */
    public void addUpdateDaoData(Integer dbVersion, Class classTable, String tableName, String value, String type) throws SQLException {
        putUpdateDaoData(dbVersion, new DaoUpdateTableMapBody(getDao(classTable), "ALTER TABLE " + tableName + " ADD COLUMN " + value + " " + type));
    }

    /**
     * Creates the version's list on first use and then appends, so every ALTER registered for one
     * version is kept.
     */
    private void putUpdateDaoData(Integer dbVersion, DaoUpdateTableMapBody body) {
        List<DaoUpdateTableMapBody> list = updateDaoTableSqlMap.get(dbVersion);
        if (list == null) {
            list = new ArrayList<>();
            updateDaoTableSqlMap.put(dbVersion, list);
        }
        list.add(body);
    }

    /**
     * Builds ALTER TABLE tableName DROP COLUMN value and queues it under dbVersion.
     */
    public void addRemoveDaoData(Integer dbVersion, Class classTable, String tableName, String value) throws SQLException {
        putUpdateDaoData(dbVersion, new DaoUpdateTableMapBody(getDao(classTable), "ALTER TABLE " + tableName + " DROP COLUMN " + value));
    }

    /**
     * These classes are created only during an upgrade that passes this version; a fresh install
     * creates just the classes given to addClassForDAO.
     */
    public void addCreateDaoData(Integer dbVersion, Class classTable) {
        createDaoTableSqlMap.put(dbVersion, classTable);
    }

    public void addRecreateDaoData(Integer dbVersion, Class classTable) {
        recreateDaoTableSqlMap.put(dbVersion, classTable);
    }

    public void addRecreateDaoWithMigrationData(Integer dbVersion, Pair<Class, RawRowMapper> classRawRowMapperPair) {
        recreateDaoTableWithMigrationSqlMap.put(dbVersion, classRawRowMapperPair);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // SQLite enforces foreign keys per connection and not by default, so enforcement is
        // switched on for each writable open; read-only connections skip it.
        if (!db.isReadOnly()) {
            db.setForeignKeyConstraintsEnabled(true);
        }
    }

    /**
     * Plain Table objects are created first, then every ORMLite class. The loop sits inside a
     * single try, so the first failing class stops the rest, and the error is only logged, letting
     * creation finish.
     */
    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource source) {
        // SQLite
        for (Table table : tables)
            table.onCreate(db);

        // ORMLite
        try {
            for (Class clazz : classes) {
                TableUtils.createTable(source, clazz);
            }
        } catch (SQLException e) {
            Log.e(this.toString(), "Ошибка при создании таблицы через ORMLite: " + e.getMessage());
        } catch (Exception e) {
            Log.e(this.toString(), e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource source, int oldVersion, int newVersion) {
        Log.d(this.toString(), "old = " + oldVersion + ", new = " + newVersion);
        // The version-listed drops run first, before either branch below.
        dropTables(db, oldVersion, newVersion);
        // SQLite
        if (oldVersion <= 68) {
            for (Table table : tables) {
                db.execSQL("DROP TABLE IF EXISTS " + table.table_name);
                table.onCreate(db);
            }

            // ORMLite
            try {
                for (Class clazz : classes) {
                    // ignoreErrors is true, so a missing table does not abort the rebuild; any
                    // other failure ends the loop and is only logged.
                    TableUtils.dropTable(source, clazz, true);
                    TableUtils.createTable(source, clazz);
                }
            } catch (Exception e) {
                Log.e(this.toString(), "Ошибка при выполнении dropTable/createTable через ORMLite: " + e.getMessage());
            }

        } else {
            // ORMLite
            for (int i = oldVersion + 1; i <= newVersion; i++) {
                if (recreateDaoTableSqlMap.get(i) != null) {
                    try {
                        TableUtils.dropTable(source, recreateDaoTableSqlMap.get(i), true);
                        TableUtils.createTable(source, recreateDaoTableSqlMap.get(i));
                    } catch (SQLException e) {
                        Log.e(this.toString(), "Ошибка при создании таблицы через ORMLite(при миграции): " + e.getMessage());
                    }

                }
                recreateDaoTableWithMigrationSqlMap.get(i);
                // This execSQL is outside any try, so an SQL error here propagates out of
                // onUpgrade.
                if (createTableSqlMap.get(i) != null)
                    db.execSQL(createTableSqlMap.get(i));

                if (createDaoTableSqlMap.containsKey(i)) {
                    try {
                        TableUtils.createTable(source, createDaoTableSqlMap.get(i));
                        Log.d(this.toString(), "Создал таблицу: " + createDaoTableSqlMap.get(i).toString());
                    } catch (SQLException e) {
                        Log.e(this.toString(), "Ошибка при создании таблицы через ORMLite(при миграции): " + e.getMessage());
                    }
                }
                if (updateDaoTableSqlMap.containsKey(i)) {
                    // Each ALTER has its own try, so one failing statement, such as adding a
                    // column that already exists, is logged and the rest still run.
                    for (DaoUpdateTableMapBody map : updateDaoTableSqlMap.get(i)) {
                        try {
                            map.getDao().executeRaw(map.getAddColumnQuery());
                            Log.d(this.toString(), "Обновил таблицу: " + map.toString());
                        } catch (SQLException e) {
                            Log.e(this.toString(), "Ошибка при обновлении таблицы через ORMLite(при миграции): " + e.getMessage());
                        }
                    }
                }

            }

            // SQLite
            for (Table table : tables) {
                // This depends only on newVersion. It is set whenever oldVersion is above 68, at
                // least one Table exists and the target is in the list, for example any such
                // upgrade ending at 75.
                if (newVersion == 74 ||
                        newVersion == 75 ||
                        newVersion == 88 ||
                        newVersion == 89 ||
                        newVersion == 91 ||
                        newVersion == 93)
                    isNeedUpdate = true;

                // Each Table receives the full version range and decides its own steps.
                table.onUpgrade(db, oldVersion, newVersion);
            }
        }
    }

    /**
     * Incrementing the parameter copy makes the loop cover oldVersion+1 through newVersion.
     * Upgrading from 117 to 120 drops LayerInfo, Attribute and layer_Info, and a version with no
     * entry is skipped.
     */
    public void dropTables(SQLiteDatabase db, int oldVersion, int newVersion) {
        SparseArray<List<String>> tableForDrop = getTablesForDrop();
        for (int i = ++oldVersion; i <= newVersion; i++) {
            List<String> tables = tableForDrop.get(i);
            if (tables != null) {
                for (String table : tables) {
                    String sql = "DROP TABLE IF EXISTS " + table;
                    Log.d(this.toString(), i + ": Удаляю таблицу " + table);
                    db.execSQL(sql);
                }
            }
        }
    }

    /**
     * Builds a fresh map on every call, keyed by the version whose upgrade drops the listed
     * tables.
     */
    public SparseArray<List<String>> getTablesForDrop() {
        return new SparseArray<List<String>>() {
            {
                put(118, Collections.singletonList("LayerInfo"));
                put(119, Collections.singletonList("Attribute"));
                put(120, Collections.singletonList("layer_Info"));
                put(121, Collections.singletonList("layer_LayerInfo"));
                put(183, Arrays.asList(
                        "FlexibleSetting",
                        "ConfigurationSetting",
                        "SystemSetting",
                        "GeolocationSetting",
                        "PermissionsAndVisibilitySetting",
                        "AllowAssignTasksToClientOrganizationsSetting",
                        "AssistanceSetting",
                        "AutoAssignSetting",
                        "AutoCloseSetting",
                        "InterfaceSetting",
                        "FieldsSetting",
                        "RatingSetting",
                        "NetworkSetting",
                        "HostsSetting",
                        "PublicServerSetting",
                        "CameraSetting",
                        "MobileappSetting",
                        "MobileappSetting_WebView",
                        "AndroidSetting",
                        "MonitoringModesSetting",
                        "ProviderSetting"
                ));
            }
        };
    }

    public void onAccountChange(Account oldAcc, Account newAcc) {
        for (Table table : tables) {
            table.onAccountChange(oldAcc, newAcc);
        }
    }

    public void onAccountDelete(Account acc) {
        for (Table table : tables) {
            table.onAccountDelete(acc);
        }
    }

    public void onAccountNew(Account acc) {
        for (Table table : tables) {
            table.onAccountNew(acc);
        }
    }

}
