package ru.gs.sscclient.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives notification dismissals and clears the stored notification data.
 */
public class GcmNotificationDismissReceiver extends BroadcastReceiver{

	/**
	 * Runs when the user dismisses a notification and clears the notification data FcmService
	 * keeps in preferences.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		FcmService.deleteDataFromPreferences();
	}

}
