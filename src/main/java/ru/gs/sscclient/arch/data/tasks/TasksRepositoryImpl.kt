/*
 * Turns the remote data source's throwing calls into Result values. Each id-based method runs the
 * remote call and returns Result.Success(Unit), or logs any Exception and wraps it as
 * Result.Error. The ShortNewsExt overloads only pass on newsId.
 */
package ru.gs.sscclient.arch.data.tasks

import ru.gs.sscclient.db.DB
import ru.gs.sscclient.jext.multi.lazy.ShortNewsExt
import ru.gs.sscclinet.shared.result.Result
import timber.log.Timber
import javax.inject.Inject

class TasksRepositoryImpl @Inject constructor(
    private val remoteDataSource: TasksRemoteDataSource
) : TasksRepository
{

    override fun makeFavorite(shortTask: ShortNewsExt): Result<Unit>
        = makeFavorite(shortTask.newsId)

    override fun deleteFavorite(shortTask: ShortNewsExt): Result<Unit>
        = deleteFavorite(shortTask.newsId)

    override fun makeFavorite(newsId: Int): Result<Unit>
        = try
    {
        remoteDataSource.postFavorite(newsId)
        Result.Success(Unit)
    }
    catch (e: Exception)
    {
        Timber.e(e)
        Result.Error(e)
    }

    override fun deleteFavorite(newsId: Int): Result<Unit>
        = try
    {
        remoteDataSource.deleteFavorite(newsId)
        Result.Success(Unit)
    }
    catch (e: Exception)
    {
        Timber.e(e)
        Result.Error(e)
    }

    override fun deleteTask(id: Int): Result<Unit>
        = try
    {
        remoteDataSource.deleteTask(id)
        // The local copy is removed only after the server call returns. If the server call throws,
        // the row stays. If this local delete throws, Error is returned even though the server
        // already accepted the delete.
        DB.TASKS.deleteTask(id)
        Result.Success(Unit)
    }
    catch (e: Exception)
    {
        Timber.e(e)
        Result.Error(e)
    }

    override fun deleteTask(shortTask: ShortNewsExt): Result<Unit>
        = deleteTask(shortTask.newsId)
}
