/*
 * Holds one rating with its comment, timestamps and author. Gson reads it from JSON, and it is
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order: rating, comment, datetime, last update, author id, author name.
 * Reading always creates an Author, so a rating written without an author comes back with an
 * Author whose fields are null.
 */
package ru.gs.sscclient.arch.data.receive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Rating implements Parcelable {

    @SerializedName("rating")
    protected Integer rating;

    @SerializedName("comment")
    protected String comment;

    @SerializedName("datetime")
    protected Long datetime;

    @SerializedName("last_update")
    protected Long lastUpdate;

    @SerializedName("author")
    protected Author author;

    public Rating() {
    }

    protected class Author {

        @SerializedName("id")
        protected Integer id;

        @SerializedName("fio")
        protected String name;

    }

    protected Rating(Parcel in) {
        // readValue pairs with the writeValue calls in writeToParcel, which keeps null Integer and
        // Long values null instead of turning them into zero.
        rating = (Integer) in.readValue(Integer.class.getClassLoader());
        comment = in.readString();
        datetime = (Long) in.readValue(Long.class.getClassLoader());
        lastUpdate = (Long) in.readValue(Long.class.getClassLoader());
        author = new Author();
        author.id = (Integer) in.readValue(Integer.class.getClassLoader());
        author.name = in.readString();
    }

    public Integer getRating() {
        // Caps the score at 5 and returns lower values unchanged, so a stored 7 reads as 5 and a 3
        // reads as 3.
        if (rating > 5) {
            return 5;
        } else {
            return rating;
        }
    }

    public String getComment() {
        return comment;
    }

    public Long getDatetime() {
        return datetime;
    }

    public Long getLastUpdate() {
        return lastUpdate;
    }

    public Author getAuthor() {
        return author;
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(rating);
        parcel.writeString(comment);
        parcel.writeValue(datetime);
        parcel.writeValue(lastUpdate);
        // Writes null id and name when there is no author, so the reader still finds two values in
        // the expected positions.
        parcel.writeValue(author == null ? null : author.id);
        parcel.writeString(author == null ? null : author.name);

    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Rating) {
            Rating lDataToCompare = (Rating) obj;
            // rating and comment are compared with null checks, and the remaining fields are then
            // compared through their own equals.
            boolean lRes = rating == null ? lDataToCompare.rating == null : rating.equals(lDataToCompare.rating);
            lRes = lRes && (comment == null ? lDataToCompare.comment == null : comment.equals(lDataToCompare.comment));
            lRes = lRes && datetime.equals(lDataToCompare.datetime);
            lRes = lRes && lastUpdate.equals(lDataToCompare.lastUpdate);
            lRes = lRes && author.equals(lDataToCompare.author);
            return lRes;
        } else {
            // For a non-Rating argument this is Object.equals, which is true only when the
            // argument is this same object.
            return super.equals(obj);
        }
    }

    /**
     * Android uses this creator to rebuild a Rating through the Parcel constructor, and to
     * allocate arrays when unparceling lists.
     */
    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel in) {
            return new Rating(in);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };


}
