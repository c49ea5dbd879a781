/*
 * Data-binding adapters that fill the user-info screen, each an extension on a view type that runs
 * when its layout attribute is bound. The adapters for monitoring, tags and departments first
 * return when AppAccount.get() is null. The monitoring ones also act only when that account has
 * tracking enabled, and otherwise leave the view unchanged. The monitoring flag and the current
 * ProvidersStatusType together pick the background colour, the explanation text and whether a
 * snackbar row appears; that row's text and button come from TrackerManager's live providers
 * status. The remaining adapters format a user's tags, departments, dates, distance, avatar,
 * invite link, battery and speed.
 */
package ru.gs.sscclient.ui.userinfo

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.provider.Settings
import android.text.format.DateUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.switchmaterial.SwitchMaterial

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.gs.draralor.tracker.TrackerManager
import ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusType
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.map.DistanceMeasure
import ru.gs.sscclient.ui.base.map.users.UserLocation
import ru.gs.sscclient.ui.base.map.users.UserPhotoUrlFactory
import ru.gs.sscclient.ui.base.map.users.batteryValue
import ru.gs.sscclient.ui.base.map.users.speedValue
import ru.gs.sscclient.utils.DateFormatter
import ru.gs.sscclient.utils.getColorControlNormal

@BindingAdapter("setupMonitoring")
fun SwitchMaterial.setupMonitoring(viewModel: UserInfoViewModel) {
    // The first call only guards against a null account. The listener is attached only when
    // tracking is enabled, so otherwise flipping the switch never reaches toggleGeoMonitoring.
    AppAccount.get() ?: return
    if (AppAccount.get().isTrackingEnabled) {
        this.setOnCheckedChangeListener { _, b -> viewModel.toggleGeoMonitoring(b) }
    }
}

@BindingAdapter("setupUserType")
fun TextView.setupUserType(user: User?) {
    user ?: return
    // A missing type title hides the view rather than showing an empty line.
    if (user.userTypeTitle == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.text = user.userTypeTitle
    }
}

@BindingAdapter("backgroundByMonitoringState", "providersStatusType", requireAll = true)
fun ConstraintLayout.setupBackgroundByMonitoringState(
    isMonitoringOn: Boolean,
    providersStatusType: ProvidersStatusType?
) {
    AppAccount.get() ?: return
    if (AppAccount.get().isTrackingEnabled) {
        val ctx = this.context
        // The monitoring-ok colour needs both conditions. Monitoring off, a non-OK status or a
        // null status all fall back to getColorControlNormal.
        if (isMonitoringOn && providersStatusType == ProvidersStatusType.OK) {
            this.setBackgroundColor(
                ContextCompat.getColor(
                    ctx,
                    R.color.tracker_lib_monitoring_ok
                )
            )
        } else {
            this.setBackgroundColor(getColorControlNormal(ctx))
        }
    }
}

@BindingAdapter("textByMonitoringState")
fun TextView.textByMonitoringState(isMonitoringOn: Boolean) {
    AppAccount.get() ?: return
    if (AppAccount.get().isTrackingEnabled) {
        val ctx = this.context
        if (isMonitoringOn) {
            this.text = ctx.getString(R.string.monitoring_on_explanation)
        } else {
            this.text = ctx.getString(R.string.monitoring_off_explanation)
        }
    }
}

@BindingAdapter("setupSnackBarTextByMonitoringState")
fun TextView.setupSnackBarTextByMonitoringState(providersStatusType: ProvidersStatusType?) {
    AppAccount.get() ?: return
    // A null status returns without touching the text. An OK status also leaves the old text,
    // because the row is hidden then by setupSnackBarByMonitoringState.
    providersStatusType ?: return
    if (AppAccount.get().isTrackingEnabled) {
        if (providersStatusType != ProvidersStatusType.OK) {
            text = TrackerManager.getProvidersStatus().defaultErrorText
        }
    }
}

@BindingAdapter("setupSnackBarActionBtnByMonitoringState")
fun Button.setupSnackBarActionBtnByMonitoringState(providersStatusType: ProvidersStatusType?) {
    AppAccount.get() ?: return
    providersStatusType ?: return
    if (AppAccount.get().isTrackingEnabled) {
        if (providersStatusType != ProvidersStatusType.OK) {
            val providersStatus = TrackerManager.getProvidersStatus()
            // The settings button shows only when GPS or network is disabled. If both are on, the
            // status is non-OK for some other reason and the button is hidden.
            visibility =
                if (providersStatus.isGPSEnabled && providersStatus.isNetworkEnabled) View.GONE else View.VISIBLE
            setOnClickListener {
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an Activity.
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                ContextCompat.startActivity(MyApp.context, intent, null)
            }
        }
    }
}

@BindingAdapter("setupSnackBarByMonitoringState", "isMonitoringOn", requireAll = true)
fun LinearLayout.setupSnackBarByMonitoringState(
    providersStatusType: ProvidersStatusType?,
    isMonitoringOn: Boolean
) {
    AppAccount.get() ?: return
    providersStatusType ?: return
    if (AppAccount.get().isTrackingEnabled) {
        // The row is visible only for a non-OK status while monitoring is on. For example, GPS off
        // with monitoring off gives GONE.
        visibility =
            if (providersStatusType != ProvidersStatusType.OK && isMonitoringOn) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("setTagList")
fun ChipGroup.setTagList(list: List<Tag>?) {
    AppAccount.get() ?: return
    list ?: return
    // Clearing first makes each binding replace the chips instead of appending to the previous
    // set.
    removeAllViews()
    for (tag in list) {
        val chip = Chip(context)
        val chipDrawable = ContextCompat.getDrawable(context, R.drawable.ic_circle_48_red)
        // tag.color is expected as bare hex digits; "FF0000" becomes "#FF0000". Color.parseColor
        // throws IllegalArgumentException for a value it cannot parse.
        val tagColor = Color.parseColor("#" + tag.color)

        chip.chipIcon = chipDrawable
        chip.chipIconTint = ColorStateList.valueOf(tagColor)
        chip.text = tag.title

        chip.isChipIconVisible = true
        // Chips here are display-only, so touches are swallowed
        chip.setOnTouchListener { _, _ ->
            true
        }
        addView(chip)
    }
}

@BindingAdapter("additionalOrganizations", "viewModel", requireAll = true)
fun RecyclerView.submitAdditionalOrganizations(list: List<Department>?, viewModelDelegate: UserInfoViewModelDelegate) {
    AppAccount.get() ?: return
    list ?: return
    val adapter: WorkGroupDepartmentsAdapter
    // The adapter is created on the first binding and reused afterwards, so later lists go to the
    // same instance. Any adapter already set is assumed to be a WorkGroupDepartmentsAdapter.
    if (this.adapter == null) {
        adapter = WorkGroupDepartmentsAdapter(viewModelDelegate)
        this.adapter = adapter
    } else {
        adapter = this.adapter as WorkGroupDepartmentsAdapter
    }
    adapter.submitList(list)
}

@BindingAdapter("selectedUserLastKnowLocationDate")
fun TextView.selectedUserLastKnowLocationDate(userLocation: UserLocation?) {
    // Both branches share the "actual info" label. A null location shows the unknown-data text;
    // otherwise the time is relative, with hour resolution and abbreviated units.
    text = if (userLocation == null) {
        String.format("%s: %s", context.getString(R.string.actual_info), context.getString(R.string.data_unknown))
    } else {
        String.format("%s: %s", context.getString(R.string.actual_info),
            DateFormatter.getRelativeDateTime(
                userLocation.date.time,
                DateUtils.HOUR_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_ALL
            )
        )
    }
}

@BindingAdapter("lastAuthenticateDate")
fun TextView.lastAuthenticateDate(date: Long) {
    // date is epoch milliseconds, formatted in the default locale and time zone; 0 gives
    // "01.01.1970 00:00" in UTC.
    val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
    val resultDate = Date(date)
    text = sdf.format(resultDate)
}

@BindingAdapter("selectedUserDistanceToMeText")
fun TextView.selectedUserDistanceToMeText(position: LatLng?) {
    position ?: return

    // Exactly (0.0, 0.0) is treated as an unknown position and does not reach the distance
    // calculation. Both texts begin with ", " and a lower-cased label.
    if (position.latitude == 0.0 && position.longitude == 0.0) {
        text = String.format(", %s: %s",
            context.getString(R.string.distance_to_me).lowercase(Locale.getDefault()),
            context.getString(R.string.data_unknown)
        )
    } else {
        text = when (val distanceText = DistanceMeasure.getDistanceToMeText(position.latitude, position.longitude)) {
            // If no distance text can be computed, the view is cleared to an empty string.
            null -> {
                ""
            }
            else -> {
                String.format(", %s: %s",
                    context.getString(R.string.distance_to_me).lowercase(Locale.getDefault()), distanceText)
            }
        }
    }
}

@BindingAdapter("accountAvatar")
fun AppCompatImageView.setAccountAvatar(user: User?) {
    user ?: return
    // Only an update date of exactly 0 shows the placeholder outline icon. A null date or any
    // non-zero date loads the photo URL through Glide.
    if (user.avatarUpdateDate == null || user.avatarUpdateDate != 0L) {
        Glide.with(MyApp.getInstance())
            .load(
                UserPhotoUrlFactory.getUrlForUserPhoto(user.userId, user.avatarUpdateDate)
            )
            .signature { "${user.userId}_${user.avatarUpdateDate}" }
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    } else {
        this.setImageDrawable(
            ResourcesCompat.getDrawable(
                this.resources, R.drawable.ic_user_outline,
                this.context.theme
            )
        )
    }
}

@BindingAdapter("inviteLink")
fun TextView.setInviteLink(inviteLink: String?) {
    // With no link yet, a prompt to tap and generate one is shown.
    text = if (inviteLink != null) {
        inviteLink
    } else {
        context.getString(R.string.tap_to_generate)
    }
}

@BindingAdapter("selectedUserBatteryValue")
fun TextView.selectedUserBatteryValue(batteryPercentage: Int?) {
    // Formatting is delegated to the batteryValue extension; a null percentage is passed through
    // unchanged.
    batteryValue(batteryPercentage)
}

@BindingAdapter("selectedUserSpeedValue")
fun TextView.selectedUserSpeedValue(speed: Int?) {
    // Formatting is delegated to the speedValue extension, which receives the possibly null speed.
    speedValue(speed)
}
