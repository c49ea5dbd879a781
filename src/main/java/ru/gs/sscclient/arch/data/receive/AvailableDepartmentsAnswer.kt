package ru.gs.sscclient.arch.data.receive

import com.google.gson.annotations.SerializedName

/**
 * The public organizations of a server ("rest/departments/public") that a new user may join.
 */
data class AvailableDepartmentsAnswer(
    @SerializedName("departments")
    val departments: Array<Department>
) {
    data class Department(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String
    )
}
