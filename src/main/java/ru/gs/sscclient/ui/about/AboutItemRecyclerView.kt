/*
 * Shows a list of AboutItem entries as header rows or clickable child rows, and turns a click on a
 * row into an action. getItemViewType maps each item's subtype to a view type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills it. Every holder shares the
 * adapter's list. On click, a holder reads the item at its current position and dispatches on the
 * item's action code, and the companion helpers start the intent or show an error when nothing
 * handles it.
 */
package ru.gs.sscclient.ui.about

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ru.gs.releasenotesdownloader.ReleaseNotesActivity
import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.tasks.InfoFromAbout
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.mymodels.utils.Utils

class AboutItemRecyclerView(
        val data: List<AboutItem>
) : RecyclerView.Adapter<AboutItemRecyclerView.ViewHolder>() {
    /**
     * These are the view type codes returned by getItemViewType and matched in onCreateViewHolder,
     * so the two values must stay distinct.
     */
    private var HEADER_TYPE = 0
    private val ITEM_TYPE = 1


    /**
     * This is the base for both row kinds. The sealed class with a private constructor limits
     * subclasses to the two nested ones, and the click listener set in init serves both.
     */
    sealed class ViewHolder private constructor(view: View, val data: List<AboutItem>) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener {
                val context = itemView.context ?: return@setOnClickListener
                // The item is looked up by adapter position when the click happens, not captured
                // at bind time, so it follows the row the holder currently shows.
                val item = getItem<AboutItem>()
                when (item.action) {
                    0 -> {
                        val intent = Intent(context, InfoFromAbout::class.java)
                        intent.putExtra("TITLE", item.title)
                        intent.putExtra("TEXT", item.text)
                        intent.putExtra("BUTTON_TEXT", item.buttonText)
                        intent.putExtra("LINK", item.link)
                        context.startActivity(intent)
                    }
                    Action.CALL -> {
                        val phoneNumber = context.getString(R.string.company_support_phone)
                        call(context, phoneNumber)
                    }
                    Action.LINK -> {
                        openLink(itemView.context, item.link.orEmpty())
                    }
                    Action.FEEDBACK -> {
                        sendFeedBack(context)
                    }
                    Action.OPEN_ACTIVITY -> {
                        // The cast requires the row's context to be an Activity, because
                        // showChangesHistory takes one.
                        ReleaseNotesActivity.showChangesHistory(context as Activity)
                    }
                    else -> {
                    }
                }
            }
        }

        /**
         * This is an unchecked cast of the list element at adapterPosition to whatever type the
         * caller names. Each holder asks for the subtype that matches it: HeaderItem for the
         * header holder and Item for the child holder.
         */
        fun <T> getItem(): T {
            return data[adapterPosition] as T
        }

        abstract fun bind(item: AboutItem)

        class HeaderViewHolder(
                view: View,
                data: List<AboutItem>
        ) : ViewHolder(view, data) {
            override fun bind(item: AboutItem) {
                (itemView.findViewById<View>(R.id.header_text) as AppCompatTextView).text = getItem<AboutItem.HeaderItem>().title
            }
        }

        class ItemViewHolder(
                view: View,
                data: List<AboutItem>
        ) : ViewHolder(view, data) {
            override fun bind(item: AboutItem) {

                itemView.run {
                    val newItem = getItem<AboutItem.Item>()
                    findViewById<AppCompatTextView>(R.id.child_item_text).text = newItem.title
                    // The icon is set only when resourceId is non-null; otherwise the ImageView is
                    // left unchanged.
                    findViewById<ImageView>(R.id.child_item_image).apply { newItem.resourceId?.let { setImageResource(it) } }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        return when (viewType) {
            HEADER_TYPE -> {

                view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_about_header, parent, false)
                ViewHolder.HeaderViewHolder(view, data)
            }
            ITEM_TYPE -> {

                view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_about_child_item, parent, false)
                ViewHolder.ItemViewHolder(view, data)
            }
            else -> {
                throw IllegalArgumentException("Type not found")
            }
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch because it is exhaustive over AboutItem's sealed subtypes,
        // so every position maps to one of the two view types.
        return when (data[position]) {
            is AboutItem.HeaderItem -> HEADER_TYPE

            is AboutItem.Item -> ITEM_TYPE

        }
    }

    companion object {
        private fun call(context: Context, number: String) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            // The intent is started only when Utils.isIntentSafe approves it; otherwise a no-app
            // error dialog is shown.
            if (Utils.isIntentSafe(intent)) {
                context.startActivity(intent)
            } else {
                ErrorDialog.show(context, context.getString(R.string.no_app_installed))
            }
        }

        private fun openLink(context: Context, link: String) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
                ErrorDialog.show(context, e)
            }
        }

        private fun sendFeedBack(context: Context) {
            val appAccount = AppAccount.get()
            // The body starts with the device model, SDK level and Android release. The server URL
            // and login are appended only when AppAccount.get returns an account.
            var info = "myinfo:${Build.MODEL}[${Build.VERSION.SDK};${Build.VERSION.RELEASE}] \n---\n"
            if (appAccount != null)
                info += " ${appAccount.serverUrl}[${appAccount.login}]"

            val i = Intent(Intent.ACTION_SEND)
            // The message/rfc822 type limits the chooser to mail apps, and the
            // ActivityNotFoundException catch below covers devices that have none.
            i.type = "message/rfc822"
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.support_mail)))
            i.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " feedback")
            i.putExtra(Intent.EXTRA_TEXT, info)
            try {
                context.startActivity(i)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(context, context.getString(R.string.does_not_exist_installed_mail_clients), Toast.LENGTH_LONG).show()
            }

        }
    }
}
