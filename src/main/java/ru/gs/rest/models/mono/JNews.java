/*
 * Holds one news item fetched from the "news/{id}" REST path. The constructor only sets the id
 * used to build that path. fillWithJsonData then keeps the raw response, copies the "news_data"
 * object field by field, and builds an optional JConfiguration from "configuration". Times arrive
 * in seconds and are stored as milliseconds. Keys that are null or absent leave boxed fields null
 * and primitives at their defaults.
 */
package ru.gs.rest.models.mono;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.RestLog;
import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.JSONHelper;
import ru.gs.rest.json.ReceivableItemJson;
import ru.gs.sscclinet.shared.utils.JsonParserUtilsKt;

public class JNews extends ReceivableItemJson {
    protected JSONObject customFields;
    protected int newsId;
    protected int newsNo;
    protected int userId;
    protected String userFio;
    protected int departmentId;
    protected String departmentLogo;
    protected String departmentTitle;
    protected Long newsDate;
    protected Long updateDate;
    protected String title;
    protected String text;
    protected String numMainPhoto;
    protected boolean archive;
    protected boolean isRestricted;
    protected boolean isTemplate;
    protected Long serviceObjectLayerId;
    protected String serviceObjectLayerTitle;
    protected String serviceObjectTitle;
    protected Long contractId;
    protected int parentNewsId;
    protected int parentNewsNo;
    protected Long serviceObjectId;
    protected boolean isFavorite;
    protected String restricted;
    protected int confirmed;
    protected String confirmedComment;
    protected int newsTypeId;
    protected String systemData;
    protected int notice;
    protected Long deadline;
    protected int assignedToUser; //назначена конкретному пользователю
    protected String assignedUserFio;
    protected int assignedTo;
    protected Long assignedChangeDate;
    protected String assignedDepartmentName;
    protected String newsTypeLogo;
    protected String newsTypeIcon;
    protected String newsTypeName;
    protected int assignedStatus;
    protected JConfiguration configuration;
    protected int categoryId;
    protected String categoryName;
    protected String statusName;
    protected Double lon;
    protected Double lat;
    protected Integer zoom;
    protected Integer sampleMatching;
    /**
     * Raw response object from the last fillWithJsonData call, returned unchanged by both
     * getJSONObject and getJ; null until a parse has run.
     */
    JSONObject j;

    public boolean isFavorite(){
        return isFavorite;
    }
    /**
     * Only the id is set here, and every other field keeps its default until fillWithJsonData
     * runs. Parsing overwrites newsId with the "id" from news_data, which becomes 0 if that key is
     * missing.
     */
    public JNews(int newsId) {
        this.newsId = newsId;
    }

    @Override
    public String getRestPath() {
        // For newsId 42 the path is "news/42".
        return "news/"+newsId;
    }

    public JSONObject getJSONObject(){
        return j;
    }

    /**
     * Plain numbers and flags use optInt and optBoolean, so a missing key yields 0 or false, and
     * strings go through JSONHelper.parseString. Ids, coordinates and timestamps that may be null
     * are kept in boxed types and stay null when absent.
     */
    private void fillNewsData(JSONObject j_news_data) throws JSONException {
        newsId = j_news_data.optInt("id");
        newsNo = j_news_data.optInt("no");
        userId = j_news_data.optInt("user_id");
        userFio = JSONHelper.parseString(j_news_data, "user_fio");
        departmentId = j_news_data.optInt("department_id");
        departmentLogo = JSONHelper.parseString(j_news_data, "department_logo");
        departmentTitle = JSONHelper.parseString(j_news_data, "department_title");
        // isNull is true for both a missing key and JSON null, giving null. Otherwise the int is
        // widened to long by the 1000L factor before multiplying, so 1700000000 becomes
        // 1700000000000 without int overflow.
        newsDate = j_news_data.isNull("news_date") ? null : j_news_data.getInt("news_date") * 1000L;
        updateDate = j_news_data.isNull("update_date") ? null : j_news_data.getInt("update_date") * 1000L;
        title = JSONHelper.parseString(j_news_data, "title");
        text = JSONHelper.parseString(j_news_data, "text");
        numMainPhoto = JSONHelper.parseString(j_news_data, "num_main_photo");
        archive = j_news_data.optBoolean("archive");
        isRestricted = j_news_data.optBoolean("restricted");
        isTemplate = j_news_data.optBoolean("is_template");
        // Long ids are read only when present and non-null, since getLong throws on a missing or
        // null key.
        if (j_news_data.has("service_object_layer_id") && !j_news_data.isNull("service_object_layer_id"))
            serviceObjectLayerId = j_news_data.getLong("service_object_layer_id");
        if (j_news_data.has("service_object_id") && !j_news_data.isNull("service_object_id"))
            serviceObjectId = j_news_data.getLong("service_object_id");

        // The contract id sits inside a nested "contract" object; without that object or its "id",
        // contractId stays null.
        if (j_news_data.has("contract") && !j_news_data.isNull("contract")){
            JSONObject contract = j_news_data.getJSONObject("contract");
            if (contract.has("id") && !contract.isNull("id"))
                contractId = contract.getLong("id");
        }
        // Both titles are read only when the service_object_title key exists and
        // service_object_layer_title is not null. service_object_title may itself still be JSON
        // null and is then stored as null.
        if (j_news_data.has("service_object_title") && !j_news_data.isNull("service_object_layer_title")) {
            serviceObjectLayerTitle = j_news_data.getString("service_object_layer_title");
            serviceObjectTitle = j_news_data.isNull("service_object_title") ? null : j_news_data.getString("service_object_title");
        }
        // Unlike contract, a present parent object must carry an "id", since getInt throws
        // JSONException without it; "no" is optional and defaults to 0.
        if (j_news_data.has("parent") && !j_news_data.isNull("parent")){
            JSONObject parent = j_news_data.getJSONObject("parent");
            parentNewsId = parent.getInt("id");
            parentNewsNo = parent.optInt("no");
        }
        confirmed = j_news_data.optInt("confirmed");
        confirmedComment = JSONHelper.parseString(j_news_data, "confirmed_comment");
        newsTypeId = j_news_data.optInt("news_type_id");
        systemData = JSONHelper.parseString(j_news_data, "system_data");
        // The same "restricted" key that filled the boolean isRestricted above is read again
        // through JSONHelper.parseString into this separate String field.
        restricted = JSONHelper.parseString(j_news_data, "restricted");
        notice = j_news_data.optInt("notice");
        // Assigned only when present, so a missing deadline leaves the previous value, which is
        // null on a fresh object; lon, lat and zoom below follow the same rule.
        if (!j_news_data.isNull("deadline")) {
            deadline = j_news_data.getInt("deadline") * 1000L;
        }
        assignedTo = j_news_data.optInt("assigned_to");
        assignedDepartmentName = JSONHelper.parseString(j_news_data, "assigned_department_name");
        assignedToUser = j_news_data.optInt("assigned_to_user");
        assignedUserFio = JSONHelper.parseString(j_news_data, "assigned_user_fio");
        newsTypeLogo = JSONHelper.parseString(j_news_data, "news_type_logo");
        newsTypeIcon = JSONHelper.parseString(j_news_data, "news_type_icon");
        newsTypeName =  JSONHelper.parseString(j_news_data, "news_type_name");
        assignedChangeDate = j_news_data.isNull("assigned_change_date") ? null : j_news_data.getInt("assigned_change_date") * 1000L;
        assignedStatus =  j_news_data.optInt("assigned_status");
        categoryId =  j_news_data.optInt("category_id");
        categoryName =  JSONHelper.parseString(j_news_data, "category_name");
        statusName =  JSONHelper.parseString(j_news_data, "status_name");
        // optDouble runs after the isNull check, and a value that cannot be read as a number gives
        // NaN rather than throwing.
        if (!j_news_data.isNull("lon"))
            lon =  j_news_data.optDouble("lon");
        if (!j_news_data.isNull("lat"))
            lat =  j_news_data.optDouble("lat");
        if (!j_news_data.isNull("zoom"))
            zoom =  j_news_data.optInt("zoom");

        // custom_fields arrives as a string, and doubled backslashes are collapsed to single ones
        // before it is passed to parseJsonStringToNestedObject. A missing or null value yields an
        // empty JSONObject, so getCustomFieldsJson is non-null once news_data has been parsed.
        if (j_news_data.has("custom_fields") && !j_news_data.isNull("custom_fields")) {
            customFields = JsonParserUtilsKt.parseJsonStringToNestedObject(j_news_data.getString("custom_fields").replace("\\\\", "\\"));
        } else customFields = new JSONObject();
        // Same missing-or-null rule as the dates; otherwise the integer is stored boxed.
        sampleMatching = j_news_data.isNull("sample_matching") ? null : j_news_data.getInt("sample_matching");

        // getBoolean accepts a boolean or the strings "true"/"false" and throws JSONException on
        // anything else; a missing key keeps the current value.
        if(j_news_data.has("favorite"))
            isFavorite = j_news_data.getBoolean("favorite");
    }

    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException, RestException {
        // The raw object is stored first, so getJ reflects this response even if parsing news_data
        // throws. Both news_data and configuration are optional.
        this.j = j;
        if (j.has("news_data"))
            fillNewsData(j.getJSONObject("news_data"));

        if (j.has("configuration")) {
            // A RestException from the configuration chain is printed and swallowed, leaving
            // configuration at its previous value, while a JSONException still reaches the caller.
            try {
                configuration = new JConfiguration(j.getJSONObject("configuration"));
            }
            catch (RestException e) {
                e.printStackTrace();
            }
        }

        RestLog.i("JNews", "T downloadData, fillWithJsonData =  " + j);
    }

    public JSONObject getCustomFieldsJson(){
        return customFields;
    }

    public int getNewsId() {
        return newsId;
    }

    public int getNewsNo() {
        return newsNo;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserFio() {
        return userFio;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentLogo() {
        return departmentLogo;
    }

    public String getDepartmentTitle() {
        return departmentTitle;
    }

    public Long getNewsDate() {
        return newsDate;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getNumMainPhoto() {
        return numMainPhoto;
    }

    public boolean isArchive() {
        return archive;
    }

    public int getConfirmed() {
        return confirmed;
    }

    public String getConfirmedComment() {
        return confirmedComment;
    }

    public int getNewsTypeId() {
        return newsTypeId;
    }

    public String getSystemData() {
        return systemData;
    }

    public Long getDeadline() {
        return deadline;
    }

    public String getRestricted() {
        return restricted;
    }

    public int getNotice() {
        return notice;
    }

    public String getAssignedDepartmentName() {
        return assignedDepartmentName;
    }

    public int getAssignedToUser() {
        return assignedToUser;
    }

    public String getAssignedUserFio() {
        return assignedUserFio;
    }

    public String getNewsTypeLogo() {
        return newsTypeLogo;
    }

    public String getNewsTypeIcon() {
        return newsTypeIcon;
    }

    public String getNewsTypeName() {
        return newsTypeName;
    }

    public int getAssignedStatus() {
        return assignedStatus;
    }

    public int getAssignedTo() {
        return assignedTo;
    }

    public Long getAssignedChangeDate() {
        return assignedChangeDate;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getStatusName() {
        return statusName;
    }

    public Double getLon() {
        return lon;
    }

    public Double getLat() {
        return lat;
    }

    public Integer getZoom() {
        return zoom;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public boolean isTemplate() {
        return isTemplate;
    }

    public JSONObject getJ() {
        return j;
    }

    public JConfiguration getConfiguration() {
        return configuration;
    }

    public Long getServiceObjectLayerId() {
        return serviceObjectLayerId;
    }

    public String getServiceObjectLayerTitle() {
        return serviceObjectLayerTitle;
    }

    public int getParentNewsId() {
        return parentNewsId;
    }

    public int getParentNewsNo() {
        return parentNewsNo;
    }

    public Long getServiceObjectId() {
        return serviceObjectId;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getServiceObjectTitle() {
        return serviceObjectTitle;
    }

    public Integer getSampleMatching() { return sampleMatching; }

    @Override
    public String getInnerTag() {
        return null;
    }

}
