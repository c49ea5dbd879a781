/*
 * Abstract base for task fields that pick one CatalogItem from a SearchableSpinner.
 * getBlockPartView must run first, because it creates the spinner that setAdapter and
 * getSelectedItem use. Subclasses supply the task's current item through getTaskDataItem, and
 * addMissingItemAndSetAdapter fills the spinner from a Catalog and selects that item. The spinner
 * starts disabled, and the field passes itself to the spinner's constructor. Unlike SpinnerField,
 * the adapter is applied at once on the calling thread.
 */
package ru.gs.sscclient.activities.task.fieldblocks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.my_views.SearchableSpinner;
import ru.gs.sscclient.mngrs.task.SpinnersValues;
import ru.gs.sscclient.mymodels.Catalog;
import ru.gs.sscclient.mymodels.CatalogAdapter;
import ru.gs.sscclient.mymodels.CatalogItem;

public abstract class SearchableSpinnerField extends ObservableField implements AdapterView.OnItemSelectedListener
{
    protected SearchableSpinner spinner;

    public SearchableSpinnerField(IObservableFieldManager fieldsManager, EditableTask task)
    {
        super(fieldsManager, task);
    }

    /**
     * Runs on the caller's thread. It selects whatever position the catalog reports for id, so the
     * caller must already be on the UI thread.
     */
    public void setAdapter(Context context, Catalog catalog, int id){
        CatalogAdapter adapter = new CatalogAdapter(context, catalog.getItems());
        spinner.setAdapter(adapter);
        spinner.setSelection(catalog.getSelectedPosition(id));

    }

    @Override
    public View getBlockPartView(Context context, ViewGroup spinnerContainer)
    {
        // Each call replaces the spinner, so a view built earlier stops being the one that
        // setAdapter and getSelectedItem touch.
        spinner = new SearchableSpinner(context, this);
        spinner.setEnabled(false);

        return spinner;
    }

    public CatalogItem getSelectedItem()
    {
        return spinner.getSelectedItem();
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
            // An item that is set and not the UNSELECTED index, but absent from the catalog, is
            // appended only when needUnselectedItem is true. Otherwise the catalog is left
            // unchanged, and getSelectedPosition for that id alone decides the selection.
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
