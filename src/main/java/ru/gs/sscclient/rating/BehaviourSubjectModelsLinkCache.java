package ru.gs.sscclient.rating;

import ru.gs.sscclient.arch.data.receive.Rating;

/**
 * Keeps the last value that went through each of RatingViewModel's BehaviorSubject streams, so the
 * screen can read the current rating and loading state at any time. Each update is used as a
 * stream filter: it stores the value and lets it through.
 */
class BehaviourSubjectModelsLinkCache {

    private Rating ratingCache;
    private Throwable throwableCache;
    private boolean loading;

    boolean isRatingCached() {
        return ratingCache != null;
    }

    Rating getRatingCache() {
        return ratingCache;
    }

    boolean isLoading() {
        return loading;
    }

    boolean updateCacheRating(Rating rating) {
        ratingCache = rating;
        return true;
    }

    boolean updateCacheThrowable(Throwable throwable) {
        throwableCache = throwable;
        return true;
    }

    boolean updateCacheLoading(Boolean isLoading) {
        loading = isLoading != null && isLoading;
        return true;
    }
}
