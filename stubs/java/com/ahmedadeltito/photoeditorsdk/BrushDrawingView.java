/*
 * Stand-in for the third-party photo-editing SDK com.ahmedadeltito.photoeditorsdk (no registry
 * serves it). Only the members the photo editor calls; written from its callers.
 */
package com.ahmedadeltito.photoeditorsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays over the photo and records finger strokes while drawing is on. Each stroke keeps the colour
 * and size it was drawn with.
 */
public class BrushDrawingView extends View {

    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(int color, float size) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setStrokeWidth(size);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private boolean drawingMode = false;
    private int brushColor = Color.BLACK;
    private float brushSize = 10f;
    private int bitmapWidth;
    private int bitmapHeight;
    OnPhotoEditorSDKListener listener;

    public BrushDrawingView(Context context) {
        super(context);
    }

    public BrushDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrushDrawingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBitmapSize(Bitmap bitmap) {
        if (bitmap != null) {
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
        }
    }

    void setBrushColor(int color) {
        brushColor = color;
    }

    void setBrushSize(float size) {
        brushSize = size;
    }

    void setDrawingMode(boolean drawingMode) {
        this.drawingMode = drawingMode;
    }

    void clearAll() {
        strokes.clear();
        invalidate();
    }

    /**
     * Draws the strokes onto a canvas the size of the photo, scaled from this view's size.
     */
    void drawOnPhoto(Canvas canvas) {
        Matrix matrix = new Matrix();
        if (getWidth() > 0 && getHeight() > 0 && bitmapWidth > 0 && bitmapHeight > 0) {
            matrix.setScale((float) bitmapWidth / getWidth(), (float) bitmapHeight / getHeight());
        }
        canvas.save();
        canvas.concat(matrix);
        // the editor saves off the main thread while the view may be drawing the same paths
        synchronized (strokes) {
            for (Stroke stroke : strokes) {
                canvas.drawPath(stroke.path, stroke.paint);
            }
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (strokes) {
            for (Stroke stroke : strokes) {
                canvas.drawPath(stroke.path, stroke.paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingMode) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Stroke stroke = new Stroke(brushColor, brushSize);
                stroke.path.moveTo(x, y);
                strokes.add(stroke);
                if (listener != null) listener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!strokes.isEmpty()) strokes.get(strokes.size() - 1).path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (!strokes.isEmpty()) strokes.get(strokes.size() - 1).path.lineTo(x, y);
                if (listener != null) listener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
