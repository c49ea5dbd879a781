package ru.gs.sscclient.mngrs;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.gs.sscclient.utils.logs.FileLog;

/**
 * What can be read about a media file: its name, type, size, image size, video length and the
 * coordinates a photo was taken at.
 */
public final class FileInformation {

    private static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    private FileInformation() {
    }

    public static String getFileName(String path) {
        return path == null ? null : new File(path).getName();
    }

    /**
     * The MIME type from the file's extension, "application/octet-stream" when it is unknown.
     */
    public static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        if (extension == null || extension.isEmpty()) {
            int dot = path.lastIndexOf('.');
            extension = dot < 0 ? "" : path.substring(dot + 1);
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
        return type == null ? DEFAULT_MIME_TYPE : type;
    }

    /**
     * The MIME type of a content or file URI.
     */
    public static String getMimeType(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String type = context.getContentResolver().getType(uri);
            return type == null ? DEFAULT_MIME_TYPE : type;
        }
        return getMimeType(uri.getPath());
    }

    /**
     * The size of the file in readable units, e.g. "1.2 MB".
     */
    public static String getFileSize(String path) {
        Context context = AppResources.getContext();
        long length = new File(path).length();
        return context == null ? length + " B" : Formatter.formatShortFileSize(context, length);
    }

    /**
     * The pixel size and the file size of a photo, e.g. "4000x3000, 2.1 MB".
     */
    public static String getPhotoFileInformation(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return String.format(Locale.US, "%dx%d, %s", options.outWidth, options.outHeight, getFileSize(path));
    }

    /**
     * The pixel size, the length and the file size of a video, e.g. "1920x1080, 00:01:05, 20 MB".
     */
    public static String getVideoFileInformation(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long millis = duration == null ? 0 : Long.parseLong(duration);
            return String.format(Locale.US, "%sx%s, %02d:%02d:%02d, %s", width, height,
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millis) % 60,
                    getFileSize(path));
        } catch (RuntimeException e) {
            FileLog.e("FileInformation#getVideoFileInformation: " + path, e);
            return getFileSize(path);
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                FileLog.e(e);
            }
        }
    }

    /**
     * Where the photo was taken, from its EXIF data, or null when it holds none.
     */
    public static Location getPhotoCoordinates(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            double[] latLong = exif.getLatLong();
            if (latLong == null) {
                return null;
            }
            Location location = new Location("exif");
            location.setLatitude(latLong[0]);
            location.setLongitude(latLong[1]);
            return location;
        } catch (IOException e) {
            FileLog.e("FileInformation#getPhotoCoordinates: " + path, e);
            return null;
        }
    }
}
