/*
 * Builds the NavDirections for two navigation actions that start from the user-info screen. Each
 * private data class pairs one action id with a Bundle of its arguments. Both classes and the
 * outer constructor are private, so callers get instances only through the companion factories.
 * Those factories repeat the same defaults as the classes.
 */
package ru.gs.sscclient.ui.userinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.gs.sscclient.R

@Suppress("SpellCheckingInspection")
class UserInfoFragmentDirections private constructor() {

  @Suppress("CanBeParameter", "SpellCheckingInspection")
  private data class ToEditAccount(
    val imagePath: String = "",
    val userId: Long = -1,
    val mode: String = "EDIT",
    val isUserFromImport: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_edit_account

    /**
     * A new Bundle is filled on each call. The string keys must match the argument names the
     * destination reads, or it gets its own defaults.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("imagePath", this.imagePath)
        // userId defaults to -1 when the caller passes none.
        result.putLong("userId", this.userId)
        result.putString("mode", this.mode)
        result.putBoolean("isUserFromImport", this.isUserFromImport)
        return result
      }
  }

  @Suppress("CanBeParameter", "SpellCheckingInspection")
  private data class ToNavigationTasksWithBackFeature(
    @Suppress(
      "MemberVisibilityCanBePrivate", "unused",
      "CanBeParameter"
    )
    val dataType: String = "MAP"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_navigation_tasks_with_back_feature

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key here is "data_type", not the property name dataType, so a rename must keep this
        // string in step with the destination.
        result.putString("data_type", this.dataType)
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, which keeps the private class hidden.
     */
    fun toEditAccount(
      imagePath: String = "",
      userId: Long = -1,
      mode: String = "EDIT",
      isUserFromImport: Boolean = false
    ):
        NavDirections = ToEditAccount(
      imagePath, userId,
      mode,
      isUserFromImport
    )

    fun toNavigationTasksWithBackFeature(dataType: String = "MAP"):
        NavDirections =
      ToNavigationTasksWithBackFeature(dataType)
  }
}
