/*
 * Defines a lambda that builds a SelectAllBy from twenty-three column values, forwarding them to
 * the constructor unchanged and in order.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import ru.gs.layerobjectslib.datatables.dataTableInfo.SelectAllBy

/**
 * Its type matches the mapper parameter of the 23-column cursor mappers, which read columns 14–22
 * as nullable strings and pass them as value1 to value9.
 */
internal val SelectAllByMapper: (Long, Long, String, Long, String, String, String, Int?, String?, Boolean, Boolean, Boolean, Boolean, Boolean, String?, String?, String?, String?, String?, String?, String?, String?, String?) -> SelectAllBy =
  {
    id,
    owner_id,
    system_code,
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
    SelectAllBy(id, owner_id, system_code, data_id, title, key_name, id_field, sort_order, description, visible, editable, searchable, readonly, archived, value1, value2, value3, value4, value5, value6, value7, value8, value9)
  }
