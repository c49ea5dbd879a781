/*
 * Creates a new task as a copy of an existing one and reports the new task's id through a flow of
 * Result values. The source task and an empty copy are both loaded. The copy is linked to its
 * parent by id and number, and then each selected field group is copied across. Media files are
 * duplicated on disk, re-stamped with the current time and location, and attached to the copy as
 * new media items marked for sending. When a copied file is referenced inside a custom field
 * value, updateFileFieldIfExist rewrites that reference to a fresh GUID. Any failure is logged and
 * emitted as Result.Error instead of a success.
 */
package ru.gs.sscclient.domain.task

import android.os.Build
import androidx.exifinterface.media.ExifInterface
import com.google.android.gms.maps.model.LatLng
import com.draralor.accuratetime.time.AccurateTime
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONStringer
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.MediaManager
import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.db.models.RowState
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.mngrs.task.media.FileTypes
import ru.gs.sscclient.mngrs.task.media.MediaItem
import ru.gs.sscclient.utils.MD5
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class CreateCopyTaskUseCase @Inject constructor(dispatcher: CoroutineDispatcher) :
    FlowUseCase<CreateTaskCopyUseCaseParameters, Long>(dispatcher) {
    override fun execute(parameters: CreateTaskCopyUseCaseParameters): Flow<Result<Long>> {
        return flow {
            // Loading is emitted before any database or file work, so collectors see it first.
            emit(Result.Loading)
            try {
                val task = EditableTask(0L, parameters.taskId)
                task.loadGeneralData(false)
                task.loadMediaInfoData(false)
                // The copy starts from zero ids and gets the source's id and number as its parent
                // before its own data is loaded, in the same way as the source.
                val copy = EditableTask(0L, 0)
                copy.parentTaskId = task.taskId
                copy.parentTaskNo = task.taskNo
                copy.loadGeneralData(false)
                copy.loadMediaInfoData(false)
                // Fields are handled in list order, and only title resources with a branch here
                // are copied. Any other selected field is ignored.
                parameters.selectedFields.forEach { field ->
                    when (field.titleRes) {
                        R.string.title -> copy.title = task.title
                        R.string.task_text -> copy.text = task.text
                        R.string.title_service_object -> {
                            copy.serviceObjectId = task.serviceObjectId
                            copy.serviceObjectLayerId = task.serviceObjectLayerId
                            copy.serviceObjectTitle = task.serviceObjectTitle
                            copy.serviceObjectLayerTitle = task.serviceObjectLayerTitle
                        }

                        R.string.location -> copy.point = task.point

                        R.string.news_type -> copy.type = task.type
                        R.string.news_category -> copy.category = task.category
                        R.string.additional_fields -> {
                            // Each custom field entry is written through updateCustomFields, and
                            // then the task type id is carried over so that the entries stay
                            // matched to their type.
                            task.customFields.entries.forEach { entry ->
                                copy.updateCustomFields(entry.key, entry.value.fieldId, entry.value.value)
                            }
                            copy.customFields.currentTaskTypeId = task.customFields.currentTaskTypeId
                        }

                        R.string.mediafiles -> {

                            // Each source media file is duplicated next to the original under a
                            // new random name, so the copy gets its own file on disk.
                            task.media.forEach {
                                val file = File(it.path)
                                val time = AccurateTime.now()
                                val tstamp = time.time
                                // The extension is the second dot-separated segment of the
                                // original name. For example, "photo.jpg" becomes
                                // "copy_media_<uuid>.jpg".
                                val fileName = String.format(
                                    "copy_media_%s.%s",
                                    UUID.randomUUID(),
                                    it.name.split(".")[1]
                                )
                                // This requires the original path to have a parent directory,
                                // otherwise the !! throws.
                                val fpath = "${file.parentFile!!.path}/$fileName"
                                val rfile = File(fpath)

                                var inStream: InputStream? = null
                                var outStream: OutputStream? = null
                                try {
                                    inStream = FileInputStream(file)
                                    outStream = FileOutputStream(rfile)
                                    // The file is copied in 1024-byte chunks until read returns -1
                                    // at end of stream. A zero-length read also stops the loop.
                                    val readBuffer = ByteArray(1024)
                                    while (true) {
                                        val read = inStream.read(readBuffer)
                                        if (read <= 0)
                                            break
                                        outStream.write(readBuffer, 0, read)
                                    }
                                } catch (e: Throwable) {
                                    // close whatever was opened before rethrowing
                                    inStream?.close()
                                    outStream?.close()
                                    throw e
                                }
                                // This is reached only when both streams opened and the copy
                                // finished, so the !! cannot fail here. The catch above has
                                // already closed them on error.
                                inStream!!.close()
                                outStream!!.close()
                                // Only photos get their EXIF data rewritten. DateTime becomes the
                                // copy time in EXIF's colon-separated layout, GPS comes from the
                                // caller's current location, and the user comment holds a JSON
                                // record.
                                if (it.type == FileTypes.PHOTO) {
                                    val exifInterface = ExifInterface(rfile.path)
                                    val sdf = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault())
                                    exifInterface.setAttribute(ExifInterface.TAG_DATETIME, sdf.format(time.time))
                                    exifInterface.setGpsInfo(parameters.currentLocation)
                                    // The JSON has the shape
                                    // {"time":{"timestamp":ms,"provider":...},"location":{latitude,longitude,accuracy,provider}}.
                                    // The location object is left out when there is no current
                                    // location.
                                    val json = JSONStringer()
                                    json.`object`()
                                    json.key("time").`object`()
                                        .key("timestamp")
                                        .value(tstamp)
                                        .key("provider")
                                        .value(MediaManager.mapTimeProvider(time.from))
                                        .endObject()

                                    parameters.currentLocation?.let { location ->
                                        json.key("location").`object`()
                                        json.key("latitude").value(location.latitude)
                                        json.key("longitude").value(location.longitude)
                                        json.key("accuracy").value(location.accuracy)
                                        json.key("provider").value(location.provider)
                                        json.endObject()
                                    }
                                    json.endObject()
                                    exifInterface.setAttribute(ExifInterface.TAG_USER_COMMENT, json.toString())
                                    exifInterface.saveAttributes()
                                }
                                val mediaItem = MediaItem(RowState.NEED_SEND)
                                // The new media row is tied to the copy by the copy's _Id at this
                                // moment.
                                mediaItem.taskPK = copy._Id
                                // Preference order is the copy's point, then the caller's current
                                // location, then null. copy.point reflects only fields handled
                                // earlier in selectedFields, so list order decides whether a
                                // copied location is used here.
                                val point = when {
                                    copy.point != null -> {
                                        copy.point.latLng
                                    }

                                    parameters.currentLocation != null -> LatLng(
                                        parameters.currentLocation.latitude,
                                        parameters.currentLocation.longitude
                                    )

                                    else -> {
                                        null
                                    }
                                }

                                // DIFVIDEO items are stored as VIDEO. The origin data is kept from
                                // the source item. The creation time is a fresh AccurateTime
                                // reading, while its provider comes from the earlier reading. The
                                // checksum is computed over the new file.
                                mediaItem.setData(
                                    if (it.type == FileTypes.DIFVIDEO) FileTypes.VIDEO else it.type,
                                    fileName,
                                    it.desc,
                                    rfile.path,
                                    null,
                                    null,
                                    it.fileSource,
                                    it.originLocation,
                                    it.originTime,
                                    it.originTimeProvider,
                                    parameters.currentLocation,
                                    AccurateTime.now().time,
                                    MediaManager.mapTimeProvider(time.from),
                                    "android",
                                    Build.VERSION.RELEASE,
                                    parameters.applicationName,
                                    parameters.applicationVersion,
                                    point,
                                    MD5.calculateMD5(rfile),
                                    it.isCorrectAttachmentLocation,
                                    false,
                                    null,
                                    null,
                                    false,
                                    it.sampleMatching,
                                    it.beaconDescriptionJson
                                )
                                with(mediaItem) {
                                    this.stickerId = it.stickerId
                                    this.stickerTitle = it.stickerTitle
                                    // The identifier is the item's guid unless it has a fileId,
                                    // which then takes precedence. Its runtime type (Int or
                                    // String) decides how updateFileFieldIfExist matches it.
                                    var fileId: Any? = it.guid
                                    val newGuid = UUID.randomUUID().toString()
                                    //данные file_id теперь заменяем на GUID для данного файла при копировании задачи
                                     it.fileId?.let { fId ->
                                     fileId = fId
                                     }
                                    var isFileGuidExist = false
                                    fileId?.let { id ->
                                        isFileGuidExist = copy.updateFileFieldIfExist(id, newGuid)
                                    }
                                    // The media item takes the new GUID only when a custom field
                                    // actually referenced it, which keeps the field value and the
                                    // item in step.
                                    if (isFileGuidExist) {
                                        it.fileId?.apply {
                                        }
                                        //мы заменяем file_id или guid на свой новый GUID
                                        mediaItem.guid = newGuid
                                    }
                                    // Each media item is saved on its own before the copy task
                                    // itself is saved at the end.
                                    this.saveToDb()
                                }
                                copy.addMedia(mediaItem)
                            }
                        }
                    }
                }
                // The copy is saved only after every selected field and media item has been
                // applied, and then its _Id is emitted as the result.
                copy.saveToDb()
                emit(Result.Success(copy._Id))
            } catch (e: Throwable) {
                FileLog.e(e)
                emit(Result.Error(e))
                e.printStackTrace()
            }
        }
    }
}

/**
 * Rewrites references to a media file in every custom field value of this task and returns whether
 * any reference was found. An Int identifier matches "id":<n> only when no digit follows. For
 * example, "id":12 matches in {"id":12} but not in {"id":123}, and it becomes "guid":<newGuid>. A
 * String identifier replaces "guid":<identifier> with "guid":<newGuid>. Any other type throws
 * IllegalStateException. Every entry is written back through updateCustomFields, even when it is
 * unchanged, and a null value throws at the !!.
 */
private fun EditableTask.updateFileFieldIfExist(identifier: Any, newGuid: String): Boolean {
    var isKeyExist = false
    // This local helper sets the enclosing isKeyExist flag when the search text occurs, so the
    // String branch reports matches the same way the Int branch does.
    fun replaceField(value: String, searchValue: String, replaceValue: String): String {
        var mutableValue = value
        if (mutableValue.contains(searchValue)) {
            isKeyExist = true
            mutableValue = mutableValue.replace(searchValue, replaceValue)
        }
        return mutableValue
    }

    customFields.entries.forEach { entry ->
        val (field, value) = entry
        val mutableValue = value.value
        when (identifier) {
            is Int -> {
                val idPattern = Regex("\"id\":$identifier(?![0-9])")
                if (idPattern.containsMatchIn(mutableValue!!)) isKeyExist = true
                updateCustomFields(
                    field, value.fieldId,
                    idPattern.replace(mutableValue) { "\"guid\":$newGuid" }
                )
            }
            is String -> updateCustomFields(
                field, value.fieldId,
                replaceField(mutableValue!!, "\"guid\":$identifier","\"guid\":$newGuid")
            )
            else -> error("Unknown type $identifier")
        }
    }
    return isKeyExist
}
