/*
 * Builds the navigation action from the tags list to the tag edit screen, carrying a tag id and a
 * mode.
 */
package ru.gs.sscclient.ui.dictionarylists.tags

import android.os.Bundle

import androidx.navigation.NavDirections

import ru.gs.sscclient.R

class TagsListFragmentDirections private constructor() {
  companion object {
    @Suppress("FunctionName")
    fun toEditTag(
      id: Long = -1L,
      mode: String = "EDIT"
    ): NavDirections = ToEditTag(
        id,
        mode
    )
  }

  private data class ToEditTag(
    val id: Long = -1L,
    val mode: String = "EDIT"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_edit_tag

    /**
     * Builds a fresh Bundle on each call, for example id -1 and mode "CREATE" when a new tag is
     * requested.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("mode", this.mode)
        return result
      }
  }
}
