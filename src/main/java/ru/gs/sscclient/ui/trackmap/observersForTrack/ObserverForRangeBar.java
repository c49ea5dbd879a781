/*
 * Moves a RangeBar's seek pin to the shared progress index each time ObservableForTrackManagement
 * notifies it.
 */
package ru.gs.sscclient.ui.trackmap.observersForTrack;

import com.appyvet.rangebar.RangeBar;

public class ObserverForRangeBar implements MyObserver {

    private ObservableForTrackManagement observableForTrackManagement;
    private RangeBar rangeBar;

    public ObserverForRangeBar(ObservableForTrackManagement observableForTrackManagement, RangeBar rangeBar) {
        this.observableForTrackManagement = observableForTrackManagement;
        this.rangeBar = rangeBar;
    }

    @Override
    public void update(ObservableForTrackManagement Subject, Object arg) {
        // The cast requires arg to be a non-null Integer; the value is used as a pin index, not as
        // a position in pixels.
        int x = (int) arg;
        rangeBar.setSeekPinByIndex(x);
    }
}
