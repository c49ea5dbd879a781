/*
 * Draws a round white badge with the text "BLE" cut out of it, a ring that pulses outward, and a
 * small black marker whose content depends on whether Bluetooth LE is available. When it is
 * available, init starts an endless animator that drives setPulseRadius, and onDraw shows the
 * count from setBleCount in a top-right marker. Otherwise no animation runs and a lock icon sits
 * in a bottom-right marker. Each setter invalidates the view so onDraw reruns with the new values,
 * and the animator is cancelled on detach.
 */
package ru.gs.cameralibrary.stockcamera.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import ru.gs.cameralibrary.ExtensionsKt;
import ru.gs.cameralibrary.R;

public class PulsatingBleCountView extends BaseOrientableView {

    private Paint mCirclePaint;
    private Paint mTextPaint;
    private Paint mCountCirclePaint;
    private Paint mCountTextPaint;

    private Paint pulsePaint;
    private ObjectAnimator pulseAnimator;

    private int mBleCount = 0;
    private int mPulseRadius;

    /**
     * Field initializers run after super() returns and before init(), so the context is available
     * and the flag is already set when init and onDraw read it.
     */
    private final boolean isBleAvailable = ExtensionsKt.isBleAvailable(getContext());

    public PulsatingBleCountView(Context context) {
        super(context);
        init();
    }

    public PulsatingBleCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PulsatingBleCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(Color.WHITE);
        mCirclePaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        // The CLEAR transfer mode makes the text erase the pixels under it, so "BLE" appears as a
        // hole through the white circle rather than as painted text.
        mTextPaint.setColor(Color.TRANSPARENT);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStrokeWidth(2);
        mTextPaint.setTextSize(30);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        mTextPaint.setXfermode(porterDuffXfermode);
        mTextPaint.setFakeBoldText(true);

        mCountCirclePaint = new Paint();
        mCountCirclePaint.setAntiAlias(true);
        mCountCirclePaint.setColor(Color.BLACK);
        mCountCirclePaint.setStyle(Paint.Style.FILL);

        mCountTextPaint = new Paint();
        mCountTextPaint.setAntiAlias(true);
        mCountTextPaint.setColor(Color.WHITE);
        mCountTextPaint.setTextAlign(Paint.Align.CENTER);
        mCountTextPaint.setTextSize(25);
        mCountTextPaint.setFakeBoldText(true);

        pulsePaint = new Paint();
        pulsePaint.setAntiAlias(true);
        pulsePaint.setStyle(Paint.Style.STROKE);
        pulsePaint.setStrokeWidth(1);
        pulsePaint.setColor(Color.WHITE);
        mPulseRadius = 0;

        if (isBleAvailable) {
            // ObjectAnimator finds setPulseRadius through the "pulseRadius" property name and
            // calls it with values from 0 to 15, two seconds per cycle, repeating without end.
            pulseAnimator = ObjectAnimator.ofInt(this, "pulseRadius", 0, 15);
            pulseAnimator.setDuration(2000);
            pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            pulseAnimator.start();
        }
    }

    public void setBleCount(int bleCount) {
        mBleCount = bleCount;
        invalidate();
    }

    // Called by the pulse animator via the "pulseRadius" property
    @SuppressWarnings("unused")
    public void setPulseRadius(int pulseRadius) {
        mPulseRadius = pulseRadius;
        invalidate();
    }

    protected void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // The radius is a third of the average side: a 90 by 90 view gives 30, and the pulse ring
        // grows from 30 to 45.
        int radius = (getHeight() + getWidth()) / 2 / 3;

        canvas.drawCircle(centerX, centerY, radius + mPulseRadius, pulsePaint);

        canvas.drawCircle(centerX, centerY, radius, mCirclePaint);

        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the text is centred vertically on centerY.
        canvas.drawText("BLE", centerX, centerY - ((mTextPaint.descent() + mTextPaint.ascent()) / 2), mTextPaint);

        if (isBleAvailable) {
            // The count marker sits on the top-right edge. With radius 30 it has radius 12, shift
            // 6 and centre (69, 21) in a 90 by 90 view.
            float textCircleRadius = radius / 2.5F;
            float textCircleShift = textCircleRadius / 2;
            float textCircleCenterX = centerX + radius - textCircleShift;
            float textCircleCenterY = centerY - radius + textCircleShift;
            canvas.drawCircle(textCircleCenterX, textCircleCenterY, textCircleRadius, mCountCirclePaint);
            // Adding a third of the text size to the baseline roughly centres the digits
            // vertically in the marker.
            canvas.drawText(String.valueOf(mBleCount), textCircleCenterX, textCircleCenterY + mCountTextPaint.getTextSize() / 3, mCountTextPaint);
        }
        else {
            // The lock marker sits on the bottom-right edge. With radius 30 it has radius 15 and
            // centre (67.5, 67.5).
            int lockCircleRadius = radius / 2;
            float textCircleShift = lockCircleRadius / 2.0F;
            float textCircleCenterX = centerX + radius - textCircleShift;
            float textCircleCenterY = centerY + radius - textCircleShift;
            canvas.drawCircle(textCircleCenterX, textCircleCenterY, lockCircleRadius, mCountCirclePaint);
            Drawable lockDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_lock);
            if (lockDrawable != null) {
                // The icon is a square with side lockCircleRadius around the marker centre. In the
                // example its bounds run from 60 to 75 on both axes.
                int lockShift = lockCircleRadius / 2;
                int lockX = (int) (textCircleCenterX - lockShift);
                int lockY = (int) (textCircleCenterY - lockShift);
                int locLeft = lockX;
                int locTop = lockY;
                int locRight = lockX + lockCircleRadius;
                int locBottom  = lockY + lockCircleRadius;
                lockDrawable.setBounds(locLeft, locTop, locRight, locBottom);
                lockDrawable.draw(canvas);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }


}
