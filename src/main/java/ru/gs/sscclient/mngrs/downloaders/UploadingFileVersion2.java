/*
 * Uploads one file as a multipart/form-data POST through OkHttp, with the same public surface and
 * result fields as UploadingFile. run builds a single form part named Filedata whose body is a
 * CountingFileRequestBody. Each transferred callback adds to uploaded and notifies the progress
 * listener. The client comes from Rest.INSTANCE's builder with 10-second timeouts. A successful
 * reply is parsed into RestJson to take the temp name from its data, and failures are stored
 * through setError rather than thrown.
 */
package ru.gs.sscclient.mngrs.downloaders;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Observable;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.server.Rest;
import ru.gs.rest.server.RestJson;
import ru.gs.rest.server.SscRestServer;
import ru.gs.rest.server.okhttp.CountingFileRequestBody;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.mngrs.FileInformation;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

public class UploadingFileVersion2 extends Observable implements Runnable {

    private final String TAG = "UploadingFile";
    private final URL url;
    private final File file;
    private final int maxBufferSize = 50 * 1024;
    /**
     * Set at the start of run, before any bytes are sent, so percentages during the upload divide
     * by the real length.
     */
    private int size;
    private int uploaded; // uploaded, всего записано та сервер байтов body
    ProgressUpdateListener progressUpdateListener;
    public Exception error;
    private String uploadedFileTempName = null;


    public UploadingFileVersion2(URL url, File file) {
        this.url = url;
        this.file = file;
        this.size = -1;
        this.uploaded = 0;
    }
    public Exception getError() { return error; }

    private void setError(Exception error) { this.error = error;  }

    public URL getUrl() {
        return url;
    }

    public String getUploadedFileTempName() { return uploadedFileTempName; }

    public interface ProgressUpdateListener {
        void onBgProgressUpdate(int progress, int maxProgress, float progressPercent);
    }

    public void setProgressUpdateListener(ProgressUpdateListener progressUpdateListener) {
        this.progressUpdateListener = progressUpdateListener;
    }

    /**
     * Only the third argument carries the progress; the first two are always 1.
     */
    void notifyProgressUpdate() {
        if(progressUpdateListener!=null)
            progressUpdateListener.onBgProgressUpdate(1, 1, getProgressPercent());
    }

    /**
     * uploaded over size times 100, e.g. 51200 of 204800 bytes gives 25.0.
     */
    public float getProgressPercent() {
        return (float) (uploaded * 1.0 / size) * (float) 100.0;
    }

    /**
     * True when any network reported by the system is in the CONNECTED state.
     */
    public boolean isConnectedToInternet() {
        ConnectivityManager connManager = (ConnectivityManager)
                MyApp.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null) {
            NetworkInfo[] networkInfo = connManager.getAllNetworkInfo();
            if (networkInfo != null) {
                for (int i = 0; i < networkInfo.length; i++) {
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }



    public void run()  {
        try {
            size = (int) file.length();

            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addPart(
                            Headers.of("Content-Disposition", "form-data; name=\"Filedata\"; filename=\"" + file.getName() + "\""),
                            new CountingFileRequestBody(file, FileInformation.getMimeType(SscRestServer.getAppServer().getContext(), Uri.fromFile(file)), new CountingFileRequestBody.ProgressListener() {
                                @Override
                                public void transferred(long num) {
                                    // Adds whatever count transferred reports to the running
                                    // total; this runs on the thread that executes the call.
                                    uploaded += num;
                                    notifyProgressUpdate();
                                }
                            })).build();

            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .addHeader("Content-Transfer-Encoding", " binary")
                    .addHeader("Connection", "Keep-Alive")
                    .build();
            // A fresh client is built for each upload from the shared builder, with 10-second read
            // and connect timeouts; execute blocks this thread until a response arrives.
            okhttp3.Response response = Rest.INSTANCE
                    .getSscClientBuilder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10,  TimeUnit.SECONDS)
                    .build()
                    .newCall(request).execute();
            // isSuccessful accepts any 2xx status, so unlike UploadingFile a 201 or 204 passes; on
            // failure the error text carries the response body instead of the status message.
            if (!response.isSuccessful()){
                String body = response.body().string();
                String errStr = String.format("ResponseCode %s(%s) url %s",
                        response.code(), body,
                        this.url);
                setError(new Exception(errStr));
                return;
            }
            // The body is read one char at a time as UTF-8, then parsed as a JSON object; a parse
            // error goes to the outer catch.
            InputStream in = response.body().byteStream();
            InputStreamReader isr = new InputStreamReader(in , StandardCharsets.UTF_8);
            StringBuffer inputStr = new StringBuffer();
            int data = isr.read();
            while (data != -1) {
                inputStr.append((char) data);
                data = isr.read();
            }
            in.close();
            String s =  inputStr.toString();
            JSONTokener tokener = new JSONTokener(s);
            JSONObject json_obj = new JSONObject(tokener);
            RestJson restJson;
            try {
                restJson = new RestJson(json_obj);
            }catch(JSONException | RestException jex){
                Timber.tag(TAG).w(jex.toString());
                setError(jex);
                return;
            }
            // A missing name makes getString throw, and the outer catch stores that exception as
            // the error.
            uploadedFileTempName =  restJson.getData(null).getString("name");

            System.currentTimeMillis();
            FileLog.i("UploadingFile#run: UploadingFile complete:");
        } catch (final Exception e){
            Timber.tag(TAG).w(e.toString());
            setError(e);
        }
    }
}
