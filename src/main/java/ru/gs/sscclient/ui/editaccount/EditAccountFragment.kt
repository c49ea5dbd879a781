/*
 * Runs the screen that creates or edits a user account. onCreateView builds an
 * EditAccountViewModel through a local factory from the navigation arguments, binds the layout,
 * and pushes every field edit into the view model through text watchers and dropdown listeners. It
 * then fills the fields either from the pending-changes bundle or from the loaded user. The view
 * model keeps pending edits in changesForSave; the fragment observes it to refresh the derived UI
 * and field enablement, and stores it in onSaveInstanceState so a recreated fragment can hand it
 * back through setSaveData. Picker screens, one-shot view-model events and camera or gallery
 * results (with runtime permission requests) feed back into the view model, and each exit path
 * ends in navigateUp or a further navigation.
 */
package ru.gs.sscclient.ui.editaccount

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.AppFileProvider
import ru.gs.sscclient.databinding.FragmentEditAccountBinding
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.SaveImageUseCase
import ru.gs.sscclient.domain.accountinfo.DeleteUserUseCase
import ru.gs.sscclient.domain.accountinfo.UploadFilesToServerUseCase
import ru.gs.sscclient.domain.accountinfo.UserRequestUseCase
import ru.gs.sscclient.domain.auth.AuthenticateUseCase
import ru.gs.sscclient.domain.logout.LogoutUseCase
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCase
import ru.gs.sscclient.jext.multi.UserType
import ru.gs.sscclient.jext.multi.users.roles.Role
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mngrs.task.Roles
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateImpl
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListFragment
import ru.gs.sscclient.ui.base.editdictionary.BaseEditDictionaryViewModel
import ru.gs.sscclient.ui.dialogs.ProgressDialogFragment
import ru.gs.sscclient.ui.dictionarylists.organizations.data.OrganizationItem
import ru.gs.sscclient.ui.users.UsersFragmentDirections
import ru.gs.sscclient.ui.wizard.WizardFragmentDirections
import ru.gs.sscclient.utils.dismissKeyboard
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclient.utils.setNavigationResult
import ru.gs.sscclient.utils.startLauncherActivity
import ru.gs.sscclient.widget.DividerItemDecorator
import ru.gs.sscclient.widget.edittext.PhoneNumberTextWatcher
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.showSnackbar

/**
 * Lifecycle order matters here: viewModel, binding and additionalDepartmentsAdapter are assigned
 * only in onCreateView, and the back callback, the observers in onViewCreated and the activity and
 * permission result handlers all read them. They therefore rely on onCreateView having run first.
 */
class EditAccountFragment : MainNavigationFragment() {

    /**
     * Read only inside the view-model factory, where LogoutUseCase is built. It must be populated
     * before onCreateView runs, because the factory is invoked from there.
     */
    @Inject
    lateinit var sharedPreferences : SharedPreferences

    @Inject
    lateinit var notificationManager: NotificationManager

    /**
     * Checked before the avatar source dialog opens. Without a connection, only a snackbar is
     * shown.
     */
    @Inject
    lateinit var networkUtils: NetworkUtils

    /**
     * Inflated in onCreateView. It also supplies every widget that the listeners and
     * disableFieldsIfNeed touch.
     */
    lateinit var binding: FragmentEditAccountBinding
    /**
     * Rebuilt on every onCreateView. ViewModelProvider calls it only when no EditAccountViewModel
     * is already stored for this fragment, so a rotation reuses the existing instance and its
     * pending changes.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: EditAccountViewModel

    /**
     * Handed to every use case the factory builds except SaveImageUseCase, which takes the context
     * instead.
     */
    private val ioDispatcher = Dispatchers.IO

    //################################################################################
    //########################Attributes for receive user image########################
    private var capturedPhotoPath: String? = null
    /**
     * Kept so the gallery result can load the chosen URI into the view and read the decoded image
     * back as a bitmap.
     */
    private lateinit var avatarImageView: CircleImageView

    /**
     * Account snapshot taken when the fragment is constructed. Its flags drive button visibility,
     * the main organization field choice, the role filter and the delete dialog message.
     */
    val account: AppAccount = AppAccount.get()

    /**
     * Enabled from the start, so it intercepts every system back press while the fragment is
     * started. It does not navigate itself; the screen closes only through the navigateUp calls in
     * the event observers.
     */
    private var backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the dispatcher removes it
        // automatically when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Restores the camera file path so that a camera result arriving after recreation can
        // still be matched to the file the camera wrote into.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(CAPTURED_PHOTO_PATH))
                capturedPhotoPath = savedInstanceState.getString(CAPTURED_PHOTO_PATH)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = EditAccountFragmentArgs.fromBundle(requireArguments())

        // Assembles the view model with freshly built use cases and the argument values.
        // Mode.valueOf throws IllegalArgumentException if args.mode is not the name of a Mode
        // constant.
        viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(EditAccountViewModel::class.java)) {
                    return EditAccountViewModel(
                        SaveImageUseCase(requireContext()),
                        UploadFilesToServerUseCase(ioDispatcher),
                        UserRequestUseCase(ioDispatcher),
                        DeleteUserUseCase(ioDispatcher),
                        UpdateAccountSettingsUseCase(ioDispatcher),
                        AccountInteractDelegateImpl(
                            AuthenticateUseCase(ioDispatcher),
                            LogoutUseCase(ioDispatcher, notificationManager, sharedPreferences),
                        ),
                        args.userId,
                        BaseEditDictionaryViewModel.Mode.valueOf(args.mode),
                        args.imagePath,
                    ) as T
                }
                // Any other requested view model class is rejected, so this factory serves
                // EditAccountViewModel only.
                throw IllegalArgumentException("Unable to construct viewmodel")
            }
        }

        // Scoped to this fragment, so the same instance survives configuration changes while the
        // fragment stays on the back stack.
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(EditAccountViewModel::class.java)

        // Overwritten from the arguments on every onCreateView. The import branches below and the
        // toolbar title logic depend on this flag.
        viewModel.isUserFromImport = args.isUserFromImport

        // Saved state takes priority. The imported contact bundle is applied only on the first
        // creation, so a recreation does not wipe the user's edits with the original import data.
        // A missing import bundle becomes an empty Bundle.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(BUNDLE_DATA_FOR_SAVE)) {
                viewModel.setSaveData(savedInstanceState.getBundle(BUNDLE_DATA_FOR_SAVE)!!)
            }
        } else {
            if (viewModel.isUserFromImport) {
                viewModel.setSaveData(requireArguments().getBundle("BUNDLE_IMPORTED_CONTACT") ?: Bundle())
            }
        }

        binding = FragmentEditAccountBinding.inflate(inflater, container, false)
        // Gives LiveData-backed binding expressions a lifecycle, so they update while the fragment
        // is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.account = AppAccount.get()

        // Must exist before the changesForSave observer below submits lists to it.
        additionalDepartmentsAdapter = AdditionalDepartmentsAdapter(viewModel)
        binding.additionalOrgsRecyclerView.adapter = additionalDepartmentsAdapter


        avatarImageView = binding.avatarImageView

        val itemDecorator =
            DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider))

        binding.additionalOrgsRecyclerView.addItemDecoration(itemDecorator)

        val nameTextInputEditText = binding.nameTextInputEditText
        val phoneTextInputEditText = binding.phoneTextInputEditText
        val emailTextInputEditText = binding.emailTextInputEditText
        val passwordTextInputEditText = binding.passwordTextInputEditText
        // Depadmin accounts use a separate dropdown layout. Every later setText and the picker
        // click handler work on whichever edit text is chosen here.
        val mainOrganizationInputEditText =
            if (account.isDepadmin) {
                binding.depadminMainOrganizationDropdownLayout.editText!!
            } else binding.mainOrganizationDropdownLayout.editText!!
        // These casts throw ClassCastException if the layouts' edit texts are not
        // AutoCompleteTextView.
        val roleAutoCompleteTextView = binding.roleDropdownLayout.editText as AutoCompleteTextView
        val userTypeAutoCompleteTextView = binding.userTypeDropdownLayout.editText as AutoCompleteTextView
        val loginTextInputEditText = binding.loginTextInputEditText

        // Each watcher forwards the final text after every change. The programmatic setText calls
        // further down also fire these watchers, so restoring a field writes the same value back
        // into the view model.
        loginTextInputEditText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setLogin(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )

        nameTextInputEditText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setFio(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )


        // The base watcher's afterTextChanged runs first. The view model therefore receives the
        // text as it stands after that handling.
        phoneTextInputEditText.addTextChangedListener(object : PhoneNumberTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                viewModel.setPhone(s.toString())
            }
        })

        emailTextInputEditText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setEmail(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )

        passwordTextInputEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setPassword(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )

        // Flips visibility only when isDetailsVisible already holds a value; a null value makes
        // the click a no-op.
        binding.showDetailsButton.setOnClickListener {
            viewModel.isDetailsVisible.value?.let {
                viewModel.toggleShowDetails(!it)
            }
        }

        val btnDeleteAccount = binding.deleteAccountButton
        val btnBlockAccount = binding.blockAccountButton
        // CREATE mode hides both the block and delete buttons. The title is "editing" for an
        // imported contact and the origin_file_info string otherwise.
        if (viewModel.mode == BaseEditDictionaryViewModel.Mode.CREATE) {
            if (viewModel.isUserFromImport) {
                binding.modeTitleTextView.text = getString(R.string.editing)
            } else {
                binding.modeTitleTextView.text = getString(R.string.origin_file_info)
            }
            btnDeleteAccount.visibility = View.GONE
            btnBlockAccount.visibility = View.GONE
        } else {
            binding.modeTitleTextView.text = getString(R.string.editing)
            // When editing one's own account, the block and delete buttons both end up hidden
            // whatever isClient is. When editing another user, both are shown.
            if (account.userId == args.userId) {
                btnBlockAccount.visibility = View.GONE
                if (account.isClient) {
                    btnDeleteAccount.visibility = View.GONE
                } else {
                    btnDeleteAccount.visibility = View.GONE
                }
            } else {
                btnBlockAccount.visibility = View.VISIBLE
                btnDeleteAccount.visibility = View.VISIBLE
            }
        }

        // Восстановление редактируемых данных из сохраненного измeнения состояния
        // либо восстановление редактируемых данных из существующего в базе данных пользователя.
        if (viewModel.changesForSave.value != null) {
            // A non-null changesForSave means saved or imported edits were restored into the view
            // model. The fields are refilled from the view model's current values rather than from
            // the stored user.
            val fio = viewModel.fio
            val login = viewModel.login
            val email = viewModel.email
            val phone = viewModel.phone
            val departmentId = viewModel.mainOrganization
            val roleId = viewModel.roleId
            val userTypeId = viewModel.userTypeId

            nameTextInputEditText.setText(fio)
            phoneTextInputEditText.setText(phone)
            emailTextInputEditText.setText(email)
            loginTextInputEditText.setText(login)
            // userTypesList.items must be non-null here. A null userTypeId, or an id with no
            // matching item (e.g. id 3 when the list holds only 1 and 2), shows the "choose" text.
            val userType = viewModel.userTypesList.items!!.find { userTypeId != null && it.id == userTypeId }?.title ?: getString(R.string.choose)
            userTypeAutoCompleteTextView.setText(userType)

            // let returns the Unit from setText, so the elvis branch runs only when departmentId
            // is null. A present id whose name the database cannot resolve is passed to setText as
            // is.
            departmentId?.let { mainOrganizationInputEditText.setText(DB.DEPARTMENTS.getNameById(it)) }
                ?: mainOrganizationInputEditText.setText(R.string.choose)

            // Same shape as the department line. If roleId is set but findRoleById finds nothing,
            // setText(null) empties the field instead of showing "choose".
            roleId?.let {
                roleAutoCompleteTextView.setText(viewModel.roleList.findRoleById(it)?.name)
            } ?: roleAutoCompleteTextView.setText(R.string.choose)
        } else {
            // With no pending changes, only EDIT mode fills the fields; CREATE mode leaves them
            // empty. currentUser must already be loaded by the view model, or the non-null
            // assertion throws.
            if (BaseEditDictionaryViewModel.Mode.valueOf(args.mode) == BaseEditDictionaryViewModel.Mode.EDIT) {
                val currentUser = viewModel.currentUser!!
                val department = viewModel.departmentList.findDepartmentById(currentUser.departmentId)
                val role = viewModel.roleList.findRoleById(currentUser.roleId)

                // A department or role id that is not in its list leaves that field untouched
                // rather than blank.
                department?.run {
                    mainOrganizationInputEditText.setText(this.name)
                }
                role?.run {
                    roleAutoCompleteTextView.setText(this.name)
                }
                userTypeAutoCompleteTextView.setText(currentUser.userTypeTitle)
                nameTextInputEditText.setText(currentUser.fio)
                loginTextInputEditText.setText(currentUser.login)
                phoneTextInputEditText.setText(currentUser.info.phone)
                emailTextInputEditText.setText(currentUser.info.email)
            }
        }

        (binding.userTypeDropdownLayout.editText as? AutoCompleteTextView)?.let {
            // Items are displayed through their toString. A tap passes the item at the tapped
            // adapter position to setUserType.
            val arrayAdapter =  ArrayAdapter<UserType>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                viewModel.userTypesList.items,
            )
            it.setAdapter(arrayAdapter)
            it.setOnItemClickListener { _, _, pos, _ ->
                val userType = arrayAdapter.getItem(pos)
                userType?.let {
                    viewModel.setUserType(userType)
                }
            }
        }

        (binding.roleDropdownLayout.editText as? AutoCompleteTextView)?.let {
            // Администратор организации может назначать только роли 7, 10 и 11;
            // остальным (кроме God) недоступны роли 8 и 12
            val roles = viewModel.roleList.items.filter { role ->
                if (account.isGod) {
                    // Checks run in order, so an account flagged both God and organization admin
                    // sees the full, unfiltered role list.
                    true
                } else if (account.isAdminOfOrganization) {
                    role.id == 7
                        || role.id == 10
                        || role.id == 11
                } else {
                    // Example: with role ids 7, 8, 10 and 12 in the list, an ordinary account
                    // keeps 7 and 10, and an organization admin keeps 7 and 10 as well.
                    role.id != 8 && role.id != 12
                }
            }

            val arrayAdapter =  ArrayAdapter<Role>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                roles,
            )
            it.setAdapter(arrayAdapter)
            it.setOnItemClickListener { _, _, pos, _ ->
                arrayAdapter.getItem(pos)?.let { role ->
                    // The position indexes the adapter's current, possibly filtered, list, so the
                    // role is read from the adapter.
                    viewModel.setUserRole(role)
                }
            }
        }

        // Forces pending binding expressions to evaluate now, so the cleared avatar appears
        // without waiting for the next frame.
        viewModel.deleteAvatarBtnClicked.observe(
            viewLifecycleOwner,
            EventObserver {
                binding.executePendingBindings()
            }
        )

        // TYPE_NULL plus non-focusable stops the keyboard from appearing, so a tap only opens the
        // organization picker. The current id is sent as a one-element list, or an empty list when
        // nothing is chosen yet.
        mainOrganizationInputEditText.let{
            it.inputType = InputType.TYPE_NULL
            it.isFocusable = false
            it.setOnClickListener {
                val departmentId = viewModel.mainOrganization
                findNavController().navigate(
                    R.id.navigation_select_organizations,
                    BaseDictionariesListFragment.buildBundle(
                        REQUEST_SELECT_MAIN_ORGANIZATION,
                        false,
                        if (departmentId == null) listOf() else listOf(departmentId.toLong())
                    ),
                )
            }
        }

        // Registered again on every onCreateView under the same key. The Int array is read from
        // ORGANIZATION_ITEMS; a result without it is ignored.
        setFragmentResultListener(REQUEST_SELECT_ADDITIONAL_ORGANIZATIONS) { requestKey, bundle ->
            if (requestKey != REQUEST_SELECT_ADDITIONAL_ORGANIZATIONS) return@setFragmentResultListener
            val organizationIds = bundle.getIntArray("ORGANIZATION_ITEMS") ?: return@setFragmentResultListener
            viewModel.addAdditionalDepartments(organizationIds.toList())
        }

        // Tag ids travel as a Long array, unlike organization ids, and are passed to addTags
        // unchanged.
        setFragmentResultListener(SELECT_TAGS_RESULT) { requestKey, bundle ->
            if (requestKey != SELECT_TAGS_RESULT) return@setFragmentResultListener
            val tagIds = bundle.getLongArray("TAG_ITEMS") ?: return@setFragmentResultListener
            viewModel.addTags(tagIds.toList())
        }

        // Updates the visible name directly, because the text watchers do not cover this field.
        // The view model receives the id narrowed to Int.
        setFragmentResultListener(REQUEST_SELECT_MAIN_ORGANIZATION) { requestKey, bundle ->
            if (requestKey != REQUEST_SELECT_MAIN_ORGANIZATION) return@setFragmentResultListener
            val organization = bundle.getParcelable<OrganizationItem>("ORGANIZATION_ITEM") ?: return@setFragmentResultListener
            mainOrganizationInputEditText.setText(organization.name)
            viewModel.setMainDepartment(organization.id.toInt())
        }

        // Обновление UI элементов (через binding) при изменении данных во ViewModel
        viewModel.changesForSave.observe(
            viewLifecycleOwner,
        ) {
            // Runs on the fragment's lifecycleScope, which uses the main dispatcher, after each
            // change to the pending edits. Departments and tags are filtered out of their full
            // lists, so the displayed order follows those lists and unknown ids are dropped.
            // Example: ids [5, 2] against departments 2, 3, 5 shows 2 then 5.
            lifecycleScope.launch {
                val additionalDepartmentIds = viewModel.additionalOrganizationIds
                val tagsIds = viewModel.tagsIds
                val tags = viewModel.tagsList.items.filter { tagsIds.contains(it.id) }

                var roleId : Int? = viewModel.roleId
                val isHaveMonitoring = viewModel.isHaveMonitoring

                val additionalDepartments = viewModel.departmentList.items.filter { additionalDepartmentIds.contains(it.depId) }
                additionalDepartmentsAdapter.submitList(additionalDepartments)

                binding.monitoringSwitch.isChecked = isHaveMonitoring

                // Assigns only when the filtered list differs, so an unchanged tag set does not
                // trigger rebinding.
                if (binding.tags != tags)
                    binding.tags = tags

                // A null roleId leaves the bound role as it was. Otherwise the role is replaced
                // only when its id actually changed.
                if (roleId != null && binding.role?.roleId != roleId)
                    binding.role = Roles.valueOf(roleId)
                // Applies the new bound values first. disableFieldsIfNeed then sets enablement on
                // top of the final bound state, including the chips currently in tagChipGroup.
                binding.executePendingBindings()
                disableFieldsIfNeed()
            }
        }

        viewModel.addAdditionalDepartmentEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                val additionalDepartmentIds = viewModel.additionalOrganizationIds
                // Opens the same organization picker as the main field, with a different request
                // key and the flag set to true. All current additional ids are converted to Long.
                findNavController().navigate(
                    R.id.navigation_select_organizations,
                    BaseDictionariesListFragment.buildBundle(
                        REQUEST_SELECT_ADDITIONAL_ORGANIZATIONS,
                        true,
                        additionalDepartmentIds.map { organizationId -> organizationId.toLong() }
                    ),
                )
            }
        )

        viewModel.addTagsEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                val tagIds = viewModel.tagsIds
                // Passes the current tag ids as the initial selection. The result returns under
                // SELECT_TAGS_RESULT to the listener registered above.
                findNavController().navigate(
                    R.id.navigation_select_tags,
                    BaseDictionariesListFragment.buildBundle(
                        SELECT_TAGS_RESULT,
                        true,
                        tagIds,
                    )
                )
            }
        )

        // The earlier create() result is discarded. builder.show() builds a fresh dialog, which is
        // why the message set afterwards for one's own account still appears.
        btnDeleteAccount.setOnClickListener{
            val builder = MaterialAlertDialogBuilder(it.context)
            builder.setTitle(R.string.do_you_really_want_this)
                .setPositiveButton(
                    R.string.yes
                ) { _, _ ->
                    viewModel.onDeleteAccountBtnClicked()
                }.setNegativeButton(
                    getString(R.string.cancel)
                ) { dialog, _ ->
                    dialog.dismiss()
                }.create()
            if (account.userId == args.userId) {
                builder.setMessage(R.string.account_logout_dialog_body)
            }
            builder.show()
        }

        // Only the Yes button reaches the view model; Cancel just dismisses the dialog.
        btnBlockAccount.setOnClickListener {
            MaterialAlertDialogBuilder(it.context)
                .setTitle(R.string.do_you_really_want_this)
                .setPositiveButton(
                    R.string.yes
                ) { _, _ ->
                    viewModel.onBlockAccountBtnClicked()
                }.setNegativeButton(
                    getString(R.string.cancel)
                ) { dialog, _ ->
                    dialog.dismiss()
                }.create()
                .show()
        }

        val toolbar = binding.editAccountToolbar
        with(toolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back)
            // Toolbar back goes through the same view-model path as the system back press, and
            // also hides the soft keyboard.
            setNavigationOnClickListener {
                viewModel.onBackPressed()
                requireView().dismissKeyboard()
            }
            // The toolbar menu must contain R.id.apply. Its title becomes "create" only for a new
            // user that was not imported; every other case keeps the menu's own title.
            val applyMenu = menu.findItem(R.id.apply)
            if (viewModel.mode == BaseEditDictionaryViewModel.Mode.CREATE) {
                if (!viewModel.isUserFromImport) {
                    applyMenu.title = getString(R.string.create)
                }
            }
            applyMenu.setOnMenuItemClickListener {
                viewModel.applyChanges()
                // Returning true marks the click as consumed.
                true
            }
        }
        return binding.root
    }

    /**
     * Computes enablement from the current account. On one's own account, edit rights or the
     * DEPINSPECTOR role enable fields, and the name field also opens for PEOPLE. On other
     * accounts, only edit rights count. Example: own account, PEOPLE role, no edit rights gives an
     * editable name and nothing else.
     */
    private fun disableFieldsIfNeed() {
        val account = AppAccount.get()
        val isOurAccount = account.userId == viewModel.userId
        val isFieldsEnabled =
            if (isOurAccount) {
                account.hasEditRights() ||
                    Roles.DEPINSPECTOR.roleId == account.roleId
            } else {
                account.hasEditRights()
            }
        val isNameEnabled =
            if (isOurAccount) {
                account.hasEditRights() ||
                    Roles.PEOPLE.roleId == account.roleId ||
                    Roles.DEPINSPECTOR.roleId == account.roleId
            } else {
                account.hasEditRights()
            }
        binding.nameTextInputLayout.isEnabled = isNameEnabled

        // Depends only on edit rights, whoever is being edited. Only the non-depadmin main
        // organization layout is toggled here.
        binding.mainOrganizationDropdownLayout.isEnabled = account.hasEditRights()
        binding.loginTextInputLayout.isEnabled = isFieldsEnabled
        binding.monitoringSwitch.isEnabled = isFieldsEnabled
        binding.phoneTextInputLayout.isEnabled = isFieldsEnabled
        binding.tagChipGroup.children.forEach {
            // Every child of tagChipGroup is cast to Chip, so any other view type in the group
            // throws. Disabled chips also lose their close icon, which blocks tag removal.
            val chip = it as Chip
            chip.isEnabled = isFieldsEnabled
            chip.isCloseIconVisible = isFieldsEnabled
        }
        binding.addTagBtn.isEnabled = isFieldsEnabled
        binding.emailTextInputLayout.isEnabled = isFieldsEnabled
        binding.userTypeDropdownLayout.isEnabled = isFieldsEnabled

        binding.roleDropdownLayout.isEnabled = isFieldsEnabled
        binding.additionalOrgsRecyclerView.isEnabled = isFieldsEnabled
        binding.addAdditionalDepBtn.isEnabled = isFieldsEnabled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 0 of the dialog opens the gallery and index 1 the camera, matching the order of
        // the actions array.
        viewModel.changeAvatarBtnClicked.observe(
            viewLifecycleOwner,
            EventObserver {
                if (networkUtils.hasNetworkConnection()) {
                    val actions = arrayOf<CharSequence>(
                        getString(R.string.add_photo_from_gallery),
                        getString(R.string.make_photo)
                    )
                    val builder =
                        MaterialAlertDialogBuilder(requireContext())

                    builder.setItems(actions) { dialog, which ->
                        when (which) {
                            0 -> {
                                selectPhotoFromGallery()
                            }
                            1 -> {
                                capturePhoto()
                            }
                        }
                        dialog.dismiss()
                    }.show()
                } else {
                    showSnackbar(
                        getString(
                            R.string.exception_no_connection,
                        )
                    )
                }
            }
        )

        // Removes the stored account whose id matches the logged-out account, if present, and then
        // restarts the launcher activity.
        viewModel.logOutDone.observe(viewLifecycleOwner, EventObserver{ appAccount ->
                val account = DB.ACCOUNTS.getAccount(appAccount.get_Id())
                account?.deleteAccount()
                requireActivity().startLauncherActivity()
        })

        // Получение команды об отображении диалога с подтверждением о закрытии экрана
        // редактирования профиля при наличии изменений
        viewModel.showExistChangesDialogEvent.observe(viewLifecycleOwner, EventObserver{
            // Shown when leaving with unsent changes. Only the positive button closes the screen;
            // the negative one keeps the user on it.
            val dialog = MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.unsent_changes)
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            dialog.setPositiveButton(R.string.anyway_close ) { dialog, _ ->
                findNavController().navigateUp()
                dialog.dismiss()
            }.create().show()
        })

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Hosted in childFragmentManager, so the progress dialog belongs to this
                // fragment's lifecycle.
                ProgressDialogFragment.show(childFragmentManager)
            } else {
                ProgressDialogFragment.close(childFragmentManager)
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { throwable ->
            ErrorDialog.show(requireContext(), throwable)
        })

        viewModel.snackbarMessageEvent.observe(viewLifecycleOwner, EventObserver { messageId ->
            showSnackbar(getString(messageId))
        })

        // Закрытие экрана редактирования профиля с передачей актуальных данных пользователя
        // на предыдущий экран.
        viewModel.closeFragmentWithResult.observe(viewLifecycleOwner, EventObserver { newUser ->
            setNavigationResult(newUser, EDIT_USER_RESULT)
            // Pops first, so currentDestination already points at the previous screen when it is
            // checked. The activity is recreated only when that screen is the account info view.
            findNavController().navigateUp()

            // Если после возврата открыт экран просмотра профиля
            if (findNavController().currentDestination?.id == R.id.navigation_account_info){
                // Пересоздание Activity
                requireActivity().recreate()
            }
        })

        // Редактирование импортированного пользователя окончено - пересылаем сохраненные данные
        viewModel.finishEditingImportedContact.observe(viewLifecycleOwner, EventObserver{ changesForSave ->
            val bundle = bundleOf(BUNDLE_CHANGED_IMPORTED_CONTACT to changesForSave)
            // Uses the fragment result API rather than setNavigationResult, so the receiver must
            // have a listener for EDIT_USER_RESULT that reads BUNDLE_CHANGED_IMPORTED_CONTACT.
            setFragmentResult(EDIT_USER_RESULT, bundle)
            findNavController().navigateUp()
        })

        // Получение данных о новом пользователе после его создания
        viewModel.onNewUserCreated.observe(viewLifecycleOwner, EventObserver{ newUserData ->
            val navController = navController
            // Read before any navigateUp, because popping would change which entry counts as
            // previous.
            val previousFragmentArgsId =
                navController.previousBackStackEntry?.destination?.id
            // Returning to the map only hands back the new user data. The wizard and all other
            // origins pop this screen and then open the user info page, passing the pair's second
            // value before its first.
            if (previousFragmentArgsId == R.id.navigation_map) {
                setNavigationResult(newUserData, CREATE_USER_RESULT)
                navController.navigateUp()
            } else {
                when (previousFragmentArgsId) {
                    R.id.navigation_wizard -> {
                        navController.navigateUp()
                        navController.navigate(
                            WizardFragmentDirections.toUserInfo(
                                newUserData.second,
                                newUserData.first
                            ),
                        )
                    }
                    else -> {
                        navController.navigateUp()
                        navController.navigate(
                            UsersFragmentDirections.toUserInfo(
                                newUserData.second,
                                newUserData.first
                            ),
                        )
                    }
                }
            }
        })

        // Получение команды об удалении пользователя - отправляем в родительский фрагмент данные для удаления пользователя.
        viewModel.onUserDeleted.observe(viewLifecycleOwner, EventObserver { userId ->
            setNavigationResult(userId,
                DELETE_USER_RESULT
            )
            // The deleted user's id is handed back to the previous screen before popping.
            findNavController().navigateUp()
        })

        // Получение команды из ViewModel о закрытии экрана без отправки данных
        viewModel.closeFragmentWithNothing.observe(
            viewLifecycleOwner,
            EventObserver{
                findNavController().navigateUp()
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Each branch accepts only a single granted result, matching the one permission requested.
        // A cancelled request returns an empty array and therefore leads to the rationale dialog.
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // If request is cancelled, the result array is empty.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    capturePhoto()
                } else {
                    showCameraPermissionRationale()
                }
            }
            REQUEST_EXTERNAL_STORAGE_PERMISSION -> {
                // If request is cancelled, the result array is empty.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhotoFromGallery()
                } else {
                    showExternalStoragePermissionRationale()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * capturedPhotoPath is saved even when null. The isInitialized guard covers a fragment whose
     * onCreateView never ran; in that case there is no view model to read.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(CAPTURED_PHOTO_PATH, capturedPhotoPath)
        if (this::viewModel.isInitialized) {
            viewModel.changesForSave.value?.let { outState.putBundle(BUNDLE_DATA_FOR_SAVE, it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The camera app writes the full image into the file created beforehand, so only the
            // stored path is passed on. A missing path makes the result a no-op.
            CAMERA_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {
                    capturedPhotoPath?.let {
                        viewModel.createPathForNewPhoto(it)
                    }
                }
            }
            // Выбор изображения из галереи
            106 -> {
                // Loads the chosen URI into avatarImageView and converts the resulting drawable to
                // a Bitmap. The view shows the picture, and the view model receives the decoded
                // pixels.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val uriImage = data.data
                    avatarImageView.setImageURI(uriImage)
                    val drawable: Drawable = avatarImageView.drawable
                    val bitmap = drawable.toBitmap()
                    viewModel.createPathForNewPhoto(bitmap)
                }
            }
        }
    }

    //################################################################################
    //Creating file for image. File name - present date. Save absolute path in capturedPhotoPath
    private fun createImageFile(): File {
        // The name is "photo_" plus a yyyyMMdd_HHmmss stamp. createTempFile adds random characters
        // before ".jpg", so two shots in the same second still get distinct files. Any IOException
        // propagates to capturePhoto.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val fileName = String.format("photo_%s", timeStamp)
        // Uses the app-specific external files directory and creates it when absent.
        val storageDir = File(requireContext().getExternalFilesDir("/my_files/").toString())
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        val image = File.createTempFile(
            fileName,  /* prefix */
            ".jpg",         /* suffix */
            storageDir      /* directory */
        )
        // The path is stored before returning, so the camera result handler can find the file.
        capturedPhotoPath = image.absolutePath
        return image
    }

    /**
     * Assigned in onCreateView and read by the changesForSave observer.
     */
    private lateinit var additionalDepartmentsAdapter : AdditionalDepartmentsAdapter

    private fun requestCameraPermission(){
        // Does nothing when the permission is already granted. Otherwise it shows the rationale if
        // the system advises it, or requests the permission directly; the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showCameraPermissionRationale()
            } else {
                // No explanation needed, we can request the permission.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            }
        }
    }
    //################################################################################
    //Создание диалога с разрешением на доступ к камере
    private fun showCameraPermissionRationale() {
        // OK re-requests the camera permission; Cancel leaves it denied and closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.camera_permission_explanation)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show()
    }
    //################################################################################
    private fun showExternalStoragePermissionRationale() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.read_external_storage_permission_explanation)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQUEST_EXTERNAL_STORAGE_PERMISSION
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show()
    }
    //################################################################################
    //Launch intent to take pt using camera
    private fun capturePhoto(){
        // Without the permission, it first asks for it, and a granted result calls this method
        // again. If no activity can handle the capture intent, nothing happens.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                // Створюємо об'єкт File для эбереження фото
                var photoFile: File? = null
                // A failed file creation is logged and the capture is abandoned, with no message
                // to the user.
                try {
                    photoFile = createImageFile()
                } catch (ex: IOException) {
                    FileLog.i("Во время создания файла для фото произошла ошибка!")
                    FileLog.e(ex)
                }
                // Всё ок и мы можем продолжить
                if (photoFile != null) {
                    // Passes a content URI from AppFileProvider in EXTRA_OUTPUT, so the camera app
                    // can write into the file this app owns.
                    val photoURI = AppFileProvider.getUri(context, photoFile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST)
                }
            }
        } else {
            requestCameraPermission()
        }
    }
    //################################################################################
    //Запуск активности выбора изображения с помощью приложения Галерея
    private fun selectPhotoFromGallery() {
        // From Android Q on, the picker is opened without checking READ_EXTERNAL_STORAGE. Below Q,
        // that permission is required first. Both paths use request code 106, which
        // onActivityResult handles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val selectPhotoIntent = Intent(Intent.ACTION_GET_CONTENT)
            selectPhotoIntent.type = "image/*"
            startActivityForResult(
                Intent.createChooser(
                    selectPhotoIntent,
                    MyApp.context.getString(R.string.choose_from)
                ),
                106
            )
        } else {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                val selectPhotoIntent = Intent(Intent.ACTION_GET_CONTENT)
                selectPhotoIntent.type = "image/*"
                startActivityForResult(
                    Intent.createChooser(
                        selectPhotoIntent,
                        MyApp.context.getString(R.string.choose_from)
                    ),
                    106
                )
            } else {
                requestReadExternalStoragePermission()
            }
        }
    }
    //################################################################################
    //Создание запроса разрешений на доступ к хранилищу телефона
    private fun requestReadExternalStoragePermission() {
        // Repeats the granted check, so it is a no-op if the permission was granted in the
        // meantime. It shows the rationale when advised, otherwise it requests directly with
        // REQUEST_EXTERNAL_STORAGE_PERMISSION.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showExternalStoragePermissionRationale()
            } else {
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_EXTERNAL_STORAGE_PERMISSION)
            }
        }
    }

    companion object {

        /**
         * Key under which the imported contact's edited data is sent with EDIT_USER_RESULT.
         */
        const val BUNDLE_CHANGED_IMPORTED_CONTACT = "BUNDLE_CHANGED_IMPORTED_CONTACT"

        //################################################################################
        //################Константы для формирования изображения аватара################
        const val CAPTURED_PHOTO_PATH = "CAPTURED_PHOTO_PATH"
        /**
         * Activity result code for the camera. It must differ from the gallery's 106 so
         * onActivityResult can tell the two apart.
         */
        const val CAMERA_REQUEST = 143
        /**
         * Permission request codes, routed separately from activity result codes through
         * onRequestPermissionsResult.
         */
        const val REQUEST_CAMERA_PERMISSION = 12
        const val REQUEST_EXTERNAL_STORAGE_PERMISSION = 14
        /**
         * Saved-state key for the changesForSave bundle that is handed back to setSaveData after
         * recreation.
         */
        const val BUNDLE_DATA_FOR_SAVE = "BUNDLE_DATA_FOR_SAVE"

        /**
         * Request keys shared with the organization picker. The same strings name the fragment
         * result listeners, so each result reaches only its own handler.
         */
        const val REQUEST_SELECT_ADDITIONAL_ORGANIZATIONS = "REQUEST_SELECT_ADDITIONAL_ORGANIZATIONS"
        const val REQUEST_SELECT_MAIN_ORGANIZATION = "REQUEST_SELECT_MAIN_ORGANIZATION"

        /**
         * Result keys read by the screen that receives results after navigateUp. EDIT_USER_RESULT
         * is used both for the edited user and for the imported contact bundle.
         */
        const val EDIT_USER_RESULT = "EDIT_USER_RESULT"
        const val CREATE_USER_RESULT = "CREATE_USER_RESULT"
        const val DELETE_USER_RESULT = "DELETE_USER_RESULT"

        /**
         * Request and result key for the tag picker.
         */
        const val SELECT_TAGS_RESULT = "SELECT_TAGS_RESULT"
    }
}
