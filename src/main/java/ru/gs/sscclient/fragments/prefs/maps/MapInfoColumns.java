/*
 * Column name constants for stored map records: identity, download source, names and region
 * translations, update date, file sizes, simplified geometry and an update-needed flag. Code that
 * reads or writes these columns uses the exact strings, so changing a value changes which column
 * is meant.
 */
package ru.gs.sscclient.fragments.prefs.maps;

public interface MapInfoColumns {
    String ID                         = "id";
    String DOWNLOAD_ID                = "download_id";
    String DOWNLOAD_URL               = "download_url";
    String NAME                       = "name";
    String QUALIFIED_NAME             = "qualified_name";
    String REGION_TRANSLATIONS        = "region_translations";
    String UPDATE_DATE                = "update_date";
    String FILE_SIZE                  = "file_size";
    String MAP_FILE_SIZE              = "map_file_size";
    String GEOMETRY_SIMPLIFIED        = "geometry_simplified";
    String MAP_FILE_URL               = "map_file_url";
    String IS_NEED_UPDATE             = "is_need_update";

}
