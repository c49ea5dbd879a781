/*
 * Binds the author filter row. Its button asks TaskListFragment to open a user picker tagged with
 * REQUEST_CODE_CHOOSE_AUTHORS, seeded with the authors stored on RightFilterDrawer. Its label
 * reflects that same stored selection. The bound button is cached for later relabeling by
 * updateSelected, so a bind must come first.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.TaskListFragment
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType
import ru.gs.sscclient.jext.multi.UserList

class AuthorRowType(
    private val userList: UserList,
    private val taskListFragment: TaskListFragment,
    private val rightFilterDrawer: RightFilterDrawer
) : RightFilterRowType, SelectItemsRowType<Long> {

    /**
     * Holds the last bound button; calling updateSelected before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var button: Button

    companion object {
        const val REQUEST_CODE_CHOOSE_AUTHORS = "REQUEST_CODE_CHOOSE_AUTHORS"
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        with(holder as RightFilterViewHolderFactory.Companion.AuthorViewHolder) {

            val selectedAuthors = RightFilterDrawer.getSelectedAuthors()

            with(chooseButton) {
                setOnClickListener {
                    // Rereads the stored authors on each click, so the picker sees any selection
                    // saved since the last bind.
                    taskListFragment.launchSelectUsersFragment(REQUEST_CODE_CHOOSE_AUTHORS, RightFilterDrawer.getSelectedAuthors())
                }
                isEnabled = RightFilterDrawer.isEnabled()
                button = this
            }

            // A null stored list makes !! throw; with two authors selected, the label gets count 2
            // and no name.
            updateSelected(selectedAuthors!!.size, selectedAuthors.firstOrNull())
        }
    }

    // Shows the count when several are selected, the user's name for a single one
    override fun updateSelected(count: Int, selectedId: Long?) {
        if (count > 1) {
            rightFilterDrawer.updateForChoose(button, count, null)
        } else if (count == 1) {
            // Example: ids [42] with user 42 in userList shows that user's fio; with no such user,
            // nothing is updated.
            for (user in userList.items) {
                if (user.userId == selectedId) {
                    rightFilterDrawer.updateForChoose(button, count, user.fio)
                    return
                }
            }
        } else {
            // Reached for zero and for any negative count.
            rightFilterDrawer.updateForChoose(button, 0, null)
        }
    }

    override fun getItemViewType() = RightFilterRowType.AUTHOR_ROW_TYPE
}
