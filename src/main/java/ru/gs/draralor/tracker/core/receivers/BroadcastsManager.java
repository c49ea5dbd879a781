/*
 * Sends the success and error outcomes of a sending run as in-app broadcasts.
 */
package ru.gs.draralor.tracker.core.receivers;

import android.content.Intent;

import ru.gs.draralor.tracker.TrackerManager;

/**
 * Announces the outcome of a sending run inside the app; the tracking service updates its
 * notification from these.
 */
public class BroadcastsManager {

    public static final String ACTION_POINTS_SENDING_SUCCESS = "ru.gs.draralor.tracker.POINTS_SENDING_SUCCESS";
    public static final String ACTION_POINTS_SENDING_ERROR = "ru.gs.draralor.tracker.POINTS_SENDING_ERROR";
    /**
     * Extra keys read by TrackerService's receiver, which defaults a missing count to 0.
     */
    public static final String EXTRA_SENT = "sent";
    public static final String EXTRA_LEFT_IN_QUEUE = "left_in_queue";

    public static void sendPointsSendingSuccess(int sent) {
        send(new Intent(ACTION_POINTS_SENDING_SUCCESS).putExtra(EXTRA_SENT, sent));
    }

    /**
     * sent counts points delivered in the run, and leftInQueue those still waiting.
     */
    public static void sendPointsSendingError(int sent, int leftInQueue) {
        send(new Intent(ACTION_POINTS_SENDING_ERROR).putExtra(EXTRA_SENT, sent).putExtra(EXTRA_LEFT_IN_QUEUE, leftInQueue));
    }

    /**
     * The package makes the broadcast explicit to this app, which lets it reach the receiver
     * registered as not exported and keeps it from other apps.
     */
    private static void send(Intent intent) {
        intent.setPackage(TrackerManager.getContext().getPackageName());
        TrackerManager.getContext().sendBroadcast(intent);
    }
}
