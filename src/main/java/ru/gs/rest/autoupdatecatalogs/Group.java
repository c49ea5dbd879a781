/*
 * Maps between seven HTTP header names and the integer group codes 1 to 7, in both directions. For
 * the seven known pairs, getGroupByHeader and getHeaderByGroup undo each other. Any other input
 * falls through to a sentinel: UNKNOWN for a header, UNKNOWN_GROUP for a code.
 */
package ru.gs.rest.autoupdatecatalogs;

public class Group {
    public static final String SETTINGS_HEADER_NAME = "X-Application-Environment-Version-Configuration";
    public static final String ORGANIZATIONS_HEADER_NAME = "X-Application-Environment-Version-Organizations";
    public static final String USERS_HEADER_NAME = "X-Application-Environment-Version-Users";
    public static final String NEWS_TYPE_HEADER_NAME = "X-Application-Environment-Version-Types";
    public static final String TAGS_AND_TYPES_HEADER_NAME = "X-Application-Environment-Version-User-Refbooks";
    public static final String CUSTOM_FIELDS_HEADER_NAME = "X-Application-Environment-Version-Fields";
    public static final String OTHER_HEADER_NAME = "X-Application-Environment-Version-Common";
    /**
     * Text returned by getHeaderByGroup for any code outside 1..7, including UNKNOWN itself.
     */
    public static final String UNKNOWN_GROUP = "UNKNOWN GROUP";
    public static final int SETTINGS = 0x01;
    public static final int ORGANIZATIONS = 0x02;
    public static final int USERS = 0x03;
    public static final int NEWS_TYPE = 0x04;
    public static final int TAGS_AND_TYPES = 0x05;
    public static final int CUSTOM_FIELDS = 0x06;
    public static final int OTHERS = 0x07;
    /**
     * Only the sign bit is set, so this equals Integer.MIN_VALUE and cannot collide with the
     * positive codes 1..7.
     */
    public static final int UNKNOWN = 0x80000000;

    /**
     * Matching is exact and case-sensitive, so "x-application-environment-version-users" returns
     * UNKNOWN. A null header throws NullPointerException because Java's switch on a String
     * dereferences it.
     */
    public static int getGroupByHeader(String header) {
        switch (header) {
            case SETTINGS_HEADER_NAME: return SETTINGS;
            case ORGANIZATIONS_HEADER_NAME: return ORGANIZATIONS;
            case USERS_HEADER_NAME: return USERS;
            case NEWS_TYPE_HEADER_NAME: return NEWS_TYPE;
            case TAGS_AND_TYPES_HEADER_NAME: return TAGS_AND_TYPES;
            case CUSTOM_FIELDS_HEADER_NAME: return CUSTOM_FIELDS;
            case OTHER_HEADER_NAME: return OTHERS;
        }
        return UNKNOWN;
    }

    /**
     * For example, 3 gives USERS_HEADER_NAME, while 0 or 8 gives UNKNOWN_GROUP.
     */
    public static String getHeaderByGroup(int group) {
        switch (group) {
            case SETTINGS: return SETTINGS_HEADER_NAME;
            case ORGANIZATIONS: return ORGANIZATIONS_HEADER_NAME;
            case USERS: return USERS_HEADER_NAME;
            case NEWS_TYPE: return NEWS_TYPE_HEADER_NAME;
            case TAGS_AND_TYPES: return TAGS_AND_TYPES_HEADER_NAME;
            case CUSTOM_FIELDS: return CUSTOM_FIELDS_HEADER_NAME;
            case OTHERS: return OTHER_HEADER_NAME;
        }
        return UNKNOWN_GROUP;
    }
}
