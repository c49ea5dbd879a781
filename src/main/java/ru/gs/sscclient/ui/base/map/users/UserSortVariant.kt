/*
 * Ways to order the users list: by name, by time, or by distance from the device.
 */
package ru.gs.sscclient.ui.base.map.users

enum class UserSortVariant {
    BY_NAME, BY_TIME, FAR_FROM_ME
}
