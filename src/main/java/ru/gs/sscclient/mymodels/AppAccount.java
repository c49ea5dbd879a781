/*
 * AppAccount keeps one user's login on a server, together with per-account settings, and maps them
 * to and from an accounts database row through fillFromDb and packToDb. A static cached instance
 * stands for the current account: get() loads it lazily from DB.ACCOUNTS, and resetSingleton drops
 * it. Every save through refreshCurrentAccount writes the row, clears that cache and hands this
 * object to SscRestServer, so the next get() reloads a fresh object. Activation runs
 * DB.ACCOUNTS.deactivateAccounts first and then saves this account as active. Most camera, map and
 * beacon getters first read settings parsed by AccountFlexibleSettingManager. They fall back to
 * fields loaded from the row, or to fixed values, when a setting is absent or parsing throws.
 */
package ru.gs.sscclient.mymodels;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.draralor.photoeditorviewlibrary.models.OfflineConfig;
import com.draralor.photoeditorviewlibrary.models.OnlineConfig;
import com.draralor.photoeditorviewlibrary.models.PhotoComparisonConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;

import ru.gs.dbmodule.engine.Account;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.draralor.tracker.TrackerManager;
import ru.gs.rest.models.multi.JAssignedOrganization;
import ru.gs.rest.models.multi.JUserType;
import ru.gs.rest.models.multi.JUsersCurrent;
import ru.gs.rest.models.multi.MapExtent;
import ru.gs.rest.models.multi.UserInfo;
import ru.gs.rest.models.transmit.JAuthentication;
import ru.gs.rest.server.RestServer;
import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.AccountFlexibleSettingManager;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.arch.data.commonexternal.User;
import ru.gs.sscclient.arch.remote.flexible.Flexible;
import ru.gs.sscclient.arch.remote.flexible.mobileapp.Camera;
import ru.gs.sscclient.arch.remote.flexible.mobileapp.GalleryAttach;
import ru.gs.sscclient.arch.remote.flexible.mobileapp.MapEngine;
import ru.gs.sscclient.arch.remote.flexible.mobileapp.Mobileapp;
import ru.gs.sscclient.arch.remote.flexible.mobileapp.PhotoComparison;
import ru.gs.sscclient.arch.remote.flexible.mobileapp.TimeLapseVideo;
import ru.gs.sscclient.arch.remote.flexible.mobileapp.WebView;
import ru.gs.sscclient.arch.remote.flexible.taskfunctions.Beacons;
import ru.gs.sscclient.arch.remote.flexible.taskfunctions.TaskFunctions;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.AccountColumns;
import ru.gs.sscclient.fcm.FcmManager;
import ru.gs.sscclient.jext.multi.Department;
import ru.gs.sscclient.jext.multi.Tag;
import ru.gs.sscclient.mngrs.task.Roles;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

/**
 * Fields such as login, password, token, serverHost, roleId, userId, glonassId, tagsJson and
 * mapExtent are not declared here; they are inherited and read and written directly by the methods
 * below. Most setters persist at once through saveToDb, which also resets the cached current
 * account.
 */
public class AppAccount extends JAuthentication implements Account, TableEntry, AccountColumns {

    /**
     * These defaults only initialise the matching fields below. fillFromDb overwrites every one of
     * them except the final isPutLocationStamp and hasEditingFeature, which are neither loaded nor
     * stored.
     */
    public static final boolean DEFAULT_IS_NEED_TO_USE_CUSTOM_CAMERA = true;
    public static final boolean DEFAULT_IS_NEED_ADD_CAPTION_MODE = false;
    public static final boolean DEFAULT_IS_REQUIRED_ADD_CAPTION = false;
    public static final boolean DEFAULT_IS_NEED_CHOOSE_STICKER_BEFORE_START_CAMERA = false;
    public static final boolean DEFAULT_IS_NEED_CHOOSE_STICKER_AFTER_STOP_CAMERA = false;
    public static final boolean DEFAULT_IS_PUT_A_LOCATION_STAMP = false;
    public static final boolean DEFAULT_IS_PUT_A_DATE_STAMP = true;
    private static final String TAG = "AppAccount";

    /**
     * Set only by fillFromDb from the MAP_INFORMER_TYPE_FOR_INVITES_KEY column and written back by
     * packToDb. It is the fallback for getMapInformerTypeForInvitesKey when the flexible settings
     * give no type.
     */
    private String mMapInformerTypeForInvitesKey;
    /**
     * Row id of this account. It stays 0 until set_Id or fillFromDb assigns it. It also scopes the
     * tag and department lookups in fillFromDb and is the first element of getCredentialString.
     */
    long _id = 0;


    int currentPosition = 0;
    /**
     * Both dates start at object creation time. lastLoginDate is stored in the column named
     * lastSynchronize, not in a login-named column.
     */
    long lastLoginDate = System.currentTimeMillis();
    long newsReadStateCheckDate = System.currentTimeMillis();
    /**
     * Both sync times start at 0 for a new object; their setters write them to the database
     * immediately through saveToDb.
     */
    long lastSyncOfData;//Последняя центральная синхронизация данных
    long lastSyncOfAnalytic;//Последняя центральная синхронизация аналитики
    /**
     * fillFromDb fills these three lists by appending lookups for the ids in the JSON strings
     * tagsJson, workGroupIdsList and organizationIdsList. updateAccount and the JSON setters
     * change only those strings, never these lists.
     */
    private final List<Tag> tags = new ArrayList<>();
    private final List<Department> workGroupList = new ArrayList<>();
    private final List<Department> organizationList = new ArrayList<>();
    /**
     * Persisted in the server_settings column and used as the prefix of getSenderId. The
     * deprecated getter below returns null instead of this value.
     */
    private String settingsCerebellum;
    private String settingsMapadmin;
    boolean isActive;
    boolean isLanding;
    /**
     * Process-wide cache behind get(). null means the next get() queries the database again.
     * refreshCurrentAccount nulls it on every save, so an AppAccount held by a caller can be a
     * different object from the one get() returns next.
     */
    private static AppAccount current;
    private String serverVersion;
    private String cerebellumServerVersion;
    private String mapSurferVersion;
    /**
     * Scheme used by getServerUrl. fillFromDb replaces a null column with "http"; otherwise it
     * changes only through setServerProtocol.
     */
    private String serverProtocol;
    private JAssignedOrganization assignedOrganization;
    /**
     * Parsed by Gson only in fillFromDb from mTileSourcesSettingJsonString. It stays null when
     * that column is null, and it is a fixed-size list because Arrays.asList wraps the parsed
     * array.
     */
    private List<ServerTileSourcesData> mServerTileSourcesData;
    private String mTileSourcesSettingJsonString;
    /**
     * Role and user id 0 mark the ghost account; isGhost compares roleId with this role constant.
     */
    public final static int GHOST_ROLE_ID = 0;
    public final static int GHOST_USER_ID = 0;
    private boolean isNeedToUseCustomCamera = DEFAULT_IS_NEED_TO_USE_CUSTOM_CAMERA;

    /**
     * These camera fields are the fallbacks returned when the flexible camera settings give no
     * value or throw. Their starting values are a 10 s (10000 ms) location delay, a 50 m location
     * error and a 50 m distance to the task; fillFromDb overwrites them from the row.
     */
    private boolean isCameraNeedsToUseLocation = false;
    private long cameraMaxLocationDelayMillis = TimeUnit.SECONDS.toMillis(10);
    private int cameraMaxLocationErrorMeters = 50;
    private boolean isCameraNeedsToUseAccurateTime = false;
    private boolean isCameraUsesGpsOnly = false;
    private boolean isCameraRequiredToBeNearTheTask = false;
    private int cameraMaxDistanceToTheTaskMeters = 50;
    private boolean isPutDateStamp = DEFAULT_IS_PUT_A_DATE_STAMP;
    /**
     * Final and absent from both fillFromDb and packToDb, so isNeedLocationStamp always falls back
     * to the default false.
     */
    private final boolean isPutLocationStamp = DEFAULT_IS_PUT_A_LOCATION_STAMP;
    private boolean isNeedChooseStickerBeforeStartCamera = DEFAULT_IS_NEED_CHOOSE_STICKER_BEFORE_START_CAMERA;
    private boolean isNeedChooseStickerAfterStopCamera = DEFAULT_IS_NEED_CHOOSE_STICKER_AFTER_STOP_CAMERA;
    private boolean isNeedAddCaptionMode = DEFAULT_IS_NEED_ADD_CAPTION_MODE;
    private boolean isRequiredAddCaption = DEFAULT_IS_REQUIRED_ADD_CAPTION;
    /**
     * Final and not persisted; hasEditingFeature() returns this true when the camera settings give
     * no value.
     */
    private final boolean hasEditingFeature = true;

    /**
     * Looks the account up by row id directly in the database; it neither reads nor replaces the
     * cached current account.
     */
    public static AppAccount get(long accountId) {
        return DB.ACCOUNTS.getAccount(accountId);
    }

    /**
     * Loads the cache lazily. If DB.ACCOUNTS.getCurrentAccount yields null, current stays null and
     * every following call queries the database again.
     */
    public static AppAccount get() {
        if (current == null) {
            Timber.tag(TAG).d("update current Account start");
            current = DB.ACCOUNTS.getCurrentAccount();
        }
        return current;
    }

    /**
     * Forces the next get() to reload from the database; refreshCurrentAccount calls it after
     * every save.
     */
    public static void resetSingleton() {
        Timber.tag(TAG).d("reset currentAccount");
        current = null;
    }

    /**
     * Reuses the stored ghost account when one exists, or builds a new one with createGhostAcc.
     * Either way makeAccountActive then deactivates the other accounts, saves this one through
     * DB.ACCOUNTS.save and registers it with SscRestServer.
     */
    public static AppAccount getGhostAcc() {
        AppAccount service = DB.ACCOUNTS.getGhostAcc();
        if (service == null) {
            service = new AppAccount();
            service.createGhostAcc();
        }
        service.makeAccountActive();
        return service;
    }


    /**
     * The URL passed on includes the scheme, so it depends on serverProtocol being set (see
     * getServerUrl).
     */
    public User toUser() {
        return new User(_id, this.getServerUrl(), this.login, this.password, this.token);
    }


    public String getServerUrl() {
        String host = getServerHost();
        return serverProtocol + "://" + host;
    }

    /**
     * The argument must be non-null because equals is called on it. An unchanged value returns
     * early, so nothing is saved. With needSaveToDb false, the new protocol stays in memory until
     * a later save.
     */
    public void setServerProtocol(String serverProtocol, boolean needSaveToDb) {
        if (serverProtocol.equals(this.serverProtocol)) {
            return;
        }
        this.serverProtocol = serverProtocol;
        if (needSaveToDb) {
            this.saveToDb();
        }
    }

    public String getServerProtocol() {
        return serverProtocol;
    }

    /**
     * Compares against serverVersion as stored, passing it to SscRestServer.versionAbove without
     * the dash trimming applied by getCerebellumServerVersion.
     */
    public boolean versionAbove(String compareVersion) {
        return SscRestServer.versionAbove(this.serverVersion, compareVersion);
    }

    /**
     * A missing cerebellum version counts as not above. A present one is compared in full,
     * including any suffix after a dash.
     */
    public boolean cerebellumVersionAbove(String compareVersion) {
        if (cerebellumServerVersion == null) {
            return false;
        }
        return SscRestServer.versionAbove(this.cerebellumServerVersion, compareVersion);
    }

    /**
     * Built as settingsCerebellum + "_" + glonassId, for example "abc" and 42 give "abc_42".
     * Without a glonassId the result is null. authorize passes this value to
     * TrackerManager.startTracker.
     */
    public String getSenderId() {
        if (glonassId == null) return null;
        return settingsCerebellum + "_" + glonassId;
    }

    @Override
    public long get_Id() {
        return _id;
    }

    @Override
    public void set_Id(long _id) {
        this._id = _id;
    }

    /**
     * Copies each column into the matching field and resolves the JSON id lists into Tag and
     * Department objects. The lookups are scoped by _id, so _id must be read first, as it is on
     * the next line.
     */
    @Override
    public void fillFromDb(Cursor cursor) {
        _id = cursor.getLong(cursor.getColumnIndex("_id"));
        serverHost = cursor.getString(cursor.getColumnIndex("serverUrl"));
        serverName = cursor.getString(cursor.getColumnIndex("serverName"));
        serverVersion = cursor.getString(cursor.getColumnIndex("serverVersion"));
        cerebellumServerVersion = cursor.getString(cursor.getColumnIndex("cerebellum_server_version"));
        login = cursor.getString(cursor.getColumnIndex("login"));
        password = cursor.getString(cursor.getColumnIndex("password"));
        isHash = Types.convert(cursor.getInt(cursor.getColumnIndex("isHash")));
        userId = cursor.getInt(cursor.getColumnIndex("user_id"));
        fio = cursor.getString(cursor.getColumnIndex("fio"));
        roleId = cursor.getInt(cursor.getColumnIndex("role_id"));
        // A stored 0 is treated as "no department" and becomes null; getInt is called a second
        // time only when the value is non-zero.
        departmentId = cursor.getInt(cursor.getColumnIndex("department_id")) == 0 ? null : cursor.getInt(cursor.getColumnIndex("department_id"));
        matrix = cursor.getString(cursor.getColumnIndex("matrix"));
        token = cursor.getString(cursor.getColumnIndex("token"));
        isActive = Types.convert(cursor.getInt(cursor.getColumnIndex("is_active")));
        isLanding = Types.convert(cursor.getInt(cursor.getColumnIndex("is_landing")));
        // The column named lastSynchronize holds the last login date (packToDb writes
        // lastLoginDate to it).
        lastLoginDate = cursor.getLong(cursor.getColumnIndex("lastSynchronize"));
        newsReadStateCheckDate = cursor.getLong(cursor.getColumnIndex("news_read_state_check_date"));
        // A row whose news check date was never stored (0) starts news tracking from the last
        // login date.
        if (newsReadStateCheckDate == 0)
            newsReadStateCheckDate = lastLoginDate;
        lastSyncOfData = cursor.getLong(cursor.getColumnIndex("lastDataSynchronize"));
        lastSyncOfAnalytic = cursor.getLong(cursor.getColumnIndex("lastanalyticsync"));
        double lLeft = cursor.getDouble(cursor.getColumnIndex("lon_left_angle"));
        double bLeft = cursor.getDouble(cursor.getColumnIndex("lat_left_angle"));
        double lRight = cursor.getDouble(cursor.getColumnIndex("lon_right_angle"));
        double bRight = cursor.getDouble(cursor.getColumnIndex("lat_right_angle"));
        // The four corner columns rebuild the map extent, in the order left longitude, left
        // latitude, right longitude, right latitude.
        mapExtent = new MapExtent(lLeft, bLeft, lRight, bRight);
        currentPosition = cursor.getInt(cursor.getColumnIndex("currentPosition"));
        settingsCerebellum = cursor.getString(cursor.getColumnIndex("server_settings"));
        settingsMapadmin = cursor.getString(cursor.getColumnIndex("settings_mapadmin"));
        mTileSourcesSettingJsonString = cursor.getString(cursor.getColumnIndex("tile_sources_data"));
        tagsJson = cursor.getString(cursor.getColumnIndex("tag_source_data"));
        workGroupIdsList = cursor.getString(cursor.getColumnIndex("WORKGROUP_SOURCE_DATA"));
        organizationIdsList = cursor.getString(cursor.getColumnIndex("organizations_ids"));
        // Tile sources are stored as a JSON array of ServerTileSourcesData. When the column is
        // null, mServerTileSourcesData keeps its previous value, which is null on a fresh object.
        if (mTileSourcesSettingJsonString != null) {
            ServerTileSourcesData[] serverTileSourcesSetting = new Gson().fromJson(mTileSourcesSettingJsonString, ServerTileSourcesData[].class);
            mServerTileSourcesData = Arrays.asList(serverTileSourcesSetting);
        }
        isSystem = Types.convert(cursor.getInt(cursor.getColumnIndex("IS_SYSTEM")));
        mMapInformerTypeForInvitesKey = cursor.getString(cursor.getColumnIndex("MAP_INFORMER_TYPE_FOR_INVITES_KEY"));
        // As with department_id, a stored 0 means no tracker id and is turned into null, which
        // makes getSenderId return null.
        glonassId = cursor.getLong(cursor.getColumnIndex("glonass_id")) == 0 ? null : cursor.getLong(cursor.getColumnIndex("glonass_id"));
        isTrackingEnabled = Types.convert(cursor.getInt(cursor.getColumnIndex("is_tracking_enabled")));
        isNeedToUseCustomCamera = Types.convert(cursor.getInt(cursor.getColumnIndex("is_need_to_use_custom_camera")));
        isCameraNeedsToUseLocation = Types.convert(cursor.getInt(cursor.getColumnIndex("is_camera_needs_to_use_location")));
        cameraMaxLocationDelayMillis = cursor.getLong(cursor.getColumnIndex("camera_maximum_location_delay_millis"));
        cameraMaxLocationErrorMeters = cursor.getInt(cursor.getColumnIndex("camera_maximum_location_error_meters"));
        isPutDateStamp = Types.convert(cursor.getInt(cursor.getColumnIndex("camera_is_put_date_stamp")));
        isNeedChooseStickerBeforeStartCamera = Types.convert(cursor.getInt(cursor.getColumnIndex("is_need_choose_sticker_before_start_camera")));
        isNeedChooseStickerAfterStopCamera = Types.convert(cursor.getInt(cursor.getColumnIndex("is_need_choose_sticker_after_stop_camera")));
        isNeedAddCaptionMode = Types.convert(cursor.getInt(cursor.getColumnIndex("is_need_add_caption_mode")));
        isRequiredAddCaption = Types.convert(cursor.getInt(cursor.getColumnIndex("is_required_add_caption")));
        isCameraNeedsToUseAccurateTime = Types.convert(cursor.getInt(cursor.getColumnIndex("camera_accurate_time")));
        isCameraUsesGpsOnly = Types.convert(cursor.getInt(cursor.getColumnIndex("camera_gps_only")));
        isCameraRequiredToBeNearTheTask = Types.convert(cursor.getInt(cursor.getColumnIndex("camera_be_near_the_task")));
        cameraMaxDistanceToTheTaskMeters = cursor.getInt(cursor.getColumnIndex("camera_maximum_distance_to_the_task"));
        mapSurferVersion = cursor.getString(cursor.getColumnIndex("mapsurfer_version"));
        // Cluster id 0 becomes null; packToDb writes cluster_id only when it is non-null.
        clusterId = cursor.getInt(cursor.getColumnIndex("cluster_id")) == 0 ? null : cursor.getInt(cursor.getColumnIndex("cluster_id"));
        // Rows without a stored scheme default to plain "http", so getServerUrl always has a
        // scheme after a load.
        serverProtocol = cursor.getString(cursor.getColumnIndex("server_protocol")) == null ? "http" : cursor.getString(cursor.getColumnIndex("server_protocol"));

        long organizationId = cursor.getLong(cursor.getColumnIndex("assigned_organization_id"));

        // An organization id of 0 means none is assigned, and the name column is read only when
        // the id is non-zero.
        if (organizationId == 0) assignedOrganization = null;
        else {
            String name = cursor.getString(cursor.getColumnIndex("assigned_organization_name"));
            assignedOrganization = new JAssignedOrganization(organizationId, name);
        }
        avatarUpdateDate = cursor.getLong(cursor.getColumnIndex("avatar_update_date"));
        // UserInfo is always built here, even when all four columns are null, so setPhoneNumber
        // can call info after a load.
        info = new UserInfo(cursor.getString(cursor.getColumnIndex("passport")),
                cursor.getString(cursor.getColumnIndex("address")),
                cursor.getString(cursor.getColumnIndex("email")),
                cursor.getString(cursor.getColumnIndex("phone")));

        // The user type is always built; with null columns its id reads as 0 and its title as
        // null.
        type = new JUserType(cursor.getInt(cursor.getColumnIndex("user_type_id")), cursor.getString(cursor.getColumnIndex("user_type_title")));

        try {
            // tagsJson holds objects with an id field, for example [{"id":5},{"id":9}] looks up
            // tags 5 and 9 for this account. Each lookup result is appended as returned.
            if (tagsJson != null) {
                JSONArray tagIdsJson = new JSONArray(tagsJson);
                for (int i = 0; i < tagIdsJson.length(); i++) {
                    long tagId = tagIdsJson.getJSONObject(i).getLong("id");
                    tags.add(DB.TAGS.getTagById(_id, tagId));
                }
            }

            // workGroupIdsList is a plain JSON array of ints, for example [3,7]. Ids with no
            // matching department are skipped rather than added as null.
            if (workGroupIdsList != null && !workGroupIdsList.isEmpty()) {
                JSONArray deptJson = new JSONArray(workGroupIdsList);
                for (int i = 0; i < deptJson.length(); i++) {
                    int id = deptJson.getInt(i);
                    Department department = DB.DEPARTMENTS.getDepartmentById(_id, id);
                    if (department != null) {
                        workGroupList.add(department);
                    }
                }
            }

            // Organization ids resolve through the same DB.DEPARTMENTS table as work groups, and
            // unknown ids are skipped the same way.
            if (organizationIdsList != null && !organizationIdsList.isEmpty()) {
                JSONArray deptJson = new JSONArray(organizationIdsList);
                for (int i = 0; i < deptJson.length(); i++) {
                    int id = deptJson.getInt(i);
                    Department department = DB.DEPARTMENTS.getDepartmentById(_id, id);
                    if (department != null) {
                        organizationList.add(department);
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON in any of the three lists aborts the whole load with an unchecked
            // exception instead of returning a partly filled account.
            throw new RuntimeException(e);
        }
    }

    /**
     * Mirror of fillFromDb, with one difference: the zoom column is written here.
     */
    @Override
    public void packToDb(ContentValues values) {
        values.put("serverUrl", serverHost);
        values.put("serverName", serverName);
        values.put("serverVersion", serverVersion);
        values.put("cerebellum_server_version", cerebellumServerVersion);
        values.put("login", login);
        values.put("password", password);
        values.put("isHash", Types.convert(isHash));
        values.put("user_id", userId);
        values.put("fio", fio);
        values.put("role_id", roleId);
        values.put("department_id", departmentId);
        values.put("matrix", matrix);
        values.put("token", token);
        values.put("is_active", Types.convert(isActive));
        values.put("is_landing", Types.convert(isLanding));
        values.put("lastSynchronize", lastLoginDate);
        values.put("news_read_state_check_date", newsReadStateCheckDate);
        values.put("lastDataSynchronize", lastSyncOfData);
        values.put("lastanalyticsync", lastSyncOfAnalytic);
        // mapExtent is dereferenced without a check, so it must be set (by fillFromDb,
        // updateAccount or inherited code) before any save.
        values.put("lon_left_angle", mapExtent.getLonLeftAngle());
        values.put("lat_left_angle", mapExtent.getLatLeftAngle());
        values.put("lon_right_angle", mapExtent.getLonRightAngle());
        values.put("lat_right_angle", mapExtent.getLatRightAngle());
        values.put("zoom", mapExtent.getZoom());
        values.put("currentPosition", currentPosition);
        values.put("server_settings", settingsCerebellum);
        values.put("settings_mapadmin", settingsMapadmin);
        values.put("tile_sources_data", mTileSourcesSettingJsonString);
        values.put("MAP_INFORMER_TYPE_FOR_INVITES_KEY", mMapInformerTypeForInvitesKey);
        // glonassId may be null here, in which case a null value is put for the column.
        values.put("glonass_id", glonassId);

        values.put("is_tracking_enabled", Types.convert(isTrackingEnabled));
        values.put("is_need_to_use_custom_camera", Types.convert(isNeedToUseCustomCamera));

        values.put("is_camera_needs_to_use_location", Types.convert(isCameraNeedsToUseLocation));
        values.put("camera_maximum_location_delay_millis", cameraMaxLocationDelayMillis);
        values.put("camera_maximum_location_error_meters", cameraMaxLocationErrorMeters);
        values.put("camera_is_put_date_stamp", Types.convert(isPutDateStamp));
        values.put("is_need_choose_sticker_before_start_camera", Types.convert(isNeedChooseStickerBeforeStartCamera));
        values.put("is_need_choose_sticker_after_stop_camera", Types.convert(isNeedChooseStickerAfterStopCamera));
        values.put("is_need_add_caption_mode", Types.convert(isNeedAddCaptionMode));
        values.put("is_required_add_caption", Types.convert(isRequiredAddCaption));
        values.put("camera_accurate_time", Types.convert(isCameraNeedsToUseAccurateTime));
        values.put("camera_gps_only", Types.convert(isCameraUsesGpsOnly));
        values.put("camera_be_near_the_task", Types.convert(isCameraRequiredToBeNearTheTask));
        values.put("camera_maximum_distance_to_the_task", cameraMaxDistanceToTheTaskMeters);

        values.put("mapsurfer_version", mapSurferVersion);

        // When no organization is assigned, the two assigned_organization columns are left out of
        // values rather than set to null.
        if (assignedOrganization != null) {
            values.put("assigned_organization_id", assignedOrganization.getId());
            values.put("assigned_organization_name", assignedOrganization.getName());
        }
        values.put("avatar_update_date", avatarUpdateDate);
        values.put("tag_source_data", tagsJson);
        values.put("WORKGROUP_SOURCE_DATA", workGroupIdsList);
        // organizations_ids, the info columns, the type columns and cluster_id are likewise
        // written only when their source is non-null; otherwise those keys are absent from values.
        if (organizationIdsList != null)
            values.put("organizations_ids", organizationIdsList);
        if (info != null) {
            values.put("phone", info.getPhone());
            values.put("email", info.getEmail());
            values.put("passport", info.getPassport());
            values.put("address", info.getAddress());
        }

        if (type != null) {
            values.put("user_type_title", type.getTitle());
            values.put("user_type_id", type.getId());
        }

        values.put("server_protocol", serverProtocol);
        values.put("IS_SYSTEM", Types.convert(isSystem));
        if (clusterId != null) values.put("cluster_id", clusterId);
    }

    /**
     * Saving is more than a row write: through refreshCurrentAccount it also clears the cached
     * current account and re-registers this object with SscRestServer.
     */
    @Override
    public void saveToDb() {
        refreshCurrentAccount();
    }

    /**
     * Removes the account's catalog data before its own row, and passes the whole object to one
     * call and only its id to the other.
     */
    public void deleteAccount() {
        DB.deleteOldConstantCatalogs(this);
        DB.deleteOldCatalogsWithUserData(get_Id());
        DB.ACCOUNTS.removeEntry(this);
    }

    /**
     * Edit rights belong to the department, organization and cluster admin roles; inspectors and
     * plain users get none.
     */
    public boolean hasEditRights() {
        return isDepadmin() || isAdminOfOrganization() || isAdminOfCluster();
    }

    public boolean isAdminOfOrganization() {
        return roleId == Roles.ADMIN.getRoleId();
    }

    public boolean isDepadmin() {
        return roleId == Roles.DEPADMIN.getRoleId();
    }

    public boolean isAdminOfCluster() {
        return roleId == Roles.CLUSTERADMIN.getRoleId();
    }

    public boolean isInspectorOfCluster() {
        return roleId == Roles.CLUSTERINSPECTOR.getRoleId();
    }

    /**
     * True for the department admin and for the role checked by isHeadInspector, which is
     * Roles.DEPINSPECTOR.
     */
    public boolean isGod() {
        return isDepadmin() || isHeadInspector();
    }

    /**
     * Ghost accounts are recognised by role alone (role id 0), whatever their login or user id.
     */
    public boolean isGhost() {
        return roleId == GHOST_ROLE_ID;
    }

    /**
     * An empty password marks an invited user. The password must be non-null, because isEmpty is
     * called on it.
     */
    public boolean isInvitedUser() {
        return password.isEmpty();
    }

    public boolean isInspectorOfOrganization() {
        return roleId == Roles.INSPECTOR.getRoleId();
    }

    public boolean isHeadInspector() {
        return roleId == Roles.DEPINSPECTOR.getRoleId();
    }

    public boolean isUser() {
        return roleId == Roles.USER.getRoleId();
    }

    public boolean isClient() {
        return roleId == Roles.PEOPLE.getRoleId();
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isLanding() {
        return isLanding;
    }

    /**
     * The get() call in the condition can load the current account from the database as a side
     * effect. The branch only logs; activation itself always runs through makeAccountActiveInner.
     */
    public void makeAccountActive() {
        if (get() != null && FcmManager.isListeningModeWorking()) {
            Timber.tag("GCM").d("makeAccountActive()");
        }
        makeAccountActiveInner();
    }

    /**
     * Only this account's flag is cleared. The save through refreshCurrentAccount still registers
     * this object with SscRestServer.
     */
    public void makeAccountDeactivated() {
        isActive = false;
        refreshCurrentAccount();
    }

    /**
     * deactivateAccounts runs before this account is saved, so nothing it changes in the table can
     * undo the isActive = true written next. The REST server instance is reset after the save and
     * then given this account again.
     */
    public void makeAccountActiveInner() {
        DB.ACCOUNTS.deactivateAccounts();
        isActive = true;
        refreshCurrentAccount();
        SscRestServer.resetCurrentInstance();
        SscRestServer.setAppAccount(this);
    }

    /**
     * The order is save, drop the cache, hand this object to the REST layer. Because the cache is
     * cleared rather than set to this object, the next get() returns a freshly loaded copy.
     */
    private void refreshCurrentAccount() {
        DB.ACCOUNTS.save(this);
        resetSingleton();
        SscRestServer.setAppAccount(this);
    }

    /**
     * Writes straight through DB.ACCOUNTS.save. Unlike saveToDb, it neither clears the cached
     * current account nor re-registers with SscRestServer.
     */
    @Override
    public void setToken(String token) {
        this.token = token;
        DB.ACCOUNTS.save(this);
    }

    /**
     * After super.authorize returns, the fields it updated are saved. The tracker is then stopped,
     * or started with getSenderId, according to isTrackingEnabled; the sender id is null when no
     * glonassId is known.
     */
    @Override
    public void authorize(RestServer restServer) throws JSONException, IOException {
        super.authorize(restServer);
        refreshCurrentAccount();
        if (!isTrackingEnabled()) {
            TrackerManager.stopTracker();
        } else {
            TrackerManager.setActivityForNotificationClickClass(MainActivity.class);
            TrackerManager.startTracker(getSenderId());
        }
    }

    public JAssignedOrganization getAssignedOrganization() {
        return this.assignedOrganization;
    }

    /**
     * GHOST_ROLE_ID makes isGhost() true. The empty password also makes isInvitedUser() true.
     */
    public void createGhostAcc() {
        // Only credentials, role and user id are reset; every other field keeps its current value,
        // and nothing is saved here.
        login = "";
        password = "";
        isHash = false;
        token = "";
        roleId = GHOST_ROLE_ID;
        userId = GHOST_USER_ID;
    }

    /**
     * Copies only the host, login and password from the REST-layer account and does not save; the
     * caller has to persist the result.
     */
    public void copyFromAccount(ru.gs.rest.server.Account account) {
        serverHost = account.getServerHost();
        login = account.getLogin();
        password = account.getPassword();
    }

    public long getLastLoginDate() {
        return lastLoginDate;
    }

    public long getLastDataSync() {
        return lastSyncOfData;
    }

    /**
     * Each of these Long setters unboxes its argument, so passing null throws NullPointerException
     * before anything is saved.
     */
    public void setLastDataSync(Long lastSyncTime) {
        this.lastSyncOfData = lastSyncTime;
        saveToDb();
    }

    public long getLastAnalyticSync() {
        return lastSyncOfAnalytic;
    }

    public void setLastAnalyticSync(Long lastAnalyticSync) {
        this.lastSyncOfAnalytic = lastAnalyticSync;
        saveToDb();
    }

    public void setAvatarUpdateDate(Long avatarUpdateDate) {
        this.avatarUpdateDate = avatarUpdateDate;
        saveToDb();
    }

    /**
     * info must be non-null; fillFromDb always builds it, but updateAccount replaces it with
     * whatever the server returned.
     */
    public void setPhoneNumber(String phoneNumber) {
        info.setPhone(phoneNumber);
        saveToDb();
    }

    public void setPassword(String password) {
        this.password = password;
        saveToDb();
    }

    /**
     * fillDataFromServer fetches the current user, and the listed fields are copied from it before
     * a single save at the end. The tag, work group and organization lists built by fillFromDb are
     * not rebuilt; only their JSON strings change.
     */
    public void updateAccount() throws Exception {
        JUsersCurrent usersCurrent = new JUsersCurrent();
        usersCurrent.fillDataFromServer();
        isTrackingEnabled = usersCurrent.isTrackingEnabled();
        avatarUpdateDate = usersCurrent.getAvatarUpdateDate();
        tagsJson = usersCurrent.getTags();
        info = usersCurrent.getUserInfo();
        type = usersCurrent.getType();
        organizationIdsList = usersCurrent.getOrganizationIds();
        workGroupIdsList = usersCurrent.getWorkgroupIds();
        glonassId = usersCurrent.getGlonassId();
        fio = usersCurrent.getFio();
        roleId = usersCurrent.getRoleId();
        departmentId = usersCurrent.getDepartmentId();
        mapExtent = usersCurrent.getMapExtent();
        assignedOrganization = usersCurrent.getAssignedOrganization();
        clusterId = usersCurrent.getClusterId();
        saveToDb();
    }

    public void actionsIfNeedDataUpdate() {
        // The preference set is copied into a new HashSet because a set returned by
        // SharedPreferences.getStringSet must not be modified in place.
        Set<String> dataForUpdate = new HashSet<>(MyApp.getGeneralPreference().getStringSet(MyApp.USER_IDS_FOR_DATA_UPDATE, new HashSet<>()));
        // For example, with stored ids {"3","5"} and _id 3, the set becomes {"5"} and the update
        // flag stays on. When account 5 later runs this, the set empties and
        // DB.setNeedUpdate(false) is called.
        if (dataForUpdate.contains(String.valueOf(get_Id()))) {
            dataForUpdate.remove(String.valueOf(get_Id()));
            MyApp.getGeneralPreference().edit().putStringSet(MyApp.USER_IDS_FOR_DATA_UPDATE, dataForUpdate).commit();
            if (dataForUpdate.isEmpty()) {
                DB.setNeedUpdate(false);
            }
        }
    }

    public long getLastSyncOfData() {
        return lastSyncOfData;
    }

    /**
     * Returns null whatever settingsCerebellum holds; the field is still persisted and still used
     * by getSenderId.
     */
    @Deprecated
    public String getSettingsCerebellum() {
        return null;
    }

    @Deprecated
    public void setSettingsCerebellum(String settingsCerebellum) {
        this.settingsCerebellum = settingsCerebellum;
    }

    /**
     * Returns null whatever settingsMapadmin holds, while the setter below still stores the value
     * and packToDb still writes it.
     */
    @Deprecated
    public String getSettingsMapadmin() {
        return null;
    }

    @Deprecated
    public void setSettingsMapadmin(String settingsMapadmin) {
        this.settingsMapadmin = settingsMapadmin;
    }

    public List<Department> getWorkGroupList() {
        return workGroupList;
    }

    public List<Department> getOrganizationList() {
        return organizationList;
    }


    /**
     * An update date of 0 means no avatar has been set.
     */
    public boolean hasAvatar() {
        return avatarUpdateDate != 0;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    /**
     * Drops everything from the first dash onward, for example "2.4.1-beta" gives "2.4.1". A
     * version without a dash is returned unchanged.
     */
    public String getCerebellumServerVersion() {
        if (cerebellumServerVersion == null) {
            return null;
        } else if (cerebellumServerVersion.contains("-")) {
            int indexOfDash = cerebellumServerVersion.indexOf("-");
            return cerebellumServerVersion.substring(0, indexOfDash);
        } else
            return cerebellumServerVersion;
    }

    public void setCerebellumServerVersion(String cerebellumServerVersion) {
        this.cerebellumServerVersion = cerebellumServerVersion;
    }

    /**
     * Same trimming as getCerebellumServerVersion: "5.0-rc2" gives "5.0".
     */
    public String getMapSurferVersion() {
        if (mapSurferVersion == null) {
            return null;
        } else if (mapSurferVersion.contains("-")) {
            int indexOfDash = mapSurferVersion.indexOf("-");
            return mapSurferVersion.substring(0, indexOfDash);
        } else
            return mapSurferVersion;
    }

    public void setMapSurferVersion(String mapSurferVersion) {
        this.mapSurferVersion = mapSurferVersion;
    }

    public long getNewsReadStateCheckDate() {
        return newsReadStateCheckDate;
    }

    /**
     * Only changes memory; the new date reaches the database on the next saveToDb or another call
     * that saves.
     */
    public void setNewsReadStateCheckDate(long newsReadStateCheckDate) {
        this.newsReadStateCheckDate = newsReadStateCheckDate;
    }

    /**
     * When the extent has no point, setStatic replaces it in place, so a later save writes those
     * corners to the row. LatLng takes latitude first, so each corner is built latitude then
     * longitude, and the two included corners span the bounds.
     */
    public LatLngBounds getDefaultPosition() {
        if (!mapExtent.isPointExist()) {
            mapExtent.setStatic();
        }
        return LatLngBounds.builder()
                .include(new LatLng(mapExtent.getLatLeftAngle(), mapExtent.getLonLeftAngle()))
                .include(new LatLng(mapExtent.getLatRightAngle(), mapExtent.getLonRightAngle()))
                .build();
    }

    /**
     * Falls back to zoom 14 when no point exists or the stored zoom is below 3. For example, zoom
     * 2 gives 14 and zoom 10 gives 10.
     */
    public int getMapZoom() {
        return mapExtent.isPointExist() && mapExtent.getZoom() >= 3 ? mapExtent.getZoom() : 14;
    }

    /**
     * The map is disabled only by an explicit false; a missing section, a missing flag or any
     * exception leaves it enabled.
     */
    public boolean isMapEnable() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Mobileapp mobileapp = AccountFlexibleSettingManager.INSTANCE.parseMobileAppData(f);
            if (mobileapp != null && mobileapp.isMapEnable() != null && !mobileapp.isMapEnable()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return true;
        }
    }


    /**
     * Without Google Play services the answer is false regardless of settings. With them, only an
     * explicit alternative-map flag gives false; any exception gives true.
     */
    public boolean isUseGoogleMap(Context context) {
        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
                return false;
            } else {
                Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
                Mobileapp mobileapp = AccountFlexibleSettingManager.INSTANCE.parseMobileAppData(f);
                if (mobileapp != null) {
                    MapEngine mapEngine = mobileapp.getMapEngine();
                    if (mapEngine != null) {
                        if (mapEngine.isUseAlternativeMap()) return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return true;
        }
        return true;
    }

    /**
     * Beacon collecting is off unless the task-functions settings contain a beacons section.
     * Errors also give false.
     */
    public boolean isCollectingBeaconsEnable() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            TaskFunctions taskFunctions = AccountFlexibleSettingManager.INSTANCE.parseTaskFunctions(f);
            if (taskFunctions != null) {
                Beacons beacons = taskFunctions.getBeacons();
                if (beacons != null) {
                    return beacons.isCollectingEnabled();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return false;
        }
        return false;
    }

    /**
     * null means no beacons section was found or reading the settings failed; callers have to
     * handle that null.
     */
    public Integer getMaxBeaconsPerFile() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            TaskFunctions taskFunctions = AccountFlexibleSettingManager.INSTANCE.parseTaskFunctions(f);
            if (taskFunctions != null) {
                Beacons beacons = taskFunctions.getBeacons();
                if (beacons != null) {
                    return beacons.getMaxBeaconsPerFile();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return null;
        }
        return null;
    }

    /**
     * The range string from the beacons settings is returned as is; null means no beacons section
     * or an error.
     */
    public String getMajorIdsRange() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            TaskFunctions taskFunctions = AccountFlexibleSettingManager.INSTANCE.parseTaskFunctions(f);
            if (taskFunctions != null) {
                Beacons beacons = taskFunctions.getBeacons();
                if (beacons != null) {
                    return beacons.getMajorIdsRange();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return null;
        }
        return null;
    }

    /**
     * A missing mobile app section makes the getter call throw, which is caught, so null is
     * returned in that case too. This method logs only to the stack trace, not to FileLog.
     */
    public String getComparePatternUrl() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Mobileapp mobileapp = AccountFlexibleSettingManager.INSTANCE.parseMobileAppData(f);
            return mobileapp.getOldComparePatternUrl();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Without a mobile app section the threshold is 90. With one, the section's value is returned
     * even if it is null, and an exception gives null.
     */
    public Double getAllowablePercentage() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Mobileapp mobileapp = AccountFlexibleSettingManager.INSTANCE.parseMobileAppData(f);
            if (mobileapp != null)
                return mobileapp.getOldAllowablePercentage();
            return 90D;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A config is returned only when a photo comparison section exists; either inner config can be
     * null if its URL is null or empty.
     */
    public PhotoComparisonConfig getPhotoComparisonConfig(Context context) {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Mobileapp mobileapp = AccountFlexibleSettingManager.INSTANCE.parseMobileAppData(f);
            if (mobileapp != null) {
                PhotoComparison photoComparison = mobileapp.getPhotoComparison();
                if (photoComparison == null)
                    return null;

                OnlineConfig onlineConfig = null;
                OfflineConfig offlineConfig = null;

                String onlineUrl = photoComparison.getOnlineUrl();
                String offlineUrl = photoComparison.getOfflineUrl();
                if (onlineUrl != null && !onlineUrl.isEmpty())
                    onlineConfig = new OnlineConfig(onlineUrl);

                if (offlineUrl != null && !offlineUrl.isEmpty()) {
                    String cacheFileName = StringsKt.substringAfterLast(offlineUrl, "://", "").replace("/", "_");
                    offlineConfig = new OfflineConfig(offlineUrl, context.getExternalCacheDir().getPath() + "/" + cacheFileName);
                }

                return new PhotoComparisonConfig(onlineConfig, offlineConfig, photoComparison.getAllowablePercentage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Returns the parsed web view menu list, or null on any exception.
     */
    public List<WebView> getMapInformerWebViewMenus() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            return AccountFlexibleSettingManager.INSTANCE.parseWebViewMenusData(f);
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return null;
        }
    }

    /**
     * Set only by fillFromDb, so it is null on an object that was never loaded or whose
     * tile_sources_data column is null.
     */
    public List<ServerTileSourcesData> getServerTileSourcesData() {
        return mServerTileSourcesData;
    }

    /**
     * A non-null value from the flexible camera settings wins. Otherwise, and on any exception,
     * the value loaded from the row is used. The camera getters below follow the same pattern
     * unless noted.
     */
    public boolean isNeedToUseCustomCamera() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
            if (cameraSettings != null && cameraSettings.isNeedToUseCustomCamera() != null) {
                return cameraSettings.isNeedToUseCustomCamera();
            }
            return isNeedToUseCustomCamera;
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return isNeedToUseCustomCamera;
        }
    }

    /**
     * Этот метод не проверяет разрешение {@link android.Manifest.permission#ACCESS_FINE_LOCATION}, это нужно делать самостоятельно перед запросом координат
     */
    public boolean isCameraNeedsToUseLocation() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
            if (cameraSettings != null && cameraSettings.isCameraNeedsToUseLocation() != null) {
                return cameraSettings.isCameraNeedsToUseLocation();
            }
            return isCameraNeedsToUseLocation;
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return isCameraNeedsToUseLocation;
        }
    }

    /**
     * The flexible value is taken as given; the fallback is the row value, which starts as 10000
     * ms on a new object.
     */
    public long getCameraMaxLocationDelayMillis() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
            if (cameraSettings != null && cameraSettings.getCameraMaxLocationDelayMillis() != null) {
                return cameraSettings.getCameraMaxLocationDelayMillis();
            }
            return cameraMaxLocationDelayMillis;
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return cameraMaxLocationDelayMillis;
        }
    }

    /**
     * The fallback is the row value, which starts as 50 m on a new object.
     */
    public int getCameraMaxLocationErrorMeters() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
            if (cameraSettings != null && cameraSettings.getCameraMaxLocationErrorMeters() != null) {
                return cameraSettings.getCameraMaxLocationErrorMeters();
            }
            return cameraMaxLocationErrorMeters;
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return cameraMaxLocationErrorMeters;
        }
    }

    /**
     * Unlike its neighbours, this method falls back to a constant false rather than to the loaded
     * isPutDateStamp field.
     */
    public boolean isNeedStampDate() {
        boolean isStamp = false;
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
            if (cameraSettings != null && cameraSettings.getCameraIsPutDateStamp() != null) {
                return cameraSettings.getCameraIsPutDateStamp();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
        }
        return isStamp;
    }

    /**
     * The fallback is the final isPutLocationStamp, so without a flexible value the answer is
     * false.
     */
    public boolean isNeedLocationStamp() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
            if (cameraSettings != null && cameraSettings.getCameraIsPutLocationStamp() != null) {
                return cameraSettings.getCameraIsPutLocationStamp();
            }
            return isPutLocationStamp;
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return isPutLocationStamp;
        }
    }

    /**
     * Photographing is allowed unless the camera settings explicitly prohibit it; errors also
     * allow it.
     */
    public boolean prohibitPhotographing() {
        boolean prohibit = false;
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
            if (cameraSettings != null && cameraSettings.getProhibitPhotographing() != null) {
                return cameraSettings.getProhibitPhotographing();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
        }
        return prohibit;
    }

    public boolean isNeedChooseStickerBeforeStartCamera() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
            if (cameraSettings != null && cameraSettings.isNeedChooseStickerBeforeStartCamera() != null) {
                return cameraSettings.isNeedChooseStickerBeforeStartCamera();
            }
            return isNeedChooseStickerBeforeStartCamera;
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return isNeedChooseStickerBeforeStartCamera;
        }
    }

    public boolean isNeedChooseStickerAfterStopCamera() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
            if (cameraSettings != null && cameraSettings.isNeedChooseStickerAfterStopCamera() != null) {
                return cameraSettings.isNeedChooseStickerAfterStopCamera();
            }
            return isNeedChooseStickerAfterStopCamera;
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return isNeedChooseStickerAfterStopCamera;
        }
    }

    public boolean isNeedAddCaptionMode() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
            if (cameraSettings != null && cameraSettings.isNeedAddCaptionMode() != null) {
                return cameraSettings.isNeedAddCaptionMode();
            }
            return isNeedAddCaptionMode;
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return isNeedAddCaptionMode;
        }
    }

    /**
     * There is no try block here, so an exception from reading or parsing the settings reaches the
     * caller. The same holds for getMapInformerTypeForInvitesKey, isCameraNeedsToUseAccurateTime
     * and hasEditingFeature.
     */
    public boolean isRequiredAddCaption() {
        Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
        Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
        if (cameraSettings != null && cameraSettings.isRequiredAddCaption() != null) {
            return cameraSettings.isRequiredAddCaption();
        }
        return isRequiredAddCaption;
    }

    /**
     * The flexible mobile app type wins; otherwise the key loaded from the row is returned, which
     * may be null.
     */
    public String getMapInformerTypeForInvitesKey() {
        Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
        Mobileapp mobileapp = AccountFlexibleSettingManager.INSTANCE.parseMobileAppData(f);
        if (mobileapp != null && mobileapp.getMapinformerType() != null) {
            return mobileapp.getMapinformerType();
        }
        return mMapInformerTypeForInvitesKey;
    }

    public boolean isCameraNeedsToUseAccurateTime() {
        Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
        Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
        if (cameraSettings != null && cameraSettings.getNeedAccurateTime() != null) {
            return cameraSettings.getNeedAccurateTime();
        }
        return isCameraNeedsToUseAccurateTime;
    }

    /**
     * Falls back to the final hasEditingFeature, so the result is true unless the camera settings
     * say otherwise.
     */
    public boolean hasEditingFeature() {
        Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
        Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
        if (cameraSettings != null && cameraSettings.getHasEditingFeature() != null) {
            return cameraSettings.getHasEditingFeature();
        }
        return hasEditingFeature;
    }

    public boolean isCameraUsesGpsOnly() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
            if (cameraSettings != null && cameraSettings.isGpsOnly() != null) {
                return cameraSettings.isGpsOnly();
            }
            return isCameraUsesGpsOnly;
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return isCameraUsesGpsOnly;
        }
    }

    public boolean isCameraRequiredToBeNearTheTask() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
            if (cameraSettings != null && cameraSettings.getNearTask() != null) {
                return cameraSettings.getNearTask();
            }
            return isCameraRequiredToBeNearTheTask;
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return isCameraRequiredToBeNearTheTask;
        }
    }

    /**
     * The fallback is the row value, which starts as 50 m on a new object.
     */
    public int getCameraMaxDistanceToTheTaskMeters() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Camera cameraSettings = AccountFlexibleSettingManager.INSTANCE.parseCameraData(f);
            if (cameraSettings != null && cameraSettings.getCameraMaxDistanceToTaskMeters() != null) {
                return cameraSettings.getCameraMaxDistanceToTaskMeters();
            }
            return cameraMaxDistanceToTheTaskMeters;
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return cameraMaxDistanceToTheTaskMeters;
        }
    }

    /**
     * True unless the mobile app section exists and explicitly sets false. A missing section, a
     * missing value and any exception all give true.
     */
    public boolean isPossibilityAppointmentClientOrganizations() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            Mobileapp mobileapp = AccountFlexibleSettingManager.INSTANCE.parseMobileAppData(f);
            if (mobileapp != null && mobileapp.getPossibilityAppointmentClientOrganizations() != null) {
                if (mobileapp.getPossibilityAppointmentClientOrganizations() != null) {
                    return mobileapp.getPossibilityAppointmentClientOrganizations();
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }

    /**
     * These three getters return the parsed section, or null on any exception; callers have to
     * handle null.
     */
    public WebView getWebViewSetting() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            return AccountFlexibleSettingManager.INSTANCE.parseWebViewData(f);
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return null;
        }
    }

    public GalleryAttach getGalleryAttachSetting() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            return AccountFlexibleSettingManager.INSTANCE.parseGalleryAttachData(f);
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return null;
        }
    }

    public TimeLapseVideo getTimeLapseVideoSetting() {
        try {
            Flexible f = AccountFlexibleSettingManager.INSTANCE.getFlexible();
            return AccountFlexibleSettingManager.INSTANCE.parseTimeLapseData(f);
        } catch (Exception e) {
            e.printStackTrace();
            FileLog.e(e);
            return null;
        }
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getCredentialString() {
        if (token == null) return null;
        String serverUrl = getServerUrl();
        boolean isSecured = serverUrl.charAt(4) == 's';
        return _id + "," + isSecured + "," + serverHost + "," + token;
    }

    /**
     * Both setters replace only the JSON string, in memory and without saving. The matching lists
     * keep their contents until a fillFromDb.
     */
    public void setOrganizationIdsJson(String organizationIdsJson) {
        this.organizationIdsList = organizationIdsJson;
    }

    public void setTagsJson(String tagsJson) {
        this.tagsJson = tagsJson;
    }


}
