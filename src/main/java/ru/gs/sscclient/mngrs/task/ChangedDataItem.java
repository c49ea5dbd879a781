/*
 * Holds one change entry: the before and after strings plus a label given either as a
 * ChangedDataTitle or as free text. Each constructor sets only one of the two labels and leaves
 * the other null, so callers check getWhat or getWhatStringIfExists to see which one is present.
 */
package ru.gs.sscclient.mngrs.task;

public class ChangedDataItem {

    private ChangedDataTitle What;
    private String WhatString;
    private final String Before;
    private final String After;


    public String getAfter() {
        return After;
    }

    public ChangedDataTitle getWhat() {
        return What;
    }

    public String getWhatStringIfExists() {
        return WhatString;
    }

    public String getBefore() {
        return Before;
    }


    public ChangedDataItem(ChangedDataTitle what, String before, String after) {
        What = what;
        Before = before;
        this.After = after;
    }

    public ChangedDataItem(String whatString, String before, String after) {
        WhatString = whatString;
        Before = before;
        this.After = after;
    }

}
