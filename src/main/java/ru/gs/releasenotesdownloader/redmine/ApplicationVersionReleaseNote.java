package ru.gs.releasenotesdownloader.redmine;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One application version from the release-notes page: its name, publication date (ms, 0 or
 * absent while unpublished) and the tasks completed in it.
 */
public class ApplicationVersionReleaseNote {

    @SerializedName("version_name")
    private String versionName;

    @SerializedName("version_date")
    private Long versionDate;

    @SerializedName("completed_tasks")
    private List<VersionTaskData> completedTasksData = new ArrayList<>();

    public String getVersionName() {
        return versionName;
    }

    public Long getVersionDate() {
        return versionDate;
    }

    public List<VersionTaskData> getCompletedTasksData() {
        return completedTasksData;
    }

    /**
     * A task's title in Russian and English.
     */
    public static class VersionTaskData {
        @SerializedName("title_ru")
        private String titleRu;

        @SerializedName("title_en")
        private String titleEn;

        /**
         * The Russian title for a Russian locale, otherwise the English one; either falls back to
         * the other when missing.
         */
        public String getTaskTitle(Locale locale) {
            boolean russian = "ru".equals(locale.getLanguage());
            String title = russian ? titleRu : titleEn;
            if (title == null || title.isEmpty()) {
                title = russian ? titleEn : titleRu;
            }
            return title == null ? "" : title;
        }
    }
}
