/*
 * Shows contacts or a list of names as users waiting to be imported, and lets the person edit each
 * one, send them for creation, and copy or share their links. Arguments are handed to the view
 * model in onViewCreated. From then on the fragment reacts to view-model LiveData and flows: it
 * updates the list, the toolbar items and a progress dialog, and it opens the share chooser, the
 * close confirmation or the edit screen. Edited users come back as a fragment result and are
 * passed to updateUser. The view model is created in onCreateView, so everything that touches it
 * runs after that.
 */
package ru.gs.sscclient.ui.importusers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentImportUsersBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.model.importuser.ImportedUser
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.showSnackbar
import javax.inject.Inject

class ImportUsersFragment : MainNavigationFragment() {

    companion object {
        /**
         * Key under which the chosen user's bundle is passed to the edit screen inside the
         * navigation arguments.
         */
        const val BUNDLE_IMPORTED_CONTACT = "BUNDLE_IMPORTED_CONTACT"
    }

    /**
     * Must be injected before onCreateView runs, because the view model is built from it there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ImportUsersViewModel

    private lateinit var binding: FragmentImportUsersBinding
    private lateinit var importContactsAdapter: ImportContactsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so back presses are intercepted only
        // while the fragment is at least started. It reads viewModel only when invoked, which is
        // why the lateinit field may still be unset at registration. The view model then answers
        // through closeWindowEvent.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ImportUsersViewModel::class.java]
        binding = FragmentImportUsersBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        // Created after the view model because the adapter is constructed with it.
        importContactsAdapter = ImportContactsAdapter(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Either argument, both, or neither may be present. Each non-null one is converted,
        // contacts first. This runs on every view creation, not just the first.
        val contacts = arguments?.getParcelableArrayList<ImportContactItem>("KEY_CONTACTS")
        val nameList = arguments?.getStringArray("KEY_TEXT_ARRAY")
        contacts?.let { viewModel.transformContactsToUsers(it) }
        nameList?.let { viewModel.transformNamesListToUsers(nameList.toList()) }

        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
        // Both menu items are looked up in the toolbar's already inflated menu; their visibility
        // and enabled state are driven later by the observers.
        val actionViewMenuItem = toolbar.menu.findItem(R.id.apply)
        actionViewMenuItem.setOnMenuItemClickListener {
            viewModel.sendCreationInfo()
            true
        }
        val copyAllLinksMenuItem = toolbar.menu.findItem(R.id.copy_all_links)
        copyAllLinksMenuItem.setOnMenuItemClickListener {
            val textWithLinks = viewModel.buildTextWithLinks()
            // When there is no text, the clipboard keeps its current content. Returning true marks
            // the click as handled.
            if (textWithLinks.isNotEmpty()) {
                val clipData = ClipData.newPlainText("Copied Text", textWithLinks)
                val clipboard = toolbar.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(clipData)
            }
            true
        }
        binding.usersRecyclerView.adapter = importContactsAdapter

        setupObservers()
    }

    private fun setupObservers() {
        val menu = binding.toolbar.menu

        // The text is a string resource id. EventObserver delivers each message once, so a config
        // change does not repeat the snackbar.
        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver { text -> showSnackbar(getString(text)) })
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiElements.collect {
                // An empty emission is ignored and the adapter keeps the last list. The scroll
                // runs in the commit callback, after the diff is applied, and only when a success
                // banner is first, so the banner becomes visible.
                if (it.isNotEmpty()) {
                    importContactsAdapter.submitList(it) {
                        if (it[0] is ImportContactsListItem.SuccessBannerItem) {
                            binding.usersRecyclerView.smoothScrollToPosition(0)
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.successImportedItems.collect {
                // A null emission leaves the copy item's visibility as it was; an empty list hides
                // it.
                it?.let {
                    menu.findItem(R.id.copy_all_links).isVisible = it.isNotEmpty()
                } ?: return@collect
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isImportCompleted.collect {
                // Apply stays hidden once the import is done, so a completed import cannot be sent
                // again from this screen.
                menu.findItem(R.id.apply).isVisible = !it
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect {
                // Apply is disabled while loading. A true value shows a dialog under a fixed tag
                // and false dismisses whatever dialog is found by that tag. Allowing state loss
                // avoids an exception if the state was already saved.
                menu.findItem(R.id.apply).isEnabled = !it
                if (it) {
                    ImportUsersProgressDialogFragment().show(childFragmentManager, "ImportUsersProgressDialogFragment")
                } else {
                    findProgressDialogFragment()?.dismissAllowingStateLoss()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.shareUserLinkEvent.collect {
                // Each link event becomes a plain-text ACTION_SEND wrapped in a chooser titled
                // with invite_via.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, it)
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, resources.getText(R.string.invite_via))
                requireContext().startActivity(shareIntent)
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            ErrorDialog.show(requireContext(), it)
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // True closes at once. False asks for confirmation first, and only the positive button
            // navigates up.
            viewModel.closeWindowEvent.collect { isClose ->
                if (isClose) {
                    findNavController().navigateUp()
                } else {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(getString(R.string.user_import_not_completed))
                        .setMessage(getString(R.string.сhanged_data_may_be_lost))
                        .setNegativeButton(R.string.cancel) { builder, _ ->
                            builder.dismiss()
                        }
                        .setPositiveButton(R.string.anyway_close) { builder, _ ->
                            findNavController().navigateUp()
                            builder.dismiss()
                        }
                        .create().show()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.editUserEvent.collect {
                // An inline NavDirections builds the arguments for to_edit_account in CREATE mode.
                // A null photoPath becomes an empty string, and the user is nested under
                // BUNDLE_IMPORTED_CONTACT.
                val navEditUsers = object : NavDirections {
                    override fun getArguments(): Bundle {
                            return bundleOf(
                                "imagePath" to (it.photoPath ?: ""),
                                "mode" to "CREATE",
                                "isUserFromImport" to true,
                                BUNDLE_IMPORTED_CONTACT to it.buildBundle()
                            )
                        }
                    override fun getActionId(): Int =
                            R.id.to_edit_account
                }
                findNavController().navigate(navEditUsers)
            }
        }
        // Receives the edit screen's result under the same key, even after this view was
        // recreated, and feeds the rebuilt user to updateUser.
        setFragmentResultListener("EDIT_USER_RESULT") { requestKey, bundle ->
            if (requestKey == "EDIT_USER_RESULT") {
            // the same key as the listener and passed data
                viewLifecycleOwner.lifecycleScope.launch {
                    // A missing inner bundle becomes an empty one. That restores to a user with
                    // userId 0, haveMonitoring false, null fields and empty lists.
                    val changedUserBundle = bundle.getBundle("BUNDLE_CHANGED_IMPORTED_CONTACT") ?: bundleOf()
                    viewModel.updateUser(changedUserBundle.restoreFromBundle())
                }
            }
        }
    }

    /**
     * Uses the same tag as the show call; returns null when no dialog is attached or the tag holds
     * another type.
     */
    private fun findProgressDialogFragment(): ImportUsersProgressDialogFragment? {
        return childFragmentManager.findFragmentByTag("ImportUsersProgressDialogFragment") as? ImportUsersProgressDialogFragment
    }

    /**
     * Keys must match those read in restoreFromBundle and by the edit screen. Null ids become 0 or
     * 0L, and lists become primitive arrays. For example, additionalOrganizations [3, 7] is stored
     * as an IntArray of 3 and 7.
     */
    private fun ImportedUser.buildBundle(): Bundle {
        return bundleOf(
            "USER_ID" to userId,
            "HAVE_MONITORING" to haveMonitoring,
            "FIO" to fio,
            "LOGIN" to login,
            "PHONE" to phone,
            "EMAIL" to email,
            "PASSWORD" to password,
            "MAIN_ORGANIZATION" to (organizationId ?: 0),
            "ROLE_ID" to (roleId ?: 0),
            "USER_TYPE_ID" to (userTypeId ?: 0L),
            "ADDITIONAL_ORGANIZATIONS" to additionalOrganizations.toIntArray(),
            "TAGS" to tags.toLongArray(),
            "NEW_PHOTO_PATH" to photoPath
        )
    }

    /**
     * Reverses buildBundle. Empty strings come back as null and 0 ids as null, so a real id of 0
     * can't survive the round trip. For example, a roleId of null is stored as 0 and read back as
     * null. inviteUrl is not carried in the bundle and always comes back null.
     */
    private fun Bundle.restoreFromBundle(): ImportedUser {
        return ImportedUser(
            userId = getInt("USER_ID"),
            fio = getString("FIO", "").ifEmpty { null },
            login = getString("LOGIN", "").ifEmpty { null },
            photoPath = getString("NEW_PHOTO_PATH", "").ifEmpty { null },
            inviteUrl = null,
            password = getString("PASSWORD", "").ifEmpty { null },
            haveMonitoring = getBoolean("HAVE_MONITORING"),
            roleId = getInt("ROLE_ID").takeIf { it != 0 },
            userTypeId = getLong("USER_TYPE_ID").takeIf { it != 0L },
            organizationId = getInt("MAIN_ORGANIZATION").takeIf { it != 0 },
            phone = getString("PHONE", "").ifEmpty { null },
            email = getString("EMAIL", "").ifEmpty { null },
            additionalOrganizations = getIntArray("ADDITIONAL_ORGANIZATIONS")?.toList() ?: emptyList(),
            tags = getLongArray("TAGS")?.toList() ?: emptyList()
        )
    }

}
