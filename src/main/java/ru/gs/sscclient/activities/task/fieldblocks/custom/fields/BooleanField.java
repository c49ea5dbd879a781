/*
 * Boolean field shown as a single checkbox whose label is the field name; its value is the string
 * "true" or "false".
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import org.json.JSONException;

import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldBlock;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator;

public class BooleanField extends CustomFieldBlock {

    CheckBox cb;

    public BooleanField(Context context, ICustomFieldsDecorator customFieldsDecorator, CustomFieldMeta customFieldMeta) {
        super(context,customFieldsDecorator, customFieldMeta);
    }

    @Override
    public View getBlockPartView(Context context, ViewGroup parent) {
        cb = new CheckBox(context);
        cb.setText(customFieldMeta.getName());

        return cb;
    }

    @Override
    public boolean haveHeader() {
        // No separate header, since the checkbox label already shows the name.
        return false;
    }

    @Override
    public void setInitialValue(String initialValue) throws JSONException {
        // Boolean.parseBoolean checks only for "true", ignoring case: "TRUE" checks the box, while
        // null, "1" or "yes" leave it unchecked. Needs cb from getBlockPartView.
        cb.setChecked(Boolean.parseBoolean(initialValue));
    }

    @Override
    public String getCurrentValue() {
        return String.valueOf(cb.isChecked());
    }

    @Override
    public void listenerAttach() {
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any change of state, by tap or by setChecked, reports this block to the updater.
                customFieldsUpdater.updateMapValue(BooleanField.this);
            }
        });

    }
}
