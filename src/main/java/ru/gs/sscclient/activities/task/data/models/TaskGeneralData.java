/*
 * Holds the general data of one task and maps it to and from a row of the local task table.
 * Subclasses fill the protected fields and the getters expose them. packToDb writes the fields
 * into ContentValues under their column names, and fillFromDb(Cursor) reads the same columns back,
 * with the custom fields kept as JSON in the geometry column. saveToDb and fillFromDb() hand the
 * object to DB.TASKS, which does the storage. The base loadGeneralData does nothing, so a plain
 * instance loads no data by itself.
 */
package ru.gs.sscclient.activities.task.data.models;

import android.content.ContentValues;
import android.database.Cursor;

import ru.gs.dbmodule.engine.Types;
import ru.gs.sscclient.activities.task.data.CustomFieldsValueMap;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.TaskColumns;
import ru.gs.sscclient.mngrs.task.tools.TaskPoint;
import ru.gs.sscclient.mymodels.AppAccount;

public class TaskGeneralData implements ITaskGeneralData, DbModel, TaskColumns {

    /**
     * packToDb stores this value's ordinal in row_type, so the order of RowMission's constants is
     * part of the stored data.
     */
    public RowMission rowMission;

    /**
     * Set by the constructor and replaced by the news_id column when a cached row has one.
     */
    protected int taskId;
    protected int taskNo;

    protected int parentTaskId;
    protected int parentTaskNo;

    protected String title;
    protected String text;
    protected String newsTypeName;

    protected Long deadline;
    protected String systemData;

    protected String numMainPhoto;
    protected Boolean archive;
    protected Boolean isRestricted;
    protected boolean isTemplate;

    protected long taskCreateDate;
    /**
     * When null, packToDb leaves the news_update_date_long column out of its values instead of
     * writing it.
     */
    protected Long taskUpdateDate;
    /**
     * Only fillFromDb assigns this, from the read_date column; when null it is left out of
     * packToDb's values.
     */
    protected Long taskReadDate;

    protected Long contractId;

    protected Long serviceObjectLayerId;
    protected Long serviceObjectId;
    protected String serviceObjectLayerTitle;
    protected String serviceObjectTitle;

    protected Integer sampleMatching;

    protected IdValue vUser;
    protected IdValueLogo vDepartment;
    protected IdValueLogo vType;
    protected IdValueLogo vCategory;
    protected IdValueLogo vConfirm;
    protected IdValueLogoDate vAssignStatus;
    protected IdValue vAssignDepartment;
    protected IdValue vAssignUser;

    protected CustomFieldsValueMap vCustomFields;
    protected TaskPoint vTaskPoint;

    protected boolean isFavorite;

    /**
     * Row id taken from the _id column and exposed through get_Id and set_Id; 0 on a new instance.
     */
    long dbId;

    /**
     * Does nothing here; ServerTaskGeneralData overrides it to load from the server or the cache.
     */
    @Override
    public void loadGeneralData(boolean fromServer) throws Exception {

    }

    public TaskGeneralData(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public int getTaskId() {
        return taskId;
    }

    @Override
    public int getTaskNo() {
        return taskNo;
    }

    @Override
    public int getParentTaskId() {
        return parentTaskId;
    }

    @Override
    public int getParentTaskNo() {
        return parentTaskNo;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getNewsTypeName() {
        return newsTypeName;
    }

    @Override
    public String getSystemData() {
        return systemData;
    }

    @Override
    public Long getDeadline() {
        return deadline;
    }

    @Override
    public Long getContractId() {
        return contractId;
    }

    @Override
    public Long getServiceObjectLayerId() {
        return serviceObjectLayerId;
    }

    @Override
    public String getServiceObjectLayerTitle() {
        return serviceObjectLayerTitle;
    }

    @Override
    public Long getServiceObjectId() {
        return serviceObjectId;
    }

    @Override
    public String getServiceObjectTitle() {
        return serviceObjectTitle;
    }

    @Override
    public String getNumMainPhoto() {
        return numMainPhoto;
    }

    @Override
    public long getCreateDate() {
        return taskCreateDate;
    }

    @Override
    public Long getTaskUpdateDate() {
        return taskUpdateDate;
    }

    @Override
    public Long getTaskReadDate() {
        return taskReadDate;
    }

    @Override
    public TaskPoint getPoint() {
        return vTaskPoint;
    }

    @Override
    public IdValue getUser() {
        return vUser;
    }

    @Override
    public IdValueLogo getDepartment() {
        return vDepartment;
    }

    @Override
    public IdValueLogo getType() {
        return vType;
    }

    @Override
    public IdValueLogo getCategory() {
        return vCategory;
    }

    @Override
    public IdValueLogo getConfirm() {
        return vConfirm;
    }

    @Override
    public IdValueLogoDate getAssignStatus() {
        return vAssignStatus;
    }

    @Override
    public IdValue getAssignUser() {
        return vAssignUser;
    }

    @Override
    public IdValue getAssignDepartment() {
        return vAssignDepartment;
    }

    @Override
    public CustomFieldsValueMap getCustomFields() {
        return vCustomFields;
    }

    @Override
    public boolean isTemplate() {
        return isTemplate;
    }

    @Override
    public Boolean isRestricted() {
        return isRestricted;
    }

    @Override
    public Integer getSampleMatching() {
        return sampleMatching;
    }

    @Override
    public boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public long get_Id() {
        return dbId;
    }

    @Override
    public void set_Id(long id) {
        dbId = id;
    }

    @Override
    public void saveToDb() {
        DB.TASKS.save(this);
    }

    @Override
    public void fillFromDb() {
        DB.TASKS.fill(this);
    }

    /**
     * Copies one cursor row into the fields. Most columns are read only when not null, so a null
     * column keeps the value the field already had, such as a default set before loading. _id and
     * row_type are read without that check, and the holders from vDepartment on are replaced by
     * whatever IdValueLogoDate.create returns.
     */
    @Override
    public void fillFromDb(Cursor c) {
        dbId = c.getLong(c.getColumnIndex("_id"));

        rowMission = RowMission.valueOf(c.getInt(c.getColumnIndex("row_type")));

        if (!c.isNull(c.getColumnIndex("news_id")))
            taskId = c.getInt(c.getColumnIndex("news_id"));

        if (!c.isNull(c.getColumnIndex("news_no")))
            taskNo = c.getInt(c.getColumnIndex("news_no"));

        if (!c.isNull(c.getColumnIndex("title")))
            title = c.getString(c.getColumnIndex("title"));

        if (!c.isNull(c.getColumnIndex("text")))
            text = c.getString(c.getColumnIndex("text"));

        if(!c.isNull(c.getColumnIndex("deadline")))
            deadline = c.getLong(c.getColumnIndex("deadline"));

        if (!c.isNull(c.getColumnIndex("system_data")))
            systemData = c.getString(c.getColumnIndex("system_data"));

        if (!c.isNull(c.getColumnIndex("work_type_name")))
            newsTypeName = c.getString(c.getColumnIndex("work_type_name"));

        if (!c.isNull(c.getColumnIndex("num_main_photo")))
            numMainPhoto = c.getString(c.getColumnIndex("num_main_photo"));

        // Types.convert turns the stored integer back into a flag, matching how packToDb stores
        // these flags.
        if (!c.isNull(c.getColumnIndex("archive")))
            archive = Types.convert(c.getInt(c.getColumnIndex("archive")));
        if (!c.isNull(c.getColumnIndex("is_template")))
            isTemplate = Types.convert(c.getInt(c.getColumnIndex("is_template")));
        if (!c.isNull(c.getColumnIndex("is_restricted")))
            isRestricted = Types.convert(c.getInt(c.getColumnIndex("is_restricted")));

        if(!c.isNull(c.getColumnIndex("news_date_long")))
            taskCreateDate = c.getLong(c.getColumnIndex("news_date_long"));

        if(!c.isNull(c.getColumnIndex("news_update_date_long")))
            taskUpdateDate = c.getLong(c.getColumnIndex("news_update_date_long"));

        if(!c.isNull(c.getColumnIndex("read_date")))
            taskReadDate = c.getLong(c.getColumnIndex("read_date"));

        if (!c.isNull(c.getColumnIndex("parent_news_id")))
            parentTaskId = c.getInt(c.getColumnIndex("parent_news_id"));

        if (!c.isNull(c.getColumnIndex("parent_news_no")))
            parentTaskNo = c.getInt(c.getColumnIndex("parent_news_no"));

        // The user is replaced only by a non-null holder with a non-zero id; a row with user id 0
        // keeps the current vUser.
        IdValue user = IdValueLogoDate.create(c, "user_id", "user_fio", null, null);
        if (user != null && user.getId() != 0) vUser = user;

        vDepartment = IdValueLogoDate.create(c, "organization_id", "organization_title", "organization_logo", null);
        vType = IdValueLogoDate.create(c, "news_type_id", "news_type_name", "news_type_icon", null);
        vCategory = IdValueLogoDate.create(c, "category_id", "category_name", null, null);
        // The confirmed column becomes the holder's id and confirmed_comment its value.
        vConfirm = IdValueLogoDate.create(c, "confirmed", "confirmed_comment", null, null);
        // The assignment status is the only holder that reads a date column, assigned_change_date.
        vAssignStatus = IdValueLogoDate.create(c, "assigned_status_id", "status_name", null, "assigned_change_date");
        vAssignDepartment = IdValueLogoDate.create(c, "assigned_organization_id", "assigned_organization_name", null, null);
        vAssignUser = IdValueLogoDate.create(c, "assigned_user_id", "assigned_user_fio", null, null);

        // custom fields are stored as JSON in the "geometry" column
        if(!c.isNull(c.getColumnIndex("geometry")))
            vCustomFields = CustomFieldsValueMap.parse(c.getString(c.getColumnIndex("geometry")));

        // packToDb writes lat, lon and zoom together and nulls all three when there is no point,
        // so testing lat alone decides whether a point was saved; otherwise vTaskPoint keeps its
        // value.
        if(!c.isNull(c.getColumnIndex("lat")))
            vTaskPoint = TaskPoint.createTaskPoint(c, "lat", "lon", "zoom");

        if(!c.isNull(c.getColumnIndex("contract_id")))
            contractId = c.getLong(c.getColumnIndex("contract_id"));

        if(!c.isNull(c.getColumnIndex("layer_id")))
            serviceObjectLayerId = c.getLong(c.getColumnIndex("layer_id"));

        if(!c.isNull(c.getColumnIndex("layer_object_id")))
            serviceObjectId = c.getLong(c.getColumnIndex("layer_object_id"));

        if(!c.isNull(c.getColumnIndex("layer_title")))
            serviceObjectLayerTitle = c.getString(c.getColumnIndex("layer_title"));

        if(!c.isNull(c.getColumnIndex("layer_object_title")))
            serviceObjectTitle = c.getString(c.getColumnIndex("layer_object_title"));

        if(!c.isNull(c.getColumnIndex("sample_matching")))
            sampleMatching = c.getInt(c.getColumnIndex("sample_matching"));

        if(!c.isNull(c.getColumnIndex("is_favorite")))
            isFavorite = Types.convert(c.getInt(c.getColumnIndex("is_favorite")));
    }

    /**
     * Writes the fields into cv for one row of the task table, tagged with the current account's
     * id. Most nullable values go in as explicit nulls, but work_type_name, news_update_date_long
     * and read_date are left out of cv when their field is null.
     */
    @Override
    public void packToDb(ContentValues cv) {
        cv.put("accid", AppAccount.get().get_Id());

        cv.put("news_id", taskId);
        cv.put("news_no", taskNo);
        cv.put("title", title);
        cv.put("text", text);

        cv.put("deadline", deadline);

        cv.put("parent_news_id", parentTaskId);
        cv.put("parent_news_no", parentTaskNo);

        cv.put("system_data", systemData);
        if (newsTypeName != null) cv.put("work_type_name", newsTypeName);

        cv.put("num_main_photo", numMainPhoto);
        // Flags go in as the integer form from Types.convert, which fillFromDb turns back into
        // flags.
        cv.put("archive", Types.convert(archive));
        cv.put("is_restricted", Types.convert(isRestricted));
        cv.put("is_template", Types.convert(isTemplate));

        cv.put("news_date_long", taskCreateDate);
        if (taskUpdateDate != null) cv.put("news_update_date_long", taskUpdateDate);

        if(taskReadDate != null) cv.put("read_date", taskReadDate);

        // Each holder writes its id and value, plus a logo or date where the matching fillFromDb
        // call reads one; a missing holder writes nulls in all of its columns.
        if (vUser != null) {
            cv.put("user_id", vUser.getId());
            cv.put("user_fio", vUser.getValue());
        } else {
            cv.putNull("user_id");
            cv.putNull("user_fio");
        }

        if (vDepartment != null) {
            cv.put("organization_id", vDepartment.getId());
            cv.put("organization_title", vDepartment.getValue());
            cv.put("organization_logo", vDepartment.getLogo());
        } else{
            cv.putNull("organization_id");
            cv.putNull("organization_title");
            cv.putNull("organization_logo");
        }

        if (vType != null) {
            cv.put("news_type_id", vType.getId());
            cv.put("news_type_name", vType.getValue());
            cv.put("news_type_icon", vType.getLogo());
        } else {
            cv.putNull("news_type_id");
            cv.putNull("news_type_name");
            cv.putNull("news_type_icon");
        }

        if (vCategory != null) {
            cv.put("category_id", vCategory.getId());
            cv.put("category_name", vCategory.getValue());
        } else {
            cv.putNull("category_id");
            cv.putNull("category_name");
        }

        if (vConfirm != null) {
            cv.put("confirmed", vConfirm.getId());
            cv.put("confirmed_comment", vConfirm.getValue());
        } else {
            cv.putNull("confirmed");
            cv.putNull("confirmed_comment");
        }

        if (vAssignStatus != null) {
            cv.put("assigned_status_id", vAssignStatus.getId());
            cv.put("status_name", vAssignStatus.getValue());
            cv.put("assigned_change_date", vAssignStatus.getDate());
        } else {
            cv.putNull("assigned_status_id");
            cv.putNull("status_name");
            cv.putNull("assigned_change_date");
        }

        if (vAssignDepartment != null) {
            cv.put("assigned_organization_id", vAssignDepartment.getId());
            cv.put("assigned_organization_name", vAssignDepartment.getValue());
        } else {
            cv.putNull("assigned_organization_id");
            cv.putNull("assigned_organization_name");
        }

        if (vAssignUser != null) {
            cv.put("assigned_user_id", vAssignUser.getId());
            cv.put("assigned_user_fio", vAssignUser.getValue());
        } else {
            cv.putNull("assigned_user_id");
            cv.putNull("assigned_user_fio");
        }

        // These ids and titles are written as explicit nulls when absent, unlike the update and
        // read dates above.
        if (contractId != null) cv.put("contract_id", contractId);
        else cv.putNull("contract_id");

        if (serviceObjectId != null) cv.put("layer_object_id", serviceObjectId);
        else cv.putNull("layer_object_id");

        if (serviceObjectLayerId != null) cv.put("layer_id", serviceObjectLayerId);
        else cv.putNull("layer_id");

        if (serviceObjectTitle != null) cv.put("layer_object_title", serviceObjectTitle);
        else cv.putNull("layer_object_title");

        if (serviceObjectLayerTitle != null) cv.put("layer_title", serviceObjectLayerTitle);
        else cv.putNull("layer_title");

        // A null or empty map is stored as null, and fillFromDb then
        // leaves the map it already had.
        if(vCustomFields != null && !vCustomFields.isEmpty())
            cv.put("geometry", getCustomFieldsString());
        else cv.putNull("geometry");

        // A point is stored only when it exists; otherwise lat, lon and zoom are all nulled, which
        // fillFromDb reads as no saved point.
        if (vTaskPoint != null && vTaskPoint.exist()) {
            cv.put("lat", vTaskPoint.lat);
            cv.put("lon", vTaskPoint.lon);
            cv.put("zoom", vTaskPoint.zoom);
        } else {
            cv.putNull("lat");
            cv.putNull("lon");
            cv.putNull("zoom");
        }

        // Stored as an ordinal; fillFromDb turns it back with RowMission.valueOf.
        cv.put("row_type", rowMission.ordinal());

        // sampleMatching may be null and is then written as a null column.
        cv.put("sample_matching", sampleMatching);

        cv.put("is_favorite", Types.convert(isFavorite));
    }

    /**
     * Serialises vCustomFields to JSON for the geometry column and rethrows any failure as an
     * unchecked exception, so packToDb needs no throws clause. It needs a non-null map, which
     * packToDb checks before calling.
     */
    public String getCustomFieldsString() {
        try {
            return vCustomFields.collapseAllToJsonString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
