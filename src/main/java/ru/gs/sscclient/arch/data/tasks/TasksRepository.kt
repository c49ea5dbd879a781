/*
 * Declares favorite and delete operations on tasks, each returning a Result instead of throwing.
 * Every operation accepts either a ShortNewsExt or a bare news id.
 */
package ru.gs.sscclient.arch.data.tasks

import ru.gs.sscclient.jext.multi.lazy.ShortNewsExt
import ru.gs.sscclinet.shared.result.Result

interface TasksRepository
{
    fun makeFavorite(shortTask: ShortNewsExt): Result<Unit>
    fun deleteFavorite(shortTask: ShortNewsExt): Result<Unit>
    fun makeFavorite(newsId: Int): Result<Unit>
    fun deleteFavorite(newsId: Int): Result<Unit>
    fun deleteTask(id: Int): Result<Unit>
    fun deleteTask(shortTask: ShortNewsExt): Result<Unit>
}
