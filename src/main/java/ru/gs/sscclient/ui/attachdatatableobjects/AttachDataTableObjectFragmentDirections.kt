/*
 * Supplies the NavDirections for four navigation actions out of the attach screen. Two actions
 * carry no arguments and use ActionOnlyNavDirections. The other two are private data classes that
 * copy their fields into a new Bundle under fixed keys, and the target destinations must read the
 * arguments by exactly those names.
 */
package ru.gs.sscclient.ui.attachdatatableobjects

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.gs.sscclient.R

class AttachDataTableObjectFragmentDirections private constructor() {
    companion object {
        /**
         * Both factories that take arguments default the table id to -1L when none is passed.
         */
        fun toAttachDataTableObjects(dataTableId: Long = -1L): NavDirections = ToAttachDataTableObjects(dataTableId)
        fun toDictionariesObjects(): NavDirections = ActionOnlyNavDirections(R.id.to_dictionaries_objects)
        fun toDataTableObjects(): NavDirections = ActionOnlyNavDirections(R.id.to_data_table_objects)
        fun toNavigationSearchDatatableObjects(isOfflineModeActive: Boolean = false, dataTableId: Long = -1L): NavDirections =
            ToNavigationSearchDatatableObjects(isOfflineModeActive, dataTableId)
    }

    /**
     * Its argument key is snake_case, unlike the camelCase keys of
     * ToNavigationSearchDatatableObjects.
     */
    private data class ToAttachDataTableObjects(
        val dataTableId: Long = -1
    ) : NavDirections {
        override fun getActionId() = R.id.to_attach_data_table_objects
        @SuppressLint("DefaultLocale") override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("data_table_id", this.dataTableId)
                return result
            }
    }

    private data class ToNavigationSearchDatatableObjects(
        val isOfflineModeActive: Boolean = false,
        val dataTableId: Long = -1L
    ) : NavDirections {
        override fun getActionId() = R.id.to_navigation_search_datatable_objects
        @SuppressLint("DefaultLocale") override fun getArguments(): Bundle {
                // A new Bundle is built on every call, so changing a returned Bundle does not
                // affect later calls.
                val result = Bundle()
                result.putBoolean("isOfflineModeActive", this.isOfflineModeActive)
                result.putLong("dataTableId", this.dataTableId)
                return result
            }
    }
}
