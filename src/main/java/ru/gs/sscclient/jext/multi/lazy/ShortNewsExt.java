/*
 * Extends the short task model with values used for list display and local storage. Server date
 * strings are converted to epoch milliseconds, and the full assigned status is looked up in
 * DB.STATUSES for the current account. Every stored field is mapped to and from columns of the
 * tasks table. An object is filled either from JSON through fillWithJsonData or from a Cursor
 * through fillFromDb, and written back through packToDb; saveToDb and fillFromDb() hand the object
 * to DB.TASKS. Both fill paths end by resolving fullStatus, which isAssigned depends on.
 */
package ru.gs.sscclient.jext.multi.lazy;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.rest.models.multi.JShortNews;
import ru.gs.sscclient.activities.task.data.models.RowMission;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.TaskColumns;
import ru.gs.sscclient.jext.multi.Status;
import ru.gs.sscclient.mngrs.task.tools.Confirmed;
import ru.gs.sscclient.mngrs.task.tools.NewsDate;
import ru.gs.sscclient.mymodels.AppAccount;

/**
 * Расширение JShortNews
 * с признаками отображения
 */
public class ShortNewsExt extends JShortNews implements TableEntry, TaskColumns {
    /**
     * Local row id, set from the cursor or through set_Id.
     */
    long _id;
    /**
     * Stays 0 until packToDb fills it from the current account.
     */
    private long accId;// в accID хранится id аккаунта

    /**
     * Stored in the database as its ordinal in row_type.
     */
    public RowMission rowMission;
    /**
     * Epoch milliseconds, taken from newsDate in JSON or from news_date_long in the database.
     */
    public long newsCreateDate;
    /**
     * 0 when the JSON had no update date; fillFromDb does not set it, so rows loaded from the
     * database keep their previous value.
     */
    public long newsUpdateDate;


    /**
     * Cache filled on the first call to getFormattedNewsDateString.
     */
    String formattedNewsDateString;

    protected Bitmap confirmedImage;
    protected Status fullStatus;
    protected Boolean havePoint = null;

    public String errorText;

    public ShortNewsExt() {
    }

    /**
     * Throws the same exceptions as fillWithJsonData.
     */
    public ShortNewsExt(JSONObject json) throws Exception {
        fillWithJsonData(json);
    }

    public Date getNewsDate() {
        return new Date(newsCreateDate);
    }

    public Date getUpdateDate() {
        return new Date(newsUpdateDate);
    }


    /**
     * The superclass must run first, because the lines after it read newsDate, updateDate and
     * assignedStatus. The Date(String) constructor throws IllegalArgumentException for text it
     * cannot parse.
     */
    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException {
        super.fillWithJsonData(json);
        fillStatusForWork();
        newsCreateDate = new Date(newsDate).getTime();
        if (updateDate == null) {
            newsUpdateDate = 0L;
        } else {
            newsUpdateDate = new Date(updateDate).getTime();
        }
    }

    /**
     * fullStatus is left unchanged when no account is signed in.
     */
    private void fillStatusForWork() {

        AppAccount appAccount = AppAccount.get();

        if (appAccount != null) {
            fullStatus = DB.STATUSES.getStatusById(appAccount.get_Id(), assignedStatus);
        }
    }

    /**
     * With no resolved status this returns false.
     */
    public boolean isAssigned() {
        // true, если не закрыт и не дефолтный
        return fullStatus != null &&
                !fullStatus.isClosed() &&
                !fullStatus.isDefault();
    }

    /**
     * Recomputed from getConfirmed() on every call, and the field keeps the last result.
     */
    public Bitmap getConfirmedImage() {
        confirmedImage = Confirmed.getConfirmedImage(getConfirmed());
        return confirmedImage;
    }

    /**
     * Computed once; later changes to newsCreateDate do not refresh the cached text.
     */
    public String getFormattedNewsDateString() {
        if (formattedNewsDateString == null) {
            formattedNewsDateString = NewsDate.getFormattedNewsDateString(newsCreateDate);
        }
        return formattedNewsDateString;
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
     * Columns are read by name, so the cursor must include every column listed. A null status name
     * becomes "", and a null sample_matching keeps the current value. The status lookup runs last,
     * after assignedStatus has been read.
     */
    @Override
    public void fillFromDb(Cursor cursor) {
        _id = cursor.getLong(cursor.getColumnIndex("_id"));
        newsId = cursor.getInt(cursor.getColumnIndex("news_id"));
        newsNo = cursor.getInt(cursor.getColumnIndex("news_no"));
        title = cursor.getString(cursor.getColumnIndex("title"));
        text = cursor.getString(cursor.getColumnIndex("text"));
        deadline = cursor.getLong(cursor.getColumnIndex("deadline"));

        systemData = cursor.getString(cursor.getColumnIndex("system_data"));
        numMainPhoto = cursor.getString(cursor.getColumnIndex("num_main_photo"));
        archive = Types.convert(cursor.getInt(cursor.getColumnIndex("archive")));
        newsCreateDate = cursor.getLong(cursor.getColumnIndex("news_date_long"));
        departmentId = cursor.getInt(cursor.getColumnIndex("organization_id"));
        departmentLogo = cursor.getString(cursor.getColumnIndex("organization_logo"));
        newsTypeId = cursor.getInt(cursor.getColumnIndex("news_type_id"));
        newsTypeIcon = cursor.getString(cursor.getColumnIndex("news_type_icon"));
        newsTypeName = cursor.getString(cursor.getColumnIndex("news_type_name"));
        categoryId = cursor.getInt(cursor.getColumnIndex("category_id"));
        categoryName = cursor.getString(cursor.getColumnIndex("category_name"));
        confirmed = cursor.getInt(cursor.getColumnIndex("confirmed"));
        assignedStatus = cursor.getInt(cursor.getColumnIndex("assigned_status_id"));
        statusName = cursor.getString(cursor.getColumnIndex("status_name"));
        if (statusName == null) {
            statusName = "";
        }
        assignedChangeDate = cursor.getLong(cursor.getColumnIndex("assigned_change_date"));
        assignedTo = cursor.getInt(cursor.getColumnIndex("assigned_organization_id"));
        assignedDepartmentName = cursor.getString(cursor.getColumnIndex("assigned_organization_name"));
        assignedToUser = cursor.getInt(cursor.getColumnIndex("assigned_user_id"));
        assignedUserFio = cursor.getString(cursor.getColumnIndex("assigned_user_fio"));
        lon = cursor.getDouble(cursor.getColumnIndex("lon"));
        lat = cursor.getDouble(cursor.getColumnIndex("lat"));
        // hasPoint is only ever set to true here, and a coordinate of exactly 0 on either axis
        // counts as no point.
        if (lat != 0d && lon != 0d) {
            hasPoint = true;
        }

        zoom = cursor.getInt(cursor.getColumnIndex("zoom"));
        rowMission = RowMission.valueOf(cursor.getInt(cursor.getColumnIndex("row_type")));
        isFavorite = Types.convert(cursor.getInt(cursor.getColumnIndex("is_favorite")));
        if (!cursor.isNull(cursor.getColumnIndex("sample_matching"))) {
            sampleMatching = cursor.getInt(cursor.getColumnIndex("sample_matching"));
        }

        fillStatusForWork();
    }

    /**
     * The accid column always gets the current account's id, and AppAccount.get() must not return
     * null here.
     */
    @Override
    public void packToDb(ContentValues values) {
        if (accId == 0L) {
            accId = AppAccount.get().get_Id();
        }
        values.put("accid", AppAccount.get().get_Id());
        values.put("news_id", newsId);
        values.put("news_no", newsNo);
        values.put("title", title);
        values.put("text", text);
        values.put("deadline", deadline);
        values.put("system_data", systemData);
        values.put("num_main_photo", numMainPhoto);
        values.put("archive", Types.convert(archive));
        values.put("news_date_long", newsCreateDate);
        values.put("organization_id", departmentId);
        values.put("organization_logo", departmentLogo);
        values.put("news_type_id", newsTypeId);
        values.put("news_type_name", newsTypeName);
        values.put("news_type_icon", newsTypeIcon);
        values.put("category_id", categoryId);
        values.put("category_name", categoryName);
        values.put("confirmed", confirmed);
        values.put("assigned_status_id", assignedStatus);
        values.put("status_name", statusName);
        values.put("assigned_change_date", getAssignedChangeDate());
        values.put("assigned_organization_id", assignedTo);
        values.put("assigned_organization_name", assignedDepartmentName);
        values.put("assigned_user_id", assignedToUser);
        values.put("assigned_user_fio", assignedUserFio);
        values.put("lat", lat);
        values.put("lon", lon);
        values.put("zoom", zoom);
        values.put("is_favorite", Types.convert(isFavorite));
        values.put("sample_matching", sampleMatching);
        // row_type is left out of the values when rowMission is null.
        if (rowMission != null) {
            values.put("row_type", rowMission.ordinal());
        }
    }

    @Override
    public void saveToDb() {
        DB.TASKS.save(this);
    }

    public void fillFromDb() {
        DB.TASKS.fill(this);
    }

    /**
     * The Date round trip returns the stored millisecond value unchanged.
     */
    public long getAssignedChangeDate() {
        return new Date(assignedChangeDate).getTime();
    }

    /**
     * Boxes the value; it is 0 until packToDb has run.
     */
    public Long getAccId() {
        return accId;
    }
}
