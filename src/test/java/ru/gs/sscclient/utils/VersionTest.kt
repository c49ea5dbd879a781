/*
 * Checks that Version compares its parts as numbers, so 10 is above 9, that missing trailing parts
 * count as zero, and that an earlier part decides before later ones.
 */
package ru.gs.sscclient.utils

import org.junit.Assert.assertTrue
import org.junit.Test

class VersionTest {

    @Test
    fun versionsCompareByNumberPartByPart() {
        assertTrue(Version("3.10") > Version("3.9"))
        assertTrue(Version("3.42") == Version("3.42.0"))
        assertTrue(Version("2.99.1") < Version("3"))
    }
}
