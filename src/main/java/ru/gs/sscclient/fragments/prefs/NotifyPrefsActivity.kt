package ru.gs.sscclient.fragments.prefs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Holds [NotifyPrefs], opened from the settings screen. NotifyPrefs is a framework
 * PreferenceFragment, which a navigation fragment destination can't show, so it is an activity
 * destination.
 */
class NotifyPrefsActivity : AppCompatActivity() {

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the framework fragment manager restores the fragment itself.
        if (savedInstanceState == null)
            fragmentManager.beginTransaction().replace(android.R.id.content, NotifyPrefs()).commit()
    }
}
