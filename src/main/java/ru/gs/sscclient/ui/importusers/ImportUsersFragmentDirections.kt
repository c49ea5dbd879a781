/*
 * Navigation directions from the import-users screen to account editing. toEditAccount wraps its
 * arguments in a NavDirections, and the navigation controller reads its action id and Bundle.
 */
package ru.gs.sscclient.ui.importusers

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.gs.sscclient.R

class ImportUsersFragmentDirections private constructor() {
  companion object {
    /**
     * These defaults match ToEditAccount's, so an omitted argument gets the same value either way.
     */
    public fun toEditAccount(
      imagePath: String = "",
      userId: Long = -1L,
      mode: String = "EDIT",
      isUserFromImport: Boolean = false,
    ): NavDirections {
      return ToEditAccount(imagePath, userId, mode, isUserFromImport)
    }
  }

  private data class ToEditAccount(
    val imagePath: String = "",
    val userId: Long = -1L,
    val mode: String = "EDIT",
    val isUserFromImport: Boolean = false,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_edit_account

    /**
     * The Bundle keys must match the argument names the destination reads. A new Bundle is built
     * on each call.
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
}
