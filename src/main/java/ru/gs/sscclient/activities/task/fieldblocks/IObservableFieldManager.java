package ru.gs.sscclient.activities.task.fieldblocks;

/**
 * Where a field reports its change, so that the other fields can follow it.
 */
public interface IObservableFieldManager {
    void notifyHasUpdate(UpdateClause updateClause);
}
