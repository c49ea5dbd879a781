package ru.gs.sscclient.rating.remote

import io.reactivex.Observable
import ru.gs.sscclient.arch.data.receive.Rating
import ru.gs.sscclient.rating.models.SendableRating

/** Loads, sends and changes the rating of one task on the server. */
interface RatingRepo {
    fun getRating(taskId: Int): Observable<Rating>
    fun sendRating(rating: SendableRating, taskId: Int): Observable<Rating>
    fun changeRating(rating: SendableRating, taskId: Int): Observable<Rating>
}
