/*
 * Click listener that calls onDebouncedClick only when more than minimumInterval milliseconds of
 * uptime separate a click from the previous click on the same view; per-view times live in a
 * WeakHashMap.
 */
package ru.gs.sscclient.rating.customlisteners;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Обработчик на клик с защитой от дребезга контактов
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private Map<View, Long> lastClickMap;
    private final long minimumInterval;

    public DebouncedOnClickListener(long minimumInterval) {
        this.minimumInterval = minimumInterval;
        this.lastClickMap = new WeakHashMap<>();
    }

    @Override public void onClick(View v) {
        Long previousClickTimestamp = lastClickMap.get(v);
        long currentTimestamp = SystemClock.uptimeMillis();

        // The time is saved even for suppressed clicks, so with a 500 ms interval, clicks at 0,
        // 300 and 700 fire only the first.
        lastClickMap.put(v, currentTimestamp);
        if(previousClickTimestamp  == null || (currentTimestamp - previousClickTimestamp > minimumInterval)) onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);

}
