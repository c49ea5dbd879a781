@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package ru.gs.sscclient.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.SharingStarted
import ru.gs.sscclient.utils.logs.FileLog

/**
 * How long a StateFlow keeps its upstream after the last view stops collecting it, so that a
 * configuration change does not restart the work.
 */
private const val STOP_TIMEOUT_MILLIS = 5000L

/**
 * The [SharingStarted] of the StateFlows that views collect.
 */
val whileViewSubscribed: SharingStarted = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS)

/**
 * [whileViewSubscribed] in the call form its callers use.
 */
@JvmName("whileViewSubscribedStarted")
fun getWhileViewSubscribed(): SharingStarted = whileViewSubscribed

// ---------------------------------------------------------------------------------------------
// LiveData

/**
 * Sets the value when it differs from the current one.
 */
fun <T> MutableLiveData<T>.setValueIfNew(newValue: T) {
    if (value != newValue) value = newValue
}

@JvmName("setValueIfNewOf")
fun <T> setValueIfNew(liveData: MutableLiveData<T>, newValue: T) = liveData.setValueIfNew(newValue)

/**
 * Sets the value only while there is none.
 */
fun <T> MutableLiveData<T>.setValueIfNull(newValue: T) {
    if (value == null) value = newValue
}

@JvmName("setValueIfNullOf")
fun <T> setValueIfNull(liveData: MutableLiveData<T>, newValue: T) = liveData.setValueIfNull(newValue)

/**
 * Sets the value when it differs from the current one; true when it was set.
 */
fun <T> checkOnNewValue(liveData: MutableLiveData<T>, newValue: T): Boolean {
    if (liveData.value == newValue) return false
    liveData.value = newValue
    return true
}

/**
 * Hands the current value to the observers again.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    value = value
}

/**
 * The source mapped by [mapper], handed on only when the mapped value changes.
 */
fun <X, Y> dedupedMappedLiveDataFor(source: LiveData<X>, mapper: (X) -> Y): LiveData<Y> =
    source.map(mapper).distinctUntilChanged()

/**
 * The latest values of both sources joined by [combiner], once each source has a value.
 */
fun <A, B, R> combine(
    first: LiveData<A>,
    second: LiveData<B>,
    combiner: (A, B) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    var firstValue: A? = null
    var secondValue: B? = null
    var hasFirst = false
    var hasSecond = false
    fun update() {
        @Suppress("UNCHECKED_CAST")
        if (hasFirst && hasSecond) result.value = combiner(firstValue as A, secondValue as B)
    }
    result.addSource(first) {
        firstValue = it
        hasFirst = true
        update()
    }
    result.addSource(second) {
        secondValue = it
        hasSecond = true
        update()
    }
    return result
}

/**
 * Sends the element when the channel can take it now; false when it cannot or is closed.
 */
fun <E> SendChannel<E>.tryOffer(element: E): Boolean = trySend(element).isSuccess

// ---------------------------------------------------------------------------------------------
// Views

/**
 * The number of pixels in [dp] density-independent pixels.
 */
fun toDip(dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
).toInt()

fun View.showKeyboard(context: Context) {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardFor")
fun showKeyboard(view: View, context: Context = view.context) = view.showKeyboard(context)

fun View.dismissKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("dismissKeyboardOf")
fun dismissKeyboard(view: View) = view.dismissKeyboard()

@JvmName("goneUnlessExt")
fun View.goneUnless(visible: Boolean) = goneUnless(this, visible)

@JvmName("enabledExt")
fun View.enabled(enabled: Boolean) = enabled(this, enabled)

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

fun View.setMargins(margin: Int) = setMargins(margin, margin, margin, margin)

/**
 * A tap in the middle of the view, as if the user made it.
 */
fun View.simulateTouchEvent() {
    val time = SystemClock.uptimeMillis()
    val x = width / 2f
    val y = height / 2f
    val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0)
    val up = MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0)
    dispatchTouchEvent(down)
    dispatchTouchEvent(up)
    down.recycle()
    up.recycle()
}

/**
 * The padding a view had before the window insets were applied.
 */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)

/**
 * Calls [block] with the insets and the view's own padding whenever insets are applied.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsets, InitialPadding) -> Unit) {
    val initialPadding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    setOnApplyWindowInsetsListener { v, insets ->
        block(v, insets, initialPadding)
        insets
    }
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun RecyclerView.clearDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

/**
 * The theme's colorControlNormal.
 */
fun Context.getColorControlNormal(): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(android.R.attr.colorControlNormal, typedValue, true)
    return if (typedValue.resourceId != 0) {
        ContextCompat.getColor(this, typedValue.resourceId)
    } else {
        typedValue.data
    }
}

@JvmName("getColorControlNormalOf")
fun getColorControlNormal(context: Context): Int = context.getColorControlNormal()

// ---------------------------------------------------------------------------------------------
// Text

/**
 * The text cut to [maxLength] characters, with "..." where it was cut.
 */
fun getShortenedText(text: String, maxLength: Int): String =
    if (text.length <= maxLength) text else text.take(maxLength) + "..."

// ---------------------------------------------------------------------------------------------
// Navigation and services

/**
 * Navigates only when the current destination has the action, so a second tap during a
 * transition does not crash.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    if (currentDestination?.getAction(direction.actionId) != null) {
        navigate(direction)
    }
}

@JvmName("safeNavigateWith")
fun safeNavigate(navController: NavController, direction: NavDirections) =
    navController.safeNavigate(direction)

/**
 * Navigates to [destinationId] only while the current destination is [currentDestinationId].
 */
fun safeNavigate(
    navController: NavController,
    currentDestinationId: Int,
    destinationId: Int,
    args: Bundle?
) {
    if (navController.currentDestination?.id == currentDestinationId) {
        navController.navigate(destinationId, args)
    }
}

/**
 * The result that the screen above this one left under [key], read from this destination's
 * saved state; null when the fragment is not on the back stack.
 */
fun <T> Fragment.getNavigationResult(key: String): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)

/**
 * Leaves [result] under [key] for the screen below this one.
 */
fun <T> Fragment.setNavigationResult(result: T, key: String) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

/**
 * Starts the service in the foreground; a start the system refuses is logged.
 */
fun startForegroundServiceSafety(context: Context, intent: Intent) {
    try {
        ContextCompat.startForegroundService(context, intent)
    } catch (e: IllegalStateException) {
        FileLog.e("startForegroundServiceSafety: ${intent.component}", e)
    }
}
