package ru.gs.sscclient.fcm;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * Manages setup of cloud messaging: checks the Play Services prerequisites and stores the registration token.
 */
public class FcmManager {

	/**
	 * The static accessors read and write under these preference keys, so renaming one loses
	 * values already stored.
	 */
	public static String PROPERTY_REG_ID = "registration_id";
	public static String PROPERTY_NOTIFICATION_LISTENING_MODE = "listening_mode";

	/**
	 * Request code for the Play Services error dialog. The result of that dialog comes back to the
	 * activity under this code.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	private Activity activity;

	static final String TAG = "FcmManager";

	/**
	 * Constructor
	 * 
	 * @param activity -
	 *            activity in which operations related to cloud messages will be initialized.
	 */
	public FcmManager(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Returns true only when Play Services reports SUCCESS. Every other result returns false: a
	 * user-resolvable error shows a dialog, any other error closes the activity.
	 */
	public boolean checkPlayServices() {

		GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

		int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(activity);

		if (resultCode != ConnectionResult.SUCCESS) {
			if (googleApiAvailability.isUserResolvableError(resultCode)) {
				// The error can be resolved by the user: show the dialog offering to install or update Google Play Services.
				googleApiAvailability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				// For this device this error can't be restored.
				FileLog.i(TAG + " checkPlayServices. This device is not supported.");
				// The hosting activity is closed, so the caller must not touch it after a false
				// result.
				activity.finish();
			}
			return false;
		}

		return true;
	}

	public void makeRequestForGcmRegistrationId() {
		FileLog.i(TAG + " empty method #makeRequestForGcmRegistrationId");
	}

	/**
	 * Checks if notification listening mode is enabled by user or not.
	 * 
	 * @return - true if turned on by the user. Otherwise - false.
	 */
	public static boolean isListeningModeWorking() {
		return MyApp.getGeneralPreference().getBoolean(PROPERTY_NOTIFICATION_LISTENING_MODE, false);
	}

	public static void saveFcmToken(String token) {
		MyApp.getGeneralPreference().edit().putString(PROPERTY_REG_ID, token).apply();
	}

	public static String getFcmToken() {
		// Returns null until a token has been saved.
		return MyApp.getGeneralPreference().getString(PROPERTY_REG_ID, null);
	}
}
