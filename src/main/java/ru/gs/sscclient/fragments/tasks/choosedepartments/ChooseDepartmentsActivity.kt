/*
 * Lets the user pick departments for the account id passed through getIntent, then saves the picks
 * to RightFilterDrawer and returns them as the activity result. onCreate builds the
 * DepartmentViewModel for that account, restores the saved selection and observes two lists. The
 * full list replaces the adapter data and reveals the recycler. The filtered list is diffed
 * against the shown data so only changed rows update. The search menu sends debounced query text
 * to the model's name search, or reloads everything when the query is empty. Both the toolbar's up
 * button and back call closeActivity before the activity finishes.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments

import android.annotation.SuppressLint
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
import androidx.transition.TransitionManager

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView

import java.util.concurrent.TimeUnit

import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.choosedepartments.data.DepartmentsRepositoryImpl
import ru.gs.sscclient.fragments.tasks.choosedepartments.model.DepartmentViewModel
import ru.gs.sscclient.fragments.tasks.choosedepartments.model.DepartmentViewModelFactory
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.ui.base.SscClientActivity

import timber.log.Timber

class ChooseDepartmentsActivity : SscClientActivity() {

    companion object {
        private const val TAG = "ChooseDepartmentsActivity"
        private const val ACC_ID = "acc_id"
        /**
         * These are the result-intent keys the caller reads. ITEM_SELECTED_ID is set only when
         * exactly one department is selected, while COUNT_SELECTED is always set.
         */
        val ITEM_SELECTED_ID = "item_selected_id"
        val COUNT_SELECTED = "count_selected"

        fun getIntent(context: Context, accId: Long): Intent {
            val mIntent = Intent(context, ChooseDepartmentsActivity::class.java)
            mIntent.putExtra(ACC_ID, accId)
            return mIntent
        }
    }

    private lateinit var recycler: RecyclerView
    private lateinit var commonProgressText: TextView
    private lateinit var progressLoadingTypeNews: RelativeLayout

    /**
     * A value of -1 means no id came in the intent. It is still passed unchanged to the factory
     * and to DepartmentList.
     */
    private var accId: Long = -1L

    private lateinit var model: DepartmentViewModel
    private lateinit var adapter: DepartmentListAdapter

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_type_work)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        commonProgressText = findViewById(R.id.common_progress_text)
        progressLoadingTypeNews = findViewById(R.id.progress_loading_type_news)
        recycler = findViewById(R.id.recycler)

        commonProgressText.text = getString(R.string.loading_assigned_departaments)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.organization_creator)

        accId = intent.getLongExtra(ACC_ID, -1L)

        // The factory's arguments only matter when the ViewModel is first created; on recreation
        // for the same activity, ViewModelProviders returns the existing instance.
        model = ViewModelProviders.of(this, DepartmentViewModelFactory(application, accId, DepartmentsRepositoryImpl(DepartmentList(accId))))
            .get(DepartmentViewModel::class.java)
        // The adapter starts empty; the observers below fill it.
        adapter = DepartmentListAdapter(applicationContext, emptyList(), model)
        model.loadSelectedFromPreferences()
        model.departments.observe(this, Observer { departments ->
            Timber.tag(TAG).d(" all observer ${departments?.size}")
            departments?.let {
                // Each full-list emission reassigns the adapter data, the adapter and a new layout
                // manager, then hides the progress view.
                adapter.departments = it
                recycler.adapter = adapter
                recycler.layoutManager = LinearLayoutManager(this)
                loadComplete()
            }
        })
        model.filteredDepartments.observe(this, Observer { list ->
            Timber.tag(TAG).d(" filtered observer ${list?.size}")
            list?.let {
                // The diff uses adapter.departments before it is replaced. Assigning first would
                // compare the new list with itself and dispatch no changes.
                val diffCallback = DepartmentDiffUtilCallback(adapter.departments, it)
                val diffResult = DiffUtil.calculateDiff(diffCallback)
                adapter.departments = it
                diffResult.dispatchUpdatesTo(adapter)
            }
        })

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)

        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        // Restores the model's last filter into the search view; passing false means the query is
        // not submitted.
        searchView.setQuery(model.currentFilter, false)
        RxSearchView.queryTextChanges(searchView)
            .debounce(200L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter {
                // An empty query reloads the full list and is dropped, so getDepartmentsByName
                // never gets an empty name. distinctUntilChanged comes before this, so it sees the
                // cleared query and retyping the last searched text after clearing searches again.
                if (it.isEmpty()) {
                    model.loadAll()
                    return@filter false
                } else {
                    return@filter true
                }
            }
            .subscribe { newString: CharSequence ->
                model.getDepartmentsByName(newString.toString())
            }
        return true
    }

    @SuppressLint("WrongConstant")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // AutoTransition animates the toolbar's layout change when the search view expands.
            R.id.action_search -> {
                val transition = AutoTransition()
                TransitionManager.beginDelayedTransition(findViewById<ViewGroup>(R.id.toolbar), transition)
                item.expandActionView()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        closeActivity()
        // closeActivity sets the result before super finishes the activity, so the caller receives
        // it.
        super.onBackPressed()
    }

    fun closeActivity() {
        // save current selection
        val list = model.selectedDepartments.map { it.toInt().toString() }
        val selectedIds: Set<String> = list.toSet()
        RightFilterDrawer.setSelectedSet("SELECTED_DEPARTMENTS_", selectedIds)

        // return selected item
        val intent = Intent()
        // For example, a selection of [7] returns ITEM_SELECTED_ID 7 and COUNT_SELECTED 1, while
        // [3, 5] returns only COUNT_SELECTED 2.
        if (selectedIds.size == 1) {
            intent.putExtra(ITEM_SELECTED_ID, model.selectedDepartments.first().toInt())
        }
        intent.putExtra(COUNT_SELECTED, selectedIds.size)
        // The result is RESULT_OK even when nothing is selected; in that case COUNT_SELECTED is 0.
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * This runs only from the full-list observer, so the progress view stays up until the first
     * non-null department list arrives.
     */
    private fun loadComplete() {
        progressLoadingTypeNews.visibility = View.GONE
        recycler.visibility = View.VISIBLE
    }
}
