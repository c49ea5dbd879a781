/*
 * Shows the tour fragment as the root of a fresh task; the back key sends the task to the
 * background instead of closing the tour.
 */
package ru.gs.sscclient.ui.tour

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.base.SscClientActivity

class TourActivity : SscClientActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_tour)
    if ("mapMobile" == "infocityCitizen")
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    // Only on first creation: after recreation the fragment manager restores the tour fragment
    // itself, so adding it again would stack a duplicate.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().add(R.id.tour_fragment_container, TourFragment.newInstance()).commit()
    }
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

    if (keyCode == KeyEvent.KEYCODE_BACK) {
      moveTaskToBack(true)
      return true
    }

    return super.onKeyDown(keyCode, event)
  }

  companion object {

    fun getIntent(context: Context): Intent {

      val intent = Intent(context, TourActivity::class.java)
      // CLEAR_TASK together with NEW_TASK wipes the existing task so this activity becomes its
      // root; NO_ANIMATION skips the transition.
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
      return intent
    }
  }
}
