/*
 * Opens the picked data-table object in a details screen instead of returning it, so the hosting
 * activity stays alive. A QR scan becomes LaunchParams with null titles and the view model's
 * offline flag, and is then handled exactly like a list tap. RFID scanning starts another activity
 * and expects no result.
 */
package ru.gs.sscclient.ui.datatableobjectssearch

import ru.gs.sscclient.R
import ru.gs.sscclient.ui.base.layerobjectsearch.BaseSearchDataTableObjectsFragment
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity
import ru.gs.sscclient.ui.rfid.MainRFIDActivity

class SearchDataTableObjectsFragment : BaseSearchDataTableObjectsFragment() {

  /**
   * Titles are dropped here; only the ids, the offline flag and isDraft false reach the details
   * intent.
   */
  override fun onItemClicked(launchParams: LaunchParams) {
    startActivity(
      DataTableObjectDetailsActivity.getIntent(
        context = requireContext(),
        tableId = launchParams.layerId,
        objectId = launchParams.objectId,
        isDraft = false,
        launchParams.offlineModeActive
      )
    )
  }

  override fun onQrCodeResult(layerId: Long, objectId: Long) {
    onItemClicked(
      launchParams = LaunchParams(
        layerId = layerId, objectId = objectId,
        objectTitle = null, layerTitle = null,
        offlineModeActive = viewModel.isOfflineModeActive
      )
    )
  }

  override fun launchRfidScanner() {
    startActivity(MainRFIDActivity.getIntent(requireContext(), R.id.navigation_scan_rfid_tag))
  }
}
