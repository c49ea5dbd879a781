package ru.gs.layerobjectslib.data.network

/**
 * A backend's version as the server reports it ("3.41.0", "3.41.0-SNAPSHOT"). Only the numeric
 * parts before the first '-' are compared; a missing or unreadable part counts as 0.
 */
class BackendVersion(val version: String?) {
    private val parts: List<Int> = parse(version)

    fun isSameOrAbove(other: String): Boolean {
        val otherParts = parse(other)
        for (i in 0 until maxOf(parts.size, otherParts.size)) {
            val a = parts.getOrElse(i) { 0 }
            val b = otherParts.getOrElse(i) { 0 }
            if (a != b) return a > b
        }
        return true
    }

    override fun toString(): String = version ?: ""

    private companion object {
        fun parse(value: String?): List<Int> =
            value?.substringBefore('-')?.trim()?.split('.')?.map { it.trim().toIntOrNull() ?: 0 } ?: emptyList()
    }
}
