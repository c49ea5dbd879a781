/*
 * Represents one news type for an account, mapped to JSON by JNewsType and to the SQLite
 * news-types table through TableEntry. fillFromDb reads a cursor row, packToDb fills ContentValues
 * with the same columns except _id, and saveToDb stores the entry through DB.NEWSTYPES. The icon
 * methods pass names or the type id to AppServerFiles, along with the _3ddone flag. NewsTypeList
 * builds these objects in bulk and writes them with prepared statements.
 */
package ru.gs.sscclient.jext.multi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.rest.models.multi.JNewsType;
import ru.gs.sscclient.activities.task.AppFileProvider;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.ColumnDateForSort;
import ru.gs.sscclient.db.interfaces.NewsTypeColumns;
import ru.gs.sscclient.mngrs.task.AppServerFiles;

import timber.log.Timber;

public class NewsType extends JNewsType implements TableEntry, NewsTypeColumns, ColumnDateForSort {

	protected long accId;
	protected long dateForSort;
	/**
	 * Local row key; it stays 0 until fillFromDb or set_Id sets it.
	 */
	long _id;

	/**
	 * Leaves accId, newsTypeId and the text fields at their defaults.
	 */
	public NewsType() {
	}

	public NewsType(long accid) {
		accId = accid;
	}

	public NewsType(long accid, int newstypeid) {
		accId = accid;
		newsTypeId = newstypeid;
	}

	public NewsType(long accid, int newstypeid, String icon, String name) {
		accId = accid;
		newsTypeId = newstypeid;
		this.icon = icon;
		this.name = name;
	}

	public NewsType(long accid, int newstypeid, String name) {
		accId = accid;
		newsTypeId = newstypeid;
		this.name = name;
	}

	public long get_Id() {
		return _id;
	}

	public void set_Id(long key) {
		_id = key;
	}

	@Override
	public void fillFromDb(Cursor c) {
		_id = c.getLong(c.getColumnIndex("_id"));
		accId = c.getLong(c.getColumnIndex("accid"));
		dateForSort = c.getLong(c.getColumnIndex("dateForSort"));
		newsTypeId = c.getInt(c.getColumnIndex("news_type_id"));
		name = c.getString(c.getColumnIndex("name"));
		icon = c.getString(c.getColumnIndex("icon"));
		icon3d = c.getString(c.getColumnIndex("icon3d"));
		mapIcon = c.getString(c.getColumnIndex("map_icon"));
		mapIconHighlight = c.getString(c.getColumnIndex("map_icon_highlight"));
		defaultType = c.getString(c.getColumnIndex("default_type"));
		periodOfReview = c.getInt(c.getColumnIndex("periodOfReview"));
		periodOfReviewInSec = c.getLong(c.getColumnIndex("period_of_review_in_sec"));
		groupId = c.getInt(c.getColumnIndex("group_id"));
		// A NULL cluster_id leaves clusterId at its prior value instead of reading the NULL.
		if (!c.isNull(c.getColumnIndex("cluster_id"))) {
			clusterId = c.getInt(c.getColumnIndex("cluster_id"));
		}
	}

	@Override
	public void packToDb(ContentValues cv) {
		cv.put("accid", accId);
		cv.put("dateForSort", dateForSort);
		cv.put("news_type_id", newsTypeId);
		cv.put("name", name);
		cv.put("icon", icon);
		cv.put("icon3d", icon3d);
		cv.put("map_icon", mapIcon);
		cv.put("map_icon_highlight", mapIconHighlight);
		cv.put("default_type", defaultType);
		cv.put("periodOfReview", periodOfReview);
		cv.put("period_of_review_in_sec", periodOfReviewInSec);
		cv.put("group_id", groupId);
		cv.put("cluster_id", clusterId);
	}

	@Override
	public void saveToDb() {
		DB.NEWSTYPES.save(this);
	}

	/**
	 * Returns only the name, which may be null.
	 */
	@Override
	public String toString() {
		return name;
	}

	/**
	 * Returns a fresh copy looked up by accId and newsTypeId; this object is not changed.
	 */
	public NewsType getFromDb() {
		return DB.NEWSTYPES.getNewsTypeById(accId,newsTypeId);
	}

	public Bitmap getDefaultIcon(boolean _3ddone) throws IOException {
		return AppServerFiles.getNewsTypeIcon(icon, _3ddone);
	}

	public Bitmap get3DIcon(boolean _3ddone) throws IOException {
		return AppServerFiles.getNewsTypeIcon(icon3d, _3ddone);
	}

	/**
	 * Prefers a local icon file exposed as an AppFileProvider URI; without one, it falls back to
	 * the remote URL. On IOException it logs and returns null.
	 */
	public Uri get3DIconUri(Context c, boolean _3ddone) {
		try {
			File icon3DFile = AppServerFiles.getNewsTypeIconFile(icon3d, _3ddone);
			if (icon3DFile != null) {
				return AppFileProvider.getUri(c, icon3DFile);
			}
			return Uri.parse(AppServerFiles.getNewsTypeIconFileURL(icon3d, _3ddone).toString());
		} catch (IOException e) {
			e.printStackTrace();
			Timber.tag("NewsType").e(e.getMessage());
			return null;
		}
	}

	/**
	 * Always gives the remote URL and never checks for a local copy.
	 */
	public URL get3DIconUrl(Context c, boolean _3ddone) throws IOException{
		return AppServerFiles.getNewsTypeIconFileURL(icon3d, _3ddone);
	}

	/**
	 * Looks up the map icon by newsTypeId, not by the mapIcon name.
	 */
	public Bitmap getMapIcon(boolean _3ddone) throws IOException {
		return AppServerFiles.getMapNewsTypeIcon(newsTypeId, _3ddone);
	}

	/**
	 * With _3ddone every "_" becomes "_done_", so "icon_3d.png" turns into "icon_done_3d.png"; the
	 * file is fetched from the department icons folder and the result is discarded. A null
	 * logoName throws.
	 */
	private void loadLogo(String logoName, boolean _3ddone) throws IOException {
		AppServerFiles.getFile("/department_files/department_icons/", _3ddone ? logoName.replace("_", "_done_") : logoName);
	}

	public void load3DIcon(boolean _3ddone) throws IOException {
		loadLogo(icon3d, _3ddone);
	}

	public long getAccId() {
		return accId;
	}

	public long getDateForSort() {
		return dateForSort;
	}

	public void setDateForSort(long dateForSort) {
		this.dateForSort = dateForSort;
	}
}
