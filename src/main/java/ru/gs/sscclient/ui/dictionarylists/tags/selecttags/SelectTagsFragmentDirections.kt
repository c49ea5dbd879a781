/*
 * Builds NavDirections for leaving the tag picker. One leads to the full tags list with no
 * arguments, and one leads to the edit tag screen carrying id and mode.
 */
package ru.gs.sscclient.ui.dictionarylists.tags.selecttags

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.gs.sscclient.R

class SelectTagsFragmentDirections private constructor() {
  private data class ToEditTag(
    public val id: Long = -1,
    public val mode: String = "EDIT"
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.to_edit_tag

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("mode", this.mode)
        return result
      }
  }

  public companion object {
    public fun toNavigationTags(): NavDirections =
        ActionOnlyNavDirections(R.id.to_navigation_tags)

    /**
     * The defaults of -1 and EDIT are written into the bundle as they are; the picker passes
     * CREATE and keeps id at -1.
     */
    public fun toEditTag(id: Long = -1, mode: String = "EDIT"): NavDirections = ToEditTag(id, mode)
  }
}
