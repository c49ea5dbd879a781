/*
 * Extends the base TaskPoint with a flag that tells a real location from an empty one. The
 * createTaskPoint factories return an empty point at 0,0 with zoom 14 when input is missing, and
 * for Location and LatLng input also when maps are disabled for the account. Otherwise they use
 * the account's map zoom wherever no usable zoom is given.
 */
package ru.gs.sscclient.mngrs.task.tools;

import android.database.Cursor;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import ru.gs.sscclient.mymodels.AppAccount;

public class TaskPoint extends ru.gs.rest.tools.TaskPoint
{
    /**
     * False only for points made by the public no-argument constructor, so exist() separates an
     * empty point from a supplied one.
     */
    private boolean pointExist;

    public TaskPoint()
    {
        super(0.0, 0.0, 14);

        pointExist = false;
    }

    private TaskPoint(double lat, double lon, int zoom)
    {
        super(lat, lon, zoom);

        pointExist = true;
    }

    private static int getDefaultZoom()
    {
        return AppAccount.get().getMapZoom();
    }

    public static TaskPoint createTaskPoint(Double lat, Double lon, Integer zoom)
    {
        if (lat == null || lon == null) return new TaskPoint();

        // A missing zoom, or one below 4, is replaced by the account's map zoom; for example, zoom
        // 3 becomes the account default while zoom 12 is kept.
        if (zoom == null || (zoom != null && zoom.intValue() < 4)) return new TaskPoint(lat, lon, getDefaultZoom());

        return new TaskPoint(lat, lon, zoom.intValue());
    }

    private TaskPoint(Location location)
    {
        super(location.getLatitude(), location.getLongitude(), getDefaultZoom());

        pointExist = true;
    }

    public LatLng getLatLng()
    {
        return new LatLng(lat, lon);
    }

    public boolean isDefaultPoint()
    {
        // Checks the coordinates only, so a real point placed exactly at 0,0 also counts as
        // default, unlike exist().
        return lat == 0.0 && lon == 0.0;
    }

    public boolean exist()
    {
        return pointExist;
    }

    public static TaskPoint createTaskPoint(Cursor cursor, String latColumnName, String lonColumnName, String zoomColumnName)
    {
        // Only the latitude column is checked for null; the longitude and zoom are read as they
        // stand.
        if (cursor.isNull(cursor.getColumnIndex(latColumnName))) return new TaskPoint();

        return new TaskPoint(
                cursor.getDouble(cursor.getColumnIndex(latColumnName)),
                cursor.getDouble(cursor.getColumnIndex(lonColumnName)),
                cursor.getInt(cursor.getColumnIndex(zoomColumnName)));
    }

    public static TaskPoint createTaskPoint(Location location)
    {
        if (location == null || !AppAccount.get().isMapEnable())
            return new TaskPoint();

        return new TaskPoint(location);
    }

    public static TaskPoint createTaskPoint(LatLng latLng)
    {
        if (latLng == null || !AppAccount.get().isMapEnable())
            return new TaskPoint();

        return new TaskPoint(latLng.latitude, latLng.longitude, AppAccount.get().getMapZoom());
    }
}
