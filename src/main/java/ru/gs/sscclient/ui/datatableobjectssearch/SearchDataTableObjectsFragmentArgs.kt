/*
 * Holds the same two navigation arguments for the plain search screen, isOfflineModeActive and
 * dataTableId, with converters to and from Bundle and SavedStateHandle keyed by the property
 * names. A round trip through either container keeps both values unchanged. Absent keys give the
 * defaults false and -1L.
 */
package ru.gs.sscclient.ui.datatableobjectssearch

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchDataTableObjectsFragmentArgs(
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
    fun fromBundle(bundle: Bundle): SearchDataTableObjectsFragmentArgs {
      // The class loader is set on the bundle before reading, in the same way as in the attach
      // variant.
      bundle.classLoader = SearchDataTableObjectsFragmentArgs::class.java.classLoader
      val isOfflineModeActive: Boolean
      if (bundle.containsKey("isOfflineModeActive")) {
        isOfflineModeActive = bundle.getBoolean("isOfflineModeActive")
      } else {
        isOfflineModeActive = false
      }
      val dataTableId: Long
      // Without this check an absent id would come back as 0 from getLong instead of -1L.
      if (bundle.containsKey("dataTableId")) {
        dataTableId = bundle.getLong("dataTableId")
      } else {
        dataTableId = -1L
      }

      return SearchDataTableObjectsFragmentArgs(isOfflineModeActive, dataTableId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
      SearchDataTableObjectsFragmentArgs {
      val isOfflineModeActive: Boolean?
      if (savedStateHandle.contains("isOfflineModeActive")) {
        isOfflineModeActive = savedStateHandle["isOfflineModeActive"]
        // A present key holding null throws IllegalArgumentException; it does not fall back to
        // false.
        requireNotNull(isOfflineModeActive) {
          "Argument \"isOfflineModeActive\" of type boolean does not support null values"
        }
      } else {
        isOfflineModeActive = false
      }

      val dataTableId: Long?
      if (savedStateHandle.contains("dataTableId")) {
        dataTableId = savedStateHandle["dataTableId"]
        // A present key holding null throws, while a missing key gives -1L.
        requireNotNull(dataTableId) {
          "Argument \"dataTableId\" of type long does not support null values"
        }
      } else {
        dataTableId = -1L
      }

      return SearchDataTableObjectsFragmentArgs(isOfflineModeActive, dataTableId)
    }
  }
}
