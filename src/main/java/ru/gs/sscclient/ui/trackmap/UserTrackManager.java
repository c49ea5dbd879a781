/*
 * Draws a user's track on a map and keeps the map in step with the points list. initialize() must
 * run first. It gets the MapEngine from the subclass and installs an info-window adapter that
 * parses marker snippets. It removes whichever of the Google and OSMDroid map fragments the
 * account does not use. Once the map has loaded, it asks the owning fragment to configure its
 * range bar and prepare data. buildTrackLines then adds the polyline, control-point dots, a finish
 * marker and a showed marker, and moves the camera. Subclasses supply the engine and the handling
 * of the showed marker.
 */
package ru.gs.sscclient.ui.trackmap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.gs.sscclient.R;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment;
import ru.gs.sscclient.ui.base.map.OsmDroidMapFragment;
import ru.gs.sscclient.utils.DateFormatter;
import ru.gs.sscclient.utils.ExtensionsKt;
import ru.gs.sscclinet.shared.model.map.MarkerInfoWindowAdapter;
import ru.gs.sscclinet.shared.model.map.MarkerOptions;
import ru.gs.sscclinet.shared.model.map.PolylineOptions;
import ru.gs.sscclinet.shared.ui.mapengine.MapEngine;

public abstract class UserTrackManager {

    /**
     * Tags set on the finish and showed markers, which tell them apart from the control-point
     * dots; those carry no tag.
     */
    public static String FINISH_MARKER_ID = "finishMarker";
    public static String SHOWED_MARKER_ID = "showedMarker";

    private final AppAccount mAccount;
    private final MapListFragmentForTrack mParentFragment;
    /**
     * Same object as mParentFragment, held through the callback interface. Point data and
     * follow-up work after the map loads are reached through it.
     */
    protected final UserTrackMapManagerInteraction mManagerInteraction;

    /**
     * Null until initialize() runs. clearTrack checks for null; the other map methods use the
     * engine directly.
     */
    protected MapEngine mMapEngine;

    public UserTrackManager(MapListFragmentForTrack trackFragment, AppAccount currentAccount) {
        mManagerInteraction = trackFragment;
        mParentFragment = trackFragment;
        mAccount = currentAccount;
    }

    public void initialize() {
        mMapEngine = resolveMapEngine();
        // getInfoWindow inflates a new view from info_window_layout each time a window opens and
        // fills it through bindInfoWindow.
        mMapEngine.setMarkerInfoWindowAdapter(new MarkerInfoWindowAdapter() {
            @Override
            public int getWindowResource() {
                return R.layout.info_window_layout;
            }

            @Override
            public View getInfoWindow(Context context, MarkerOptions markerOptions) {
                View view = LayoutInflater.from(context).inflate(getWindowResource(), null, false);
                bindViewData(view, markerOptions);
                return view;
            }

            @Override
            public void bindViewData(View view, MarkerOptions markerOptions) {
                bindInfoWindow(markerOptions, view);
            }
        });
        FragmentManager fragmentManager = mParentFragment.getChildFragmentManager();
        // The layout holds both map fragments. The one the account does not use is removed with
        // commitNow, so it is gone before the camera moves below. The kept fragment, if found,
        // gets the parent's bottom-sheet callback, and its layers button margins are set with 16,
        // 16 and 60 dip values.
        if (mAccount.isUseGoogleMap(mParentFragment.requireContext())) {
            Fragment osmMapFragment = fragmentManager.findFragmentById(R.id.osmdroid_map);
            fragmentManager.beginTransaction().remove(osmMapFragment).commitNow();

            BaseGoogleMapFragment googleMapFragment = (BaseGoogleMapFragment)mParentFragment.getChildFragmentManager().findFragmentById( R.id.google_map);
            if (googleMapFragment != null) {
                googleMapFragment.setMapSheetCallback(mParentFragment.mapBottomSheetCallback);
                ExtensionsKt.setMargins(googleMapFragment.getBinding().mapLayersFab, 0, ExtensionsKt.toDip(16), ExtensionsKt.toDip(16), ExtensionsKt.toDip(60));
            }
        } else {
            Fragment googleMapFragment = fragmentManager.findFragmentById(R.id.google_map);
            fragmentManager.beginTransaction().remove(googleMapFragment).commitNow();
            OsmDroidMapFragment osmDroidMapFragment =  (OsmDroidMapFragment)mParentFragment.getChildFragmentManager().findFragmentById( R.id.osmdroid_map);
            if (osmDroidMapFragment != null) {
                osmDroidMapFragment.setMapSheetCallback(mParentFragment.mapBottomSheetCallback);
                ExtensionsKt.setMargins(osmDroidMapFragment.getBinding().mapLayersFab, 0, ExtensionsKt.toDip(16), ExtensionsKt.toDip(16), ExtensionsKt.toDip(60));
            }
        }

        // The camera starts at the account's default centre and zoom. Data preparation waits for
        // the map-loaded callback, which returns Unit because the callback is a Kotlin function
        // type.
        setDefaultCameraPosition();
        mMapEngine.setOnMapLoadedCallback(() -> {
            mManagerInteraction.configureRangeBar();
            mManagerInteraction.prepareDataForViewing(false);
            onMapEngineCreated();

            return Unit.INSTANCE;
        });
    }

    private void bindInfoWindow(MarkerOptions markerOptions, View view) {
        Context context = view.getContext();
        TextView addressTextView = view.findViewById(R.id.text_in_bubble);
        TextView timeTextView = view.findViewById(R.id.time_in_bubble);
        TextView batteryTextView = view.findViewById(R.id.battery_percentage_in_bubble);
        TextView accuracyTextView = view.findViewById(R.id.location_accuracy_in_bubble);
        AppCompatImageView wifiImageView = view.findViewById(R.id.has_online_image_view);

        if (markerOptions.getTitle() != null) {
            addressTextView.setText(markerOptions.getTitle());
        } else {
            addressTextView.setText(context.getString(R.string.track_point_address_unknown));
        }

        if (markerOptions.getSnippet() != null) {
            // The snippet from createSnippetFrom is time, battery, accuracy and internet flag
            // joined by "-". For example, "12:30-85-10-2" shows time 12:30, battery 85, accuracy
            // 10 and the wifi icon.
            String[] snippetParts = markerOptions.getSnippet().split("-");
            String battery = snippetParts[1];
            String accuracy = snippetParts[2];

            timeTextView.setText(snippetParts[0]);
            if (!battery.equals("0")) { // 0 means unknown
                batteryTextView.setText(context.getString(R.string.num_percent, battery));
            } else {
                batteryTextView.setText("");
            }

            if (!accuracy.equals("0")) { // 0 means unknown
                accuracyTextView.setText(context.getString(R.string.location_accuracy, accuracy));
            } else {
                accuracyTextView.setVisibility(View.GONE);
                accuracyTextView.setText("");
            }

            // Internet flag: "2" shows the wifi icon, "1" shows the wifi-off icon, and any other
            // value hides the icon.
            if (snippetParts[3].equals("2")) {
                wifiImageView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_wifi, context.getTheme()));
            } else if (snippetParts[3].equals("1")) {
                wifiImageView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_wifi_off, context.getTheme()));
            } else {
                wifiImageView.setVisibility(View.GONE);
            }
        }
    }

    public void setDefaultCameraPosition() {
        LatLng location = mAccount.getDefaultPosition().getCenter();
        float zoom = mAccount.getMapZoom();
        mMapEngine.moveCamera(location, zoom);
    }

    /**
     * An empty list leaves the camera where it is. Otherwise all point coordinates go to the
     * engine together with the account's map zoom.
     */
    public void setCameraPositionByNonEmptyPoints(List<TrackPoint> points) {
        if (!points.isEmpty()) {
            List<LatLng> newLatLngs = CollectionsKt.map(points, point -> new LatLng(point.getLat(), point.getLng()));
            int zoom = mAccount.getMapZoom();

            mMapEngine.moveCameraFromPoints(newLatLngs, zoom);
        }
    }

    public void showChosenPointOnMap(int pos) {
        // Does nothing unless the subclass reports a showed marker and the list has points. Then
        // it centres the camera on the point at pos, moves the showed marker there and opens its
        // info window.
        if (hasShowedMarker()) {
            if (mManagerInteraction.getPointsCount() != 0) {
                LatLng showedLatLng = mManagerInteraction.getLatLngByPosition(pos);
                mMapEngine.moveCamera(showedLatLng);
                updateShowedMarkerBy(pos);
                openShowedMarkerInfoWindow();
            }
        }
    }

    public void clearTrack() {
        // Skipped when initialize() has not yet set the engine.
        if (mMapEngine != null) {
            mMapEngine.removeAllMarkers();
            mMapEngine.removeAllPolyline();
        }
    }

    public void buildTrackLines(List<TrackPoint> points) {
        PolylineOptions.Builder rectOptionsBuilder = new PolylineOptions.Builder();
        rectOptionsBuilder.index(1);

        LatLng finishLatLng = null;
        BaseTrackPoint showTrackPoint = null;
        // Every point extends the polyline. Control points also get a dot marker, and the last
        // control point seen becomes the showed marker. For points A, B (control), C, the dot and
        // the showed marker go at B, and the finish marker at C, the last point.
        for (BaseTrackPoint point : points) {
            finishLatLng = new LatLng(point.getLat(), point. getLng());
            if (point.isControl()) {
                addTrackPoint(finishLatLng);
                showTrackPoint = point;
            }
            rectOptionsBuilder.add(finishLatLng);
        }
        rectOptionsBuilder.color(ContextCompat.getColor(mParentFragment.getContext(), R.color.blue_normal));
        rectOptionsBuilder.width(6.0f);

        mMapEngine.addPolyline(rectOptionsBuilder.build());
        if (showTrackPoint != null) {
            createShowedMarker(showTrackPoint);
        }
        // With an empty list, finishLatLng is still null when it is passed here.
        addFinishMarker(finishLatLng);
        setCameraPositionByNonEmptyPoints(points);
    }

    private void addTrackPoint(LatLng controlPoint) {
        MarkerOptions markerOptions = new MarkerOptions.Builder().position(controlPoint)
                .icon(R.drawable.point_for_track_list)
                .anchor(0.5f, 0.5f).build();

        mMapEngine.addMarker(markerOptions);
    }

    private void addFinishMarker(LatLng finishLatLng) {
        mMapEngine.addMarker(new MarkerOptions.Builder()
                .tag(FINISH_MARKER_ID)
                .position(finishLatLng)
                .icon(R.drawable.marker_finish)
                .anchor(0.f, 1f).build()
        );
    }

    private void createShowedMarker(BaseTrackPoint controlPoint) {
        mMapEngine.addMarker(new MarkerOptions.Builder()
                .tag(SHOWED_MARKER_ID)
                .title(controlPoint.getAddress())
                .position(new LatLng(controlPoint.getLat(), controlPoint.getLng()))
                .icon(R.drawable.point_for_track_list)
                .anchor(0.5f, 0.5f)
                .snippet(createSnippetFrom(controlPoint))
                .build()
        );
        // The info window is opened through the subclass hook as soon as the marker is added.
        openShowedMarkerInfoWindow();
    }

    /**
     * The order of the fields must match the indexes that bindInfoWindow reads after splitting on
     * "-". getData() is multiplied by 1000 before formatting, as in the list adapters.
     */
    protected String createSnippetFrom(BaseTrackPoint trackPoint) {
        return DateFormatter.getFormattedTime(trackPoint.getData() * 1000) + "-" +
                trackPoint.getBatteryPercentage() + "-" + trackPoint.getLocationAccuracy() + "-" + trackPoint.getHasInternet();
    }

    /**
     * Subclass hooks: they supply the drawing engine and the work after the map loads, and they
     * check, move to a list position and open the showed marker.
     */
    abstract MapEngine resolveMapEngine();
    abstract void onMapEngineCreated();
    abstract boolean hasShowedMarker();
    abstract void updateShowedMarkerBy(int pos);
    abstract void openShowedMarkerInfoWindow();

    /**
     * Implemented by the fragment passed to the constructor. The manager uses it for the point
     * count, for coordinates by position and for the steps run once the map has loaded.
     */
    public interface UserTrackMapManagerInteraction {
        int getPointsCount();
        void configureRangeBar();
        void setValueForObservable(LatLng latLng);
        void removeAdapterSelection();
        void prepareDataForViewing(boolean isUserInteraction);

        LatLng getLatLngByPosition(int pos);
        String getAddressByPosition(int pos);
        long getTimeByPosition(int pos);
        int getBatteryPercentageByPosition(int pos);
        int getLocationAccuracyByPosition(int pos);
        int wasOnlineByPosition(int pos);
    }
}
