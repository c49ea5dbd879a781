package ru.gs.sscclient.activities.task.fieldblocks.custom;

/**
 * Takes the values of the custom fields into the task.
 */
public interface ICustomFieldsDecorator {
    void updateMapValue(CustomFieldBlock customFieldBlock);

    String getRequiredCapabilities();
}
