/*
 * Stand-in for HoloGraphLibrary's PieSlice (com.echo.holographlibrary, not served by a registry):
 * one share of a PieGraph, with its colour, value and title.
 */
package com.echo.holographlibrary;

public class PieSlice {
    private int color;
    private float value;
    private String title;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
