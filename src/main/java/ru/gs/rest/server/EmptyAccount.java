/*
 * An Account that holds only a server host. Login, password and token are always null, the session
 * never expires, setToken discards its argument, and authorize only writes a log line.
 */
package ru.gs.rest.server;

import android.util.Log;

import java.io.IOException;

import org.json.JSONException;

import ru.gs.rest.exceptions.RestException;

/**
 * Пустой аккаунт без данных авторизации
 */
class EmptyAccount implements Account {
    /**
     * May lack a scheme; RestServer then completes it through ServerInforamtion.getFullServerUrl.
     */
    String serverUrl;

    EmptyAccount(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    @Override
    public String getServerHost() {
        return serverUrl;
    }

    @Override
    public String getLogin() { return null; }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public String getToken() {
        return null;
    }
    @Override
    public boolean isSessionExpired() { return false; }

    @Override
    public void setToken(String token) {
    }

    //пустой аккаунт не возможно авторизовать
    @Override
    public void authorize(RestServer request) throws JSONException, IOException, RestException {
        // Nothing is thrown and no token is stored, so with a null token buildQuery adds no token
        // parameter to the URL.
        Log.e("EmptyAccount authorize", "authorization not possible " + getServerHost());
    }
}
