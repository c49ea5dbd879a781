/*
 * Data binding adapter that fills a TextView with the localized last-update label followed by the
 * account's last data sync time.
 */
package ru.gs.sscclient.ui.settings

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount

@BindingAdapter("lastUpdate")
fun setLastUpdate(textView: TextView, account: AppAccount) {
    // For example, this gives "05/03/2024   14:07", with three spaces between the date and the
    // time.
    val sdf = SimpleDateFormat("dd/MM/yyyy   HH:mm", Locale.getDefault())
    val lastUpdate = sdf.format(account.lastDataSync)
    val text = String.format("%s %s", textView.context.getString(R.string.last_update), lastUpdate)
    textView.text = text
}
