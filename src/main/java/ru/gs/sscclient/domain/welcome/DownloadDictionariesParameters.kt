package ru.gs.sscclient.domain.welcome

import java.io.File
import ru.gs.sscclient.mymodels.AppAccount

/**
 * appAccount must also be an Account, because the use case casts it when it builds the server.
 */
data class DownloadDictionariesParameters(
    val appAccount: AppAccount,
    val cacheDir: File,
)
