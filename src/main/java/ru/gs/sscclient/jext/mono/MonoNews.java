/*
 * Maps a news item, the server JSON model JNews, to and from a short-task table row for one
 * account. Server data arrives through fillWithJsonData, which also fills newsCreateDate.
 * fillFromDb(Cursor) and packToDb read and write the same column names, so a saved row reloads
 * into the same field values. Custom fields travel as JSON text in the geometry column. The
 * overridden getters expose the inherited location, zoom and assignment fields.
 */
package ru.gs.sscclient.jext.mono;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;

import java.io.IOException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.models.mono.JNews;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.ShortTaskColumns;
import ru.gs.sscclient.mngrs.task.AppServerFiles;

public class MonoNews extends JNews implements TableEntry, ShortTaskColumns{

    long _id;
    long accId;
    /**
     * Millisecond timestamp stored in news_date_long alongside news_date.
     */
    public long newsCreateDate;

    public MonoNews(){
        // Both constructors pass 0 to the JNews constructor, and the no-arg form also leaves accId
        // at 0.
        super(0);
    }
    public MonoNews(long accId){
        super(0);
        this.accId = accId;
    }

    @Override
    public long get_Id() {
        return _id;
    }

    @Override
    public void set_Id(long id) {
        this._id = id;
    }

    public long getAccId() {
        return accId;
    }

    public void setAccId(long accId) {
        this.accId = accId;
    }

    @Override
    public void fillWithJsonData(JSONObject data) throws JSONException, RestException {
        super.fillWithJsonData(data);
        // new Date(ms).getTime() returns the same millisecond value, so newsCreateDate equals
        // newsDate here; for example, 1500 stays 1500.
        newsCreateDate = new Date(newsDate).getTime();
    }

    public void fillFromDb() {

    }

    //Заполнение объекта из БД
    @Override
    public void fillFromDb(Cursor cursor) {
        // _id is not read from the cursor, so a reloaded object keeps its current _id.
        accId = cursor.getLong(cursor.getColumnIndex("accid"));
        newsId = cursor.getInt(cursor.getColumnIndex("news_id"));
        newsNo = cursor.getInt(cursor.getColumnIndex("news_no"));
        userId = cursor.getInt(cursor.getColumnIndex("user_id"));
        userFio = cursor.getString(cursor.getColumnIndex("user_fio"));
        departmentId = cursor.getInt(cursor.getColumnIndex("organization_id"));
        departmentLogo = cursor.getString(cursor.getColumnIndex("organization_logo"));
        departmentTitle = cursor.getString(cursor.getColumnIndex("organization_title"));
        newsDate = cursor.getLong(cursor.getColumnIndex("news_date"));
        newsCreateDate = cursor.getLong(cursor.getColumnIndex("news_date_long"));
        title = cursor.getString(cursor.getColumnIndex("title"));
        text = cursor.getString(cursor.getColumnIndex("text"));
        numMainPhoto = cursor.getString(cursor.getColumnIndex("num_main_photo"));
        // archive is stored as an int and converted in both directions through Types.convert.
        archive = Types.convert(cursor.getInt(cursor.getColumnIndex("archive")));
        confirmed = cursor.getInt(cursor.getColumnIndex("confirmed"));
        confirmedComment = cursor.getString(cursor.getColumnIndex("confirmed_comment"));
        newsTypeId = cursor.getInt(cursor.getColumnIndex("news_type_id"));
        systemData = cursor.getString(cursor.getColumnIndex("system_data"));
        restricted = cursor.getString(cursor.getColumnIndex("isRestricted"));
        notice = cursor.getInt(cursor.getColumnIndex("notice"));
        deadline = cursor.getLong(cursor.getColumnIndex("deadline"));
        assignedTo = cursor.getInt(cursor.getColumnIndex("assigned_organization_id"));
        assignedDepartmentName = cursor.getString(cursor.getColumnIndex("assigned_organization_name"));
        assignedToUser = cursor.getInt(cursor.getColumnIndex("assigned_user_id"));
        assignedUserFio = cursor.getString(cursor.getColumnIndex("assigned_user_fio"));
        newsTypeLogo = cursor.getString(cursor.getColumnIndex("news_type_logo"));
        newsTypeIcon = cursor.getString(cursor.getColumnIndex("news_type_icon"));
        newsTypeName = cursor.getString(cursor.getColumnIndex("news_type_name"));
        assignedChangeDate = cursor.getLong(cursor.getColumnIndex("assigned_change_date"));
        assignedStatus = cursor.getInt(cursor.getColumnIndex("assigned_status_id"));
        categoryId = cursor.getInt(cursor.getColumnIndex("category_id"));
        categoryName = cursor.getString(cursor.getColumnIndex("category_name"));
        statusName = cursor.getString(cursor.getColumnIndex("status_name"));
        lon = cursor.getDouble(cursor.getColumnIndex("lon"));
        lat = cursor.getDouble(cursor.getColumnIndex("lat"));
        zoom = cursor.getInt(cursor.getColumnIndex("zoom"));

        // A NULL sample_matching leaves the field's current value in place instead of reading 0.
        if(!cursor.isNull(cursor.getColumnIndex("sample_matching")))
            sampleMatching = cursor.getInt(cursor.getColumnIndex("sample_matching"));

        try {

            if (cursor != null && !(cursor.equals(""))) {
                // Custom fields are parsed from the geometry column, the same column packToDb
                // fills from customFields.toString(). A parse error is printed and leaves
                // customFields as it was.
                customFields =
                        new JSONObject(cursor.getString(cursor.getColumnIndex("geometry")));
            } else customFields = new JSONObject();

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Подготовка значений для БД
    @Override
    public void packToDb(ContentValues cv) {
        cv.put("accid", accId);
        cv.put("news_id", newsId);
        cv.put("news_no", newsNo);
        cv.put("user_id", userId);
        cv.put("user_fio", userFio);
        cv.put("organization_id", departmentId);
        cv.put("organization_logo", departmentLogo);
        cv.put("organization_title", departmentTitle);
        cv.put("news_date", newsDate);
        cv.put("news_date_long", newsCreateDate);
        cv.put("title", title);
        cv.put("text", text);
        cv.put("num_main_photo", numMainPhoto);
        cv.put("archive", Types.convert(archive));
        cv.put("confirmed", confirmed);
        cv.put("confirmed_comment", confirmedComment);
        cv.put("news_type_id", newsTypeId);
        cv.put("system_data", systemData);
        cv.put("isRestricted", restricted);
        cv.put("notice", notice);
        cv.put("deadline", deadline);
        cv.put("assigned_organization_id", assignedTo);
        cv.put("assigned_organization_name", assignedDepartmentName);
        cv.put("assigned_user_id", assignedToUser);
        cv.put("assigned_user_fio", assignedUserFio);
        cv.put("news_type_logo", newsTypeLogo);
        cv.put("news_type_icon", newsTypeIcon);
        cv.put("news_type_name", newsTypeName);
        // Written through getAssignedChangeDate, while fillFromDb sets the field directly.
        cv.put("assigned_change_date", getAssignedChangeDate());
        cv.put("assigned_status_id", assignedStatus);
        cv.put("category_id", categoryId);
        cv.put("category_name", categoryName);
        cv.put("status_name", statusName);
        cv.put("lon", lon);
        cv.put("lat", lat);
        cv.put("zoom", zoom);
        // customFields must be non-null here, since toString is called on it.
        cv.put("geometry", customFields.toString());
        cv.put("sample_matching", sampleMatching);
    }

    //Сохранение в БД
    @Override
    public void saveToDb() {
        DB.SHORT_TASKS.save(this);
    }

    @Override
    public String toString() {
        return text;
    }

    /**
     * Loads the icon named by newsTypeIcon through AppServerFiles, passing false, and may throw
     * IOException.
     */
    public Bitmap getIcon() throws IOException {
        return AppServerFiles.getNewsTypeIcon(newsTypeIcon, false);
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    @Override
    public int getAssignedStatus() {
        return assignedStatus;
    }

    @Override
    public int getAssignedToUser() {
        return assignedToUser;
    }

    /**
     * A point counts only when both coordinates are non-null and non-zero, so lat 55.7 with lon 0
     * gives false.
     */
    public boolean hasPoint(){
        return lat != null && lon != null && lat != 0 && lon != 0;
    }

    @Override
    public Double getLon() {
        return lon;
    }

    @Override
    public Double getLat() {
        return lat;
    }

    @Override
    public Integer getZoom() {
        return zoom;
    }

    @Override
    public int getAssignedTo() {
        return assignedTo;
    }
}
