/*
 * Builds the navigation requests that the wizard screen can issue. Each companion factory returns
 * a NavDirections that pairs an action id from R.id with a Bundle of arguments. Actions that carry
 * arguments use private data classes, which copy their fields into a new Bundle on every
 * getArguments call. Actions without arguments use ActionOnlyNavDirections. Callers only see the
 * NavDirections interface.
 */
package ru.gs.sscclient.ui.wizard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.gs.sscclient.R

/**
 * The constructor is private, so the class only serves as a holder for the companion factories.
 */
class WizardFragmentDirections private constructor() {
  /**
   * Every field is written to the bundle, defaults included, so the destination always receives
   * all four keys.
   */
  private data class ToEditAccount(
    val imagePath: String = "",
    val userId: Long = -1,
    val mode: String = "EDIT",
    val isUserFromImport: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_edit_account

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("imagePath", this.imagePath)
        result.putLong("userId", this.userId)
        result.putString("mode", this.mode)
        result.putBoolean("isUserFromImport", this.isUserFromImport)
        return result
      }
  }

  /**
   * isWithInvite has no default, so toUserInfo must always be given it.
   */
  private data class ToUserInfo(
    val isWithInvite: Boolean,
    val userId: Long = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_user_info

    override fun getArguments(): Bundle {
        val result = Bundle()
        // userId is stored as a Long, so the default puts -1L under the key userId.
        result.putLong("userId", this.userId)
        result.putBoolean("isWithInvite", this.isWithInvite)
        return result
      }
  }

  private data class ToNavigationServiceObjects(
    val fromWizard: Boolean = false,
    val launchCreateWindow: Boolean = false,
    val launchImportWindow: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_navigation_service_objects

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("fromWizard", this.fromWizard)
        result.putBoolean("launchCreateWindow", this.launchCreateWindow)
        result.putBoolean("launchImportWindow", this.launchImportWindow)
        return result
      }
  }

  companion object {
    public fun toEditAccount(
      imagePath: String = "",
      userId: Long = -1,
      mode: String = "EDIT",
      isUserFromImport: Boolean = false
    ): NavDirections = ToEditAccount(imagePath, userId, mode,
        isUserFromImport)

    public fun toUserInfo(isWithInvite: Boolean, userId: Long = -1): NavDirections =
        ToUserInfo(isWithInvite, userId)

    /**
     * These three actions carry no arguments, and ActionOnlyNavDirections supplies an empty Bundle
     * for them.
     */
    public fun toPickContacts(): NavDirections = ActionOnlyNavDirections(R.id.to_pick_contacts)

    public fun toImportContacts(): NavDirections = ActionOnlyNavDirections(R.id.to_import_contacts)

    public fun toNavigationInput(): NavDirections = ActionOnlyNavDirections(R.id.to_navigation_input)

    /**
     * For example, toNavigationServiceObjects(fromWizard = true) gives a bundle with fromWizard
     * true and both launch flags false.
     */
    public fun toNavigationServiceObjects(
      fromWizard: Boolean = false,
      launchCreateWindow: Boolean = false,
      launchImportWindow: Boolean = false
    ): NavDirections = ToNavigationServiceObjects(fromWizard, launchCreateWindow,
        launchImportWindow)
  }
}
