/*
 * Base screen for a paged list of data table objects. A DataTableObjectsViewModel feeds a
 * DataTableObjectsPagingAdapter, and two child bottom sheets are used: the data tables sheet and
 * the filter sheet. onCreate builds the view model, adapter and formatter once per fragment
 * instance; onCreateView and onViewCreated bind them to each new view. One-shot view model events,
 * read through EventObserver, open sheets and dialogs, refresh paging, show messages or launch a
 * Flutter import screen. Paging load states set the loading, empty and error flags on the binding.
 * The load-state listener added in onViewCreated is removed in onDestroyView.
 */
package ru.gs.sscclient.ui.base.datatableobjects

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import io.flutter.embedding.android.FlutterActivity
import io.ktor.client.features.ClientRequestException
import io.ktor.http.HttpStatusCode
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gs.layerobjectslib.data.datatables.repository.DataTableNotFoundException
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.R
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.databinding.FragmentDataTableObjectsBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterFragment
import ru.gs.sscclient.ui.base.layerobjectsearch.createGlobalLibConfiguration
import ru.gs.sscclient.ui.datatableobjects.ServiceObjectsFragmentDirections
import ru.gs.sscclient.ui.datatables.DataTablesFragment
import ru.gs.sscclient.ui.dialogs.layerobjects.filter.SelectFilterValueDialogFragment
import ru.gs.sscclient.ui.dialogs.layerobjects.sorting.SortingDialogFragment
import ru.gs.sscclient.utils.StringProvider
import ru.gs.sscclient.utils.flutter.buildFlutterEngine
import ru.gs.sscclient.utils.flutter.replyToCredentialsMethod
import ru.gs.sscclient.utils.flutter.replyToUpdateTokenMethod
import ru.gs.sscclient.utils.flutter.withMethodChanel
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.showSnackbar

const val REQUEST_CODE_IMPORT_OBJECTS_FROM_TEXT = 1422

/**
 * Subclasses supply getAppSectionType, which is passed to the data tables sheet in onCreateView.
 * They also supply onItemClick and onCreateButtonClick, which run on the navigateToObjectAction
 * and createObjectAction events.
 */
abstract class BaseDataTableObjectsFragment : MainNavigationFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var viewModel: DataTableObjectsViewModel

    @Inject
    lateinit var networkUtils: NetworkUtils

    lateinit var binding: FragmentDataTableObjectsBinding

    private lateinit var exceptionFormatter: ExceptionFormatter

    private lateinit var serviceObjectsRecyclerView: RecyclerView

    private lateinit var serviceObjectsAdapter: DataTableObjectsPagingAdapter

    /**
     * Kept so that onDestroyView removes exactly the listener added for the current view. The
     * adapter lives as long as the fragment, so each new view would otherwise add another
     * listener.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with the one ViewModelProviders scopes to this fragment.
        // The adapter, the binding and all observers then share this single instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DataTableObjectsViewModel::class.java)
        // Created once in onCreate rather than per view, so paging data and its listeners outlive
        // view recreation.
        serviceObjectsAdapter = DataTableObjectsPagingAdapter(viewModel)
        exceptionFormatter = ExceptionFormatter(requireContext())
        // Runs only when an account exists; the GlobalLibConfiguration read in onCreateView comes
        // after this call.
        AppAccount.get()?.let {
            createGlobalLibConfiguration(stringProvider, it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDataTableObjectsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Creation is enabled when the server version passes isSameOrAbove against 3.31.7.
            isCerebellumSupportCreating = GlobalLibConfiguration.serverInfoProvider.mapSurferVersion.isSameOrAbove(
                "3.31.7"
            )
            // With no account the multi-object flag falls back to false, whatever the server
            // version.
            isCerebellumSupportMultiServiceObject = AppAccount.get()?.let {
                SscRestServer.versionAbove(
                    it.mapSurferVersion,
                    "3.34.0"
                )
            } ?: false

            viewModel = this@BaseDataTableObjectsFragment.viewModel

            updateDataTablesButton.setOnClickListener {
                findDataTablesFragment().viewModel.downloadDataTables()
            }

            // findDataTablesFragment casts the child found by id, so the layout must contain
            // data_tables_sheet as a DataTablesFragment; otherwise the cast throws.
            findDataTablesFragment().setAppSection(getAppSectionType())
            serviceObjectsRecyclerView = recyclerviewServiceObjects
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        // With no account the method returns here, so none of the toolbar, observers, adapter
        // attachment or load-state listener below are set up for this view.
        val account = AppAccount.get() ?: return
        // The fixed title is set only when versionAbove rejects 3.34.0 for this account's server.
        if (!SscRestServer.versionAbove(account.mapSurferVersion, "3.34.0")) {
            toolbar.title = getString(R.string.title_service_objects)
        }
        toolbar.inflateMenu(R.menu.data_tables_objects_menu)
        toolbar.menu.findItem(R.id.flight_to_layer).isVisible = false

        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.search -> {
                    analyticsHelper.logUiEvent("Navigate to Search Service Objects", "Clicked")
                    // While a refresh is running, navigation is refused and a loading snackbar is
                    // shown anchored to the create button.
                    if (binding.swipeRefresh.isRefreshing) {
                        showSnackbar(
                            getString(R.string.alert_loading),
                            view = binding.createServiceObjectFloatingBtn
                        )
                    } else {
                        // With no current data table, the click is consumed but nothing happens.
                        val layerId = viewModel.getCurrentDataTableInfo()?.id ?: return@setOnMenuItemClickListener true
                        findNavController().navigate(
                            ServiceObjectsFragmentDirections.toNavigationSearchDatatableObjects(
                                viewModel.isOfflineFlow.value,
                                layerId
                            )
                        )
                    }
                }

                R.id.download_all_objects -> viewModel.downloadAllObjectsOfLayer()
                R.id.show_download_objects -> if (binding.swipeRefresh.isRefreshing) {
                    showSnackbar(
                        getString(R.string.alert_loading),
                        view = binding.createServiceObjectFloatingBtn
                    )
                } else {
                    viewModel.showLoadedObjects()
                }
                R.id.send_all_changes -> {
                    viewModel.sendAllChanges()
                }
                R.id.send_drafts -> {
                    viewModel.sendAllDrafts()
                }
                R.id.import_from_text -> {
                    viewModel.launchImportWindow()
                }
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
        // The adapter's own loading state drives the pull-to-refresh spinner, so refreshes started
        // from code also show it.
        serviceObjectsAdapter.isLoading.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }

        viewModel.serviceObjectsListPaging.observe(viewLifecycleOwner) {
            serviceObjectsAdapter.submitData(lifecycle, it)
        }

        viewModel.launchImportWindowEvent.observe(viewLifecycleOwner, EventObserver { dataTable ->
            val flutterEngine = buildFlutterEngine(requireContext(), "IMPORT", "/import/$dataTable")
            // Only getCredentials and updateToken are answered on the activemap.client channel.
            flutterEngine.withMethodChanel("activemap.client").setMethodCallHandler { call, result ->
                if (call.method == "getCredentials") {
                    val account = AppAccount.get() ?: return@setMethodCallHandler
                    replyToCredentialsMethod(result, account)
                }
                if (call.method == "updateToken") {
                    replyToUpdateTokenMethod(result)
                }
            }
            val intent = FlutterActivity.withCachedEngine("IMPORT").build(requireContext())
            // REQUEST_CODE_IMPORT_OBJECTS_FROM_TEXT is matched in onActivityResult, which reloads the
            // list after the import screen closes.
            startActivityForResult(intent, REQUEST_CODE_IMPORT_OBJECTS_FROM_TEXT)
        })

        lifecycleScope.launch {
            // Collection runs in the fragment's lifecycleScope. Each change is logged and toggles
            // the offline cache banner.
            viewModel.isOfflineFlow.collect {
                FileLog.i("Service Objects List: is Offline mode active: $it ")
                binding.cacheLayout.isVisible = it
            }
        }
        viewModel.openLayersSheetEvent.observe(viewLifecycleOwner, EventObserver {
            findDataTablesFragment().showSheet()
        })
        viewModel.openFilterSheetEvent.observe(viewLifecycleOwner, EventObserver {
            findFilterFragment().showSheet()
        })
        viewModel.openSortingDialogEvent.observe(viewLifecycleOwner, EventObserver {
            SortingDialogFragment.newInstance()
                .show(childFragmentManager, "SortingDialogFragment")
        })
        viewModel.openChooseFilterValueDialog.observe(viewLifecycleOwner, EventObserver {
            SelectFilterValueDialogFragment.newInstance(it)
                .show(childFragmentManager, "SelectFilterValueDialogFragment")
        })
        // Applying a filter closes the filter sheet and reloads the paged list so the new filter
        // takes effect.
        viewModel.applyFilterEvent.observe(viewLifecycleOwner, EventObserver {
            findFilterFragment().hideSheet()
            refresh()
        })
        // Null table values are skipped. A real table sets the button title, collapses the tables
        // sheet if it is open, and shows import only when the table's access allows importing
        // objects.
        viewModel.mainDataTable.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe
            binding.serviceObjectsButton.text = it.title
            if (findDataTablesFragment().isExpanded()) {
                findDataTablesFragment().hideSheet()
            }
            binding.toolbar.menu.findItem(R.id.import_from_text).isVisible = it.access.importObjects
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Offline mode is recomputed from current connectivity before each pull-to-refresh;
            // with no network, setOfflineModeActive(true) is called and then the list reloads.
            viewModel.setOfflineModeActive(!networkUtils.hasNetworkConnection())
            refresh()
        }

        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            refresh()
        })

        // After a full download completes, the list switches to showing the loaded objects.
        viewModel.allObjectsDownloadSuccess.observe(viewLifecycleOwner, EventObserver {
            viewModel.showLoadedObjects()
        })

        // The footer adapter shows append load state and calls the adapter's retry when asked.
        serviceObjectsRecyclerView.adapter = serviceObjectsAdapter.withLoadStateFooter(
            DataTableObjectsLoadStateAdapter(serviceObjectsAdapter::retry)
        )

        (serviceObjectsRecyclerView.itemAnimator as DefaultItemAnimator).apply {
            // Turning off change animations avoids cross-fading a row whenever its content
            // updates; the other durations are in milliseconds.
            supportsChangeAnimations = false
            addDuration = 160L
            moveDuration = 160L
            changeDuration = 160L
            removeDuration = 120L
        }

        viewModel.navigateToObjectAction.observe(viewLifecycleOwner, EventObserver {
            onItemClick(it)
        })

        viewModel.uploadToServerSuccess.observe(viewLifecycleOwner, EventObserver {
            refresh()
        })

        viewModel.clearListEvent.observe(viewLifecycleOwner, EventObserver {
            // Clearing submits an empty PagingData rather than touching items, so the adapter
            // drops every page.
            serviceObjectsAdapter.submitData(lifecycle, PagingData.empty())
        })

        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver {
            showSnackbar(
                getString(it),
                view = binding.createServiceObjectFloatingBtn
            )
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            // hideList is false, so the message dialog appears but the list stays visible.
            showError(it, false)
        })

        viewModel.createObjectAction.observe(viewLifecycleOwner, EventObserver {
            onCreateButtonClick(it)
        })

        // A refresh error goes to showError with hideList true. Any other refresh state sets
        // isLoading from whether refresh is Loading, clears both error flags and sets isEmpty from
        // itemCount. For example, NotLoading with zero items gives isLoading false and isEmpty
        // true.
        val listener: (CombinedLoadStates) -> Unit = { loadState: CombinedLoadStates ->
            if (loadState.refresh is LoadState.Error) {
                val error = (loadState.refresh as LoadState.Error).error
                showError(error)
            } else {
                if (loadState.refresh is LoadState.Loading)
                    binding.apply { isLoading = true }.executePendingBindings()
                else
                    binding.apply { isLoading = false }.executePendingBindings()

                binding.apply {
                    isError = false
                    isErrorDataTablesNotFound = false
                    isEmpty = serviceObjectsAdapter.itemCount == 0
                }.executePendingBindings()
            }
        }
        loadStateListener = listener
        serviceObjectsAdapter.addLoadStateListener(listener)
    }

    override fun onDestroyView() {
        loadStateListener?.let { serviceObjectsAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    private fun findDataTablesFragment(): DataTablesFragment {
        // Throws when no fragment with this id exists or it is not a DataTablesFragment.
        return childFragmentManager.findFragmentById(R.id.data_tables_sheet) as DataTablesFragment
    }

    private fun findFilterFragment(): FilterFragment {
        return childFragmentManager.findFragmentById(R.id.layer_objects_filter) as FilterFragment
    }

    private fun showError(error: Throwable, hideList: Boolean = true) {
        // Listeners can fire after the fragment is detached; requireContext and getString below
        // would fail then, so the method returns.
        if (!isAdded) return
        binding.errorHappened.text = exceptionFormatter.format(error)
        // A 403 response gets an access-rights dialog and other client errors get the generic
        // dialog. A missing data table sets the not-found flags without any dialog, and all other
        // errors get the generic dialog.
        when (error) {
            is ClientRequestException -> {
                if (error.response.status.value == HttpStatusCode.Forbidden.value)
                    ErrorDialog.show(requireContext(), getString(R.string.you_havent_acces_right))
                else
                    ErrorDialog.show(requireContext(), error)
            }
            is DataTableNotFoundException -> {
                binding.apply {
                    isError = true
                    isErrorDataTablesNotFound = true
                }.executePendingBindings()
            }
            else -> ErrorDialog.show(requireContext(), error)
        }
        // With the default hideList, isError is set after any error. For example, a 403 from the
        // paging refresh shows the dialog and replaces the list with the error state.
        if (hideList)
            binding.apply {
                isError = true
            }.executePendingBindings()
    }

    fun makeServiceDataTablesSwitchVisible() {
        findDataTablesFragment().makeServiceDataTablesSwitchVisible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so the list reloads even if the import screen was cancelled.
        if (requestCode == REQUEST_CODE_IMPORT_OBJECTS_FROM_TEXT)
            refresh()
    }

    abstract fun onItemClick(dataTableObjectItem: DataTableObjectItem)

    abstract fun onCreateButtonClick(dataTableObjectItem: DataTableObjectItem)

    abstract fun getAppSectionType(): AppSectionType

    fun refresh() {
        // The new load reports through the load-state listener, which updates the loading, empty
        // and error flags.
        serviceObjectsAdapter.refresh()
    }
}
