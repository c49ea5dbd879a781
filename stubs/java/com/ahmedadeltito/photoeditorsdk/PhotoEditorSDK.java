/*
 * Stand-in for the third-party photo-editing SDK com.ahmedadeltito.photoeditorsdk (no registry
 * serves it). Only the members the photo editor calls; written from its callers.
 */
package com.ahmedadeltito.photoeditorsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Brush drawing over the photo, text views added over it, and the photo with both drawn into it.
 */
public class PhotoEditorSDK {

    private final Context context;
    private final Bitmap bitmap;
    private final RelativeLayout parentView;
    private final ImageView imageView;
    private final BrushDrawingView brushDrawingView;
    private final List<TextView> addedTexts = new ArrayList<>();
    private OnPhotoEditorSDKListener listener;

    private PhotoEditorSDK(PhotoEditorSDKBuilder builder) {
        context = builder.context;
        bitmap = builder.bitmap;
        parentView = builder.parentView;
        imageView = builder.childView;
        brushDrawingView = builder.brushDrawingView;
    }

    public void setOnPhotoEditorSDKListener(OnPhotoEditorSDKListener listener) {
        this.listener = listener;
        brushDrawingView.listener = listener;
    }

    public void setBrushColor(int color) {
        brushDrawingView.setBrushColor(color);
    }

    public void setBrushSize(float size) {
        brushDrawingView.setBrushSize(size);
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        brushDrawingView.setDrawingMode(brushDrawingMode);
    }

    public void clearBrushAllViews() {
        brushDrawingView.clearAll();
    }

    /**
     * Adds the text in the middle of the photo. Tapping it hands it back for editing and removes
     * it, so the edited text replaces it.
     */
    public void addText(String text, int colorCode) {
        final TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(colorCode);
        textView.setTextSize(24);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parentView.removeView(textView);
                addedTexts.remove(textView);
                if (listener != null) {
                    listener.onRemoveViewListener(addedTexts.size());
                    listener.onEditTextChangeListener(text, colorCode);
                }
            }
        });
        parentView.addView(textView, params);
        addedTexts.add(textView);
        if (listener != null) listener.onAddViewListener(ViewType.TEXT, addedTexts.size());
    }

    /**
     * A copy of the photo with the strokes and texts drawn into it at the photo's own size.
     */
    public Bitmap getPhotoBitmap() {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        brushDrawingView.drawOnPhoto(canvas);
        float scaleX = imageView.getWidth() > 0 ? (float) result.getWidth() / imageView.getWidth() : 1f;
        float scaleY = imageView.getHeight() > 0 ? (float) result.getHeight() / imageView.getHeight() : 1f;
        for (TextView textView : addedTexts) {
            Paint paint = new Paint(textView.getPaint());
            paint.setColor(textView.getCurrentTextColor());
            paint.setTextSize(textView.getTextSize() * scaleX);
            float x = textView.getLeft() > 0 ? textView.getLeft() * scaleX : result.getWidth() / 4f;
            float y = textView.getBaseline() > 0 ? (textView.getTop() + textView.getBaseline()) * scaleY : result.getHeight() / 2f;
            canvas.drawText(textView.getText().toString(), x, y, paint);
        }
        return result;
    }

    public static class PhotoEditorSDKBuilder {
        private final Context context;
        private Bitmap bitmap;
        private RelativeLayout parentView;
        private ImageView childView;
        private View deleteView;
        private BrushDrawingView brushDrawingView;

        public PhotoEditorSDKBuilder(Context context) {
            this.context = context;
        }

        public PhotoEditorSDKBuilder setBitmapSize(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public PhotoEditorSDKBuilder parentView(RelativeLayout parentView) {
            this.parentView = parentView;
            return this;
        }

        public PhotoEditorSDKBuilder childView(ImageView childView) {
            this.childView = childView;
            return this;
        }

        /**
         * The stub only stores this view, and nothing reads it. Added texts therefore cannot be
         * dragged, and the only way to remove one is to tap it. In the library, the delete view
         * appears while added views are being moved, and it removes any view that is dragged onto
         * it.
         */
        public PhotoEditorSDKBuilder deleteView(View deleteView) {
            this.deleteView = deleteView;
            return this;
        }

        public PhotoEditorSDKBuilder brushDrawingView(BrushDrawingView brushDrawingView) {
            this.brushDrawingView = brushDrawingView;
            return this;
        }

        public PhotoEditorSDK buildPhotoEditorSDK() {
            return new PhotoEditorSDK(this);
        }
    }
}
