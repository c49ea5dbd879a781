/*
 * Carries the same twelve values as SelectAll in an immutable data class. Kotlin derives equality,
 * hashing and copy from all constructor properties, while toString is overridden to list them one
 * per line.
 */
package ru.gs.layerobjectslib.datatables.attribute

data class SelectAllBy (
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
     * trimMargin removes each line's margin up to the bar, and the leading and trailing blank
     * lines disappear. What remains is a "SelectAllBy [" header, indented name: value pairs and a
     * closing bracket.
     */
    override fun toString(): String {
        return ("\n  |SelectAllBy [\n" +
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
