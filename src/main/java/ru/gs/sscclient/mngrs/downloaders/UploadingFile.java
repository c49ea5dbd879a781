/*
 * Uploads one file to a URL as a hand-built multipart/form-data POST and records the outcome in
 * fields instead of throwing. run, meant for a background thread, writes the boundary, the part
 * headers, the file bytes and the closing boundary under a precomputed exact length, calling the
 * progress listener after every chunk. On a 200 reply the JSON body is wrapped in RestJson, and
 * the "name" inside its data becomes uploadedFileTempName. Any other status or any exception is
 * stored through setError. Callers read getError and getUploadedFileTempName after run returns.
 */
package ru.gs.sscclient.mngrs.downloaders;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Observable;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.server.RestJson;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

public class UploadingFile extends Observable implements Runnable {

    private final String TAG = "UploadingFile";
    private final URL url;
    private final File file;
    private final int maxBufferSize = 50 * 1024;
    /**
     * File length in bytes, -1 until run is about to send the file; it is the divisor of the
     * progress percentage.
     */
    private int size;
    private int uploaded; // uploaded, всего записано та сервер байтов body
    /**
     * Optional; when null, progress is simply not reported.
     */
    ProgressUpdateListener progressUpdateListener;
    public Exception error;
    private String uploadedFileTempName = null;


    public UploadingFile(URL url, File file) {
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
     * Passes a fixed 1 and 1 as progress and maximum, so listeners should rely only on the
     * percentage argument.
     */
    void notifyProgressUpdate() {
        if(progressUpdateListener!=null)
            progressUpdateListener.onBgProgressUpdate(1, 1, getProgressPercent());
    }

    /**
     * uploaded over size times 100, e.g. 25600 of 102400 bytes gives 25.0; an empty file makes
     * this 0/0, which is NaN in floating point.
     */
    public float getProgressPercent() {
        return (float) (uploaded * 1.0 / size) * (float) 100.0;
    }

    /**
     * Returns true if any network known to the system is in the CONNECTED state, using the
     * application context held in MyApp; run does not call it.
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
        FileInputStream finstream = null;
        DataOutputStream outputStream = null;
        HttpURLConnection connection = null;
        String lineEnd = "\r\n";
        String twoHyphens = "--";
        // The boundary frames the single part and must match the one announced in the Content-Type
        // header below.
        String boundary = String.format("*****%s*****", System.currentTimeMillis());

        try {
            long start_tm = System.currentTimeMillis();
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setReadTimeout(10_000);
            connection.setConnectTimeout(10_000);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            connection.setRequestProperty("User-Agent", System.getProperty("http.agent"));
            StringBuilder  tmpStrBuilder = new StringBuilder();
            tmpStrBuilder.append("Content-Disposition: form-data; name=\"Filedata\"; filename=\"")
                    .append(file.getName())
                    .append("\"").append(lineEnd);
            tmpStrBuilder.append("Content-Type: ")
                    .append(URLConnection.guessContentTypeFromName(file.getName())).append(lineEnd);
            tmpStrBuilder.append("Content-Transfer-Encoding: binary").append(lineEnd);
            tmpStrBuilder.append(lineEnd);
            // Part headers are encoded as UTF-8, so a non-ASCII file name is counted by its real
            // byte length in requestSize.
            byte[] headers = tmpStrBuilder.toString().getBytes("UTF-8");
            byte[] mph = (twoHyphens + boundary + lineEnd).getBytes(StandardCharsets.US_ASCII);
            byte[] mpf = (lineEnd + twoHyphens + boundary + twoHyphens + lineEnd).getBytes(StandardCharsets.US_ASCII);
            // full request body length: boundary, part headers, file and closing boundary
            long requestSize = mph.length + headers.length + file.length() + mpf.length;

            if(requestSize > Integer.MAX_VALUE){
                String errStr = String.format("file size(%s byte) is too large",
                        file.length());
                throw new IOException(errStr);
            }
            Timber.tag(TAG).i("%s K", requestSize * 1.0/1024);
            // The connection then sends exactly this many bytes without buffering the whole body;
            // writing more or fewer makes it throw an IOException, so the writes below must add up
            // to the sum above.
            connection.setFixedLengthStreamingMode((int)requestSize);
            finstream = new FileInputStream(file);

            outputStream = new DataOutputStream(connection.getOutputStream());
            outputStream.write(mph);
            outputStream.write(headers);

            int bytesRead;
            // Set only here, so percentages computed earlier divide by -1.
            size = (int)file.length();
            // create a buffer of maximum size
            byte[] buffer = new byte[maxBufferSize];
            // read file and write it into form...

            while ((bytesRead = finstream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
                // uploaded grows by the bytes of each read, at most 50 KB per step, and the
                // listener runs on this thread after each write.
                uploaded+= bytesRead;
                notifyProgressUpdate();
            }

            // send multipart form data necesssary after file data...
            outputStream.write(mpf);
            // close streams
            outputStream.flush();
            outputStream.close();
            finstream.close();
            // Reading the status completes the request; only exactly 200 counts as success, so 201
            // or 204 are recorded as errors.
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                String errStr = String.format("ResponseCode %s(%s) url %s",
                        connection.getResponseCode(), connection.getResponseMessage(),
                        this.url);
                setError(new Exception(errStr));
                return;
            }
            InputStream in = connection.getInputStream();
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
            // Failures while building RestJson are logged and stored here; other failures,
            // including JSON parse errors above, reach the outer catch with the same result.
            try {
                restJson = new RestJson(json_obj);
            }catch(JSONException | RestException jex){
                Timber.tag(TAG).w(jex.toString());
                setError(jex);
                return;
            }
            // Reached only on success; if getString finds no name it throws, the outer catch
            // stores that exception, and the temp name stays null.
            uploadedFileTempName =  restJson.getData(null).getString("name");

            final long fin_tm = System.currentTimeMillis();
            final String formatted = String.format("uploading time %s (%s sec) json = %s", fin_tm, (fin_tm-start_tm)/1000.0f, json_obj.toString());
            FileLog.i("UploadingFile#run: UploadingFile complete:" + formatted);
            Timber.tag(TAG).i(formatted);
        } catch (final Exception e){
            Timber.tag(TAG).w(e.toString());
            setError(e);
        } finally {
            // Streams are closed again here to cover the early return and the exception paths, and
            // disconnect releases the connection.
            try {
                if(outputStream!=null)
                    outputStream.close();
                if(finstream!=null)
                    finstream.close();
                if(connection!=null)
                    connection.disconnect();
            } catch (Exception e2){
                FileLog.e("UploadingFile#run: UploadingFile finally close streams exception", e2);
                Timber.tag(TAG).e(e2.toString());
            }
        }
    }
}
