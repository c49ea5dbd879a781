/*
 * Gson model with a nullable "visible" flag that stays null when the key is absent.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName

data class Rating(

		@field:SerializedName("visible")
        val visible: Boolean?
)
