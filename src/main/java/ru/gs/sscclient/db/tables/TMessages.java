/*
 * Defines the Messages table, where each row holds one message of an account. A row carries date
 * and time parts, title, text, type, category, department, point, location data and several groups
 * of media columns. The public constants give the column names, so other code can read and write
 * rows without repeating the strings. The two static helpers turn a string array into one
 * comma-separated value and back. Both delete methods here filter by accid.
 */
package ru.gs.sscclient.db.tables;

import ru.gs.dbmodule.engine.Column;
import ru.gs.dbmodule.engine.Database;
import ru.gs.dbmodule.engine.Table;
import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.sscclient.db.interfaces.AccountDependent;
import ru.gs.sscclient.mymodels.AppAccount;

public class TMessages extends Table implements AccountDependent {

    public static final String STATUS = "status";
    public static final String TITLE = "title";
    public static final String TEXT = "text";
    public static final String NEWS_TYPE = "news_type";
    public static final String CATEGORY = "category";
    public static final String NEWS_DATE = "news_date";
    public static final String NEWS_HOUR = "news_hour";
    public static final String NEWS_MINUTE = "news_minute";
    public static final String DEPARTMENT = "department";
    public static final String POINT = "point";
    public static final String PHOTOS = "photos";
    public static final String PHOTOS_NAME = "photos_name";
    public static final String PHOTOS_DESC = "photos_desc";
    public static final String VIDEO = "video";
    public static final String VIDEO_NAME = "video_name";
    public static final String VIDEO_DESC = "video_desc";
    public static final String FILES = "files";
    public static final String FILES_NAME = "files_name";
    public static final String FILES_DESC = "files_desc";
    public static final String SOUNDS = "sounds";
    public static final String SOUNDS_NAME = "sounds_name";
    public static final String SOUNDS_DESC = "sounds_desc";
    public static final String DIFVIDEO = "difvideo";
    public static final String DIFVIDEO_NAME = "difvideo_name";
    public static final String DIFVIDEO_DESC = "difvideo_desc";
    public static final String PHOTO_MAIN = "photo_main";
    public static final String NEED_EDIT = "need_edit";
    public static final String LOCATION_PROVIDER = "location_provider";
    public static final String LOCATION_ACCURACY = "location_accuracy";
    public static final String MEDIA_PATHS = "media_paths";
    public static final String CUSTOM_FIELDS = "custom_fields";

    public TMessages(Database database) {
        super(database);
    }

    @Override
    public String getTableName() {
        return "Messages";
    }

    @Override
    protected TableEntry newEntry() {
        return null;
    }

    @Override
    protected Column[] tableColumns() {
        // Only accid, photo_main and need_edit get an explicit type. The other columns use
        // whatever the single-argument Column constructor applies.
        return new Column[]{
                new Column("accid", "integer"),
                new Column(NEWS_DATE),
                new Column(NEWS_HOUR),
                new Column(NEWS_MINUTE),
                new Column(TITLE),
                new Column(TEXT),
                new Column(NEWS_TYPE),
                new Column(CATEGORY),
                new Column(DEPARTMENT),
                new Column(PHOTO_MAIN, "integer"),
                new Column(POINT),
                new Column(PHOTOS),
                new Column(PHOTOS_NAME),
                new Column(PHOTOS_DESC),
                new Column(VIDEO),
                new Column(VIDEO_NAME),
                new Column(VIDEO_DESC),
                new Column(FILES),
                new Column(FILES_NAME),
                new Column(FILES_DESC),
                new Column(SOUNDS),
                new Column(SOUNDS_NAME),
                new Column(SOUNDS_DESC),
                new Column(DIFVIDEO),
                new Column(DIFVIDEO_NAME),
                new Column(DIFVIDEO_DESC),
                new Column(STATUS),
                new Column(NEED_EDIT, "integer"),
                new Column(LOCATION_PROVIDER),
                new Column(LOCATION_ACCURACY),
                new Column(MEDIA_PATHS),
                new Column(CUSTOM_FIELDS),
        };
    }

    /**
     * Joins the elements with commas and no trailing comma: {"a","b","c"} gives "a,b,c", and null
     * gives null. A null element is appended as the text null. An element that itself contains a
     * comma cannot be told apart from two elements after joining. Concatenation inside the loop
     * builds a new string on every step.
     */
    static public String convertArrayToString(String[] array) {
        if (array == null)
            return null;
        String res = "";
        for (int i = 0; i < array.length; i++) {
            String str = array[i];
            res += str;
            if (i < array.length - 1)
                res += ",";
        }
        return res;
    }

    /**
     * Splits on every comma, and String.split drops trailing empty pieces. So "a,b," gives
     * {"a","b"}, and an array whose last elements are empty does not survive a round trip through
     * convertArrayToString.
     */
    static public String[] convertStringToArray(String str) {
        if (str == null)
            return null;
        return str.split(",");
    }

    /**
     * Removes the messages of the account returned by AppAccount.get(). deleteOld does the same
     * for an explicitly given account id.
     */
    public void deleteAll() {
        String whereClause = getFieldClause("accid", AppAccount.get().get_Id());
        super.delete(whereClause);
    }

    public int deleteOld(long accid) {
        String clause = getFieldClause("accid", accid);
        return delete(clause);
    }
}
