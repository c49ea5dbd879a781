/*
 * Screen for rating one task, either with stars or with emotion icons, plus a comment. The
 * launching intent supplies the task id, scale, widget type and an optional starting rating.
 * RatingViewModel does the loading and sending and exposes results, loading state and errors as
 * streams. The activity subscribes to these in onStart and drops them in onStop. A finished POST
 * or PATCH closes the screen with the cached rating as its result.
 */
package ru.gs.sscclient.rating;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import ru.gs.rest.exceptions.RatingNotExist;
import ru.gs.sscclient.R;
import ru.gs.sscclient.arch.data.receive.Rating;
import ru.gs.sscclient.arch.remote.RestFactory;
import ru.gs.sscclient.rating.annotations.RatingFromRequest;
import ru.gs.sscclient.rating.customlisteners.DebouncedOnClickListener;
import ru.gs.sscclient.rating.emotionalRating.EmotionalRatingBar;
import ru.gs.sscclient.rating.models.SendableRating;
import ru.gs.sscclient.rating.remote.ErrorParser;
import ru.gs.sscclient.rating.remote.RatingRepository;
import ru.gs.sscclient.rating.remote.UndefinedException;

import timber.log.Timber;

public class RatingActivity extends AppCompatActivity {
    /**
     * A step of 1 keeps the star bar on whole values, so the int cast on getRating loses nothing.
     */
    private static final float DEFAULT_STEP_SIZE = 1;
    // Ключ, по которому передаём в Activity id задачи
    public static final String TASK_ID = "task_id_for_rating";
    // Ключ, по которому передаём в Activity изначальное значение рейтинга
    public static final String RATING = "default_rating";
    // Ключ, по которому можно передать в Activity данные для ViewModel
    public static final String VIEW_MODEL_STATE = "view_model_state";
    // Ключ, по которому передаём размер рейтинга
    public static final String RATING_SCALE = "rating_scale";
    // Ключ, по которому передаём тип виджета - смайлики
    public static final String IS_EMOTIONAL = "is_emotion";
    // Код запроса для получения результата с RatingActivity
    public static final int REQUEST_CODE = 991;


    /**
     * In milliseconds; used both to debounce clicks on the send button and to debounce the
     * loading-state stream.
     */
    private static final int TIME_SEND_INTERVAL = 500;

    private EmotionalRatingBar emotionalRatingBar;
    private AppCompatRatingBar ratingBar;
    private TextInputEditText commentView;
    private Button sendRatingBtn;
    private ProgressBar progress;
    private ViewGroup root;

    private ProgressDialog loadingDialog;


    private RatingViewModel ratingViewModel;
    private CompositeDisposable subscriptions;
    private int ratingScale;
    private boolean isEmotional;

    /**
     * Для запуска данной Activity использовать метод, возвращающий интент запуска
     */
    public static Intent getIntent(Context context, int taskId, boolean isEmotion, int ratingScale) {
        Intent intent = new Intent(context, RatingActivity.class);
        intent.putExtra(TASK_ID, taskId);
        intent.putExtra(IS_EMOTIONAL, isEmotion);
        intent.putExtra(RATING_SCALE, ratingScale);
        return intent;
    }

    /**
     * Для запуска данной Activity использовать метод, возвращающий интент запуска
     */
    public static Intent getIntent(Context context, int taskId, Rating rating, boolean isEmotion, int ratingScale) {
        // A null rating falls back to the variant without the RATING extra, so no null extra is
        // written.
        if (rating == null) return getIntent(context, taskId, isEmotion, ratingScale);

        Intent intent = new Intent(context, RatingActivity.class);
        intent.putExtra(TASK_ID, taskId);
        intent.putExtra(RATING, rating);
        intent.putExtra(IS_EMOTIONAL, isEmotion);
        intent.putExtra(RATING_SCALE, ratingScale);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);

            actionBar.setTitle(R.string.app_name);
        }

        // -1 is the fallback for a missing extra, and the check below turns it into an exception
        // before the view model is built.
        int taskId = getIntent().getIntExtra(TASK_ID, -1);
        Rating defaultRating = getIntent().getParcelableExtra(RATING);
        // The scale goes unchecked to setNumStars or initEmotionRating; a missing extra passes -1.
        ratingScale = getIntent().getIntExtra(RATING_SCALE, -1);
        isEmotional = getIntent().getBooleanExtra(IS_EMOTIONAL, false);
        if (taskId == -1) {
            throw new IllegalArgumentException("Не верный id задачи");
        }

        subscriptions = new CompositeDisposable();

        ratingViewModel = new RatingViewModel(new RatingRepository(RestFactory.INSTANCE.getApiServiceWithToken()),
                defaultRating,
                taskId);

        // Must run after isEmotional and ratingScale are read, because it picks and sizes the
        // visible widget from them.
        initViews();

        Disposable subscription = ratingViewModel.getRating()
                .subscribe(getResultConsumer());
        subscriptions.add(subscription);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A fresh container is needed because onStop clears the previous one and sets it to null.
        subscriptions = new CompositeDisposable();

        changeStateListener();

        errorHandle();

        subscriptions.add(ratingViewModel.getRating(false)
                .subscribe(getResultConsumer()));

        sendRatingBtn.setOnClickListener(new DebouncedOnClickListener(TIME_SEND_INTERVAL) {
            @Override
            public void onDebouncedClick(View v) {
                int rating;
                if (isEmotional) {
                    rating = emotionalRatingBar.getEmotion();
                } else {
                    rating = (int) ratingBar.getRating();
                }
                String comment = commentView.getText().toString();
                SendableRating sendRating = new SendableRating(rating, comment);

                // Zero means nothing was chosen (no stars, or no emotion), so the user is asked to
                // rate instead of anything being sent.
                if (rating == 0) {
                    showSnackbar(getString(R.string.rate_it));
                } else {
                    // With a cached rating, the form is sent as a change only when it differs from
                    // the cache; without one, it is sent as a new rating.
                    if (ratingViewModel.containsCacheRating()) {
                        if (ratingViewModel.canUpdateOnServer(sendRating)) {
                            ratingViewModel.changeRateing(sendRating);
                        } else {
                            showSnackbar(getString(R.string.no_changes_to_send));
                        }
                    } else {
                        ratingViewModel.sendRating(sendRating);
                    }
                }
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();

        // clear disposes every subscription made in onStart, so no callback touches the views
        // while stopped; the null is replaced on the next onStart.
        subscriptions.clear();
        subscriptions = null;

        sendRatingBtn.setOnClickListener(null);
        if (isEmotional) {
            emotionalRatingBar.setOnClickListener(null);
        } else {
            ratingBar.setOnClickListener(null);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ratingViewModel.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes at once while a request is in progress or when the form matches what is cached;
        // otherwise it asks for confirmation, and only the positive button finishes with
        // RESULT_CANCELED.
        if (ratingViewModel.getCachedLoadingState() || !isChangesExist()) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            new MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.unsent_changes)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton(R.string.anyway_close, (dialog, which) -> {
                        setResult(RESULT_CANCELED);
                        finish();
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Reads the form the same way as the send handler and treats it as changed exactly when the
     * view model would accept it as an update.
     */
    private boolean isChangesExist() {
        int rating = 0;
        if (isEmotional) {
            rating = emotionalRatingBar.getEmotion();
        } else {
            rating = (int) ratingBar.getRating();
        }
        String comment = commentView.getText().toString();
        SendableRating sendRating = new SendableRating(rating, comment);
        return ratingViewModel.canUpdateOnServer(sendRating);
    }

    private void initViews() {
        root = findViewById(R.id.root);
        sendRatingBtn = findViewById(R.id.send_rating_btn);
        progress = findViewById(R.id.progress);
        commentView = findViewById(R.id.rating_comment);

        emotionalRatingBar = findViewById(R.id.emotional_rating_bar);
        ratingBar = findViewById(R.id.rating_bar);
        // Only one widget is visible; everything else in the activity reads the same isEmotional
        // flag to choose which one to use.
        if (isEmotional) {
            emotionalRatingBar.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.GONE);
            emotionalRatingBar.initEmotionRating(ratingScale);
        } else {
            ratingBar.setNumStars(ratingScale);
            ratingBar.setStepSize(DEFAULT_STEP_SIZE);
            ratingBar.setVisibility(View.VISIBLE);
            emotionalRatingBar.setVisibility(View.GONE);
        }

        // While the comment field has focus, the parent is told not to intercept touches, so
        // dragging scrolls the text rather than the screen; a scroll event releases that and is
        // consumed, and returning false elsewhere lets the field handle the touch itself.
        commentView.setOnTouchListener((v, event) -> {
            if (commentView.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            return false;
        });
    }

    private void changeStateListener() {
        // Debounce emits a state only after 500 ms without a newer one. If loading turns true at 0
        // ms and false at 200 ms, only false arrives, at about 700 ms, so short requests never
        // show the dialog. Debounce runs off the main thread, so observeOn is needed before the
        // views are touched.
        Disposable loadingSubscription = ratingViewModel.isLoading()
                .debounce(TIME_SEND_INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean isLoading) -> {
                    if (isLoading) {
                        needToShowProgressDialog(true);
                        sendRatingBtn.setEnabled(false);
                        commentView.setEnabled(false);
                        if (isEmotional) {
                            emotionalRatingBar.setEnabled(false);
                        } else {
                            ratingBar.setEnabled(false);
                        }
                    } else {
                        needToShowProgressDialog(false);
                        sendRatingBtn.setEnabled(true);
                        commentView.setEnabled(true);
                        if (isEmotional) {
                            emotionalRatingBar.setEnabled(true);
                        } else {
                            ratingBar.setEnabled(true);
                        }
                    }
                });
        subscriptions.add(loadingSubscription);
    }

    /**
     * RatingNotExist is only logged. An HTTP error shows the parsed server message, or a generic
     * text that is also reported to Crashlytics when parsing fails. Any other error shows its own
     * message, or a fallback when that message is null or empty.
     */
    private void errorHandle() {
        Disposable errors = ratingViewModel.getErrors()
                .subscribe(e -> {
                    Timber.tag(RatingActivity.class.getSimpleName()).d(e.toString());
                    if (e instanceof RatingNotExist) {
                        Timber.tag(getClass().getSimpleName()).d(e.getMessage());
                    } else if (e instanceof HttpException) {
                        try {
                            showSnackbar(ErrorParser.getMessage((HttpException) e));
                        } catch (UndefinedException ex) {
                            showSnackbar(getString(R.string.exception_unknown));
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                    } else {
                        String message = e.getMessage();
                        if (message == null || message.equals("")) showSnackbar(getString(R.string.error_catched));
                        else showSnackbar(e.getMessage());
                    }
                });
        subscriptions.add(errors);
    }

    private Consumer<RatingViewModel.Result> getResultConsumer() {
        return result -> {
            int fromRequest = result.getFromRequest();
            Rating ratingResut = result.getRatingResut();
            // GET_REQUEST is a rating from the local cache and fills the form. POST_REQUEST and
            // PATCH_REQUEST both close with the result. Any other value is ignored.
            switch (fromRequest) {
                case RatingFromRequest.GET_REQUEST:
                    // Рейтинг из локального кэша - показываем его
                    if (isEmotional) {
                        // chooseEmotion takes the rating value as is, while the star bar is set
                        // from its int value.
                        emotionalRatingBar.chooseEmotion(ratingResut.getRating());
                    } else {
                        ratingBar.setRating(ratingResut.getRating().intValue());
                    }
                    commentView.setText(ratingResut.getComment());
                    break;
                case RatingFromRequest.POST_REQUEST:
                    closeActivityWithResult();
                    break;
                case RatingFromRequest.PATCH_REQUEST:
                    closeActivityWithResult();
                    break;
            }
        };
    }

    /**
     * The caller receives the view model's cached rating under the same RATING key that is used to
     * pass a starting rating in.
     */
    private void closeActivityWithResult() {
        Intent data = new Intent();
        data.putExtra(RATING, ratingViewModel.getCachedRating());
        setResult(RESULT_OK, data);
        finish();
    }

    private void showSnackbar(String message) {
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The dialog is created once and cannot be dismissed by the user. It is shown only while the
     * activity is not finishing; in every other case, including a show request during finishing,
     * it is dismissed.
     */
    private void needToShowProgressDialog(boolean isShow) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.sending_rating));
            loadingDialog.setCancelable(false);
        }

        if (isShow && !isFinishing()) loadingDialog.show();
        else loadingDialog.dismiss();
    }

}
