/*
 * Draws a vertical bar gauge for a power value on a 0 to 100 scale. It shows a gray rounded track,
 * a filled bar colored red, yellow or green by the latest value, a dashed marker labeled with the
 * time the highest value was reached, and a mm:ss elapsed-time label. setData only stores values;
 * a main-looper handler started in the constructor invalidates the view every 50 ms, so onDraw
 * repaints them until the view is detached. Start time, peak, last value and peak time are kept
 * across saved-instance-state through SavedState, and a listener is told once the peak hits 100.
 */
package ru.gs.sscclient.ui.rfid.locate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class UhfLocationCanvasView extends View {
    String TAG = "RFID_LocationCanvasView";
    /**
     * ARGB colors: RED, YELLOW and GREEN fill the bar by value band, GRAY is the empty track and
     * BLUE is the dashed peak marker.
     */
    public static final int RED = 0xFFF44336;
    public static final int YELLOW = 0xFFFFCD3F;
    public static final int GREEN = 0xFF7FBB7D;
    public static final int BLUE = 0xFF307DCE;
    public static final int GRAY = 0xFFE8EEF2;


    /**
     * Highest value passed to setData. It only ever rises through setData, including through
     * clean(); only a state restore replaces it.
     */
    private float maxValue = 0;
    private float lastValue = 0;
    /**
     * Wall-clock milliseconds at construction; both the elapsed-time label and maxValueTime are
     * measured from it.
     */
    private long startTime;
    /**
     * Offset in milliseconds from startTime to the moment maxValue was last raised.
     */
    private long maxValueTime = 0;

    /**
     * Not final because clean(Canvas) replaces it with a new Paint on every frame, colored by
     * lastValue.
     */
    private Paint paint = new Paint();
    private final Paint maxTimePaint = new Paint();
    private final Paint totalTimePaint = new Paint();
    private final Paint peripheryPaint = new Paint();
    private final Paint dashPathPaint = new Paint();
    private final Rect totalTimeTextBounds = new Rect();

    private ChartStateChangeListener chartStateListener =  null;

    // periodically redraws the view
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 reposts itself 50 ms later, so once sent it keeps the view redrawing about
            // 20 times a second until the queue is cleared.
            if(msg.what == 0) {
                Timber.i("handleMessage");
                invalidate();
                sendEmptyMessageDelayed(0,50);
            }
        }
    };

    public UhfLocationCanvasView(Context context, AttributeSet attrs) {
        super(context,attrs);
        Timber.tag(TAG).i("init");
        // Set once here; onRestoreInstanceState overwrites it, so the elapsed clock carries on
        // after the view is recreated.
        startTime =  System.currentTimeMillis();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);

        maxTimePaint.setStyle(Paint.Style.FILL);
        maxTimePaint.setAntiAlias(true);
        maxTimePaint.setFakeBoldText(true);
        maxTimePaint.setColor(Color.GRAY);
        maxTimePaint.setTextSize(25f);

        totalTimePaint.setStyle(Paint.Style.FILL);
        totalTimePaint.setAntiAlias(true);
        totalTimePaint.setFakeBoldText(true);
        totalTimePaint.setColor(Color.GRAY);
        totalTimePaint.setTextSize(50f);

        peripheryPaint.setStyle(Paint.Style.FILL);
        peripheryPaint.setAntiAlias(true);
        peripheryPaint.setColor(GRAY);
        peripheryPaint.setFakeBoldText(true);

        dashPathPaint.setColor(BLUE);
        dashPathPaint.setStyle(Paint.Style.STROKE);
        dashPathPaint.setStrokeWidth(4);
        dashPathPaint.setAntiAlias(true);
        dashPathPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

        //вычисляем размеры рамки под текст, чтобы выровнять
        totalTimePaint.getTextBounds("00:00", 0, 5, totalTimeTextBounds);

        // Starts the redraw loop as soon as the view is built.
        handler.sendEmptyMessage(0);
    }

    /**
     * Half the bar's width in pixels: the bar runs from the center minus width to the center plus
     * width, 300 px in all.
     */
    int width = 150;
    int left = 0;
    int right = 0;
    int top = 0;
    /**
     * Overwritten with the measured height at the start of every onDraw before it is used.
     */
    int bottom = getMeasuredWidth();

    private void clean(Canvas canvas) {
        Timber.tag(TAG).i("clean");

        if(canvas == null) {
            Timber.i("clean canvas null");
            return;
        }

        // CLEAR mode wipes the whole canvas, and opaque white is then painted over it so each
        // frame starts blank.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(paint);
        // Refresh the graphics
        canvas.drawARGB(255, 255, 255, 255);
        // A new Paint drops the CLEAR transfer mode; reusing the old one would erase the bar
        // instead of filling it.
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        //Sets the color according to the current value
        if(lastValue < 30) {
            // Bands: below 30 is red, 30 to under 60 is yellow, and 60 or more is green. For
            // example, a value of 45 gives yellow.
            paint.setColor(RED);
        }else if(lastValue < 60) {
            paint.setColor(YELLOW);
        }else {
            paint.setColor(GREEN);
        }

        paint.setFakeBoldText(true);
    }

    /**
     * Empties the bar by setting the current value to 0; the peak, its time and the elapsed clock
     * are all kept.
     */
    public void clean() {
        setData(0);
    }

    /**
     * Negative input is clamped to 0, but values are not capped at 100. The new value appears at
     * the next 50 ms redraw.
     */
    public void setData(int power) {
        Timber.tag(TAG).e("value=%s", power);

        if(power < 0) power = 0;
        lastValue = power;
        // The test is strict, so a repeat of the current peak keeps the earlier time.
        if(power > maxValue) {
            maxValue = power;
            maxValueTime = System.currentTimeMillis() - startTime;
        }
        // Fires on every setData call once the peak equals exactly 100, not just the first time it
        // is reached.
        if(maxValue == 100 && chartStateListener != null) {
            chartStateListener.onChartFull();
        }
        Timber.tag(TAG).e("maxValue=%s", maxValue);
    }

    /**
     * Holds a single listener and replaces any earlier one; passing null stops the notifications.
     */
    public void setChartStateListener(ChartStateChangeListener listener) {
        chartStateListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Geometry is recomputed from the measured size on every frame, so a size change needs no
        // extra handling.
        bottom = getMeasuredHeight();
        left = (getMeasuredWidth()/2) - width;
        right = (getMeasuredWidth()/2) + width;

        // Maps 0..100 onto the full height. On a 1000 px view each unit is 10 px, so a value of 70
        // puts the bar top at (100 - 70) * 10 = 300 px.
        float heightPerPower = (bottom - top)/100f;
        float value_top = (100 - lastValue)*heightPerPower;
        Timber.tag(TAG).e("bottom=%s", bottom);
        Timber.tag(TAG).e("left=%s", left);
        Timber.tag(TAG).e("right=%s", right);
        Timber.tag(TAG).e("value_top=%s", value_top);

        // Must run before the bar is drawn: it clears the frame and builds the lastValue-colored
        // paint that the filled bar below uses.
        clean(canvas);
        canvas.drawRoundRect(left, top, right, bottom, 25f,25f, peripheryPaint); //периметр моментального значения
        // The filled part runs from value_top down to the bottom and is drawn over the gray track.
        canvas.drawRoundRect(left, value_top, right, bottom, 25f,25f,paint);

        // max value
        if(maxValue > 0 && maxValue < 100) {
            // The marker is skipped when there is no peak yet and when the peak is 100, where it
            // would sit on the bar's top edge.
            float maxValueTop = (100 - maxValue)*heightPerPower;
            // With 25 px radii, both ends of the marker curve down from the line, matching the
            // bar's rounded corners.
            Path dashPath = createDashLinePath(left, maxValueTop, right, 25, 25);
            canvas.drawPath(dashPath, dashPathPaint);
            // The label shows when the peak was reached, not its value, and sits 25 px right of
            // the bar and 25 px below the marker line.
            String maxPwrStr = String.format("max %s", formatTime(maxValueTime));
            canvas.drawText(maxPwrStr, right + 25, maxValueTop + 25, maxTimePaint);
        }
        //elapsed time
        canvas.drawText(formatTime(System.currentTimeMillis() - startTime), getWidth() - totalTimeTextBounds.right, getHeight() - totalTimeTextBounds.bottom, totalTimePaint);
    }

    /**
     * Stores the four gauge fields alongside the parent's state; the framework calls this only for
     * views that have an id.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        //begin boilerplate code that allows parent classes to save state
        Parcelable superState = super.onSaveInstanceState();

        SavedState ss = new SavedState(superState);

        //end

        ss.startTime = startTime;
        ss.maxValue = maxValue;
        ss.lastValue = lastValue;
        ss.maxValueTime = maxValueTime;

        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Timber.tag(TAG).i("onRestoreInstanceState");

        // State that this view did not produce is passed straight to the parent.
        if(!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState)state;
        // The parent must get back its own nested state, not the wrapper.
        super.onRestoreInstanceState(ss.getSuperState());

        startTime = ss.startTime;
        maxValue = ss.maxValue;
        lastValue = ss.lastValue;
        maxValueTime = ss.maxValueTime;
    }

    /**
     * Parcelable holder for the gauge fields. The read order in the Parcel constructor must match
     * the write order in writeToParcel: startTime, maxValue, lastValue, maxValueTime.
     */
    public static class SavedState extends BaseSavedState {
        long startTime;
        float maxValue;
        float lastValue;
        long maxValueTime;

        public SavedState(Parcel in) {
            super(in);
            startTime = in.readLong();
            maxValue = in.readFloat();
            lastValue = in.readFloat();
            maxValueTime = in.readLong();
        }

        /**
         * Used when saving; the caller fills the fields afterwards.
         */
        public SavedState(Parcelable state) {
            super(state);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            //begin boilerplate code so parent classes can save etc
            super.writeToParcel(out, flags);
            //end
            out.writeLong(startTime);
            out.writeFloat(maxValue);
            out.writeFloat(lastValue);
            out.writeLong(maxValueTime);
        }

        /**
         * Parcelable requires this static CREATOR so the framework can rebuild SavedState from a
         * Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the 50 ms redraw loop. Only the constructor starts it, so reattaching this same
        // view does not restart it.
        handler.removeCallbacksAndMessages(null);
    }

    // dashed line with rounded ends marking the max value
    private Path createDashLinePath(float left, float top, float right, float rx, float ry) {
        // Begins with a quarter arc from (left, top + ry) up to (left + rx, top), runs straight to
        // right - rx, then arcs down to (right, top + ry).
        Path path = new Path();
        path.arcTo(left, top, left + 2*rx, top + 2*ry,    180f,  90f, false);
        path.lineTo(right - rx, top);
        path.arcTo(right - 2*rx, top, right, top + 2*ry,  -90f, 90f, false);
        return path;
    }

    // formats milliseconds as mm:ss
    private String formatTime(long time) {
        // Minutes wrap at 60. For example, 3,725,000 ms is 62 min 5 s, so minutes becomes 2 and
        // the text is 02:05.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(time) % 60;
        DecimalFormat format = new DecimalFormat("00");
        // Seconds are a fractional remainder of 60, which DecimalFormat rounds and pads to at
        // least two digits.
        String value = format.format((((double)time)/1000) % 60);
        return String.format(Locale.getDefault(), "%02d:" + value, minutes);
    }

}
