/*
 * Carries the editable fio and email values for Gson serialization; a field whose setter is never
 * called stays null.
 */
package ru.gs.sscclient.arch.data.dto;

import com.google.gson.annotations.SerializedName;

public class UserEditDTO {

    @SerializedName("fio")
    String mFio;

    @SerializedName("email")
    String mEmail;

    public void setFio(String aFio) {
        mFio = aFio;
    }

    public void setEmail(String aEmail) {
        mEmail = aEmail;
    }
}
