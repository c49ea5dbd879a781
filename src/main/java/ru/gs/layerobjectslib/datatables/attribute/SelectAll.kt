/*
 * Holds twelve record values in an immutable data class. Kotlin generates equals, hashCode, copy
 * and componentN from every constructor property, and only toString is replaced with a multi-line
 * form.
 */
package ru.gs.layerobjectslib.datatables.attribute

data class SelectAll (
        val primary_key: Long,
        val acc_id: Long,
        val data_table_primary_key: Long,
        val keyName: String,
        val title: String,
        val visible: Boolean,
        val type: String?,
        val escapeHtmlSymbols: Boolean,
        val visibleForBrowse: Boolean,
        val visibleForEdit: Boolean,
        val value: String?,
        val valueName: String?
)  {
    /**
     * trimMargin drops the blank first and last lines and strips each line up to its bar, so
     * primary_key 5 prints as "SelectAll [", "  primary_key: 5", …, "]". Null type, value or
     * valueName print as null.
     */
    override fun toString(): String {
        return ("\n  |SelectAll [\n" +
                "  |  primary_key: $primary_key\n" +
                "  |  acc_id: $acc_id\n" +
                "  |  data_table_primary_key: $data_table_primary_key\n" +
                "  |  keyName: $keyName\n" +
                "  |  title: $title\n" +
                "  |  visible: $visible\n" +
                "  |  type: $type\n" +
                "  |  escapeHtmlSymbols: $escapeHtmlSymbols\n" +
                "  |  visibleForBrowse: $visibleForBrowse\n" +
                "  |  visibleForEdit: $visibleForEdit\n" +
                "  |  value: $value\n" +
                "  |  valueName: $valueName\n" +
                "  |]\n  ").trimMargin()
    }
}
