/*
 * Runs on a worker thread. It posts a hide of the list to the main thread, then reads the
 * account's geometries from DB.GEOMETRIES. Finally it posts one step that swaps them into the
 * adapter and shows the list again.
 */
package ru.gs.sscclient.mngrs.task;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import ru.gs.sscclient.activities.googlemap.GeometriesAdapter;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.jext.mono.MonoGeom;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * Reads the account's saved geometries from the database off the main thread and puts them into
 * the adapter. The list is hidden behind the progress while it loads.
 */
public class GeometriesLoader implements Runnable {

    public interface AfterLoadingInterface {
        void setVisibleList(boolean visible);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AfterLoadingInterface afterLoading;
    private final GeometriesAdapter adapter;

    public GeometriesLoader(AfterLoadingInterface afterLoading, GeometriesAdapter adapter) {
        this.afterLoading = afterLoading;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Both posts go to the same main-thread queue, so this hide always runs before the show
        // below.
        handler.post(() -> afterLoading.setVisibleList(false));
        List<MonoGeom> geometries = null;
        try {
            geometries = DB.GEOMETRIES.getAll(AppAccount.get().get_Id());
        } catch (Exception e) {
            // This also catches the case where AppAccount.get() returns null, since the call then
            // throws. The old items stay, and the list is still shown.
            FileLog.e("GeometriesLoader#run", e);
        }
        final List<MonoGeom> loaded = geometries;
        handler.post(() -> {
            if (loaded != null) {
                adapter.getItems().clear();
                adapter.getItems().addAll(loaded);
                adapter.notifyDataSetChanged();
            }
            afterLoading.setVisibleList(true);
        });
    }
}
