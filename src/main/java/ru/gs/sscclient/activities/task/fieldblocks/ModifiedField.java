/*
 * Records one changed field as a name plus its before and after text, in the form that putChanges
 * collects into a list.
 */
package ru.gs.sscclient.activities.task.fieldblocks;

import ru.gs.sscclient.activities.task.data.CustomFieldValue;
import ru.gs.sscclient.activities.task.data.models.IdValue;

public class ModifiedField
{
    private String fieldName;
    private String before;
    private String after;


    /**
     * Leaves before and after null until a setter or another constructor fills them.
     */
    public ModifiedField(String fieldName)
    {
        this.fieldName = fieldName;
    }

    public ModifiedField(String name, String before, String after)
    {
        this(name);
        this.before = before;
        this.after = after;
    }

    /**
     * Keeps only getValue() of each CustomFieldValue. A null side is skipped rather than
     * dereferenced, so that side stays null; for example, a field that was empty before has a null
     * before.
     */
    public ModifiedField(String name, CustomFieldValue before, CustomFieldValue after)
    {
        this(name);
        if(before != null)
            this.before = before.getValue();
        if(after != null)
            this.after = after.getValue();
    }

    /**
     * Same null-tolerant unwrapping for IdValue, storing only the text from getValue().
     */
    public ModifiedField(String name, IdValue before, IdValue after)
    {
        this(name);
        if(before != null)
            this.before = before.getValue();
        if(after != null)
            this.after = after.getValue();
    }

    public String getFieldName()
    {
        return fieldName;
    }

    public void setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
    }

    public String getBefore()
    {
        return before;
    }

    public void setBefore(String before)
    {
        this.before = before;
    }

    public String getAfter()
    {
        return after;
    }

    public void setAfter(String after)
    {
        this.after = after;
    }


}
