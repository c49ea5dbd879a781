/*
 * Abstract base for header-less fields shown as a single right-aligned red TextView. It ignores
 * activity results and updateState, and asks for the "edit" capability. Enabling and disabling
 * toggle the inherited lock view and the field container together.
 */
package ru.gs.sscclient.activities.task.fieldblocks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.gs.sscclient.activities.task.data.EditableTask;

public abstract class TextViewField extends ObservableField
{
    protected TextView textView;

    public TextViewField(IObservableFieldManager fieldsManager, EditableTask task)
    {
        super(fieldsManager, task);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

    }

    @Override
    public void updateState(IFieldsManager fieldsManager, UpdateClause clause)
    {

    }

    @Override
    public TextView getBlockPartView(Context context, ViewGroup spinnerContainer)
    {
        // Each call builds a new TextView and replaces the stored one. spinnerContainer is not
        // used.
        textView = new TextView(context);
        textView.setGravity(Gravity.RIGHT);
        textView.setTextColor(Color.RED);
        return textView;
    }

    @Override
    public String getRequiredCapabilities()
    {
        return "edit";
    }

    /**
     * The lock view is hidden while the container is enabled. uiDisable does the reverse, so the
     * lock is visible only while the field is disabled.
     */
    @Override
    public void uiEnable()
    {
        setInvisible(lock);
        setEnabled(fieldViewContainer, true);
    }


    @Override
    public void uiDisable()
    {
        setVisible(lock);
        setEnabled(fieldViewContainer, false);
    }

    @Override
    public boolean haveHeader()
    {
        return false;
    }
}
