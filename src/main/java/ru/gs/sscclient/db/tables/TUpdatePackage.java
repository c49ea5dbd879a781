/*
 * Describes the UpdatePackages table: its name, its columns keyed by accid, and removal of all
 * rows of one account. Some columns are given a type string and the rest use the one-argument
 * Column constructor.
 */
package ru.gs.sscclient.db.tables;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.UpdatePackageColumns;

public class TUpdatePackage extends Table implements UpdatePackageColumns {
    public TUpdatePackage(Database database) {
        super(database);
    }

    @Override
    public String getTableName() {
        return "UpdatePackages";
    }

    @Override
    protected TableEntry newEntry() {
        return null;
    }

    @Override
    protected Column[] tableColumns() {
        // accid is the only column whose type string says not null. Every other column here is
        // created either with a plain type or with no type string at all.
        return new Column[]{
            new Column("accid", "integer not null"),
            new Column("news_id", "integer"),
            new Column("need_send", "integer"),
            new Column("create_date", "long"),
            new Column("title"),
            new Column("text"),
            new Column("assigned_status_id", "integer"),
            new Column("assigned_organization_id", "integer"),
            new Column("assigned_user_id", "integer"),
            new Column("category_id", "integer"),
            new Column("news_type_id", "integer"),
            new Column("confirmed", "integer"),
            new Column("isRestricted", "integer"),
            new Column("archive", "integer"),
            new Column("system_data"),
            new Column("update_comments"),
            new Column("updatecomment_visible_all", "integer"),
            new Column("updatecomment_visible_user", "integer"),
            new Column("updatecomment_visible_assigned_to", "integer"),
            new Column("updatecomment_visible_assigned_to_user", "integer"),
            new Column("media_paths"),
            new Column("point"),
            new Column("custom_fields")
        };
    }

    /**
     * Deletes every row whose accid matches and leaves the packages of other accounts in place.
     */
    public int deleteOld(long accountId) {
        return delete(getFieldClause("accid", accountId));
    }
}
