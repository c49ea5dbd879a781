/*
 * Carries the attach screen's single navigation argument, a data table id that defaults to -1. It
 * converts the id to and from a Bundle or a SavedStateHandle under the key data_table_id.
 */
package ru.gs.sscclient.ui.attachdatatableobjects

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AttachDataTableObjectFragmentArgs(
  val dataTableId: Long = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("data_table_id", this.dataTableId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("data_table_id", this.dataTableId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AttachDataTableObjectFragmentArgs {
      bundle.classLoader = AttachDataTableObjectFragmentArgs::class.java.classLoader
      val __dataTableId : Long
      if (bundle.containsKey("data_table_id")) {
        __dataTableId = bundle.getLong("data_table_id")
      } else {
        // A missing key gives -1, the same default the constructor uses.
        __dataTableId = -1
      }
      return AttachDataTableObjectFragmentArgs(__dataTableId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AttachDataTableObjectFragmentArgs {
      // The value is declared as a nullable Long because reading from SavedStateHandle may return
      // null even when the key exists.
      val __dataTableId : Long?
      if (savedStateHandle.contains("data_table_id")) {
        __dataTableId = savedStateHandle["data_table_id"]
        // A key that is present but holds null is rejected, since dataTableId is a non-null Long.
        if (__dataTableId == null) {
          throw IllegalArgumentException("Argument \"data_table_id\" of type long does not support null values")
        }
      } else {
        __dataTableId = -1
      }
      return AttachDataTableObjectFragmentArgs(__dataTableId)
    }
  }
}
