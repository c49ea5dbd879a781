/*
 * Static access point to the app's local database. initialize opens it by file name and version,
 * builds one wrapper per table over that single Database and registers them, registers the entity
 * classes used by DAOs, sets up the separate layer-objects store and flexible settings, and then
 * builds the DAOs. Every static field stays null until initialize runs, so it must come before any
 * other member. The remaining helpers delete per-user data in two groups, copy the database file
 * to an external Backups folder, and report or set whether a data update is needed.
 */
package ru.gs.sscclient.db;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Set;

import ru.gs.dbmodule.engine.Database;
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDb;
import ru.gs.layerobjectslib.domain.DriverFactory;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.arch.cache.newflexible.Flexible;
import ru.gs.sscclient.arch.cache.newflexible.FlexibleDao;
import ru.gs.sscclient.arch.cache.newflexible.FlexibleSettingsManager;
import ru.gs.sscclient.billing.BillingUtilitiesKt;
import ru.gs.sscclient.db.DAO.AllowedDAO;
import ru.gs.sscclient.db.DAO.CapabilitiesDAO;
import ru.gs.sscclient.db.DAO.GroupNewsTypeDAO;
import ru.gs.sscclient.db.DAO.NotUnSubscribedUserDAO;
import ru.gs.sscclient.db.DAO.StatesDAO;
import ru.gs.sscclient.db.DAO.StickersDAO;
import ru.gs.sscclient.db.models.NotUnSubscribedUser;
import ru.gs.sscclient.db.tables.TAccounts;
import ru.gs.sscclient.db.tables.TAnalytics;
import ru.gs.sscclient.db.tables.TCategories;
import ru.gs.sscclient.db.tables.TComments;
import ru.gs.sscclient.db.tables.TContracts;
import ru.gs.sscclient.db.tables.TCustomFields;
import ru.gs.sscclient.db.tables.TDepartments;
import ru.gs.sscclient.db.tables.TGeometries;
import ru.gs.sscclient.db.tables.TMapVariants;
import ru.gs.sscclient.db.tables.TMedia;
import ru.gs.sscclient.db.tables.TMessages;
import ru.gs.sscclient.db.tables.TNewsTypes;
import ru.gs.sscclient.db.tables.TNewsTypesDepartments;
import ru.gs.sscclient.db.tables.TPoints;
import ru.gs.sscclient.db.tables.TReadTasks;
import ru.gs.sscclient.db.tables.TRoles;
import ru.gs.sscclient.db.tables.TShortTasks;
import ru.gs.sscclient.db.tables.TStatuses;
import ru.gs.sscclient.db.tables.TTags;
import ru.gs.sscclient.db.tables.TTariffs;
import ru.gs.sscclient.db.tables.TTasks;
import ru.gs.sscclient.db.tables.TTasksUploadWorks;
import ru.gs.sscclient.db.tables.TUpdatePackage;
import ru.gs.sscclient.db.tables.TUserTypes;
import ru.gs.sscclient.db.tables.TUsers;
import ru.gs.sscclient.jext.multi.Allowed;
import ru.gs.sscclient.jext.multi.Capability;
import ru.gs.sscclient.jext.multi.GroupNewsType;
import ru.gs.sscclient.jext.multi.State;
import ru.gs.sscclient.jext.multi.Sticker;
import ru.gs.sscclient.jext.multi.mapvariants.MapVariant;
import ru.gs.sscclient.mymodels.AppAccount;

import timber.log.Timber;

public class DB {
    /**
     * The same name is given to Database and used by the backup to locate the file under the app's
     * databases directory.
     */
    public static final String DB_NAME = "mapmobilegs.db";
    /**
     * Passed to both Database and FlexibleSettingsManager.init, so they see the same version.
     */
    public static final int DB_VERSION = 282;
    /**
     * Each initialize call replaces these table wrappers, and all of them share the one database
     * instance.
     */
    public static TAccounts ACCOUNTS;
    public static TCategories CATEGORIES;
    public static TDepartments DEPARTMENTS;
    public static TNewsTypes NEWSTYPES;
    public static TNewsTypesDepartments NEWSTYPESDEPARTMENTS;
    public static TStatuses STATUSES;
    public static TShortTasks SHORT_TASKS;
    public static TUpdatePackage UPDATE_PACKAGE;
    public static TUsers USERS;
    public static TMessages MESSAGES;
    public static TMedia MEDIA;
    public static TReadTasks READ_TASKS;
    public static TComments COMMENTS;
    public static TAnalytics ANALYTICS;
    public static TCustomFields CUSTOM_FIELDS;
    public static TGeometries GEOMETRIES;
    public static TPoints POINTS;
    public static TTasks TASKS;
    public static TUserTypes USER_TYPES;
    public static TTags TAGS;
    public static TTasksUploadWorks TASKS_UPLOAD_WORKS;
    public static TContracts CONTRACTS;
    public static TRoles ROLES;
    public static TMapVariants MAP_VARIANTS;
    public static TTariffs TARIFFS;

    /**
     * Null before initialize; getDbHelper returns it as is.
     */
    private static Database database;
    /**
     * Exceptions from DAO construction are caught and only logged, so a DAO whose constructor
     * throws, and each one after it, keeps its previous value (null on the first run).
     */
    public static AllowedDAO allowedDAO;
    public static CapabilitiesDAO capabilitiesDAO;
    public static StatesDAO statesDAO;
    public static NotUnSubscribedUserDAO notUnSubscribedUserDAO;
    public static StickersDAO stickersDAO ;
    public static GroupNewsTypeDAO groupNewsTypesDAO ;


    public static Database getDbHelper() {
        return database;
    }

    public static void initialize(Context context) {
        // Created first because every table wrapper constructor takes it.
        database = new Database(context, DB_NAME, DB_VERSION);
        ACCOUNTS = new TAccounts(database);
        CATEGORIES = new TCategories(database);
        DEPARTMENTS = new TDepartments(database);
        NEWSTYPES = new TNewsTypes(database);
        NEWSTYPESDEPARTMENTS = new TNewsTypesDepartments(database);
        STATUSES = new TStatuses(database);
        SHORT_TASKS = new TShortTasks(database);
        READ_TASKS = new TReadTasks(database);
        UPDATE_PACKAGE = new TUpdatePackage(database);
        USERS = new TUsers(database);
        MESSAGES = new TMessages(database);
        MEDIA = new TMedia(database);
        COMMENTS = new TComments(database);
        ANALYTICS = new TAnalytics(database, 0L);
        CUSTOM_FIELDS = new TCustomFields(database);
        GEOMETRIES = new TGeometries(database);
        POINTS = new TPoints(database);
        TASKS = new TTasks(database);
        USER_TYPES = new TUserTypes(database);
        TAGS = new TTags(database);
        TASKS_UPLOAD_WORKS = new TTasksUploadWorks(database);
        CONTRACTS = new TContracts(database);
        ROLES = new TRoles(database);
        MAP_VARIANTS = new TMapVariants(database);
        TARIFFS = new TTariffs(database);

        // Every wrapper built above is registered with the database in one call.
        database.addTables(ACCOUNTS,
                CATEGORIES,
                DEPARTMENTS,
                NEWSTYPES,
                NEWSTYPESDEPARTMENTS,
                STATUSES,
                SHORT_TASKS,
                READ_TASKS,
                UPDATE_PACKAGE,
                USERS,
                MESSAGES,
                MEDIA,
                COMMENTS,
                ANALYTICS,
                CUSTOM_FIELDS,
                GEOMETRIES,
                POINTS,
                TASKS,
                USER_TYPES,
                TAGS,
                TASKS_UPLOAD_WORKS,
                CONTRACTS,
                ROLES,
                MAP_VARIANTS,
                TARIFFS);
        database.addClassForDAO(Allowed.class, Capability.class, State.class, NotUnSubscribedUser.class, Sticker.class, GroupNewsType.class);
        // The layer-objects store gets its own driver from DriverFactory rather than this
        // Database.
        LocalLayerObjectsDb.INSTANCE.dbSetup(new DriverFactory(context).createDriver());

        FlexibleSettingsManager.INSTANCE.init(database, DB_VERSION);

        database.addCreateDaoData(72, NotUnSubscribedUser.class);
        database.addCreateDaoData(95, Sticker.class);
        database.addCreateDaoData(111, GroupNewsType.class);
        try {

            new FlexibleDao(database.getConnectionSource(), Flexible.class);

            // The DAOs are built in this order, and the first exception skips all the ones that
            // follow it.
            allowedDAO = new AllowedDAO(database.getConnectionSource(), Allowed.class);
            capabilitiesDAO = new CapabilitiesDAO(database.getConnectionSource(), Capability.class);
            statesDAO = new StatesDAO(database.getConnectionSource(), State.class);
            notUnSubscribedUserDAO = new NotUnSubscribedUserDAO(database.getConnectionSource(), NotUnSubscribedUser.class);
            stickersDAO = new StickersDAO(database.getConnectionSource(), Sticker.class);
            groupNewsTypesDAO =  new GroupNewsTypeDAO(database.getConnectionSource(), GroupNewsType.class);

        } catch (SQLException e) {
            Timber.tag("DB.java").e("Ошибка при инициализации объекта DAO: " + e.getMessage());
        } catch (Exception e) {
            Timber.tag("DB.java").e(e.getMessage());
        }
    }


    /**
     * Returns null on success or the caught exception on failure, so callers inspect the result
     * instead of catching.
     */
    public static Exception backupDatabaseInRoot(Context context) {
        try {

            Date date;

            File path = Environment.getDataDirectory();
            // getExternalFilesDir can return null when external storage is unavailable; the
            // NullPointerException that follows is caught and returned.
            path = context.getExternalFilesDir("Backups");

            String tPkgName = context.getPackageName();
            // The source file path is the app's dataDir, then /databases/, then DB_NAME.
            String tPath = context.getPackageManager().getPackageInfo(tPkgName, 0).applicationInfo.dataDir + "/databases/" + DB_NAME;

            date = new Date(System.currentTimeMillis());
            String tDate = date.toLocaleString();

            // The locale-dependent timestamp has spaces replaced by underscores and colons by
            // dots, so it can be used in a file name.
            String targetPath = path.getAbsolutePath() + "/" + "backup_" + tDate.replace(" ", "_").replace(":", ".") + "_" + DB_NAME;
            File currentDB = new File(tPath);
            File backupDB = new File(targetPath);

            FileInputStream fis = new FileInputStream(currentDB);
            FileChannel src = fis.getChannel();
            FileOutputStream fos = new FileOutputStream(backupDB);
            FileChannel dst = fos.getChannel();
            // One transferFrom call copies the whole source length, starting at position 0 of the
            // target.
            dst.transferFrom(src, 0, src.size());
            src.close();
            dst.close();
            Timber.tag("Database Backup created").i(targetPath);
            return null;
        } catch (Exception e) {
            Timber.tag("EX catched Database Backup").w(e);
            return e;
        }
    }


    /**
     * Deletes the user's catalog rows table by table, then clears analytics through deleteOld with
     * no user id and saves the account with its last analytics sync reset to 0. Only that last
     * step is inside the try: its failures are printed and swallowed, while exceptions from the
     * earlier deletes propagate to the caller.
     */
    public static void deleteOldConstantCatalogs(AppAccount appAccount) {
        long user_id = appAccount.get_Id();
        CATEGORIES.deleteOld(user_id);
        NEWSTYPES.deleteOld(user_id);
        DEPARTMENTS.deleteOld(user_id);
        STATUSES.deleteOld(user_id);
        USERS.deleteOld(user_id);
        USER_TYPES.deleteOld(user_id);
        TAGS.deleteOld(user_id);
        TASKS_UPLOAD_WORKS.deleteOld(user_id);
        UPDATE_PACKAGE.deleteOld(user_id);
        CUSTOM_FIELDS.deleteOld(user_id);
        CONTRACTS.deleteOld(user_id);
        ROLES.deleteOld(user_id);
        MAP_VARIANTS.deleteOld(user_id);
        TARIFFS.deleteOld(user_id);

        try {
            ANALYTICS.deleteOld();
            appAccount.setLastAnalyticSync(0L);
            appAccount.saveToDb();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes task, message, media and comment data for the user; UPDATE_PACKAGE is cleared here
     * as well as in deleteOldConstantCatalogs. It then clears the user's flexible settings, calls
     * the billing helper with false and deletes the user's layer objects.
     */
    public static void deleteOldCatalogsWithUserData(long user_id) {
        SHORT_TASKS.deleteOld(user_id);
        READ_TASKS.deleteOld(user_id);
        UPDATE_PACKAGE.deleteOld(user_id);

        MESSAGES.deleteOld(user_id);
        MEDIA.deleteOld(user_id);
        COMMENTS.deleteOld(user_id);
        TASKS.deleteOld(user_id);

        // The map variant is only deselected and saved, not deleted, and only the one
        // getFirstSelected returns is changed.
        MapVariant mapVariant = MAP_VARIANTS.getFirstSelected(user_id);
        if (mapVariant != null) {
            mapVariant.setSelected(false);
            mapVariant.saveToDb();
        }

        FlexibleSettingsManager.INSTANCE.removeFlexible(user_id);
        BillingUtilitiesKt.isBillingEnabled(user_id, false);

        LocalLayerObjectsDb.INSTANCE.deleteAll(user_id);

    }


    /**
     * When an update is needed, writes every account id to general preferences under
     * USER_IDS_FOR_DATA_UPDATE using a synchronous commit. Repeated calls rewrite the set until
     * setNeedUpdate(false) clears the flag.
     */
    public static boolean isNeedUpdate() {
        if (database.isNeedUpdate) {
            Set<String> accountIds = ACCOUNTS.getAccountsIds();
            MyApp.getGeneralPreference().edit().putStringSet(MyApp.USER_IDS_FOR_DATA_UPDATE, accountIds).commit();
        }

        return database.isNeedUpdate;
    }

    public static void setNeedUpdate(boolean needUpdate) {
        // Writes the flag straight onto the shared Database, so isNeedUpdate reads the new value
        // on its next call.
        database.isNeedUpdate = needUpdate;
    }
}
