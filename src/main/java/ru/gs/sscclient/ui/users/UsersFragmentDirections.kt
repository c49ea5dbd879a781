/*
 * Builds the navigation directions for leaving the users screen. Actions that need no data wrap a
 * bare action id in ActionOnlyNavDirections. Actions that carry data build private data classes.
 * The navigation library reads getActionId and getArguments from the returned NavDirections, so
 * callers only see the interface.
 */
package ru.gs.sscclient.ui.users

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.gs.sscclient.R

class UsersFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults go into the bundle unchanged: a caller that omits userId sends -1 and mode "EDIT".
     */
    public fun toEditAccount(
      imagePath: String = "",
      userId: Long = -1,
      mode: String = "EDIT",
      isUserFromImport: Boolean = false,
    ): NavDirections = UsersFragmentDirections.ToEditAccount(imagePath, userId, mode,
        isUserFromImport)

    /**
     * isWithInvite has no default, so every call must pass it, while userId falls back to -1.
     */
    public fun toUserInfo(isWithInvite: Boolean, userId: Long = -1): NavDirections =
        UsersFragmentDirections.ToUserInfo(isWithInvite, userId)

    public fun toPickContacts(): NavDirections = ActionOnlyNavDirections(R.id.to_pick_contacts)

    public fun toImportContacts(): NavDirections = ActionOnlyNavDirections(R.id.to_import_contacts)

    public fun toNavigationInput(): NavDirections = ActionOnlyNavDirections(R.id.to_navigation_input)
  }

  /**
   * As a data class, two directions with equal arguments compare equal.
   */
  private data class ToEditAccount(
    public val imagePath: String = "",
    public val userId: Long = -1,
    public val mode: String = "EDIT",
    public val isUserFromImport: Boolean = false,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_edit_account

    /**
     * Every key is always written, even when the value is a default, using the property names as
     * bundle keys.
     */
    @SuppressLint("RestrictedApi") override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("imagePath", this.imagePath)
        result.putLong("userId", this.userId)
        result.putString("mode", this.mode)
        result.putBoolean("isUserFromImport", this.isUserFromImport)
        return result
      }
  }

  private data class ToUserInfo(
    public val isWithInvite: Boolean,
    public val userId: Long = -1,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_user_info

    /**
     * Bundle entries are keyed, so the order of the puts has no effect on what the destination
     * receives.
     */
    @SuppressLint("RestrictedApi") override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("userId", this.userId)
        result.putBoolean("isWithInvite", this.isWithInvite)
        return result
      }
  }
}
