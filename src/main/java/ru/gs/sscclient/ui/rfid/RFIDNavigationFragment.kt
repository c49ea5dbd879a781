/*
 * Base for RFID screens: shares one activity-scoped view model and makes the toolbar's navigation
 * button cancel and close the activity.
 */
package ru.gs.sscclient.ui.rfid

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.base.SscClientFragment

open class RFIDNavigationFragment : SscClientFragment() {

    /**
     * The owner is the activity, so all fragments in one activity share this instance.
     */
    protected val mainViewModel: MainRFIDViewModel by viewModels (
        ownerProducer = { requireActivity() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Layouts without this toolbar get no listener.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar) ?: return
        toolbar.setNavigationOnClickListener {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }
    }
}
