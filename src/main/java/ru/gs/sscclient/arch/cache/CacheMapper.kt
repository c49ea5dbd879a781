package ru.gs.sscclient.arch.cache

/**
 * Converts between a cached row C and the data D the repositories hand out.
 */
interface CacheMapper<C, D> {
    fun mapFromCache(type: C): D

    fun mapToCache(type: D): C
}
