/*
 * Builds the navigation action from this screen to the data table object search. It carries an
 * offline-mode flag and a data table id in the action's argument bundle.
 */
package ru.gs.sscclient.ui.datatableobjects

import android.os.Bundle

import androidx.navigation.NavDirections

import ru.gs.sscclient.R

class ServiceObjectsFragmentDirections private constructor() {
  private data class ToNavigationSearchDatatableObjects(
    val isOfflineModeActive: Boolean = false,
    val dataTableId: Long = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_navigation_search_datatable_objects

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isOfflineModeActive", this.isOfflineModeActive)
        // The id is -1 when the caller omits it, for example toNavigationSearchDatatableObjects()
        // with no arguments.
        result.putLong("dataTableId", this.dataTableId)
        return result
      }
  }

  public companion object {
    public fun toNavigationSearchDatatableObjects(isOfflineModeActive: Boolean = false, dataTableId:
        Long = -1): NavDirections = ToNavigationSearchDatatableObjects(isOfflineModeActive,
        dataTableId)
  }
}
