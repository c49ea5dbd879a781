/*
 * Shows an inflated layout inside an empty, non-cancelable Material alert dialog; its follow
 * button asks the system for ACCESS_BACKGROUND_LOCATION through the host activity and then closes
 * the dialog. The binding is created in onCreateView and used in onActivityCreated, which runs
 * afterwards.
 */
package ru.gs.sscclient.ui.dialogs.navigation

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.app.ActivityCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.gs.sscclient.databinding.DialogBackgroundLocationRationaleBinding

/**
 * Диалог, показывающий что надо разрешить местоположение в фоне (Разрешить всегда).
 */
class BackgroundLocationRationaleDialogFragment : AppCompatDialogFragment() {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
                .create()
    }

    private lateinit var binding: DialogBackgroundLocationRationaleBinding
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Back presses and outside taps cannot dismiss the dialog; it closes only through dismiss
        // calls such as the follow button's.
        isCancelable = false
        binding = DialogBackgroundLocationRationaleBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            followButton.setOnClickListener {
                // The result goes to the activity's onRequestPermissionsResult with request code 3
                // (ALLOW_ALL_TIME_LOCATION_PERMISSION_REQUEST_CODE), so the activity, not this
                // fragment, must handle it.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ),
                    ALLOW_ALL_TIME_LOCATION_PERMISSION_REQUEST_CODE)
                dismiss()
            }

        }
        if(showsDialog){
            (requireDialog() as AlertDialog).setView(binding.root)
        }
    }


    companion object{
        const val ALLOW_ALL_TIME_LOCATION_PERMISSION_REQUEST_CODE = 3
        const val BACKGROUND_LOCATION_RATIONALE = "BACKGROUND_LOCATION_RATIONALE"
    }


}
