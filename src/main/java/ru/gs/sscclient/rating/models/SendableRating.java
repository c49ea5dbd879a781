package ru.gs.sscclient.rating.models;

import com.google.gson.annotations.SerializedName;

/** The body of the rating POST and PATCH: {"rating": n, "comment": "..."}. */
public class SendableRating {

    @SerializedName("rating")
    private final Integer rating;

    @SerializedName("comment")
    private final String comment;

    public SendableRating(Integer rating, String comment) {
        this.rating = rating;
        this.comment = comment;
    }

    public Integer getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }
}
