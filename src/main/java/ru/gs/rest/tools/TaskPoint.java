/*
 * Holds a map position with zoom and converts it to and from a semicolon-separated string.
 */
package ru.gs.rest.tools;

public class TaskPoint {

    public TaskPoint(double myLat, double myLon, int zoom) {
        lat = myLat;
        lon = myLon;
        this.zoom = zoom;
    }

    public double lat;
    public double lon;
    public int zoom;

    /**
     * Returns null for null or empty input; otherwise the first three parts must parse, so
     * 55.75;37.62;12 gives lat 55.75, lon 37.62, zoom 12.
     */
    static public TaskPoint expandFromString(String expandString) {
        TaskPoint point = null;
        if (expandString != null && !expandString.isEmpty()) {
            String[] splitPoint = expandString.split(";");
            Double dlat = Double.parseDouble(splitPoint[0]);
            Double dlon = Double.parseDouble(splitPoint[1]);
            Integer zoom = Integer.parseInt(splitPoint[2]);
            point = new TaskPoint(dlat, dlon, zoom);
        }
        return point;
    }

    /**
     * Writes the form expandFromString reads, using each value's default string form.
     */
    public String collapseToString() {
        return String.format("%s;%s;%s", lat, lon, zoom);
    }
}
