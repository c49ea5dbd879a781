package ru.gs.sscclient.charts;

/**
 * One row of a chart legend: a title, its count and the color of its slice.
 */
public class Legend {
    private final String title;
    private final int value;
    private final int color;

    public Legend(String title, int value, int color) {
        this.title = title;
        this.value = value;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
