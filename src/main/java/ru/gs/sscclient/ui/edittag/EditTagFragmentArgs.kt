/*
 * Carries the tag editor's navigation arguments, an id defaulting to -1 and a mode string
 * defaulting to "EDIT". It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "id" and "mode". When reading, an absent key falls back to its default, but a key that is
 * present with a null value throws.
 */
package ru.gs.sscclient.ui.edittag

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditTagFragmentArgs(
        val id: Long = -1L,
        val mode: String = "EDIT"
) : NavArgs {
    /**
     * The keys match those read by fromBundle, so fromBundle(args.toBundle()) gives back an equal
     * object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("mode", this.mode)
        return result
    }

    /**
     * Writes the same keys that fromSavedStateHandle reads, so a round trip keeps both values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("mode", this.mode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditTagFragmentArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.classLoader = EditTagFragmentArgs::class.java.classLoader
            val __id : Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                __id = -1
            }
            val __mode : String?
            if (bundle.containsKey("mode")) {
                __mode = bundle.getString("mode")
                // A "mode" key that holds null is rejected rather than defaulted, so mode is never
                // null in the result; only an absent key yields "EDIT".
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = "EDIT"
            }
            return EditTagFragmentArgs(__id, __mode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditTagFragmentArgs {
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                // The stored value is read into a nullable Long, so an "id" key present with null
                // throws instead of falling back to -1.
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                __id = -1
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
            return EditTagFragmentArgs(__id, __mode)
        }
    }
}
