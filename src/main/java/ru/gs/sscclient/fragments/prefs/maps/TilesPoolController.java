/*
 * Holds marker lists in a two-level map, first by zoom level and then by tile identifier, and
 * hands out either the whole map or one zoom level's entry. The MarkersController passed in is
 * kept alongside.
 */
package ru.gs.sscclient.fragments.prefs.maps;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Deprecated
public class TilesPoolController {
    /**
     * Outer key is the zoom level; inner map goes from a tile identifier to the markers placed for
     * that tile.
     */
    HashMap<Integer,HashMap<UniqueTileIdentifier,ArrayList<Marker>>> captionsMap;
    ExecutorService executor;
    private MarkersController markersController;
    public TilesPoolController(MarkersController markersController) {
        captionsMap = new HashMap<>();
        executor = Executors.newCachedThreadPool();
        this.markersController = markersController;
    }

    /**
     * Returns the stored map itself, so any change a caller makes is seen by this controller too.
     */
    public HashMap<Integer, HashMap<UniqueTileIdentifier, ArrayList<Marker>>> getCaptionsMap() {
        return captionsMap;
    }

    /**
     * Gives null when nothing has been stored under zoom z, because HashMap.get finds no entry.
     */
    public HashMap<UniqueTileIdentifier,ArrayList<Marker>> getCaptionsByZoom(int z){return captionsMap.get(z);}

    @Deprecated
    public interface MarkersController {
        boolean isMapReady();
        void addNewMarkers();
    }

}
