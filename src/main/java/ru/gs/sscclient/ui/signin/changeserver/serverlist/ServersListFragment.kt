/*
 * Shows the list of servers to choose from, on top of LoadListFragment's loading-list screen.
 * onCreateView puts in place the view model, the adapter and its filter before handing over to the
 * base class. onViewCreated loads servers for the URL passed through newInstance, then reacts to
 * three view-model events. A chosen server's URL goes to AuthActivity, another event opens the
 * establish-server dialog, and an error shows a dialog, switches the list to its empty,
 * not-loading state and asks the view model to offer adding a server. Server is the Parcelable url
 * and name pair the list holds.
 */
package ru.gs.sscclient.ui.signin.changeserver.serverlist

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.BaseLoadListFragmentBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.base.auth.loadlist.LoadListFragment
import ru.gs.sscclient.ui.dialogs.EstablishServerDialogFragment
import ru.gs.sscclient.ui.signin.AuthActivity
import ru.gs.sscclinet.shared.result.EventObserver

class ServersListFragment : LoadListFragment(),
    EstablishServerInterActor {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var serverListViewModel: ServerListViewModel

    companion object {
        const val SERVER_NAME = "server_name"
        const val SERVER_LIST_FRAGMENT_TAG = "SERVER_LIST_FRAGMENT_TAG"


        /**
         * Stores the URL under "SERVER_URL", the same key getServerUrl reads back in
         * onViewCreated.
         */
        @JvmStatic
        fun newInstance(serverUrl: String) = ServersListFragment().apply {
            arguments = Bundle().apply {
                putString("SERVER_URL", serverUrl)
            }
        }

    }


    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Asked for by its own class: the factory matches keys by subclass, and the departments
        // list is a BaseLoadListViewModel too.
        baseViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ServerListViewModel::class.java)
        // The fragment itself is passed as the EstablishServerInterActor, so a row selection ends
        // in onServerSelect.
        baseAdapter =
            ServerListAdapter(this, baseViewModel as ServerListViewModel)
        filter = baseAdapter.filter
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        (binding as BaseLoadListFragmentBinding).titleText = getString(R.string.choose_server)
        binding.executePendingBindings()
        // Typed reference kept so the observers below can reach ServerListViewModel members
        // without casting each time.
        serverListViewModel = baseViewModel as ServerListViewModel
        // A fragment created without newInstance has no "SERVER_URL" argument, and the cast in
        // getServerUrl then throws here.
        serverListViewModel.loadData(getServerUrl(arguments))
        // Observed with viewLifecycleOwner so the observers go away with the view; if the view
        // model's LiveData is null, no observer is registered.
        serverListViewModel.serverChosenAction?.observe(
            viewLifecycleOwner,
            EventObserver { server ->
                onServerSelect(server)
            })
        serverListViewModel.openDetermineServerDialogAction?.observe(
            viewLifecycleOwner,
            EventObserver {
                openDetermineServerDialog()
            })

        serverListViewModel.errorMessage?.observe(
            viewLifecycleOwner,
            EventObserver { throwable ->
                ErrorDialog.show(context, throwable)
                (binding as BaseLoadListFragmentBinding).isEmpty = true
                (binding as BaseLoadListFragmentBinding).isLoading = false
                // Flushes the empty and loading flags at once, so the spinner stops in the same
                // frame the error dialog appears.
                binding.executePendingBindings()

                serverListViewModel.showAddServerItemIfNeed()
            })
    }

    private fun openDetermineServerDialog() {
        // Shown on the activity's fragment manager rather than the child manager, under the tag
        // "DIALOG_ESTABLISH_SERVER".
        EstablishServerDialogFragment().show(
            requireActivity().supportFragmentManager,
            "DIALOG_ESTABLISH_SERVER"
        )
    }


    private fun getServerUrl(arguments: Bundle?): String {
        return arguments?.getString("SERVER_URL") as String
    }




    override
    /**
     * Only the URL is handed on, and the host must be an AuthActivity or the cast fails.
     */
    fun onServerSelect(server: Server) {
        (requireActivity() as AuthActivity).onServerWasChanged(server.url)
    }






    /**
     * When no name is given, it defaults to "Unknown URL".
     */
    class Server(

        var url: String,

        var name: String? = "Unknown URL"
    ) : Parcelable {
        override
        fun describeContents(): Int {
            return 0
        }

        override
        fun writeToParcel(dest: Parcel, flags: Int) {
            // Written url first, then name; createFromParcel reads them back in this same order.
            dest.writeString(url)
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Server?> {
                override
                fun createFromParcel(parcel: Parcel): Server? {
                    // A parcel with no url yields null instead of a Server, which is why the
                    // creator is typed Server?.
                    val url = parcel.readString() ?: return null
                    return Server(url, parcel.readString())
                }

                override
                fun newArray(size: Int): Array<Server?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
