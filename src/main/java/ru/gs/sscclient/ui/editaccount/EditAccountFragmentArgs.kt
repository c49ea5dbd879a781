/*
 * Holds the four navigation arguments of the edit-account screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same keys. Each reader falls back to a default when a
 * key is absent: empty imagePath, userId -1, mode "EDIT", isUserFromImport false. A key that is
 * present but holds null for imagePath or mode is rejected with IllegalArgumentException instead
 * of taking the default. In a SavedStateHandle, a present null is rejected for all four keys.
 */
package ru.gs.sscclient.ui.editaccount

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditAccountFragmentArgs(
        val imagePath: String = "",
        val userId: Long = -1L,
        val mode: String = "EDIT",
        val isUserFromImport: Boolean = false
) : NavArgs {
    /**
     * Writes all four keys, defaults included, so fromBundle on the result rebuilds an equal
     * object.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("imagePath", this.imagePath)
        result.putLong("userId", this.userId)
        result.putString("mode", this.mode)
        result.putBoolean("isUserFromImport", this.isUserFromImport)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("imagePath", this.imagePath)
        result.set("userId", this.userId)
        result.set("mode", this.mode)
        result.set("isUserFromImport", this.isUserFromImport)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAccountFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel its contents.
            bundle.classLoader = EditAccountFragmentArgs::class.java.classLoader
            val __imagePath : String
            if (bundle.containsKey("imagePath")) {
                __imagePath = bundle.getString("imagePath") ?: throw IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.")
            } else {
                __imagePath = ""
            }
            val __userId : Long
            if (bundle.containsKey("userId")) {
                // Bundle.getLong returns 0 for a key that maps to null or to a non-long value, so
                // such a key yields 0 rather than -1.
                __userId = bundle.getLong("userId")
            } else {
                __userId = -1L
            }
            val __mode : String
            if (bundle.containsKey("mode")) {
                __mode = bundle.getString("mode") ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            } else {
                __mode = "EDIT"
            }
            val __isUserFromImport : Boolean
            if (bundle.containsKey("isUserFromImport")) {
                __isUserFromImport = bundle.getBoolean("isUserFromImport")
            } else {
                __isUserFromImport = false
            }
            return EditAccountFragmentArgs(__imagePath, __userId, __mode, __isUserFromImport)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditAccountFragmentArgs {
            // Entries are read as nullable because a SavedStateHandle can hold an explicit null
            // for any key, and that case is checked right after reading.
            val __imagePath : String?
            if (savedStateHandle.contains("imagePath")) {
                __imagePath = savedStateHandle["imagePath"]
                if (__imagePath == null) {
                    throw IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value")
                }
            } else {
                __imagePath = ""
            }
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                // Unlike fromBundle, a userId stored as null is an error here instead of reading
                // as 0.
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                __userId = -1L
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
            val __isUserFromImport : Boolean?
            if (savedStateHandle.contains("isUserFromImport")) {
                __isUserFromImport = savedStateHandle["isUserFromImport"]
                if (__isUserFromImport == null) {
                    throw IllegalArgumentException("Argument \"isUserFromImport\" of type boolean does not support null values")
                }
            } else {
                __isUserFromImport = false
            }
            return EditAccountFragmentArgs(__imagePath, __userId, __mode, __isUserFromImport)
        }
    }
}
