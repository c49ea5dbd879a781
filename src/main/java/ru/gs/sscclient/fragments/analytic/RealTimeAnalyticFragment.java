/*
 * Loads real-time analytic counts from the server for one breakdown (categories, task types, work
 * steps, assigned organizations or organizations) and merges them into the shared
 * analyticCountData list. fetchDataFromSource requires a network connection, turns the SQL-style
 * filter into URL query parameters, then picks the breakdown from the filter manager's body type.
 * fillAnalyticDataWithWhereClause downloads that breakdown, sorts it and attaches icons from the
 * matching catalog. The instance is retained across configuration changes, so the five breakdown
 * lists survive with it.
 */
package ru.gs.sscclient.fragments.analytic;

import android.os.Bundle;

import javax.inject.Inject;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.jext.multi.analytic.MainAnalyticList;
import ru.gs.sscclient.mymodels.Catalog;

public class RealTimeAnalyticFragment extends AnalyticCardFragment {

    @Inject
    AnalyticsHelper analyticsHelper;
    /**
     * One list per breakdown, created in onCreate and refilled from scratch on each fetch; only
     * the one matching the selected body type is downloaded.
     */
    MainAnalyticList assignedDepartments;
    MainAnalyticList departments;
    MainAnalyticList types;
    MainAnalyticList statuses;
    MainAnalyticList categories;
    /**
     * возвращает заголовок фрагмента
     *
     * @return заголовок фрагмента
     */
    @Override
    public String getTitle() {
        return getString(R.string.title_analytics);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Uses the injected helper, so injection must have run before onCreate or this call throws
        // a NullPointerException.
        analyticsHelper.sendScreenView("Statistics", requireActivity());
        // The lists are built before super.onCreate, so superclass code reached from there already
        // finds them non-null.
        statuses = new MainAnalyticList("statuses", "");
        categories = new MainAnalyticList("categories", "");
        types = new MainAnalyticList("types", "");
        departments = new MainAnalyticList("departments", "");
        assignedDepartments = new MainAnalyticList("assignedDepartments", "");
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the fields above, including downloaded data, across
        // rotation instead of recreating them.
        setRetainInstance(true);
        whereClauseForWeb = true;
    }
    @Override
    protected void initializeFilterManager() {
        filterManager = new MiddleFilterManager(this);
    }
    @Override
    protected void fetchDataFromSource(String sql) throws Exception {
        MyApp app = MyApp.getInstance();
        boolean online = app.isNetworkStateOnline();
        // Fails fast with a localized message when offline, before the shared list is cleared, so
        // previously shown data stays intact.
        if (!online){
            throw new Exception(getResources().getString(R.string.exception_no_connection));
        }

        // очищаем список
        analyticCountData.clearData();
        // переводим условие выборки в параметры запроса
        String whereClause = sql.replace(" and ", "&").replace("news_date > ", "date_from=").replace("news_date < ", "date_till=").replace(" ", "");
        // убираем ведущий разделитель
        if (whereClause.startsWith("&")) whereClause = whereClause.replaceFirst("&", "");
        // Example of the translation above: " and news_date > X and news_date < Y" becomes
        // "&date_from=X&date_till=Y", and dropping the leading separator gives
        // "date_from=X&date_till=Y"; all spaces are stripped last, including any inside values.
        String bodyType = filterManager.getBodyType();
        // A null body type falls back to categories; a non-null value matching none of the five
        // strings downloads nothing, leaving analyticCountData empty.
        if(bodyType != null){
            if(bodyType.equals(getResources().getString(R.string.by_categories))){
                fillAnalyticDataWithWhereClause(categories, whereClause, filterManager.getCategoryCatalog());
            } else if(bodyType.equals(getResources().getString(R.string.by_task_types))) {
                fillAnalyticDataWithWhereClause(types, whereClause, filterManager.getNewsTypeCatalog());
            } else if(bodyType.equals(getResources().getString(R.string.by_work_steps))) {
                fillAnalyticDataWithWhereClause(statuses, whereClause, filterManager.getStatusCatalog());
            } else if(bodyType.equals(getResources().getString(R.string.by_assigned_organizations))) {
                // Assigned organizations and organizations both take icons from the department
                // catalog.
                fillAnalyticDataWithWhereClause(assignedDepartments, whereClause, filterManager.getDepartmentCatalog());
            } else if(bodyType.equals(getResources().getString(R.string.by_organizations))) {
                fillAnalyticDataWithWhereClause(departments, whereClause, filterManager.getDepartmentCatalog());
            }
        } else {
            fillAnalyticDataWithWhereClause(categories, whereClause, filterManager.getCategoryCatalog());
        }

    }
    /**
     * Clears the list, passes it the query and the shared analyticDownloader, downloads, then
     * appends the rows to analyticCountData, sorts and applies icons; the icon pass runs last so
     * it covers every merged row.
     */
    protected void fillAnalyticDataWithWhereClause(MainAnalyticList mainAnalyticList, String whereClause, Catalog iconsCatalog) throws Exception {
        mainAnalyticList.clearData();
        mainAnalyticList.setWhereClause(whereClause);
        mainAnalyticList.setAsyncTask(analyticDownloader);
        mainAnalyticList.fillDataFromServer();
        // Appends rather than replaces; fetchDataFromSource cleared analyticCountData once
        // beforehand.
        analyticCountData.addAll(mainAnalyticList.getAnalyticData());
        analyticCountData.sortList();
        analyticCountData.fillItemsWithIconsFromCatalog(iconsCatalog);
    }
    @Override
    protected void changeSubtitleIfRequired(String dataActualDate) {
        analyticActualDate = dataActualDate;
        setSubtitle(dataActualDate);
    }
}
