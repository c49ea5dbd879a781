/*
 * Sends favorite and delete requests for a task id by building the matching request object and
 * calling its fillDataFromServer. Any exception that call throws reaches the caller unchanged.
 */
package ru.gs.sscclient.arch.data.tasks

import ru.gs.rest.models.transmit.tasks.JDeleteNews
import ru.gs.rest.models.transmit.tasks.favorite.JDeleteFavorite
import ru.gs.rest.models.transmit.tasks.favorite.JPostFavorite
import javax.inject.Inject

class TasksRemoteDataSource @Inject constructor()
{
    @Throws(Exception::class)
    fun postFavorite(id: Int)
    {
        JPostFavorite(id).fillDataFromServer()
    }

    @Throws(Exception::class)
    fun deleteFavorite(id: Int)
    {
        JDeleteFavorite(id).fillDataFromServer()
    }

    @Throws(Exception::class)
    fun deleteTask(id: Int)
    {
        JDeleteNews(id).fillDataFromServer()
    }
}
