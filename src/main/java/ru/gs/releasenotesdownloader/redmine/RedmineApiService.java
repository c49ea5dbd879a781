package ru.gs.releasenotesdownloader.redmine;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The release-notes pages of a project on the notes server.
 */
public interface RedmineApiService {

    @GET("projects/{project}/wiki/release_notes.json")
    Flowable<WikiReleaseNotesData> getReleaseNotes(@Path("project") String projectName);

    @GET("projects/{project}/wiki/beta_notes.json")
    Flowable<WikiReleaseNotesData> getBetaNotes(@Path("project") String projectName);
}
