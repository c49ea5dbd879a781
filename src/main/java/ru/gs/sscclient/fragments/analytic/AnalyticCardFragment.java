/*
 * Analytic screen that shows counts as a chart grid: it adds its chart layout, and a filter drawer
 * built by a filter manager, into the base shell, runs a query chosen by the filter's body type
 * and renders the result through an AnalyticAdapter. Data lives in analyticCountData, which is
 * cleared before every fetch, refresh and filter change and then refilled by fetchDataFromSource.
 * Filter changes cancel a running downloader and start a new one with a where clause, while
 * refresh resets the sync time and loads with an empty argument. Each successful load ends in
 * fillChartWithDataIfAble, which always leaves the content pane showing.
 */
package ru.gs.sscclient.fragments.analytic;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.text.ParseException;
import java.util.Date;

import ru.gs.sscclient.R;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter;
import ru.gs.sscclient.mymodels.AnalyticData;
import ru.gs.sscclient.mymodels.AppAccount;

public class AnalyticCardFragment extends AnalyticBaseFragment {
    GridView chartGrid;
    MiddleFilterManager filterManager;
    SwipeRefreshLayout swipeRefreshLayout;
    View returnView;
    AnalyticAdapter analyticAdapter;
    AnalyticData analyticCountData;
    private static final String SELECTED_USER = "selected_user";

    public String getTitle() {
        return getString(R.string.by_catalogs);
    }

    /**
     * These are created before super.onCreate, which starts the download, so fetchDataFromSource
     * and the success path find them already set.
     */
    public void onCreate(Bundle savedInstanceState) {
        initializeFilterManager();
        analyticCountData = new AnalyticData();
        analyticAdapter = new AnalyticAdapter(getActivity());
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    /**
     * Overridable; fetchDataFromSource casts to HugeFilterManager for the by-workers type, so a
     * replacement must be that class whenever that type can be chosen.
     */
    protected void initializeFilterManager() {
        filterManager = new HugeFilterManager(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        returnView = super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.analytic_chart, container, false);
        contentLayout.addView(view);
        swipeRefreshLayout = returnView.findViewById(R.id.swipe_refresh_analytics);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe only reloads from the content pane; the spinner is cleared right away
                // because the loading pane takes over as the progress indicator.
                if (state == UIState.CONTENT) {
                    actionBeforeRefresh();
                    launchRefreshProcess();
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        filterManager.initView(inflater, container);
        filterManager.someWorkAfterInit();
        menuLayout.addView(filterManager.getDrawer());
        chartGrid = returnView.findViewById(R.id.chart_grid);
        chartGrid.setEmptyView(returnView.findViewById(android.R.id.empty));
        // If no download is running, the chart is filled from whatever analyticCountData holds,
        // for example data kept across a configuration change; while one runs, the success path
        // fills the grid instead.
        if (analyticDownloader.getStatus() != AsyncTask.Status.RUNNING) {
            fillChartWithDataIfAble();
        }
        return returnView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the selected user index is saved here; other filter choices are not written to the
        // bundle.
        outState.putInt(SELECTED_USER, filterManager.getUserSelected());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // -1 is the fallback when the key is absent.
            filterManager.setUserSelected(savedInstanceState.getInt(SELECTED_USER, -1));
        }
    }

    private void fillChartWithDataIfAble() {

        // Non-empty data gets its percentages computed and is reloaded into the shared adapter;
        // empty data gets a new empty adapter so the grid shows its empty view. Either way the
        // content pane is shown.
        if (!analyticCountData.isEmpty()) {
            analyticCountData.calcPercent();
            analyticAdapter.clearData();
            analyticAdapter.add(analyticCountData.getItems());
            chartGrid.setAdapter(analyticAdapter);
        } else {
            chartGrid.setAdapter(new AnalyticAdapter(getActivity()));
        }
        setState(UIState.CONTENT);
    }

    @Override
    protected void fetchDataFromSource(String sql) throws Exception {
        // Cleared first so that repeated fetches replace rather than append.
        analyticCountData.clearData();
        String type = filterManager.getBodyType();
        // The body type is matched against localized resource strings: categories, task types,
        // work steps, organizations and workers each pick a query and a matching icon catalog. A
        // null or unmatched label falls back to byCategory with the category catalog.
        if (type != null) {
            if (type.equals(getResources().getString(R.string.by_categories))) {
                analyticCountData.addAll(DB.ANALYTICS.byCategory(sql));
                analyticCountData.fillItemsWithIconsFromCatalog(filterManager.getCategoryCatalog());
            } else if (type.equals(getResources().getString(R.string.by_task_types))) {
                analyticCountData.addAll(DB.ANALYTICS.byType(sql));
                analyticCountData.fillItemsWithIconsFromCatalog(filterManager.getNewsTypeCatalog());
            } else if (type.equals(getResources().getString(R.string.by_work_steps))) {
                analyticCountData.addAll(DB.ANALYTICS.byStatus(sql));
                analyticCountData.fillItemsWithIconsFromCatalog(filterManager.getStatusCatalog());
            } else if (type.equals(getResources().getString(R.string.tasks_for_organizations))) {
                analyticCountData.addAll(DB.ANALYTICS.byDepartments(sql));
                analyticCountData.fillItemsWithIconsFromCatalog(filterManager.getDepartmentCatalog());
            } else if (type.equals(getResources().getString(R.string.by_workers))) {
                analyticCountData.addAll(DB.ANALYTICS.byUsers(sql));
                analyticCountData.fillItemsWithIconsFromCatalog(((HugeFilterManager) filterManager).getUserCatalog());
            } else {
                analyticCountData.addAll(DB.ANALYTICS.byCategory(sql));
                analyticCountData.fillItemsWithIconsFromCatalog(filterManager.getCategoryCatalog());
            }
        } else {
            analyticCountData.addAll(DB.ANALYTICS.byCategory(sql));
            analyticCountData.fillItemsWithIconsFromCatalog(filterManager.getCategoryCatalog());
        }
    }

    @Override
    protected void actionBeforeRefresh() {
        analyticCountData.clearData();
        analyticAdapter.clearData();
        filterManager.resetViewsSelection();
        closeFilterMenu();
    }

    @Override
    protected void launchRefreshProcess() {
        // A zero sync time makes dataProcessingSuccess skip the account-based subtitle for this
        // load unless the value is set again before it runs.
        AppAccount.get().setLastAnalyticSync(0L);
        setState(UIState.LOADING);
        analyticDownloader = new AnalyticDownloader(this);
        // An empty string is passed instead of a where clause, as in the initial download.
        analyticDownloader.execute("");
    }

    @Override
    public void someWorkAfterDataProcessingSuccess() {
        swipeRefreshLayout.setRefreshing(false);
        fillChartWithDataIfAble();
        // The current time is offered to changeSubtitleIfRequired, which does nothing here and
        // exists for subclasses to override.
        changeSubtitleIfRequired(dateFormat.format(new Date(System.currentTimeMillis())));
    }

    @Override
    protected void filterDataChanged() {
        // Only a running downloader is cancelled; a finished one is simply replaced.
        if (analyticDownloader.getStatus() == AsyncTask.Status.RUNNING) {
            analyticDownloader.cancel(false);
        }
        try {
            // Building the clause may throw ParseException, in which case no download starts and
            // the error pane shows the formatted message; the clause is built before the state
            // changes, so a failure never leaves the loading pane up.
            String sql = filterManager.getWhereClause(whereClauseForWeb);
            setState(UIState.LOADING);
            analyticCountData.clearData();
            analyticAdapter.clearData();
            analyticDownloader = new AnalyticDownloader(this);
            analyticDownloader.execute(sql);
        } catch (ParseException e) {
            setState(UIState.ERROR);
            errorText.setText(new ExceptionFormatter(getActivity()).format(e));
        }
    }

    protected void changeSubtitleIfRequired(String subtitle) {

    }

}
