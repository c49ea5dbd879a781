/*
 * Holds this screen's three boolean navigation flags and converts them to and from a Bundle or a
 * SavedStateHandle. Both directions use the same keys. A missing key becomes false, matching the
 * constructor defaults, so an empty bundle yields all three flags false.
 */
package ru.gs.sscclient.ui.datatableobjects

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ServiceObjectsFragmentArgs(
  val fromWizard: Boolean = false,
  val launchCreateWindow: Boolean = false,
  val launchImportWindow: Boolean = false
) : NavArgs {
  /**
   * The keys match those read by fromBundle, so a round trip keeps all three values.
   * ServiceObjectsFragment merges this bundle back into its arguments with putAll, which
   * overwrites just these three keys.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromWizard", this.fromWizard)
    result.putBoolean("launchCreateWindow", this.launchCreateWindow)
    result.putBoolean("launchImportWindow", this.launchImportWindow)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromWizard", this.fromWizard)
    result.set("launchCreateWindow", this.launchCreateWindow)
    result.set("launchImportWindow", this.launchImportWindow)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ServiceObjectsFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(ServiceObjectsFragmentArgs::class.java.classLoader)
      val __fromWizard : Boolean
      // containsKey separates an absent flag, which defaults to false, from a stored false. Both
      // yield the same result here.
      if (bundle.containsKey("fromWizard")) {
        __fromWizard = bundle.getBoolean("fromWizard")
      } else {
        __fromWizard = false
      }
      val __launchCreateWindow : Boolean
      if (bundle.containsKey("launchCreateWindow")) {
        __launchCreateWindow = bundle.getBoolean("launchCreateWindow")
      } else {
        __launchCreateWindow = false
      }
      val __launchImportWindow : Boolean
      if (bundle.containsKey("launchImportWindow")) {
        __launchImportWindow = bundle.getBoolean("launchImportWindow")
      } else {
        __launchImportWindow = false
      }
      return ServiceObjectsFragmentArgs(__fromWizard, __launchCreateWindow, __launchImportWindow)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServiceObjectsFragmentArgs {
      // Nullable because the handle may hold null under a present key. That case throws below
      // rather than defaulting.
      val __fromWizard : Boolean?
      if (savedStateHandle.contains("fromWizard")) {
        __fromWizard = savedStateHandle["fromWizard"]
        // A key that is present but null is rejected. Only a missing key falls back to false.
        if (__fromWizard == null) {
          throw IllegalArgumentException("Argument \"fromWizard\" of type boolean does not support null values")
        }
      } else {
        __fromWizard = false
      }
      val __launchCreateWindow : Boolean?
      if (savedStateHandle.contains("launchCreateWindow")) {
        __launchCreateWindow = savedStateHandle["launchCreateWindow"]
        if (__launchCreateWindow == null) {
          throw IllegalArgumentException("Argument \"launchCreateWindow\" of type boolean does not support null values")
        }
      } else {
        __launchCreateWindow = false
      }
      val __launchImportWindow : Boolean?
      if (savedStateHandle.contains("launchImportWindow")) {
        __launchImportWindow = savedStateHandle["launchImportWindow"]
        if (__launchImportWindow == null) {
          throw IllegalArgumentException("Argument \"launchImportWindow\" of type boolean does not support null values")
        }
      } else {
        __launchImportWindow = false
      }
      return ServiceObjectsFragmentArgs(__fromWizard, __launchCreateWindow,
          __launchImportWindow)
    }
  }
}
