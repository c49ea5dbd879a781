/*
 * Defines a lambda that builds a SelectAllBySystemCode from twenty-three column values, forwarding
 * them unchanged in the order received.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import ru.gs.layerobjectslib.datatables.SelectAllBySystemCode

/**
 * The third argument, system_code_, goes to the constructor's third position like the other
 * fields. Its type list matches the one SelectAllBySystemCodeCursorMapper accepts.
 */
internal val SelectAllBySystemCodeMapper: (Long, Long, String, Long, String, String, String, Int?, String?, Boolean, Boolean, Boolean, Boolean, Boolean, String?, String?, String?, String?, String?, String?, String?, String?, String?) -> SelectAllBySystemCode =
  {
    id,
    owner_id,
    system_code_,
    data_id,
    title,
    key_name,
    id_field,
    sort_order,
    description,
    visible,
    editable,
    searchable,
    readonly,
    archived,
    value1,
    value2,
    value3,
    value4,
    value5,
    value6,
    value7,
    value8,
    value9
    ->
    SelectAllBySystemCode(id, owner_id, system_code_, data_id, title, key_name, id_field, sort_order, description, visible, editable, searchable, readonly, archived, value1, value2, value3, value4, value5, value6, value7, value8, value9)
  }
