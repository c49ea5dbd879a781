package ru.gs.rest.models.multi;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

/**
 * A user's personal details (the "user_info" object), passed as a Parcelable.
 */
public class UserInfo implements ParsableJson, Parcelable {

    protected String passport;
    protected String address;
    protected String email;
    protected String phone;

    public UserInfo() {
    }

    public UserInfo(String passport, String address, String email, String phone) {
        this.passport = passport;
        this.address = address;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException {
        passport = json.optString("passport");
        address = json.optString("address");
        email = json.optString("email");
        phone = json.optString("phone");
    }

    public String getPassport() {
        return passport;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(passport);
        dest.writeString(address);
        dest.writeString(email);
        dest.writeString(phone);
    }

    protected UserInfo(Parcel in) {
        passport = in.readString();
        address = in.readString();
        email = in.readString();
        phone = in.readString();
    }

    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
