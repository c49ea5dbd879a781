/*
 * A process-wide switch that forwards update and completion events to one UpdateObservable only
 * while it is turned on. setUpdateObservable registers the target, and on and off set the flag.
 * update and complete do nothing unless a target is registered and the flag is on.
 */
package ru.gs.rest;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class SscRestUpdateObservable {

    private static AtomicBoolean isRunning = new AtomicBoolean(false);
    private static AtomicReference<SscRestUpdateObservable> instance = new AtomicReference<>();
    private UpdateObservable updateObservable;

    private SscRestUpdateObservable(UpdateObservable updateObservable) {
        this.updateObservable = updateObservable;
    }

    public static void on() {
        // This simply leaves the flag true; calling it again changes nothing.
        isRunning.compareAndSet(false, true);
    }

    public static void off() {
        isRunning.compareAndSet(true, false);
    }

    public static void setUpdateObservable(UpdateObservable updateObservable) {
        // Only the first call registers a target; later calls are ignored and never replace it,
        // although a wrapper object is still built on each call.
        instance.compareAndSet(null, new SscRestUpdateObservable(updateObservable));
    }

    public static void update(int item, long value) {
        // Reads the instance once into a local, so the null check and the forwarded call use the
        // same object.
        SscRestUpdateObservable o = instance.get();
        if (o != null && isRunning.get())
            o.updateObservable.update(item, value);
    }

    public static void complete() {
        SscRestUpdateObservable o = instance.get();
        if (o != null && isRunning.get())
            o.updateObservable.complete();
    }
}
