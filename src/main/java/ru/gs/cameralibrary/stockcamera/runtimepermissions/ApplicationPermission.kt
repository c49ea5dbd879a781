package ru.gs.cameralibrary.stockcamera.runtimepermissions

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.PermissionChecker

/**
 * Класс, который позволяет обобщить requestPermission для нескольких динамических разрешений в нашем приложении
 * @property [permissions] масиив <String>
 * @property [context] Context
 * */
sealed class ApplicationPermission(val permissions: Array<String>, val context: Context) {

    /**
     * One preferences file holds the flag for every permission; entries are told apart only by the
     * key suffix.
     */
    companion object {
        /**
         * Имя файла настроек разрешений
         * */
        val PREFERENCES_FILENAME = ""

    }

    /**
     * Настройки разрешений
     * */
    private val prefereces: SharedPreferences by lazy { context.getSharedPreferences(PREFERENCES_FILENAME, Context.MODE_PRIVATE) }

    /**
     * Просили ли уже данное разрешение
     */
    val isPermissionHasBeenAskedBefore: Boolean
        get() = prefereces.getBoolean("PermissionAskedBefore_$this", false)

    /**
     * Отметить, запрашивалось ли уже данное разрешение
     * */
    fun setPermissionHasBeenAskedBefore(value: Boolean)
    {
        // The key is "PermissionAskedBefore_" plus toString(), e.g.
        // "PermissionAskedBefore_CameraPermission", so changing a subclass's toString loses its
        // stored flag. apply() writes asynchronously.
        prefereces.edit().putBoolean("PermissionAskedBefore_$this", value).apply()
    }

    /**
     * Просили ли уже данное разрешение
     * */
    fun isPermissionHasBeenAskedBefore(context: Context): Boolean = prefereces.getBoolean("PermissionAskedBefore_$this", false)

    /**
     * Проверка на разрешение в системе
     * */
    val isAllowed
        get() =
            checkPermissionResult(permissions.asSequence().map { PermissionChecker.checkSelfPermission(context, it) })

    /**
     * Проверка на результат разрешения, данный пользователем
     * */
    fun checkRequestResult(permissions: Array<out String>, grantResults: IntArray) =
        (permissions.size == this.permissions.size &&
                setOf(*permissions) == setOf(*this.permissions) &&
                checkPermissionResult(grantResults.asSequence()))

    /**
     * Проверка на результат разрешения, данный пользователем
     * */
    protected open fun checkPermissionResult(results: Sequence<Int>): Boolean =
        results.any { it == PackageManager.PERMISSION_GRANTED }

    /**
     * Shown in the rationale dialog, and placed before the settings hint in the no-permission
     * dialog.
     */
    abstract fun getExplanation(): String

}
