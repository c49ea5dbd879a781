package ru.gs.layerobjectslib.domain

import android.content.Context
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import ru.gs.layerobjectslib.layerobjects.LayerObjectsDB

/** Opens the library's database file, creating or migrating it to the current schema. */
class DriverFactory(private val context: Context) {
    fun createDriver(): SqlDriver = AndroidSqliteDriver(LayerObjectsDB.Schema, context, "layer_objects.db")
}
