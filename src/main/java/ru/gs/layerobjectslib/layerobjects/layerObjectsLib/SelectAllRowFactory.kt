/*
 * Builds a SelectAll row from 23 column values, either through a typed invoke or through a vararg
 * invoke. The vararg invoke checks the argument count, casts each argument and forwards to the
 * typed one. As an object, it is a single shared instance that keeps no state between calls.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import kotlin.jvm.functions.FunctionN
import ru.gs.layerobjectslib.datatables.dataTableInfo.SelectAll

internal object SelectAllRowFactory : FunctionN<SelectAll> {
  /**
   * Reports 23 parameters, the same number of values that both invoke methods accept.
   */
  override val arity: Int
    get() = 23

  /**
   * Passes every value to the SelectAll constructor unchanged and in the same order.
   */
  fun invoke(
    id: Long,
    accountId: Long,
    systemCode: String,
    extraId: Long,
    title: String,
    keyName: String,
    idField: String,
    groupId: Int?,
    groupName: String?,
    isEdit: Boolean,
    isWrite: Boolean,
    isRead: Boolean,
    haveServiceObjects: Boolean,
    haveImportObjects: Boolean,
    titleFormat: String?,
    subtitleFormat: String?,
    layerType: String?,
    style: String?,
    geometryField: String?,
    geometryType: String?,
    typeName: String?,
    url: String?,
    icon: String?
  ): SelectAll = SelectAll(id,
      accountId,
      systemCode,
      extraId,
      title,
      keyName,
      idField,
      groupId,
      groupName,
      isEdit,
      isWrite,
      isRead,
      haveServiceObjects,
      haveImportObjects,
      titleFormat,
      subtitleFormat,
      layerType,
      style,
      geometryField,
      geometryType,
      typeName,
      url,
      icon)

  override fun invoke(vararg args: Any?): SelectAll {
    // Any count other than 23 fails here, before any cast runs.
    if (args.size != 23) throw IllegalArgumentException("Expected 23 arguments")
    // Positions 0, 1 and 3 accept any Number and are widened with toLong, so an Int 7 becomes 7L.
    // Every other position must already hold its exact type, or the cast throws. A null at a
    // non-null position, such as position 2, also fails.
    return invoke((args[0] as Number).toLong(),
      (args[1] as Number).toLong(),
      args[2] as String,
      (args[3] as Number).toLong(),
      args[4] as String,
      args[5] as String,
      args[6] as String,
      args[7] as Int?,
      args[8] as String?,
      args[9] as Boolean,
      args[10] as Boolean,
      args[11] as Boolean,
      args[12] as Boolean,
      args[13] as Boolean,
      args[14] as String?,
      args[15] as String?,
      args[16] as String?,
      args[17] as String?,
      args[18] as String?,
      args[19] as String?,
      args[20] as String?,
      args[21] as String?,
      args[22] as String?)
  }
}
