package ru.gs.sscclient.ui.trackmap.observersForTrack;

/**
 * Told by ObservableForTrackManagement of a new progress value (the index of the selected track
 * point).
 */
public interface MyObserver {
    void update(ObservableForTrackManagement subject, Object arg);
}
