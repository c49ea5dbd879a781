/*
 * Packs a Long id, defaulting to -1, and a String mode, defaulting to "EDIT", into a Bundle or
 * SavedStateHandle and reads them back under the same two keys. The to-methods always write both
 * keys. The from-methods give the default when a key is absent, but throw when a key is present
 * with a null value.
 */
package ru.gs.sscclient.ui.editorganization

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditOrganizationFragmentArgs(
        val organizationId: Long = -1,
        val mode: String = "EDIT"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("organizationId", this.organizationId)
        result.putString("mode", this.mode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("organizationId", this.organizationId)
        result.set("mode", this.mode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditOrganizationFragmentArgs {
            // Set before any read so the bundle unparcels its contents with this class's loader.
            bundle.classLoader = EditOrganizationFragmentArgs::class.java.classLoader
            val __organizationId : Long
            if (bundle.containsKey("organizationId")) {
                __organizationId = bundle.getLong("organizationId")
            } else {
                // An absent key gives the same -1 as the constructor default, so
                // fromBundle(Bundle()) equals EditOrganizationFragmentArgs().
                __organizationId = -1
            }
            val __mode : String?
            if (bundle.containsKey("mode")) {
                __mode = bundle.getString("mode")
                // Only an absent key falls back to "EDIT"; a key explicitly holding null is
                // rejected.
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = "EDIT"
            }
            return EditOrganizationFragmentArgs(__organizationId, __mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditOrganizationFragmentArgs {
            val __organizationId : Long?
            if (savedStateHandle.contains("organizationId")) {
                // The handle returns a nullable value, so a key explicitly set to null is rejected
                // here instead of becoming -1.
                __organizationId = savedStateHandle["organizationId"]
                if (__organizationId == null) {
                    throw IllegalArgumentException("Argument \"organizationId\" of type long does not support null values")
                }
            } else {
                // Same default as fromBundle, so both restore paths agree on a missing id.
                __organizationId = -1
            }
            val __mode : String?
            if (savedStateHandle.contains("mode")) {
                __mode = savedStateHandle["mode"]
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                }
            } else {
                __mode = "EDIT"
            }
            return EditOrganizationFragmentArgs(__organizationId, __mode)
        }
    }
}
