/*
 * Abstract base for task fields backed by a GroupedSearchableSpinner. It holds the spinner for
 * subclasses and listens for item selection. Its save and restore hooks keep no state.
 */
package ru.gs.sscclient.activities.task.fieldblocks;

import android.os.Bundle;
import android.widget.AdapterView;

import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.my_views.GroupedSearchableSpinner;

public abstract class GroupedSearchableSpinnerField extends ObservableField implements AdapterView.OnItemSelectedListener
{
    protected GroupedSearchableSpinner spinner;

    public GroupedSearchableSpinnerField(IObservableFieldManager fieldsManager, EditableTask task)
    {
        super(fieldsManager, task);
    }

    /**
     * Writes nothing to outState, so a subclass that needs its selection back must store it
     * itself.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {

    }
}
