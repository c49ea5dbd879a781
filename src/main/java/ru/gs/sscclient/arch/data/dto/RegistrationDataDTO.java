/*
 * Collects registration fields through setters for Gson to serialize, with status starting at 2
 * and role_id at 0 until set. The two static helpers build placeholder text by prefixing "User_",
 * and the email helper also appends "@t.t".
 */
package ru.gs.sscclient.arch.data.dto;

import com.google.gson.annotations.SerializedName;

public class RegistrationDataDTO {


    @SerializedName("address")
    String mPostalAddress;


    @SerializedName("login")
    String mLogin;

    /**
     * The JSON key here is "paswd", unlike the "password" key in AuthenticationDataDTO, so the two
     * cannot share a field name.
     */
    @SerializedName("paswd")
    String mPassword;

    @SerializedName("email")
    String mEmail;

    @SerializedName("fio")
    String mFio;

    /**
     * Boxed so it can stay null when no department is set; Gson by default leaves null fields out
     * of the output.
     */
    @SerializedName("department_id")
    Integer mDepId;


    @SerializedName("role_id")
    int mRoleId;

    @SerializedName("status")
    Integer mStatus = 2;

    public RegistrationDataDTO() {
    }

    public void setPostalAddress(String aPostalAddress) {
        mPostalAddress = aPostalAddress;
    }

    public void setLogin(String aLogin) {
        mLogin = aLogin;
    }

    public void setPassword(String aPassword) {
        mPassword = aPassword;
    }

    public void setEmail(String aEmail) {
        mEmail = aEmail;
    }

    public void setFio(String aFio) {
        mFio = aFio;
    }

    public void setDepId(Integer aDepId) {
        mDepId = aDepId;
    }

    public void setRoleId(int aRoleId) {
        mRoleId = aRoleId;
    }

    public static String generateGagForFullName(String aFullName) {
        return "User_" + aFullName;
    }

    public static String generateGagForEmail(String anEmail) {
        return "User_" + anEmail + "@t.t";
    }

}
