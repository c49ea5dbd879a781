/*
 * Ends the hosting activity with a chosen data-table object as its result instead of opening it,
 * so a caller can attach that object. Three selection paths lead here: a list tap, a QR scan and
 * an RFID scan. Each one packs the table id, object id and titles into result extras through
 * buildIntent, sets RESULT_OK and finishes the activity. The RFID path runs another activity
 * through a launcher, and its reply is handled in that launcher's callback.
 */
package ru.gs.sscclient.ui.datatableobjectssearch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import ru.gs.sscclient.ui.attachdatatableobjects.RFIDDataTableObject
import ru.gs.sscclient.ui.base.layerobjectsearch.BaseSearchDataTableObjectsFragment
import ru.gs.sscclient.ui.rfid.MainRFIDActivity
import timber.log.Timber

class SearchDataTableObjectsForAttachFragment : BaseSearchDataTableObjectsFragment() {

  /**
   * Registered as a field initializer so the launcher exists before the fragment starts, which the
   * Activity Result API requires.
   */
  private val startForAttachRfid =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
      Timber.i("#onActivityResult: startForAttachRfid -$result")
      // Any code other than canceled counts as a reply carrying data, not only RESULT_OK; on a
      // cancel, this screen stays open.
      if (result.resultCode != AppCompatActivity.RESULT_CANCELED) {
        // A non-canceled reply without an intent throws IllegalStateException here.
        val intent = result.data ?: throw java.lang.IllegalStateException("Intent is null")
        // Only the first object in the returned list is used, and its table id and table title
        // fill the layer slots of the result.
        intent.getParcelableArrayListExtra<RFIDDataTableObject>("KEY_OBJECT_BY_RFID")
          ?.let { listObjects ->
            listObjects.first().let { obj ->
              requireActivity().setResult(
                AppCompatActivity.RESULT_OK,
                buildIntent(
                  layerId = obj.tableId,
                  objectId = obj.objectId,
                  layerTitle = obj.tableTitle,
                  objectTitle = obj.objectTitle
                )
              )
              requireActivity().finish()
            }
          } ?: run {
          // When the extra is absent the caller still gets RESULT_OK, but with no intent, so no
          // ids reach it.
          requireActivity().setResult(AppCompatActivity.RESULT_OK, null)
          requireActivity().finish()
        }
      }
    }

  /**
   * A list tap returns the tapped object's ids and titles; the offline flag in launchParams is not
   * passed back.
   */
  override fun onItemClicked(launchParams: LaunchParams) {
    val intent: Intent = buildIntent(
      layerId = launchParams.layerId,
      objectId = launchParams.objectId,
      layerTitle = launchParams.layerTitle,
      objectTitle = launchParams.objectTitle
    )
    requireActivity().setResult(AppCompatActivity.RESULT_OK, intent)
    requireActivity().finish()
  }

  /**
   * These key names are what the calling activity reads back; layer values go under the
   * KEY_DATA_TABLE_ keys, and null titles are stored as null extras.
   */
  private fun buildIntent(
    layerId: Long,
    objectId: Long,
    layerTitle: String?,
    objectTitle: String?
  ): Intent {
    val intent = Intent()
    intent.putExtra("KEY_DATA_TABLE_ID", layerId)
    intent.putExtra("KEY_OBJECT_ID", objectId)
    intent.putExtra("KEY_OBJECT_TITLE", objectTitle)
    intent.putExtra("KEY_DATA_TABLE_TITLE", layerTitle)
    return intent
  }

  /**
   * A QR result carries only ids, so both titles go back as null.
   */
  override fun onQrCodeResult(layerId: Long, objectId: Long) {
    requireActivity().setResult(
      AppCompatActivity.RESULT_OK,
      buildIntent(layerId = layerId, objectId = objectId, layerTitle = null, objectTitle = null)
    )
    requireActivity().finish()
  }

  override fun launchRfidScanner() {
    startForAttachRfid.launch(
      MainRFIDActivity.getAttachDataTableObjectsIntent(
        requireContext(),
        emptyList(),
        true
      )
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after super so that the base class finishes its view setup before the NFC text view is
    // hidden.
    binding.nfcTextView.visibility = View.GONE
  }
}
