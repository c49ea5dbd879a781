/*
 * Forwards every FieldValue member to the wrapped value and adds its Attribute metadata.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

import ru.gs.layerobjectslib.domain.datatables.model.Attribute

class VisibleField(fieldValue: FieldValue, val meta: Attribute) : FieldValue by fieldValue
