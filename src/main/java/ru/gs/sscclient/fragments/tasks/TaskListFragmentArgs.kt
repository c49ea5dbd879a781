/*
 * Carries the task list's single "data_type" navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under that key. Both readers fall back to "MAP" when the key is
 * absent.
 */
package ru.gs.sscclient.fragments.tasks

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TaskListFragmentArgs(
  val dataType: String = "MAP"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("data_type", this.dataType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("data_type", this.dataType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaskListFragmentArgs {
      bundle.classLoader = TaskListFragmentArgs::class.java.classLoader
      // containsKey separates an absent key from a null value: an empty Bundle yields dataType
      // "MAP", but a Bundle holding "data_type" mapped to null throws IllegalArgumentException.
      val __dataType : String?
      if (bundle.containsKey("data_type")) {
        __dataType = bundle.getString("data_type")
        if (__dataType == null) {
          throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        __dataType = "MAP"
      }
      return TaskListFragmentArgs(__dataType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaskListFragmentArgs {
      // This follows the same rule as fromBundle: a missing key gives "MAP", and a key present
      // with null throws.
      val __dataType : String?
      if (savedStateHandle.contains("data_type")) {
        __dataType = savedStateHandle["data_type"]
        if (__dataType == null) {
          throw IllegalArgumentException("Argument \"data_type\" is marked as non-null but was passed a null value")
        }
      } else {
        __dataType = "MAP"
      }
      return TaskListFragmentArgs(__dataType)
    }
  }
}
