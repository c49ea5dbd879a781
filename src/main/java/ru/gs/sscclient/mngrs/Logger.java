package ru.gs.sscclient.mngrs;

import android.os.SystemClock;

import timber.log.Timber;

/**
 * Measures how long named steps take and logs each when it stops.
 */
public class Logger {

    public Interval start(String name) {
        return new Interval(name);
    }

    public static class Interval {
        private final String name;
        private final long startTime;

        Interval(String name) {
            this.name = name;
            this.startTime = SystemClock.elapsedRealtime();
        }

        /**
         * Logs the time since start and returns it in milliseconds.
         */
        public long stop() {
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            Timber.d("%s: %d ms", name, elapsed);
            return elapsed;
        }
    }
}
