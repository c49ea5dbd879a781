/*
 * Holds one user's location: a user id, an active flag, a date and coordinates that can be changed
 * after creation.
 */
package ru.gs.sscclient.ui.base.map.users

import java.util.Date

data class UserLocation(val active:Boolean,val date: Date, var lat:Double, var lon:Double, val userId:Long)
