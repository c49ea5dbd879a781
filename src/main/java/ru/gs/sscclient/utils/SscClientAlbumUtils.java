package ru.gs.sscclient.utils;

import android.os.Environment;

import java.io.File;

/**
 * The photo album that task media is saved to.
 */
public final class SscClientAlbumUtils {

    public static final String ALBUM_NAME = "mapMobile";

    private SscClientAlbumUtils() {
    }

    /**
     * The album folder in the shared Pictures folder, made when missing.
     */
    public static File getAlbumStorageDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM_NAME);
        if (!dir.exists() && !dir.mkdirs()) {
            ru.gs.sscclient.utils.logs.FileLog.w("SscClientAlbumUtils: album directory not created " + dir);
        }
        return dir;
    }
}
