/*
 * A custom field that picks one value from a plain Android spinner. Its options are the metadata's
 * possible values, one per line. An optional field gets a blank first entry so that nothing can be
 * chosen. The same list builds the adapter and is used to match an initial value, so positions
 * line up. Selection changes are reported to the custom-fields decorator.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldBlock;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator;

/**
 * Реализует поле выбора значения из списка допустимых значений
 */
public class SpinnerField extends CustomFieldBlock {

    Spinner spinner;

    public SpinnerField(Context context, ICustomFieldsDecorator iCustomFieldsDecorator, CustomFieldMeta customFieldMeta) {
        super(context, iCustomFieldsDecorator, customFieldMeta);
    }

    @Override
    public boolean haveHeader() {
        return true;
    }

    @Override
    public View getBlockPartView(Context context, ViewGroup parent) {

        // The options are computed here and again in setSelected. Both calls read the same
        // metadata, so the indexes agree.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, getPossibleValues());
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner = new Spinner(context);
        spinner.setAdapter(spinnerArrayAdapter);
        // The field name is shown as the title of the selection dialog.
        spinner.setPrompt(getFieldName());

        return spinner;
    }

    @Override
    public void setInitialValue(String data) throws JSONException {
        if (data != null) {
            setSelected(data);
        }
    }

    private void setSelected(String currentData){
        if (currentData == null) {
            currentData = "";
        }
        String[] possibleValues = getPossibleValues();
        for (int i = 0; i < possibleValues.length; i++) {
            // The match is exact and is not trimmed, and the first match wins. A value not in the
            // list leaves the spinner on its current item, which is the blank entry for optional
            // fields.
            if (possibleValues[i].equals(currentData)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * The possible values are split on newlines. For "A\nB", a required field offers ["A","B"],
     * while an optional one offers ["","A","B"].
     */
    private String[] getPossibleValues(){
        String[] items = getMeta().getPossibleValues().split("\n");
        if (getMeta().isRequired()) {
            return items;
        } else {
            List<String> modifiedItems = new ArrayList<>(items.length + 1);
            modifiedItems.add("");
            if (items != null) {
                for (int i = 0; i < items.length; i++) {
                    modifiedItems.add(items[i]);
                }
            }
            String[] res = new String[modifiedItems.size()];
            modifiedItems.toArray(res);
            return res;
        }
    }

    @Override
    public String getCurrentValue() {
        // The blank entry of an optional field yields an empty string.
        return spinner.getSelectedItem().toString();
    }

    @Override
    public void listenerAttach() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any new selection pushes this field's current value to the decorator.
                customFieldsUpdater.updateMapValue(SpinnerField.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }



}
