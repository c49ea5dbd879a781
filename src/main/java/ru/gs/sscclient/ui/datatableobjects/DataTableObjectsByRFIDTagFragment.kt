/*
 * Shows the RFID tag scan list under a scanning title and opens the details screen of the object
 * behind a tapped tag.
 */
package ru.gs.sscclient.ui.datatableobjects

import androidx.appcompat.widget.Toolbar

import javax.inject.Inject

import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadAdapter
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadFragment

class DataTableObjectsByRFIDTagFragment : RFIDTagReadFragment() {

    override fun resolveToolBar(toolbar: Toolbar) {
        toolbar.title = getString(R.string.scanning)
    }

    override fun resolveRFIDTagReadAdapter(): RFIDTagReadAdapter {
        return RFIDTagReadAdapter(viewModel)
    }

    /**
     * Set by injection, and it must be set before any click reaches onItemClicked.
     */
    @Inject
    lateinit var networkUtils: NetworkUtils

    override fun onItemClicked(epc: String, tableId: Long, objectId: Long, tableTitle: String?, objectTitle: String?) {
        // Offline mode is decided at click time from the network state, and the object is always
        // opened as not a draft.
        startActivity(DataTableObjectDetailsActivity.getIntent(requireContext(), tableId, objectId, false, isOffline = !networkUtils.hasNetworkConnection()))
    }

}
