/*
 * Builds the shared configuration for the layer objects library and hands it to
 * GlobalLibConfiguration.provide; nothing is returned. ServerInfoProvider carries the account's
 * server address, backend versions, token and language. LocalizedTextsProvider carries the labels
 * the library's HTML generator shows, each read from app string resources through StringProvider.
 */
package ru.gs.sscclient.ui.base.layerobjectsearch

import java.util.Locale
import ru.gs.layerobjectslib.data.network.BackendVersion
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.data.network.ServerInfoProvider
import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.LocalizedTextsProvider
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.StringProvider

/**
 * Every account field and string is read once, at call time, so the values given to the library
 * come from the account and locale as they are at that moment.
 */
fun createGlobalLibConfiguration(stringProvider: StringProvider, account: AppAccount) {
    // langs holds one entry, the default locale's language code, for example "ru" for a Russian
    // locale.
    GlobalLibConfiguration.provide(
        ServerInfoProvider(
            serverUrl = account.serverUrl,
            cerebellumVersion = BackendVersion(account.cerebellumServerVersion),
            mapSurferVersion = BackendVersion(account.mapSurferVersion),
            token = account.token,
            langs = listOf(Locale.getDefault().language)
        ),
        LocalizedTextsProvider(
            linkedTasks = stringProvider.getString(R.string.related_tasks),
            createTask = stringProvider.getString(R.string.create_task),
            addPhoto = stringProvider.getString(R.string.add_photo),
            addFile = stringProvider.getString(R.string.add_file),
            addLink = stringProvider.getString(R.string.add_link),
            deleteObject = stringProvider.getString(R.string.delete_object),
            photoCount = stringProvider.getString(R.string.title_photo_count),
            layerHeader = stringProvider.getString(R.string.title_layer),
            dataTableHeader = stringProvider.getString(R.string.title_data_table),
            dictionaryHeader = stringProvider.getString(R.string.title_dictionary),
            currentLocationHeader = stringProvider.getString(R.string.current_location),
            locationInProgress = stringProvider.getString(R.string.searching),
            locationUnavailable = stringProvider.getString(R.string.service_unavailable),
            locationUnavailableHint = stringProvider.getString(R.string.switch_on_locations_service_setting),
            humanBoolTrue = stringProvider.getString(R.string.yes),
            humanBoolFalse = stringProvider.getString(R.string.no),
            noValue = stringProvider.getString(R.string.no_value),
            deleteGeometry = stringProvider.getString(R.string.gs_photoeditor_lib_clear_all),
            edit = stringProvider.getString(R.string.scan),
            find = stringProvider.getString(R.string.find)
        )
    )
}
