/*
 * Removes a geometry on a worker thread. removeFromDb runs first, and only after it succeeds is
 * the item taken out of the adapter on the main thread.
 */
package ru.gs.sscclient.mngrs.task.tools;

import android.os.Handler;
import android.os.Looper;

import ru.gs.sscclient.activities.googlemap.GeometriesAdapter;
import ru.gs.sscclient.jext.mono.MonoGeom;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * Deletes a saved geometry from the database off the main thread, then from the adapter.
 */
public class GeometryRemoveTask implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MonoGeom monoGeom;
    private final GeometriesAdapter adapter;

    public GeometryRemoveTask(MonoGeom monoGeom, GeometriesAdapter adapter) {
        this.monoGeom = monoGeom;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        try {
            monoGeom.removeFromDb();
        } catch (Exception e) {
            FileLog.e("GeometryRemoveTask#run", e);
            // On failure the adapter keeps the item, so the list still matches the database.
            return;
        }
        handler.post(() -> {
            adapter.getItems().remove(monoGeom);
            adapter.notifyDataSetChanged();
        });
    }
}
