/*
 * Defines a lambda that builds a SelectServiceDataTable from twenty-three column values,
 * forwarding them unchanged in the order received.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import ru.gs.layerobjectslib.datatables.SelectServiceDataTable

/**
 * Its type list matches the mapper that SelectServiceDataTableCursorMapper accepts. No value is
 * converted here, so any narrowing or boolean decoding has already happened upstream.
 */
internal val SelectServiceDataTableMapper: (Long, Long, String, Long, String, String, String, Int?, String?, Boolean, Boolean, Boolean, Boolean, Boolean, String?, String?, String?, String?, String?, String?, String?, String?, String?) -> SelectServiceDataTable =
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
    SelectServiceDataTable(id, owner_id, system_code, data_id, title, key_name, id_field, sort_order, description, visible, editable, searchable, readonly, archived, value1, value2, value3, value4, value5, value6, value7, value8, value9)
  }
