/*
 * Holds shared constants: two broadcast action strings, seven activity request codes, plain extra
 * keys, a group of prefix keys, the text of an empty JSON array and two small enums. Nothing here
 * holds state, and callers read the values directly.
 */
package ru.gs.sscclient;

public class Elements {
    public static final String MAP_FULLY_LOADED_INTENT_ACTION = "ru.gs.mapmobile.map_loaded";
    public static final String NETWOTK_STATE_CHANGED_INTENT_ACTION = "ru.gs.mapmobile.network_changed";
    /**
     * Request codes run from 10 through 16 with no repeats, so a returned result can be matched to
     * its request by code alone. A new code must avoid these values.
     */
    public static final int GOOGLE_MAP_ACTIVITY_RES_CODE = 10;
    public static final int SAVE_TRACK_ACTIVITY_RES_CODE = 11;
    public static final int TASK_ACTIVITY_RES_CODE = 12;
    public static final int LOCATION_EDIT_REQUEST_CODE = 13;
    public static final int REQUEST_CODE_VIEW = 14;
    public static final int QR_CODE_ACTIVITY_RES_CODE = 15;
    public static final int ADD_TEMPLATE_TO_SCHEDULE_REQUEST_CODE = 16;

    public static final String LAYER_ID = "LAYER_ID";
    public static final String LAYER_OBJECT_ID = "LAYER_OBJECT_ID";
    public static final String TASK_ID = "TASK_ID";
    public static final String SCHEDULE_ID = "SCHEDULE_ID";
    public static final String TASK_WORDS_SEARCH = "TASK_WORDS_SEARCH";
    public static final String IS_BILLING_ENABLED = "IS_BILLING_ENABLED";

    /**
     * From here through QUICK_SORT_TYPE, every value ends in an underscore, unlike the plain keys
     * above.
     */
    public static final String SELECTED_NEWS_TYPES = "SELECTED_NEWS_TYPES_";
    public static final String SELECTED_USERS = "SELECTED_USERS_";
    public static final String SELECTED_DEPARTMENTS = "SELECTED_DEPARTMENTS_";
    public static final String SELECTED_AUTHORS = "SELECTED_AUTHORS_";
    public static final String SELECTED_ASSIGNED_DEPARTMENTS = "SELECTED_ASSIGNED_DEPARTMENTS_";
    public static final String SELECTED_STAGES = "SELECTED_STAGES_";
    public static final String SELECTED_STATUSES = "SELECTED_STATUSES_";
    public static final String SELECTED_CATEGORIES = "SELECTED_CATEGORIES_";
    public static final String SELECTED_CUSTOM_FIELDS = "SELECTED_CUSTOM_FIELDS_";
    public static final String LT_CREATION = "LT_CREATION_";
    public static final String LT_UPDATE_DATE = "LT_UPDATE_DATE_";
    public static final String LT_DEADLINE = "LT_DEADLINE_";
    public static final String GT_CREATION = "GT_CREATION_";
    public static final String GT_UPDATE_DATE = "GT_UPDATE_DATE_";
    public static final String GT_DEADLINE = "GT_DEADLINE_";
    public static final String SORT_TYPE = "SORT_TYPE_";
    public static final String SORT_DIRECTION = "SORT_DIRECTION_";
    public static final String IS_EXPIRED = "IS_EXPIRED_";
    /**
     * Here and on the next line, the stored text differs from the constant name (IS_ONLY_DRAFTS_
     * and IS_ONLY_FAVORITES_), so search for the value, not the name, when matching saved data.
     */
    public static final String IS_DRAFTS = "IS_ONLY_DRAFTS_";
    public static final String IS_FAVORITES = "IS_ONLY_FAVORITES_";
    public static final String IS_COMPAT_TASKS = "IS_COMPAT_TASKS_";
    public static final String QUICK_SORT_TYPE = "QUICK_SORT_TYPE_";

    /**
     * Two characters that form an empty JSON array.
     */
    public static final String EMPTY_ARRAY = "[]";

    /**
     * This enum has no access modifier, so only classes in this package can name it.
     */
    enum ShrinkRate{
        LOW,
        MEDIUM,
        HIGH
    }

    public enum QuickSort {
        TODAY, TOMORROW, TOMORROW_AND_FUTURE,
    }
}
