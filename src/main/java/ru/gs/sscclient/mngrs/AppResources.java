package ru.gs.sscclient.mngrs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The application context and the images that the task screens share, set up once by MyApp.
 * The images are the platform's own: a camera for a task without a photo, a green dot for a
 * confirmed and a red one for a not confirmed task.
 */
public final class AppResources {

    private static Context context;
    private static Bitmap noMainPhotoImage;
    private static Bitmap confirmedImage;
    private static Bitmap notConfirmedImage;

    private AppResources() {
    }

    public static void setContext(Context context) {
        AppResources.context = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Resources getResources() {
        return context.getResources();
    }

    public static synchronized Bitmap getNoMainPhotoImage() {
        if (noMainPhotoImage == null) {
            noMainPhotoImage = bitmapOf(android.R.drawable.ic_menu_camera);
        }
        return noMainPhotoImage;
    }

    public static synchronized Bitmap getConfirmedImage() {
        if (confirmedImage == null) {
            confirmedImage = bitmapOf(android.R.drawable.presence_online);
        }
        return confirmedImage;
    }

    public static synchronized Bitmap getNotConfirmedImage() {
        if (notConfirmedImage == null) {
            notConfirmedImage = bitmapOf(android.R.drawable.presence_busy);
        }
        return notConfirmedImage;
    }

    /**
     * Draws the drawable over the whole of a new bitmap of the given size.
     */
    public static Bitmap placeDrawableInBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return bitmap;
    }

    private static Bitmap bitmapOf(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        int width = drawable == null || drawable.getIntrinsicWidth() <= 0 ? 96 : drawable.getIntrinsicWidth();
        int height = drawable == null || drawable.getIntrinsicHeight() <= 0 ? 96 : drawable.getIntrinsicHeight();
        return placeDrawableInBitmap(drawable, width, height);
    }
}
