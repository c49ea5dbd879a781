/*
 * Converts the two navigation arguments of the attach search screen, the offline flag and the data
 * table id, to and from a Bundle or a SavedStateHandle. Both directions use the same key strings,
 * so a value written by toBundle or toSavedStateHandle is read back by the matching from function.
 * A missing key falls back to the constructor defaults, false and -1L.
 */
package ru.gs.sscclient.ui.datatableobjectssearch

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchDataTableObjectsForAttachFragmentArgs(
  val isOfflineModeActive: Boolean = false,
  val dataTableId: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isOfflineModeActive", this.isOfflineModeActive)
    result.putLong("dataTableId", this.dataTableId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isOfflineModeActive", this.isOfflineModeActive)
    result.set("dataTableId", this.dataTableId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchDataTableObjectsForAttachFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = SearchDataTableObjectsForAttachFragmentArgs::class.java.classLoader
      val isOfflineModeActive: Boolean
      // If the key is absent the result is false, the same as the constructor default.
      if (bundle.containsKey("isOfflineModeActive")) {
        isOfflineModeActive = bundle.getBoolean("isOfflineModeActive")
      } else {
        isOfflineModeActive = false
      }
      val dataTableId: Long
      // This check matters because getLong on a missing key returns 0, not -1L, so without it an
      // absent id would read as 0.
      if (bundle.containsKey("dataTableId")) {
        dataTableId = bundle.getLong("dataTableId")
      } else {
        dataTableId = -1L
      }

      return SearchDataTableObjectsForAttachFragmentArgs(isOfflineModeActive, dataTableId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
      SearchDataTableObjectsForAttachFragmentArgs {
      val isOfflineModeActive: Boolean?
      if (savedStateHandle.contains("isOfflineModeActive")) {
        isOfflineModeActive = savedStateHandle["isOfflineModeActive"]
        // A key that is present but mapped to null throws IllegalArgumentException instead of
        // falling back to false; only a missing key uses the default.
        requireNotNull(isOfflineModeActive) {
          "Argument \"isOfflineModeActive\" of type boolean does not support null values"
        }
      } else {
        isOfflineModeActive = false
      }

      val dataTableId: Long?
      if (savedStateHandle.contains("dataTableId")) {
        dataTableId = savedStateHandle["dataTableId"]
        // The same rule applies to the id: present with null throws, and absent yields -1L.
        requireNotNull(dataTableId) {
          "Argument \"dataTableId\" of type long does not support null values"
        }
      } else {
        dataTableId = -1L
      }

      return SearchDataTableObjectsForAttachFragmentArgs(isOfflineModeActive, dataTableId)
    }
  }
}
