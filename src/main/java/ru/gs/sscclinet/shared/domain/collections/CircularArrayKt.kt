/*
 * Demonstrates CircularArray with Int and Double values; the first run prints an average of 3.0
 * over [1, 2, 3, 4, 5], and the second prints about 2.2.
 */
package ru.gs.sscclinet.shared.domain.collections

fun main() {

    val intArray = CircularArray<Int>(5)
    intArray.add(1)
    intArray.add(2)
    intArray.add(3)
    intArray.add(4)
    intArray.add(5)
    println("Average: ${intArray.average()}")
    println(intArray)

    val doubleArray = CircularArray<Double>(3)
    doubleArray.add(1.1)
    doubleArray.add(2.2)
    doubleArray.add(3.3)
    println("Average: ${doubleArray.average()}")
    println(doubleArray)

}
