/*
 * Identity mapper that returns the given string unchanged, with no parsing.
 */
package ru.gs.sscclient.arch.remote.flexible

import ru.gs.sscclient.arch.remote.Mapper

class FlexibleMapper : Mapper<String, String> {
    override fun mapFromRemote(type: String): String = type
}
