package ru.gs.sscclient.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.gs.sscclient.utils.ThreadUtilities;

/**
 * Fired by the repeating passive alarm of {@link TaskService}. It looks for new tasks only while the
 * screen is off: the long interval.
 */
public class PassiveStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final Context appContext = context.getApplicationContext();
        if (!TaskInspector.mayInspect(appContext, false)) return;
        final PendingResult pendingResult = goAsync();
        ThreadUtilities.getGeneralQueue().postRunnable(() -> {
            try {
                TaskInspector.inspect(appContext);
            } finally {
                pendingResult.finish();
            }
        });
    }
}
