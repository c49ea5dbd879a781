/*
 * Drives the contact picker from PickContactsViewModel's flows: uiContacts fills the adapter and
 * the empty flag, selectedContacts sets the selection flag, and a permission event opens the
 * READ_CONTACTS request. The view model is created in onCreateView, and every later step reads it
 * from there. On start the fragment reports the current permission, asks for it if it is missing,
 * and loads contacts at once. The close signal pops the screen and posts a result only when the
 * selection is not empty.
 */
package ru.gs.sscclient.ui.pickcontacts

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.launch
import ru.gs.sscclient.databinding.FragmentPickContactsBinding
import javax.inject.Inject

/**
 * Picks phone contacts to import as users; answers with the fragment result RESULT_PICK_CONTACTS
 * holding the chosen contacts under KEY_CONTACTS.
 */
class PickContactsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreateView; the back callback and every collector read it only after that point.
     */
    private lateinit var viewModel: PickContactsViewModel
    private lateinit var binding: FragmentPickContactsBinding

    /**
     * Registered while the fragment is constructed, as the Activity Result API needs registration
     * before the fragment starts. The system dialog's answer goes straight to the view model.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.setContactsPermissionGranted(granted)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. While enabled it takes each system back press and leaves the view model to
        // decide how to close.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory)[PickContactsViewModel::class.java]
        binding = FragmentPickContactsBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle, which is shorter than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contactsAdapter = ContactsAdapter(viewModel)
        binding.contactsRecyclerView.adapter = contactsAdapter
        // The toolbar's up arrow takes the same path as the system back press.
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        // Both a submit and each keystroke forward the text, so the list filters as the user
        // types. Returning true marks the event as handled.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.onSearchQueryChanged(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.onSearchQueryChanged(newText)
                return true
            }
        })
        // Each collector runs in the view's lifecycle scope, so it is cancelled with the view and
        // a new set starts on each onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiContacts.collect {
                contactsAdapter.submitList(it)
                // The empty flag comes from the emitted list itself, not from the adapter's item
                // count.
                binding.isEmpty = it.isEmpty()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedContacts.collect { binding.hasSelectedContacts = it.isNotEmpty() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every event from the view model opens the permission dialog again; the answer
            // returns through requestPermission's callback.
            viewModel.getRequestContactsPermissionEvent().collect {
                requestPermission.launch(Manifest.permission.READ_CONTACTS)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.closeWithResultSignal.collect { contacts ->
                contacts ?: return@collect
                // A null emission is skipped above. An empty list closes the screen without
                // setting any result. Otherwise the list is copied into an ArrayList, which is
                // Serializable, so bundleOf can store it whatever List type the view model emits.
                if (contacts.isNotEmpty()) {
                    setFragmentResult("RESULT_PICK_CONTACTS", bundleOf("KEY_CONTACTS" to ArrayList(contacts)))
                }
                // Pops the screen in both cases: with a result and without one.
                findNavController().popBackStack()
            }
        }
        // Checked synchronously, so the view model knows the permission state before loading
        // starts.
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        viewModel.setContactsPermissionGranted(granted)
        if (!granted) requestPermission.launch(Manifest.permission.READ_CONTACTS)
        // Runs straight after the dialog is launched, without waiting for the answer. A later
        // grant reaches the view model through requestPermission's callback.
        viewModel.loadContacts()
    }
}
