/*
 * Base screen for searching the objects of one data table. It turns typed queries, QR scans and
 * the RFID button into calls to subclass hooks. Typed text goes to the view model, results come
 * back through searchResults into the adapter, and a chosen result arrives through
 * selectObjectEvents and goes to onItemClicked. A QR scan returns through onActivityResult, which
 * parses a layer id and an object id for onQrCodeResult, or shows a toast if the code is unusable.
 * onViewCreated depends on binding and viewModel, which onCreateView assigns first.
 */
package ru.gs.sscclient.ui.base.layerobjectsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.zxing.integration.android.IntentIntegrator
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gs.layerobjectslib.app.isDeviceSupportRfid
import ru.gs.sscclient.databinding.FragmentSearchServiceObjectsBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.ui.datatableobjectssearch.LaunchParams
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsFragmentArgs
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModel
import ru.gs.sscclient.ui.datatableobjectssearch.SearchResultsAdapter
import ru.gs.sscclient.utils.StringProvider
import ru.gs.sscclinet.shared.result.EventObserver

abstract class BaseSearchDataTableObjectsFragment : MainNavigationFragment() {


    @Inject
    lateinit var stringProvider: StringProvider

    lateinit var binding: FragmentSearchServiceObjectsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SearchObjectsViewModel

    internal lateinit var searchResultsAdapter: SearchResultsAdapter


    abstract fun onItemClicked(launchParams: LaunchParams)

    abstract fun onQrCodeResult(layerId:Long, objectId: Long)

    abstract fun launchRfidScanner()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The global library configuration is built only when an account exists; with no account
        // this step is skipped.
        val account = AppAccount.get()
        if (account != null) {
            createGlobalLibConfiguration(stringProvider, account)
        }
        // The view model is scoped to this fragment, and init runs on every view creation,
        // including when the view is rebuilt with the same view model.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchObjectsViewModel::class.java)
        val bundle = requireArguments()
        val args = SearchDataTableObjectsFragmentArgs.fromBundle(bundle)
        viewModel.init(args.dataTableId, args.isOfflineModeActive)

        binding = FragmentSearchServiceObjectsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.isDeviceSupportRfid = isDeviceSupportRfid()
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is rebuilt for each view and tied to viewLifecycleOwner, so it does not
        // outlive the view it fills.
        searchResultsAdapter = SearchResultsAdapter(viewModel, viewLifecycleOwner)
        binding.recyclerView.adapter = searchResultsAdapter

        binding.qrCodeReaderButton.setOnClickListener {
            // Scans only QR codes, with no prompt, no beep and no saved barcode image. The result
            // is delivered to onActivityResult below.
            val integrator = IntentIntegrator.forSupportFragment(this)
            integrator.setDesiredBarcodeFormats("QR_CODE")
            integrator.setOrientationLocked(false)
            integrator.setPrompt("")
            integrator.setBeepEnabled(false)
            integrator.setBarcodeImageEnabled(false)
            integrator.initiateScan()
        }

        binding.rfidReaderButton.setOnClickListener {
            launchRfidScanner()
        }

        // launchWhenStarted suspends collection while the view is below STARTED, so list updates
        // wait until the screen is visible again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.searchResults.collect {
                searchResultsAdapter.submitList(it)
            }
        }
        with(viewModel) {

            errorHappenedEvent.observe(viewLifecycleOwner, EventObserver {
                ErrorDialog.show(requireActivity(), it)
            })

            // This collector is not paused when stopped, unlike the search results above. It runs
            // as long as the view's lifecycleScope.
            viewLifecycleOwner.lifecycleScope.launch {
                selectObjectEvents.collect {
                    onItemClicked(it)
                }
            }
        }



        binding.searchView.let { searchView ->
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting only hides the keyboard. The search itself runs on every text change,
                // so results follow the user's typing.
                override fun onQueryTextSubmit(query: String): Boolean {
                    dismissKeyboard(searchView)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.onObjectsSearchQueryChanged(newText)
                    return true
                }

            })
            // requestFocus below triggers this listener, which opens the keyboard as soon as the
            // screen appears.
            searchView.setOnQueryTextFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    showKeyboard(view.findFocus())
                }
            }
            searchView.requestFocus()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code used by the zxing IntentIntegrator scan
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            try {
                val result = IntentIntegrator.parseActivityResult(resultCode, data)
                if (result != null && result.contents != null) {
                    val url = URL(
                        result.contents.replace(
                            "activemap://",
                            "${AppAccount.get().serverProtocol}://"
                        )
                    )
                    // expected path: /so/{layerId}/{objectId}
                    if (url.path.length > 3 && url.path[1] == 's' && url.path[2] == 'o' && url.path[3] == '/') {
                        val urlString = url.toString()
                        // The substring is taken from the first "so/" in the full URL string. In
                        // the example it is "12/345": the part before the slash gives layerId 12,
                        // and the rest gives objectId 345.
                        val substringWeNeed = urlString.substring(urlString.indexOf("so/") + 3)
                        val substringToRemove = substringWeNeed.substring(
                            0,
                            substringWeNeed.indexOf("/")
                        )
                        val layerId = substringToRemove.toLong()
                        // Everything after the first slash must be a number. A further segment
                        // such as "345/x" makes toLong throw NumberFormatException.
                        val objectId = substringWeNeed.substring(
                            substringWeNeed.indexOf("/") + 1,
                            substringWeNeed.length
                        ).toLong()
                        onQrCodeResult(layerId, objectId)
                    } else {
                        makeErrorToast()
                    }
                } else {
                    makeErrorToast()

                }
            } catch (e: MalformedURLException) {
                makeErrorToast()
            } catch (e: NumberFormatException) {
                makeErrorToast()
            } catch (e: IndexOutOfBoundsException) {
                makeErrorToast()
            }

        }

    }

    /**
     * Uses the platform's bad-URL message for every kind of scan failure.
     */
    private fun makeErrorToast() {
        Toast.makeText(
            requireContext(),
            getString(android.R.string.httpErrorBadUrl),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onPause() {
        // The keyboard is hidden before pausing so that it does not stay open over whatever covers
        // this screen.
        dismissKeyboard(binding.searchView)
        super.onPause()
    }


    private fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A forced show keeps the keyboard up until dismissKeyboard hides it through the view's
        // window token.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    private fun dismissKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
