/*
 * Data-binding adapters for the navigation header. They show the account's department name and
 * server URL, and show monitoring status as colored text and as a colored circle image. Each
 * adapter leaves the view unchanged when no account is available or when the color resource id is
 * 0.
 */
package ru.gs.sscclient.ui

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import de.hdodenhof.circleimageview.CircleImageView
import ru.gs.sscclient.R
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.mymodels.AppAccount

@BindingAdapter("organizationName")
fun setOrganizationName(view: TextView, data: AppAccount?) {
    data ?: return
    val departmentId = data.departmentId ?: return
    // The department is looked up by both the account's _Id and its departmentId; if none is
    // found, the text keeps its previous value.
    DB.DEPARTMENTS.getDepartmentById(data._Id, departmentId)?.let {
        view.text = it.name
    }
}

@BindingAdapter("serverName")
fun setServerName(view: TextView, data: AppAccount?) {
    data ?: return
    view.text = data.serverUrl
}

@BindingAdapter("statusTextColor", "isMonitoringOn", requireAll = true)
fun statusTextColor(view: TextView, statusTextColor: Int, isMonitoringOn: Boolean) {
    AppAccount.get() ?: return
    if (statusTextColor == 0) return
    // Text is the monitoring label, then " - ", then the on or off label; statusTextColor is a
    // color resource id, resolved on the next line.
    view.text = view.context.resources.getString(R.string.monitoring) + " - " + if (isMonitoringOn) view.context.resources.getString(R.string.on) else view.context.resources.getString(R.string.off)
    view.setTextColor(ContextCompat.getColor(view.context, statusTextColor))
}

@BindingAdapter("setMonitoringStatus", requireAll = true)
fun setMonitoringStatus(view: CircleImageView, statusTextColor: Int) {
    AppAccount.get() ?: return
    if (statusTextColor == 0) return
    val d = ColorDrawable()
    val statusColor = ContextCompat.getColor(view.context, statusTextColor)
    d.color = statusColor
    // Restores full scale before the solid color drawable is set.
    view.animate().scaleX(1f).scaleY(1f).start()
    view.setImageDrawable(d)
}
