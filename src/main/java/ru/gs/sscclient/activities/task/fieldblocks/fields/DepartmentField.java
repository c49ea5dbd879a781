/*
 * Provides the department selector of the task form as a searchable spinner filled with the
 * departments stored for the current account. On INIT_DATA it loads that list, wraps it in a
 * Catalog and hands it to the superclass, which also receives the task's current department
 * through getTaskDataItem. User selections are written into the task and announced as a DEP
 * update, and putChanges reports the department pair for the change summary.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.data.models.IdValueLogo;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.IObservableFieldManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.SearchableSpinnerField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.jext.multi.DepartmentList;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.Catalog;
import ru.gs.sscclient.mymodels.CatalogItem;
import ru.gs.sscclient.utils.logs.FileLog;

public class DepartmentField  extends SearchableSpinnerField {


    public DepartmentField(IObservableFieldManager ui, EditableTask data) {
        super(ui, data);
    }

    @Override
    public View initView(Context context, ViewGroup mainLayout, View.OnClickListener clickListener) {

        View contentView = mainLayout.findViewById(R.id.ll_edit_container);
        return super.initView(context, (ViewGroup) contentView, clickListener);

    }

    @Override
    public String getFieldName(Resources res) {


        return res.getString(R.string.news_department);
    }



    @Override
    public void updateState(IFieldsManager list, UpdateClause updateClause) {
        if(updateClause==UpdateClause.INIT_DATA){
            initData(list);
        }

    }

    public void initData(IFieldsManager list) {
        // The account id is narrowed from long to int for the DepartmentList constructor.
        int accountId = (int) AppAccount.get().get_Id();
        DepartmentList dps = new DepartmentList( accountId );
        dps.fillFromDb();
        Context activity = list.getActivity();
        Catalog deps = new Catalog(false, dps, activity.getResources());
        addMissingItemAndSetAdapter(deps, true, activity);
    }


    @Override
    public String getRequiredCapabilities() {
        return "";
    }


    @Override
    public void putChanges(List<ModifiedField> allModifyed, Resources res) {
        IdValueLogo before = null;

        if (task.getOriginal() != null) {
            before = task.getOriginal().getDepartment();
        }
        IdValueLogo after = task.getChanged().getDepartment();


            // before stays null for a new task; an entry is added whenever a changed department
            // exists, whether or not it differs from the original.
            if ( after != null) {
                allModifyed.add(new ModifiedField(getFieldName(res), before, after));
            }

    }


    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {

    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        FileLog.i("T Department selected id = " + getSelectedItem().getId() + ", name = " + getSelectedItem().getValue());

        // A selection is stored only while the field is editable, or for a new task with no
        // original, so spinner events on a locked field leave the task unchanged.
        if(isEnabled() ||  task.getOriginal() == null) {
            task.setDepartment(getSelectedItem());
        }


        // A selection delivered without a view does not broadcast DEP, so fields that listen for
        // DEP, such as the creator info field, refresh only on selections that come with a view.
        if (view != null) {
            updateStateObservable.notifyHasUpdate(UpdateClause.DEP);
        }


    }

    @Override
    protected CatalogItem getTaskDataItem() {

        return  CatalogItem.createCatalogItem(task.getDepartment());
    }
}
