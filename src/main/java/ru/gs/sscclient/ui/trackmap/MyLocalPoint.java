/*
 * Wraps a stored TrackerLocalLocation as a BaseTrackPoint so that local location records can be
 * listed and drawn like track points. Coordinates and time come from the record, and the address
 * is a formatted string of its lat, lon, speed, height, accuracy and gpsCount fields. Every point
 * reports itself as a control point. The battery, accuracy and internet getters return 0, and
 * their setters ignore the value. transformPoints wraps a whole list in order.
 */
package ru.gs.sscclient.ui.trackmap;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import ru.gs.draralor.tracker.db.entity.TrackerLocalLocation;

public class MyLocalPoint implements BaseTrackPoint {

    TrackerLocalLocation location;
    public MyLocalPoint(TrackerLocalLocation location) {
        this.location = location;
    }

    @Override
    public double getLat() {
        return location.getLat();
    }

    @Override
    public double getLng() {
        return location.getLon();
    }

    @Override
    public long getData() {
        // The long literal makes the product a long, so navTime 5 gives 5000 and the multiply is
        // not limited to int range.
        return location.getNavTime() * 1000L;
    }

    @Override
    public String getAddress() {
        return String.format("Координаты: %s,%s; Скорость: %s; Высота: %s; Точность: %s; Количество спутников: %s",
                location.lat, location.lon, location.speed, location.height, location.accuracy, location.gpsCount);
    }

    @Override
    public boolean isControl() {
        return true;
    }

    @Override
    public double getDistance() {
        return location.getSpeed();
    }

    @Override
    public void setBatteryPercentage(int batteryPercentage) {

    }

    /**
     * The snippet built from this value reaches bindInfoWindow, which reads "0" as unknown and
     * leaves the battery text empty.
     */
    @Override
    public int getBatteryPercentage() {
        return 0;
    }

    @Override
    public int getLocationAccuracy() {
        return 0;
    }

    @Override
    public void setLocationAccuracy(int locationAccuracy) {

    }

    @Override
    public int getHasInternet() {
        return 0;
    }

    @Override
    public void setHasInternet(int hasInternet) {

    }

    public static List<MyLocalPoint> transformPoints(List<TrackerLocalLocation> locationsList) {
        List<MyLocalPoint> myPointsList = new LinkedList<>();

        // Each record becomes one wrapper, in the same order. A null list throws when iterator()
        // is called.
        for (Iterator<TrackerLocalLocation> iterator = locationsList.iterator(); iterator.hasNext(); ) {
            TrackerLocalLocation next = iterator.next();
            myPointsList.add(new MyLocalPoint(next));
        }
        return myPointsList;
    }
}
