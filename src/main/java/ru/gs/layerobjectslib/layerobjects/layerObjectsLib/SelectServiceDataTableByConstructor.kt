/*
 * Builds SelectServiceDataTableBy values from 23 values, given either as typed parameters or as an
 * untyped argument array. The vararg form checks the count first. It then casts each slot to its
 * column's type and delegates to the typed invoke, which passes everything to the constructor in
 * order.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import kotlin.jvm.functions.FunctionN

import ru.gs.layerobjectslib.datatables.SelectServiceDataTableBy

internal object SelectServiceDataTableByConstructor : FunctionN<SelectServiceDataTableBy> {
  /**
   * Must stay equal to the size checked in the vararg invoke and to the typed invoke's parameter
   * count.
   */
  override val arity: Int
    get() = 23

  operator fun invoke(
    id: Long,
    acc_id: Long,
    system_code_: String,
    layer_id: Long,
    title: String,
    key_name: String,
    id_field: String,
    sort_order: Int?,
    description: String?,
    is_visible: Boolean,
    is_read_only: Boolean,
    is_editable: Boolean,
    is_searchable: Boolean,
    is_sortable: Boolean,
    ExtraFields1: String?,
    ExtraFields2: String?,
    ExtraFields3: String?,
    ExtraFields4: String?,
    ExtraFields5: String?,
    ExtraFields6: String?,
    ExtraFields7: String?,
    ExtraFields8: String?,
    ExtraFields9: String?
  ) = SelectServiceDataTableBy(
    id, acc_id, system_code_, layer_id, title, key_name, id_field, sort_order, description,
      is_visible, is_read_only, is_editable, is_searchable, is_sortable, ExtraFields1, ExtraFields2,
      ExtraFields3, ExtraFields4, ExtraFields5, ExtraFields6, ExtraFields7, ExtraFields8,
      ExtraFields9
  )

  // Generic entry point: unpacks the 23 positional arguments
  override fun invoke(vararg args: Any?): SelectServiceDataTableBy {
    // A wrong count fails here before any cast, so 22 arguments throw IllegalArgumentException.
    if (args.size != 23) {
      throw IllegalArgumentException("Expected 23 arguments")
    }
    // Number slots accept any boxed number, so an Int 5 becomes 5L. Slot 7 must be an Int or null,
    // so a Long there throws ClassCastException. A null in a non-nullable slot also throws.
    return invoke(
      (args[0] as Number).toLong(), (args[1] as Number).toLong(), args[2] as String,
        (args[3] as Number).toLong(), args[4] as String, args[5] as String, args[6] as String,
        args[7] as Int?, args[8] as String?, args[9] as Boolean, args[10] as Boolean,
        args[11] as Boolean, args[12] as Boolean, args[13] as Boolean, args[14] as String?,
        args[15] as String?, args[16] as String?, args[17] as String?, args[18] as String?,
        args[19] as String?, args[20] as String?, args[21] as String?, args[22] as String?
    )
  }
}
