/*
 * Builds the same object search action as DataTableObjectsFragmentDirections, but from the
 * dictionary list. It passes offline mode and a table id as arguments.
 */
package ru.gs.sscclient.ui.datatableobjects

import android.os.Bundle

import androidx.navigation.NavDirections

import ru.gs.sscclient.R

class DictionariesObjectsFragmentDirections private constructor() {
  /**
   * Private, so callers get it only as NavDirections through the factory below.
   */
  private data class ToNavigationSearchDatatableObjects(
    val isOfflineModeActive: Boolean = false,
    val dataTableId: Long = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_navigation_search_datatable_objects

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isOfflineModeActive", this.isOfflineModeActive)
        // A table id of -1 is the default when the caller gives none.
        result.putLong("dataTableId", this.dataTableId)
        return result
      }
  }

  companion object {
    fun toNavigationSearchDatatableObjects(isOfflineModeActive: Boolean = false,
        dataTableId: Long = -1): NavDirections = ToNavigationSearchDatatableObjects(isOfflineModeActive, dataTableId)
  }
}
