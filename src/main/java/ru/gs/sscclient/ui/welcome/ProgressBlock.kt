package ru.gs.sscclient.ui.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gs.sscclient.domain.welcome.DownloadDictionariesResult
import ru.gs.sscclient.domain.welcome.DownloadProgress
import ru.gs.sscclinet.shared.result.Result

/** The progress a download result carries, for the progress bar; none for loading and errors. */
internal fun Result<DownloadDictionariesResult>.progressBlock(): LiveData<DownloadProgress>? =
    (this as? Result.Success)?.data?.progress?.let { MutableLiveData(it) }
