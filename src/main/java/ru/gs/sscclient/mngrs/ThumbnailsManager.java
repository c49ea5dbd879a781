/*
 * Makes a small picture of a media file. A photo is decoded at a reduced sample size, and a video
 * gives a frame from MediaMetadataRetriever. When neither yields a bitmap, a platform icon chosen
 * by type is drawn into a bitmap of the requested size.
 */
package ru.gs.sscclient.mngrs;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;

import androidx.core.content.res.ResourcesCompat;

import java.io.IOException;

import ru.gs.sscclient.mngrs.task.media.FileTypes;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * Small pictures of media files: the photo itself, a frame of a video, an icon for the rest.
 */
public final class ThumbnailsManager {

    private ThumbnailsManager() {
    }

    public static Bitmap getThumbnail(Resources resources, String path, FileTypes type, int reqWidth, int reqHeight) {
        Bitmap thumbnail = null;
        if (type == FileTypes.PHOTO) {
            // The result can be larger than requested: for a 4000x3000 photo and a 500x500
            // request, the sample size stops at 4, giving 1000x750.
            thumbnail = BitmapDecoder.decodeSampledFile(path, reqWidth, reqHeight);
        } else if (type == FileTypes.VIDEO || type == FileTypes.DIFVIDEO) {
            thumbnail = videoFrame(path, reqWidth, reqHeight);
        }
        if (thumbnail != null) {
            return thumbnail;
        }
        // Also reached when a photo or video could not be decoded. A failed photo falls to the
        // last icon, like any other type.
        int icon = type == FileTypes.AUDIO ? android.R.drawable.ic_media_play
                : type == FileTypes.VIDEO || type == FileTypes.DIFVIDEO ? android.R.drawable.ic_menu_slideshow
                : android.R.drawable.ic_menu_agenda;
        Drawable drawable = ResourcesCompat.getDrawable(resources, icon, null);
        return AppResources.placeDrawableInBitmap(drawable, reqWidth, reqHeight);
    }

    private static Bitmap videoFrame(String path, int reqWidth, int reqHeight) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime();
            // The frame is stretched to exactly reqWidth by reqHeight, so its aspect ratio is not
            // kept.
            return frame == null ? null : Bitmap.createScaledBitmap(frame, reqWidth, reqHeight, true);
        } catch (RuntimeException e) {
            FileLog.e("ThumbnailsManager#videoFrame: " + path, e);
            return null;
        } finally {
            try {
                // Always runs. A failure to release is logged here, so it cannot replace the
                // returned frame.
                retriever.release();
            } catch (IOException | RuntimeException e) {
                FileLog.e(e);
            }
        }
    }
}
