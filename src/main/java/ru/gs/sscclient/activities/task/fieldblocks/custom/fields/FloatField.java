/*
 * Decimal number field: a TextField whose input type asks for digits plus a decimal separator.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields;

import android.content.Context;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator;

public class FloatField extends TextField {

    public FloatField(Context context, ICustomFieldsDecorator customFieldsDecorator, CustomFieldMeta customFieldMeta) {
        super(context,customFieldsDecorator, customFieldMeta);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    public TextView getBlockPartView(Context context, ViewGroup parent) {
        // Returns the same view as TextField, cast to TextView so callers get the narrower type
        // without casting.
        return (TextView) super.getBlockPartView(context, parent);
    }
}
