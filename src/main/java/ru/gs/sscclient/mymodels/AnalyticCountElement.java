/*
 * Holds one analytics row: a named count with optional per-status counts, a second value, an icon
 * and a share of a total. Rows are filled through constructors, setters, or by column position
 * from a Cursor. The owner must call calcPercent with the summed total before getPercent returns a
 * meaningful value.
 */
package ru.gs.sscclient.mymodels;

import android.database.Cursor;
import android.graphics.Bitmap;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AnalyticCountElement
{
    int id;
    String name;
    int value;
    Bitmap icon;
    int statusNew, statusAssigned, statusDone;
    private float percent;
    int secondValue;
    /**
     * Used to parse name as a date when rows are grouped by day; when parsing, the three-letter
     * year pattern still reads a full four-digit year.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd", Locale.getDefault());

    public AnalyticCountElement()
    {
    }

    public AnalyticCountElement(int id, String name, int value)
    {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public AnalyticCountElement(int id, String name, int value,
                                int statusNew,
                                int statusAssigned,
                                int statusDone)
    {
        this.id = id;
        this.name = name;
        this.value = value;

        this.statusNew = statusNew;
        this.statusAssigned = statusAssigned;
        this.statusDone = statusDone;
    }

    public String getName()
    {
        return name;
    }

    public int getValue()
    {
        return value;
    }

    public int getId()
    {
        return id;
    }

    public int getSecondValue()
    {
        return secondValue;
    }

    public float getPercent()
    {
        return percent;
    }

    public void calcPercent(int valueTotal)
    {
        // A zero total gives 0 instead of dividing by zero; for example, a value of 3 out of a
        // total of 12 yields 25.0.
        percent = valueTotal == 0 ? 0 : (value * 100.0f / valueTotal);
    }

    public void fromCustomCursor(Cursor cursor)
    {
        // Expects the name, value and second value in columns 0 to 2; the id is fixed at -1.
        this.id = -1;

        this.name = cursor.getString(0);
        this.value = cursor.getInt(1);
        this.secondValue = cursor.getInt(2);
    }

    /**
     * Expects the id, name and value, then the new, assigned and done counts, in columns 0 to 5.
     */
    public void fromSimpleCursor(Cursor cursor)
    {
        this.id = cursor.getInt(0);
        this.name = cursor.getString(1);
        this.value = cursor.getInt(2);

        statusNew = cursor.getInt(3);
        statusAssigned = cursor.getInt(4);
        statusDone = cursor.getInt(5);
    }

    public int getStatusNew()
    {
        return statusNew;
    }

    public int getStatusAssigned()
    {
        return statusAssigned;
    }

    public int getStatusDone()
    {
        return statusDone;
    }

    public Date getDate() throws ParseException
    {
        // Throws ParseException when name does not begin with a year-month-day value.
        return simpleDateFormat.parse(name);
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setValue(int value)
    {
        this.value = value;
    }

    public void setStatusNew(int statusNew)
    {
        this.statusNew = statusNew;
    }

    public void setStatusAssigned(int statusAssigned)
    {
        this.statusAssigned = statusAssigned;
    }

    public void setStatusDone(int statusDone)
    {
        this.statusDone = statusDone;
    }

    public Bitmap getIcon()
    {
        return icon;
    }

    public void setIcon(Bitmap icon)
    {
        this.icon = icon;
    }
}
