/*
 * Spinner field for the task's category, placed in the edit container. updateState loads every
 * category of the account from the database on INIT_DATA or REINIT_CATEGORY. The overridden
 * addMissingItemAndSetAdapter works out the spinner's starting id inside a DefaultScheduler job
 * and then sets the adapter. When the task's category has no value, it uses the category that
 * comes first by sort date. Choosing a category stamps that category's sort date in the database
 * with the current time, writes it into the task and announces CATEGORY.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.data.models.IdValueLogo;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.IObservableFieldManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.SpinnerField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.domain.internal.DefaultScheduler;
import ru.gs.sscclient.jext.multi.Category;
import ru.gs.sscclient.jext.multi.CategoryList;
import ru.gs.sscclient.mngrs.task.SpinnersValues;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.Catalog;
import ru.gs.sscclient.mymodels.CatalogItem;
import ru.gs.sscclient.utils.logs.FileLog;

public class CategoryField extends SpinnerField {


    public CategoryField(IObservableFieldManager updateStateObservable, EditableTask editableTask) {
        super(updateStateObservable, editableTask);
    }

    @Override
    public View initView(Context context, ViewGroup fields_main_container, View.OnClickListener onClickListener) {
        ViewGroup categoryContainer = fields_main_container.findViewById(R.id.ll_edit_container);
        return super.initView(context, categoryContainer, onClickListener);
    }

    @Override
    public String getFieldName(Resources resources) {
        return resources.getString(R.string.news_category);
    }

    @Override
    public void updateState(IFieldsManager filedsManager, UpdateClause reason) {
        if (reason == UpdateClause.INIT_DATA || reason == UpdateClause.REINIT_CATEGORY) {
            initData(filedsManager);
        }
    }

    public void initData(IFieldsManager fieldsManager) {
        // The account id is narrowed to int for CategoryList.
        int accountId = (int) AppAccount.get().get_Id();
        CategoryList categoryList = new CategoryList(accountId);
        categoryList.fillFromDb();
        AppCompatActivity activity = fieldsManager.getActivity();
        addMissingItemAndSetAdapter(new Catalog(false, categoryList), true, activity);
    }

    @Override
    protected void addMissingItemAndSetAdapter(Catalog catalog, boolean needSetSelectionCorresponding, Context context) {
        // The database lookup and setAdapter both run inside the job handed to
        // DefaultScheduler.INSTANCE.execute.
        DefaultScheduler.INSTANCE.execute(() -> {
            CatalogItem catalogItem = getTaskDataItem();
            // Stays 0 when the task has no category item, and 0 is then passed to setAdapter.
            int catalogItemId = 0;
            if (catalogItem != null) {
                // Example: a task category with id 12 and no value, with 4 as the first category
                // by sort date, gives 4; if the database returns no category, 12 is kept.
                if (catalogItem.getValue() == null) {
                    //выбираем первый из списка Категорий по дате сортировки
                    Category category = DB.CATEGORIES.getFirstCategoryByDateForSort(AppAccount.get().get_Id());
                    if (category != null) {
                        catalogItemId = category.getCategoryId();
                    } else {
                        catalogItemId = catalogItem.getId();
                    }
                } else {
                    catalogItemId = catalogItem.getId();
                }

                // The task's item is appended only if the resolved id is not UNSELECTED, the
                // catalog does not hold it and the flag is true; initData always passes true.
                if (catalogItemId != SpinnersValues.UNSELECTED.getIndex() && !catalog.contains(catalogItem)) {
                    if (needSetSelectionCorresponding) {
                        catalog.add(catalogItem);
                    }
                }
            }
            // Runs even when nothing was appended, so the adapter is set with the resolved id in
            // every case.
            setAdapter(context, catalog, catalogItemId);
        });
    }


    @Override
    public String getRequiredCapabilities() {
        // Two capability names joined by "||" in one string.
        return "edit||update_priority";
    }

    @Override
    public void putChanges(List<ModifiedField> listBefore, Resources resources) {
        // For a new task the before value is null.
        IdValueLogo categoryBefore = task.getOriginal() == null ? null : task.getOriginal().getCategory();
        IdValueLogo categoryAfter = task.getChanged().getCategory();
        // Any non-null changed category is reported, even one equal to the original.
        if (categoryAfter != null) {
            listBefore.add(new ModifiedField(getFieldName(resources), categoryBefore, categoryAfter));
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Only an editable field or a new task writes the selection, while CATEGORY is sent in
        // every case.
        if (isEnabled() || task.getOriginal() == null) {
            CatalogItem selectedItem = getSelectedItem();
            FileLog.i("T Category selected id = " + selectedItem.getId() + ", name = " + selectedItem.getValue() + ", isEnabled = " + isEnabled);
            Category categoryById = DB.CATEGORIES.getCategoryById(AppAccount.get().get_Id(), selectedItem.getId());
            // A category not found in the database is still set on the task, just without the date
            // stamp.
            if (categoryById != null) {
                // The current time becomes this category's sort date, which feeds the
                // first-by-sort-date lookup used when a task category has no value.
                categoryById.setDateForSort(Calendar.getInstance().getTimeInMillis());
                categoryById.saveToDb();
            }
            task.setCategory(selectedItem);
        }

        updateStateObservable.notifyHasUpdate(UpdateClause.CATEGORY);
    }

    @Override
    protected CatalogItem getTaskDataItem() {
        return CatalogItem.createCatalogItem(task.getCategory());
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

}
