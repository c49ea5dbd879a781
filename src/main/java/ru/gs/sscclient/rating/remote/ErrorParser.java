/*
 * Turns a Retrofit HttpException into a readable message. It reads the error body and prefers its
 * JSON "message", then "error_description". If the body is not JSON, it falls back to the
 * exception's own message, throwing UndefinedException when that is null or empty.
 */
package ru.gs.sscclient.rating.remote;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class ErrorParser {
    public static String getMessage(HttpException e) throws UndefinedException {
        try {
            String errorBody = e.response().errorBody().string();
            try {
                JSONObject jsonMessage = new JSONObject(errorBody);
                String errorMessage = jsonMessage.optString("message", null);
                if (errorMessage == null) {
                    // getString throws JSONException when this key is also missing, which falls
                    // through to the default message below.
                    errorMessage = jsonMessage.getString("error_description");
                }
                return errorMessage;
            } catch (JSONException ex) {
                final String defaultMessage = e.getMessage();
                if (defaultMessage == null || defaultMessage.equals("")) {
                    throw new UndefinedException(ex);
                }
                return defaultMessage;
            }
        } catch (IOException e1) {
            e1.printStackTrace();
            // A failure reading the body returns that exception's message instead, which may be
            // null.
            return e1.getMessage();
        }
    }
}
