/*
 * Links task media items to a form field and saves the links as a JSON array of server file ids
 * and locally generated guids. setInitialValue fills fileIds and fileGuids, and buildView then
 * lists the task media matching either set as thumbnails with a count in the header. The add
 * button records the newest media item and asks the gallery field to pick a file; onActivityResult
 * gives a fresh guid to each item added after that record. updateState drops links to media that
 * no longer exist. getBlockPartView must run before listenerAttach or buildView, because both use
 * the lateinit binding.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope

import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

import ru.gs.rest.tools.getIntOrNull
import ru.gs.rest.tools.getStringOrNull
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.StickerKitchen
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.activities.task.TaskDataAttachmentDialogAdapter
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator
import ru.gs.sscclient.activities.task.fieldblocks.custom.RequestForResultField
import ru.gs.sscclient.activities.task.fieldblocks.fields.GalleryField
import ru.gs.sscclient.databinding.FieldFileBinding
import ru.gs.sscclient.mngrs.task.media.FileTypes
import ru.gs.sscclient.mngrs.task.media.Media
import ru.gs.sscclient.mngrs.task.media.MediaItem
import ru.gs.sscclient.utils.FileUtils
import ru.gs.sscclient.utils.goneUnless
import ru.gs.sscclient.utils.setMargins
import ru.gs.sscclinet.shared.utils.showToast

import timber.log.Timber

class FileField(
    context: Context, customFieldsUpdater: ICustomFieldsDecorator, customFieldMeta: CustomFieldMeta
) : RequestForResultField(context, customFieldsUpdater, customFieldMeta) {

    /**
     * The header shows the matched count against the limit, e.g. "Photos (2/5)"; filesCount is
     * only current after buildView or onActivityResult.
     */
    override fun getFieldName(resources: Resources?): String {
        val fieldName = super.getFieldName(resources)
        return "$fieldName ($filesCount/${meta.maxCount})"
    }

    private val layoutInflater by lazy { LayoutInflater.from(context) }

    override fun getRequiredCapabilities(): String = "update||edit"

    /**
     * Sets the lateinit binding; calling listenerAttach or buildView before this throws
     * UninitializedPropertyAccessException.
     */
    override fun getBlockPartView(context: Context, viewContainer: ViewGroup): View {
        fieldFileBinding = FieldFileBinding.inflate(LayoutInflater.from(context))
        return fieldFileBinding.root
    }

    private lateinit var fieldFileBinding: FieldFileBinding

    /**
     * Count of linked media; buildView recalculates it from the sets, and onActivityResult raises
     * it as it tags items.
     */
    @JvmField
    var filesCount = 0

    /**
     * Ids of files already known to the server, read from the initial JSON value.
     */
    @JvmField
    val fileIds: MutableSet<Int> = mutableSetOf()

    /**
     * Guids written onto MediaItem objects by onActivityResult, or read from the initial value.
     */
    @JvmField
    val fileGuids: MutableSet<String> = mutableSetOf()
    /**
     * The field only works inside a TaskActivity; any other context fails this cast when the field
     * is built.
     */
    private val taskActivity: TaskActivity = context as TaskActivity
    /**
     * Read again on each access, so it always follows the activity's current task.
     */
    private val taskMedia: Media
        get() = taskActivity.task.media
    private val galleryField: GalleryField
        get() = taskActivity.fieldsManager.getGalleryField()
    /**
     * Snapshot of the newest media item taken when the picker opens; onActivityResult uses it to
     * find where new items start.
     */
    private var lastMedia: MediaItem? = null


    @Throws(JSONException::class)
    override fun setInitialValue(value: String?) {
        Timber.tag(TAG).i("#setInitialValue %s", value)
        // A null value leaves both sets unchanged and does not rebuild the view.
        if (value == null) return
        // Only fileIds is cleared here; guids gathered earlier stay in fileGuids.
        fileIds.clear()
        val array = JSONArray(value)
        for (i in 0 until array.length()) {
            // Entries that are not objects are skipped, and an object may add an id, a guid, both
            // or neither. For example, [{"id":7},{"guid":"x"}] gives fileIds {7} and fileGuids
            // {"x"}.
            if (array[i] is JSONObject) {
                val jsonObject = array[i] as JSONObject
                val id = jsonObject.getIntOrNull("id")
                val guid = jsonObject.getStringOrNull("guid")
                if (id != null) {
                    fileIds.add(id)
                }
                if (guid != null) {
                    fileGuids.add(guid)
                }
            }
        }
        buildView()
    }

    /**
     * Writes every id as its own object, then every guid as its own object. The sets {7} and {"x"}
     * give [{"id":7},{"guid":"x"}], empty sets give [], and an input object that held both keys
     * comes back as two objects.
     */
    override fun getCurrentValue(): String {
        val builder = JSONStringer().array()
        for (fileId in fileIds) {
            builder.`object`().key("id").value(fileId).endObject()
        }
        for (fileGuid in fileGuids) {
            builder.`object`().key("guid").value(fileGuid).endObject()
        }
        builder.endArray()
        val currentValue = builder.toString()
        Timber.tag(TAG).i("#getCurrentValue %s", currentValue)
        return currentValue
    }

    override fun listenerAttach() {
        // With null fileTypes the picker gets no options. Unknown type strings are ignored, and
        // the gallery options are added only when the gallery field allows attaching from the
        // gallery.
        val fileTypes: Array<String> = meta.fileTypes ?: arrayOf()
        val mediaType: MutableList<TaskDataAttachmentDialogAdapter.TaskAttachDataMediaType> =
            ArrayList()
        for (fileType in fileTypes) {
            when (fileType) {
                "PHOTO" -> {
                    if (galleryField.isCanAttachFromGallery) mediaType.add(TaskDataAttachmentDialogAdapter.TaskAttachDataMediaType.ADD_PHOTO)
                    mediaType.add(TaskDataAttachmentDialogAdapter.TaskAttachDataMediaType.MAKE_PHOTO)
                    mediaType.add(TaskDataAttachmentDialogAdapter.TaskAttachDataMediaType.ADD_SIGNATURE)
                }
                "VIDEO" -> {
                    if (galleryField.isCanAttachFromGallery) mediaType.add(TaskDataAttachmentDialogAdapter.TaskAttachDataMediaType.ADD_VIDEO)
                    mediaType.add(TaskDataAttachmentDialogAdapter.TaskAttachDataMediaType.MAKE_VIDEO)
                    mediaType.add(TaskDataAttachmentDialogAdapter.TaskAttachDataMediaType.MAKE_TIME_LAPSE_VIDEO)
                }
                "SOUND" -> {
                    mediaType.add(TaskDataAttachmentDialogAdapter.TaskAttachDataMediaType.MAKE_AUDIO)
                    mediaType.add(TaskDataAttachmentDialogAdapter.TaskAttachDataMediaType.ADD_AUDIO)
                }
                "FILE" -> {
                    mediaType.add(TaskDataAttachmentDialogAdapter.TaskAttachDataMediaType.ADD_FILE)
                }
            }
        }
        fieldFileBinding.addFileButton.setOnClickListener {
            // Clicks are ignored once the field holds maxCount files; filesCount is refreshed by
            // buildView and counted up as onActivityResult tags picked files.
            if (filesCount >= meta.maxCount) return@setOnClickListener
            // lastMedia is null when the task has no media, so onActivityResult then tags every
            // item from index 0.
            lastMedia = taskMedia.lastOrNull()
            galleryField.requestFileFromField(this@FileField, mediaType)
        }
    }

    override fun updateState(fieldsManager: IFieldsManager?, updateClause: UpdateClause) {
        when (updateClause) {
            UpdateClause.MEDIA_LOADED -> {
                buildView()
            }
            UpdateClause.MEDIA_DELETED -> {
                // The sets are pruned on the IO dispatcher. updateMapValue and buildView run after
                // withContext returns, back on the lifecycleScope dispatcher, and the job is
                // cancelled if the activity's lifecycle ends.
                taskActivity.lifecycleScope.launch {
                    withContext(defaultDispatcher) {
                        val presentedTaskMedia = taskMedia
                        // A guid stays only while some current media item carries it; fileIds is
                        // pruned the same way against fileId.
                        fileGuids.removeAll { guid: String ->
                            presentedTaskMedia.none { mediaItem: MediaItem ->
                                (mediaItem.guid == guid)
                            }
                        }
                        fileIds.removeAll { id: Int ->
                            presentedTaskMedia.none { mediaItem: MediaItem ->
                                (mediaItem.fileId == id)
                            }
                        }
                    }
                    customFieldsUpdater.updateMapValue(this@FileField)
                    buildView()
                }
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request codes 100 to 110 inclusive are handled. resultCode and data are not read,
        // because new items are found by scanning taskMedia.
        if (requestCode < 100 || requestCode > 110) return
        taskActivity.lifecycleScope.launch {
            withContext(defaultDispatcher) {
                // Tag only the media added after the last item known before the picker was opened
                var index = 0
                // With media [a,b,c,d] and lastMedia b, indexOfFirst gives 1 and the increment
                // makes it 2, so c and d are tagged. If b's path is no longer found, -1 becomes 0
                // and every item is tagged.
                lastMedia?.let { lm ->
                    index = taskMedia.indexOfFirst { it.filePath == lm.filePath }
                    index++
                }
                // Stops once the limit is reached. With maxCount 3, filesCount 2 and two new
                // items, only the first is tagged.
                for (i in index until taskMedia.size) {
                    val guid = UUID.randomUUID().toString()
                    taskMedia[i].guid = guid
                    fileGuids.add(guid)
                    filesCount++
                    if (filesCount >= meta.maxCount) break
                }
                customFieldsUpdater.updateMapValue(this@FileField)
            }
            // Runs after withContext, so the views are changed off the IO dispatcher; it also
            // recounts filesCount from the sets.
            buildView()
        }
    }

    private fun buildView() {
        // Until the task is fully downloaded, the list and filesCount are left as they are.
        if (!taskActivity.task.isCompletelyDownloaded) return
        val mediaWithGuidFileIds = taskMedia.filter {
            fileIds.contains(it.fileId) || fileGuids.contains(it.guid)
        }
        filesCount = mediaWithGuidFileIds.size
        val list = fieldFileBinding.linearLayout
        // Keeps the first child and removes the rest from the end backwards, so the indexes of
        // children not yet removed stay valid.
        if (list.childCount > 1) {
            for (i in list.childCount - 1 downTo 1) {
                list.removeViewAt(i)
            }
        }
        for (mediaItem in mediaWithGuidFileIds) {
            val mediaView = layoutInflater.inflate(R.layout.item_media, list, false)
            val infoContainer = mediaView.findViewById<View>(R.id.media_attributes_container)
            infoContainer.visibility = View.GONE
            val mediaImageView = mediaView.findViewById<ImageView>(R.id.image)
            mediaImageView.setImageBitmap(mediaItem.getThumbnail(context.resources))
            val sticker = mediaView.findViewById<TextView>(R.id.sticker)
            // The sticker label shows only when stickerId is neither -1 nor 0.
            goneUnless(
                sticker, mediaItem.stickerId != -1L && mediaItem.stickerId != 0L
            )
            mediaItem.stickerTitle?.let {
                sticker.text = it
            }
            val name = mediaView.findViewById<TextView>(R.id.file_name)
            // FILE items get a "file/" prefix, or an empty label if they are NFC tag files. AUDIO
            // items get "audio/", and every other type gets no label.
            val nameText: CharSequence = when (mediaItem.type) {
                FileTypes.FILE -> {
                    if (FileUtils.isNfcTagFile(mediaItem.name)) ""
                    else "file/" + mediaItem.name
                }
                FileTypes.AUDIO -> {
                    "audio/" + mediaItem.name
                }
                else -> {
                    ""
                }
            }
            name.text = nameText
            mediaView.setMargins(mediaView.context.resources.getDimensionPixelSize(R.dimen.margin_small))


            // A tap opens the file through the gallery field, and a long press opens the delete
            // and sticker menu.
            mediaView.setOnClickListener {
                galleryField.openMediaFile(mediaItem)
            }
            mediaView.setOnLongClickListener {
                showPopupMenu(mediaView, mediaItem)
                true
            }
            list.addView(mediaView)
        }
        // Refreshes the header so it shows the new filesCount from getFieldName.
        invalidateHeader()
    }

    private fun showPopupMenu(v: View, file: MediaItem) {
        val menu = PopupMenu(v.context, v)
        menu.inflate(R.menu.task_gallery_action_mode)
        // Of the shared gallery menu, only delete, add_sticker and delete_sticker stay visible.
        for (i in 0 until menu.menu.size()) {
            val item = menu.menu.getItem(i)
            item.isVisible = item.itemId == R.id.delete ||
                    item.itemId == R.id.add_sticker ||
                    item.itemId == R.id.delete_sticker
        }
        menu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.delete -> {
                    // The media is deleted only when the dialog's confirm callback runs.
                    galleryField.showDeleteMediaDialog { dInterface: DialogInterface, _: Int ->
                        galleryField.deleteMedia(file)
                        dInterface.dismiss()
                    }
                    return@setOnMenuItemClickListener true
                }
                R.id.add_sticker -> {
                    // If there are no stickers for the task's news type, a toast is shown and the
                    // click still counts as handled.
                    val stickerListSafety = StickerKitchen.getStickerListSafety(
                        context, taskActivity.task.newsTypeId
                    )
                    if (stickerListSafety.isEmpty()) {
                        showToast(context, R.string.stickers_list_is_empty)
                        return@setOnMenuItemClickListener true
                    }
                    // A null stickerIds offers all stickers; otherwise only stickers whose id is
                    // in the set are offered.
                    val pickStickerSet = meta.stickerIds
                    val stickers = if (pickStickerSet != null) {
                        stickerListSafety.filter { sticker -> pickStickerSet.contains(sticker.id) }
                    } else stickerListSafety
                    StickerKitchen.showPickStickerDialog(
                        context, stickers
                    ) { dialog: DialogInterface?, which: Int ->
                        val sticker = stickers[which]
                        // which indexes the filtered list that was passed to the dialog, so it
                        // picks the sticker shown at that position.
                        galleryField.addSticker(file, sticker)
                        // Tells the other fields the statistics changed, then rebuilds so the
                        // sticker label appears.
                        taskActivity.fieldsManager.notifyHasUpdate(UpdateClause.UPDATE_STATISTIC)
                        buildView()
                        dialog?.dismiss()
                    }
                }
                R.id.delete_sticker -> {
                    galleryField.deleteSticker(file)
                    taskActivity.fieldsManager.notifyHasUpdate(UpdateClause.UPDATE_STATISTIC)
                    buildView()
                }
                else -> {
                    return@setOnMenuItemClickListener false
                }
            }
            // Every matched menu id ends here as handled; unmatched ids returned false above.
            return@setOnMenuItemClickListener true
        }
        menu.show()
    }

    override fun haveHeader() = true

    companion object {
        private const val TAG = "FileField"
    }

    /**
     * The dispatcher used by the coroutines that change the sets; it is read only when a coroutine
     * runs, after construction has finished.
     */
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO

}
