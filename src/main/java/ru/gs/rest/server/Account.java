/*
 * RestServer reads getServerHost for the base URL and getToken for the token query parameter,
 * including when it repeats a request.
 */
package ru.gs.rest.server;

import java.io.IOException;

import org.json.JSONException;

import ru.gs.rest.exceptions.RestException;

public interface Account {
    String getServerHost();

    String getLogin();

    String getPassword();

    String getToken();
    boolean isSessionExpired();

    void setToken(String token);

    void authorize(RestServer request) throws JSONException, IOException, RestException;
}
