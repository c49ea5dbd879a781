/*
 * Shows a filterable list of departments fetched from a server for a signed-in Firebase user, and
 * registers the user under the department they pick. newInstance packs the server URL and user
 * into arguments, and onCreate reads them back. onCreateView gets the view model from the injected
 * factory, starts loading, and hands the view model, adapter and filter to the base class before
 * the base builds the view. onViewCreated observes three events: a chosen department starts
 * registration, the auth event opens navigation, and an error shows a dialog and marks the list
 * empty.
 */
package ru.gs.sscclient.ui.signin.choosedepartment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.auth.FirebaseUser
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.BaseLoadListFragmentBinding
import ru.gs.sscclient.domain.auth.DepartmentListIsEmptyException
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.base.auth.loadlist.LoadListFragment
import ru.gs.sscclient.utils.startNavigationActivityWithPush
import ru.gs.sscclinet.shared.result.EventObserver

class DepartmentsListFragment : LoadListFragment() {

    /**
     * Lateinit and read in onCreateView, so injection must happen before the view is created, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var departmentListViewModel: DepartmentsListViewModel
    private lateinit var server: String
    private lateinit var firebaseUser: FirebaseUser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireNotNull(arguments)
        // The key literal must match the one written in newInstance; if it is missing, the cast to
        // String throws.
        server = args.getString("SERVER_URL") as String
        // The cast fails if the fragment was built without newInstance and the user parcelable is
        // absent.
        firebaseUser = args.getParcelable<Parcelable>(FIREBASE_USER) as FirebaseUser
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model is reused across view recreation, but
        // loadData and setFirebaseUser run again on each onCreateView.
        departmentListViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DepartmentsListViewModel::class.java).also {
                baseViewModel = it
                it.loadData(server)
                it.setFirebaseUser(this.firebaseUser)
                baseAdapter = DepartmentsListAdapter(this, it)
                filter = baseAdapter.filter
            }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the base class inflated a BaseLoadListFragmentBinding; any other layout makes
        // this cast throw.
        val dataBinding = binding as BaseLoadListFragmentBinding
        dataBinding.setTitleText(getString(R.string.welcome_new_user))
        dataBinding.executePendingBindings()
        //Observe departmentChosenAction
        departmentListViewModel.departmentChosenAction.observe(viewLifecycleOwner, EventObserver {
            onDepartmentSelect(it)
        })
        //Observe performing auth event
        departmentListViewModel.performAuthEvent.observe(viewLifecycleOwner, EventObserver {
            requireActivity().startNavigationActivityWithPush(true)
        })
        departmentListViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { exception ->
            if (exception is DepartmentListIsEmptyException) {
                // An empty department list gets its own message, and its button recreates the
                // whole activity so sign-in starts over.
                ErrorDialog.show(
                    context,
                    getString(R.string.server_login_is_not_available),
                    getString(R.string.unregister_user_not_enter_because_departments_null),
                    Exception()
                ) { dialog, _ ->
                    activity?.recreate()
                    dialog?.dismiss()
                }
            } else {
                ErrorDialog.show(context, exception)
            }
            // Runs for every error, so the list shows its empty state and the loading indicator
            // stops after either dialog.
            val errorBinding = binding as BaseLoadListFragmentBinding
            errorBinding.setIsEmpty(true)
            errorBinding.setIsLoading(false)
            errorBinding.executePendingBindings()
        })
    }

    private fun onDepartmentSelect(item: Department) {
        departmentListViewModel.register(item)
    }


    /**
     * One row of the list, with id and name both mutable.
     */
    data class Department(var id: Int, var name: String)


    companion object {
        const val TAG = "DepartmentsListFragment"
        private const val FIREBASE_USER = "FIREBASE_USER"

        /**
         * Use this rather than the constructor: onCreate requires both arguments.
         */
        fun newInstance(server: String, firebaseUser: FirebaseUser) = DepartmentsListFragment().apply {
            arguments = Bundle().apply {
                putString("SERVER_URL", server)
                putParcelable(FIREBASE_USER, firebaseUser)
            }
        }

    }

}
