/*
 * Stores accounts in the Accounts table and answers lookups over them. The constructor fills
 * alterTableSqlMap with one ALTER statement per distinct integer key, each adding a column that
 * tableColumns also declares; some of these carry a default value. Each getAccount variant and
 * getCurrentAccount builds a where string, calls getEntries and returns the first entry cast to
 * AppAccount, or null when nothing matches. The casts work because newEntry builds AppAccount
 * objects. The exist methods answer the same queries as booleans, and deactivateAccounts clears
 * is_active through update.
 */
package ru.gs.sscclient.db.tables;

import android.content.ContentValues;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.sscclient.db.interfaces.AccountColumns;
import ru.gs.sscclient.mymodels.AppAccount;

public class TAccounts extends Table implements AccountColumns {

    public TAccounts(Database db) {
        // The keys are not consecutive but are all distinct, so no entry replaces another. Entries
        // 101 to 109, 112 to 115 and 275 pass a third argument to getAlterQuery as the column
        // default; the rest use the two-argument form.
        super(db);
        alterTableSqlMap.put(71, getAlterQuery("news_read_state_check_date", "long"));
        alterTableSqlMap.put(74, getAlterQuery("zoom", "integer"));
        alterTableSqlMap.put(82, getAlterQuery("cerebellum_server_version", "text"));
        alterTableSqlMap.put(87, getAlterQuery("server_settings", "text"));
        alterTableSqlMap.put(88, getAlterQuery("settings_mapadmin", "text"));
        alterTableSqlMap.put(89, getAlterQuery("is_landing", "integer"));
        alterTableSqlMap.put(93, getAlterQuery("tile_sources_data", "text"));
        alterTableSqlMap.put(94, getAlterQuery("MAP_INFORMER_TYPE_FOR_INVITES_KEY", "text"));
        alterTableSqlMap.put(98, getAlterQuery("glonass_id", "long"));
        alterTableSqlMap.put(99, getAlterQuery("is_tracking_enabled", "integer"));
        // Boolean defaults go through Types.convert, so their stored form comes from that helper
        // rather than from a Java boolean.
        alterTableSqlMap.put(101, getAlterQuery("is_camera_needs_to_use_location", "integer", Types.convert(false)));
        // Numeric defaults are passed directly: 10000 for the delay column, and 50 for both the
        // error-meters and distance columns.
        alterTableSqlMap.put(102, getAlterQuery("camera_maximum_location_delay_millis", "long", 10000L));
        alterTableSqlMap.put(103, getAlterQuery("camera_maximum_location_error_meters", "integer", 50));
        alterTableSqlMap.put(104, getAlterQuery("is_need_to_use_custom_camera", "integer", Types.convert(true)));
        alterTableSqlMap.put(105, getAlterQuery("camera_is_put_date_stamp", "integer", Types.convert(true)));
        alterTableSqlMap.put(106, getAlterQuery("is_need_choose_sticker_before_start_camera", "integer", Types.convert(false)));
        alterTableSqlMap.put(107, getAlterQuery("is_need_choose_sticker_after_stop_camera", "integer", Types.convert(false)));
        alterTableSqlMap.put(108, getAlterQuery("is_need_add_caption_mode", "integer", Types.convert(false)));
        alterTableSqlMap.put(109, getAlterQuery("is_required_add_caption", "integer", Types.convert(false)));
        alterTableSqlMap.put(112, getAlterQuery("camera_accurate_time", "integer", Types.convert(false)));
        alterTableSqlMap.put(113, getAlterQuery("camera_gps_only", "integer", Types.convert(false)));
        alterTableSqlMap.put(114, getAlterQuery("camera_be_near_the_task", "integer", Types.convert(false)));
        alterTableSqlMap.put(115, getAlterQuery("camera_maximum_distance_to_the_task", "integer", 50));
        alterTableSqlMap.put(190, getAlterQuery("mapsurfer_version", "text"));
        alterTableSqlMap.put(198, getAlterQuery("assigned_organization_name", "text"));
        alterTableSqlMap.put(199, getAlterQuery("assigned_organization_id", "long"));
        alterTableSqlMap.put(215, getAlterQuery("avatar_update_date", "long"));
        alterTableSqlMap.put(216, getAlterQuery("tag_source_data", "text"));
        alterTableSqlMap.put(217, getAlterQuery("phone", "text"));
        alterTableSqlMap.put(218, getAlterQuery("email", "text"));
        alterTableSqlMap.put(219, getAlterQuery("passport", "text"));
        alterTableSqlMap.put(220, getAlterQuery("address", "text"));
        alterTableSqlMap.put(221, getAlterQuery("user_type_title", "text"));
        alterTableSqlMap.put(222, getAlterQuery("user_type_id", "integer"));
        alterTableSqlMap.put(223, getAlterQuery("WORKGROUP_SOURCE_DATA", "text"));
        alterTableSqlMap.put(228, getAlterQuery("server_protocol", "text"));
        alterTableSqlMap.put(229, getAlterQuery("lon_left_angle", "real"));
        alterTableSqlMap.put(230, getAlterQuery("lat_left_angle", "real"));
        alterTableSqlMap.put(231, getAlterQuery("lon_right_angle", "real"));
        alterTableSqlMap.put(232, getAlterQuery("lat_right_angle", "real"));
        alterTableSqlMap.put(254, getAlterQuery("organizations_ids", "text"));
        alterTableSqlMap.put(275, getAlterQuery("IS_SYSTEM", "integer", Types.convert(false)));
        alterTableSqlMap.put(278, getAlterQuery("cluster_id", "integer"));
    }

    @Override
    public String getTableName() {
        return "Accounts";
    }

    @Override
    protected Column[] tableColumns() {
        // Every column the constructor adds through alterTableSqlMap is also listed here, so a
        // column added later has to appear in both places.
        return new Column[]{
                new Column("serverUrl"),
                new Column("serverName"),
                new Column("serverVersion"),
                new Column("cerebellum_server_version"),
                new Column("login", "text not null"),
                new Column("password", "text not null"),
                new Column("isHash", "integer not null"),
                new Column("lastSynchronize", "long not null"),
                new Column("news_read_state_check_date", "long not null"),
                new Column("lastDataSynchronize", "long"),
                new Column("lastanalyticsync", "long"),
                new Column("is_active", "integer not null"),
                new Column("is_landing", "integer"),
                new Column("user_id", "integer"),
                new Column("fio"),
                new Column("role_id", "integer"),
                new Column("department_id"),
                new Column("matrix"),
                new Column("token", "text not null"),
                new Column("zoom", "integer"),
                new Column("server_settings"),
                new Column("settings_mapadmin"),
                new Column("tile_sources_data"),
                new Column("MAP_INFORMER_TYPE_FOR_INVITES_KEY"),
                new Column("glonass_id", "long"),
                new Column("is_tracking_enabled", "integer not null"),
                new Column("currentPosition", "integer not null"),
                new Column("is_need_to_use_custom_camera", "integer not null"),
                new Column("is_camera_needs_to_use_location", "integer not null"),
                new Column("camera_maximum_location_delay_millis", "long"),
                new Column("camera_maximum_location_error_meters", "integer not null"),
                new Column("camera_is_put_date_stamp", "integer not null"),
                new Column("is_need_choose_sticker_before_start_camera", "integer not null"),
                new Column("is_need_choose_sticker_after_stop_camera", "integer not null"),
                new Column("is_need_add_caption_mode", "integer not null"),
                new Column("is_required_add_caption", "integer not null"),
                new Column("camera_accurate_time", "integer not null"),
                new Column("camera_gps_only", "integer not null"),
                new Column("camera_be_near_the_task", "integer not null"),
                new Column("camera_maximum_distance_to_the_task", "integer not null"),
                new Column("mapsurfer_version", "text"),
                new Column("assigned_organization_name"),
                new Column("assigned_organization_id", "long"),

                new Column("avatar_update_date", "long"),
                new Column("tag_source_data", "text"),
                new Column("phone", "text"),
                new Column("email", "text"),
                new Column("passport", "text"),
                new Column("address", "text"),
                new Column("user_type_title", "text"),
                new Column("user_type_id", "integer"),
                new Column("WORKGROUP_SOURCE_DATA", "text"),
                new Column("server_protocol", "text"),

                new Column("lon_left_angle", "real"),
                new Column("lat_left_angle", "real"),
                new Column("lon_right_angle", "real"),
                new Column("lat_right_angle", "real"),

                new Column("organizations_ids", "text"),
                new Column("IS_SYSTEM", "integer"),
                new Column("cluster_id", "integer"),
        };
    }

    @Override
    protected TableEntry newEntry() {
        // Fixes the type built for each row; every AppAccount cast in this class relies on it.
        return new AppAccount();
    }

    public AppAccount getAccount(long id) {
        // Matches on _id by plain concatenation. The loop returns on its first pass, so the result
        // is one account, or null when the id is absent.
        String where = "_id" + "=" + id;
        for (TableEntry e : getEntries(where)) {
            return (AppAccount) e;
        }
        return null;
    }

    public AppAccount getAccount(String login, String password, String serverUrl) {
        // All three conditions, each built by getFieldClause, must hold; the first matching entry
        // is returned, or null if none.
        String where = getFieldClause("login", login) + " AND " + getFieldClause("password", password) + " AND " + getFieldClause("serverUrl", serverUrl);
        for (TableEntry e : getEntries(where)) {
            return (AppAccount) e;
        }
        return null;
    }

    public AppAccount getAccount(String serverUrl, long userId) {
        // Looks up by server URL and user_id together, using the same first-match-or-null rule as
        // the other lookups.
        String where = getFieldClause("serverUrl", serverUrl) + " and " + getFieldClause("user_id", userId);
        for (TableEntry e : getEntries(where)) {
            return (AppAccount) e;
        }
        return null;
    }

    public AppAccount getCurrentAccount() {
        // Filters on is_active=1. If several rows are active, whichever one getEntries lists first
        // is returned.
        String where = "is_active" + "=1";
        for (TableEntry e : getEntries(where)) {
            return (AppAccount) e;
        }
        return null;
    }

    /**
     * Narrows the base list to AppAccount. The cast is unchecked, so it relies on every entry
     * being an AppAccount.
     */
    @Override
    public List<AppAccount> getEntriesAll() {
        //noinspection unchecked
        return (List<AppAccount>)super.getEntriesAll();
    }

    /**
     * Collects each account's _id as a string. For example, ids 1 and 2 give the set {"1","2"},
     * and the set is empty when there are no accounts.
     */
    public Set<String> getAccountsIds() {
        Set<String> ids = new HashSet<>();
        // Uses the narrowed getEntriesAll above, so the loop needs no cast.
        for (final AppAccount acc : getEntriesAll()) {
            ids.add(String.valueOf(acc.get_Id()));
        }
        return ids;
    }

    /**
     * Sets is_active to 0 and passes a null where clause, so this method adds no row filter; the
     * count returned by Table.update is passed back.
     */
    public int deactivateAccounts() {
        ContentValues cv = new ContentValues();
        cv.put("is_active", 0);
        return update(cv, null);
    }

    public boolean exist(String serverUrl, String login, String password) {
        // Uses the same three conditions as the three-field getAccount, in a different order. It
        // yields true when at least one row matches.
        String where = getFieldClause("serverUrl", serverUrl) +
                " and " +
                getFieldClause("login", login) +
                " and " +
                getFieldClause("password", password);
        // getEntries loads full rows here only so that their emptiness can be tested.
        return !getEntries(where).isEmpty();
    }

    public boolean exist(String serverUrl, long userId) {
        // Boolean form of getAccount(serverUrl, userId): true if getEntries returns any row.
        String where = getFieldClause("serverUrl", serverUrl) + " and " + getFieldClause("user_id", userId);
        return !getEntries(where).isEmpty();
    }

    public AppAccount getGhostAcc() {
        // Selects rows whose role_id is 0, using the where text "role_id = 0" built by
        // String.format. It returns the first such row, or null if there is none.
        List<? extends TableEntry> entries = getEntries(String.format("%s = %s", "role_id", 0));
        return entries.isEmpty() ? null : (AppAccount) entries.get(0);
    }
}
