/*
 * Builds a DataTableInfo from twenty-one column values, passing each to the constructor in the
 * order received.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import ru.gs.layerobjectslib.datatables.DataTableInfo

/**
 * Its parameter types match the mapper that SelectAllByGroupCursorMapper takes, so this shared
 * object can be handed to it.
 */
internal object DataTableInfoGroupMapper : Function21<Long, Long, String, Long, String, String, String, Int?, String?, Boolean, Boolean, Boolean, Boolean, Boolean, Long?, Long?, String?, String?, String?, String?, String?, DataTableInfo> {
  /**
   * Nothing is converted or checked here; nullability is fixed by the parameter types.
   */
  override fun invoke(
    id: Long,
    owner_id: Long,
    system_code: String,
    data_id: Long,
    title: String,
    key_name: String,
    id_field: String,
    sort_order: Int?,
    description: String?,
    visible: Boolean,
    editable: Boolean,
    searchable: Boolean,
    readonly: Boolean,
    archived: Boolean,
    number1: Long?,
    number2: Long?,
    value1: String?,
    value2: String?,
    value3: String?,
    value4: String?,
    value5: String?
  ) = DataTableInfo(id, owner_id, system_code, data_id, title, key_name, id_field, sort_order, description, visible, editable, searchable, readonly, archived, number1, number2, value1, value2, value3, value4, value5)
}
