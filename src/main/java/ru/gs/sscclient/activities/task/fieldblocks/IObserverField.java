package ru.gs.sscclient.activities.task.fieldblocks;

/**
 * A field that refreshes itself when another field of the card changes.
 */
public interface IObserverField {
    void updateState(IFieldsManager fieldsManager, UpdateClause updateClause);
}
