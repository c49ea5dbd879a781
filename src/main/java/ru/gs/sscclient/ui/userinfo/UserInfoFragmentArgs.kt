/*
 * Holds the user-info screen's two navigation arguments and converts them to and from a Bundle and
 * a SavedStateHandle under the keys "userId" and "isWithInvite". On reading, a missing key falls
 * back to the constructor defaults of -1 and false. A key that is present but null is rejected
 * only on the SavedStateHandle path.
 */
package ru.gs.sscclient.ui.userinfo

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserInfoFragmentArgs(
        val userId: Long = -1L,
        val isWithInvite: Boolean = false,
) : NavArgs {
    /**
     * It round-trips with fromBundle: UserInfoFragmentArgs(42, true).toBundle() stores 42 and
     * true, and fromBundle rebuilds an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userId", this.userId)
        result.putBoolean("isWithInvite", this.isWithInvite)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        result.set("isWithInvite", this.isWithInvite)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserInfoFragmentArgs {
            // The bundle's class loader is set to this class's loader before any values are read.
            bundle.classLoader = UserInfoFragmentArgs::class.java.classLoader
            val __userId : Long
            // A missing key gives -1L, the same value the constructor uses by default.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                __userId = -1L
            }
            val __isWithInvite : Boolean
            if (bundle.containsKey("isWithInvite")) {
                __isWithInvite = bundle.getBoolean("isWithInvite")
            } else {
                __isWithInvite = false
            }
            return UserInfoFragmentArgs(__userId, __isWithInvite)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserInfoFragmentArgs {
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // A key that is present but holds null throws IllegalArgumentException instead of
                // falling back to -1L.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                __userId = -1L
            }
            val __isWithInvite : Boolean?
            if (savedStateHandle.contains("isWithInvite")) {
                __isWithInvite = savedStateHandle["isWithInvite"]
                if (__isWithInvite == null) {
                    throw IllegalArgumentException("Argument \"isWithInvite\" of type boolean does not support null values")
                }
            } else {
                __isWithInvite = false
            }
            return UserInfoFragmentArgs(__userId, __isWithInvite)
        }
    }
}
