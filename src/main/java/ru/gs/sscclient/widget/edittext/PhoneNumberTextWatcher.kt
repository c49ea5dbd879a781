/*
 * Formats phone numbers as they are typed, first turning a leading 8 into +7, so "8912" becomes
 * "+7912" before the platform formatter runs.
 */
package ru.gs.sscclient.widget.edittext

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable

open class PhoneNumberTextWatcher : PhoneNumberFormattingTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isNotEmpty() && s[0] == '8') {
            super.afterTextChanged(s.replace(0, 1, "+7"))
        } else {
            super.afterTextChanged(s)
        }
    }
}
