/*
 * Defines the unselected spinner choice as an empty label at index 0. valueOf(int) finds a
 * constant by its index, so 0 gives UNSELECTED and any other value gives null.
 */
package ru.gs.sscclient.mngrs.task;

public enum SpinnersValues {
    UNSELECTED("", 0);


    private final String text;
    private final int index;

    SpinnersValues(String text, int index) {
        this.text = text;
        this.index = index;
    }

    @Override
    public String toString() {
        return text;
    }

    public String getText() {
        return text;
    }

    public int getIndex(){
        return index;
    }

    public static SpinnersValues valueOf(int index) {
        for (SpinnersValues type : SpinnersValues.values()) {
            if (type.index == index) return type;
        }
        return null;
    }
    }
