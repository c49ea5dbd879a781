/*
 * Saves one geometry as a MonoGeom record for the current account. When the record is new, it also
 * adds the record to a GeometriesAdapter on the thread that created the editor. run only calls
 * saveDataToDb, so the save can run on a background thread while the Handler, bound at
 * construction, carries the adapter update back.
 */
package ru.gs.sscclient.mngrs.task;

import android.os.Handler;

import java.util.Calendar;

import ru.gs.sscclient.activities.googlemap.GeometriesAdapter;
import ru.gs.sscclient.jext.mono.MonoGeom;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.geometry.Geometry;

public class GeometryEditor implements Runnable {
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the editor must
     * be created on a Looper thread such as the main thread.
     */
    private final Handler handler = new Handler();

    private final Long _id;
    /**
     * Read once at construction, so a current account must exist at that point.
     */
    private final Long accId = AppAccount.get().get_Id();
    private final Geometry geometry;
    private final boolean isNew;
    private final GeometriesAdapter adapter ;
    private MonoGeom monoGeom;

    public GeometryEditor(Long _id, Geometry geometry, GeometriesAdapter adapter, boolean isNew) {
        this._id = _id;
        this.geometry = geometry;
        this.adapter = adapter;
        this.isNew = isNew;
    }

    @Override
    public void run() {

        saveDataToDb();

    }

    public void saveDataToDb() {
        try {
           monoGeom = new MonoGeom(accId);
            // -1 leaves the new record's id unset.
            if (_id != -1) {
                monoGeom.set_Id(_id);
            }
            monoGeom.setGeometry_date(Calendar.getInstance().getTime().getTime());
            monoGeom.setGeometry(geometry);
            monoGeom.saveToDb();
            if (isNew) {
                handler.post(returnRes);
            }
        } catch (Exception ex) {
            // A failure is printed and swallowed, and the adapter is not updated.
            ex.printStackTrace();
        }
    }
    private final Runnable returnRes = new Runnable() {
        @Override
        public void run() {
            if (monoGeom != null) {
                try {
                    adapter.getItems().add(monoGeom);
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) { ex.printStackTrace();}

            }
        }
    };
}
