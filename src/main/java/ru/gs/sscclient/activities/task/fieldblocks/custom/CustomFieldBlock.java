/*
 * Abstract base for blocks built from a custom field definition. It keeps the definition's meta,
 * takes its display name from that meta whatever resources are passed, and asks the decorator
 * which capability editing requires. Subclasses load a value with setInitialValue, report it with
 * getCurrentValue and wire their listeners in listenerAttach. updateState and putChanges do
 * nothing here.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

import org.json.JSONException;

import ru.gs.sscclient.activities.task.fieldblocks.FieldBlock;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;

public abstract class CustomFieldBlock extends FieldBlock {
    protected CustomFieldMeta customFieldMeta;
    protected Context context;
    public ICustomFieldsDecorator customFieldsUpdater;

    public CustomFieldBlock(Context context, ICustomFieldsDecorator customFieldsDecorator, CustomFieldMeta customFieldMeta){
        this.customFieldsUpdater = customFieldsDecorator;
        this.customFieldMeta = customFieldMeta;
        this.context = context;
    }

    @Override
    public void updateState(IFieldsManager fieldsManager, UpdateClause clause) {

    }

    @Override
    public String getFieldName(Resources resources) {
        return getFieldName();
    }

    public String getFieldName(){
        return customFieldMeta.getName();
    }

    /**
     * Takes the stored value as text and may throw JSONException while reading it.
     */
    public abstract void setInitialValue(String value) throws JSONException;
    public abstract String getCurrentValue();

    @Override
    public String getRequiredCapabilities()
    {
        // Delegates to the decorator, so every custom block built with the same decorator requires
        // the same capability.
        return customFieldsUpdater.getRequiredCapabilities();
    }

    public CustomFieldMeta getMeta() {
        return customFieldMeta;
    }

    public abstract void listenerAttach();

    @Override
    public void putChanges(List<ModifiedField> modifiedFields, Resources resources)
    {

    }
}
