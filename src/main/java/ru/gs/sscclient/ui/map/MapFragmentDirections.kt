/*
 * Builds navigation directions for the to_edit_account action, packing four arguments into a
 * Bundle under fixed keys. The private constructor leaves the companion's toEditAccount as the
 * only way to create them. Defaults are an empty image path, user id -1, mode "EDIT" and not
 * imported.
 */
package ru.gs.sscclient.ui.map

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.gs.sscclient.R

class MapFragmentDirections private constructor() {
    private data class ToEditAccount(
        val imagePath: String = "",
        val userId: Long = -1L,
        val mode: String = "EDIT",
        val isUserFromImport: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_edit_account

        /**
         * The keys must match the names the destination reads. Each call builds a new Bundle.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("imagePath", this.imagePath)
            result.putLong("userId", this.userId)
            result.putString("mode", this.mode)
            result.putBoolean("isUserFromImport", this.isUserFromImport)
            return result
        }
    }

    companion object {
        fun toEditAccount(
            imagePath: String = "",
            userId: Long = -1L,
            mode: String = "EDIT",
            isUserFromImport: Boolean = false
        ): NavDirections = ToEditAccount(imagePath, userId, mode, isUserFromImport)
    }
}
