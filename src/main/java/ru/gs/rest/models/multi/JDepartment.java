/*
 * Holds one department, filled from JSON by fillWithJsonData or rebuilt from an Android Parcel.
 * writeToParcel, the Parcel constructor and readFromParcel share one field order. CREATOR lets
 * Android unmarshal instances through that constructor. The nested OrganizationInfo travels as a
 * Parcelable inside the same parcel.
 */
package ru.gs.rest.models.multi;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

//Тип записи в JDepartmentList
public class JDepartment implements ParsableJson, Parcelable
{

    /**
     * No file descriptors are written, hence 0.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.depId);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeInt(this.rightId);
        dest.writeString(this.peopleDep);
        dest.writeString(this.armView);
        dest.writeString(this.usersCount);
        dest.writeParcelable(this.info, flags);
        // The boolean is stored as byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(isPublic ? (byte) 1 : (byte) 0);
        dest.writeInt(this.defaultAssignedOrganizationId);
    }

    /**
     * Refills an existing instance instead of creating one, reading in the same order as
     * writeToParcel.
     */
    public void readFromParcel(Parcel source)
    {
        this.depId = source.readInt();
        this.name = source.readString();
        this.logo = source.readString();
        this.rightId = source.readInt();
        this.peopleDep = source.readString();
        this.armView = source.readString();
        this.usersCount = source.readString();
        // The OrganizationInfo class loader lets the nested object's class be found while
        // unmarshalling.
        this.info = source.readParcelable(OrganizationInfo.class.getClassLoader());
        this.isPublic = source.readByte() != 0;
        this.defaultAssignedOrganizationId = source.readInt();
    }

    public JDepartment()
    {
    }

    protected JDepartment(Parcel in)
    {
        this.depId = in.readInt();
        this.name = in.readString();
        this.logo = in.readString();
        this.rightId = in.readInt();
        this.peopleDep = in.readString();
        this.armView = in.readString();
        this.usersCount = in.readString();
        this.info = in.readParcelable(OrganizationInfo.class.getClassLoader());
        this.isPublic = in.readByte() != 0;
        this.defaultAssignedOrganizationId = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild JDepartment objects from a parcel.
     */
    public static final Parcelable.Creator<JDepartment> CREATOR = new Parcelable.Creator<JDepartment>()
    {
        @Override
        public JDepartment createFromParcel(Parcel source)
        {
            return new JDepartment(source);
        }

        @Override
        public JDepartment[] newArray(int size)
        {
            return new JDepartment[size];
        }
    };

    protected int depId;

    protected String name;

    protected String logo;

    protected int rightId;

    protected String peopleDep;

    protected String armView;

    protected String usersCount;

    protected OrganizationInfo info;

    protected boolean isPublic;

    protected int defaultAssignedOrganizationId;

    @Override
    public void fillWithJsonData(JSONObject jData) throws JSONException
    {
        // Only id and name are required. right_id falls back to 0, and people_dep, arm_view and
        // users_count fall back to "" when missing.
        depId = jData.getInt("id");
        name = jData.getString("name");
        logo = jData.isNull("logo") ? null : jData.getString("logo");
        rightId = jData.optInt("right_id");
        peopleDep = jData.optString("people_dep");
        armView = jData.optString("arm_view");
        isPublic = jData.optBoolean("is_public");
        // info is always replaced by a new object, so it is non-null after parsing even without an
        // "info" key.
        info = new OrganizationInfo();
        if (jData.has("info"))
            info.fillWithJsonData(jData.getJSONObject("info"));
        usersCount = jData.optString("users_count");
        // When the key is missing or null, the field keeps its previous value, which is 0 on a new
        // object.
        if (!jData.isNull("default_assigned_organization_id"))
            defaultAssignedOrganizationId =
                    jData.getInt("default_assigned_organization_id");
    }

    public int getDefaultAssignedOrganizationId()
    {
        return defaultAssignedOrganizationId;
    }

    public int getDepId()
    {
        return depId;
    }

    public OrganizationInfo getInfo()
    {
        return info;
    }

    public String getName()
    {
        return name;
    }

    public String getLogoName()
    {
        return logo;
    }

    public int getRightId()
    {
        return rightId;
    }

    public String getPeopleDep()
    {
        return peopleDep;
    }

    public String getArmView()
    {
        return armView;
    }

    public String getUsersCount()
    {
        return usersCount;
    }

    public boolean isPublic()
    {
        return isPublic;
    }
}
