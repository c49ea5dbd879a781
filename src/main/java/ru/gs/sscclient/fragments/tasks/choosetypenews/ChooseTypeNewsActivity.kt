/*
 * Loads an account's news types on an IO thread, groups them into checkable groups, shows them in
 * a searchable list and returns the user's choice as the activity result. onCreate subscribes to
 * initNewsTypeList, and the success consumer installs the adapter. On failure, the error consumer
 * shows a retry button whose presses go through retryInitNewsTypeListSubject, and retryWhen then
 * subscribes to the load again. onSaveInstanceState stores the checked ids, and a recreated
 * activity reads them back as its preselection. Pressing back or collapsing the search item calls
 * closeActivity, which writes the checked set to RightFilterDrawer and sets the result.
 */
package ru.gs.sscclient.fragments.tasks.choosetypenews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draralor.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter
import com.draralor.expandablecheckrecyclerview.models.CheckableChild
import com.draralor.expandablerecyclerview.models.ExpandableWrapper

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.choosetypenews.models.Element
import ru.gs.sscclient.fragments.tasks.choosetypenews.models.Group
import ru.gs.sscclient.jext.multi.GroupNewsTypeList
import ru.gs.sscclient.jext.multi.NewsTypeList
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.base.SscClientActivity

import timber.log.Timber

/**
 * Open so subclasses can replace closeActivity, selectedNewsType, getAdapter and newsTypeList;
 * adapter, accId, compositeDisposable and the retry subject are protected for their use.
 */
open class ChooseTypeNewsActivity : SscClientActivity() {

    companion object {
        const val ITEM_SELECTED_ID = "item_selected_value"
        /**
         * The same key carries two values: an int array of checked ids in the saved state, and the
         * number of selected types in the result intent.
         */
        const val COUNT_SELECTED = "count_selected"
        val TAG = "ChooseTypeNewsActivity"
        val ACC_ID = "acc_id"

        @JvmStatic
        fun getIntent(context: Context, aacId: Long): Intent {
            val intent = Intent(context, ChooseTypeNewsActivity::class.java)
            intent.putExtra(ACC_ID, aacId)
            return intent
        }
    }

    private lateinit var recycler: RecyclerView
    private lateinit var tryAgainLoadBtn: Button
    private lateinit var progressLoadingTypeNews: RelativeLayout
    private lateinit var tryAgainLoadFl: FrameLayout

    private var searchMenuItem: MenuItem? = null
    /**
     * Stays null until a load succeeds, so saving and closing treat a missing adapter as no
     * selection.
     */
    protected var adapter: CheckableChildRecyclerViewAdapter<*, *, *, *>? =
        null

    protected val compositeDisposable = CompositeDisposable()
    protected var accId: Long = -1L

    /**
     * The retryWhen handler in onCreate subscribes again when this emits. A PublishSubject keeps
     * nothing, so button presses made before that handler listens are lost.
     */
    protected val retryInitNewsTypeListSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_type_work)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        recycler = findViewById(R.id.recycler)
        tryAgainLoadBtn = findViewById(R.id.try_again_load_btn)
        progressLoadingTypeNews = findViewById(R.id.progress_loading_type_news)
        tryAgainLoadFl = findViewById(R.id.try_again_load_fl)

        setTitle(getString(R.string.news_type))

        accId = intent.getLongExtra(ACC_ID, -1)

        // After an error, loading is retried each time the "try again" button is pressed
        compositeDisposable.add(initNewsTypeList(savedInstanceState)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(uiErrorConsumer())
            .retryWhen { errors: Flowable<Throwable> ->
                errors.flatMap {
                    // With DROP, retry signals that arrive while the handler has no outstanding
                    // request are discarded instead of queued.
                    retryInitNewsTypeListSubject.toFlowable(
                        BackpressureStrategy.DROP
                    )
                }
            }
            .subscribe(uiSuccessConsumer())
        )

        // The load result is delivered through the main-thread scheduler after onCreate returns,
        // so the layout manager is set before the adapter arrives.
        recycler.layoutManager = LinearLayoutManager(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.type_work_fragment_menu, menu)
        doSearchMenuItem(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        return when (id) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            // Returns true without further action; the search behaviour itself lives in the action
            // view set up by doSearchMenuItem.
            R.id.mtf_action_search -> {
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // For example, checked types with ids 3 and 7 are saved as [3, 7]; on recreation
        // initNewsTypeList uses them instead of RightFilterDrawer.
        val selected = adapter?.checkedItems ?: emptyList()
        val data = IntArray(selected.size)
        selected.forEachIndexed { index, chek ->
            data[index] = ((chek as ExpandableWrapper<*, *>).child as Element).newsType.newsTypeId
        }
        outState.putIntArray(COUNT_SELECTED, data)
    }

    /**
     * closeActivity runs first so that the result is set before the default back handling finishes
     * the activity.
     */
    override fun onBackPressed() {
        closeActivity()
        super.onBackPressed()
    }

    open fun closeActivity() {
        // Collected into a set, so repeated news types count once in the result count.
        val newsTypes = adapter?.checkedItems?.map {
            ((it as ExpandableWrapper<*, *>).child as CheckableChild?)?.let { it1 -> (it1 as Element).newsType }
        }?.toSet() ?: emptySet()
        newsTypes.forEach { it?.let { it1 -> it.name?.let { it1 -> Timber.tag(TAG).d(it.name) } } }
        // Ids are stored as strings under the "SELECTED_NEWS_TYPES_" key, and a null id becomes an
        // empty string.
        val intStrings =
            newsTypes.map { it?.newsTypeId?.toString() ?: "" }
                .toSet()
        RightFilterDrawer.setSelectedSet("SELECTED_NEWS_TYPES_", intStrings)

        val intent = Intent()
        // ITEM_SELECTED_ID is added only when exactly one type is selected, and its id comes from
        // the first checked item. COUNT_SELECTED is always added, and it is 0 when nothing is
        // checked.
        if (newsTypes.size == 1) {
            val childSelected =
                (adapter?.checkedItems?.first() as ExpandableWrapper<*, *>?)?.child as CheckableChild?
            childSelected?.let {
                intent.putExtra(
                    ITEM_SELECTED_ID,
                    (it as Element).newsType.newsTypeId
                )
            }
        }
        intent.putExtra(COUNT_SELECTED, newsTypes.size)
        this.setResult(RESULT_OK, intent)
    }

    /**
     * Default preselection, used only when there is no saved instance state.
     */
    open val selectedNewsType: Set<Int?>
        get() = RightFilterDrawer.getSelectedNewsTypes()

    open fun getAdapter(groups: List<Group>): CheckableChildRecyclerViewAdapter<*, *, *, *> {
        val adapter: CheckableChildRecyclerViewAdapter<*, *, *, *> =
            MultiCheckAdapter(applicationContext, groups)
        adapter.setHasStableIds(true)
        return adapter
    }

    open val newsTypeList: NewsTypeList
        get() {
            val typeList = NewsTypeList(accId)
            // Each access builds a new list and fills it from the database; initNewsTypeList reads
            // it inside fromCallable on the IO scheduler.
            typeList.fillFromDb()
            return typeList
        }

    private fun doSearchMenuItem(menu: Menu) {
        searchMenuItem = menu.findItem(R.id.mtf_action_search)
        if (searchMenuItem != null) {
            searchMenuItem!!.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    // Collapsing sets the result without finishing the activity. Returning false
                    // stops the action view from collapsing.
                    closeActivity()
                    return false
                }
            })

            val searchView = searchMenuItem!!.actionView as SearchView

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Filtering waits for a loaded adapter with groups. Returning false leaves
                    // SearchView's own handling in place.
                    if (newText != null && adapter != null && adapter!!.groupList.isNotEmpty()) {
                        adapter!!.filterByString(newText)
                    }
                    return false
                }
            })
        }
    }

    private fun initNewsTypeList(savedInstanceState: Bundle?): Single<List<Group>> {
        // maps.first holds the ungrouped types, which go into a group with an empty name and id 0
        // in their given order. Each entry of maps.second becomes a named group whose children are
        // sorted by name. An element starts checked when its id is in selectedTypes; for example,
        // with selectedTypes {5} only the type with id 5 is checked.
        return Single.fromCallable {
            val types = newsTypeList
            val selectedTypes = savedInstanceState?.getIntArray(COUNT_SELECTED)?.toSet()
                ?: selectedNewsType
            val result = mutableListOf<Group>()
            val maps = GroupNewsTypeList(accId).getByNewsTypes(types)
            val elems = maps.first?.map {
                Element(
                    it.name,
                    it,
                    null,
                    false,
                    it.newsTypeId in selectedTypes
                )
            } ?: emptyList()
            result.add(
                Group(
                    "",
                    0,
                    elems,
                    true
                )
            )
            val listGroups = maps.second?.map { map ->
                val name = map.key.name
                val id = map.key.id
                val children = map.value.map { elem ->
                    Element(
                        elem.name,
                        elem,
                        null,
                        false,
                        elem.newsTypeId in selectedTypes
                    )
                }.sortedBy { it.name }
                Group(name, id, children, true)
            } ?: emptyList()
            result.addAll(listGroups)
            // sortedBy returns a new list ordered by groupId, and this list is the value the
            // Single emits.
            result.sortedBy { it.groupId }
        }.subscribeOn(Schedulers.io())
    }

    private fun uiSuccessConsumer(): Consumer<List<Group>> = Consumer { groups ->
        tryAgainLoadFl.visibility = View.GONE
        if (groups!!.isNotEmpty()) {
            // Each successful load replaces the adapter. Change animations are turned off below so
            // that check toggles do not animate.
            adapter = getAdapter(groups)
            recycler.adapter = adapter
            recycler.visibility = View.VISIBLE
            (recycler.itemAnimator as DefaultItemAnimator?)!!.supportsChangeAnimations = false
            progressLoadingTypeNews.visibility = View.GONE
        } else {
            recycler.visibility = View.GONE
            progressLoadingTypeNews.visibility = View.GONE
            ErrorDialog.show(this, resources.getString(R.string.error_work_type))
        }
    }

    /**
     * Runs through doOnError before retryWhen on each failure. It shows the retry frame, registers
     * the click listener again and shows the error message in a toast.
     */
    private fun uiErrorConsumer(): Consumer<Throwable> = Consumer { t ->
        recycler.visibility = View.GONE
        progressLoadingTypeNews.visibility = View.GONE
        tryAgainLoadFl.visibility = View.VISIBLE
        tryAgainLoadBtn.setOnClickListener {
            retryInitNewsTypeListSubject.onNext(Unit)
        }
        Toast.makeText(this, t.message, Toast.LENGTH_LONG).show()
    }
}
