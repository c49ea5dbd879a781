/*
 * Represents an account's tag as a database row and a Parcelable, adding a local row id, the
 * account id and a thumbnail file name to the JTag fields. makeBitmapAndSave draws the tag's
 * colour as a one-pixel PNG in the cache's tags directory and records the file name. packToDb then
 * stores that name with the row, and fillFromDb reads it back. Parcel reading and writing use one
 * fixed field order.
 */
package ru.gs.sscclient.jext.multi;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.graphics.drawable.DrawableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ru.gs.dbmodule.engine.TableEntry;
import ru.gs.rest.models.multi.JTag;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.db.interfaces.TagColumns;
import ru.gs.sscclient.mngrs.task.CacheFiles;

public class Tag extends JTag implements TableEntry, TagColumns, Parcelable {

    /**
     * Holds only the file's name inside the tags cache directory, not a full path, although the
     * column is called COLOR_THUMBNAIL_PATH.
     */
    String thumbnailName;

    long accId;

    /**
     * Local row key. The tag's own id is stored separately in the TAG_ID column.
     */
    long _id;

    public Tag() {
    }

    public Tag(long accId) {
        this.accId = accId;
    }

    public Tag(String title, String color) {
        this.title = title;
        this.color = color;
    }

    public Tag(String title) {
        this.title = title;
    }

    @Override
    public long get_Id() {
        return _id;
    }

    @Override
    public void set_Id(long _id) {
        this._id = _id;
    }

    @Override
    public void fillFromDb(Cursor cursor) {
        accId = cursor.getLong(cursor.getColumnIndex("accid"));
        _id = cursor.getLong(cursor.getColumnIndex("_id"));
        id = cursor.getInt(cursor.getColumnIndex("TAG_ID"));
        title = cursor.getString(cursor.getColumnIndex("TITLE"));
        color = cursor.getString(cursor.getColumnIndex("COLOR"));
        thumbnailName = cursor.getString(cursor.getColumnIndex("COLOR_THUMBNAIL_PATH"));
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * fill values for row, ready to save or update
     *
     * @param initialValues Values to be saved/updated
     */
    @Override
    public void packToDb(ContentValues initialValues) {
        // _id is not packed; the columns match what fillFromDb reads.
        initialValues.put("accid", accId);
        initialValues.put("TAG_ID", id);
        initialValues.put("TITLE", title);
        initialValues.put("COLOR", color);
        initialValues.put("COLOR_THUMBNAIL_PATH", thumbnailName);
    }

    /**
     * Does nothing when color is null. Otherwise the colour must be hex without '#': for example
     * "FF0000" becomes "#FF0000", and an unparsable value makes Color.parseColor throw
     * IllegalArgumentException, which the IOException handler below does not catch.
     */
    public void makeBitmapAndSave() {

        if (color != null) {
            int clr = Color.parseColor("#" + color);
            Drawable myDrawable = new ColorDrawable(clr);
            // A one-by-one pixel bitmap is enough to carry the colour.
            Bitmap drawable = DrawableKt.toBitmap(myDrawable, 1, 1, null);

            File directory = CacheFiles.getDirectory("/tags/");
            // The file name joins title and colour, for example title "Work" and colour "FF0000"
            // give "Work_FF0000".
            String format = String.format("%s_%s", title, color);
            File file = new File(directory, format);
            try {
                // The title can hold path parts such as "a/" or "../", so the file is written only
                // if it still resolves directly inside the tags directory.
                if (isDirectChild(directory, file)) {
                    // try-with-resources closes the stream, and thumbnailName is set only after
                    // compress has returned.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        drawable.compress(Bitmap.CompressFormat.PNG, 100, out);
                        thumbnailName = file.getName();
                    }
                }
            } catch (IOException e) {
                // On an IOException, thumbnailName keeps its previous value.
                e.printStackTrace();
            }

        }
    }

    /**
     * Compares canonical paths, so "..", "." and links are resolved first. A null directory falls
     * back to the canonical form of new File(""), the working directory. For example, with the
     * directory "tags" and the title "a/b", the parent is tags/a, which differs from tags, so the
     * result is false.
     */
    private static boolean isDirectChild(File directory, File file) throws IOException {
        File base = (directory != null ? directory : new File("")).getCanonicalFile();
        File parent = file.getCanonicalFile().getParentFile();
        return base.equals(parent);
    }

    public String getThumbnailName() {
        return thumbnailName;
    }

    @Override
    public void saveToDb() {
        DB.TAGS.save(this);
    }

    /**
     * Reads the six fields in the order writeToParcel writes them; changing one side means
     * changing the other and readFromParcel.
     */
    protected Tag(Parcel in) {
        _id = in.readLong();
        accId = in.readLong();
        id = in.readLong();
        title = in.readString();
        color = in.readString();
        thumbnailName = in.readString();
    }

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel in) {
            return new Tag(in);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeLong(accId);
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(color);
        dest.writeString(thumbnailName);
    }

    /**
     * Refills an existing object from a parcel, using the same field order as the parcel
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        _id = in.readLong();
        accId = in.readLong();
        id = in.readLong();
        title = in.readString();
        color = in.readString();
        thumbnailName = in.readString();
    }
}
