package ru.gs.sscclient.rating.annotations;

/**
 * Источник возвращаемого из сети рейтинга,
 * чтобы различать рейтинг с GET, POST, PATCH запросов.
 */
public class RatingFromRequest {
    /**
     * These values go into Result.fromRequest. The default rating also uses 0.
     */
    public static final int GET_REQUEST = 0;
    public static final int POST_REQUEST = 1;
    public static final int PATCH_REQUEST = 2;
    public final int ratingFrom;

    public RatingFromRequest(int ratingFrom) {
        this.ratingFrom = ratingFrom;
    }
}
