/*
 * Feeds a GoogleMapActivity with location fixes and satellite counts. startListening seeds the
 * activity's location from the last known fix and subscribes to the network, GPS and passive
 * providers. It then registers one satellite-status source: GnssStatus on Android 7 and later,
 * GpsStatus below that. Each satellite report writes "used/seen" into the gps_sats view. While the
 * activity has no location, each incoming fix makes the map camera move and stores the fix.
 * Provider changes refresh the activity's GPS view. stopListening unregisters everything that
 * startListening registered.
 */
package ru.gs.sscclient.activities.googlemap;

import android.content.Context;
import android.location.Criteria;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import ru.gs.sscclient.R;

import timber.log.Timber;

public class LocationHelper implements LocationListener {
    /**
     * The activity's location, mapFragment and views are read and written directly.
     */
    private GoogleMapActivity context;
    private LocationManager locationManager;
    /** A GnssStatus.Callback, held as Object so that the class loads below Android 7. */
    private Object gnssStatusCallback;
    private GpsStatus.Listener gpsStatusListener;

    public LocationHelper(GoogleMapActivity context) {
        this.context = context;
    }

    /**
     * Without location permission, requestLocationUpdates throws SecurityException.
     */
    public void startListening() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        // An empty Criteria sets no requirements, and true limits the choice to enabled providers.
        // The result is null when none is enabled, and then no last fix is seeded.
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider != null) {
            context.location = locationManager.getLastKnownLocation(provider);
        }

        if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
            // A minimum time and distance of 0 ask for every update the provider produces.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }
        if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        }
        if (locationManager.getAllProviders().contains(LocationManager.PASSIVE_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, this);
        }

        //получить данные о спутниках
        // From Android 7 satellites are reported through GnssStatus; apps that target Android 12
        // or later may no longer use the GpsStatus listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            gnssStatusCallback = new GnssStatus.Callback() {
                @Override
                public void onSatelliteStatusChanged(GnssStatus status) {
                    int used = 0;
                    // The callback reports each satellite by index. used counts those that took
                    // part in the fix, and the total is the satellite count, for example "4/9".
                    for (int i = 0; i < status.getSatelliteCount(); i++) {
                        if (status.usedInFix(i)) used++;
                    }
                    showSatellites(used, status.getSatelliteCount());
                }
            };
            locationManager.registerGnssStatusCallback((GnssStatus.Callback) gnssStatusCallback);
            // The return skips the legacy listener, so only one status source is ever registered.
            return;
        }
        gpsStatusListener = new GpsStatus.Listener() {
            public void onGpsStatusChanged(int event) {
                switch (event) {
                    //появились спутники
                    case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                        pullGpsSatellitesStatus();
                        break;

                    //изменилось состояние gps
                    default:
                        // Events other than satellite status are only logged.
                        Timber.tag("onGpsStatusChanged").i("current event=" + event);
                }
            }

        };
        locationManager.addGpsStatusListener(gpsStatusListener);

    }

    private void pullGpsSatellitesStatus()
    {
        // This guards against a status event that arrives after stopListening has cleared the
        // manager.
        if (locationManager == null) return;

        int used = 0;
        int seen = 0;
        GpsStatus status = locationManager.getGpsStatus(null);
        Iterable<GpsSatellite> satellites = status.getSatellites();
        // seen counts every reported satellite, and used counts those used in the fix. The
        // view shows "used/reported", for example "4/9".
        for (GpsSatellite satellite : satellites) {
            seen++;
            if (satellite.usedInFix())
                used++;
        }
        showSatellites(used, seen);
    }

    private void showSatellites(int used, int seen) {
        // The view is looked up on every report, so the activity's layout must contain gps_sats.
        TextView gpsSats = context.findViewById(R.id.gps_sats);
        gpsSats.setText(used + "/" + seen);
    }

    @Override
    public void onLocationChanged(Location locationFound) {
        // The map only moves while the activity has no location. Once onMapReady stores a fix,
        // later fixes are ignored here.
        if ((locationFound != null) && (context.location == null)) {
            context.mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // Zoom 9 frames roughly a city-sized region around the fix.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationFound.getLatitude(), locationFound.getLongitude()), 9.f));
                    context.location = locationFound;

                }
            });

        }

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        context.setGPSViewEnabled();
    }

    @Override
    public void onProviderEnabled(String provider) {
        context.setGPSViewEnabled();
    }

    @Override
    public void onProviderDisabled(String provider) {

        // "gps" is the value of LocationManager.GPS_PROVIDER. Only losing GPS resets the counter,
        // to "-/-".
        if (provider.equals("gps")) {
            TextView gps_sats = context.findViewById(R.id.gps_sats);
            gps_sats.setText("-/-");
        }

        context.setGPSViewEnabled();
    }

    public void stopListening() {
        // The null check makes a second call, or a call before startListening, do nothing.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            // Each listener is cleared after it is removed, so a later startListening starts from
            // an empty state.
            if (gnssStatusCallback != null) {
                locationManager.unregisterGnssStatusCallback((GnssStatus.Callback) gnssStatusCallback);
                gnssStatusCallback = null;
            }
            if (gpsStatusListener != null) {
                locationManager.removeGpsStatusListener(gpsStatusListener);
                gpsStatusListener = null;
            }
            locationManager = null;
        }
    }

}
