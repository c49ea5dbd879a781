/*
 * Declares string key constants for news types and inherits AccountDependent's members.
 */
package ru.gs.sscclient.db.interfaces;

public interface NewsTypeColumns extends AccountDependent {
    String NEWS_TYPE_ID = "news_type_id";
    String DEPARTMENTS = "departments";
    String ICON3D = "icon3d";
    /**
     * PERIOD_REVIEW_IN_SEC and PERIOD_REVIEW are two distinct keys, one snake_case with a unit
     * suffix and one camelCase.
     */
    String PERIOD_REVIEW_IN_SEC = "period_of_review_in_sec";
    String PERIOD_REVIEW = "periodOfReview";
    String ICON = "icon";
    String NAME = "name";
    String MAP_ICON = "map_icon";
    String MAP_ICON_HIGHLIGHT = "map_icon_highlight";
    String GROUP_ID = "group_id";
    String CLUSTER_ID = "cluster_id";
    String DEFAULT_TYPE = "default_type";
}
