/*
 * Builds the app's settings screen with Jetpack Compose. SettingsScreen places the content in a
 * full-size box. The content reads the view model's uiState flow into Compose state and passes its
 * values and forwarding lambdas down to SettingsSection. SettingsSection lays out a fixed, ordered
 * list of rows, each followed by a divider, and two of those rows depend on state flags.
 * SwitchSetting and TextSetting draw single rows and keep no state of their own, so every change
 * goes back through the view model and returns as a new uiState value.
 */
package ru.gs.sscclient.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import ru.gs.sscclient.R
import ru.gs.sscclient.utils.compose.rememberFlowWithLifecycle

@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel
) {
    // The box fills the screen and pins the column of settings to the top-start corner, so a short
    // list leaves empty space below rather than being centred.
    Box(modifier = Modifier.fillMaxSize(), Alignment.TopStart) {
        SettingsScreenContent(viewModel = viewModel)
    }
}

@Composable
fun SettingsScreenContent(viewModel: SettingsViewModel) {
    // Until the flow emits, collectAsState returns a default SettingsUiModel(), so the first frame
    // shows those defaults. Each later emission recomposes the section with the new values.
    val state = rememberFlowWithLifecycle(viewModel.uiState).collectAsState(initial = SettingsUiModel())
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each lambda only forwards to a view model method, and the notifications switch passes
        // its requested new value. The rows change only when the view model publishes a new
        // uiState.
        SettingsSection(
            onEnableNotificationsCheck = { viewModel.toggleEnableNotifications(it) },
            onNotifyPrefsClicked = { viewModel.onNotifyPrefsClicked() },
            enableNotifications = state.value.enableNotifications,
            lastDataSync = state.value.lastDataSync,
            trackingEnabled = state.value.isTrackingEnabled,
            hasMapOverlaysFeature = state.value.hasMapOverlaysFeature,
            onDataSyncClicked = { viewModel.onDataSyncClicked() },
            onMapTileSettingClicked = { viewModel.onMapTileSettingClicked() },
            onCleanCacheClicked = { viewModel.onCleanCacheClicked() },
            onBackupDatabaseClicked = { viewModel.onBackupDatabaseClicked() },
            onTrackingLogsClicked = { viewModel.onTrackingLogsClicked() },
            onTrackingSettingsClicked = { viewModel.onTrackingSettingsClicked() },
            onApplicationLogsClicked = { viewModel.onApplicationLogsSettingClicked() },
            onCompressSizeImageSettingClicked = { viewModel.onCompressSizeImageSettingClicked() },
            onCompressQualityImageSettingClicked = { viewModel.onCompressQualityImageSettingClicked() },
            onVideoQualitySettingClicked = { viewModel.onVideoQualitySettingClicked() }
        )
    }
}

/**
 * Stateless, with no container of its own: it emits its rows straight into the caller's layout,
 * which in SettingsScreenContent is a Column that stacks them. Rows and dividers alternate, so
 * each row, including the last, is followed by a divider.
 */
@Composable
fun SettingsSection(
    lastDataSync: Long?,
    enableNotifications: Boolean,
    trackingEnabled: Boolean,
    hasMapOverlaysFeature: Boolean,
    onEnableNotificationsCheck: (Boolean) -> Unit,
    onNotifyPrefsClicked: () -> Unit,
    onDataSyncClicked: () -> Unit,
    onMapTileSettingClicked: () -> Unit,
    onCleanCacheClicked: () -> Unit,
    onBackupDatabaseClicked: () -> Unit,
    onTrackingLogsClicked: () -> Unit,
    onTrackingSettingsClicked: () -> Unit,
    onApplicationLogsClicked: () -> Unit,
    onCompressSizeImageSettingClicked: () -> Unit,
    onCompressQualityImageSettingClicked: () -> Unit,
    onVideoQualitySettingClicked: () -> Unit
) {
    SwitchSetting(
        text = stringResource(R.string.settings_enable_notifications),
        checked = enableNotifications,
        onCheck = onEnableNotificationsCheck
    )
    DividerSetting()
    TextSetting(
        title = stringResource(id = R.string.task_notifications),
        onClick = onNotifyPrefsClicked
    )
    DividerSetting()
    // DateFormat.format accepts a Number as milliseconds since the epoch, so the Long is formatted
    // directly in the default locale and time zone with short date and time styles. When
    // lastDataSync is null, dataSyncDate stays null and the row gets no subtitle. The preview's
    // value of 0 shows the epoch start in local time.
    val dataSyncDate = lastDataSync?.let {
        val dateFormat = SimpleDateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.SHORT,
            Locale.getDefault()
        )
        dateFormat.format(lastDataSync)
    }
    TextSetting(
        title = stringResource(id = R.string.update_data),
        subTitle = dataSyncDate?.let { String.format("%s%s", stringResource(R.string.last_update), dataSyncDate) },
        onClick = onDataSyncClicked
    )
    DividerSetting()
    // The row and its divider sit inside the same condition, so hiding the row never leaves two
    // dividers next to each other.
    if (hasMapOverlaysFeature) {
        TextSetting(
            title = stringResource(id = R.string.map_tiles),
            onClick = onMapTileSettingClicked
        )
        DividerSetting()
    }
    TextSetting(
        title = stringResource(id = R.string.settings_clean_cache),
        subTitle = stringResource(id = R.string.removes_a_previously_saved_tasks),
        onClick = onCleanCacheClicked
    )
    DividerSetting()
    TextSetting(
        title = stringResource(id = R.string.make_backup_copy_of_db),
        subTitle = stringResource(id = R.string.make_copy_of_bd_on_sd),
        onClick = onBackupDatabaseClicked
    )
    DividerSetting()
    TextSetting(
        title = stringResource(id = R.string.tracking_log),
        onClick = onTrackingLogsClicked
    )
    DividerSetting()
    // Like the map tiles row, the tracking settings entry and its divider appear only when
    // trackingEnabled is true.
    if (trackingEnabled) {
        TextSetting(
            title = stringResource(id = R.string.tracking_settings),
            onClick = onTrackingSettingsClicked
        )
        DividerSetting()
    }
    TextSetting(
        title = stringResource(id = R.string.settings_application_log),
        onClick = onApplicationLogsClicked
    )
    DividerSetting()
    TextSetting(
        title = stringResource(id = R.string.settings_compress_size_images),
        subTitle = stringResource(id = R.string.compresses_images_size_to_reduce_size),
        onClick = onCompressSizeImageSettingClicked
    )
    DividerSetting()
    TextSetting(
        title = stringResource(id = R.string.settings_compress_quality_images),
        subTitle = stringResource(id = R.string.compresses_images_quality_to_reduce_size),
        onClick = onCompressQualityImageSettingClicked
    )
    DividerSetting()
    TextSetting(
        title = stringResource(id = R.string.settings_video_quality),
        subTitle = stringResource(id = R.string.settings_video_quality_summary),
        onClick = onVideoQualitySettingClicked
    )
    DividerSetting()
}

/**
 * The whole row is toggleable with Role.Switch, so a tap anywhere calls onCheck(!checked). The row
 * keeps no local state, so the switch only moves once the caller passes a new checked value.
 */
@Composable
fun SwitchSetting(
    text: String,
    checked: Boolean,
    onCheck: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(
                value = checked,
                role = Role.Switch,
                onValueChange = onCheck
            )
            .padding(dimensionResource(id = R.dimen.margin_normal)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the label all the width left over after the switch, which pushes the
        // switch to the end edge. The label is centred vertically, while the row itself aligns to
        // the top.
        Text(
            text = text,
            style = MaterialTheme.typography.body2,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        )
        Switch(
            checked = checked,
            onCheckedChange = null, // toggling is handled by the row's toggleable modifier
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colors.primary
            )
        )
    }
}

/**
 * Private row with a title and an optional subtitle. Padding is applied after clickable, so the
 * whole padded area, not just the text, takes taps and shows the click indication.
 */
@Composable
private fun TextSetting(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subTitle: String? = null
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(dimensionResource(id = R.dimen.margin_normal)),
        Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, style = MaterialTheme.typography.body2)
            // A null subTitle draws nothing, so the row is then one line. The subtitle uses the
            // caption style and onSurface at medium alpha to appear lighter than the title.
            subTitle?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.caption.copy(
                        color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
                    )
                )
            }
        }

    }
}

/**
 * Wraps Divider so that every separator on the screen can be changed in one place.
 */
@Composable
fun DividerSetting() {
    Divider()
}

//////
//// Previews
//////

@Composable
@Preview
private fun SettingsSectionPreview() {
    // With both flags false, the map tiles and tracking settings rows are hidden. lastDataSync = 0
    // still shows the data update subtitle, because only null suppresses it.
    MaterialTheme {
        SettingsSection(
            onEnableNotificationsCheck = {},
            onNotifyPrefsClicked = {},
            enableNotifications = false,
            lastDataSync = 0,
            trackingEnabled = false,
            hasMapOverlaysFeature = false,
            onDataSyncClicked = {},
            onMapTileSettingClicked = {},
            onCleanCacheClicked = {},
            onBackupDatabaseClicked = {},
            onTrackingLogsClicked = {},
            onTrackingSettingsClicked = {},
            onApplicationLogsClicked = {},
            onCompressSizeImageSettingClicked = {},
            onCompressQualityImageSettingClicked = {},
            onVideoQualitySettingClicked = {}
        )
    }
}
