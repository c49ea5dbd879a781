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
 * Builds the library-wide configuration from the account and app strings. Texts and language are
 * read once, at call time, so later language changes are not reflected until this runs again.
 */
fun createGlobalLibConfiguration(stringProvider: StringProvider, account: AppAccount) {
    GlobalLibConfiguration.provide(
        ServerInfoProvider(
            serverUrl = account.serverUrl,
            mapServerVersion = BackendVersion(account.cerebellumServerVersion),
            mapSurferVersion = BackendVersion(account.mapSurferVersion),
            token = account.token,
            supportedLanguages = listOf(Locale.getDefault().language)
        ),
        LocalizedTextsProvider(
            relatedTasksTitle = stringProvider.getString(R.string.related_tasks),
            createTaskButtonTitle = stringProvider.getString(R.string.create_task),
            addPhotoButtonTitle = stringProvider.getString(R.string.add_photo),
            addFileButtonTitle = stringProvider.getString(R.string.add_file),
            addLinkButtonTitle = stringProvider.getString(R.string.add_link),
            deleteObjectButtonTitle = stringProvider.getString(R.string.delete_object),
            photoCountTitle = stringProvider.getString(R.string.title_photo_count),
            layerTitle = stringProvider.getString(R.string.title_layer),
            dataTableTitle = stringProvider.getString(R.string.title_data_table),
            dictionaryTitle = stringProvider.getString(R.string.title_dictionary),
            currentLocationTitle = stringProvider.getString(R.string.current_location),
            searchingTitle = stringProvider.getString(R.string.searching),
            locationUnavailableTitle = stringProvider.getString(R.string.service_unavailable),
            locationUnavailableMessage = stringProvider.getString(R.string.switch_on_locations_service_setting),
            yesTitle = stringProvider.getString(R.string.yes),
            noTitle = stringProvider.getString(R.string.no),
            noValueTitle = stringProvider.getString(R.string.no_value),
            clearFilterTitle = stringProvider.getString(R.string.gs_photoeditor_lib_clear_all),
            scanTitle = stringProvider.getString(R.string.scan),
            findTitle = stringProvider.getString(R.string.find)
        )
    )
}
