/*
 * A custom field whose value is picked from a searchable drop-down list. The options come from the
 * field metadata. Each option becomes a CatalogItem whose id equals its index, so list positions,
 * ids and indexes into data all match. The value is the selected item's text, and each selection
 * change is reported to the custom-fields decorator. A nested adapter renders both the closed
 * spinner and its drop-down rows with one text layout.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.SearchableSpinnerField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldBlock;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator;
import ru.gs.sscclient.activities.task.fieldblocks.my_views.SearchableSpinner;
import ru.gs.sscclient.mymodels.CatalogAdapter;
import ru.gs.sscclient.mymodels.CatalogItem;

public class SearchableCustomFieldsSpinnerField extends CustomFieldBlock {

    SearchableSpinner searchableSpinner;
    /**
     * Filled in getBlockPartView; setSelected searches it, so initial values need the view built
     * first.
     */
    private String[] data;

    public SearchableCustomFieldsSpinnerField(Context context, ICustomFieldsDecorator iCustomFieldsDecorator, CustomFieldMeta customFieldMeta) {
        super(context, iCustomFieldsDecorator, customFieldMeta);
    }

    @Override
    public boolean haveHeader() {
        return true;
    }

    @Override
    public void setInitialValue(String data) throws JSONException {
        // A null value keeps the spinner's default selection.
        if (data != null) {
            setSelected(data);
        }
    }

    @Override
    public String getCurrentValue() {
        // Returns the text of the selected CatalogItem, not its index.
        return searchableSpinner.getSelectedItem().getValue();
    }

    @Override
    public void listenerAttach() {
        // A SearchableSpinnerField built with null arguments serves only as the selection
        // listener. Only onItemSelected does any work, by notifying the decorator with this field;
        // the other overrides return null or do nothing.
        searchableSpinner.setOnItemSelectedListener(new SearchableSpinnerField(null, null) {

            @Override
            protected CatalogItem getTaskDataItem() {
                return null;
            }

            @Override
            public String getFieldName(Resources res) {
                return null;
            }

            @Override
            public void putChanges(List<ModifiedField> modifiedFields, Resources res) {

            }

            @Override
            public String getRequiredCapabilities() {
                return null;
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SearchableCustomFieldsSpinnerField.this.customFieldsUpdater.updateMapValue(SearchableCustomFieldsSpinnerField.this);
            }

            @Override
            public void updateState(IFieldsManager iFieldsManager, UpdateClause updateClause) {

            }

            @Override
            public void onSaveInstanceState(Bundle outState) {

            }

            @Override
            public void onRestoreInstanceState(Bundle savedInstanceState) {

            }
        });
    }

    @Override
    public View getBlockPartView(Context context, ViewGroup parent) {
        data = customFieldMeta.getPossibleValuesArray();
        searchableSpinner = new SearchableSpinner(context, null);
        List<CatalogItem> setCatalogItems = new ArrayList<>();

        for (int i = 0; i < data.length; i++) {
            // The index is used as the id, and the third argument is null.
            setCatalogItems.add(i, new CatalogItem(i, data[i], null));
        }

        CustomCatalogItem catalogAdapter = new CustomCatalogItem(context, setCatalogItems);
        catalogAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        searchableSpinner.setAdapter(catalogAdapter);
        return searchableSpinner;
    }

    /**
     * Stored options are trimmed before comparison, but the given value is not. For example, an
     * option " Yes " matches "Yes", while " Yes" matches nothing. With no match, the selection is
     * left unchanged. Only the first match is selected.
     */
    private void setSelected(String currentData) {
        if (currentData == null) {
            currentData = "";
        }
        for (int i = 0; i < data.length; i++) {
            if (data[i].trim().equals(currentData)) {
                searchableSpinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * Adapter that shows only the item text, without an image, for both the selected view and the
     * drop-down rows.
     */
    public static class CustomCatalogItem extends CatalogAdapter {
        public CustomCatalogItem(@NonNull Context context, List<CatalogItem> items) {
            super(context, R.layout.catalog_item_without_image_dropdown, R.id.file_name, items);
        }

        static class ViewHolder {
            TextView text;
        }

        static class DropDownViewHolder {
            TextView text;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder myHolder;
            View rowView;
            // A row is inflated once and its text view is cached in the tag. Recycled rows reuse
            // that view and only get new text.
            if (convertView == null) {
                myHolder = new ViewHolder();
                rowView = LayoutInflater.from(getContext()).inflate(R.layout.catalog_item_without_image_dropdown,
                        parent, false);
                myHolder.text = rowView.findViewById(R.id.file_name);
                rowView.setTag(myHolder);
            } else {
                myHolder = (ViewHolder) convertView.getTag();
                rowView = convertView;
            }
            CatalogItem item = getItems().get(position);
            myHolder.text.setText(item.getValue());
            return rowView;
        }

        @NonNull
        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            DropDownViewHolder myHolder;
            View rowView;
            if (convertView == null) {
                myHolder = new DropDownViewHolder();
                rowView = LayoutInflater.from(getContext()).inflate(R.layout.catalog_item_without_image_dropdown,
                        parent, false);
                myHolder.text = rowView.findViewById(R.id.file_name);
                rowView.setTag(myHolder);
            } else {
                myHolder = (DropDownViewHolder) convertView.getTag();
                rowView = convertView;
            }
            CatalogItem item = getItems().get(position);
            myHolder.text.setText(item.getValue());
            return rowView;
        }
    }
}
