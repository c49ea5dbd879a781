/*
 * Shows one user's profile as a RecyclerView list of rows of many kinds. submitList turns a User
 * plus location, speed and battery data into an ordered list of row objects through
 * buildMergedList and hands it to an AsyncListDiffer. The adapter then reads differ.currentList
 * for item count, view type and binding. Each row class maps to a layout id that also serves as
 * the view type, so a new row kind needs matching branches in getItemViewType, onCreateViewHolder,
 * onBindViewHolder and buildMergedList. A Timer started at construction refreshes the elapsed time
 * on the most recently created avatar holder once a minute on the main thread, until the lifecycle
 * owner is destroyed.
 */
package ru.gs.sscclient.ui.userinfo

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import java.util.Timer
import java.util.TimerTask
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemUserInfoAdditionalOrganizationsBinding
import ru.gs.sscclient.databinding.ItemUserInfoAvatarBinding
import ru.gs.sscclient.databinding.ItemUserInfoEmailBinding
import ru.gs.sscclient.databinding.ItemUserInfoInviteLinkBinding
import ru.gs.sscclient.databinding.ItemUserInfoLastAuthorizationBinding
import ru.gs.sscclient.databinding.ItemUserInfoLoginBinding
import ru.gs.sscclient.databinding.ItemUserInfoMainOrganizationBinding
import ru.gs.sscclient.databinding.ItemUserInfoMonitoringControlBinding
import ru.gs.sscclient.databinding.ItemUserInfoPhoneNumberBinding
import ru.gs.sscclient.databinding.ItemUserInfoRoleBinding
import ru.gs.sscclient.databinding.ItemUserInfoTagsBinding
import ru.gs.sscclient.databinding.ItemUserInfoTasksCountBinding
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.map.users.UserLocation

/**
 * The lifecycleOwner is given to every data binding and to the avatar and invite holders, and is
 * also observed to stop the timer. The delegate supplies the tag and department lists used while
 * building rows and receives clicks from several rows.
 */
class UserInfoAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val userInfoViewModelDelegate: UserInfoViewModelDelegate,
) :
    RecyclerView.Adapter<UserInfoViewHolder>() {
    /**
     * Each constant is a layout resource id used directly as the view type, so view types need no
     * separate numbering to keep in sync with the layouts.
     */
    companion object {
        // Типы элементов списка (идентификаторы разметки)
        //
        // Аватар пользователя
        const val ITEM_ACCOUNT_INFO_AVATAR = R.layout.item_user_info_avatar
        // Основное подразделение
        const val ITEM_ACCOUNT_INFO_MAIN_DEPARTMENT = R.layout.item_user_info_main_organization
        // Дополнительная информация о пользователе
        const val ITEM_ACCOUNT_INFO_TAGS = R.layout.item_user_info_tags
        const val ITEM_ACCOUNT_INFO_PHONE_NUMBER = R.layout.item_user_info_phone_number
        const val ITEM_ACCOUNT_INFO_EMAIL = R.layout.item_user_info_email
        // Системная информация о пользователе: логин, роль
        const val ITEM_ACCOUNT_INFO_LOGIN = R.layout.item_user_info_login
        const val ITEM_ACCOUNT_INFO_ROLE = R.layout.item_user_info_role
        // Количество задач пользователя
        const val ITEM_TASKS_COUNT = R.layout.item_user_info_tasks_count
        // Дополнительные подразделения, в которых состоит пользователь
        const val ITEM_ADDITIONAL_ORGANIZATIONS = R.layout.item_user_info_additional_organizations
        // Инвайт-ссылка пользователя
        const val ITEM_INVITE_LINK = R.layout.item_user_info_invite_link
        // Дата последней авторизации
        const val ITEM_LAST_AUTH = R.layout.item_user_info_last_authorization

        // Управление мониторингом
        const val ITEM_ACCOUNT_INFO_MONITORING = R.layout.item_user_info_monitoring_control
        // Разделитель между группами элементов
        const val ITEM_DIVIDER = R.layout.item_divider

        // Интервал обновления прошедшего времени в аватаре
        private const val CHECK_TRACK_TIME_INTERVAL_MS: Long = 1 * 60 * 1000 // 1 минута
    }

    // ViewHolder аватара, в котором по таймеру обновляется прошедшее время
    private var userInfoAvatarViewHolder: UserInfoViewHolder.AvatarInfoViewHolder? = null

    // Вычисляет различия при обновлении списка
    private val differ = AsyncListDiffer(this, DiffCallback)

    // Таймер обновления прошедшего времени, останавливается при уничтожении владельца
    private val timer = Timer()

    // Раз в минуту обновляем в аватаре, сколько времени прошло с момента получения данных
    init {
        // Both the initial delay and the period are CHECK_TRACK_TIME_INTERVAL_MS, so the first
        // refresh comes one minute after construction, not at once. The Timer runs its task on its
        // own background thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The task is posted to the main looper because updatePastTime changes views,
                // which only the main thread may touch. The holder field is read inside the posted
                // block, so a holder created later is picked up on the next tick.
                Handler(Looper.getMainLooper()).post {
                    // Nothing happens until onCreateViewHolder has created an avatar holder. If
                    // several are created, only the last one assigned is refreshed.
                    userInfoAvatarViewHolder?.let { holder ->
                        synchronized(holder) {
                            holder.updatePastTime()
                        }
                    }
                }
            }
        }, CHECK_TRACK_TIME_INTERVAL_MS, CHECK_TRACK_TIME_INTERVAL_MS)
        // Once ON_DESTROY cancels the Timer, it stops its thread and can take no new tasks, so
        // after that this adapter gets no more minute refreshes.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                timer.cancel()
            }
        })
    }


    /**
     * Pass the full current state on every call, because the whole row list is rebuilt from these
     * arguments. The differ then compares it with the previous list through DiffCallback and
     * dispatches only the changes. The nullable battery, position, speed and location values go
     * unchanged into the avatar row.
     */
    fun submitList(
        user: User,
        batteryPercentage: Int?,
        position: LatLng?,
        speed: Int?,
        userLocation: UserLocation?
    ) {
        val mergedList =
            buildMergedList(user, batteryPercentage, position, speed, userLocation)
        // The diff is computed off the main thread. Until its result is applied, currentList (and
        // with it getItemCount and binding) still holds the old list.
        differ.submitList(mergedList)
    }

    // Создание ViewHolder для заданного типа элемента
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserInfoViewHolder {
        val itemViewHolder: UserInfoViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)

        // viewType is a layout id returned by getItemViewType. Each branch inflates its generated
        // binding with attachToRoot false, because RecyclerView attaches the row view itself.
        when (viewType) {
            ITEM_ACCOUNT_INFO_AVATAR -> {
                val avatarItem = ItemUserInfoAvatarBinding.inflate(
                    layoutInflater, parent, false
                )
                val avatarHolder =
                    UserInfoViewHolder.AvatarInfoViewHolder(
                        avatarItem,
                        lifecycleOwner,                 // полученное значение из конструктора!
                        userInfoViewModelDelegate       // полученное значение из конструктора!
                    )
                // Keeping this reference lets the minute timer refresh the avatar. It is
                // overwritten whenever another avatar holder is created and is never cleared.
                userInfoAvatarViewHolder = avatarHolder
                itemViewHolder = avatarHolder
            }

            ITEM_ACCOUNT_INFO_MAIN_DEPARTMENT -> {
                val mainOrgItem = ItemUserInfoMainOrganizationBinding.inflate(
                    layoutInflater, parent, false
                )
                itemViewHolder =
                    UserInfoViewHolder.MainOrganizationInfoViewHolder(mainOrgItem)
            }

            ITEM_ACCOUNT_INFO_TAGS -> {
                val tagItem = ItemUserInfoTagsBinding.inflate(
                    layoutInflater, parent, false
                )
                itemViewHolder =
                    UserInfoViewHolder.TagsViewHolder(tagItem)
            }

            ITEM_ACCOUNT_INFO_PHONE_NUMBER -> {
                val phoneItem = ItemUserInfoPhoneNumberBinding.inflate(
                    layoutInflater, parent, false
                )
                itemViewHolder =
                    UserInfoViewHolder.PhoneViewHolder(phoneItem)
            }

            ITEM_ACCOUNT_INFO_EMAIL -> {
                val emailItem = ItemUserInfoEmailBinding.inflate(
                    layoutInflater, parent, false
                )
                itemViewHolder =
                    UserInfoViewHolder.EmailViewHolder(emailItem)
            }

            ITEM_ACCOUNT_INFO_LOGIN -> {
                val loginItem = ItemUserInfoLoginBinding.inflate(
                    layoutInflater, parent, false
                )
                itemViewHolder =
                    UserInfoViewHolder.LoginHolder(loginItem)
            }

            ITEM_ACCOUNT_INFO_ROLE -> {
                val roleItem = ItemUserInfoRoleBinding.inflate(
                    layoutInflater, parent, false
                )
                itemViewHolder =
                    UserInfoViewHolder.RoleHolder(roleItem)
            }

            ITEM_ACCOUNT_INFO_MONITORING -> {
                val monitoringItem = ItemUserInfoMonitoringControlBinding.inflate(
                    layoutInflater, parent, false
                )
                itemViewHolder =
                    UserInfoViewHolder.MonitoringControlHolder(monitoringItem)
            }

            ITEM_ADDITIONAL_ORGANIZATIONS -> {
                val additionalOrgsItem =
                    ItemUserInfoAdditionalOrganizationsBinding.inflate(
                        layoutInflater, parent, false
                    )
                itemViewHolder =
                    UserInfoViewHolder.AdditionalOrganizationsViewHolder(additionalOrgsItem)
            }

            ITEM_INVITE_LINK -> {
                val inviteLinkItem =
                    ItemUserInfoInviteLinkBinding.inflate(
                        layoutInflater, parent, false
                    )
                // Like the avatar holder, the invite holder gets the owner and delegate at
                // creation and binds its row through its own bind method.
                itemViewHolder =
                    UserInfoViewHolder.InviteLinkViewHolder(
                        inviteLinkItem,
                        lifecycleOwner,                 // полученное значение из конструктора!
                        userInfoViewModelDelegate
                    )       // полученное значение из конструктора!
            }

            ITEM_LAST_AUTH -> {
                val lastAuthItem =
                    ItemUserInfoLastAuthorizationBinding.inflate(
                        layoutInflater, parent, false
                    )
                itemViewHolder =
                    UserInfoViewHolder.LastAuthViewHolder(
                        lastAuthItem
                    )
            }

            ITEM_TASKS_COUNT -> {
                val tasksCountItem =
                    ItemUserInfoTasksCountBinding.inflate(
                        layoutInflater, parent, false
                    )
                itemViewHolder =
                    UserInfoViewHolder.TasksCountViewHolder(tasksCountItem)
            }

            ITEM_DIVIDER -> {
                // The divider is inflated as a plain view without a binding class, since it shows
                // no data.
                val itemView = layoutInflater.inflate(
                    R.layout.item_divider, parent, false
                )
                itemViewHolder = UserInfoViewHolder.DividerHolder(itemView)
            }

            else -> {
                // This is reached only if getItemViewType returns a value that has no branch here.
                throw IllegalStateException("Unknown viewType $viewType")
            }
        }
        return itemViewHolder
    }

    // Заполняем элемент списка данными
    override fun onBindViewHolder(holder: UserInfoViewHolder, position: Int) {
        // Each branch casts differ.currentList[position] to the row class that getItemViewType
        // mapped to this holder's view type, so a mismatch throws ClassCastException. Setting
        // lifecycleOwner lets LiveData in the layouts update. executePendingBindings applies the
        // values now rather than on the next frame, so a recycled row does not briefly show old
        // data.
        when (holder) {
            is UserInfoViewHolder.AvatarInfoViewHolder -> {
                // Получаем из списка элементов нужный нам по его расположению - item
                // В нашем случае нам "нужен" АВАТАР, хранящийся в этом item
                val avatarItem = differ.currentList[position] as UserInfoAvatar
                // Передаем элемент в ViewHolder
                holder.bind(avatarItem)
            }

            // Основное подразделение: отображаем его название и обрабатываем нажатие
            is UserInfoViewHolder.MainOrganizationInfoViewHolder -> {
                // The click listener is replaced on every bind and does not depend on the row, so
                // a click always asks the delegate for the tasks of the main department.
                val mainOrganizationBinder = holder.binding
                val mainOrganizationItem =
                    differ.currentList[position] as UserInfoMainOrganization
                mainOrganizationBinder.organizationName =
                    mainOrganizationItem.organizationName

                // Формируем подписку на нажатие
                mainOrganizationBinder.userInfoOrganizationLayout.setOnClickListener {
                    userInfoViewModelDelegate.onShowUserMainDepartmentTasksButtonClicked()
                }

                mainOrganizationBinder.lifecycleOwner = lifecycleOwner
                mainOrganizationBinder.executePendingBindings()
            }

            is UserInfoViewHolder.TagsViewHolder -> {
                val tagsBinder = holder.binding
                val tagsItem =
                    differ.currentList[position] as UserInfoTags
                tagsBinder.userTags = tagsItem.tags
                tagsBinder.lifecycleOwner = lifecycleOwner
                tagsBinder.executePendingBindings()
            }

            is UserInfoViewHolder.PhoneViewHolder -> {
                val phoneNumberBinder = holder.binding
                val phoneItem =
                    differ.currentList[position] as UserInfoPhoneNumber
                phoneNumberBinder.phoneNumber = phoneItem.phoneNumber
                // The delegate is handed to the layout as viewModel so that its binding
                // expressions can call it. The email and tasks count rows do the same.
                phoneNumberBinder.viewModel = userInfoViewModelDelegate
                phoneNumberBinder.lifecycleOwner = lifecycleOwner
                phoneNumberBinder.executePendingBindings()
            }

            is UserInfoViewHolder.EmailViewHolder -> {
                val emailBinder = holder.binding
                val emailItem =
                    differ.currentList[position] as UserInfoEmail
                emailBinder.email = emailItem.email
                emailBinder.viewModel = userInfoViewModelDelegate
                emailBinder.lifecycleOwner = lifecycleOwner
                emailBinder.executePendingBindings()
            }

            is UserInfoViewHolder.TasksCountViewHolder -> {
                val tasksBinder = holder.binding
                val tasksItem =
                    differ.currentList[position] as UserInfoTasksCountItem
                tasksBinder.tasksCount = tasksItem.tasksCount
                tasksBinder.viewModel = userInfoViewModelDelegate
                tasksBinder.lifecycleOwner = lifecycleOwner
                tasksBinder.executePendingBindings()
            }

            is UserInfoViewHolder.LoginHolder -> {
                val loginBinder = holder.binding
                val loginItem =
                    differ.currentList[position] as UserInfoLogin
                loginBinder.login = loginItem.login
                loginBinder.lifecycleOwner = lifecycleOwner
                loginBinder.executePendingBindings()
            }

            is UserInfoViewHolder.RoleHolder -> {
                val roleBinder = holder.binding
                val roleItem =
                    differ.currentList[position] as UserInfoRole
                roleBinder.role = roleItem.role
                roleBinder.lifecycleOwner = lifecycleOwner
                roleBinder.executePendingBindings()
            }

            is UserInfoViewHolder.MonitoringControlHolder -> {
                // For lists built by buildMergedList the cast cannot fail, because
                // UserInfoMonitoringControl is added only when the delegate is a
                // UserInfoViewModel. No row object is read here, since the binding needs only the
                // view model.
                val monitoringBinder = holder.binding
                // Управление мониторингом работает только с UserInfoViewModel
                val uiModel = (userInfoViewModelDelegate as? UserInfoViewModel)
                    ?: throw IllegalArgumentException("userInfoViewModelDelegate is not UserInfoViewModel!")
                monitoringBinder.viewModel = uiModel
                monitoringBinder.lifecycleOwner = lifecycleOwner
                monitoringBinder.executePendingBindings()
            }

            is UserInfoViewHolder.AdditionalOrganizationsViewHolder -> {
                val additionalOrgsBinder =
                    holder.binding
                additionalOrgsBinder.viewModel = userInfoViewModelDelegate
                val additionalOrgsItem =
                    differ.currentList[position] as AdditionalOrganizationsInfoItem
                additionalOrgsBinder.departments = additionalOrgsItem.departments
                additionalOrgsBinder.lifecycleOwner = lifecycleOwner
                additionalOrgsBinder.executePendingBindings()
            }

            is UserInfoViewHolder.LastAuthViewHolder -> {
                val lastAuthBinder =
                    holder.binding
                val lastAuthItem =
                    differ.currentList[position] as UserInfoLastAuthItem
                lastAuthBinder.lastAuthentication = lastAuthItem.lastAuthentication
                lastAuthBinder.lifecycleOwner = lifecycleOwner
                lastAuthBinder.executePendingBindings()
            }

            is UserInfoViewHolder.InviteLinkViewHolder -> {
                // Invite and avatar rows are filled inside their holders' bind methods, not here.
                val inviteItem =
                    differ.currentList[position] as UserInfoInviteLinkItem
                holder.bind(inviteItem)
            }

            is UserInfoViewHolder.DividerHolder -> {
                // Divider - элемент, не требующий обновления
            }

        }
    }

    // В этой функции номеру каждого элемента списка распределяет ему его тип
    override fun getItemViewType(position: Int): Int {
        // Rows are dispatched by their runtime class. UserInfoMonitoringControl is added to the
        // list without a constructor call, so it is matched as a single shared instance.
        return when (val item = differ.currentList[position]) {

            is UserInfoAvatar -> ITEM_ACCOUNT_INFO_AVATAR

            is UserInfoMainOrganization -> ITEM_ACCOUNT_INFO_MAIN_DEPARTMENT

            is UserInfoTags -> ITEM_ACCOUNT_INFO_TAGS

            is UserInfoPhoneNumber -> ITEM_ACCOUNT_INFO_PHONE_NUMBER

            is UserInfoEmail -> ITEM_ACCOUNT_INFO_EMAIL

            is UserInfoLogin -> ITEM_ACCOUNT_INFO_LOGIN

            is UserInfoRole -> ITEM_ACCOUNT_INFO_ROLE

            is UserInfoMonitoringControl -> ITEM_ACCOUNT_INFO_MONITORING

            is AdditionalOrganizationsInfoItem -> ITEM_ADDITIONAL_ORGANIZATIONS

            is UserInfoInviteLinkItem -> ITEM_INVITE_LINK

            is UserInfoLastAuthItem -> ITEM_LAST_AUTH

            is UserInfoTasksCountItem -> ITEM_TASKS_COUNT

            is Divider -> ITEM_DIVIDER

            else -> {
                // Any other object in the list fails at once, for example a new row class that has
                // not been added to this when.
                throw IllegalStateException("Unknown view type at $item")
            }
        }
    }

    override fun getItemCount(): Int {
        // The count follows the list the differ last applied, not the one most recently submitted.
        return differ.currentList.size
    }


    // ************************************************
    // ОБЪЕДИНЕНИЕ ВСЕХ ЭЛЕМЕНТОВ СПИСКА
    // ************************************************


    // Основная функция для создания списка всех элементов
    // Вызывается из submitList
    private fun buildMergedList(
        user: User,
        battery: Int?,
        position: LatLng?,
        speed: Int?,
        userLocation: UserLocation?
    ): List<Any> {
        // The current account drives three checks below: whether this is the user's own profile,
        // the account id that scopes the role and department database lookups, and the server
        // version that decides whether the invite row is shown.
        val account = AppAccount.get()

        // Флаг означает, что ид текущего авторизованного пользователя и ид
        // пользователя, на которого кликнули - одинаковые. Это означает, что мы - это мы,
        // а ниже пойдет информация и опции о нас!
        val isMe = account.getUserId() == user.getUserId()

        // Начинаем собирать наш список
        val mergedList = mutableListOf<Any>(
            UserInfoAvatar(user, battery, position, speed, userLocation)
        )

        // Для себя при включенном мониторинге показываем управление им
        if (userInfoViewModelDelegate is UserInfoViewModel &&
            user.isTracking() && isMe
        ) {
            mergedList.add(UserInfoMonitoringControl)
        }

        // TAGS USER

        // Теги могут и отсутствовать
        val tagsAreExists = user.tagsIds.isNotEmpty()
        // The test is on the raw id list. A user whose tag ids are all missing from tagsList still
        // gets a tags row, holding an empty list. mapNotNull drops unknown ids, and the found tags
        // keep the order of tagsIds.
        if (tagsAreExists) {
            val userTags =
                user.tagsIds.mapNotNull { tagId ->
                    userInfoViewModelDelegate.tagsList.items.find { it.id == tagId }
                }
            mergedList.add(
                UserInfoTags(userTags))
        }

        // Телефон указан?
        if (user.info.phone.isNotEmpty() && user.info.phone != "null") {
            // A phone equal to the literal text "null" is treated as absent, just like an empty
            // one.
            mergedList.add(UserInfoPhoneNumber(user.info.phone))
        }

        // Email есть?
        if (user.info.email.isNotEmpty()) {
            mergedList.add(UserInfoEmail(user.info.email ?: ""))
        }

        // Первый раздел - верхний
        mergedList.add(Divider())

        // ***************************
        // Вторая часть - системная информация
        // ***************************

        // Количество задач пользователя видно только не себе
        if (!isMe) {
            // The count and its divider are added together. So on the user's own profile, the
            // login row follows the first divider directly.
            mergedList.add(
                UserInfoTasksCountItem(user.taskCount)
            )

            // Второй разделитель - между информацией и остальными настройками
            mergedList.add(Divider())
        }

        // **** Системные элементы ***

        mergedList.add(
            UserInfoLogin(user.login)
        )

        // Роль добавляем, только если она найдена в БД
        val role = DB.ROLES.getRoleById(account.get_Id(), user.roleId)
        // The lookup is scoped to the current account via account.get_Id(). No row is added when the
        // role id is not found.
        role?.let { r ->
            mergedList.add(
                UserInfoRole(r.name)
            )
        }

        // A departmentId of 0 skips the lookup. When no department is found, the main organization
        // row is omitted and the invite row gets a null department name.
        val mainDepartment =
            if (user.departmentId != 0) {
                DB.DEPARTMENTS.getDepartmentById(account.get_Id(), user.departmentId)
            } else {
                null
            }
        mainDepartment?.let { md ->
            mergedList.add(
                UserInfoMainOrganization(
                    md.name
                )
            )
        }
        // Разделитель после блока системной информации
        mergedList.add(Divider())

        // Дополнительные подразделения пользователя, найденные в списке подразделений
        val organizations =
            user.organizationIds.mapNotNull { depId ->
                userInfoViewModelDelegate.departmentList.items.find {
                    // Each organizationIds entry is converted with toInt before it is compared
                    // with depId. Ids missing from departmentList are dropped, and the found
                    // departments keep the order of organizationIds.
                    it.depId == depId.toInt()
                }
            }
        // Each optional section from here on adds its own trailing divider. So the list always
        // ends with a divider: the one after the system block when no later section is added.
        if (organizations.isNotEmpty())
        {
            mergedList.add(AdditionalOrganizationsInfoItem(organizations))
            // Разделитель после списка подразделений
            mergedList.add(Divider())
        }

        // Инвайт-ссылка - только для сервера с версией выше 0.40.2
        if (SscRestServer.versionAbove(account.cerebellumServerVersion, "0.40.2")) {
            // The invite row gets the user's full name and the current account's full name, the
            // main department name when it was found, and the user's invite URL. The last two may
            // be null.
            mergedList.add(
                UserInfoInviteLinkItem(
                    user.fio,
                    mainDepartment?.name,
                    account.fio,
                    user.invite?.inviteUrl
                )
            )
            mergedList.add(Divider())
        }

        // A lastAuthentication of 0 is treated as having no recorded authorization, and the row
        // and its divider are left out.
        if (user.lastAuthentication != 0L) {
            mergedList.add(UserInfoLastAuthItem(user.lastAuthentication))
            mergedList.add(Divider())
        }
        // Example: an own profile with tracking off, no tags, phone, email or role, departmentId
        // 0, no additional departments, a newer server and lastAuthentication 0. It yields avatar,
        // divider, login, divider, invite, divider, which is six rows. The same data for another
        // user inserts the tasks count and a divider after the first divider, which gives eight
        // rows.
        return mergedList
    }
}
