/*
 * Supplies spinner entries showing each field's name, using the platform
 * simple_spinner_dropdown_item layout for both the closed spinner and its dropdown. The closed
 * view reuses recycled rows through a holder kept in the view tag. The dropdown view inflates a
 * new row on every call.
 */
package ru.gs.sscclient.ui.tasks.filter.choosecustomfields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.TextView

import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta

class CustomFieldsNamesAdapter(
        context: Context,
        objects: List<CustomFieldMeta>)
    : ArrayAdapter<CustomFieldMeta>(context, 0, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        var view: View? = convertView
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
            holder = ViewHolder()
            holder.name = view.findViewById(android.R.id.text1)
            view.tag = holder
        } else {
            // A recycled view already carries the holder set at its first inflation, so no lookup
            // is repeated.
            holder = view.tag as ViewHolder
        }
        val customField: CustomFieldMeta? = getItem(position)
        // A missing item or name sets null text, so the row shows as blank.
        holder.name.text = customField?.name

        return requireNotNull(view)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        // text1 in this platform layout is a CheckedTextView, so the typed lookup matches it.
        val label: CheckedTextView = view.findViewById(android.R.id.text1)
        val customField: CustomFieldMeta? = getItem(position)
        label.text = customField?.name
        return view
    }

    class ViewHolder {
        lateinit var name: TextView
    }
}
