/*
 * Hosts the details screen for one data-table object, opened either by an Intent from getIntent
 * (ids in extras) or by a link URI (ids in its path). On first creation it takes the ids from
 * whichever source applies and places DataTableObjectDetailsFragment in the container; after
 * recreation the fragment manager restores that fragment instead. A link is accepted only when an
 * account is signed in and its server host matches the link host. Back presses, activity results,
 * permission results and saved state are handed to the activity-scoped view model and its
 * mediaManager.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.model.LatLng
import java.net.URL
import javax.inject.Inject
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaType
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.SscClientActivity
import ru.gs.sscclient.ui.base.layerobjectsearch.createGlobalLibConfiguration
import ru.gs.sscclient.utils.StringProvider
import ru.gs.sscclient.utils.logs.FileLog

class DataTableObjectDetailsActivity : SscClientActivity() {

    companion object {

        const val SERVER_URL = "SERVER_URL"

        /**
         * The extra keys written here must match the ones onCreate reads back.
         */
        fun getIntent(context: Context, tableId: Long, objectId: Long, isDraft: Boolean, isOffline: Boolean): Intent {
            FileLog.i("Opening ServiceObjectDetailsActivity via List of Objects: Layer Id=$tableId  Object Id=$objectId")
            val intent = Intent(context, DataTableObjectDetailsActivity::class.java)
            intent.putExtra("DATA_TABLE_ID", tableId)
            intent.putExtra("OBJECT_ID", objectId)
            intent.putExtra("IS_DRAFT", isDraft)
            intent.putExtra("IS_OFFLINE_MODE_ACTIVE", isOffline)
            return intent
        }
    }

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned at the end of onCreate; the early finish() paths return before that, leaving it
     * unset.
     */
    private lateinit var viewModel: DataTableObjectDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The global library configuration is set up only when an account exists; otherwise that
        // step is skipped.
        val account = AppAccount.get()
        if (account != null) {
            createGlobalLibConfiguration(stringProvider, account)
        }

        setContentView(R.layout.activity_service_object_details)

        //присоединяем фрагмент с деталями заявки (если активити было запущено не по повороту экрана)
        if (savedInstanceState == null) {
            // A non-null data URI means the activity was opened from a link rather than from
            // getIntent.
            val data = intent.data
            if (data != null) {
                if (AppAccount.get() == null) {
                    Toast.makeText(this, getString(R.string.you_have_not_been_authorized_in_the_system), Toast.LENGTH_LONG).show()
                    finish()
                    return
                } else if (URL(AppAccount.get().serverUrl).host != data.host) {
                    Toast.makeText(this, getString(R.string.message_server_is_different), Toast.LENGTH_LONG).show()
                    finish()
                    return
                }
            }
            // The ids are the second and third path segments, so a path /x/42/7 gives layerId 42
            // and objectId 7; fewer segments throw IndexOutOfBoundsException and non-numeric ones
            // throw NumberFormatException.
            val layerId: Long = if (data != null) data.pathSegments[1].toLong()
                    else intent.getLongExtra("DATA_TABLE_ID", 0)

            val objectId: Long = if (data != null) data.pathSegments[2].toLong()
                    else intent.getLongExtra("OBJECT_ID", 0)

            // isDraft and the offline flag are always read from extras, so a link launch gets
            // false for both.
            val isDraft = intent.getBooleanExtra("IS_DRAFT", false)


            val fragmentTransaction = supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    DataTableObjectDetailsFragment.newInstance(layerId, objectId, isDraft, true, intent.getBooleanExtra("IS_OFFLINE_MODE_ACTIVE", false))
                )
            fragmentTransaction.commit()
        }

        // Made after the link checks: its repositories need the signed-in account.
        viewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(DataTableObjectDetailsViewModel::class.java)
    }

    /**
     * super is not called; the view model decides what a back press does.
     */
    override fun onBackPressed() {
        viewModel.handleOnBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Branches are tried in order, so a non-canceled result with a code in 100..110 never
            // reaches the location branch. If mediaManager is null, the result is dropped.
            resultCode != Activity.RESULT_CANCELED && requestCode in 100..110 -> {
                val mediaManager = viewModel.mediaManager ?: return
                val fileItems = mediaManager.onActivityResult(requestCode, resultCode, data)
                // Codes 100 and 106 add photos and 110 adds files; other codes in the range are
                // still passed to mediaManager, but their items are not added to the HTML
                // generator.
                when (requestCode) {
                    100, 106 -> viewModel.putFileIntoHtmlGenerator(fileItems, MediaType.PHOTO)
                    110 -> viewModel.putFileIntoHtmlGenerator(fileItems, MediaType.FILE)
                }

            }
            // result of picking a new location on the map
            requestCode == BaseDataTableObjectDetailsFragment.REQUEST_GEOMETRY_LOCATION_CHANGE -> {
                // Cancelling the map picker keeps the old location and resumes location updates.
                if (resultCode == Activity.RESULT_CANCELED) {
                    viewModel.startLocationUpdates()
                } else {
                    when {
                        data == null -> return
                        else -> {
                            // The picked point arrives as a LatLng under POINT. A missing Intent
                            // or a missing point leaves the location unchanged.
                            val point = data.getParcelableExtra<LatLng>("POINT")
                            if (point != null) {
                                viewModel.submitNewLocation(point)
                            } else {
                                return
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // mediaManager state lives in the activity bundle and is skipped whenever mediaManager is
        // null.
        viewModel.mediaManager?.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.mediaManager?.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        // Each handled code maps to a media kind: 105 to video, 106 to image, 110 to any type
        // ("*"). Only unhandled codes reach super.
        when (requestCode) {
            105 -> {
                // Work goes on only when exactly one permission result came back and it was
                // granted; a denial does nothing.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.mediaManager?.onReadExternalStoragePermissionGranted(105, "video")
                }
            }
            106 -> {
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.mediaManager?.onReadExternalStoragePermissionGranted(106, "image")
                }
            }
            110 -> {
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.mediaManager?.onReadExternalStoragePermissionGranted(110, "*")
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }
}
