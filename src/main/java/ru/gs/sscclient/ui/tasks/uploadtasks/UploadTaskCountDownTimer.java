/*
 * Counts down on Android's CountDownTimer and turns each remaining duration into an "mm:ss" string
 * for a callback, then runs a separate Runnable when the countdown ends.
 */
package ru.gs.sscclient.ui.tasks.uploadtasks;

import android.os.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.Function;

import ru.gs.sscclinet.shared.utils.DateUtils;

public class UploadTaskCountDownTimer extends CountDownTimer {

    /**
     * One formatter per timer. Only the minute and second fields of the computed time are printed,
     * so hours are dropped.
     */
    private final SimpleDateFormat minutesSecondsFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    private final Runnable onFinish;
    private final Function<String, Boolean> onTickHappened;

    public UploadTaskCountDownTimer(long millisInFuture, long countDownInterval, Runnable onFinish, Function<String, Boolean> onTickHappened) {
        super(millisInFuture, countDownInterval);
        this.onFinish = onFinish;
        this.onTickHappened = onTickHappened;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        final Calendar c = DateUtils.INSTANCE.getCalendar();
        // The remaining milliseconds are added to the calendar from DateUtils. If that calendar
        // sits at minute and second zero, 90000 ms left gives 01:30.
        c.add(Calendar.MILLISECOND, (int) millisUntilFinished);
        final String time = minutesSecondsFormat.format(c.getTime());
        // The Boolean returned by the callback is ignored; only the call itself matters.
        onTickHappened.apply(time);
    }

    @Override
    public void onFinish() {
        onFinish.run();
    }
}
