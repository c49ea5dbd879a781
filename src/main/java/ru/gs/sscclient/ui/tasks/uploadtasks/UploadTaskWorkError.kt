/*
 * Pairs an upload work item with the Throwable it raised, as a Serializable value.
 */
package ru.gs.sscclient.ui.tasks.uploadtasks

import java.io.Serializable
import ru.gs.sscclient.jext.multi.UploadTaskWorkInfo

data class UploadTaskWorkError(val workInfo: UploadTaskWorkInfo, val error: Throwable): Serializable
