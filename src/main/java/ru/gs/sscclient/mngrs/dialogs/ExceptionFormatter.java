/*
 * Turns a throwable into a localized, user-readable message and writes it to the file log along
 * the way. format first checks the text for HTML and checks a RestException's own message id. It
 * then picks a message by exact runtime class, using the cause's class when that cause is a
 * retrofit HttpException, and reads HTTP errors from the response body as JSON. The class also
 * offers a network-status check and Crashlytics key names, which two private helpers use to attach
 * account ids before logging. Instances are created directly or through the Dagger factory.
 */
package ru.gs.sscclient.mngrs.dialogs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.ktor.client.features.ResponseException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import ru.gs.layerobjectslib.data.datatables.repository.DataTableNotFoundException;
import ru.gs.layerobjectslib.data.network.NetworkConnectionDoestExistException;
import ru.gs.layerobjectslib.data.network.ServiceObjectsUnavailableException;
import ru.gs.rest.exceptions.RestException;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.models.FileUploaderModule;
import ru.gs.sscclient.domain.auth.AccountExistException;
import ru.gs.sscclient.domain.welcome.ServerVersionIncorrectException;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.IncorrectLinkException;
import ru.gs.sscclient.utils.logs.FileLog;

public class ExceptionFormatter {
    /**
     * Key names for Crashlytics custom keys; of these, only USER_ID, USER_NAME and ORGANIZATION_ID
     * are set in this class.
     */
    public static final String DEVICE_BRAND = "DEVICE_BRAND";
    public static final String DEVICE_MANUFACTURER = "DEVICE_MANUFACTURER";
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String USER_FEEDBACK = "USER_FEEDBACK";
    public static final String USER_ID = "USER_ID";
    public static final String USER_NAME = "USER_NAME";
    public static final String ORGANIZATION_ID = "ORGANIZATION_ID";
    public static final String APP_VERSION_NAME = "APP_VERSION_NAME";
    public static final String APP_VERSION_CODE = "APP_VERSION_CODE";
    public static final String DATABASE_VERSION = "DATABASE_VERSION";
    Context context;

    @Inject
    public ExceptionFormatter(Context context) {
        this.context = context;
    }

    /**
     * True only when an active network exists and reports itself connected; null network info
     * counts as offline.
     */
    public boolean networkStatusIsOnline(){
        ConnectivityManager conMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = conMgr.getActiveNetworkInfo();

        if(ni != null && ni.isConnected())
            return true;
        else
            return false;
    }

    public String format(Throwable ex){
        // Every formatted throwable is written to the file log, so formatting also serves as error
        // logging.
        FileLog.e(ex);
        // Any throwable whose text contains "<html>" means the server answered with a web page;
        // this is reported as a server access problem before any class check.
        if(ex.toString().contains("<html>"))
            return context.getString(R.string.server_access_problems);
        else if(ex instanceof RestException){
            // A RestException that carries a string resource id shows that resource; otherwise its
            // own message is returned, which may be null.
            Integer errId = ((RestException)ex).getErrorMessageId();
            if(errId != null) {
                return context.getString(errId);
            }
            else
                return ex.getMessage();
        }
        else{
            Class exClass;
            // Wrapping exceptions are unwrapped only for a retrofit HttpException cause; other
            // causes are ignored and the outer class is matched. Matching uses equals, so any
            // subclass not listed below falls through to the unknown-error message.
            if(ex.getCause() != null && ex.getCause() instanceof HttpException) exClass = ex.getCause().getClass();
            else exClass = ex.getClass();

            if(exClass.equals(UnknownHostException.class) || exClass.equals(NetworkConnectionDoestExistException.class)) {

                // Tells a failed host lookup with the device online (a server problem) apart from
                // the device being offline.
                if(MyApp.getInstance().isNetworkStateOnline())
                    return context.getString(R.string.server_access_problems);
                else
                    return context.getString(R.string.exception_no_connection);
            }
            else if(exClass.equals(ServerVersionIncorrectException.class)) {
                return context.getString(R.string.server_access_problems);
            }

            else if(exClass.equals(SocketTimeoutException.class)) {
                return context.getString(R.string.socket_timeout_connection);
            }
            else if(exClass.equals(ConnectException.class)) {
                // The text of a ConnectException's message chooses between the unknown-host and
                // bad-connection wording.
                if(ex.getMessage().contains("Failed to connect to")) return context.getString(R.string.exception_unknown_host);
                else return context.getString(R.string.exception_bad_connection);
            }

            else if(exClass.equals(AccountExistException.class)) {
                return context.getString(R.string.error_acc_exist);
            }

            //Ошибка при прерывании ввода-вывода
            else if(exClass.equals(InterruptedIOException.class) || exClass.toString().contains("ssl")) {
                return context.getString(R.string.exception_bad_connection);
            }

            else if(exClass.equals(SocketException.class)) {
                return context.getString(R.string.socket_exception);
            }

            else if(exClass.equals(IncorrectLinkException.class)) {
                return context.getString(R.string.incorrect_link);
            }

            else if(exClass.equals(IOException.class)) {
                // A plain IOException is told apart by its message: a failed auth challenge means
                // a wrong login, and ENOSPC means the storage is full.
                if(ex.getMessage().equals("No authentication challenges found"))
                    return context.getString(R.string.login_wrong);
                else if(ex.getMessage().contains("ENOSPC"))
                    return context.getString(R.string.no_available_space_for_data);
                else return context.getString(R.string.exception_unknown);
            }

            else if(exClass.equals(EOFException.class) || exClass.equals(RestException.class)) {
                return context.getString(R.string.error_occurred_try_again);
            }

            else if(exClass.equals(HttpException.class) || exClass.equals(retrofit2.adapter.rxjava2.HttpException.class)) {
                try {
                    String bodyErr;
                    // The body is read from the wrapped HttpException when there is a cause, and
                    // from ex itself otherwise.
                    if(ex.getCause() != null) bodyErr = ((HttpException) ex.getCause()).response().errorBody().string();
                    else bodyErr = ((HttpException) ex).response().errorBody().string();
                    try {
                        // A JSON body yields its error_description, else its resText, else the
                        // unknown-error message; a non-JSON body is returned raw, and a failed
                        // body read falls through to the unknown-error message. E.g.
                        // {"error_description":"Bad token"} shows "Bad token".
                        JSONObject jsonObject = (new JSONObject(bodyErr));
                        if (jsonObject.has("error_description"))
                            return jsonObject.getString("error_description");
                        else if (jsonObject.has("resText"))
                            return jsonObject.getString("resText");
                        else
                            return context.getString(R.string.exception_unknown);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        return bodyErr;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return context.getString(R.string.exception_unknown);
            }
            else if(exClass.equals(ServiceObjectsUnavailableException.class)) {
                return context.getString(R.string.exception_there_no_service_objects_on_the_server);
            }
            else if(exClass.equals(DataTableNotFoundException.class)) {
                return context.getString(R.string.data_tables_are_missing);
            }

            else if(ex instanceof ResponseException) {
                // A ktor response exception's text is split on "Text:". When that gives exactly
                // two parts, the part after the marker, with double quotes removed, becomes the
                // message; e.g. '... Text: "Not found"' gives ' Not found'.
                String[] splitted = ex.toString().split("Text:");
                if(splitted.length == 2){
                    String answer = splitted[1];
                    answer = answer.replace("\"", "");
                    return answer;
                }
                return context.getString(R.string.exception_unknown);
            }
            else if(exClass.equals(MalformedURLException.class)) {
                // Uses the platform's built-in bad-URL string.
                return context.getString(android.R.string.httpErrorBadUrl);
            }
            else if(exClass.equals(FileUploaderModule.UploadFileException.class)){
                FileUploaderModule.UploadFileException uploadFileException = (FileUploaderModule.UploadFileException) ex;
                // Upload failures put the file name into the formatted message.
                return context.getString(R.string.formatted_error_occurred_while_loading_file, uploadFileException.getFileName());
            }
            else {
                return context.getString(R.string.exception_unknown);
            }
        }
    }

    /**
     * When an account exists, sets its user id, name and department id as Crashlytics keys, then
     * writes the throwable to the file log.
     */
    private static void sendErrorToCrashlytics(Throwable throwable){
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        if(AppAccount.get() != null) {
            AppAccount account = AppAccount.get();
            firebaseCrashlytics.setCustomKey(USER_ID, String.valueOf(account.getUserId()));
            firebaseCrashlytics.setCustomKey(USER_NAME, account.getFio());
            firebaseCrashlytics.setCustomKey(ORGANIZATION_ID, String.valueOf(account.getDepartmentId()));
        }
        FileLog.e(throwable);
    }

    /**
     * Sets the same keys as sendErrorToCrashlytics, but wraps a plain message in a new Exception
     * before logging it.
     */
    private static void sendMessageToCrashlytics(String message){
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        if(AppAccount.get() != null) {
            AppAccount account = AppAccount.get();
            firebaseCrashlytics.setCustomKey(USER_ID, String.valueOf(account.getUserId()));
            firebaseCrashlytics.setCustomKey(USER_NAME, account.getFio());
            firebaseCrashlytics.setCustomKey(ORGANIZATION_ID, String.valueOf(account.getDepartmentId()));
        }
        FileLog.e(new Exception(message));
    }
}
