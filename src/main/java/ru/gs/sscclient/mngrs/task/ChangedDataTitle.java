/*
 * Lists the parts of a task whose changes can be reported, each tied to a string resource for its
 * label. Every constant passes null text, so getText always resolves the resource through the
 * given Context, and toString returns null.
 */
package ru.gs.sscclient.mngrs.task;

import android.content.Context;

import ru.gs.sscclient.R;

public enum ChangedDataTitle {
    TITLE_CODE(null, R.string.news_title_caps),
    TEXT_CODE(null, R.string.news_description_caps),
    MEDIA_CODE(null, R.string.news_media_caps),
    COMMENTS_CODE(null, R.string.news_comments_caps),
    MAP_POINT_CODE(null, R.string.news_location_caps),
    CONFIRM_CODE(null, R.string.news_stadia),
    CATEGORY_CODE(null, R.string.news_category),
    TASK_TYPE_CODE(null, R.string.news_type),
    ASSIGNED_STATUS_CODE(null, R.string.news_status),
    ASSIGNED_ORGANIZATION_CODE(null, R.string.news_assigned_organization),
    ASSIGNED_USER_CODE(null, R.string.news_assigned_user),
    CUSTOM_FIELDS_CODE(null, R.string.news_custom_fields_caps);


    /**
     * A fixed label that, when non-null, is used instead of the resource.
     */
    private final String text;
    private final int index;

    ChangedDataTitle(String text, int index) {
        this.text = text;
        this.index = index;
    }

    @Override
    public String toString() {
        return text;
    }

    public String getText(Context context) {
        if (text != null) {
            return text;
        }else{
            return context.getResources().getString(index);
        }
    }

    public int getIndex(){
        return index;
    }

    /**
     * Finds a constant by its resource id, not by its ordinal, and returns null when none matches.
     * This overload sits beside the built-in valueOf(String).
     */
    public static ChangedDataTitle valueOf(int index) {
       for (ChangedDataTitle item : ChangedDataTitle.values()) {
           if (item.index == index) return item;
       }
       return null;
    }
}
