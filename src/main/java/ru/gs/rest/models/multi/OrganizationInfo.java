/*
 * Holds an organization's contact details and user limit, filled either from JSON or from a
 * Parcel. The address, email and phone getters pass through makeNotNull, so callers get an empty
 * string instead of null or the text "null", while the raw fields keep whatever was stored.
 * writeToParcel, readFromParcel and the Parcel constructor share one field order.
 */
package ru.gs.rest.models.multi;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

public class OrganizationInfo implements ParsableJson, Parcelable {

    protected String address;
    protected String email;
    protected String phone;
    protected int maxUsersCount;

    public String getAddress() {
        return makeNotNull(address);
    }

    public String getEmail() {
        return makeNotNull(email);
    }

    public String getPhone() {
        return makeNotNull(phone);
    }

    /**
     * For example, null gives "", "null" gives "", and "Main st" is returned unchanged.
     */
    private String makeNotNull(String s) {
        return s == null || s.equals("null") ? "" : s;
    }

    public int getMaxUsersCount() {
        return maxUsersCount;
    }

    public OrganizationInfo(String address, String email, String phone, int maxUsersCount) {
        this.address = address;
        this.email = email;
        this.phone = phone;
        this.maxUsersCount = maxUsersCount;
    }

    public OrganizationInfo() {
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException {
        // optString returns an empty string for missing keys, and makeNotNull in the getters also
        // maps the text "null" to empty.
        address = json.optString("address");
        email = json.optString("email");
        phone = json.optString("phone");
        // Defaults to 0 when the key is missing or not numeric.
        maxUsersCount = json.optInt("max_users_count");
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMaxUsersCount(int maxUsersCount) {
        this.maxUsersCount = maxUsersCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in writeToParcel's order so each value lands in its own field.
     */
    public void readFromParcel(Parcel source) {
        this.address = source.readString();
        this.email = source.readString();
        this.phone = source.readString();
        this.maxUsersCount = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeInt(this.maxUsersCount);
    }

    protected OrganizationInfo(Parcel in) {
        this.address = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.maxUsersCount = in.readInt();
    }

    /**
     * The Parcelable framework uses this to rebuild an instance through the Parcel constructor.
     */
    public static final Parcelable.Creator<OrganizationInfo> CREATOR = new Parcelable.Creator<OrganizationInfo>() {
        @Override
        public OrganizationInfo createFromParcel(Parcel source) {
            return new OrganizationInfo(source);
        }

        @Override
        public OrganizationInfo[] newArray(int size) {
            return new OrganizationInfo[size];
        }
    };
}
