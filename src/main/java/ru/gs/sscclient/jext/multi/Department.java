/*
 * Represents one department of an account in three ways: as a local database row, as a parcel
 * passed between Android components, and as the owner of a logo file. Row mapping stores the
 * organization info in four separate columns and rebuilds an OrganizationInfo when reading. The
 * logo helpers build locations under /department_files/department_logo/ from the logo name,
 * through cached files, the account's server URL or AppServerFiles. Ordering compares the account
 * id first and then the department id. Parceling appends the row id and account id after whatever
 * the base class writes.
 */
package ru.gs.sscclient.jext.multi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.dbmodule.engine.Types;
import ru.gs.rest.models.multi.JDepartment;
import ru.gs.rest.models.multi.OrganizationInfo;
import ru.gs.sscclient.activities.task.AppFileProvider;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.DepartmentColumns;
import ru.gs.sscclient.mngrs.task.AppServerFiles;
import ru.gs.sscclient.mngrs.task.CacheFiles;
import ru.gs.sscclient.mymodels.AppAccount;

public class Department extends JDepartment
        implements TableEntry, DepartmentColumns, Comparable<Department>, Parcelable {

    protected long accId;
    /**
     * Local row id; it is carried through parcels but not written by packToDb.
     */
    long _id;

    public Department() {
    }

    public Department(long accId) {
        this.accId = accId;
    }

    @Override
    public long get_Id() {
        return _id;
    }

    @Override
    public void set_Id(long _id) {
        this._id = _id;
    }

    @Override
    public void fillFromDb(Cursor c) {
        _id = c.getLong(c.getColumnIndex("_id"));
        accId = c.getLong(c.getColumnIndex("accid"));
        depId = c.getInt(c.getColumnIndex("dep_id"));
        name = c.getString(c.getColumnIndex("name"));
        logo = c.getString(c.getColumnIndex("logo"));
        rightId = c.getInt(c.getColumnIndex("right_id"));
        peopleDep = c.getString(c.getColumnIndex("people_dep"));
        armView = c.getString(c.getColumnIndex("arm_view"));
        usersCount = c.getString(c.getColumnIndex("users_count"));
        // is_public is read by comparing the text with the value that packToDb writes through
        // Types.convert for true.
        isPublic = String.valueOf(Types.convert(true)).equals(c.getString(c.getColumnIndex("is_public")));
        // fillFromDb always creates an OrganizationInfo from these four columns, while packToDb
        // writes them only when info is non-null.
        info = new OrganizationInfo(
                c.getString(c.getColumnIndex("ADDRESS")),
                c.getString(c.getColumnIndex("EMAIL")),
                c.getString(c.getColumnIndex("PHONE")),
                c.getInt(c.getColumnIndex("MAX_USERS_COUNT")));
        defaultAssignedOrganizationId = c.getInt(c.getColumnIndex("default_assigned_organization_id"));
    }

    @Override
    public void packToDb(ContentValues cv) {
        cv.put("accid", accId);
        cv.put("dep_id", depId);
        cv.put("name", name);
        cv.put("logo", logo);
        cv.put("right_id", rightId);
        cv.put("people_dep", peopleDep);
        cv.put("arm_view", armView);
        cv.put("users_count", usersCount);
        cv.put("is_public", Types.convert(isPublic));
        // When info is null, PHONE, EMAIL, ADDRESS and MAX_USERS_COUNT are left out of cv.
        if (info != null) {
            cv.put("PHONE", info.getPhone());
            cv.put("EMAIL", info.getEmail());
            cv.put("ADDRESS", info.getAddress());
            cv.put("MAX_USERS_COUNT", info.getMaxUsersCount());
        }
        cv.put("default_assigned_organization_id", defaultAssignedOrganizationId);
    }

    @Override
    public void saveToDb() {
        DB.DEPARTMENTS.save(this);
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public String getLogoName() {
        return logo;
    }

    public Uri getLogoUri(Context context) {
        // A null or empty logo gives null, as does a file that CacheFiles does not return;
        // otherwise AppFileProvider turns the cached file into a Uri.
        if ((logo == null) || (logo.equals(""))) return null;
        File logoFile = CacheFiles.getFile("/department_files/department_logo/", logo);
        if (logoFile != null)
            return AppFileProvider.getUri(context, logoFile);
        else return null;
    }

    public URL getLogoUrl() throws MalformedURLException {
        String serverUrl = AppAccount.get().getServerUrl();
        // The server URL, the folder path and the logo name are joined with no separator added;
        // for example, base S and logo a.png give S/department_files/department_logo/a.png.
        return new URL(String.format("%s%s%s", serverUrl, "/department_files/department_logo/", logo));
    }

    public Bitmap getLogo() throws IOException {
        // The third argument joins the logo folder, the account's server host and a trailing
        // slash; for example, host h gives /department_files/department_logo/h/.
        if (logo != null)
            return AppServerFiles.getImage("/department_files/department_logo/", logo, String.format("%s%s/", "/department_files/department_logo/", AppAccount.get().getServerHost()));
        else return null;
    }


    public void loadIcon() throws IOException {
        // Only triggers the fetch; the value returned by getFile is discarded.
        if (logo != null)
            AppServerFiles.getFile("/department_files/department_logo/", logo);
    }

    @Override
    public int compareTo(Department that) {
        int result;

        // For example, (acc 1, dep 5) against (acc 1, dep 9) gives -1, and equal pairs give 0.
        result = Long.compare(this.accId, that.accId);
        if (result == 0) result = Integer.compare(this.depId, that.depId);
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // readFromParcel and the Parcel constructor read _id and then accId right after the base
        // fields, so this write order must stay the same in all three places.
        super.writeToParcel(parcel, i);
        parcel.writeLong(_id);
        parcel.writeLong(accId);
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        _id = parcel.readLong();
        accId = parcel.readLong();
    }

    /**
     * Used by CREATOR, and reads the base fields, _id and accId in the same order that
     * writeToParcel wrote them.
     */
    protected Department(Parcel parcel) {
        super(parcel);
        _id = parcel.readLong();
        accId = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild a Department, through the protected Parcel constructor,
     * and to size arrays.
     */
    public static final Parcelable.Creator<Department> CREATOR = new Parcelable.Creator<Department>() {

        @Override
        public Department createFromParcel(Parcel parcel) {
            return new Department(parcel);
        }

        @Override
        public Department[] newArray(int i) {
            return new Department[i];
        }
    };
}
