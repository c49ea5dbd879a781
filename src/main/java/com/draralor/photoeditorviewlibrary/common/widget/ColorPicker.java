/*
 * Picks a brush colour from a touch on a gradient strip. A touch maps x to a location, and
 * setLocation clamps it, interpolates the colour between the nine fixed stops and emits a Brush on
 * the subject. onDraw paints the gradient plus a marker at that location, and getSwatch gives the
 * same colour with the unscaled brush weight.
 */
package com.draralor.photoeditorviewlibrary.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A horizontal colour strip. The touched position (0..1 of its width) picks the colour, which is
 * published with the brush size as a {@link Brush}.
 */
public class ColorPicker extends View {

    /**
     * Nine stops spaced evenly: eight segments, each an eighth of the strip, the same spacing the
     * LinearGradient uses with null positions.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, 0xFFFF7700, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};
    /**
     * 0.125 falls exactly on the second stop, so the default colour is red.
     */
    private static final float DEFAULT_LOCATION = 0.125f;
    private static final float DEFAULT_BRUSH_WEIGHT = 0.1f;

    public static class Swatch {
        public int color;
        public float brushWeight;

        public Swatch(int color, float brushWeight) {
            this.color = color;
            this.brushWeight = brushWeight;
        }
    }

    public static class Brush {
        private final int color;
        private final float size;

        public Brush(int color, float size) {
            this.color = color;
            this.size = size;
        }

        public int getColor() {
            return color;
        }

        public float getSize() {
            return size;
        }
    }

    private final Paint stripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Created without a value, so subscribers receive nothing until the first setLocation.
     */
    private final BehaviorSubject<Brush> brushSubject = BehaviorSubject.create();
    private float location = DEFAULT_LOCATION;
    private float brushWeight = DEFAULT_BRUSH_WEIGHT;

    public ColorPicker(Context context) {
        this(context, null);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(4);
        markerPaint.setColor(Color.DKGRAY);
    }

    public Observable<Brush> getBrush() {
        return brushSubject;
    }

    public Swatch getSwatch() {
        return new Swatch(colorAt(location), brushWeight);
    }

    public void setLocation(float location) {
        this.location = Math.max(0f, Math.min(1f, location));
        // The Brush size is the weight times 100 (the default 0.1 gives 10), while getSwatch
        // returns the weight itself.
        brushSubject.onNext(new Brush(colorAt(this.location), brushWeight * 100));
        invalidate();
    }

    /**
     * Linear interpolation per channel between neighbouring stops. E.g. 0.5 gives position 4.0,
     * index 4, fraction 0, green; 1.0 gives position 8, index capped at 7, fraction 1, white, so
     * index + 1 never leaves the array.
     */
    static int colorAt(float location) {
        float position = location * (COLORS.length - 1);
        int index = Math.min((int) position, COLORS.length - 2);
        float fraction = position - index;
        int from = COLORS[index];
        int to = COLORS[index + 1];
        return Color.argb(255,
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        stripPaint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), stripPaint);
        float x = location * getWidth();
        // An 8 px wide outline centred on the chosen location.
        canvas.drawRect(x - 4, 0, x + 4, getHeight(), markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Skips touches before layout, when dividing by a zero width would give no usable
        // location.
        if (getWidth() > 0) {
            setLocation(event.getX() / getWidth());
        }
        // Consumes every event, including the down, so the whole drag keeps updating the colour.
        return true;
    }
}
