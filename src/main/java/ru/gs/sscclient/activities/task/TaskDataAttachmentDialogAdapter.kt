/*
 * Supplies the rows of an attachment-choice dialog. Each row shows an icon and a title for one
 * TaskAttachDataMediaType from the fixed list passed in. getView picks the icon from the entry
 * type and takes the title from the enum's string resource. The exception is ADD_INVOICE when web
 * view data is present: its title comes from the label matching the device language. Positions
 * double as item ids, and getItem returns the enum entry itself, so a click handler can branch on
 * it.
 */
package ru.gs.sscclient.activities.task

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.TextView
import java.util.Locale
import ru.gs.sscclient.R
import ru.gs.sscclient.arch.remote.flexible.mobileapp.Label
import ru.gs.sscclient.arch.remote.flexible.mobileapp.WebView

class TaskDataAttachmentDialogAdapter(private val context: Context, private val itemList: List<TaskAttachDataMediaType>, private val webViewData: WebView? = null) : ListAdapter {

    private val layoutInflater by lazy { LayoutInflater.from(context) }


    override fun areAllItemsEnabled(): Boolean = true

    override fun getItem(position: Int): Any = itemList[position]

    /**
     * Ids are positions, so an entry's id is its index in itemList.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = position

    /**
     * Observers are not kept, so the adapter never signals changes and itemList is expected to
     * stay as passed in.
     */
    override fun registerDataSetObserver(observer: DataSetObserver) {
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
    }

    override fun hasStableIds(): Boolean = false

    override fun getCount(): Int = itemList.size

    override fun getViewTypeCount(): Int = 1


    override fun isEnabled(position: Int): Boolean = true


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh row is inflated on every call, and convertView is not reused.
        val newConvertView = layoutInflater.inflate(R.layout.add_dialog_item, parent, false)
        val imageView: ImageView = newConvertView.findViewById(R.id.add_dialog_item_image_view)
        val textView: TextView = newConvertView.findViewById(R.id.add_dialog_item_text_view)
        // Every enum entry has a branch. Gallery photo and gallery video share one icon, as do
        // invoice and file.
        when (itemList[position]) {
            TaskAttachDataMediaType.ADD_PHOTO, TaskAttachDataMediaType.ADD_VIDEO -> {
                imageView.setImageResource(R.drawable.ic_from_gallery)
            }
            TaskAttachDataMediaType.MAKE_PHOTO -> {
                imageView.setImageResource(R.drawable.ic_add_photo)
            }
            TaskAttachDataMediaType.MAKE_TIME_LAPSE_VIDEO -> {
                imageView.setImageResource(R.drawable.ic_timelapse)
            }
            TaskAttachDataMediaType.MAKE_VIDEO -> {
                imageView.setImageResource(R.drawable.ic_videocam)
            }
            TaskAttachDataMediaType.ADD_AUDIO -> {
                imageView.setImageResource(R.drawable.ic_audiotrack)
            }
            TaskAttachDataMediaType.MAKE_AUDIO -> {
                imageView.setImageResource(R.drawable.ic_record_voice)
            }
            TaskAttachDataMediaType.ADD_SIGNATURE -> {
                imageView.setImageResource(R.drawable.ic_draw_signature)
            }
            TaskAttachDataMediaType.ADD_INVOICE -> {
                imageView.setImageResource(R.drawable.ic_insert_file)
            }
            TaskAttachDataMediaType.ADD_NFC_TAG -> {
                imageView.setImageResource(R.drawable.ic_nfc_black_24dp)
            }
            TaskAttachDataMediaType.ADD_FILE -> {
                imageView.setImageResource(R.drawable.ic_insert_file)
            }
        }
        // Invoice title comes from the web view labels matching the device language
        if (itemList[position] == TaskAttachDataMediaType.ADD_INVOICE && webViewData != null) {
            // The last label whose language matches wins. A label with a null language never
            // matches, and if none match, this code leaves the text unset. Example: label ("EN",
            // "Invoice") on a device whose language is "en" lowercases to "en" on both sides and
            // sets the title to "Invoice".
            webViewData.labels.forEach {
                val (lang, translation) = it
                val lowCaseLang = lang?.lowercase()
                val currentLang = Locale.getDefault().language.lowercase()
                if (lowCaseLang == currentLang) {
                    textView.text = translation
                }
            }
        } else {
            // Other entries, and ADD_INVOICE without web view data, use the enum's own string
            // resource.
            textView.setText(itemList[position].stringRes)
        }
        return newConvertView
    }



    override fun isEmpty(): Boolean {
        return false
    }

    /**
     * Each entry carries the string resource used as its default row title.
     */
    enum class TaskAttachDataMediaType(val stringRes: Int) {
        ADD_PHOTO(R.string.add_photo_from_gallery), MAKE_PHOTO(R.string.make_photo),
        ADD_VIDEO(R.string.add_video_from_gallery), MAKE_TIME_LAPSE_VIDEO(R.string.make_timelapse_video),
        MAKE_VIDEO(R.string.make_video), ADD_AUDIO(R.string.add_audio_from_gallery),
        MAKE_AUDIO(R.string.make_audio), ADD_SIGNATURE(R.string.add_signature), ADD_INVOICE(R.string.invoice),
        ADD_NFC_TAG(R.string.title_nfc_tag), ADD_FILE(R.string.add_file)
    }

}
