/*
 * Variant of StringField whose edit dialog uses a multi-line, sentence-capitalized keyboard; the
 * dialog and change reporting come unchanged from StringField.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator;

public class TextField extends StringField {
    public TextField(Context context, ICustomFieldsDecorator customFieldsDecorator, CustomFieldMeta customFieldMeta) {
        super(context, customFieldsDecorator, customFieldMeta);
        // Set in the constructor, so it is in place before any tap builds a dialog; Enter is still
        // consumed when the field format is "string".
        setInputType( InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Override
    public View getBlockPartView(Context context, ViewGroup container) {

        // The cast only narrows the type; the object returned is the one StringField built.
        return (TextView) super.getBlockPartView(context, container);
    }

}
