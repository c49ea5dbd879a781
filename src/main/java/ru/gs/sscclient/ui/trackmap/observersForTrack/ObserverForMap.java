/*
 * Moves the map to the chosen track point whenever the shared progress index changes, using the
 * map manager of the MapListFragmentForTrack it was built with.
 */
package ru.gs.sscclient.ui.trackmap.observersForTrack;

import ru.gs.sscclient.ui.trackmap.MapListFragmentForTrack;

public class ObserverForMap implements MyObserver {

    private ObservableForTrackManagement observableForTrackManagement;
    private MapListFragmentForTrack mapListFragmentForTrack;

    public ObserverForMap(ObservableForTrackManagement observableForTrackManagement, MapListFragmentForTrack mapListFragmentForTrack) {
        this.observableForTrackManagement = observableForTrackManagement;
        this.mapListFragmentForTrack = mapListFragmentForTrack;
    }

    @Override
    public void update(ObservableForTrackManagement Subject, Object arg) {
        // arg is unboxed to int, so it must be an Integer such as the progress passed through
        // setValue; another type throws ClassCastException and null throws NullPointerException.
        mapListFragmentForTrack.getUserTrackMapManager().showChosenPointOnMap((int) arg);
    }
}
