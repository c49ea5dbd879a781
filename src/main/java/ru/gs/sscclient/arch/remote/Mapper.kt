/*
 * Converts a remote value of type R into a value of type D.
 */
package ru.gs.sscclient.arch.remote

interface Mapper<R, D>
{
    fun mapFromRemote(type: R): D
}
