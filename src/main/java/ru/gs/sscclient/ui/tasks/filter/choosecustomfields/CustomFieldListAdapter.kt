/*
 * Shows a list of strings in a spinner, using the platform's simple dropdown item layout for both
 * the selected view and the dropdown rows. Only getView reuses recycled views.
 */
package ru.gs.sscclient.ui.tasks.filter.choosecustomfields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.TextView

class CustomFieldListAdapter(context: Context, list: List<String>) :
    ArrayAdapter<String>(context, 0, list) {
    class ViewHolder {
        lateinit var name: TextView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        // A recycled view carries its ViewHolder in its tag, so text1 is looked up only when a
        // view is first inflated.
        view = if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            val v = inflater.inflate(
                android.R.layout.simple_spinner_dropdown_item,
                parent,
                false
            )

            // well set up the ViewHolder

            holder = ViewHolder()
            holder.name = v.findViewById(android.R.id.text1) as TextView

            v.tag = holder
            v
        } else {
            holder = convertView.tag as ViewHolder
            convertView
        }

        // getItem may return null, in which case the text is cleared.
        holder.name.text = getItem(position)

        return view!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Unlike getView, each dropdown row is inflated anew and convertView is never reused.
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(
            android.R.layout.simple_spinner_dropdown_item,
            parent,
            false
        )

        // text1 in that platform layout is a CheckedTextView, which this cast relies on.
        val text = v.findViewById(android.R.id.text1) as CheckedTextView
        val item = getItem(position)
        text.text = item
        return v
    }
}
