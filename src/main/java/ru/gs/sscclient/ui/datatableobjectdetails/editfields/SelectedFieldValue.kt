/*
 * Pairs a selected field value with its index, or -1 if not listed.
 */
package ru.gs.sscclient.ui.datatableobjectdetails.editfields

import ru.gs.layerobjectslib.domain.datatableobjects.model.FieldValue

data class SelectedFieldValue(val fieldValue: FieldValue,
                              val index: Int)
