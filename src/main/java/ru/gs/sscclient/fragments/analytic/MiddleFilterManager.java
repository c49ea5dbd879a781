/*
 * Adds a body type spinner to the base date filter and holds the department, news type, category
 * and status lists and catalogs that subclasses show in spinners. Construction fills the lists
 * from the database and builds the catalogs. After initView has found the spinners,
 * someWorkAfterInit attaches the adapters and listeners. A selection change tells the fragment to
 * filter again while its filter menu is open. getWhereClause records the chosen body type, which
 * getBodyType returns.
 */
package ru.gs.sscclient.fragments.analytic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.text.ParseException;

import ru.gs.sscclient.R;
import ru.gs.sscclient.jext.multi.CategoryList;
import ru.gs.sscclient.jext.multi.DepartmentList;
import ru.gs.sscclient.jext.multi.NewsTypeList;
import ru.gs.sscclient.jext.multi.StatusList;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.Catalog;
import ru.gs.sscclient.mymodels.CatalogAdapter;
import ru.gs.sscclient.mymodels.CatalogItem;

public class MiddleFilterManager extends BaseFilterManager implements AdapterView.OnItemSelectedListener {

    public MiddleFilterManager(Context context) {
        super(context);
        actionsForConstructor();
    }

    public MiddleFilterManager(AnalyticBaseFragment analyticBaseFragment) {
        super(analyticBaseFragment);
        actionsForConstructor();
    }

    Spinner bodyTypeSpinner;


    public void actionsForConstructor() {
        //order of function execution is important!
        listsInit();
        // The lists must exist before they are cleared and filled, and the catalogs are built from
        // their filled data.
        fillListsFromDb();
        initializeCatalogs();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        super.initView(inflater, container);
        // Found only once the drawer exists, so adapters can be attached only after initView.
        bodyTypeSpinner = (Spinner) drawer.findViewById(R.id.body_type_spinner);

    }

    @Override
    protected void initDrawer(LayoutInflater inflater, ViewGroup container) {
        drawer = inflater.inflate(R.layout.real_time_fragment_menu, container, false);
    }

    /**
     * Needs initView to have run, because the spinners are found there.
     */
    public void spinnersAdapterSetup() {
        fillBodySpinner();
        setupItemSelectedListeners();
    }

    protected void setupItemSelectedListeners() {
        bodyTypeSpinner.setOnItemSelectedListener(this);
    }


    protected void fillBodySpinner() {
        setAdapter(bodyTypeSpinner, bodySpinnerCatalog);
        // Keeps the body type in step with the spinner's initial selection before the user changes
        // anything.
        chosenFilterType = (CatalogItem) bodyTypeSpinner.getSelectedItem();
    }

    protected void listsInit() {
        // All four lists are built for the current account.
        departmentList = new DepartmentList(accId);
        newsTypeList = new NewsTypeList(accId);
        categoryList = new CategoryList(accId);
        statusList = new StatusList(AppAccount.get());
    }



    //////////////////////catalogs//////////////////////////////

    Catalog departmentCatalog;
    Catalog newsTypeCatalog;
    Catalog categoryCatalog;
    Catalog statusCatalog;

    DepartmentList departmentList;
    NewsTypeList  newsTypeList ;
    CategoryList  categoryList ;
    StatusList    statusList   ;

    Catalog bodySpinnerCatalog;

    public void initializeCatalogs() {
        bodySpinnerCatalog = new Catalog(false).fillWithMiddleFilterTypeData(context.getResources());

        newsTypeCatalog = new Catalog(true, newsTypeList, false);

        categoryCatalog = new Catalog(true, categoryList);
        statusCatalog = new Catalog(true, statusList);
        departmentCatalog = new Catalog(true, departmentList, context.getResources());
    }

    protected void fillListsFromDb() {

        departmentList.clearData();
        newsTypeList.clearData();
        categoryList.clearData();
        statusList.clearData();

        departmentList.fillFromDb();
        newsTypeList.fillFromDb();
        categoryList.fillFromDb();
        statusList.fillFromDb();

    }

    protected void setAdapter(Spinner spinner, Catalog catalog) {
        // A new adapter is built from the catalog items on every call and replaces any earlier
        // one.
        CatalogAdapter spinnerAdapter = new CatalogAdapter(context, catalog.getItems());
        spinner.setAdapter(spinnerAdapter);
        spinnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The department case does nothing here; HugeFilterManager handles it.
        switch (parent.getId()) {
            case R.id.assigned_org :
                break;
        }

        if (analyticBaseFragment != null){
            if (analyticBaseFragment.filterMenuIsOpen()) {
                analyticBaseFragment.filterDataChanged();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void resetViewsSelection() {
        super.resetViewsSelection();
    }

    @Override
    public String getWhereClause(Boolean withMiliseconds) throws ParseException {
        // Reads the chosen body type from the spinner each time the condition is built; the date
        // conditions come from the base class.
        chosenFilterType = (CatalogItem) bodyTypeSpinner.getSelectedItem();
        return super.getWhereClause(withMiliseconds);
    }

    public String getWhereClause(Spinner spinner, String field) {
        CatalogItem item;
        String result = "";

        item = (CatalogItem) spinner.getSelectedItem();

        if (item != null) {
            int id = item.getId();
            // An item with an empty value adds nothing; otherwise the item's id is used, so id 3
            // on field status gives " and t1.status = 3".
            if (!item.getValue().equals(""))
                result = String.format(" and t1.%s = %s", field, id);
        }

        return result;
    }


    /**
     * Returns -1 here because this filter has no user spinner; HugeFilterManager overrides both
     * methods.
     */
    public int getUserSelected(){
        return -1;
    }

    public void setUserSelected(int param){}

    public String getBodyType(){
        // Null until fillBodySpinner or getWhereClause has read the spinner.
        if (chosenFilterType != null)
            return chosenFilterType.getValue();
        else
            return null;
    }

    /**
     * Call only after initView, since the adapters and listeners go onto the spinners found there.
     */
    public void someWorkAfterInit() {
        spinnersAdapterSetup();
    }


    CatalogItem chosenFilterType;

    ////////getters and setters///////

    public Catalog getNewsTypeCatalog() {
        return newsTypeCatalog;
    }

    public Catalog getCategoryCatalog() {
        return categoryCatalog;
    }

    public Catalog getStatusCatalog() {
        return statusCatalog;
    }

    public Catalog getDepartmentCatalog() {
        return departmentCatalog;
    }
}
