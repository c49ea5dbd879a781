/*
 * Reads, sends or changes the rating of a news item through the REST service at
 * "<serverUrl>/rest/news/<taskId>/rating" with the account token. Each call subscribes on the IO
 * scheduler and delivers its result on the Android main thread.
 */
package ru.gs.sscclient.rating.remote

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gs.sscclient.arch.data.receive.Rating
import ru.gs.sscclient.arch.remote.RestService
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.rating.models.SendableRating

class RatingRepository(private val api: RestService) : RatingRepo {

    /**
     * Captured once when the repository is created, so this instance does not see a later server
     * change in the account. The token, by contrast, is read again on every call.
     */
    val serverUrl: String = AppAccount.get().serverUrl


    override fun getRating(taskId: Int): Observable<Rating> {
        return api.getRating("$serverUrl/rest/news/$taskId/rating", AppAccount.get().token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun sendRating(rating: SendableRating, taskId: Int): Observable<Rating> {
        return api.sendRating(rating, "$serverUrl/rest/news/$taskId/rating", AppAccount.get().token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun changeRating(rating: SendableRating, taskId: Int): Observable<Rating> {
        return api.changeRating(rating, "$serverUrl/rest/news/$taskId/rating", AppAccount.get().token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
