/*
 * Wraps a single login string that Gson serializes under the key login.
 */
package ru.gs.sscclient.arch.data.dto;

import com.google.gson.annotations.SerializedName;

public class CheckLoginDTO {

    @SerializedName("login")
    String mLogin;

    public CheckLoginDTO(String aLogin) {
        mLogin = aLogin;
    }
}
