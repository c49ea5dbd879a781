/*
 * Activity that lets the user pick departments assigned to an account and hands the choice back to
 * its caller. The account id comes in as an intent extra and is passed to a view model built
 * through a factory and a repository. The view model's full list fills the adapter and hides the
 * loading view, and its filtered list is merged in with a diff. Search text typed in the toolbar
 * is debounced and drives the view model's filtering. On back, the selected ids are saved and a
 * result is set. The view model must exist before the adapter and the options menu, since both use
 * it.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.choosedepartments.DepartmentDiffUtilCallback
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.data.AssignedDepartmentsRepositoryImpl
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model.AssignedDepartmentViewModel
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model.AssignedDepartmentViewModelFactory
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model.Department
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.ui.base.SscClientActivity

import timber.log.Timber

class ChooseAssignedDepartmentsActivity : SscClientActivity() {

    companion object {
        private val TAG = "AssignedDepartmentsActivity"
        /**
         * Extra key for the account id: getIntent writes it and onCreate reads it.
         */
        val ACC_ID = "acc_id"
        /**
         * Result extra holding the number of selected departments, set on every back press.
         */
        val COUNT_SELECTED = "count_selected"
        /**
         * Result extra holding the selected department, written only when exactly one is selected.
         */
        val ITEM_SELECTED_ID = "item_selected_id"
        /**
         * Builds the explicit intent for this activity with the account id under ACC_ID, which is
         * where onCreate looks for it.
         */
        fun getIntent(
            context: Context,
            accId: Long
        ): Intent {
            val intent =
                Intent(
                    context,
                    ChooseAssignedDepartmentsActivity::class.java
                )
            intent.putExtra(
                ACC_ID,
                accId
            )
            return intent
        }
    }

    private lateinit var adapter: AssignedDepartmentListAdapter
    private lateinit var commonProgressText: TextView
    private lateinit var model: AssignedDepartmentViewModel
    private lateinit var progressLoadingTypeNews: RelativeLayout
    private lateinit var recycler: RecyclerView
    /**
     * Stays -1 when the extra is missing, because getLongExtra falls back to -1. That value is
     * then passed to the view model unchanged.
     */
    private var accId: Long = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_type_work)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        commonProgressText = findViewById(R.id.common_progress_text)
        recycler = findViewById<View>(R.id.recycler) as RecyclerView
        progressLoadingTypeNews =
            findViewById<View>(R.id.progress_loading_type_news) as RelativeLayout
        commonProgressText.text =
            getString(R.string.loading_assigned_departaments)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.news_assigned_organization)
        accId = intent.getLongExtra(
            ACC_ID,
            -1
        )
        // ViewModelProviders returns the existing view model after a configuration change, so the
        // factory and repository built here are used only when no instance exists yet.
        model = ViewModelProviders.of(
            this, AssignedDepartmentViewModelFactory(
                application,
                accId, AssignedDepartmentsRepositoryImpl(
                    DepartmentList(
                        accId
                    )
                )
            )
        )
            .get(AssignedDepartmentViewModel::class.java)
        // Starts with an empty list, so nothing shows until the departments observer supplies
        // data. The adapter is also given the view model.
        adapter = AssignedDepartmentListAdapter(
            applicationContext,
            emptyList<Department>(),
            model
        )
        model.loadSelectedFromPreferences()
        // Each non-null full list replaces the adapter's contents, attaches the adapter and layout
        // manager, and swaps the progress view for the list.
        model.departments.observe(
            this, Observer { all: List<Department>? ->
                Timber.tag(TAG).d(" all observer " + all?.size)
                if (all != null) {
                    adapter.departments = all
                    recycler.adapter = adapter
                    recycler.layoutManager = LinearLayoutManager(
                        this
                    )
                    loadComplete()
                }
            }
        )

        // Diffs the old and new lists so only changed rows are updated. The adapter's list is
        // replaced before dispatchUpdatesTo so the notified positions match the contents it now
        // reports.
        model.filteredDepartments.observe(
            this, Observer { departments: List<Department>? ->
                Timber.tag(TAG).d("filtered observer " + departments?.size)
                if (departments != null) {
                    val newDepartments: List<Department> = departments
                    val oldDepartments: List<Department> =
                        adapter.departments
                    val diffResult = DiffUtil.calculateDiff(
                        DepartmentDiffUtilCallback(
                            oldDepartments,
                            newDepartments
                        )
                    )
                    adapter.departments = newDepartments
                    diffResult.dispatchUpdatesTo(adapter)
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(
            R.menu.menu_search,
            menu
        )
        // Restores the filter kept in the view model without submitting it, so the search text
        // survives recreation.
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setQuery(
            model.currentFilter,
            false
        )

        // Debounce and distinctUntilChanged mean typing "abc" quickly emits "abc" once, and the
        // same text is not emitted twice in a row.
        val observable: Observable<CharSequence> =
            RxSearchView.queryTextChanges(
                searchView
            )
                .debounce(
                    200,
                    TimeUnit.MILLISECONDS
                )
                .distinctUntilChanged()
        // An empty query restores the full list instead of searching
        val filterData =
            observable.filter { charSequence: CharSequence ->
                if (charSequence.length == 0) {
                    // Returning false keeps the empty query away from getDepartmentsByName, so the
                    // full list is loaded instead.
                    model.loadAll()
                    false
                } else {
                    true
                }
            }
        // Results come back through the filteredDepartments observer, not through this
        // subscription.
        filterData.subscribe { charSequence: CharSequence ->
            model.getDepartmentsByName(
                charSequence.toString()
            )
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean
        val id = item.itemId
        result = when (id) {
            // Up navigation takes the same path as back, so the selection is saved and the result
            // is set.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_search -> {
                val toolbar = findViewById<ViewGroup>(R.id.toolbar)
                // Animates the toolbar's layout change while the search view expands.
                val transition: Transition? = AutoTransition()
                TransitionManager.beginDelayedTransition(
                    toolbar,
                    transition
                )
                item.expandActionView()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return result
    }

    override fun onBackPressed() {
        // Called before super so the result is set before the activity finishes.
        closeActivity()
        super.onBackPressed()
    }

    private fun closeActivity() {
        // Ids are turned into strings and collected in a set, so duplicates collapse to one entry.
        val list: Set<String> = model
            .selectedDepartments.map { "$it" }.toSet()
        RightFilterDrawer.setSelectedSet(
            "SELECTED_ASSIGNED_DEPARTMENTS_",
            list
        )
        val intent = Intent()
        // Example: one selected id gives the item id and a count of 1, three give only a count of
        // 3, and none give a count of 0.
        if (list.size == 1) {
            intent.putExtra(
                ITEM_SELECTED_ID,
                model.selectedDepartments.first()
            )
        }
        intent.putExtra(
            COUNT_SELECTED,
            list.size
        )
        setResult(
            Activity.RESULT_OK,
            intent
        )
    }

    private fun loadComplete() {
        // Only the full-list observer calls this, so a filter update alone never hides the
        // progress view.
        progressLoadingTypeNews.visibility = View.GONE
        recycler.visibility = View.VISIBLE
    }


}
