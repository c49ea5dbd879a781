/*
 * Talks to the server through the inherited request methods and keeps one process-wide app server
 * built from a static account, plus a static activity used to show server crash reports.
 * requestGet and requestPost catch ServerCrashedException, show the report through a snackbar or
 * WebViewActivity, and rethrow it, while the trial variants skip that step. authorize gets a token
 * through the account and then probes the category endpoint to confirm it. knowVersion must run
 * before the version getters return anything, and the static versionAbove helpers compare the
 * dotted numeric versions it stores against the thresholds declared here.
 */
package ru.gs.rest.server;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

import ru.gs.rest.R;
import ru.gs.rest.RestLog;
import ru.gs.rest.exceptions.NoAccountException;
import ru.gs.rest.exceptions.NotAuthorizedException;
import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.exceptions.ServerCrashedException;
import ru.gs.rest.json.SendableJson;
import ru.gs.rest.tools.WebViewActivity;

import timber.log.Timber;

public class SscRestServer extends RestServer {
    /**
     * Thresholds for versionAbove: a server version equal to or greater than one of these meets
     * it, compared part by part.
     */
    public static final String MAP_SURFER_VERSION_3_42_7 = "3.42.7";
    public static final String MAP_SURFER_VERSION_3_42_0 = "3.42.0";
    public static final String MAP_SURFER_VERSION_3_41_0 = "3.41.0";
    public static final String MAP_SURFER_VERSION_3_39_5 = "3.39.5";

    public static final String VERSION_COMPATIBLE_FOR_PUSH_NOTIFICATIONS = "1.7.0";
    public static final String VERSION_COMPATIBLE_FOR_CAPABILITIES = "1.5.3";

    public static final String MIN_CEREBELLUM_VERSION = "0.30.0";
    public static final String CEREBELLUM_VERSION_COMPATIBLE_SO_NAMING_API = "0.36.0";
    public static final String CEREBELLUM_VERSION_COMPATIBLE_PARENT_FILE_ID_API = "0.33.3";
    public static final String CEREBELLUM_VERSION_COMPATIBLE_FOR_TAGS = "0.32.0";
    public static final String CEREBELLUM_VERSION_COMPATIBLE_FOR_STYLES = "0.32.0";
    public static final String CEREBELLUM_VERSION_COMPATIBLE_FOR_INDIVIDUAL_CAPABILYTI = "0.25.0";
    public static final String CEREBELLUM_VERSION_COMPATIBLE_FOR_CONTRACTS = "0.37.0";
    public static final String CEREBELLUM_VERSION_COMPATIBLE_FOR_MONITORING = "0.18.0";
    public static final String CEREBELLUM_VERSION_COMPATIBLE_FOR_USER_TYPES = "0.32.0";
    public static final String MAP_SURFER_VERSION_COMPATIBLE_FOR_MULTI_SERVICE_OBJECTS = "3.34.0";
    public static final String CEREBELLUM_VERSION_0_43_0 = "0.43.0";
    public static final String CEREBELLUM_VERSION_0_42_4 = "0.42.4";
    public static final String CEREBELLUM_VERSION_0_41_0 = "0.41.0";
    public static final String CEREBELLUM_VERSION_0_42_0 = "0.42.0";
    public static final String CEREBELLUM_VERSION_0_40_2 = "0.40.2";
    public static final String CEREBELLUM_VERSION_0_39_5 = "0.39.5";
    public static final String CEREBELLUM_VERSION_0_39_2 = "0.39.2";
    public static final String CEREBELLUM_VERSION_COMPATIBLE_FOR_GALLERY_AND_CAMERA_ATTACH = "0.17.0";
    public static final String CEREBELLUM_VERSION_COMPATIBLE_FOR_STICKERS = "0.15.0";
    public static final String CEREBELLUM_VERSION_0_47_0 = "0.47.0";

    /**
     * Set by knowVersion from the optional cerebellum field or by setCerebellumVersion; stays null
     * when the server omits that field, which cerebellumVersionAboveSync treats as meeting no
     * threshold.
     */
    private String cerebellumVersion;
    private String restVersion;
    /**
     * Static app-wide state: sAppServer is built lazily from sAppAccount, and sContext is needed
     * only to show crash reports.
     */
    private static Account sAppAccount;
    private static SscRestServer sAppServer;
    private static AppCompatActivity sContext;
    private String mapSurferVersion;

    public static void setContext(AppCompatActivity passedContext) {
        sContext = passedContext;
    }

    /**
     * Lazily builds the shared server from sAppAccount. Once built it is returned as is, so a
     * later setAppAccount does not replace it until resetCurrentInstance clears both fields.
     */
    public static SscRestServer getAppServer() throws NoAccountException {
        if (sAppServer == null) {
            if (sAppAccount == null) {
                throw new NoAccountException();
            }
            sAppServer = new SscRestServer(sAppAccount);
        }
        return sAppServer;
    }

    public static void resetCurrentInstance() {
        sAppServer = null;
        sAppAccount = null;
    }

    /**
     * Wraps the bare URL in an EmptyAccount instead of a full account.
     */
    public SscRestServer(String serverUrl) throws IOException, JSONException {
        super(new EmptyAccount(serverUrl));
    }

    public SscRestServer(Account someAccount) {
        super(someAccount);
    }

    public static void setAppAccount(Account mAccount) {
        sAppAccount = mAccount;
    }

    public static Account getActiveAccount() {
        return sAppAccount;
    }

    /**
     * Probes with a GET of category; a RestException is logged and rethrown, so returning normally
     * means the request succeeded. Because requestGet is overridden, a ServerCrashedException here
     * also opens the crash report.
     */
    void checkAccount() throws IOException, JSONException {
        try {
            requestGet("category");
        } catch (RestException e) {
            RestLog.w("REST checkAccount exception", e.toString());
            throw e;
        }
    }

    /**
     * Lets the account obtain authorization against this server, then confirms it with
     * checkAccount, so authorize fails if that probe fails.
     */
    @Override
    public void authorize() throws IOException, JSONException {
        account.authorize(SscRestServer.this);
        RestLog.i("REST authorize", "token catched");
        checkAccount();
    }

    /**
     * Delegates to getRequestText and logs the resulting URL at warning level.
     */
    public String getAuthenticatedUrlString(String requestText) {
        String url = getRequestText(requestText);
        RestLog.w("RestServer getAuthenticatedUrlString", url);
        return url;
    }

    public String getAuthenticatedUrlString(String serverUrl, String requestString) {
        String url = getRequestText(serverUrl, requestString);
        RestLog.w("RestServer getAuthenticatedUrlString", url);
        return url;
    }

    /**
     * On ServerCrashedException the crash report is shown before the exception is rethrown, so
     * callers still see the failure.
     */
    @Override
    public RestJson requestGet(String requestText)
            throws IOException, JSONException {
        try {
            return super.requestGet(requestText);
        } catch (ServerCrashedException e) {
            crashReportOpen(e);
            throw e;
        }
    }

    @Override
    public RestJson requestPost(SendableJson json)
            throws IOException, JSONException {
        try {
            return super.requestPost(json);
        } catch (ServerCrashedException e) {
            crashReportOpen(e);
            throw e;
        }
    }

    /**
     * Calls the parent request directly, so a ServerCrashedException reaches the caller without
     * any crash report being shown; the post variant below does the same.
     */
    public RestJson requestGetForTrialRegistration(String requestText)
            throws IOException, JSONException {
        return super.requestGet(requestText);
    }

    public RestJson requestPostForTrialAuthentication(SendableJson json)
            throws IOException, JSONException {
        return super.requestPost(json);
    }

    /**
     * With no context set it only logs. A server error shows a long snackbar whose action opens
     * the response text in WebViewActivity; any other crash opens that activity at once.
     */
    private void crashReportOpen(ServerCrashedException e) {
        RestLog.e("SscRest", "ServerCrashedException catched");
        if (sContext == null) {
            RestLog.e("SscRest", "sContext not installed");
            return;
        }
        if (e.isServerError()) {
            Snackbar snackbar = Snackbar.make(sContext, sContext.getWindow().getDecorView().findViewById(
                    android.R.id.content), getContext().getString(R.string.server_exception), Snackbar.LENGTH_LONG);
            snackbar.setAction(R.string.snackbar_more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sContext.startActivity(WebViewActivity.getIntent(sContext, true, e.getResponseString()));
                }
            });
            snackbar.show();
        } else {
            sContext.startActivity(WebViewActivity.getIntent(sContext, true, e.getResponseString()));
        }
    }

    /**
     * Makes this instance and its account the shared ones returned by getAppServer and
     * getActiveAccount.
     */
    public void makeAppServer() {
        sAppAccount = account;
        sAppServer = this;
    }

    /**
     * Re-authorizes only when the probe throws NotAuthorizedException; other failures propagate,
     * and authorize probes again afterwards.
     */
    public void checkToken() throws JSONException, IOException {
        try {
            checkAccount();
        } catch (NotAuthorizedException e) {
            authorize();
        }
    }

    public String getCerebellumVersion() {
        return cerebellumVersion;
    }

    public void setCerebellumVersion(String cerebellumVersion) {
        this.cerebellumVersion = cerebellumVersion;
    }

    public String getRestVersion() {
        return restVersion;
    }

    /**
     * Reads the version field and, when present, the cerebellum field from the version endpoint,
     * then fetches a plain-text version.
     */
    public void knowVersion() throws IOException, JSONException {
        RestLog.i("SscRestServer", "checking version");
        RestJson json = requestGet("version");
        restVersion = json.getData(null).getString("version");
        if (json.getData(null).has("cerebellum")) {
            cerebellumVersion = json.getData(null).getString("cerebellum");
        }
        // Uses the rest URL for version with /rest/ replaced by /. This request goes through
        // Rest.INSTANCE rather than requestGet, so it gets no crash report.
        HttpUrl url = HttpUrl.parse(getRequestText("version").replace("/rest/", "/"));
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        Response response = Rest.INSTANCE.executeRequest(request);
        String mapSurferVersionResponse = response.body().string();
        // A body such as 3.42.7-b12 is cut at the first hyphen to 3.42.7; a body without a hyphen
        // is stored whole.
        if (mapSurferVersionResponse.contains("-")) {
            mapSurferVersion = mapSurferVersionResponse.split("-")[0];
        } else {
            mapSurferVersion = mapSurferVersionResponse;
        }
    }

    public String getMapSurferVersion() {
        return mapSurferVersion;
    }

    public String knowCerebellumVersion() {
        return cerebellumVersion;
    }

    public String knowRestVersion() {
        return restVersion;
    }

    /**
     * Same as versionAbove but returns false up front for a null or empty version, such as
     * cerebellumVersion before knowVersion has found one.
     */
    public static boolean cerebellumVersionAboveSync(String mVersion, String checkVersion) {
        if (mVersion == null || mVersion.isEmpty()) {
            return false;
        } else {
            return versionAbove(mVersion, checkVersion);
        }
    }

    /**
     * Compares dotted versions part by part from the left and returns true when mVersion is equal
     * to or above checkVersion. For 0.42.4 against 0.43.0, 0 equals 0, then 42 is below 43, so the
     * result is false; for 0.43.1 against 0.42.9 the loop stops at 43 above 42 and returns true.
     * Only the parts both strings share are compared, so 1.0 against 1.0.1 counts as meeting it.
     */
    public static boolean versionAbove(String mVersion, String checkVersion) {
        if (!isVersionCorrect(mVersion)) {
            return false;
        }
        final String[] versionListCurrent = mVersion.split("\\.");
        final String[] versionListCheck = checkVersion.split("\\.");
        for (int numIndex = 0; (numIndex < versionListCheck.length && numIndex < versionListCurrent.length); numIndex++) {
            final int current = Integer.parseInt(versionListCurrent[numIndex]);
            final int check = Integer.parseInt(versionListCheck[numIndex]);
            if (current > check)  break;
            if (current < check) return false;
        }
        return true;
    }

    /**
     * Accepts a non-empty string whose every dot-separated part parses as an int, and logs the
     * outcome. 3.42.7 passes; 3.42.7-beta and 1..2 fail because a part is not a number.
     */
    public static boolean isVersionCorrect(String mVersion) {
        if ((mVersion == null) || mVersion.isEmpty()) {
            return false;
        } else {
            try {
                final String[] versionList = mVersion.split("\\.");
                for (String aVersionList : versionList) {
                    //noinspection ResultOfMethodCallIgnored
                    Integer.parseInt(aVersionList);
                }
            } catch (NumberFormatException e) {
                Timber.e("Server version is invalid: " + mVersion + " " + e);
                return false;
            }
            Timber.i("Server version: " + mVersion);
            return true;
        }
    }
    /**
     * Returns the static activity, so it is null until setContext is called.
     */
    public Context getContext() {
        return sContext;
    }
}
