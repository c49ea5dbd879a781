/*
 * Gson model holding the JSON "configuration" object, which stays null when that key is missing.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName

data class Flexible(

		@field:SerializedName("configuration")
        val configuration: Configuration?
)
