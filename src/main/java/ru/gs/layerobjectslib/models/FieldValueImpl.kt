/*
 * Holds one field's key and editable value, storing blank server text as null and carrying a
 * modification flag.
 */
package ru.gs.layerobjectslib.models

class FieldValueImpl(
    override val keyName: String,
    serverValue: String?,
    override var modified: Boolean = false
) : FieldValue {
    /**
     * Whitespace-only server text such as "  " becomes null. Assigning value later does not change
     * modified; callers must set that flag themselves.
     */
    override var value: String? = serverValue?.blankToNull()

    private fun String?.blankToNull(): String? = if (this?.isBlank() == true) null else this

}
