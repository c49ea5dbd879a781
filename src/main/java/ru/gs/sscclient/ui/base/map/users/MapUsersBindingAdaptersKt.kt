/*
 * Data-binding adapters that fill the views of a map user item: avatar or marker icon, location
 * age, interval overlay, monitoring notice, distance, battery, speed, divider switches, tags and
 * user type. Several adapters return at once when AppAccount.get() is null, so the view keeps
 * whatever it showed before. The avatar adapter first paints a fallback drop bitmap, then either
 * loads the avatar URL through Glide straight into the view or loads a type icon and composes it
 * into a marker bitmap in the view model's coroutine scope. Divider switches send clicks back to
 * the view model's toggleDivider.
 */
@file:JvmName("MapUsersBindingAdaptersKt")

package ru.gs.sscclient.ui.base.map.users

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.switchmaterial.SwitchMaterial

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import ru.gs.sscclient.R
import ru.gs.sscclient.mngrs.AppResources
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.map.DistanceMeasure
import ru.gs.sscclient.utils.DateFormatter

/**
 * With requireAll = true, data binding calls this only when the layout sets both userAvatar and
 * viewModel.
 */
@BindingAdapter(value = ["userAvatar", "viewModel"], requireAll = true)
fun CircleImageView.userAvatar(
    mapMobileUser: MapUser?,
    viewModel: MapUsersViewModelDelegate
) {
    if (AppAccount.get() == null) return
    if (mapMobileUser == null) return
    val dropBitmap =
        MarkerBitmapCreator.getDefaultDropBitmapForAvatarIcon(
            context,
            mapMobileUser,
            AppResources.getResources().getDimensionPixelSize(R.dimen.user_drop_icon_size)
        )

    // The drop bitmap goes in as background and the old image is cleared first, so the fallback
    // shows while Glide loads; without the clear, an image from an earlier bind would stay visible
    // until the load ends.
    background = BitmapDrawable(resources, dropBitmap)
    setImageDrawable(null)
    // A transparent border of user_bitmap_stroke width keeps a free ring around the image without
    // drawing anything visible.
    setBorderWidth(resources.getDimensionPixelSize(R.dimen.user_bitmap_stroke))
    setBorderColor(ContextCompat.getColor(context, R.color.transparent))

    // A null URL selects the user-type icon path below instead of the personal avatar.
    val avatarUrl = viewModel.getUrlForAvatarImage(mapMobileUser)
    if (avatarUrl != null) {
        // The signature is part of Glide's cache key, so a change in any piece forces a new fetch;
        // e.g. id 7, avatar date 100, isUseAvatars true, icon date 50 give "7100true50", and an
        // avatar date of 101 gives a different key.
        Glide.with(this)
            .load(avatarUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(
                ObjectKey(
                    mapMobileUser.id.toString() + mapMobileUser.avatarUpdateDate.toString() +
                            mapMobileUser.userType.isUseAvatars.toString() + mapMobileUser.userType.iconUpdateDate.toString()
                )
            )
            .into(this)
    } else {
        // The type icon URL comes from the type id and the icon update date, so a newer icon date
        // produces a new URL.
        val url = UserPhotoUrlFactory.getUrlForUserPhotoByType(
            mapMobileUser.userType.id.toInt(),
            mapMobileUser.userType.iconUpdateDate
        )
        // This result goes to a custom target rather than into the view, because the drawable is
        // not shown as-is but drawn into a marker bitmap first.
        Glide.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(
                ObjectKey(
                    url.toString() + mapMobileUser.avatarUpdateDate.toString() +
                            mapMobileUser.userType.iconUpdateDate.toString()
                )
            )
            .into(object : CustomViewTarget<CircleImageView, Drawable>(this) {
                // The view model must also be a ViewModel, or the cast throws; the work runs in
                // viewModelScope, which is cancelled when that view model is cleared, and since no
                // flowOn is applied the drawing runs on its main dispatcher.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    (viewModel as ViewModel).viewModelScope.launch {
                        flow<Bitmap> {
                            val dimensionPixelSize =
                                context.resources.getDimensionPixelSize(R.dimen.user_marker_icon_size) // размер итоговой иконки на маркере

                            // An empty, fully transparent square of user_marker_icon_size;
                            // ARGB_8888 keeps the alpha channel so only the icon is opaque.
                            val markerIcon = Bitmap.createBitmap(
                                dimensionPixelSize,
                                dimensionPixelSize,
                                Bitmap.Config.ARGB_8888
                            )

                            val typeIconSize = context.resources
                                .getDimensionPixelSize(R.dimen.user_type_icon_size)

                            // toBitmap scales the loaded drawable to a typeIconSize square
                            // regardless of its own size.
                            val userTypeIcon =
                                resource.toBitmap(typeIconSize, typeIconSize, Bitmap.Config.ARGB_8888)

                            val newCanvas = Canvas(markerIcon)
                            // Offsets centre the icon: for a 48 px marker and a 24 px icon it is
                            // drawn at (12, 12); an icon larger than the marker gets negative
                            // offsets and its edges are cut off.
                            newCanvas.drawBitmap(
                                userTypeIcon,
                                markerIcon.width / 2f - userTypeIcon.width / 2f,
                                markerIcon.height / 2f - userTypeIcon.height / 2f,
                                null
                            )
                            // The view model turns the centred type icon into the final marker
                            // bitmap for this user.
                            val finalIcon = viewModel.getMarkerBitmap(mapMobileUser, markerIcon)
                            emit(finalIcon)

                        }.catch {
                            // Any exception while building is only printed and nothing is emitted,
                            // so the view keeps the drop background with no image.
                            it.printStackTrace()
                        }.collect {
                            // Collection happens inside the launched coroutine, so the bitmap is
                            // set on the same dispatcher that built it.
                            setImageBitmap(it)
                        }

                    }
                }

                // Left empty, so when Glide clears the request the image already set stays on the
                // view.
                override fun onResourceCleared(placeholder: Drawable?) {
                }

                // On failure the drop bitmap is built twice more, once for the background and once
                // as the image, so both layers show the same fallback.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    val failedDropBitmap =
                        MarkerBitmapCreator.getDefaultDropBitmapForAvatarIcon(
                            context,
                            mapMobileUser,
                            AppResources.getResources().getDimensionPixelSize(R.dimen.user_drop_icon_size)
                        )
                    background = BitmapDrawable(resources, failedDropBitmap)

                    setImageBitmap(
                        MarkerBitmapCreator.getDefaultDropBitmapForAvatarIcon(
                            context, mapMobileUser,
                            AppResources.getResources().getDimensionPixelSize(R.dimen.user_drop_icon_size)
                        )
                    )
                }
            })


    }

}

@BindingAdapter("lastKnowLocationDate")
fun TextView.lastKnowLocationDate(
    user: MapUser?
) {
    if (AppAccount.get() == null) return
    // let with the inner null check only guards against a null user; nothing is changed when it is
    // null.
    user.let {
        if (it != null) {
            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.gray, context.theme
                )
            )
            // A missing location shows data_unknown; otherwise the location time in milliseconds
            // goes to DateFormatter with an hour unit and abbreviation flags.
            if (it.userLocation == null)
                setText(context.getString(R.string.data_unknown))
            else
                setText(
                    DateFormatter.getRelativeDateTime(
                        it.userLocation.date.time,
                        DateUtils.HOUR_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL
                    )
                )
        }
    }
}

@BindingAdapter("isIntervalActive")
fun FrameLayout.isIntervalActive(
    mapMobileUser: MapUser?
) {
    if (AppAccount.get() == null) return
    if (mapMobileUser == null) return

    // rule must be non-null for any user bound here, as !! throws otherwise; an active rule sets a
    // transparent overlay, which also removes a disabled_color overlay left by an earlier bind.
    val interval = mapMobileUser.rule!!.isActive
    foreground = if (!interval)
        ColorDrawable(ContextCompat.getColor(context, R.color.disabled_color))
    else
        ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
}

@BindingAdapter("monitoringInfoText")
fun TextView.monitoringInfoText(
    user: MapUser?
) {
    if (AppAccount.get() == null) return
    user.let {
        if (it != null) {
            // Denied permission is checked before disabled monitoring, so a user with both shows
            // the permission message; with neither, the text is set empty to clear an older
            // notice.
            if (it.locationPermissionDenied)
                setText(context.getString(R.string.location_permission_denied))
            else if (it.monitoringDisabled) setText(context.getString(R.string.user_has_disabled_monitoring))
            else if (it.monitoringDisabled && it.locationPermissionDenied) setText(
                context.getString(R.string.location_permission_denied)
            )
            else setText("")
        }
    }
}

@BindingAdapter("distanceToMeText")
fun TextView.distanceToMeText(
    user: MapUser?
) {
    if (AppAccount.get() == null) return
    user.let {
        if (it != null) {
            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.gray, context.theme
                )
            )
            // Exactly 0.0, 0.0 counts as no known position and shows data_unknown instead of a
            // distance.
            if (it.position.latitude == 0.0 && it.position.longitude == 0.0) setText(
                context.getString(
                    R.string.data_unknown
                )
            )
            else setText(
                DistanceMeasure.getDistanceToMeText(
                    it.position.latitude,
                    it.position.longitude
                )
            )
        }
    }

}

@BindingAdapter("batteryValue")
fun TextView.batteryValue(
    batteryPercentage: Int?
) {
    batteryPercentage.let {
        if (it != null) {
            // The percentage is passed as a string argument to the num_percent format resource.
            text = context.getString(R.string.num_percent, it.toString())
            // The ranges share their edges and when takes the first match, so 90 goes to full, 75
            // to big half, 50 to half and 25 to low; values outside 0..100, such as 101 or -1,
            // match nothing and keep the icon from an earlier bind.
            when (it) {
                in 90..100 -> setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_battery_full,
                    0,
                    0,
                    0
                )
                in 75..90 -> setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_battery_big_half,
                    0,
                    0,
                    0
                )
                in 50..75 -> setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_battery_half,
                    0,
                    0,
                    0
                )
                in 25..50 -> setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_battery_low,
                    0,
                    0,
                    0
                )
                in 1..25 -> setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_battery_alert,
                    0,
                    0,
                    0
                )
                in 0..0 -> {
                    // Zero is treated as unknown: the percent text is removed and the unknown
                    // battery icon shown.
                    text = ""
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_battery_unknown, 0, 0, 0)
                }
            }
        }
    }
}

@BindingAdapter("speedValue")
fun TextView.speedValue(
    speed: Int?
) {
    speed.let {
        if (it != null) {
            // E.g. 60 becomes "60 " followed by the kilometers_per_hour string; a null speed
            // leaves the text unchanged.
            text =
                String.format(
                    "%s %s",
                    it,
                    context.getString(R.string.kilometers_per_hour)
                )
        }
    }
}

/**
 * Each bind replaces the click listener; a null divider returns early, so a listener from an
 * earlier bind stays in place.
 */
@BindingAdapter(value = ["dividerOnClick", "viewModel"], requireAll = true)
fun SwitchMaterial.dividerOnClick(
    divider: UserDivider?,
    viewModel: MapUsersViewModelDelegate
) {
    if (divider == null) return
    setOnClickListener {
        // The new state is the negation of the model's isChecked, not the switch's own checked
        // state.
        viewModel.toggleDivider(divider, !divider.isChecked)
    }
}

@BindingAdapter("dividerText")
fun SwitchMaterial.dividerText(
    divider: UserDivider?
) {
    if (divider == null) return
    // E.g. label "Active" with listCount 5 shows "Active - 5".
    text = String.format("%s - %s", divider.rule.label, divider.listCount)
}

/**
 * Expanded items get the list_divider drawable as a foreground overlay; collapsed items get a
 * transparent one, which replaces it.
 */
@BindingAdapter("alphaContent")
fun FrameLayout.alphaContent(expand: Boolean) {
    if (expand) {
        foreground =
            ResourcesCompat.getDrawable(resources, R.drawable.list_divider, context.theme)
    } else {
        foreground =
            ResourcesCompat.getDrawable(resources, R.drawable.background_transparent, context.theme)
    }
}

@BindingAdapter("tags")
fun LinearLayout.tags(mapMobileUser: MapUser?) {
    // Clearing first keeps rebinding from piling up tag views; a null user leaves the layout
    // empty.
    removeAllViews()
    val filterTags = mapMobileUser?.tags ?: emptyList()
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
    )
    // Margins are raw pixels, and the same params instance is given to every child added below.
    params.setMargins(6, 0, 6, 0)
    params.gravity = Gravity.CENTER

    // only the first two tags are shown, the rest is hinted with "..."
    if (filterTags.size > 2) {
        // The "..." marker is added before the tags, so it comes first in child order.
        val tagAlsoView = TextView(context)
        tagAlsoView.text = "..."
        tagAlsoView.setTextColor(tagAlsoView.resources.getColor(R.color.list_divider))
        tagAlsoView.textSize = 10f
        val alsoDrawable =
            AppCompatResources.getDrawable(
                tagAlsoView.context,
                R.drawable.background_user_tag_also
            )
        // Padding is applied only when the background drawable was found.
        if (alsoDrawable != null) {
            tagAlsoView.setPadding(
                tagAlsoView.resources.getDimensionPixelSize(R.dimen.margin_small),
                0,
                tagAlsoView.resources.getDimensionPixelSize(R.dimen.margin_small),
                0
            )
        }
        tagAlsoView.background = alsoDrawable
        addView(tagAlsoView, params)
    }

    // With five tags, only indexes 0 and 1 get views, after the "..." marker.
    filterTags.forEachIndexed { index, tagFilter ->
        if (index <= 1) {
            val tagTextView = TextView(context)
            tagTextView.text = tagFilter.title.uppercase(Locale.getDefault())
            // The text appearance is applied before textSize, so the 10f size set next overrides
            // the size from the style.
            tagTextView.setTextAppearance(R.style.TextAppearance_MaterialComponents_Subtitle2)
            tagTextView.textSize = 10f
            tagTextView.isSingleLine = true
            tagTextView.maxEms = 6
            tagTextView.setTextColor(ContextCompat.getColor(tagTextView.context, R.color.white))
            // mutate gives this view its own drawable state, so the colour filter does not tint
            // other views using the same resource.
            val backgroundSelectedFilter = AppCompatResources.getDrawable(
                tagTextView.context,
                R.drawable.background_applied_filter
            )?.mutate()
            backgroundSelectedFilter?.let {
                // tagFilter.color is expected as hex digits without "#", e.g. "FF0000" becomes
                // "#FF0000"; parseColor throws IllegalArgumentException on a malformed value, and
                // MULTIPLY tints the background with that colour.
                it.colorFilter = PorterDuffColorFilter(
                    Color.parseColor("#" + tagFilter.color),
                    PorterDuff.Mode.MULTIPLY
                )
                tagTextView.setPadding(
                    tagTextView.resources.getDimensionPixelSize(R.dimen.margin_small),
                    0,
                    tagTextView.resources.getDimensionPixelSize(R.dimen.margin_small),
                    0
                )
            }
            tagTextView.background = backgroundSelectedFilter

            addView(tagTextView, params)
        }
    }
}

@BindingAdapter("userType")
fun TextView.userType(
    user : MapUser?
) {
    if (user == null) return
    // Default types are hidden with GONE, but the title is still set so it is ready if a later
    // bind makes the view visible.
    if (user.userType.isDefault) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
    }
    text = user.userType.title
}
