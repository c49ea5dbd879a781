/*
 * Holds login credentials that Gson serializes under the keys login, password, rememberme and
 * action. The constructor fixes rememberme to 0 and action to "post", so only login and password
 * vary between requests.
 */
package ru.gs.sscclient.arch.data.dto;

import com.google.gson.annotations.SerializedName;

public class AuthenticationDataDTO {

    @SerializedName("login")
    String mLogin;

    @SerializedName("password")
    String mPassword;

    @SerializedName("rememberme")
    int mRememberMe;

    @SerializedName("action")
    String mAction;

    public AuthenticationDataDTO(String aLogin, String aPassword) {
        mLogin = aLogin;
        mPassword = aPassword;
        mRememberMe = 0;
        mAction = "post";
    }
}
