/*
 * Carries the account a dictionary download runs for, plus a cache directory.
 */
package ru.gs.sscclient.domain.welcome

import java.io.File
import ru.gs.sscclient.mymodels.AppAccount

data class DownloadDictionariesParameters(
    val appAccount: AppAccount,
    val cacheDir: File,
)
