package ru.gs.rest.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.NotAuthorizedException;
import ru.gs.rest.exceptions.RestException;

/**
 * Обертка над JSONObject, проверяет обязательное содержимое.
 *
 *
 */
public class RestJson {

    protected JSONObject j;

    static final String RES = "res";
    static final String RESTEXT = "resText";

    /**
     * Returns true only when res is "0" and resText matches the exact message. With res "0" and no
     * resText, getString throws JSONException instead of returning false.
     */
    public static boolean isNotAuthorized(JSONObject jo) throws JSONException {
        return jo.has(RES) && jo.getString(RES).equals("0") && jo.getString(RESTEXT).equals("Вы не прошли авторизацию в системе");
    }

    public RestJson(JSONObject response) throws JSONException, RestException {
        this.j = response;

        // res "0" with the not-authorized text throws NotAuthorizedException, and any other
        // resText throws RestException carrying it. res "0" without resText, or no res at all,
        // passes.
        if (response.has(RES) && response.getString(RES).equals("0")) { //Проверка наличия обязательных полей в ответе
            if (response.has(RESTEXT)) {
                if (!response.getString(RESTEXT).equals("Вы не прошли авторизацию в системе")) {
                    throw new RestException(response.getString(RESTEXT));
                } else {
                    throw new NotAuthorizedException();
                }
            }
        }
    }

    /**
     * Извлекает из удаленного json поле по тэгу
     *
     * @param tag - тэг, по которому будет извлечен json объект
     * @return JSONObject - объект для дальнейшего чтения в соответствующей реализации
     * @throws JSONException
     */
    public JSONObject getData(String tag) throws JSONException {
        // A null tag returns the whole response.
        if (tag == null) {
            return j;
        }
        // isNull is also true for an absent key, so a missing tag and a null value both throw.
        if (j.isNull(tag)) {
            throw new JSONException("Сервер вернул в ответе null");
        }
        return j.getJSONObject(tag);
    }

    public JSONArray getDataArray(String tag) throws JSONException {
        // Unlike getData, an absent or null tag gives null here, not an exception.
        if ( j.isNull(tag)) return null;
        return j.getJSONArray(tag);
    }

    public JSONObject getJsonObject() {
        return j;
    }
}
