/*
 * Declares string constants, implicitly public static final, that implementing classes can use
 * unqualified. The string value, not the Java name, is what reaches the code using it, so renaming
 * a constant is harmless while editing a value changes the key.
 */
package ru.gs.sscclient.db.interfaces;

public interface AccountColumns {
    String GLONASS_ID = "glonass_id";
    String USER_ID = "user_id";
    /**
     * LAST_DATA_SYNCHRONIZE keeps a camelCase value while LAST_ANALYTIC_SYNCHRONIZE below is
     * lowercase with no separator; String comparison is exact, so each value must be used as
     * written.
     */
    String LAST_DATA_SYNCHRONIZE = "lastDataSynchronize";
    String LAST_ANALYTIC_SYNCHRONIZE = "lastanalyticsync";
    String NEWS_READ_STATE_CHECK_DATE = "news_read_state_check_date";
    String AVATAR_UPDATE_DATE = "avatar_update_date";

    /**
     * Дата последней авторизации на сервере
     */
    String LOGIN_DATE = "lastSynchronize";

    String ROLE_ID = "role_id";
    String PASSPORT = "passport";

    String IS_LANDING = "is_landing";

    /**настраиваемое имя сервера (может равняться полному имени, если не задавалось)*/
    String SERVER = "serverName";

    /**полное имя сервера, по которому стучится клиент, например: http://111 */
    String SERVERURL = "serverUrl";

    String SERVER_VERSION = "serverVersion";
    String ISHASH = "isHash";

    /**версия сервера*/
    String CEREBELLUM_SERVER_VERSION = "cerebellum_server_version";
    String CLUSTER_ID = "cluster_id";
    String MAPSURFER_VERSION = "mapsurfer_version";

    String LOGIN = "login";
    String PASSWORD = "password";
    String PHONE = "phone";
    String EMAIL = "email";
    String ADDRESS = "address";
    String DEPARTMENT_ID = "department_id";
    String IS_TRACKING_ENABLED = "is_tracking_enabled";
    String IS_ACTIVE = "is_active";

    /**
     * WORKGROUP_SOURCE_DATA, like IS_SYSTEM, has an upper-case value unlike its neighbours; since
     * comparison is case-sensitive, lowering it would yield a different key.
     */
    String WORKGROUP_SOURCE_DATA = "WORKGROUP_SOURCE_DATA";
    String TAG_SOURCE_DATA = "tag_source_data";
    String SETTINGS_MAPADMIN = "settings_mapadmin";
    /**
     * SETTINGS_CEREBELLUM maps to "server_settings", so the constant name and its value share no
     * word; search by value when tracing stored data.
     */
    String SETTINGS_CEREBELLUM = "server_settings";
    String TILE_SOURCES_DATA = "tile_sources_data";
    /**
     * Each coordinate of the left and right angles gets its own key, four in total, rather than
     * one combined value.
     */
    String LAT_LEFT_ANGLE = "lat_left_angle";
    String LON_LEFT_ANGLE = "lon_left_angle";
    String LAT_RIGHT_ANGLE = "lat_right_angle";
    String LON_RIGHT_ANGLE = "lon_right_angle";
    String MATRIX = "matrix";
    String ZOOM = "zoom";

    String SERVER_PROTOCOL = "server_protocol";
    String TOKEN = "token";
    String USER_TYPE_TITLE = "user_type_title";
    String USER_TYPE_ID = "user_type_id";

    String IS_SYSTEM = "IS_SYSTEM";
    String IS_NEED_CHOOSE_STICKER_AFTER_STOP_CAMERA = "is_need_choose_sticker_after_stop_camera";
    String IS_NEED_CHOOSE_STICKER_BEFORE_START_CAMERA = "is_need_choose_sticker_before_start_camera";
    String IS_NEED_TO_USE_CUSTOM_CAMERA = "is_need_to_use_custom_camera";
    String IS_CAMERA_NEEDS_TO_USE_LOCATION = "is_camera_needs_to_use_location";
    String ORGANIZATION_IDS = "organizations_ids";
    String FIO = "fio";

    String CAMERA_BE_NEAR_THE_TASK = "camera_be_near_the_task";

    /**
     * Of the three CAMERA_MAXIMUM keys, the error and delay values carry their units, meters and
     * millis.
     */
    String CAMERA_MAXIMUM_DISTANCE_TO_THE_TASK = "camera_maximum_distance_to_the_task";
    String CAMERA_MAXIMUM_LOCATION_ERROR_METERS = "camera_maximum_location_error_meters";
    String CAMERA_MAXIMUM_LOCATION_DELAY_MILLIS = "camera_maximum_location_delay_millis";
    String CAMERA_ACCURATE_TIME = "camera_accurate_time";

    /**запускать камеру только после получения фикса GPS*/
    String CAMERA_GPS_ONLY = "camera_gps_only";
    String IS_NEED_ADD_CAPTION_MODE = "is_need_add_caption_mode";
    String IS_REQUIRED_ADD_CAPTION = "is_required_add_caption";
    String CAMERA_IS_PUT_DATE_STAMP = "camera_is_put_date_stamp";

    String CURRENT_POSITION = "currentPosition";

    String MAP_INFORMER_TYPE_FOR_INVITES_KEY = "MAP_INFORMER_TYPE_FOR_INVITES_KEY";

    /**
     * ASSIGNED_ORG_NAME has the same value as ShortTaskColumns.ASSIGNED_ORGANIZATION_NAME, so both
     * constants denote one key.
     */
    String ASSIGNED_ORG_NAME = "assigned_organization_name";
    String ASSIGNED_ORG_ID = "assigned_organization_id";

}
