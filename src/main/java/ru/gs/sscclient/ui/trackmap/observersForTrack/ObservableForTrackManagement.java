/*
 * Keeps a shared progress index and a list of observers, and passes each new index to them so that
 * several track views can follow one another. A caller passes the new index and itself as sender
 * to setValue; the index is stored first, and then every registered observer whose class differs
 * from the sender's class gets update with that index.
 */
package ru.gs.sscclient.ui.trackmap.observersForTrack;

import java.util.ArrayList;
import java.util.List;

public class ObservableForTrackManagement {
    List<MyObserver> observers = new ArrayList<>();
    int currentProgress;

    public void setCurrentProgress(int progress) {
        currentProgress = progress;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void addObserver(MyObserver observer) {
        if (observer == null) {
            throw new NullPointerException("observer == null");
        }
        // Duplicates, judged by equals, are ignored, so an observer added twice is still notified
        // only once per call.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void setValue(int progress, MyObserver senderClass) {
        setCurrentProgress(progress);
        notifyObservers(progress, senderClass);
    }

    // Notifies every observer except those of the same class as the sender.
    public synchronized void notifyObservers(Object arg, MyObserver senderClass) {
        if (!observers.isEmpty()) {
            for (MyObserver observer : observers) {
                // Filtering is by runtime class, not by identity, so a sender also skips every
                // other observer of its own class. senderClass must be non-null whenever the list
                // has entries, because getClass() is called on it for each observer.
                if (!observer.getClass().equals(senderClass.getClass())) {
                    observer.update(this, arg);
                }
            }
        }
    }

    /**
     * Unlike the two-argument overload, this one notifies every registered observer, including the
     * one that caused the change.
     */
    public synchronized void notifyObservers(Object arg) {
        if (!observers.isEmpty()) {
            for (MyObserver observer : observers) {
                observer.update(this, arg);
            }
        }
    }
}
