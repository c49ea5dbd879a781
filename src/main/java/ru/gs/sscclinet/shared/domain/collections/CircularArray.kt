/*
 * Keeps the last size numbers added in a fixed ring buffer and averages them.
 */
package ru.gs.sscclinet.shared.domain.collections

class CircularArray<T : Number>(val size: Int) {

    private val array: Array<Number?> = Array(size) { 0 }
    private var count = 0

    fun add(e: T) {
        // With size 3, the fourth add goes to index 3 % 3 = 0, so adding 1, 2, 3, 4 leaves [4, 2,
        // 3].
        val index = count % size  // Circular manner
        array[index] = e
        count++
    }

    fun average(): Double {
        if (count == 0) return 0.0
        // Before the ring fills, only the first count slots hold real values, so the zero
        // placeholders are left out.
        val effectiveSize = if (count < size) count else size
        return array.take(effectiveSize).sumOf { it?.toDouble() ?: 0.0 } / effectiveSize
    }

    override fun toString(): String {
        // Prints every slot, including zero placeholders that have not been written yet.
        return array.joinToString(", ", prefix = "[", postfix = "]")
    }
}
