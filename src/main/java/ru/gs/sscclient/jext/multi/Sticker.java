/*
 * Models a sticker on top of JSticker and makes it Parcelable so it can be passed between Android
 * components. Its news type ids are kept as one comma-separated string, the form it is stored in,
 * and getNewsTypeIds parses that string into integers on each call. The parcel holds only id,
 * title, description, that string and isForAll.
 */
package ru.gs.sscclient.jext.multi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;
import java.util.List;

import ru.gs.rest.models.multi.JSticker;

public class Sticker extends JSticker implements Parcelable {
    public static final String ACC_ID_FIELD_NAME = "accId";

    public Sticker() {
    }

    public Sticker(long accId) {
        this.accId = accId;
    }

    /**
     * Builds a locally made sticker that applies to all, with an empty news type list.
     */
    public Sticker(long id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.isForAll = true;
        this.newsTypeIdsForDb = "";
    }

    /**
     * Parses on each call, for example "3,7" gives [3, 7]. A null string gives a new empty list,
     * and a part that is not a number makes Integer.parseInt throw NumberFormatException.
     */
    public List<Integer> getNewsTypeIds() {
        if (newsTypeIdsForDb == null) {
            return new LinkedList<>();
        }
        // split on "" yields one empty part, which the loop below skips, so "" also gives an empty
        // list.
        String[] range = newsTypeIdsForDb.split(",");
        List<Integer> ids = new LinkedList<>();
        for (int i = 0; i < range.length; i++) {
            // an empty list is stored as ""
            if (range[i].isEmpty()) {
                continue;
            }
            ids.add(Integer.parseInt(range[i]));
        }
        return ids;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; accId is in neither, so it
     * does not cross a parcel.
     */
    protected Sticker(Parcel in) {
        id = in.readLong();
        title = in.readString();
        description = in.readString();
        newsTypeIdsForDb = in.readString();
        // isForAll travels as the string form of the boolean, so only "true" reads back as true.
        isForAll = in.readString().equals("true");
    }

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(newsTypeIdsForDb);
        dest.writeString(String.valueOf(isForAll));
    }
}
