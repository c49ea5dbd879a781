/*
 * Runs runtime permission requests for activities that extend it. A caller passes an object that
 * names an ApplicationPermission and its success and failure callbacks. The activity either calls
 * success at once or stores that object and asks the system, sometimes after an explanation
 * dialog. The system's answer arrives in onRequestPermissionsResult, and a return from the app
 * settings screen arrives in onActivityResult. Both read the one stored object, so only one
 * request can be pending at a time, and a new call replaces the earlier object. The request codes
 * tell these return paths apart.
 */
package ru.gs.cameralibrary.stockcamera.runtimepermissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.gs.cameralibrary.R

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Этот интерфейс должен быть имплементирован любым вызывателем проверки разрешений
     * */
    interface PermissionCallbackObject {
        /**
         * The permission set that must be held; its isAllowed and checkRequestResult decide which
         * callback runs.
         */
        val needingPermission: ApplicationPermission
        fun permissionSuccessCallback()
        /**
         * Empty by default, so implementers that ignore denial need not override it.
         */
        fun permissionFailedCallback() {}
    }

    /**
     * Standard shows the explanation dialog only when the system says a rationale should be shown
     * for any permission in the set. AlwaysRationale always shows it first, and NoRationale never
     * does.
     */
    enum class RationaleType {
        Standard, AlwaysRationale, NoRationale
    }

    /**
     * Текущий объект, вошедших в проверку разрешений
     * */
    private var permissionCallbackObject: PermissionCallbackObject? = null


    companion object {
        /**
         * Код запроса разрешений
         * */
        private const val PERMISSION_REQUEST_CODE = 1

        /**
         * Код запроса разрешений, если установили Rationale
         * */
        private const val PERMISSION_WITH_RATIONALE_REQUEST_CODE = 2

        /**
         * Код запроса разрешений, если нужно обратиться в настройка
         * */
        private const val PERMISSION_SETTINGS_REQUEST_CODE = 3
    }

    /**
     * Запрос разрешений при входе в метод, явно записанный в параметре invokeWithPermission
     * @property [callbackObject] BaseActivity.PermissionCallbackObject
     * */
    @JvmOverloads
    fun invokeWithPermissions(callbackObject: PermissionCallbackObject, rationaleType: RationaleType = RationaleType.Standard) {
        with(callbackObject) {
                // When the permission is already held, success runs right away and the object is
                // not stored, so no later result reaches it.
                if (needingPermission.isAllowed) {
                    permissionSuccessCallback()
                }
                else {
                    // Stored before any request or dialog because the result handlers and the
                    // dialog buttons read it later. It replaces any object that was still pending.
                    permissionCallbackObject = callbackObject
                    when (rationaleType) {
                        RationaleType.Standard -> {
                            if (shouldShowRequestPermissionRationale(needingPermission.permissions))
                                requestPermissionWithRationale(needingPermission)
                            else
                                requestPerms(needingPermission.permissions, PERMISSION_REQUEST_CODE)
                        }

                        RationaleType.AlwaysRationale -> {
                            requestPermissionWithRationale(needingPermission)
                        }

                        RationaleType.NoRationale -> {
                            // Both branches request directly and differ only in request code, 2 or
                            // 1, which onRequestPermissionsResult handles the same way.
                            if (shouldShowRequestPermissionRationale(needingPermission.permissions))
                                // Пользователь ранее запретил разрешение
                                requestPerms(needingPermission.permissions, PERMISSION_WITH_RATIONALE_REQUEST_CODE)
                            else
                                // Первый запрос на разрешение
                                // После диалога на разрешение, если он вновь решил не давать разрешение,
                                // то он попадет в ветку shouldShowRequestPermissionRationale(needingPermission.permissions) == true,
                                // и только после этого - ему будет предложено дать разрешение
                                requestPerms(needingPermission.permissions, PERMISSION_REQUEST_CODE)
                        }
                    }




            }
        }
    }

    /**
     * Запрос разрешений при очередном входе приложение
     * @property [callbackObject] BaseActivity.PermissionCallbackObject
     * */
    @JvmOverloads
    fun invokeWithPermissionsFirstTime(callbackObject: PermissionCallbackObject, needRationale: Boolean = false) {
        // Goes ahead only if the permission is held, or if no permission wants a rationale and the
        // stored asked-before flag is false. Otherwise, for example after a denial on an earlier
        // launch, it returns without running either callback.
        if (callbackObject.needingPermission.isAllowed || isFirstTimeRequest(callbackObject.needingPermission)){
            // Sets the flag stored under "PermissionAskedBefore_" plus the permission's toString,
            // so later calls with a still-denied permission stop at the check above.
            callbackObject.needingPermission.setPermissionHasBeenAskedBefore(true);
            invokeWithPermissions(callbackObject, if (needRationale) RationaleType.AlwaysRationale else RationaleType.Standard)
        }
    }


    /**
     * Действительно ли позвратить Rationale?
     * Если обе проверки false - то изначально требуется показать Rationale, иначе разрешение было либо прочитано и дано, либо уже запрошено
     * */
    private fun shouldShowRequestPermissionRationale(permissions: Array<out String>)
            = permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        with(permissions) {
            // An empty array comes from an interrupted request, and then neither callback runs.
            if (isNotEmpty()) {
                // For codes 1 and 2, the returned permissions must be exactly the requested set
                // and the grants must pass the permission class's check. Any other code counts as
                // denied, so the failure callback runs.
                val granted = when (requestCode) {
                    PERMISSION_REQUEST_CODE,

                    PERMISSION_WITH_RATIONALE_REQUEST_CODE ->
                        permissionCallbackObject?.needingPermission?.checkRequestResult(permissions, grantResults) == true

                    else -> false
                }
                if (granted)
                    permissionCallbackObject?.permissionSuccessCallback()
                else {
                    // пользователь принял решение не предоставлять разрешение
                    permissionCallbackObject?.permissionFailedCallback()
                }
            }
        }
        // Keeps the base activity's own result handling after the callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Проверка на то, что это первый раз, когда происходит запрос на разрешение
     * */
    private fun isFirstTimeRequest(permission: ApplicationPermission) =
        !shouldShowRequestPermissionRationale(permission.permissions)
                && !permission.isPermissionHasBeenAskedBefore

    /**
     * Запрос уонкретного разрешения
     * @property [neededPermissions] String
     * @property [requestCode] Int
     * */
    private fun requestPerms(neededPermissions: Array<String>, requestCode: Int) {
        // The system dialog opens, and the answer comes back later to onRequestPermissionsResult
        // with this code.
        requestPermissions(neededPermissions, requestCode)
    }

    /**
     * Запрос разрешений с показом Rationale
     * */
    private fun requestPermissionWithRationale(permission: ApplicationPermission) {
        // The dialog is not cancelable, so the user must press a button. Allow requests with code
        // 2, and cancel runs the failure callback.
        val builder = MaterialAlertDialogBuilder(this)
        builder.setMessage(permission.getExplanation())
            .setPositiveButton(getString(R.string.permission_allow_btn_text)){_, _ ->
                requestPerms(permission.permissions, PERMISSION_WITH_RATIONALE_REQUEST_CODE)
            }
            .setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                permissionCallbackObject?.permissionFailedCallback()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Показ диалога об отсутствии разрешений
     * */
    private fun showNoPermissionDialog() {
        // Does nothing when no request is pending.
        permissionCallbackObject?.let {
            val builder = MaterialAlertDialogBuilder(this)
            // The message is the permission's explanation, a blank line, then the generic
            // no-permission text.
            builder.setMessage(it.needingPermission.getExplanation() + "\n\n" + getString(R.string.no_permission_message))
                .setPositiveButton(getString(R.string.settings_btn_text)) { _,_ ->
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:$packageName")
                        ), PERMISSION_SETTINGS_REQUEST_CODE
                    )
                    // Shown right after the settings screen is launched, to tell the user what to
                    // do there.
                    Toast.makeText(this, getString(R.string.settings_instruction_text), Toast.LENGTH_SHORT).show()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    it.permissionFailedCallback()
                    // Cleared so that a later return from settings finds nothing and runs no
                    // callback.
                    permissionCallbackObject = null
                 }
                .create()
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // The settings screen returns no grant results, so the outcome is read again from
            // isAllowed after the user may have changed it.
            PERMISSION_SETTINGS_REQUEST_CODE -> {
                permissionCallbackObject?.let {
                    if (it.needingPermission.isAllowed)
                        it.permissionSuccessCallback()
                    else
                        it.permissionFailedCallback()
                    // Cleared after one callback, so a repeated return does nothing.
                    permissionCallbackObject = null
                }
            }
        }
    }

}
