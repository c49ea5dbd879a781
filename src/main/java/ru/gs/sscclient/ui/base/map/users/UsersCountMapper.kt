/*
 * Maps a user list to its size, so an empty list gives 0.
 */
package ru.gs.sscclient.ui.base.map.users

private object UsersCountMapper : (List<MapUser>) -> Int {
    override fun invoke(it: List<MapUser>): Int {
        return it.size
    }
}
