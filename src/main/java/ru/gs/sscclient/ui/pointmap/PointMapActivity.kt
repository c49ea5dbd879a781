/*
 * Hosts point picking: it checks that an AppAccount exists, shows either the Google or the
 * OsmDroid point-map fragment built from its intent extras, and forwards the Up button to that
 * fragment. Callers build the intent with getIntent; the fragment puts POINT and ZOOM into the
 * result and finishes this activity. The fragment is added only on a fresh start and is looked up
 * later by FRAGMENT_TAG.
 */
package ru.gs.sscclient.ui.pointmap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.SscClientActivity
import ru.gs.sscclient.ui.base.map.BaseNavigationMapFragment

import androidx.lifecycle.ViewModelProvider

class PointMapActivity : SscClientActivity() {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_point_map)
    val appAccount = AppAccount.get()
    // Without an account, the activity shows a toast and finishes before any fragment is created.
    if (appAccount == null) {
      Toast.makeText(this, R.string.you_are_not_authorised, Toast.LENGTH_LONG).show()
      finish()
      return
    }
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    val markerPoint: LatLng? = intent.getParcelableExtra(MARKER_POINT) as LatLng?
    val movePoint: LatLng? = intent.getParcelableExtra(MOVE_POINT) as LatLng?
    val zoom = intent.getIntExtra(ZOOM, 14)
    // After recreation the fragment manager restores the fragment itself, so adding it again here
    // would stack a second copy.
    if (savedInstanceState == null) {
      val useGoogleMap = appAccount.isUseGoogleMap(this)
      val mapFragment: BaseNavigationMapFragment
      if (useGoogleMap) {
        mapFragment = PointGoogleMapFragment.newInstance(movePoint, markerPoint, zoom)
      } else {
        mapFragment = PointOsmDroidMapFragment.newInstance(movePoint, markerPoint, zoom)
      }
      supportFragmentManager.beginTransaction()
          .replace(R.id.point_map_container, mapFragment, FRAGMENT_TAG)
          .commit()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        val appAccount = AppAccount.get()
        // Chooses the fragment class by the same isUseGoogleMap check that onCreate used to pick
        // the fragment.
        if (appAccount.isUseGoogleMap(this)) {
          val fragment =
              supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as PointGoogleMapFragment
          fragment.handleOnBackPressed()
        } else {
          val fragment =
              supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as PointOsmDroidMapFragment
          fragment.handleOnBackPressed()
        }
        return true
      }
      else -> return super.onOptionsItemSelected(item)
    }
  }

  companion object {
    /**
     * Used by PointGoogleMapFragment to start LocationEditDialog and to match its result.
     */
    const val CHANGE_COORDINATES_REQUEST_CODE = 8
    /**
     * Result extra holding the chosen LatLng, rounded to 7 decimals by the fragment.
     */
    const val POINT = "POINT"
    /**
     * These activity extras are read in onCreate and passed on to the fragment through
     * newInstance.
     */
    private const val MARKER_POINT = "MARKER_POINT"
    private const val MOVE_POINT = "MOVE_POINT"
    /**
     * Result and intent extra holding the zoom as an Int; the fragment keeps its own "zoom"
     * argument key as a float.
     */
    const val ZOOM = "ZOOM"
    const val FRAGMENT_TAG = "PointMapFragment"

    fun getIntent(context: Context, movePoint: LatLng?, markerPoint: LatLng?, zoom: Int): Intent {
      val intent = Intent(context, PointMapActivity::class.java)
      intent.putExtra(MARKER_POINT, markerPoint)
      var movePoint = movePoint
      // A missing move point is replaced with the center of the account's default position.
      if (movePoint == null) {
        movePoint = AppAccount.get().getDefaultPosition().getCenter()
      }
      intent.putExtra(MOVE_POINT, movePoint)
      intent.putExtra(ZOOM, zoom)
      return intent
    }
  }
}
