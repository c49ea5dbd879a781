/*
 * Gson model for interface settings that holds the nullable "fields" object.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName

data class Interface(

		@field: SerializedName("fields")
        val fields: Fields?
)
