/*
 * Maps cache names to files under the app's external cache directory and reads bitmaps from them.
 * getDirectory creates the subfolder on demand. getFile returns a file only if it already exists,
 * and it resets the file's last-modified time on each lookup to record recent use. The photo, logo
 * and icon helpers each pick a Dirs folder and decode through getBitmap, which yields null when
 * the file is absent.
 */
package ru.gs.sscclient.mngrs.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Calendar;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

public class CacheFiles {

    public static File getDirectory(String dirname) {
        Context context = MyApp.getAppContext();
        File dir = context.getExternalCacheDir();
        // A dirname with a leading '/', as the Dirs values have, is still resolved under the cache
        // directory by File(parent, child).
        dir = new File(dir, dirname);
        // The result of mkdirs is ignored, so a folder that already exists is fine.
        dir.mkdirs();
        return dir;
    }

    public static Bitmap getPhoto(String photoName) {
        return getBitmap(Dirs.PHOTOS, photoName);
    }

    public static Bitmap getDepartmentLogo(String logoName) {
        return getBitmap(Dirs.LOGOS, logoName);
    }

    public static Bitmap getNewsTypeIcon(String iconName) {
        return getBitmap(Dirs.ICONS, iconName);
    }

    public static Bitmap getBitmap(String dir, String bitmapName) {
        File file = getFile(dir, bitmapName);
        if (file == null) return null;

        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    public static File getFile(String dir, String bitmapName) {
        File dDir = getDirectory(dir);
        File file = new File(dDir, bitmapName);

        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();

        if (!file.exists()) {
            Timber.tag("CacheFiles").w("file not found name=" + file.getAbsolutePath());
            return null;
        } else {
            Timber.tag("CacheFiles").i("file found name=" + file.getAbsolutePath());
        }

        if (file.setLastModified(time)) {
            FileLog.d(bitmapName + " " + file.lastModified());
        } else {
            FileLog.e(bitmapName + " file is invalid ");
        }
        return file;
    }

    /**
     * Only builds the path object. No file is created on disk.
     */
    public static File createCacheFile(File dir, String fileName) {
        return new File(dir, fileName);
    }


}
