/*
 * Stores app preferences in a private SharedPreferences file that is opened lazily from the
 * application context on first access, and opening it also registers the changeListener field. The
 * selectedTasksType property is delegated to StringPreference, which receives the lazy handle, its
 * key and the default "ALL_ACTIVE". Other listeners can be attached through
 * registerOnPreferenceChangeListener.
 */
package ru.gs.sscclinet.shared.data.prefs

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPreferenceStorage @Inject constructor(
    context: Context
) : PreferenceStorage {

    /**
     * The block runs only on the first read of value, so changeListener, declared below, is
     * already set by then.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).apply {
            registerOnSharedPreferenceChangeListener(changeListener)
        }
    }

    val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> }

    override var selectedTasksType: String by StringPreference(prefs, PREF_TASKS_TYPE, "ALL_ACTIVE")

    companion object {
        const val PREFS_NAME = "mapMobile"
        const val PREF_TASKS_TYPE = "KEY_DATA_TYPE"
    }

    /**
     * Reading value here opens the file if it is not open yet.
     */
    fun registerOnPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        this.prefs.value.registerOnSharedPreferenceChangeListener(listener)
    }
}
