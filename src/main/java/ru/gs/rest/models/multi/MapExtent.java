/*
 * Holds a map bounding box as two corners, each given by a longitude and a latitude, in the same
 * order as the four-number array it is built from.
 */
package ru.gs.rest.models.multi;

public class MapExtent {
    private double lonLeftAngle;
    private double latLeftAngle;
    private double lonRightAngle;
    private double latRightAngle;

    public MapExtent(double lonLeftAngle, double latLeftAngle, double lonRightAngle, double latRightAngle) {
        this.lonLeftAngle = lonLeftAngle;
        this.latLeftAngle = latLeftAngle;
        this.lonRightAngle = lonRightAngle;
        this.latRightAngle = latRightAngle;
    }

    public double getLonLeftAngle() {
        return lonLeftAngle;
    }

    public double getLatLeftAngle() {
        return latLeftAngle;
    }

    public double getLonRightAngle() {
        return lonRightAngle;
    }

    public double getLatRightAngle() {
        return latRightAngle;
    }

    /**
     * Overwrites all four corners with fixed built-in coordinates.
     */
    public void setStatic() {
        lonLeftAngle = 48.97087097167967;
        latLeftAngle = 55.692293896284056;
        lonRightAngle = 49.31282043457031;
        latRightAngle = 55.88262904508125;
    }

    /**
     * Tests the box's center: corners (10, 50) and (12, 52) give center (11, 51) and return true,
     * while an all-zero box gives (0, 0) and returns false.
     */
    public boolean isPointExist() {
        double baseLon = (lonLeftAngle + lonRightAngle) / 2;
        double baseLat = (latLeftAngle + latRightAngle) / 2;

        return baseLon != 0 && baseLat != 0;
    }

    public int getZoom() {
        int zoom = 8;

        return zoom;
    }
}
