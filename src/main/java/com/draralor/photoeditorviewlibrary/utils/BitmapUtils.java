/*
 * Stamps a date and optional coordinates onto a bitmap, writes GPS or user-comment EXIF tags into
 * an image file, and saves a bitmap as JPEG. setStampToBitmap formats the date with
 * getSimpleDateFormat and sizes the paint through setTextSizeForWidth so the date spans half the
 * bitmap width. It then draws the date, and the coordinates above it when a location is given,
 * right-aligned near the bottom-right corner. The bitmap is changed in place, so saveBitmap can
 * write the stamped result afterwards.
 */
package com.draralor.photoeditorviewlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BitmapUtils {

    private static void setTextSizeForWidth(Paint paint, float desiredWidth,
                                            String text) {

        // Measure the text at a fixed test size, then scale the size
        // so that the text fits the desired width.
        final float testTextSize = 64f;
        paint.setTextSize(testTextSize);
        // Text width grows linearly with text size, so one measurement is enough: with a target of
        // 400 px and text measuring 800 px at size 64, the new size is 400 * 64 / 800 = 32.
        float desiredTextSize = desiredWidth * testTextSize / paint.measureText(text);

        paint.setTextSize(desiredTextSize);
    }

    public static void setStampToBitmap(Bitmap bitmap, Date currentDate, Location location) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();

        // The Canvas draws straight into the caller's bitmap, so the bitmap must be mutable or
        // this constructor throws.
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FF7700"));
        // With RIGHT alignment, the x passed to drawText is where the text ends.
        paint.setTextAlign(Paint.Align.RIGHT);

        SimpleDateFormat dateFormat = getSimpleDateFormat();
        String date = dateFormat.format(currentDate);
        String locationStr = null;

        if (location != null) {

            double lat = location.getLatitude();
            double lng = location.getLongitude();

            // Шириной 6 знаков после запятой ограничиваемся
            locationStr = String.format(Locale.ROOT,
                    "%.6f, %.6f",
                    lat, lng);
        }

        // Both lines use the size fitted to the date, so the coordinates line may come out wider
        // or narrower than half the width.
        setTextSizeForWidth(paint, width / 2, date);
        paint.getTextSize();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float fontHeight = metrics.descent - metrics.ascent;

        // The font height doubles as the margin: for width 1000, height 800 and font height 40,
        // the date ends at x = 960 on baseline y = 760.
        canvas.drawText(date, width - fontHeight, height - fontHeight, paint);

        if (locationStr != null) {
            // The coordinates sit one font height plus 16 px higher, so in that example their
            // baseline is 800 - 40 - 16 - 40 = 704.
            canvas.drawText(locationStr, width - fontHeight,height - fontHeight - 16f - fontHeight,paint);
        }
    }

    @Deprecated
    public static void setExifToPhoto(Location location, String capturedFilePath) throws IOException {
        // saveAttributes writes the tags back into the file at capturedFilePath, so that path must
        // point to a writable image.
        ExifInterface exif = new ExifInterface(capturedFilePath);
        exif.setGpsInfo(location);

        exif.saveAttributes();
    }

    @Deprecated
    public static void setExifToPhoto(String userComment, String capturedFilePath) throws IOException {
        ExifInterface exif = new ExifInterface(capturedFilePath);
        exif.setAttribute(ExifInterface.TAG_USER_COMMENT, userComment);

        exif.saveAttributes();
    }

    public static void saveBitmap(Bitmap bitmap, int quality,  String capturedFilePath) throws IOException {

        FileOutputStream out = new FileOutputStream(capturedFilePath);
        // quality is the JPEG quality from 0 to 100, and the file at the path is created or
        // overwritten.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        out.close();
    }

    public static SimpleDateFormat getSimpleDateFormat() {
        // The pattern gives day, month, four-digit year, 24-hour time and zone name in the
        // device's default locale and time zone. Each call returns a new formatter, so callers
        // never share one instance.
        return new SimpleDateFormat("dd.MM.yyyy HH:mm z");
    }
}
