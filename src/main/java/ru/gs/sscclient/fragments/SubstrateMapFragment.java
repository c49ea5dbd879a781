/*
 * Hosts a Google map whose base layer is either a URL tile overlay or a built-in map type, chosen
 * by the account's map variant and re-applied when a "map_loaded" broadcast arrives. onViewCreated
 * requests the map and creates the receiver, and onResume and onPause register and unregister it.
 * setMapType gets the map asynchronously, blanks it, removes the previous overlay, then runs
 * LoadMapVariantUseCase and applies the result. The map, overlay and zoom fields are shared by the
 * map callbacks and onCameraIdle, and the instance is retained across configuration changes.
 */
package ru.gs.sscclient.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

import ru.gs.sscclient.domain.map.LoadMapVariantResult;
import ru.gs.sscclient.domain.map.LoadMapVariantUseCase;
import ru.gs.sscclient.fragments.prefs.maps.TilesPoolController;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.oldcode.map.SscClientUrlTileProvider;
import ru.gs.sscclinet.shared.result.Result;

import timber.log.Timber;

@Deprecated
public class SubstrateMapFragment extends SupportMapFragment implements GoogleMap.OnCameraIdleListener,
        TilesPoolController.MarkersController, GoogleMap.OnMapLoadedCallback, OnMapReadyCallback{
    private GoogleMap map;
    float zoomCurrent;
    TileOverlay tileOverlay;
    private BroadcastReceiver receiver;

    Set<String> offlineTiles = new HashSet<>();

    public SubstrateMapFragment() {
    }

    private final IntentFilter intentFilter = new IntentFilter("ru.gs.mapmobile.map_loaded");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps map, tileOverlay and zoomCurrent across rotation, while the
        // receiver is rebuilt in onViewCreated each time the view is recreated.
        setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 33 and later the receiver must be registered with an export flag, and
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app. onViewCreated runs before
        // onResume, so receiver is already set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is printed and ignored.
            getActivity().unregisterReceiver(receiver);
        }catch (IllegalArgumentException e){e.printStackTrace();}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(map!=null){
            // Removes overlays and markers when the view goes away; the map reference itself is
            // kept because the instance is retained.
            map.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.tag("xmap").i("added onDestroy()");
    }

    public void setDefaultMapType(){
        setMapType();
    }

    protected void setMapType(){
        getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull GoogleMap map) {

                SubstrateMapFragment.this.map = map;
                map.setOnCameraIdleListener(SubstrateMapFragment.this);
                zoomCurrent = map.getCameraPosition().zoom;
                // With MAP_TYPE_NONE no Google base tiles show while the variant loads, and the
                // map stays blank if the load fails or returns neither a variant nor a type.
                map.setMapType(GoogleMap.MAP_TYPE_NONE);

                // Removing the old overlay keeps repeated calls from stacking tile layers.
                if(tileOverlay!=null)
                    tileOverlay.remove();

                clearMapAfterOfflineOverlay();
                // Runs asynchronously for the current account; results other than Result.Success
                // leave the map blank.
                new LoadMapVariantUseCase().invoke(AppAccount.get().get_Id(), (result)->{
                    if (result instanceof Result.Success) {
                        LoadMapVariantResult data = ((Result.Success<LoadMapVariantResult>) result).getData();
                        // A map variant takes precedence over a map type when both are present.
                        if(data.getMapVariant()!=null){
                            tileOverlay = map.addTileOverlay(new TileOverlayOptions()
                                    .tileProvider(new SscClientUrlTileProvider(data.getMapVariant())));
                        }else if(data.getMapType()!=null){
                            map.setMapType(data.getMapType());
                            // Nulled so the next setMapType has no overlay to remove.
                            tileOverlay = null;
                        }
                    }

                    // The Kotlin function type expects Unit as its return value.
                    return Unit.INSTANCE;
                });
            }
        });
    }

    private void clearMapAfterOfflineOverlay() {
        offlineTiles.clear();
        clearCaptionMap();
    }

    private void clearCaptionMap(){
    }

    @Override
    public void onCameraIdle() {
        // Zoom is tracked only once a map has been stored.
        if(map==null) return;
        CameraPosition pos = map.getCameraPosition();
        zoomCurrent = pos.zoom;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // This callback, requested in onViewCreated, only stores the map and sets the load
        // callback; the camera idle listener and the base layer are applied by setMapType.
        map.setOnMapLoadedCallback(SubstrateMapFragment.this);
        SubstrateMapFragment.this.map = map;
    }

    @Override
    public boolean isMapReady() {
        // Reports ready only when the map has arrived and the fragment is still attached to an
        // activity.
        return map!=null && getActivity()!=null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMapAsync(this);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Ignores any intent whose action is not the one in intentFilter.
                if (!"ru.gs.mapmobile.map_loaded".equals(intent.getAction())) return;
                setDefaultMapType();
            }
        };

    }

    public CameraPosition getCameraPosition() {
        // Returns null until a map has been delivered.
        return map!=null ? map.getCameraPosition() : null;
    }

    @Override
    public void addNewMarkers(){
    }

    @Override
    public void onMapLoaded() {
    }

    @Deprecated
    public void onCameraChange(CameraPosition cameraPosition) {
    }
}
