/*
 * Parses the summary of a news item from one JSON object: ids, texts, type and category names,
 * assignment details, an optional map point and custom fields. The server sends timestamps in
 * seconds; they are stored as milliseconds in boxed Longs, where null means absent. The raw object
 * is kept so that getJson can hand it back as text.
 */
package ru.gs.rest.models.multi;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.JSONHelper;
import ru.gs.rest.json.ParsableJson;

public class JShortNews implements ParsableJson {
	protected int newsId;
	protected int newsNo;
	protected int departmentId;
	protected String departmentLogo;
	/**
	 * Milliseconds; for example, a "news_date" of 1600000000 is stored as 1600000000000.
	 */
	protected Long newsDate;
	protected int confirmed ;
	protected String title ;
	protected String text ;
	protected Long deadline;
	protected int newsTypeId;
	protected int categoryId ;
	protected Long updateDate;
	protected String newsTypeIcon;
	protected String newsTypeName;
	protected boolean archive;
	protected String categoryName ;
	protected Integer sampleMatching ;
	protected String restricted ;
	protected int notice;
	protected String numMainPhoto;
	protected int assignedStatus;
	protected String systemData ;
	protected String statusName ;
	protected boolean isFavorite;


	/**
	 * These coordinate getters are only meaningful when hasPoint is true; otherwise they return 0.
	 */
	public double getLon()
	{
		return lon;
	}

	public double getLat()
	{
		return lat;
	}

	public int getZoom()
	{
		return zoom;
	}

	/**
	 * Set only when "lat" is present. optDouble gives NaN for a missing value.
	 */
	protected double lon;
	protected double lat;
	protected int zoom ;


	protected int assignedTo;
	/**
	 * This "" default is overwritten by fillWithJsonData, which may set it to null.
	 */
	protected String assignedDepartmentName = "";
	protected int assignedToUser;
	protected String assignedUserFio = "";
	protected Long assignedChangeDate;
	/**
	 * The whole source object, kept as is so that getJson can serialize it again.
	 */
	JSONObject json;
	/**
	 * Public and only ever switched to true, by the presence of "lat".
	 */
	public boolean hasPoint = false;
	protected JSONObject customFields;



	@Override
	public void fillWithJsonData(JSONObject j) throws JSONException {
		// The object is stored before parsing, so it is kept even if a required key below throws.
		json = j;
		newsId = j.getInt("id");
		newsNo = j.optInt("no");
		departmentId = j.getInt("department_id");
		departmentLogo = j.getString("department_logo");
		// The 1000L makes the multiplication long arithmetic, so it cannot overflow int.
		newsDate = j.getInt("news_date") * 1000L;

		// has() is checked rather than isNull, so only a missing key leaves updateDate null.
		if(j.has("update_date")) {
			updateDate = j.getInt("update_date") * 1000L;
		}

		if(!j.isNull("deadline")) {
			deadline = j.getInt("deadline") * 1000L;
		}
		confirmed = j.getInt("confirmed");
		title = j.getString("title");
		text = j.getString("text");
		newsTypeId = j.getInt("news_type_id");
		categoryId = j.getInt("category_id");
		newsTypeIcon = j.getString("news_type_icon");
		newsTypeName = j.getString("news_type_name");
		archive = j.optBoolean("archive");
		categoryName = j.getString("category_name");
		restricted = j.optString("restricted");
		notice = j.optInt("notice");
		assignedStatus = j.optInt("assigned_status");
		statusName = j.optString("status_name");
		// Only the presence of "lat" decides whether a point exists. lon and zoom are read
		// leniently alongside it.
		if(!j.isNull("lat")) {
			hasPoint = true;
			lon = j.optDouble("lon");
			lat = j.optDouble("lat");
			zoom = j.optInt("zoom");
		}

		systemData = j.optString("system_data");
		assignedTo = j.optInt("assigned_to");
		// Gives null when the key is missing or null, instead of the "" that optString would
		// return.
		assignedDepartmentName = getStringOrNull(j, "assigned_department_name");
		assignedToUser = j.optInt("assigned_to_user");
		assignedUserFio = getStringOrNull(j, "assigned_user_fio");


		// Null when absent, otherwise seconds converted to milliseconds.
		assignedChangeDate = j.isNull("assigned_change_date")?null
				:j.getInt("assigned_change_date") * 1000L;

		sampleMatching = j.isNull("sample_matching")? null : j.getInt("sample_matching");

		numMainPhoto = JSONHelper.parseString(j, "num_main_photo");
		// If the key is absent, isFavorite keeps its current value, which is false on a new
		// object.
		if(j.has("favorite")){
			isFavorite = j.getBoolean("favorite");
		}

		// The value is read as a string and parsed into a new JSONObject, separate from the one
		// held in json.
		if (j.has("custom_fields") && !j.isNull("custom_fields")){
			customFields = new JSONObject(j.getString("custom_fields"));
		}

	}

	public JSONObject getCustomFields() {
		return customFields;
	}

	/**
	 * Returns null for a missing or null key, and otherwise the value as a string.
	 */
	private String getStringOrNull(JSONObject j, String key)
	{
		if (j.isNull(key))
			return null;
		return j.optString(key);
	}

	/**
	 * Needs fillWithJsonData to have run first, because json is unset until then.
	 */
	public String getJson() {
		return json.toString();
	}

	public int getNewsId() {
		return newsId;
	}

	public int getNewsNo() {
		return newsNo;
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentLogo() {
		return departmentLogo;
	}

	public int getConfirmed() {
		return confirmed;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	public Long getDeadline() {
		return deadline;
	}

	public int getNewsTypeId() {
		return newsTypeId;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public int getAssignedTo() {
		return assignedTo;
	}

	public String getAssignedDepartmentName() { return assignedDepartmentName; }

	public int getAssignedStatus() {
		return assignedStatus;
	}

	public String getStatusName() {
		return statusName;
	}

	public int getAssignedToUser() {
		return assignedToUser;
	}

	public String getAssignedUserFio() {
		return assignedUserFio;
	}

	public String getRestricted() {
		return restricted;
	}

	public int getNotice() {
		return notice;
	}
	public String getNewsTypeIcon() {
		return newsTypeIcon;
	}

	public String getNewsTypeName() {
		return newsTypeName;
	}

	public String getNumMainPhoto() {
		return numMainPhoto;
	}

	public boolean isArchive() {
		return archive;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public Integer getSampleMatching() {
		return sampleMatching;
	}

	public boolean isFavorite() {
		return isFavorite;
	}

	public void setFavorite(boolean favorite) {
		isFavorite = favorite;
	}
}
