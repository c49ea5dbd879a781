/*
 * Holds the rating state of one task as three BehaviorSubject streams (results, errors and a
 * loading flag) that a screen subscribes to. Load, send and change calls go through RatingRepo.
 * Each raises the loading flag when the request is subscribed and lowers it when it terminates,
 * then pushes the response as a Result tagged with the request kind, or pushes the failure to the
 * error stream. Every public stream is filtered through one shared cache object, which also
 * answers the synchronous cache queries. All request subscriptions gather in one
 * CompositeDisposable that onDestroy disposes.
 */
package ru.gs.sscclient.rating;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import ru.gs.sscclient.arch.data.receive.Rating;
import ru.gs.sscclient.rating.annotations.RatingFromRequest;
import ru.gs.sscclient.rating.models.SendableRating;
import ru.gs.sscclient.rating.remote.RatingRepo;

public class RatingViewModel implements Parcelable {

    /**
     * Pushed to data by every getRating() call while non-null, and one of the two values written
     * to a parcel.
     */
    private Rating defaultRating;
    private RatingRepo repo;
    private CompositeDisposable subscriptions;
    /**
     * A BehaviorSubject replays its latest Result to each new subscriber, so a screen that
     * subscribes after a response still receives it.
     */
    private BehaviorSubject<Result> data;
    private BehaviorSubject<Throwable> errors;
    /**
     * Created with the default false, so subscribers see not-loading before any request.
     */
    private BehaviorSubject<Boolean> isLoading;
    private int taskId;
    /**
     * Shared by the filters on all three streams and by the synchronous getters below.
     */
    private BehaviourSubjectModelsLinkCache cache;

    /**
     * @param repo размещает логику отправки,загрузки,изменения отзыва на сервере
     * @param taskId идентификатор задачи, для которой делается отзыв
     */
    public RatingViewModel(RatingRepo repo, int taskId) {
        this.repo = repo;
        this.taskId = taskId;
        subscriptions = new CompositeDisposable();
        cache = new BehaviourSubjectModelsLinkCache();
        init();
    }

    /**
     * Если defaultRating != null, то он будет передан в Observable<Result> при вызове getRating().
     * @param repo размещает логику отправки,загрузки,изменения отзыва на сервере
     * @param defaultRating дефолтное значение рейтинга
     * @param taskId идентификатор задачи, для которой делается отзыв
     */
    public RatingViewModel(RatingRepo repo, Rating defaultRating, int taskId) {
        this.repo = repo;
        this.taskId = taskId;
        subscriptions = new CompositeDisposable();
        cache = new BehaviourSubjectModelsLinkCache();
        this.defaultRating = defaultRating;
        init();
    }

    public Observable<Result> getRating() {
        // Each call pushes defaultRating again, tagged GET_REQUEST.
        if (defaultRating != null) {
            data.onNext(new Result(RatingFromRequest.GET_REQUEST,defaultRating));
        }
        // The filter runs once per emission for each subscriber, including the value replayed on
        // subscribe; a Result reaches that subscriber only when the cache update returns true.
        return data.filter(result -> cache.updateCacheRating(result.getRatingResut()));
    }

    /**
     *
     * @param reload - если true, перезагрузить данные и с сервера
     * @return поток результатов с рейтингом
     */
    public Observable<Result> getRating(boolean reload) {
        // The request starts before the stream is returned; its result still arrives because data
        // replays the latest value.
        if (reload) loadRating();
        return data.filter(result -> cache.updateCacheRating(result.getRatingResut()));
    }

    public void sendRating(SendableRating rating) {
        sendRatingToServer(rating);
    }

    public void changeRateing(SendableRating rating) {
        changeRatingToServer(rating);
    }

    public Observable<Throwable> getErrors() {
        return errors.filter(errors -> cache.updateCacheThrowable(errors));
    }

    public Observable<Boolean> isLoading() {
        return isLoading.filter(isLoading -> cache.updateCacheLoading(isLoading));
    }

    public void onDestroy() {
        subscriptions.dispose();
    }

    public boolean containsCacheRating() {
        return cache.isRatingCached();
    }

    /**
     * With nothing cached, any non-empty comment or non-zero rating counts as worth sending
     * (comment "" with rating 0 gives false). With a cached rating, any difference counts: cached
     * 4 with "ok" against sent 4 with "ok" gives false, while sent 5 gives true.
     */
    public boolean canUpdateOnServer(SendableRating sendedRating) {
        Rating cachedRating = cache.getRatingCache();
        if (cachedRating == null) {
            return !sendedRating.getComment().equals("") || sendedRating.getRating() != 0;
        } else {
            return !cachedRating.getRating().equals(sendedRating.getRating()) || !cachedRating.getComment().equals(sendedRating.getComment());
        }
    }

    public Rating getCachedRating() {
        return cache.getRatingCache();
    }

    public boolean getCachedLoadingState() {
        return cache.isLoading();
    }

    private void init() {
        // Subjects are created only when absent, so a repeated call keeps existing subscribers
        // attached.
        if (data == null) {
            data = BehaviorSubject.create();
        }
        if  (errors == null) {
            errors = BehaviorSubject.create();
        }
        if (isLoading == null) {
            isLoading = BehaviorSubject.createDefault(false);
        }
    }

    private void loadRating() {
        // Fetched ratings pass cache.updateCacheRating before reaching data, and again in the
        // getRating filters; the loading flag goes true on subscribe and false when the request
        // completes or fails.
        Disposable disposable  = repo.getRating(taskId)
                .filter(rating -> cache.updateCacheRating(rating))
                .doOnSubscribe(disposable1 -> loadingOn())
                .doOnTerminate(this::loadingOff)
                .subscribe(getConsumerFor(RatingFromRequest.GET_REQUEST), getErrorConsumer());
        subscriptions.add(disposable);
    }

    private void sendRatingToServer(SendableRating rating) {
        // The response goes to data without the pre-filter that loadRating applies, tagged
        // POST_REQUEST.
        Disposable disposable  = repo.sendRating(rating, taskId)
                .doOnSubscribe(disposable1 -> loadingOn())
                .doOnTerminate(this::loadingOff)
                .subscribe(getConsumerFor(RatingFromRequest.POST_REQUEST), getErrorConsumer());
        subscriptions.add(disposable);
    }

    private void changeRatingToServer(SendableRating rating) {
        Disposable disposable = repo.changeRating(rating, taskId)
                .doOnSubscribe(disposable1 -> loadingOn())
                .doOnTerminate(this::loadingOff)
                .subscribe(getConsumerFor(RatingFromRequest.PATCH_REQUEST), getErrorConsumer());
        subscriptions.add(disposable);
    }

    /**
     * Captures the request kind so subscribers can tell from Result which request produced the
     * rating.
     */
    private Consumer<Rating> getConsumerFor(int ratingFromRequest) {
        return new Consumer<Rating>() {
            @Override
            public void accept(Rating rating) throws Exception {
                data.onNext(new Result(ratingFromRequest, rating));
            }
        };
    }

    private Consumer<Throwable> getErrorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are emitted with onNext, not onError, so the error stream stays open for
                // later requests.
                errors.onNext(throwable);
            }
        };
    }

    private void loadingOff() {
        isLoading.onNext(false);
    }

    private void loadingOn() {
        isLoading.onNext(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads taskId then defaultRating, so this write order must stay
        // the same.
        dest.writeInt(this.taskId);
        dest.writeParcelable(this.defaultRating, flags);
    }

    /**
     * Only taskId and defaultRating come from the parcel; subscriptions, cache and subjects start
     * fresh and repo is not set.
     */
    protected RatingViewModel(Parcel in) {
        this.taskId = in.readInt();
        this.defaultRating = in.readParcelable(Rating.class.getClassLoader());
        subscriptions = new CompositeDisposable();
        cache = new BehaviourSubjectModelsLinkCache();
        init();
    }

    public static final Parcelable.Creator<RatingViewModel> CREATOR = new Parcelable.Creator<RatingViewModel>() {
        @Override
        public RatingViewModel createFromParcel(Parcel source) {
            return new RatingViewModel(source);
        }

        @Override
        public RatingViewModel[] newArray(int size) {
            return new RatingViewModel[size];
        }
    };

    /**
     * Pairs a rating with the RatingFromRequest constant of the request that produced it.
     */
    public static class Result {

        private int  fromRequest;
        private Rating ratingResut;

        public Result(int fromRequest, Rating ratingResut) {
            this.fromRequest = fromRequest;
            this.ratingResut = ratingResut;
        }

        public int getFromRequest() {
            return fromRequest;
        }

        public Rating getRatingResut() {
            return ratingResut;
        }
    }
}
