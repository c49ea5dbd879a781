/*
 * Tests RatingViewModel against ServerRatings, an in-memory RatingRepo. ServerRatings records each
 * POST or PATCH and keeps the last sent rating as its stored one. One test loads a stored rating,
 * then checks the cache and the changed-or-not decision before and after a patch. The other test
 * has nothing stored and checks the error stream and the empty cache.
 */
package ru.gs.sscclient.rating

import com.google.gson.Gson
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gs.sscclient.arch.data.receive.Rating
import ru.gs.sscclient.rating.models.SendableRating
import ru.gs.sscclient.rating.remote.RatingRepo

/** Rating a task: a new rating is posted, a loaded one is patched only when it changed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RatingViewModelTest {

    /**
     * Every Observable here is built with just or error, so each one emits at once when
     * subscribed.
     */
    private class ServerRatings(stored: Rating?) : RatingRepo {
        var current = stored
        val calls = mutableListOf<String>()

        private fun answer(rating: SendableRating): Observable<Rating> {
            // A Gson round trip turns the SendableRating into a Rating by the JSON fields the two
            // types share. For example, SendableRating(5, "ok") becomes the stored rating 5, which
            // later loads return.
            current = Gson().fromJson(Gson().toJson(rating), Rating::class.java)
            return Observable.just(current!!)
        }

        /**
         * With nothing stored, the repo emits an error instead of a value. The second test depends
         * on this.
         */
        override fun getRating(taskId: Int): Observable<Rating> =
            current?.let { Observable.just(it) } ?: Observable.error(IllegalStateException("no rating"))

        override fun sendRating(rating: SendableRating, taskId: Int) = answer(rating).also { calls += "POST $taskId" }

        override fun changeRating(rating: SendableRating, taskId: Int) = answer(rating).also { calls += "PATCH $taskId" }
    }

    @Test
    fun aLoadedRatingIsCachedAndCountsAsChangedOnlyWhenItDiffers() {
        val server = ServerRatings(Gson().fromJson("""{"rating":4,"comment":"ok"}""", Rating::class.java))
        val viewModel = RatingViewModel(server, 7)
        // Nothing is known yet: only a chosen value or a comment is worth sending.
        assertFalse(viewModel.containsCacheRating())
        assertFalse(viewModel.canUpdateOnServer(SendableRating(0, "")))
        assertTrue(viewModel.canUpdateOnServer(SendableRating(3, "")))

        // Calling test() subscribes, and that starts the load. Since the repo emits at once, the
        // cache is filled before the next line runs.
        val shown = viewModel.getRating(true).test()
        assertTrue(viewModel.containsCacheRating())
        assertFalse(viewModel.canUpdateOnServer(SendableRating(4, "ok")))
        assertTrue(viewModel.canUpdateOnServer(SendableRating(5, "ok")))

        viewModel.changeRateing(SendableRating(5, "ok"))
        assertEquals(listOf("PATCH 7"), server.calls)
        assertEquals(5, viewModel.cachedRating.rating)
        assertFalse(viewModel.canUpdateOnServer(SendableRating(5, "ok")))
        // Two values on the shown stream, the loaded rating and the patched one, show that the
        // patch result goes to the same stream.
        assertEquals(2, shown.values().size)
    }

    @Test
    fun withoutAStoredRatingTheErrorIsShownAndNothingIsCached() {
        val viewModel = RatingViewModel(ServerRatings(null), 7)
        val errors = viewModel.errors.test()
        viewModel.getRating(true).test()
        assertEquals(1, errors.values().size)
        assertFalse(viewModel.containsCacheRating())
        // After the failed load, the loading state is back to false.
        assertFalse(viewModel.cachedLoadingState)
    }
}
