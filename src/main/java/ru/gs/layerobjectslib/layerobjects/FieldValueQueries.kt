/*
 * Has no query methods, only the transaction support inherited from Transacter.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Transacter

interface FieldValueQueries : Transacter
