package ru.gs.rest.server;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.rest.RestLog;
import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.SendableJson;
import ru.gs.rest.json.TransmittableJson;
import ru.gs.rest.server.okhttp.ProgressResponseBody;
import ru.gs.rest.tools.UrlConcat;

/**
 * Класс описывает текущий сервер и авторизацию пользователя на нем с заданным логином и паролем.
 *
 * Использует Rest для выполнения запросов, при необходимости повторяет запрос
 * с новым токеном после авторизации на сервере.
 *
 */

public abstract class RestServer {

    /**
     * Shared with the subclass. authorize() must leave the new token here, because every retry
     * rereads account.getToken().
     */
    Account account;

    protected RestServer(Account account){
        this.account = account;
    }

    protected boolean needAuthorization(JSONObject data) throws JSONException {
         return RestJson.isNotAuthorized(data);
    }

    /**
     * Собирает в себя обязательные параметры запроса.
     */
    protected HttpUrl.Builder buildQuery(HttpUrl.Builder httpUrlBuilderBase) {
        String token = account.getToken();
        // Any URL containing "rest" anywhere, host included, gets apiVersion 1.4. All others, such
        // as those from getRequestTextSimplified, get 2.1.
        if (httpUrlBuilderBase.toString().contains("rest")) {
            httpUrlBuilderBase.addQueryParameter("apiVersion", "1.4");
        } else {
            httpUrlBuilderBase.addQueryParameter("apiVersion", "2.1");
        }
        // The language comes from the device's default locale, for example "ru" or "en".
        httpUrlBuilderBase.addQueryParameter("lang", Locale.getDefault().getLanguage());
        if (token != null ) {
            // URLs containing "authentication" never carry the token, even when one is stored.
            if (!httpUrlBuilderBase.toString().contains("authentication"))
                httpUrlBuilderBase.addQueryParameter("token", token);
        }
        return httpUrlBuilderBase;
    }

    /**
     * Сначала проеряет, если приходят в адресе сервера "http://" или "https://" в начале то не прибавляем префикс,
     * иначе проверяем какой протокол используется для этого хоста(httpOnly) или дефолтное значение .
     */
    protected String getRequestText(String requestString) {
        String host = account.getServerHost();
        if(!host.contains("://")){
            host = ServerInforamtion.getFullServerUrl(host);
        }
        return getRequestText(host, requestString);
    }

    /**
     * Сначала проеряет, если приходят в адресе сервера "http://" или "https://" в начале то не прибавляем префикс,
     * иначе проверяем какой протокол используется для этого хоста(httpOnly) или дефолтное значение .
     */
    protected String getRequestText(String requestString, boolean restLocation) {
        String host = account.getServerHost();
        if(!host.contains("://")){
            host = ServerInforamtion.getFullServerUrl(host);
        }
        return getRequestText(host, requestString, restLocation);
    }

    protected String getRequestText(String serverUrl, String requestString) {
        return getRequestText(serverUrl, requestString, true);
    }

    protected String getRequestText(String serverUrl, String requestString, boolean restLocation) {
        // restLocation inserts the /rest/ segment before the request path, which also makes
        // buildQuery choose apiVersion 1.4.
        if (restLocation) {
            serverUrl = UrlConcat.urlConcatPath(serverUrl, "/rest/");
        }
        serverUrl = UrlConcat.urlConcatPath(serverUrl, requestString);

        HttpUrl url = HttpUrl.parse(serverUrl);
        // HttpUrl.parse returns null for anything it cannot read, such as an unsupported scheme.
        // That becomes IllegalArgumentException, not IOException.
        if (url == null)
            throw new IllegalArgumentException("Malformed data URL:" + serverUrl);
        HttpUrl.Builder httpUrlBuilderBase = url.newBuilder();
        return buildQuery(httpUrlBuilderBase).build().toString();
    }

    /**
     * Пытается заменить токен авторизации в исходном запросе requestText.
     *
     * @param requestText - текст, в котором ведется поиск токена
     * @param newToken    - новый токен
     * @return строка запроса с новым токеном (или, если не удалось, без нового токена)
     */
    protected String  updateRequestText(String requestText, String newToken) {
        // Replaces every "token" plus its value up to the next "&": with "new", "a?token=old&b=1"
        // gives "a?token=new&b=1". If the URL has no token, it is added as a query parameter,
        // except for "authentication" URLs. newToken is a replaceAll replacement, so "$" and "\"
        // in it are treated specially.
        HttpUrl url = HttpUrl.parse(requestText);
        if (url != null && newToken != null && url.queryParameter("token") == null
                && !requestText.contains("authentication"))
            return url.newBuilder().addQueryParameter("token", newToken).build().toString();
        return requestText.replaceAll("token(=[^&]*)?|token(=[^&]*)?&?", "token=" + newToken);
    }

    /**
     * Возвращает строку-запрос, без параметра rest
     * Сначала проеряет, если приходят в адресе сервера "http://" или "https://" в начале то не прибавляем префикс,
     * иначе проверяем какой протокол используется для этого хоста(httpOnly) или дефолтное значение .
     *
     * @param requestString строка запроса без адреса сервера, например "user/50335"
     * @return строку запроса с параметрами
     */
    public String getRequestTextSimplified(String requestString) {
        String host = account.getServerHost();
        if(!host.contains("://")){
            host = ServerInforamtion.getFullServerUrl(host);
        }
        // There is no /rest/ segment here, so apiVersion is 2.1 unless "rest" occurs elsewhere in
        // the URL.
        String requestText = UrlConcat.urlConcatPath(host, requestString);
        RestLog.d("RestServer getRequestTextSimplified", requestText);

        HttpUrl url = HttpUrl.parse(requestText);
        if (url == null)
            throw new IllegalArgumentException("Malformed data URL:" + requestText);
        HttpUrl.Builder httpUrlBuilderBase = url.newBuilder();
        return buildQuery(httpUrlBuilderBase).build().toString();
    }

    /**
     * Пытается получить по URL из requestString файл и сохранить его в past в файле destinationFile
     *
     * @param requestString   - строка запроса без адреса сервера
     * @param past            - путь для сохранения файла
     * @param destinationFile - имя файла, для сохранения
     * @param observer        - обсервер, слушающий загрузку файла
     * @throws IOException
     */
    public boolean requestGetFile(String requestString, File past, String destinationFile, ProgressResponseBody.ProgressListener observer) throws IOException, JSONException, RestException {
        // There is no re-authorization here, unlike requestGet and the body requests, so a
        // rejected token is not retried.
        String url = getRequestTextSimplified(requestString);
        return Rest.INSTANCE.requestGetFile(url, past, destinationFile, observer);
    }

    /**
     * Пытается по URL из requestString отправить файл
     * @throws IOException
     */
    public RestJson requestSendImage(String requestString, String filePath) throws IOException, JSONException {
        // This is also not retried after authorization. A res "0" response throws from RestJson.
        String url = getRequestText(requestString);
        JSONObject response = Rest.INSTANCE.requestSendImage(url, filePath);
        return new RestJson(response);
    }

    /**
     * Пытается распарсить requestText,добавить к нему параметры и инициировать GET-запрос.
     *
     * @param requestText строка запроса без адреса сервера, например "userinfo?id=50335"
     * @return JSONObject - объект, полученный после запроса
     * @throws JSONException
     */
    public RestJson requestGet(String requestText) throws IOException, JSONException, RestException {
      return  requestGet(requestText, true);
    }

    public RestJson requestGet(String requestText, boolean restLocation) throws IOException, JSONException, RestException {
        String url = getRequestText(requestText, restLocation);
        JSONObject data = Rest.INSTANCE.requestGet(url);
        // At most one retry. The second response is not checked again, so a second not-authorized
        // answer reaches RestJson and throws NotAuthorizedException.
        if (needAuthorization(data)) {
            authorize();
            data = Rest.INSTANCE.requestGet(updateRequestText(url, account.getToken()));
        }
        return new RestJson(data);
    }

    /**
     * Пытается распарсить requestText,добавить к нему параметры и инициировать POST-запрос с телом sendableJson .
     *
     * @return JSONObject - объект, полученный после запроса
     * @throws JSONException
     */
    public RestJson requestPost(SendableJson sendable) throws IOException, JSONException, RestException {
        return requestPost(sendable, true);
    }

    public RestJson requestPost(SendableJson sendable, boolean restLocation) throws IOException, JSONException {
        String url = getRequestText(sendable.getRestPath(), restLocation);
        JSONStringer stringer;
        // A body that fails to build is logged and rethrown unchanged, and no request is sent.
        try {
            stringer = sendable.getJSONStringer();
        } catch (JSONException e) {
            RestLog.e("sendableJson.getJSONStringer() построение stringera", e.toString());
            throw e;
        }
        // The same stringer is sent again on retry, so the body is built only once.
        JSONObject data = Rest.INSTANCE.requestPost(url, stringer);
        if (needAuthorization(data)) {
            this.authorize();
            data = Rest.INSTANCE.requestPost(updateRequestText(url, account.getToken()), stringer);
        }
        return new RestJson(data);
    }

    /**
     * Пытается распарсить requestText,добавить к нему параметры и инициировать PUT-запрос с телом sendableJson .
     *
     * @return JSONObject - объект, полученный после запроса
     * @throws JSONException
     */
    public RestJson requestPut(SendableJson sendable) throws IOException, JSONException, RestException {
        // Always uses the /rest/ location; there is no restLocation overload for PUT.
        String url = getRequestText(sendable.getRestPath());
        JSONStringer stringer;
        try {
            stringer = sendable.getJSONStringer();
        } catch (JSONException e) {
            RestLog.e("sendableJson.getJSONStringer() построение stringera", e.toString());
            throw e;
        }
        JSONObject data = Rest.INSTANCE.requestPut(url, stringer);
        if (needAuthorization(data)) {
            authorize();
            data = Rest.INSTANCE.requestPut(updateRequestText(url, account.getToken()), stringer);
        }
        return new RestJson(data);
    }

    /**
     * Пытается распарсить requestText,добавить к нему параметры и инициировать PATCH-запрос с телом sendableJson .
     *
     * @return JSONObject - объект, полученный после запроса
     * @throws JSONException
     */
    public RestJson requestPatch(SendableJson sendable) throws IOException, JSONException, RestException {
        // Always uses the /rest/ location, the same as requestPatch(sendable, true).
        String url = getRequestText(sendable.getRestPath());
        JSONStringer stringer;
        try {
            stringer = sendable.getJSONStringer();
        } catch (JSONException e) {
            RestLog.e("sendableJson.getJSONStringer() построение stringera", e.toString());
            throw e;
        }
        JSONObject data = Rest.INSTANCE.requestPatch(url, stringer);
        if (needAuthorization(data)) {
            authorize();
            data = Rest.INSTANCE.requestPatch(updateRequestText(url, account.getToken()), stringer);
        }
        return new RestJson(data);
    }
    public RestJson requestPatch(SendableJson sendable, boolean restLocation) throws IOException, JSONException {
        String url = getRequestText(sendable.getRestPath(), restLocation);
        JSONStringer stringer;
        try {
            stringer = sendable.getJSONStringer();
        } catch (JSONException e) {
            RestLog.e("sendableJson.getJSONStringer() построение stringera", e.toString());
            throw e;
        }
        JSONObject data = Rest.INSTANCE.requestPatch(url, stringer);
        if (needAuthorization(data)) {
            authorize();
            data = Rest.INSTANCE.requestPatch(updateRequestText(url, account.getToken()), stringer);
        }
        return new RestJson(data);
    }

    /**
     * Пытается распарсить requestText,добавить к нему параметры и инициировать DELETE-запрос с телом sendableJson .
     *
     * @return JSONObject - объект, полученный после запроса
     * @throws JSONException
     */
    public RestJson requestDelete(SendableJson sendable) throws IOException, JSONException {
        // Sends DELETE with a JSON body under the /rest/ location.
        String url = getRequestText(sendable.getRestPath());
        JSONStringer stringer;
        try {
            stringer = sendable.getJSONStringer();
        } catch (JSONException e) {
            RestLog.e("sendableJson.getJSONStringer() построение stringera", e.toString());
            throw e;
        }
        JSONObject data = Rest.INSTANCE.requestDelete(url, stringer);
        if (needAuthorization(data)) {
            authorize();
            data = Rest.INSTANCE.requestDelete(updateRequestText(url, account.getToken()), stringer);
        }
        return new RestJson(data);
    }

    /**
     * Пытается распарсить requestText,добавить к нему параметры и инициировать DELETE-запрос без тела.
     *
     * @return JSONObject - объект, полученный после запроса
     * @throws JSONException
     */
    public RestJson requestDelete(TransmittableJson transmittable) throws IOException, JSONException {
        String url = getRequestText(transmittable.getRestPath());
        // Sends DELETE with no body; only the path from transmittable is used.
        JSONObject data = Rest.INSTANCE.requestDelete(url, null);
        if (needAuthorization(data)) {
            authorize();
            data = Rest.INSTANCE.requestDelete(updateRequestText(url, account.getToken()), null);
        }
        return new RestJson(data);
    }

    /**
     * Выполняет автоизацию
     *
     * @throws IOException
     * @throws JSONException
     */
    protected abstract void authorize() throws IOException, JSONException, RestException;

}
