/*
 * Pairs a comparison key, one of the string constants declared here such as GT or CONTAINS, with a
 * display title and an int id for that title.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom;

public class Condition {

    public static final String GT_KEY = "GT";
    public static final String GE_KEY = "GE";
    public static final String LT_KEY = "LT";
    public static final String LE_KEY = "LE";
    public static final String EQ_KEY = "EQ";
    public static final String NE_KEY = "NE";
    public static final String EMPTY_KEY = "EMPTY";
    /**
     * The only key containing a space, so any match on it must compare the whole string.
     */
    public static final String NOT_EMPTY_KEY = "NOT EMPTY";
    public static final String BEGINS_KEY = "BEGINS";
    public static final String CONTAINS_KEY = "CONTAINS";
    public static final String ENDS_KEY = "ENDS";
    private String mName;
    private String mKey;
    private int mNameId;

    public String getName() {
        return mName;
    }

    public String getKey() {
        return mKey;
    }

    public int getNameId() {
        return mNameId;
    }

    /**
     * Argument order is key, title, then title id. The fields are set only here, since the class
     * has no setters.
     */
    public Condition(String key, String title, int titleID) {
        this.mKey = key;
        this.mName = title;
        this.mNameId = titleID;
    }
}
