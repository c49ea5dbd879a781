/*
 * Runs the analytic data load on a background thread and reports its progress and result back to
 * the fragment passed in. On the first sync, for any fragment except the real-time one, it asks
 * the server for the news count and recreates the analytics table. It then streams the news list
 * into the table in batches of at most 10,000 rows, one transaction per batch, builds the indexes
 * and stores the sync time. Otherwise it only waits one second. In both cases the fragment then
 * loads its data from the source given as the task's first argument. Progress values are
 * percentages, and -1 means the progress text should be hidden.
 */
package ru.gs.sscclient.fragments.analytic;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.AsyncTask;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import ru.gs.rest.server.Rest;
import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.mngrs.Logger;
import ru.gs.sscclient.mymodels.AppAccount;

import timber.log.Timber;

class AnalyticDownloader extends AsyncTask<String, Float, Exception> {

    /**
     * Largest number of rows asked for in one request; larger counts are split into batches by the
     * recursion in downloadPartData.
     */
    private static final int MAX_DOWNLOAD_COUNT = 10000;

    AnalyticBaseFragment analyticFragment;

    AnalyticDownloader(AnalyticBaseFragment analyticFragment) {
        this.analyticFragment = analyticFragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Exception doInBackground(String... strings) {
        Logger.Interval allInterval = log.start("all operations");
        try {
            // A zero last-sync time means the table has not been filled for this account yet; the
            // real-time fragment never starts the bulk download.
            if (AppAccount.get().getLastAnalyticSync() == 0 && !(analyticFragment instanceof RealTimeAnalyticFragment)) {
                downloadData();
            } else {
                Thread.sleep(1000);
            }
            // A negative value makes onProgressUpdate clear the progress text before the fragment
            // reads its data.
            publishProgress(-1f);
            // Runs on the worker thread after any download has finished, with the first string
            // passed to execute.
            analyticFragment.fetchDataFromSource(strings[0]);
        } catch (Exception e) {
            e.printStackTrace();
            // Returning the exception lets onPostExecute report the failure; if the task was
            // cancelled, AsyncTask calls onCancelled instead.
            return e;
        }
        allInterval.stop();
        return null;
    }

    private void downloadData() throws Exception {
        SscRestServer server = SscRestServer.getAppServer();
        // A one-item request is made only to read the total news count from the response data.
        int count = server.requestGet("news/listAfterId/0/1").getData(null).getInt("count_news");

        Logger.Interval dbTableInterval = log.start("db table create");

        SQLiteDatabase db = DB.getDbHelper().getWritableDatabase();
        DB.ANALYTICS.newTable(db, AppAccount.get().get_Id());

        dbTableInterval.stop();

        publishProgress(0f);
        downloadPartData(server, db, 0, count);

        Logger.Interval indexesInterval = log.start("indexes create");
        // Indexes are built once, after every batch has been inserted.
        DB.ANALYTICS.indexesCreate(db);
        indexesInterval.stop();

        publishProgress(100f);
        // Stored only after every batch succeeded, so a failed download leaves the sync time at
        // zero and runs again next time.
        AppAccount.get().setLastAnalyticSync(System.currentTimeMillis());
    }

    private void downloadPartData(SscRestServer server, SQLiteDatabase db, long lastId, int count) throws Exception {
        // For example, a count of 25,000 is fetched as 10,000, then 10,000, then 5,000, each
        // through another call at the end of this method.
        int downloadNow = count > MAX_DOWNLOAD_COUNT ? MAX_DOWNLOAD_COUNT : count;
        String url = server.getAuthenticatedUrlString(AppAccount.get().getServerUrl(), "news/listAfterId/" + lastId + "/" + downloadNow);
        HttpUrl httpUrl = HttpUrl.parse(url).newBuilder().build();

        Request req = new Request.Builder().url(httpUrl).get().build();
        Logger.Interval responseInterval = log.start("response");
        Timber.tag("analytic send get").i(httpUrl.toString());
        Response resp = Rest.INSTANCE.executeRequest(req);
        responseInterval.stop();

        Logger.Interval insertInterval = log.start("insert in db");
        // Compiled once per batch and reused for every row in it.
        SQLiteStatement statement = db.compileStatement(DB.ANALYTICS.getInsertStatement());

        try {
            db.beginTransaction();

            InputStream in = resp.body().byteStream();
            JsonReader reader = new JsonReader(new BufferedReader(new InputStreamReader(in, "UTF-8"), 1024*1024*4));
            reader.beginObject();

            int i = 0;
            while (reader.hasNext()) {
                String showName = reader.nextName();
                if (showName.equals("news_list")) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        if (isCancelled())
                            throw new Exception();
                        reader.beginObject();

                        // Resets every parameter to null, so a field missing from this object does
                        // not keep the previous row's value.
                        statement.clearBindings();

                        while (reader.hasNext()) {
                           String name = reader.nextName();

                           // Names that are not columns of the insert give -1, and their values
                           // are skipped.
                           int fieldIndex = DB.ANALYTICS.getInsertFieldIndex(name);
                           if (fieldIndex != -1) {
                                if (reader.peek() != JsonToken.NULL) {
                                    if (name.contains("date")) {
                                        // Values are read with nextInt, so a number that does not
                                        // fit in an int makes the reader throw and the whole batch
                                        // rolls back.
                                        statement.bindLong(fieldIndex, new Date(reader.nextInt()).getTime());
                                    } else {
                                        statement.bindLong(fieldIndex, reader.nextInt());
                                    }
                                } else {
                                    statement.bindNull(fieldIndex);
                                    reader.skipValue();
                                }
                            } else {
                                reader.skipValue();
                            }
                        }

                        statement.execute();

                        reader.endObject();
                        // Progress starts again from 0 for each batch, because it is divided by
                        // this batch's size.
                        publishProgressSmoth(++i * 100f / downloadNow);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();

            reader.close();
            // Reached only when the whole body has parsed; any exception, including the one thrown
            // on cancel, leaves the transaction unmarked, so endTransaction rolls it back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        insertInterval.stop();
        if (count > MAX_DOWNLOAD_COUNT) {
            // The next batch starts after the last id now stored in the table, with the remaining
            // count.
            downloadPartData(server, db, DB.ANALYTICS.getLastId(db), count - MAX_DOWNLOAD_COUNT);
        }
    }

    long lastPublish;
    /**
     * Drops updates that come within 100 ms of the last one sent; lastPublish starts at 0, so the
     * first call publishes.
     */
    private void publishProgressSmoth(float vl) {
        long curTime = System.currentTimeMillis();
        if (curTime - lastPublish > 100) {
            publishProgress(vl);
            lastPublish = curTime;
        }
    }

    @Override
    protected void onProgressUpdate(Float... values) {
        // Updates are skipped once the fragment is no longer attached to its activity.
        if (analyticFragment.isAdded()) {
            float vl = values[0];
            if (vl < 0) {
                analyticFragment.showProgress(null);
            } else {
                // Formats with the default locale, so 37.5 shows as "37.50%" or "37,50%".
                analyticFragment.showProgress(String.format("%.2f%%", vl));
            }
        }
    }

    @Override
    protected void onPostExecute(Exception e) {
        if (analyticFragment.isAdded()) {
            if (e == null) {
                analyticFragment.dataProcessingSuccess();
            } else {
                analyticFragment.dataProcessingFailed(e);
            }
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (analyticFragment.isAdded())
            analyticFragment.dataProcessingCancelled();
    }

    Logger log = new Logger();
}
