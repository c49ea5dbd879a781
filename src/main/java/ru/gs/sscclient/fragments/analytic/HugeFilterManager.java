/*
 * Extends the middle filter with six spinners for confirmation, user, news type, category, status
 * and department. Each one that is set adds an equality condition on a t1 column. Choosing a
 * department reloads the user spinner with that department's users, and the user position is kept
 * in userSelected so it can be restored after such a reload. The catalogs come from this class's
 * overrides of the setup steps run at construction.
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
import ru.gs.sscclient.jext.multi.UserList;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.mymodels.Catalog;
import ru.gs.sscclient.mymodels.CatalogAdapter;
import ru.gs.sscclient.mymodels.CatalogItem;

public class HugeFilterManager extends MiddleFilterManager {

    /**
     * The superclass constructor already runs actionsForConstructor using this class's overrides;
     * this call runs the whole sequence again after this class's field initialisers have run.
     */
    public HugeFilterManager(Context context) {
        super(context);
        actionsForConstructor();

    }

    public HugeFilterManager(AnalyticBaseFragment analyticBaseFragment) {
        super(analyticBaseFragment);
        actionsForConstructor();
    }

    Spinner confirmed;
    Spinner user;
    Spinner newsType;
    Spinner category;
    Spinner status;
    Spinner department;

    Catalog userCatalog;
    Catalog confirmedCatalog;

    UserList userList;

    /**
     * Position in the user spinner to restore after a reload; -1 means none is pending.
     */
    int userSelected = -1;

    public int getUserSelected() {
        return userSelected;
    }

    public void setUserSelected(int userSelected) {
        this.userSelected = userSelected;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        // The superclass inflates the drawer through this class's initDrawer, so the views found
        // below come from analytic_controls.
        super.initView(inflater, container);

        confirmed = (Spinner) drawer.findViewById(R.id.confirmed);
        user = (Spinner) drawer.findViewById(R.id.assigned_user);
        newsType = (Spinner) drawer.findViewById(R.id.type);
        category = (Spinner) drawer.findViewById(R.id.prior);
        status = (Spinner) drawer.findViewById(R.id.status);
        department = (Spinner) drawer.findViewById(R.id.assigned_org);
    }

    @Override
    protected void initDrawer(LayoutInflater inflater, ViewGroup container) {
        drawer = inflater.inflate(R.layout.analytic_controls, container, false);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.assigned_org:
                CatalogItem orgItem = (CatalogItem) parent.getSelectedItem();

                if (orgItem != null ) {
                    int orgItemId = orgItem.getId();
                    // An id of 0 leaves the user spinner as it is.
                    if (orgItemId != 0) {

                        // A fresh list is read from the database and narrowed to the chosen
                        // department before it replaces the user spinner's adapter.
                        UserList userList = new UserList(AppAccount.get().get_Id(), AppAccount.get().getDepartmentId());
                        userList.fillFromDb();
                        userList.setItemsByDepartment(orgItemId);
                        setAdapter(user, new Catalog(true, userList, context.getResources()));

                        // A pending position is applied once to the new adapter and then cleared.
                        if (userSelected != -1) {
                            user.setSelection(userSelected);
                            userSelected = -1;
                            ((CatalogAdapter)user.getAdapter()).notifyDataSetChanged();
                        }
                    }
                } else {
                     // With no department item, the spinner gets the full list created in
                     // listsInit.
                     setAdapter(user, new Catalog(true, userList, context.getResources()));
                }

                // Records the position now shown, so the choice can be restored after the next
                // reload.
                userSelected = user.getSelectedItemPosition();
                break;
            case R.id.assigned_user:
                // A direct user choice is kept as the position to restore.
                userSelected = position;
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
    public void initializeCatalogs() {
        super.initializeCatalogs();
        // userList was created in listsInit, which runs before this step.
        userCatalog = new Catalog(true, userList, context.getResources());
        confirmedCatalog = new Catalog(true).fillWithConfirmedData(context.getResources());
        // Replaces the body type catalog set by the superclass with this filter's own data.
        bodySpinnerCatalog = new Catalog(false).fillWithHugeFilterTypeData(context.getResources());
    }

    @Override
    public void spinnersAdapterSetup() {
        // The superclass fills the body spinner and registers listeners for all seven spinners
        // through the override below; the six catalogs are then attached here.
        super.spinnersAdapterSetup();
        setAdapter(confirmed, confirmedCatalog);
        setAdapter(department, departmentCatalog);
        setAdapter(user, userCatalog);
        setAdapter(newsType, newsTypeCatalog);
        setAdapter(category, categoryCatalog);
        setAdapter(status, statusCatalog);
    }


    @Override
    protected void setupItemSelectedListeners() {
        super.setupItemSelectedListeners();
        confirmed.setOnItemSelectedListener(this);
        user.setOnItemSelectedListener(this);
        newsType.setOnItemSelectedListener(this);
        category.setOnItemSelectedListener(this);
        status.setOnItemSelectedListener(this);
        department.setOnItemSelectedListener(this);
    }

    @Override
    protected void fillBodySpinner() {
        setAdapter(bodyTypeSpinner, bodySpinnerCatalog);
        chosenFilterType = (CatalogItem) bodyTypeSpinner.getSelectedItem();
    }

    @Override
    protected void listsInit() {
        super.listsInit();
        userList = new UserList(accId, AppAccount.get().getDepartmentId());
    }

    @Override
    public void resetViewsSelection() {
        super.resetViewsSelection();
        // Position 0 selects the first item of each catalog.
        confirmed.setSelection(0);
        user.setSelection(0);
        newsType.setSelection(0);
        category.setSelection(0);
        status.setSelection(0);
        department.setSelection(0);
    }


    @Override
    public String getWhereClause(Boolean withMiliseconds) throws ParseException {
        // Each spinner adds " and t1.column = id" or nothing, joined with a space; for example, a
        // user item with id 5 adds " and t1.assigned_to_user = 5" after the date conditions.
        String result = super.getWhereClause(withMiliseconds);
        result = String.format("%s %s", result, getWhereClause(user, "assigned_to_user"));
        result = String.format("%s %s", result, getWhereClause(confirmed, "confirmed"));
        result = String.format("%s %s", result, getWhereClause(newsType, "news_type_id"));
        result = String.format("%s %s", result, getWhereClause(category, "category_id"));
        result = String.format("%s %s", result, getWhereClause(status, "assigned_status"));
        result = String.format("%s %s", result, getWhereClause(department, "assigned_to"));
        return result;
    }

    ////////////getters and setters/////////////
    public Catalog getUserCatalog() {
        return userCatalog;
    }

    public Catalog getConfirmedCatalog() {
        return confirmedCatalog;
    }

    public Catalog getBodySpinnerCatalog() {
        return bodySpinnerCatalog;
    }

    ////////////getters and setters ends/////////////

}
