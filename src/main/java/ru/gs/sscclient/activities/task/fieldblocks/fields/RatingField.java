/*
 * Shows a task's rating under a form block, and lets the user open the rating screen to set or
 * change it. `initView` only finds the view stub. `updateState` with `INIT_DATA` inflates the stub
 * and picks the star bar or the emotional bar from the task. It then loads the rating through
 * `RatingRepository`, swapping the bars for a progress spinner while the request runs. Each tap
 * path starts `RatingActivity` with the cached `rating`, and `onActivityResult` writes the
 * returned rating back into the field and the visible bar. The field adds nothing to the patch
 * list, so a rating never travels with the task's other edits.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Set;

import retrofit2.HttpException;

import ru.gs.rest.exceptions.RestException;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.IField;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.arch.data.receive.Rating;
import ru.gs.sscclient.arch.remote.RestFactory;
import ru.gs.sscclient.rating.RatingActivity;
import ru.gs.sscclient.rating.emotionalRating.EmotionalRatingBar;
import ru.gs.sscclient.rating.remote.RatingRepo;
import ru.gs.sscclient.rating.remote.RatingRepository;
import ru.gs.sscclient.utils.logs.FileLog;

public class RatingField implements IField {
    EditableTask task;

    EmotionalRatingBar emotionalRatingBar;
    AppCompatRatingBar ratingBar;
    TextView subTitle;
    ProgressBar progressBar;
    ViewStub viewStub;
    ViewGroup view;
    /**
     * Last rating known for the task; null until it loads, and also after a failed load, so the
     * rating screen can tell a new rating from an edit.
     */
    Rating rating;
    CompositeDisposable compositeDisposable;

    /**
     * Number of rating steps shown; it is re-read from the task on every `updateState` call.
     */
    int ratingScale;
    boolean isEmotional;

    public RatingField(@NonNull EditableTask task){
        this.task = task;
    }

    @Override
    public String getRequiredCapabilities() {
        return "";
    }

    @Override
    public View initView(Context context, ViewGroup v, View.OnClickListener listener) {
        // Only the stub is looked up here, because inflation waits until `updateState` knows
        // whether the task shows a rating.
        viewStub  = v.findViewById(R.id.need_rating_vs);
        return v;
    }

    @Override
    public String getFieldName(Resources resources) {
        return resources.getString(R.string.set_rating);
    }

    @Override
    public void putChanges(List<ModifiedField> patchList, Resources resources) {

    }

    @Override
    public void updateState(IFieldsManager manager, UpdateClause updateClause) {
        // A new repository is built on each call, so a retry from the error path also gets a fresh
        // one.
        final RatingRepo repo = new RatingRepository(RestFactory.INSTANCE.getApiServiceWithToken());
        ratingScale = task.getRatingScale();
        if (updateClause == UpdateClause.INIT_DATA) {
            // The stub can only be inflated once; a retry reuses the inflated layout
            if (view == null) {
                view = (ViewGroup) viewStub.inflate();
            }
            ratingBar = view.findViewById(R.id.rating_bar);
            progressBar = view.findViewById(R.id.progress);
            subTitle = view.findViewById(R.id.sub_title);
            emotionalRatingBar = view.findViewById(R.id.emotional_rating_bar);
            // When the rating is hidden the stub is still inflated, but no request is made and no
            // listeners are set.
            if(task.isVisibleRating()){
                // `isEmotional` must be assigned before subscribing, because `isLoadOn`,
                // `isLoadOff` and every listener branch on it.
                if(isEmotional=task.isEmotionalRating()){
                    emotionalRatingBar.setRatingScale(ratingScale);
                }
                else {
                    // The star bar is read-only, and setting a rating goes through
                    // `RatingActivity` instead. With a scale of 5 it shows five stars in whole
                    // steps.
                    ratingBar.setIsIndicator(true);
                    ratingBar.setNumStars(ratingScale);
                    ratingBar.setStepSize(1);
                }
                repo.getRating(task.getTaskId())
                        .doOnSubscribe(s->isLoadOn())
                        .doOnTerminate(this::isLoadOff)
                        .subscribe(rating1 -> {
                            rating = rating1;
                            if(isEmotional) {
                                emotionalRatingBar.chooseEmotion(rating1.getRating());
                                emotionalRatingBar.setOnClickListener(getClickListener(manager));
                            }
                            else {
                                // `intValue` drops any fraction, so a rating of 3.7 shows as 3
                                // stars.
                                ratingBar.setRating(rating1.getRating().intValue());
                                ratingBar.setOnTouchListener(getOnTouchListener(manager));
                            }
                            subTitle.setText(R.string.change_rating);
                            // RatingActivity.REQUEST_CODE is the one onActivityResult checks; the
                            // cached rating is passed so the activity opens with it.
                            subTitle.setOnClickListener(isOk
                                    ->manager.getActivity()
                                    .startActivityForResult(RatingActivity.getIntent(manager.getActivity(), task.getTaskId(), rating, isEmotional,ratingScale),
                                            RatingActivity.REQUEST_CODE));
                        }, e -> {
                            // A 404 (which the REST client's interceptor turns into a RestException)
                            // means the task has no rating yet. The subtitle then offers to set one,
                            // and a null rating is passed on.
                            rating= null;
                            // `&&` binds tighter than `||`, so either an HTTP 404 or a REST error
                            // code of 404 takes this branch.
                            if (e instanceof HttpException && ((HttpException) e).code() == 404
                                    || e instanceof RestException && Integer.valueOf(404).equals(((RestException) e).getErrorCode())) {
                                subTitle.setText(R.string.set_rating);
                                if(isEmotional) {
                                    emotionalRatingBar.setOnClickListener(getClickListener(manager));
                                }
                                else {
                                    ratingBar.setOnTouchListener(getOnTouchListener(manager));
                                }
                            } else {
                                subTitle.setText(R.string.load_failed);
                                // The retry calls `updateState` again with the same clause, so the
                                // view lookups and the request run once more.
                                subTitle.setOnClickListener(isNotOk->updateState(manager, updateClause));
                                if(isEmotional) {
                                    emotionalRatingBar.setOnClickListener(isNotOk->updateState(manager, updateClause));
                                }
                                else {
                                    // For the star bar only the subtitle retries; touching the bar
                                    // still opens the rating screen, with a null `rating`.
                                    ratingBar.setOnTouchListener(getOnTouchListener(manager));
                                }
                            }
                        });

            }
        }
    }

    @NonNull
    private View.OnTouchListener getOnTouchListener(IFieldsManager manager) {
        // Used for the star bar, which is an indicator and so gets touch events rather than
        // clicks.
        return (v, event) -> {
            FileLog.i("RatingField Поставить оценку");
            // Only ACTION_UP opens the activity, so it opens once per release. Returning true
            // consumes every event on the bar.
            if(event.getAction()== MotionEvent.ACTION_UP){
                manager.getActivity()
                        .startActivityForResult(RatingActivity.getIntent(manager.getActivity(),task.getTaskId(), rating, isEmotional,ratingScale),RatingActivity.REQUEST_CODE);
            }
            return true;
        };
    }

    @NonNull
    private View.OnClickListener getClickListener(IFieldsManager manager) {
        return v -> {
            FileLog.i("RatingField Поставить оценку");
            manager.getActivity()
                    .startActivityForResult(RatingActivity.getIntent(manager.getActivity(),task.getTaskId(), rating, isEmotional,ratingScale),RatingActivity.REQUEST_CODE);
        };
    }

    /**
     * Shows only the spinner while the request is in flight; runs on subscribe.
     */
    private void isLoadOn(){
        if(isEmotional) {
            emotionalRatingBar.setVisibility(View.GONE);
        }else {
            ratingBar.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.VISIBLE);
        subTitle.setVisibility(View.GONE);
    }

    /**
     * Runs on success or error, and hides whichever bar is not in use, so only one bar is ever
     * visible after a load.
     */
    private void isLoadOff(){
        if(isEmotional) {
            emotionalRatingBar.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.GONE);
        }
        else {
            ratingBar.setVisibility(View.VISIBLE);
            emotionalRatingBar.setVisibility(View.GONE);
        }
        subTitle.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes belong to other fields and are ignored here.
        if(requestCode==RatingActivity.REQUEST_CODE){
            if (resultCode == Activity.RESULT_OK && data!=null){
                // Replacing the cached rating means later taps open the rating screen with the
                // value just sent.
                rating = data.getParcelableExtra("default_rating");
                // The emotional bar uses `setEmotion` here but `chooseEmotion` on the first load.
                if(isEmotional)
                emotionalRatingBar.setEmotion(rating.getRating());
                else{
                    ratingBar.setRating(rating.getRating().intValue());
                }
                subTitle.setText(R.string.change_rating);
                showSnackbar(R.string.successfully_sent);
            }
        }
    }

    private void showSnackbar(@StringRes int message){
        // Anchored to the inflated view, which exists only after an `INIT_DATA` update has run.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public boolean haveHeader() {
        return false;
    }

    @Override
    public void setUiStateAllowed(Set<String> capabilities) {

    }

    @Override
    public void setUiStateDenied(Set<String> capabilities) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }
}
