/*
 * List item wrapping one user; equality delegates to the wrapped User's equals.
 */
package ru.gs.sscclient.ui.users

import ru.gs.sscclient.jext.multi.User

data class UiUser(val user: User)
