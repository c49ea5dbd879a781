/*
 * Remote source for the flexible settings string, which declares IOException on failure.
 */
package ru.gs.sscclient.arch.data.flexible.repository

import java.io.IOException

interface FlexibleRemote {

    @Throws(IOException::class)
    suspend fun getFlexible(): String
}
