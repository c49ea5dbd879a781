/*
 * Builds the news-type filter row, whose button opens ChooseTypeNewsActivity for the account with
 * REQUEST_CODE_CHOOSE_TYPE_NEWS so the result returns to TaskListFragment. updateSelected turns
 * the selected ids into the button label through RightFilterDrawer.updateForChoose, passing a name
 * only for a single selection.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.TaskListFragment
import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory.Companion.NewsTypeViewHolder
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType
import ru.gs.sscclient.jext.multi.NewsTypeList

class NewsTypeRowType(
    private val accId: Long,
    private val newsTypeList: NewsTypeList,
    private val taskListFragment: TaskListFragment,
    private val rightFilterDrawer: RightFilterDrawer
) : RightFilterRowType, SelectItemsRowType<Int?> {

    /**
     * This is set in onBindViewHolder, so updateSelected throws if it runs before the first bind.
     */
    private lateinit var button: Button

    override fun getItemViewType() = RightFilterRowType.NEWS_TYPE_ROW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        val newsTypeViewHolder = holder as NewsTypeViewHolder
        val newsTypeIds = RightFilterDrawer.getSelectedNewsTypes()

        newsTypeViewHolder.chooseButton.let {
            it.isEnabled = RightFilterDrawer.isEnabled()
            it.setText(R.string.choose)
            it.setOnClickListener {
                taskListFragment.startActivityForResult(ChooseTypeNewsActivity.getIntent(it.context, accId), TaskListFragment.REQUEST_CODE_CHOOSE_TYPE_NEWS)
            }
            button = it
        }

        // The selected ids must not be null here; the first id matters only when exactly one is
        // selected.
        updateSelected(newsTypeIds!!.count(), newsTypeIds.firstOrNull())
    }

    override fun updateSelected(count: Int, selectedId: Int?) {
        when {
            count <= 0 -> rightFilterDrawer.updateForChoose(button, 0, null)
            count == 1 -> {
                newsTypeList.items.forEach {
                    // For example, count 1 with selectedId 5 shows the name of the item whose
                    // newsTypeId is 5; if no item matches, the button is left as it was.
                    if (selectedId != null && selectedId == it.newsTypeId) {
                        rightFilterDrawer.updateForChoose(button, count, it.name)
                        return
                    }
                }
            }
            else -> rightFilterDrawer.updateForChoose(button, count, null)
        }
    }
}
