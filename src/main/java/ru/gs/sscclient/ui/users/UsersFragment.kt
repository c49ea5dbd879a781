/*
 * Shows the users list screen. It builds the view model from an injected factory, binds it to the
 * layout, sets up toolbar search and the import menu items, and feeds the adapter from the view
 * model's list data. The view model emits one-shot events, and the fragment turns them into
 * navigation or into opening the overflow menu. Results from the contact picker and from text
 * input come back as fragment results and are passed on to the import destination. Each resume
 * asks the view model for a refresh without forcing it.
 */
package ru.gs.sscclient.ui.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentUsersBinding
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclinet.shared.result.EventObserver

class UsersFragment : MainNavigationFragment() {
    internal lateinit var viewModel: UsersFragmentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var usersAdapter: UsersAdapter
    private lateinit var binding: FragmentUsersBinding
    private lateinit var toolbar: Toolbar

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The binding, the menu listeners, the adapter and every observer below use this instance,
        // so it must be created first.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UsersFragmentViewModel::class.java)

        binding = FragmentUsersBinding.inflate(inflater, container, false).apply {
            this.vm = viewModel
            // The layout's data bindings need a lifecycle owner to follow LiveData changes.
            this.lifecycleOwner = this@UsersFragment
        }

        toolbar = binding.toolbar
        toolbar.inflateMenu(R.menu.menu_users)
        val searchMenu = toolbar.menu.findItem(R.id.action_search)
        val searchView = searchMenu.actionView as SearchView
        // Kept so the listener object below can reach the fragment, since inside that object
        // `this` is the listener.
        val fragment = this
        searchMenu.setOnMenuItemClickListener {
            // Animates the toolbar layout change as the search view expands.
            TransitionManager.beginDelayedTransition(toolbar, AutoTransition())
            it.expandActionView()
            true
        }

        searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {

                    override fun onQueryTextSubmit(query: String): Boolean {
                        callSearch(query)
                        // Submitting also drops focus from the field, while plain typing keeps it.
                        searchView.clearFocus()
                        return true
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        // Every keystroke, including clearing the field to empty, goes to the view
                        // model, so filtering follows typing.
                        callSearch(newText)
                        return true
                    }

                    fun callSearch(query: String) {
                        fragment.viewModel.onSearchQueryChanged(query)
                    }
                })

        val importContactsMenu = toolbar.menu.findItem(R.id.action_import_from_contacts)
        val importFromTextMenu = toolbar.menu.findItem(R.id.action_import_from_text)

        importContactsMenu.isVisible = viewModel.isImportUsersFromContactsAllow()
        // Both import items are shown or hidden by the same contacts-import check.
        importFromTextMenu.isVisible = viewModel.isImportUsersFromContactsAllow()

        importContactsMenu.setOnMenuItemClickListener {
            viewModel.launchContactsImport()
            return@setOnMenuItemClickListener true
        }

        importFromTextMenu.setOnMenuItemClickListener {
            viewModel.launchImportFromText()
            return@setOnMenuItemClickListener true
        }

        usersAdapter = UsersAdapter(viewModel = viewModel)
        binding.usersRecyclerView.adapter = usersAdapter
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. The
        // pair's first and second values go straight to the adapter.
        viewModel.listData.observe(viewLifecycleOwner, { pair ->
            usersAdapter.insertGroups(pair.first, pair.second)
        })


        viewModel.createUserEvent.observe(viewLifecycleOwner, EventObserver {
            // The edit-account screen gets the literal mode "CREATE".
            navController.navigate(UsersFragmentDirections.toEditAccount(
                    mode = "CREATE"))
        })

        viewModel.openMenuEvent.observe(viewLifecycleOwner, EventObserver {
            toolbar.showOverflowMenu()
        })

        viewModel.importContactsClickedEvent.observe(viewLifecycleOwner, EventObserver {
            navController.navigate(UsersFragmentDirections.toPickContacts())
        })

        viewModel.openImportFromTextEvent.observe(viewLifecycleOwner, EventObserver {
            navController.navigate(UsersFragmentDirections.toNavigationInput())
        })

        viewModel.showUserInfoEvent.observe(viewLifecycleOwner, EventObserver {
            // The user id comes from the event's payload, and the invite flag is always false from
            // this screen.
            navController.navigate(UsersFragmentDirections.toUserInfo(
                    isWithInvite = false,
                    userId = it.userId))
        })

        // The anonymous NavDirections passes the picker's result bundle unchanged as the arguments
        // of the import action.
        setFragmentResultListener("RESULT_PICK_CONTACTS") { requestKey: String, bundle: Bundle ->
            navController.navigate(object : NavDirections{
                override fun getArguments(): Bundle = bundle
                override fun getActionId(): Int = R.id.to_import_contacts
            })
        }

        // Text input results take the same import action as picked contacts, each with its own
        // bundle.
        setFragmentResultListener("REQUEST_KEY_RESULT_INPUT") { requestKey: String, bundle: Bundle ->
            navController.navigate(object : NavDirections{
                override fun getArguments(): Bundle = bundle
                override fun getActionId(): Int = R.id.to_import_contacts
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen. Passing false leaves it to the view model to decide
        // whether to reload.
        viewModel.refresh(forceRefresh = false)
    }

    companion object {
        const val PICK_CONTACT_REQUEST = 314232554
        const val REQUEST_CODE_IMPORT_FROM_TEXT = 24536
    }
}
