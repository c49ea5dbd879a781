/*
 * Supplies a ViewPager with one EditObjectFieldFragment per visible field, each created from the
 * field's key name, and takes page titles from the view model by index. submitList swaps the whole
 * page list and moves the item-id base forward. getItemPosition then returns POSITION_NONE for
 * fragments the adapter no longer holds, so the pager drops their pages.
 */
package ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ru.gs.layerobjectslib.domain.datatableobjects.model.VisibleField
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegate
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.editobjectfield.EditObjectFieldFragment

class FieldsAdapter(
    fragmentManager: FragmentManager,
    val viewModel: DataTableObjectFieldsViewModelDelegate
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var fragments: MutableList<EditObjectFieldFragment> = mutableListOf()

    private var baseItemId: Long = 0

    fun submitList(list: List<VisibleField>) {
        // Moves the id base past the old pages so new pages never reuse their ids. For example, 3
        // old pages at base 0 had ids 0..2, so the new list starts at 3. FragmentPagerAdapter
        // finds fragments by item id, so a reused id would bring back an old fragment.
        baseItemId += fragments.size
        fragments.apply {
            clear()
            addAll(list.map { EditObjectFieldFragment.newInstance(it.keyName) })
        }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): EditObjectFieldFragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getItemId(position: Int): Long = baseItemId + position

    override fun getItemPosition(`object`: Any): Int =
        fragments.indexOf(`object`).takeIf { it >= 0 } ?: POSITION_NONE

    /**
     * The title is looked up by position, so it fits the page only while the view model's field
     * order matches the submitted list.
     */
    override fun getPageTitle(position: Int): CharSequence? = viewModel.getFieldValueByIndex(position).meta.title

}
