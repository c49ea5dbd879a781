/*
 * Declares string key constants for media attachments, grouping file identity, location and time
 * captured at attachment and at origin, and authorship details.
 */
package ru.gs.sscclient.db.interfaces;

public interface MediaColumns {
    String GUID = "guid";
    String FILE_SOURCE = "file_source";
    String FILE_NAME = "file_name";
    String PATH = "path";
    String FILE_SERVER_NAME = "file_server_name";
    String FILE_NUM = "file_num";
    String FILE_ID = "file_id";
    String FILE_DESC = "file_desc";
    String PATTERN_FILE_NAME = "pattern_file_name";
    String TYPE = "type";
    String STATE = "state";

    /**
     * Being deprecated, MEDIA_BYTES makes the compiler warn wherever it is referenced; its "bytes"
     * value remains defined.
     */
    @Deprecated
    String MEDIA_BYTES = "bytes";
    String TASK_PK = "task_pk";
    /**
     * MEDIA_HASH's value is just "hash", not matching its constant name.
     */
    String MEDIA_HASH = "hash";

    String BEACON_DESCRIPTION = "beacon_description";

    /**
     * The ATTACHMENT_ keys here and the ORIGIN_ keys below form parallel sets of seven keys each,
     * differing only in the attachment_ or origin_ prefix of the value.
     */
    String ATTACHMENT_LOCATION_LATITUDE = "attachment_location_latitude";
    String ATTACHMENT_LOCATION_LONGITUDE = "attachment_location_longitude";
    String ATTACHMENT_TIME = "attachment_time";
    String ATTACHMENT_LOCATION_PROVIDER = "attachment_location_provider";
    String ATTACHMENT_LOCATION_ACCURACY = "attachment_location_accuracy";
    String ATTACHMENT_DISTANCE_TO_TASK = "attachment_distance_to_task";
    String ATTACHMENT_TIME_PROVIDER = "attachment_time_provider";

    String ORIGIN_LOCATION_LATITUDE = "origin_location_latitude";
    String ORIGIN_LOCATION_LONGITUDE = "origin_location_longitude";
    String ORIGIN_TIME = "origin_time";
    String ORIGIN_LOCATION_PROVIDER = "origin_location_provider";
    String ORIGIN_LOCATION_ACCURACY = "origin_location_accuracy";
    String ORIGIN_DISTANCE_TO_TASK = "origin_distance_to_task";
    String ORIGIN_TIME_PROVIDER = "origin_time_provider";

    /**оригинал совпал с шаблоном*/
    String SAMPLE_MATCHING = "sample_matching";

    String PARENT_PHOTO_ID = "parent_photo_id";

    /**
     * Four author keys record platform and application, each paired with its own version key.
     */
    String AUTHOR_PLATFORM = "author_platform";
    String AUTHOR_PLATFORM_VERSION = "author_platform_version";
    String AUTHOR_APPLICATION = "author_application";
    String AUTHOR_APPLICATION_VERSION = "author_application_version";

    String STICKER_ID = "sticker_id";
    String STICKER_TITLE = "sticker_title";
}
