/*
 * Wraps a list of Tag values in a data class compared by content.
 */
package ru.gs.sscclient.ui.userinfo

import ru.gs.sscclient.jext.multi.Tag

data class UserInfoTags(
  val tags: List<Tag>
)
