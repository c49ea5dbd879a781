package ru.gs.sscclient.ui.signin.phoneconfirming

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gs.sscclient.R

/**
 * The confirming screen's main text: the number the SMS code went to. Empty while there is no number.
 */
@BindingAdapter("mainText")
fun setMainText(view: TextView, phoneNumber: String?) {
    view.text = if (phoneNumber.isNullOrEmpty()) "" else view.context.getString(R.string.sms_with_code_was_sent_to, phoneNumber)
}
