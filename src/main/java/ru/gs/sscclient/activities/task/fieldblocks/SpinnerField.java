/*
 * Abstract base for task fields that pick one CatalogItem from a plain Android Spinner.
 * getBlockPartView creates the spinner, disabled, and must run before setAdapter or
 * getSelectedItem. addMissingItemAndSetAdapter takes the task's current item from the subclass,
 * adds it to the catalog if needed and selects it. Filling the spinner is posted to the UI thread,
 * and only then is this field registered as the selection listener.
 */
package ru.gs.sscclient.activities.task.fieldblocks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.mngrs.task.SpinnersValues;
import ru.gs.sscclient.mymodels.Catalog;
import ru.gs.sscclient.mymodels.CatalogAdapter;
import ru.gs.sscclient.mymodels.CatalogItem;
import ru.gs.sscclient.utils.ThreadUtilities;

public abstract class SpinnerField extends ObservableField implements AdapterView.OnItemSelectedListener
{
    protected Spinner spinner;

    public SpinnerField(IObservableFieldManager fieldsManager, EditableTask task)
    {
        super(fieldsManager, task);
    }

    public void setAdapter(Context context, Catalog catalog, int id){
        // Posted to the UI handler, so the adapter is applied after this returns, not during it.
        // The lambda reads catalog and id when it runs, so changes made to the catalog in between
        // are what gets shown.
        ThreadUtilities.getUiHandler().post(() -> {
            CatalogAdapter adapter = new CatalogAdapter(context, catalog.getItems());
            spinner.setAdapter(adapter);
            spinner.setSelection(catalog.getSelectedPosition(id));
            // Set after setSelection, so this field's listener is registered only once the
            // starting selection is in place.
            spinner.setOnItemSelectedListener(this);

        });
    }

    @Override
    public View getBlockPartView(Context context, ViewGroup spinnerContainer)
    {
        spinner = new Spinner(context);
        spinner.setEnabled(false);

        return spinner;
    }

    public CatalogItem getSelectedItem()
    {
        // The cast relies on every adapter item being a CatalogItem, as setAdapter arranges by
        // building the adapter from catalog.getItems().
        return (CatalogItem) spinner.getSelectedItem();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    protected void addMissingItemAndSetAdapter(Catalog catalog, boolean needUnselectedItem, Context context)
    {
        // id stays 0 when the task has no item, and the catalog is then asked for the position of
        // id 0.
        int id = 0;
        CatalogItem missingItem = getTaskDataItem();

        if(missingItem != null){
            id = missingItem.getId();
            // For example, a task item with id 7 that the catalog lacks is appended only when
            // needUnselectedItem is true. Otherwise id 7 is still passed on, and
            // getSelectedPosition decides what is selected.
            if((id != SpinnersValues.UNSELECTED.getIndex()) && !catalog.contains(missingItem)){
                if(needUnselectedItem)
                    catalog.add(missingItem);
            }

        }

        setAdapter(context, catalog, id);

    }

    /**
     * Returns the item the task currently holds for this field, or null when it holds none.
     */
    protected abstract CatalogItem getTaskDataItem();

    @Override
    public void onSaveInstanceState(Bundle outState)
    {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {

    }



    @Override
    public boolean haveHeader()
    {
        return true;
    }
}
