/*
 * Declares string key constants for compact task records, covering identity, text, assignment,
 * layer links, dates, location and upload status, and inherits AccountDependent's members.
 */
package ru.gs.sscclient.db.interfaces;

public interface ShortTaskColumns extends AccountDependent {
    String NEWS_ID = "news_id";
    String NEWS_NO = "news_no";
    String TEXT = "text";
    String CATEGORY_ID = "category_id";
    String CATEGORY_NAME = "category_name";
    String USER_FIO = "user_fio";
    String ASSIGNED_USER_FIO = "assigned_user_fio";

    String ASSIGNED_ORGANIZATION_NAME = "assigned_organization_name";
    String LAYER_TITLE = "layer_title";
    String LAYER_OBJECT_TITLE = "layer_object_title";
    String LAYER_ID = "layer_id";
    String LAYER_OBJECT_ID = "layer_object_id";
    String ASSIGNED_ORGANIZATION_ID = "assigned_organization_id";
    String ROW_CREATE_DATE = "create_date";
    String ROW_UPDATE_DATE = "update_date";
    String NEWS_DATE = "news_date";
    /**
     * NEWS_DATE and NEWS_DATE_LONG are separate keys; code reading one does not see values written
     * under the other.
     */
    String NEWS_DATE_LONG = "news_date_long";
    String NEWS_UPDATE_DATE_LONG = "news_update_date_long";

    String ARCHIVE = "archive";

    /**
     * CONFIRMED_ID's value is "confirmed" without an id suffix.
     */
    String CONFIRMED_ID = "confirmed";
    String CONFIRMED_COMMENT = "confirmed_comment";
    String IS_FAVORITE = "is_favorite";
    String READ_DATE = "read_date";
    String ZOOM = "zoom";
    String LAT = "lat";
    String LON = "lon";
    String CONTRACT_ID = "contract_id";
    String NOTICE = "notice";
    String IS_TEMPLATE = "is_template";
    /**
     * IS_RESTRICTED ("is_restricted") and RESTRICTED ("isRestricted") below are two different
     * strings, so each names its own key.
     */
    String IS_RESTRICTED = "is_restricted";
    String NEWS_TYPE_ICON = "news_type_icon";
    String NEWS_TYPE_NAME = "news_type_name";
    String NEWS_TYPE_ID = "news_type_id";
    String PARENT_NEWS_ID = "parent_news_id";
    String PARENT_NEWS_NO = "parent_news_no";

    /**
     * Shares the value "sample_matching" with MediaColumns.SAMPLE_MATCHING.
     */
    String SAMPLE_MATCHING = "sample_matching";
    String WORK_TYPE_NAME = "work_type_name";

    String ASSIGNED_USER_ID = "assigned_user_id";
    String NUM_MAIN_PHOTO = "num_main_photo";
    /**
     * CUSTOM_FIELDS maps to "geometry"; the value, not the constant name, is what any stored data
     * is keyed by.
     */
    String CUSTOM_FIELDS = "geometry";

    String USER_ID = "user_id";

    String RESTRICTED = "isRestricted";

    String ASSIGNED_CHANGE_DATE = "assigned_change_date";

    String IS_UPLOADING = "is_uploading";
    String IS_UPLOADING_FAILED = "is_uploading_failed";

    String ASSIGNED_STATUS_ID = "assigned_status_id";
    /**
     * ASSIGNED_STATUS_NAME maps to "status_name", dropping the assigned prefix kept by
     * ASSIGNED_STATUS_ID.
     */
    String ASSIGNED_STATUS_NAME = "status_name";
    String TITLE = "title";
    String NEWS_TYPE_LOGO = "news_type_logo";
    String ORGANIZATION_ID = "organization_id";
    String ORGANIZATION_LOGO = "organization_logo";
    String ORGANIZATION_TITLE = "organization_title";

    String DEADLINE = "deadline";
    String SYSTEM_DATA = "system_data";
}
