/*
 * Shows a task's point on a map driven by either the Google or the OSMDroid engine, chosen from
 * the account setting, and keeps one marker whose title is a reverse-geocoded address and whose
 * snippet holds the coordinates. When the map is enabled, map gestures either open the
 * point-picker screen or move the point directly. The picker result, the direct move and the first
 * location fix of a draft all write a TaskPoint into the activity's task. Each placement starts a
 * GeocodeTask, which later fills in the title and redraws the marker. The options button hands the
 * point to Google Maps or Yandex Maps.
 */
package ru.gs.sscclient.activities.task;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import ru.gs.sscclient.R;
import ru.gs.sscclient.mngrs.task.tools.TaskPoint;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.base.mapview.google.GoogleMapViewFragment;
import ru.gs.sscclient.ui.base.mapview.osmdroid.OsmDroidMapViewFragment;
import ru.gs.sscclient.ui.pointmap.PointMapActivity;
import ru.gs.sscclinet.shared.model.map.MarkerOptions;
import ru.gs.sscclinet.shared.ui.mapengine.GoogleMapEngine;
import ru.gs.sscclinet.shared.ui.mapengine.MapEngine;
import ru.gs.sscclinet.shared.ui.mapengine.OsmDroidMapEngine;

import timber.log.Timber;

public class TaskMapFragment extends TaskContentFragment implements
        LocationListener,
        View.OnClickListener {

    private static final String TAG = "TaskMapFragment";

    private static final int MAP_REQUEST_CODE = 10;

    /**
     * Gates both map handlers and the first-fix placement. It is changed only through
     * setMapEnabled.
     */
    public boolean isMapEnabled = false;
    /**
     * Overwritten in onCreate from the account, so the initial true only matters before onCreate
     * runs.
     */
    public boolean isUseGoogleMap = true;
    /**
     * Assigned in onCreateView to the engine that wraps whichever map fragment was kept.
     */
    MapEngine mMapEngine;
    View rootView;
    FrameLayout fragmentContainer;
    View options;
    View lock;
    private final static int LOCATION_PERMISSION_REQUEST_CODE = 1055;
    private LocationManager locationManager;
    /**
     * Last received fix. It stays null until the first update, which limits automatic draft
     * placement to that first fix.
     */
    private Location myLocation;
    /**
     * Marker state. It is null until the first setPosition(LatLng, float), and it is the point
     * shared by the options dialog and the picker.
     */
    private MapPoint mapPoint;
    private AppAccount account;

    public TaskMapFragment() {
        super();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantRes) {
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST_CODE:
                // Only one permission is requested, so exactly one result is expected. If it is
                // denied, location updates stay off until the next onStart.
                if (grantRes.length == 1
                        && grantRes[0] == PackageManager.PERMISSION_GRANTED) {
                    determineLocation();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, perms, grantRes);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Updates stop while the fragment is paused, and onStart registers them again.
        stopLocationManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance is retained, so mapPoint, myLocation and account survive
        // configuration changes while views are rebuilt.
        setRetainInstance(true);

        account = AppAccount.get();

        isUseGoogleMap = account.isUseGoogleMap(this.requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_task_map, container,
                false);
        lock = rootView.findViewById(R.id.lock);
        fragmentContainer = rootView.findViewById(R.id.container);

        options = rootView.findViewById(R.id.options);
        options.setOnClickListener(this);

        // The layout holds both map fragments. The unused one's view is removed, and the engine
        // wraps the map view of the one that stays.
        if (isUseGoogleMap) {
            //remove OSMDroid fragment
            fragmentContainer.removeView(rootView.findViewById(R.id.osmdroid_map));
            GoogleMapViewFragment mapFragment =
                    (GoogleMapViewFragment) getChildFragmentManager().findFragmentById(R.id.google_map);
            mMapEngine = new GoogleMapEngine(mapFragment.getMapView());
        } else {
            //remove Google fragment
            fragmentContainer.removeView(rootView.findViewById(R.id.google_map));

            OsmDroidMapViewFragment mapFragment =
                    (OsmDroidMapViewFragment) getChildFragmentManager().findFragmentById(R.id.osmdroid_map);
            mMapEngine = new OsmDroidMapEngine(mapFragment.getMapView());
        }

        setUpMap();

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start because onPause unregisters the listener.
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            determineLocation();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    public void stopLocationManager() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View references are dropped and markers and polylines are cleared. mapPoint stays,
        // because the fragment is retained.
        options.setOnClickListener(null);
        options = null;

        lock.setOnClickListener(null);
        lock = null;

        rootView = null;

        if (mMapEngine != null) {
            mMapEngine.removeAllMarkers();
            mMapEngine.removeAllPolyline();
        }
    }


    private float getDefaultZoom() {
        return account.getMapZoom();
    }

    private String formatLocation(double latitude, double longitude) {
        // Prints up to six decimals with no trailing zeros, and swaps the decimal comma that some
        // locales use for a dot. For example, 55.75 and 37.6175 give "55.75 , 37.6175".
        DecimalFormat formatter = new DecimalFormat("0.######");
        String latitudeStr = formatter.format(latitude);
        String longitudeStr = formatter.format(longitude);

        return String.format("%s , %s", latitudeStr.replace(',', '.'),
                longitudeStr.replace(',', '.'));
    }

    private void setUpMap() {

        // The first handler opens PointMapActivity for editing. It passes the current point and
        // its zoom, or no point and the camera zoom, with 14 as the default. The zoom is cut to an
        // int, so 14.7 becomes 14. Returning true consumes the gesture only while the map is
        // enabled.
        mMapEngine.setOnMapClickedListener(lng -> {
            if (isMapEnabled) {
                if (mapPoint != null) {
                    float zoom = 14f;
                    if (mapPoint.zoom != null) {
                        zoom = mapPoint.zoom;
                    }
                    Intent intent = PointMapActivity.Companion.getIntent(requireActivity(), mapPoint.markerPoint
                            , mapPoint.markerPoint, (int) zoom);
                    startActivityForResult(intent, MAP_REQUEST_CODE);
                } else {
                    float cameraZoom = 14f;
                    if (mMapEngine.getCameraZoom() != null)
                        cameraZoom = mMapEngine.getCameraZoom();
                    Intent intent = PointMapActivity.Companion.getIntent(requireActivity(), null
                            , null, (int) cameraZoom);
                    startActivityForResult(intent, MAP_REQUEST_CODE);
                }
                Toast.makeText(getActivity(), taskActivity.getString(R.string.edit_screen_will_appear), Toast.LENGTH_SHORT).show();

                return true;
            }
            return false;
        }, lng -> {
            if (isMapEnabled) {
                float zoom = mMapEngine.getCameraZoom() == null ? 14f : mMapEngine.getCameraZoom();
                setPosition(lng, zoom);
                taskActivity.getTask().setPoint(TaskPoint.createTaskPoint(lng.latitude, lng.longitude, (int) zoom));
                return true;
            }
            return false;
        });

    }


    public void setPosition(Location loc) {
        final LatLng currentCoord = new LatLng(loc.getLatitude(), loc.getLongitude());
        // A stored zoom above 3 is reused. Otherwise the camera zoom is used, or 14 when the
        // camera reports none.
        if (mapPoint != null && mapPoint.zoom > 3) {
            setPosition(currentCoord, mapPoint.zoom);
        } else {
            if (mMapEngine != null)
                setPosition(currentCoord, mMapEngine.getCameraZoom() != null ? mMapEngine.getCameraZoom() : 14f);
        }
    }

    public void setBoundsPosition(LatLngBounds bounds) {
        // Frames the camera on the north-east and south-west corners of the bounds.
        mMapEngine.moveCameraFromPoints(CollectionsKt.listOf(new LatLng[]{bounds.northeast, bounds.southwest}), 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MAP_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // If the task has no point yet, the account's default zoom is used and the ZOOM
                // extra is ignored. Otherwise ZOOM is read, falling back to the existing point's
                // zoom.
                LatLng markerPoint = data.getParcelableExtra("POINT");

                TaskPoint point = taskActivity.getTask().getPoint();
                int zoom;
                if (point == null) {
                    zoom = account.getMapZoom();
                } else {
                    zoom = data.getIntExtra("ZOOM", point.zoom);
                }
                taskActivity.getTask().setPoint(TaskPoint.createTaskPoint(
                        markerPoint.latitude, markerPoint.longitude, zoom));

                setPosition(markerPoint, zoom);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.options: {
                showOptions();
                break;
            }
        }

    }

    public void showOptions() {
        // Without a placed point there is nothing to hand to an external map, so only a toast is
        // shown.
        if (mapPoint == null) {
            Toast.makeText(getActivity(), taskActivity.getString(R.string.no_point), Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        final LatLng latLng = mapPoint.markerPoint;
        if (latLng == null) {
            Toast.makeText(getActivity(), taskActivity.getString(R.string.no_point), Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        AlertDialog.Builder alertDialog = new MaterialAlertDialogBuilder(requireContext());
        alertDialog.setTitle(taskActivity.getString(R.string.select_mode))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());

        TaskMapOptionsDialog opts = new TaskMapOptionsDialog(requireContext());

        alertDialog.setAdapter(opts, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // The indices follow the rows of TaskMapOptionsDialog, which is set as the
                    // dialog's adapter.
                    case 0: {//google
                        launchGoogleMaps(String.format("geo:0,0?q=%s,%s",
                                latLng.latitude,
                                latLng.longitude));
                    }
                    break;
                    case 1: {//yandex
                        // The Yandex pt parameter takes longitude first. String.valueOf keeps dot
                        // decimals in any locale, so latitude 55.75 and longitude 37.61 give
                        // pt=37.61,55.75.
                        String lngStr = String.valueOf(latLng.longitude);
                        String latStr = String.valueOf(latLng.latitude);
                        final Uri geoUri = Uri.parse(
                                String.format(
                                        Locale.getDefault(),
                                        "yandexmaps://maps.yandex.ru/?pt=%s,%s&z=12&l=map",
                                        lngStr,
                                        latStr));
                        Intent intent = new Intent(Intent.ACTION_VIEW, geoUri);
                        intent.setPackage("ru.yandex.yandexmaps");
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // If Yandex Maps is not installed, the store page for its package is
                            // opened instead.
                            redirectToMarket(intent);
                        }
                    }
                    break;
                }

            }
        });
        AlertDialog choose = alertDialog.create();

        choose.show();

    }

    private void launchGoogleMaps(String data) {
        // Requires Google Play services, and shows their error dialog otherwise. The explicit Maps
        // activity is checked with queryIntentActivities before launch so that a missing app
        // produces a toast.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());
        if (code == ConnectionResult.SUCCESS) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
            intent.setClassName("com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity");
            PackageManager packageManager = getActivity().getPackageManager();
            List<?> activities = packageManager.queryIntentActivities(intent, 0);
            boolean isIntentSafe = activities.size() > 0;
            if (isIntentSafe) {
                startActivity(intent);
            } else {
                Toast.makeText(getContext(), R.string.no_app_for_this_action, Toast.LENGTH_LONG).show();
            }
        } else {
            GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), code, 1).show();
        }
    }

    private void redirectToMarket(Intent intent) {
        String packageName = intent.getPackage();
        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        goToMarket.setData(Uri.parse("market://details?id=" + packageName));
        PackageManager packageManager = getActivity().getPackageManager();
        List<?> activities = packageManager.queryIntentActivities(goToMarket, 0);
        boolean isIntentSafe = activities.size() > 0;
        if (isIntentSafe)
            startActivity(goToMarket);
        else {
            Toast.makeText(getContext(), R.string.no_app_for_this_action, Toast.LENGTH_LONG).show();
        }
    }

    public void setMapEnabled(boolean active) {
        isMapEnabled = active;
    }

    public void determineLocation() {

        // Registers this listener for each provider that exists: network, GPS and passive. A
        // minimum time and distance of 0 request every update.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }
        if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        }
        if (locationManager.getAllProviders().contains(LocationManager.PASSIVE_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, this);
        }
    }

    @Override
    public void onLocationChanged(Location loc) {
        if (loc != null) {
            // Places the draft's point automatically only on this instance's very first fix, and
            // only while the map is enabled and draftCreatingFlag is 1.
            if (myLocation == null && isMapEnabled && taskActivity.draftCreatingFlag == 1) {

                setPosition(new LatLng(loc.getLatitude(), loc.getLongitude()), (int) getDefaultZoom());
                taskActivity.getTask().setPoint(TaskPoint.createTaskPoint(
                        loc.getLatitude(),
                        loc.getLongitude(),
                        (int) getDefaultZoom()));
            }

            // Stored for every non-null fix, so later fixes never move the point again.
            myLocation = loc;
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {

    }


    /**
     * Runs on the GeocodeTask background thread. It builds "country, region, ..." and skips parts
     * that repeat: a sub-region equal to the region, or a locality already contained in the region
     * name (region "Moscow" with locality "Moscow" adds nothing). It returns null when no address
     * is found, and logs then rethrows any error.
     */
    private String geocodeExecute(double latitude, double longitude) throws Exception {

        FragmentActivity activity = getActivity();

        Geocoder geocoder = new Geocoder(activity);
        try {

            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            if (addresses == null || addresses.size() == 0) {
                Timber.tag("Geocoding").w("Ошибка обратного геокодирования (Не найден адрес)");
                return null;
            }

            Address address = addresses.get(0);
            String addressStr = address.getCountryName();

            if (address.getAdminArea() != null)
                addressStr = addressStr + ", " + address.getAdminArea();
            if (address.getSubAdminArea() != null && !address.getSubAdminArea().equals(address.getAdminArea()))
                addressStr = addressStr + ", " + address.getSubAdminArea();
            if (address.getLocality() != null && address.getAdminArea() != null && !address.getAdminArea().contains(address.getLocality()))
                addressStr = addressStr + ", " + address.getLocality();
            if (address.getSubLocality() != null)
                addressStr = addressStr + ", " + address.getSubLocality();
            if (address.getThoroughfare() != null)
                addressStr = addressStr + ", " + address.getThoroughfare();
            if (address.getSubThoroughfare() != null)
                addressStr = addressStr + ", " + address.getSubThoroughfare();

            return addressStr;

        } catch (Exception e) {
            Timber.tag("Geocoding").w("Ошибка обратного геокодирования (" + e + ")");
            throw e;
        }
    }


    /**
     * Geocoding starts before the marker is rebuilt, so the new marker first shows the previous
     * title ("..." on a fresh MapPoint) until the task redraws it. The camera uses 14 for a zoom
     * of 3 or less, but mapPoint keeps the raw zoom.
     */
    private void setPosition(LatLng markerPoint, float zoom) {

        new GeocodeTask(this).execute(markerPoint);
        removeMarker();

        MarkerOptions.Builder builder = new MarkerOptions.Builder();

        if (mapPoint == null)
            mapPoint = new MapPoint();

        mapPoint.markerPoint = markerPoint;
        mapPoint.zoom = zoom;

        if (mapPoint.geocodedAddress != null) {
            builder.title(mapPoint.geocodedAddress);
        }
        builder.snippet(formatLocation(markerPoint.latitude, markerPoint.longitude));
        builder.position(markerPoint);

        mMapEngine.addMarker(builder.build());

        if (zoom > 3)
            mMapEngine.moveCamera(markerPoint, zoom);
        else
            mMapEngine.moveCamera(markerPoint, 14f);
    }

    /**
     * Called from GeocodeTask.onPostExecute to rebuild the single marker with the freshly geocoded
     * title.
     */
    private void redrawMarker() {
        if (mapPoint == null) {
            Timber.e("#redrawMarker: mapPoint null return");
            return;
        }

        removeMarker();

        MarkerOptions.Builder builder = new MarkerOptions.Builder();

        builder.title(mapPoint.geocodedAddress);
        builder.snippet(formatLocation(mapPoint.markerPoint.latitude, mapPoint.markerPoint.longitude));
        builder.position(mapPoint.markerPoint);
        mMapEngine.addMarker(builder.build());
    }

    public View getLock() {
        return lock;
    }

    public void removeMarker() {

        mMapEngine.removeAllMarkers();
    }

    private static class MapPoint {
        private LatLng markerPoint;
        private Float zoom;
        /**
         * Placeholder title shown until the first geocode result arrives.
         */
        private String geocodedAddress = "...";
    }

    /**
     * Holds the fragment weakly, so a pending lookup does not keep a destroyed fragment alive.
     */
    static class GeocodeTask extends AsyncTask<LatLng, Void, String> {

        private final WeakReference<TaskMapFragment> fragmentRef;

        public GeocodeTask(TaskMapFragment t) {
            fragmentRef = new WeakReference<>(t);
        }

        @Override
        protected String doInBackground(LatLng... latLngs) {

            try {
                final LatLng latLng = latLngs[0];
                final TaskMapFragment taskMapFragment = fragmentRef.get();
                if (taskMapFragment != null) {
                    return taskMapFragment.geocodeExecute(latLng.latitude, latLng.longitude);

                } else {
                    throw new Exception("Не смог сделать geocodeExecute");
                }
            } catch (Exception e) {
                // On failure, a localized error text is returned in place of the address and
                // becomes the marker title, with a fixed reading message for IOException. If the
                // fragment is gone or getString throws, the result is null.
                Timber.tag(this.toString()).e(e.toString());
                final TaskMapFragment f = fragmentRef.get();
                if (f != null && f.isAdded()) {
                    try {
                        StringBuilder errorMessage = new StringBuilder();
                        errorMessage.append(f.getString(R.string.error_ocurred)).append(" ");
                        if (e instanceof IOException) {
                            errorMessage.append(f.getString(R.string.during_data_reading));
                        } else {
                            errorMessage.append(e);
                        }
                        return errorMessage.toString();
                    }catch (IllegalStateException ex){
                        Timber.tag(this.toString()).e("taskMapFragment isAdded() = true, but getString() throws exc");
                    }
                } else {
                    Timber.e("taskMapFragment is not attached to activity (checked by myself)");
                    return null;
                }

                return null;
            }
        }

        @Override
        protected void onPostExecute(String addressStr) {

            final TaskMapFragment taskMapFragment = fragmentRef.get();
            // The result goes to whatever mapPoint is current, so when several lookups overlap,
            // the last one to finish sets the title. A null result leaves the title empty.
            if (taskMapFragment != null && taskMapFragment.mapPoint != null) {
                taskMapFragment.mapPoint.geocodedAddress = addressStr;
                taskMapFragment.redrawMarker();
            }
        }
    }
}
