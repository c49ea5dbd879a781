/*
 * Serializable pairing of an upload task's progress with its work info.
 */
package ru.gs.sscclient.worker

import ru.gs.sscclient.jext.multi.UploadTaskWorkInfo
import java.io.Serializable

data class UploadTaskWorkData(val progress: Int, val taskWorkInfo: UploadTaskWorkInfo) : Serializable
