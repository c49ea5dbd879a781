/*
 * Reads values stored as JSON in an image's EXIF UserComment tag. Each method opens the file,
 * parses the comment, and returns one key. It returns null when the tag is missing, when the key
 * is absent, or when reading or parsing fails.
 */
package ru.gs.sscclient.activities.task;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.sscclient.utils.logs.FileLog;

public class ExifHelper {
    /**
     * Returns the parent_photo_id value, or null.
     */
    public static Integer getParentPhotoId(String absoluteImagePath) {
        try {
            ExifInterface exifInterface = new ExifInterface(absoluteImagePath);
            String userComment = exifInterface.getAttribute(ExifInterface.TAG_USER_COMMENT);
            if (userComment != null) {
                JSONObject jo = new JSONObject(userComment);
                if (jo.has("parent_photo_id")) {
                    // getInt throws JSONException for a value that is not numeric, and the catch
                    // below turns that into null.
                    return jo.getInt("parent_photo_id");
                }
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the parent_template_name value, or null.
     */
    public static String getParentNameFile(String absoluteImagePath) {
        try {
            ExifInterface exifInterface = new ExifInterface(absoluteImagePath);
            String userComment = exifInterface.getAttribute(ExifInterface.TAG_USER_COMMENT);
            if (userComment != null) {
                JSONObject jo = new JSONObject(userComment);
                if (jo.has("parent_template_name")) {
                    return jo.getString("parent_template_name");
                }
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The Boolean result keeps three states: true, false, and null for unknown. Unlike the two
     * methods above, any exception is written to the file log.
     */
    public static Boolean isCorrectAttachmentLocation(String absoluteImagePath) {
        try {
            ExifInterface exifInterface = new ExifInterface(absoluteImagePath);
            String userComment = exifInterface.getAttribute(ExifInterface.TAG_USER_COMMENT);
            if (userComment != null) {
                JSONObject jo = new JSONObject(userComment);
                if (jo.has("correct_point")) {
                    return jo.getBoolean("correct_point");
                }
            }
            return null;
        } catch (Exception e) {
            FileLog.e("NewsPhoto", e);
        }
        return null;
    }
}
