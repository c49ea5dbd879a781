package ru.gs.releasenotesdownloader.redmine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The release-notes page: the application versions, oldest first.
 */
public class WikiReleaseNotesData {

    @SerializedName("data")
    private ArrayList<ApplicationVersionReleaseNote> data = new ArrayList<>();

    public ArrayList<ApplicationVersionReleaseNote> getData() {
        return data;
    }
}
