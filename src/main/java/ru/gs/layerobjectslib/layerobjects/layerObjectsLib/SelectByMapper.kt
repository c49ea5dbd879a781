/*
 * Defines a lambda that builds a SelectBy from twenty-three column values, passing each to the
 * constructor unchanged and in order.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import ru.gs.layerobjectslib.datatables.dataTableInfo.SelectBy

/**
 * Its type matches the mapper parameter of SelectByCursorMapper, so it can be supplied there.
 * Nulls are possible only in the parameters whose types carry a question mark.
 */
internal val SelectByMapper: (Long, Long, String, Long, String, String, String, Int?, String?, Boolean, Boolean, Boolean, Boolean, Boolean, String?, String?, String?, String?, String?, String?, String?, String?, String?) -> SelectBy =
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
    SelectBy(id, owner_id, system_code, data_id, title, key_name, id_field, sort_order, description, visible, editable, searchable,readonly,archived, value1, value2, value3, value4, value5, value6, value7, value8, value9 )
  }
