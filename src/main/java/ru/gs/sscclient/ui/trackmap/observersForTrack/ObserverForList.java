/*
 * Observer that holds the track-point RecyclerView and its adapter, so that it can be registered
 * with ObservableForTrackManagement alongside the map and range-bar observers.
 */
package ru.gs.sscclient.ui.trackmap.observersForTrack;

import androidx.recyclerview.widget.RecyclerView;

import ru.gs.sscclient.ui.trackmap.TrackMapAdapter;

public class ObserverForList implements MyObserver {

    private ObservableForTrackManagement observableForTrackManagement;
    private RecyclerView listView;
    private TrackMapAdapter adapterForPointsList;
    private TrackMapAdapter adapterForPointsListGodMode;

    public ObserverForList(ObservableForTrackManagement observableForTrackManagement, RecyclerView listView) {
        this.observableForTrackManagement = observableForTrackManagement;
        // listView must be non-null because getAdapter() is called on it before it is stored.
        // adapterForPointsList is set only when the current adapter is a TrackMapAdapter, and
        // otherwise stays null.
        if (listView.getAdapter() instanceof TrackMapAdapter) {
            this.adapterForPointsList = (TrackMapAdapter) listView.getAdapter();
        } else if (listView.getAdapter() == null) {
            this.adapterForPointsListGodMode = (TrackMapAdapter) listView.getAdapter();
        }
        this.listView = listView;
    }

    @Override
    public void update(ObservableForTrackManagement Subject, Object arg) {

    }
}
