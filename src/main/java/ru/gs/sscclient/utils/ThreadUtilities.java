package ru.gs.sscclient.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The main-thread handler and one background queue that runs its tasks in order.
 */
public final class ThreadUtilities {

    public static final Handler uiHandler = new Handler(Looper.getMainLooper());

    private static final DispatchQueue generalQueue = new DispatchQueue("generalQueue");

    private ThreadUtilities() {
    }

    public static Handler getUiHandler() {
        return uiHandler;
    }

    public static DispatchQueue getGeneralQueue() {
        return generalQueue;
    }

    /**
     * A single background thread that runs what is posted to it one after another.
     */
    public static final class DispatchQueue {
        private final ExecutorService executor;

        DispatchQueue(String name) {
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, name);
                thread.setDaemon(true);
                return thread;
            });
        }

        public void postRunnable(Runnable runnable) {
            executor.execute(runnable);
        }
    }
}
