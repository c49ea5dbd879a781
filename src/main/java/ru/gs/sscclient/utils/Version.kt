/*
 * Parses a dotted version into integers and orders versions part by part, so 3.10 comes after 3.9
 * (10 > 9), and 1.2 equals 1.2.0.
 */
package ru.gs.sscclient.utils

/**
 * A dotted version number ("3.42.1"), compared part by part as numbers; a missing part counts
 * as 0.
 */
class Version(version: String) : Comparable<Version> {

    /**
     * A part that is not an integer, such as the empty part in "1..2", throws
     * IllegalArgumentException.
     */
    private val parts: List<Int> = version.trim().split(".").map { part ->
        requireNotNull(part.toIntOrNull()) { "Invalid version format: $version" }
    }

    override fun compareTo(other: Version): Int {
        val length = maxOf(parts.size, other.parts.size)
        for (i in 0 until length) {
            val compared = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (compared != 0) return compared
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is Version && compareTo(other) == 0

    /**
     * Trailing zeros are dropped so that equal versions such as 1.2 and 1.2.0 hash alike.
     */
    override fun hashCode(): Int = parts.dropLastWhile { it == 0 }.hashCode()

    override fun toString(): String = parts.joinToString(".")
}
