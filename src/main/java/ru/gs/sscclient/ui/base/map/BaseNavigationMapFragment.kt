/*
 * Base for map fragments that have a navigation button. It creates MapViewModel in onCreate and
 * starts loadMapVariant, shows each error event as a dialog once the view exists, and forwards the
 * layers-button visibility to the view model.
 */
package ru.gs.sscclient.ui.base.map

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclinet.shared.result.EventObserver

abstract class BaseNavigationMapFragment : BaseLocationFragment(), HasBottomSheet {

    lateinit var viewModel: MapViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes. It must be assigned here because onViewCreated and setLayersButtonVisible read
        // this lateinit field.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MapViewModel::class.java)
        viewModel.loadMapVariant()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.errorMessage.observe(viewLifecycleOwner,EventObserver(){
            ErrorDialog.show(requireContext(), it)
        })
    }

    fun setLayersButtonVisible(visible: Boolean) {
        viewModel.setLayersButtonVisible(visible)
    }

    abstract fun setNavigationButton(resId: Int, onClickListener: View.OnClickListener)
}
