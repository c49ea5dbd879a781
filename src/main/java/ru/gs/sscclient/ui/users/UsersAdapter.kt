/*
 * Turns a list of users and a list of departments into one flat list of rows and hands it to
 * ListAdapter, which diffs it with UsersDiff. A row is a department header, a user, or the
 * trailing import-contacts entry. getItemViewType maps each item class to a layout id,
 * onCreateViewHolder inflates that layout, and onBindViewHolder casts the item back for the
 * matching holder. The holders share the adapter's view model for binding and for the import
 * button's action.
 */
package ru.gs.sscclient.ui.users

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemHeaderOrganizationBinding
import ru.gs.sscclient.databinding.ItemImportContactSectionBinding
import ru.gs.sscclient.databinding.ItemUserBinding
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.utils.logs.FileLog

import timber.log.Timber

class UsersAdapter(
    val viewModel: UsersFragmentViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    UsersDiff
) {
    /**
     * The latest list build. It is cancelled on each new call, so an older build cannot submit its
     * list after a newer one.
     */
    private var mergeJob: Job? = null

    /**
     * Example: departments A(id 1) and B(id 2), with users u1 (dept 1), u2 (dept 0) and u3 (dept
     * 3), give [header A, u1, header null, u2]. B gets no header because it has no users, and u3
     * appears nowhere because its id matches no department and is not 0.
     */
    fun insertGroups(users: List<User>, organizations: List<Department>) {
        mergeJob?.cancel()
        mergeJob = viewModel.viewModelScope.launch {
            // There is no flowOn, so building runs on the view model scope's dispatcher, the same
            // one that calls submitList.
            flow {
                val dataList =
                    mutableListOf<Any>() //Создаем собственный список для RecyclerView, наполняем его значениями

                if (organizations.isNotEmpty()) {
                    val usersWithoutGroup =
                        mutableListOf<UiUser>() //Кладем сюда всех сотрудников без отделов, чтобы позже кинуть в конец списка
                    organizations.forEach { department ->
                        val usersOfDepartment = mutableListOf<UiUser>()
                        users.forEach { user ->
                            val uiUser = UiUser(user)
                            // Department-less users are collected during every department pass;
                            // the contains check stops them being added once per department.
                            if (user.departmentId == 0 && usersWithoutGroup.contains(uiUser).not()) usersWithoutGroup.add(
                                uiUser
                            ) //Если у юзера нет отдела, кладем в спец. список
                            if (user.departmentId == department.depId) usersOfDepartment.add(uiUser) //Если у юзера такой же отдел, то кладем в спец. список, чтобы позже кинуть в важный список
                        }
                        // A header is added only for departments that have at least one user.
                        if (usersOfDepartment.isNotEmpty()) dataList.add(
                            UiOrganizationHeader(
                                department
                            )
                        )
                        dataList.addAll(usersOfDepartment)
                    }
                    // The no-department group always comes after all departments, under a null
                    // header.
                    if (usersWithoutGroup.isNotEmpty()) {
                        dataList.add(UiOrganizationHeader(null))
                        dataList.addAll(usersWithoutGroup)
                    }
                } else {
                    // With no departments, every user is listed flat with no headers, whatever
                    // their departmentId.
                    users.forEach { user ->
                        dataList.add(UiUser(user))
                    }
                }
                // When allowed, the import row is always the last item.
                if (viewModel.isImportUsersFromContactsAllow()) {
                    dataList.add(ImportContactsSection)
                }

                emit(dataList)
            }.catch { e ->
                Timber.i("insertGroups is failed")
                // On failure nothing is submitted, so the adapter keeps showing its previous list.
                FileLog.e(e)
            }.collect { itemList ->
                submitList(itemList)
                Timber.i("insertGroups is success")
            }
        }
    }

    companion object {
        /**
         * Layout resource ids double as view type numbers, so each type maps straight to the
         * layout it inflates.
         */
        const val VIEW_TYPE_ORGANIZATION_HEADER = R.layout.item_header_organization
        const val VIEW_IMPORT_CONTACTS = R.layout.item_import_contact_section
        const val VIEW_TYPE_USER = R.layout.item_user
    }

    /**
     * Bindings inflate with attachToParent false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_USER -> UsersViewHolder(
                ItemUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_TYPE_ORGANIZATION_HEADER -> OrganizationHeaderViewHolder(
                ItemHeaderOrganizationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_IMPORT_CONTACTS -> ImportContactsViewHolder(
                ItemImportContactSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * The casts hold because getItemViewType chose this holder from the same item's class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UsersViewHolder -> {
                val user = getItem(position) as UiUser
                holder.bind(user.user)
            }
            is OrganizationHeaderViewHolder -> {
                val departmentHeader = getItem(position) as UiOrganizationHeader
                holder.bind(departmentHeader.organization)
            }
            is ImportContactsViewHolder -> {
            }
            else -> throw IllegalArgumentException("Unknown holder: $holder")
        }
    }

    /**
     * Any item other than the three row classes throws, so insertGroups must add only these.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is UiOrganizationHeader -> VIEW_TYPE_ORGANIZATION_HEADER
            is UiUser -> VIEW_TYPE_USER
            is ImportContactsSection -> VIEW_IMPORT_CONTACTS
            else -> throw IllegalArgumentException("Unknown item $item")
        }
    }

    /**
     * Inner, so the binding can be given the adapter's view model.
     */
    inner class UsersViewHolder(val binding: ItemUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: User) {
            binding.user = item
            binding.vm = viewModel
            // Applies the bound values at once rather than on the next frame, so a recycled row
            // does not briefly show the previous user.
            binding.executePendingBindings()
        }
    }

    inner class OrganizationHeaderViewHolder(val binding: ItemHeaderOrganizationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Department?) {
            // A null department is the header of the no-department group.
            if (item == null) binding.organizationNameTextView.text =
                binding.root.context.getString(R.string.no_organization)
            else
                binding.organizationNameTextView.text = item.name
        }
    }

    inner class ImportContactsViewHolder(val binding: ItemImportContactSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder, since this row carries no per-item data to rebind.
         */
        init {
            binding.importButton.setOnClickListener {
                viewModel.openMenu()
            }
        }
    }
}
