/*
 * Same twelve-property immutable record as SelectAll and SelectAllBy. The generated equals,
 * hashCode and copy use every constructor value, and the custom toString differs only in its
 * header name.
 */
package ru.gs.layerobjectslib.datatables.attribute

data class SelectBy (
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
     * Interpolation happens before trimMargin, which leaves lines without a bar untouched. So a
     * title of "a\nb" gives "  title: a" followed by a bare "b" line.
     */
    override fun toString(): String {
        return ("\n  |SelectBy [\n" +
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
