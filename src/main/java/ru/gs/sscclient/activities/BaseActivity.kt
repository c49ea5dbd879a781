/*
 * Gives activities a permission gate: callers pass an object naming the needed
 * ApplicationPermission and a success callback, which runs at once if access is already held.
 * Otherwise the object is stored, an explanation dialog may be shown, and the system request is
 * issued under one of two request codes. onRequestPermissionsResult then checks the answer against
 * the stored object and either runs the callback or offers a dialog that leads to the app's
 * settings page. The second request code marks requests that followed an explanation, and it
 * suppresses that settings dialog.
 */
package ru.gs.sscclient.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.base.SscClientActivity

abstract class BaseActivity : SscClientActivity() {

    /**
     * Holds the request awaiting its result. It is cleared after success or once the settings
     * dialog is shown, and any later call replaces it.
     */
    private var permissionCallbackObject: PermissionCallbackObject? = null

    @JvmOverloads
    fun invokeWithPermissions(
        callbackObject: PermissionCallbackObject,
        rationaleType: RationaleType = RationaleType.Standard
    ) {
        if (callbackObject.needingPermission.isAllowed()) {
            callbackObject.permissionSuccessCallback()
        } else {
            permissionCallbackObject = callbackObject
            // Standard explains only when the system says a rationale is due, and AlwaysRationale
            // always explains first. NoRationale never explains, but when a rationale is due it
            // uses the rationale code, so a denial shows no settings dialog.
            when (rationaleType) {
                RationaleType.Standard -> if (
                    shouldShowRequestPermissionRationale(callbackObject.needingPermission.permissions)
                ) {
                    requestPermissionWithRationale(callbackObject.needingPermission)
                } else {
                    requestPerms(callbackObject.needingPermission.permissions, PERMISSION_REQUEST_CODE)
                }

                RationaleType.AlwaysRationale -> {
                    requestPermissionWithRationale(callbackObject.needingPermission)
                }

                RationaleType.NoRationale -> if (
                    shouldShowRequestPermissionRationale(callbackObject.needingPermission.permissions)
                ) {
                    requestPerms(callbackObject.needingPermission.permissions, PERMISSION_WITH_RATIONALE_REQUEST_CODE)
                } else {
                    requestPerms(callbackObject.needingPermission.permissions, PERMISSION_REQUEST_CODE)
                }
            }
        }
    }

    @JvmOverloads
    fun invokeWithPermissionsFirstTime(callbackObject: PermissionCallbackObject, needRationale: Boolean = false) {
        // Does nothing when access is missing and either a request was already made or a rationale
        // is due. Otherwise it marks the permission as asked and proceeds.
        if (callbackObject.needingPermission.isAllowed() || isFirstTimeRequest(callbackObject.needingPermission)) {
            callbackObject.needingPermission.setPermissionHasBeenAskedBefore(true)
            invokeWithPermissions(callbackObject, if (needRationale) RationaleType.AlwaysRationale else RationaleType.Standard)
        }
    }

    private fun shouldShowRequestPermissionRationale(permissions: Array<out String>): Boolean {
        return permissions.any {
            ActivityCompat.shouldShowRequestPermissionRationale(this, it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Success needs one of this class's request codes, the same permission set as the pending
        // object, and at least one grant.
        val result = requestCode in listOf(PERMISSION_REQUEST_CODE, PERMISSION_WITH_RATIONALE_REQUEST_CODE) &&
                permissionCallbackObject?.needingPermission?.checkRequestResult(permissions, grantResults) == true

        if (result) {
            permissionCallbackObject?.permissionSuccessCallback()
            permissionCallbackObject = null
        } else if (!shouldShowRequestPermissionRationale(permissions)
            && requestCode != PERMISSION_WITH_RATIONALE_REQUEST_CODE
        ) {
            // Reached on failure when the system would not show a rationale, such as after a
            // permanent denial, and the request did not follow an explanation. A failure that
            // skips this dialog leaves the pending object set.
            showNoPermissionDialog(requestCode)
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun isFirstTimeRequest(permission: ApplicationPermission): Boolean {
        return !shouldShowRequestPermissionRationale(permission.permissions)
                && !permission.isPermissionHasBeenAskedBefore()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestPerms(neededPermissions: Array<out String>, requestCode: Int) {
        requestPermissions(neededPermissions, requestCode)
    }

    /**
     * Only the positive button continues to the system request; cancelling leaves the pending
     * object set and runs nothing.
     */
    private fun requestPermissionWithRationale(permission: ApplicationPermission) {
        MaterialAlertDialogBuilder(this)
            .setMessage(permission.explanation)
            .setPositiveButton(getString(R.string.permission_allow_btn_text)) { _, _ ->
                requestPerms(permission.permissions, PERMISSION_WITH_RATIONALE_REQUEST_CODE)
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, which -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Does nothing when no request is pending. The settings screen is opened with the same request
     * code, and the pending object is cleared as soon as the dialog is shown, before the user
     * picks a button.
     */
    private fun showNoPermissionDialog(requestCode: Int) {
        permissionCallbackObject?.let {
            MaterialAlertDialogBuilder(this)
                .setMessage("${it.needingPermission.explanation}\n\n${getString(R.string.no_permission_message)}")
                .setPositiveButton(getString(R.string.settings_btn_text)) { _, _ ->
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:${packageName}")
                        ), requestCode
                    )
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.settings_instruction_text),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, which -> dialog.dismiss() }
                .create()
                .show()
            permissionCallbackObject = null
        }
    }

    interface PermissionCallbackObject {
        fun permissionSuccessCallback()

        val needingPermission: ApplicationPermission
    }

    enum class RationaleType {
        Standard,
        AlwaysRationale,
        NoRationale,
    }

    companion object {
        /**
         * onRequestPermissionsResult compares against both codes, and any other code never counts
         * as success.
         */
        val PERMISSION_REQUEST_CODE = 1

        val PERMISSION_WITH_RATIONALE_REQUEST_CODE = 2
    }
}
