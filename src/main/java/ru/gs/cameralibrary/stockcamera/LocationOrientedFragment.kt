/*
 * Turns each location status into a banner on the abstract messageManager view. A correct location
 * dismisses any message. Most other statuses build and show a title and text through the builder.
 * The mock-location, GPS-off and location-services-off cases also add a button that opens a system
 * settings screen. Numbers in the low-accuracy and too-far titles are formatted with the locale
 * read from the fragment's resource configuration, and orientation handling is inherited from
 * OrientableFragment.
 */
package ru.gs.cameralibrary.stockcamera

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import java.util.Locale
import ru.gs.cameralibrary.R
import ru.gs.cameralibrary.stockcamera.LocationKitchen.LocationStatus
import ru.gs.cameralibrary.stockcamera.views.RelativeLayoutWithExpandableMessage

abstract class LocationOrientedFragment : OrientableFragment() {

    /**
     * Subclasses supply this view, and it must be ready before the first status arrives, because
     * every branch except Incorrect calls it.
     */
    abstract var messageManager: RelativeLayoutWithExpandableMessage

    /**
     * Receives the newest status, plus the kitchen whose maxErrorMeters is shown for low accuracy.
     * Each call replaces or dismisses the current banner. A status matching no branch changes
     * nothing, so the previous message stays on screen.
     */
    fun onLocaionStatusChanged(it: LocationStatus, locationKitchen: LocationKitchen){
        Log.d(LocationOrientedFragment::class.java.simpleName, "$it")
        when (it) {
            is LocationStatus.Correct -> {
                messageManager.dismissMessage()
            }
            is LocationStatus.WaitingForLocationServices -> {
                messageManager.getBuilder()
                    .setTitle(R.string.camera_location_providers_waiting_title)
                    .addMessage(R.string.camera_location_providers_waiting_text)
                    .show()
            }
            is LocationStatus.WaitingForGps -> {
                messageManager.getBuilder()
                    .setTitle(R.string.camera_gps_waiting_title)
                    .addMessage(R.string.camera_gps_waiting_text)
                    .show()
            }
            is LocationStatus.LowAccuracy -> {
                // The title joins two strings with a newline: the measured accuracy to two
                // decimals (12.3456 becomes 12.35, or 12,35 in a comma-decimal locale) and the
                // kitchen's limit through %s. configurationLocale!! throws if the fragment has no
                // context at this moment.
                messageManager.getBuilder()
                    .setTitle(
                        getString(
                            R.string.camera_low_accuracy_title,
                            String.format(configurationLocale!!, "%.2f", it.accuracy)
                        ) + "\n" + getString(
                            R.string.accuracy_must_be, String.format(configurationLocale!!, "%s",
                                locationKitchen.maxErrorMeters
                            )
                        )
                    )
                    .addMessage(R.string.camera_low_accuracy_text)
                    .show()
            }
            is LocationStatus.LocationMocked -> {
                messageManager.getBuilder()
                    .setTitle(R.string.camera_mock_location_title)
                    .addMessage(R.string.camera_mock_location_text)
                    .addActionButton(R.string.camera_open_settings) {
                        // The button opens the system developer options screen, where mock
                        // location settings live.
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                        startActivity(intent)
                    }
                    .show()
            }
            is LocationStatus.GpsDisabled -> {
                messageManager.getBuilder()
                    .setTitle(R.string.camera_gps_stopped_title)
                    .addMessage(R.string.camera_gps_stopped_text)
                    .addActionButton(R.string.camera_open_settings) {
                        // The button sends the user to the system location settings, so GPS can be
                        // switched back on.
                        val intent =
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    }

                    .show()
            }

            is LocationStatus.LocationServicesDisabled -> {
                messageManager.getBuilder()
                    .setTitle(R.string.camera_location_providers_stopped_title)
                    .addMessage(R.string.camera_location_providers_stopped_text)
                    .addActionButton(R.string.camera_open_settings) {
                        // The button uses the same location settings screen as the GPS-disabled
                        // case.
                        val intent =
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    }
                    .show()
            }
            // This status is matched by equality rather than by type, and any banner already shown
            // is left as it is.
            LocationStatus.Incorrect -> {
                // nothing here, currently
            }
            is LocationStatus.TooFarFromTaskPoint ->{
                // The distance is shown to two decimals in the configuration locale, so 153.6
                // becomes 153.60, and the same !! risk applies as above.
                messageManager.getBuilder()
                    .setTitle(
                        getString(
                            R.string.camera_too_far_from_the_task_title,
                            String.format(configurationLocale!!, "%.2f", it.distance)
                        )
                    )
                    .addMessage(R.string.camera_too_far_from_the_task_text)
                    .show()
            }
            // This status is also compared by equality. It gets only a title and a rationale text,
            // with no action button.
            LocationStatus.WithoutNetworkConnection -> {
                messageManager.getBuilder()
                    .setTitle(R.string.internet_doesnot_exist)
                    .addMessage(R.string.try_to_connect_rationale)
                    .show()
            }
        }
    }

    /**
     * Returns null while the fragment has no context, which makes the !! calls above throw. On API
     * 24 and later it takes the first entry of the locale list; older versions read the single
     * locale field.
     */
    open val configurationLocale: Locale?
        get() {
            val context = context
            if (context != null) {
                val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.resources.configuration.locales[0]
                } else {
                    context.resources.configuration.locale
                }
                return locale
            }
            return null
        }
}
