package ru.gs.sscclient.fragments.tasks.rightfilter.data

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType
import ru.gs.sscclient.jext.multi.Category
import ru.gs.sscclient.mymodels.utils.Utils
import ru.gs.sscclient.utils.ThreadUtilities
import ru.gs.sscclient.utils.logs.FileLog

/**
 * One category (the task's priority) in the filter drawer: a check box with the category's name and
 * icon. The selection is kept under "SELECTED_CATEGORIES_", as the list's request reads it.
 */
class CategotyRowType(val category: Category,
                      private val categoriesMap: MutableMap<Int, Boolean>,
                      private val context: Context,
                      private val utils: Utils,
                      private val rightFilterDrawer: RightFilterDrawer) : RightFilterRowType {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as RightFilterViewHolderFactory.Companion.PriorityViewHolder
        val categoryId = category.categoryId

        viewHolder.priorityCheckBox.apply {
            isEnabled = RightFilterDrawer.isEnabled()
            visibility = View.VISIBLE
            rightFilterDrawer.initCheckBoxViewState(this, RightFilterDrawer.getSelectedCategories(), categoryId, categoriesMap)
            text = category.name
            setCheckMarkDrawable(R.drawable.checkedtextview_selector)
            isFocusable = true
            setOnClickListener {
                rightFilterDrawer.onSelect(this, categoryId, "SELECTED_CATEGORIES_", categoriesMap)
            }
        }

        // The icon file may have to be read or fetched first, so it is loaded off the main thread;
        // the tag keeps a recycled holder from showing another category's icon.
        val iconView = viewHolder.priorityIcon
        iconView.tag = categoryId
        iconView.setImageBitmap(null)
        ThreadUtilities.getGeneralQueue().postRunnable {
            val icon = try {
                category.icon
            } catch (e: Exception) {
                FileLog.e("CategotyRowType#icon: ", e)
                null
            }
            ThreadUtilities.getUiHandler().post {
                if (iconView.tag == categoryId) iconView.setImageBitmap(icon)
            }
        }
    }

    override fun getItemViewType(): Int {
        return RightFilterRowType.PRIORITY_ROW_TYPE
    }
}
