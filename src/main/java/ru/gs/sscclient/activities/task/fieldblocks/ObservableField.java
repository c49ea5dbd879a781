package ru.gs.sscclient.activities.task.fieldblocks;

import ru.gs.sscclient.activities.task.data.EditableTask;

/**
 * A field of the task itself: it edits the task and reports its changes to the manager.
 */
public abstract class ObservableField extends FieldBlock {
    protected final IObservableFieldManager updateStateObservable;
    protected final EditableTask task;

    public ObservableField(IObservableFieldManager updateStateObservable, EditableTask task) {
        this.updateStateObservable = updateStateObservable;
        this.task = task;
    }
}
