/*
 * ORMLite table FlexibleSetting, holding a flexible-configuration string tagged with an account
 * id, with a generated row id.
 */
package ru.gs.sscclient.arch.cache.newflexible

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(daoClass = FlexibleDao::class, tableName = "FlexibleSetting")
data class Flexible (
    @DatabaseField(generatedId = true)
    var databaseId: Int? = null,

    @DatabaseField(dataType = DataType.LONG)
    var accId: Long = 0L,

    @DatabaseField
    var configuration: String? = null
) {

    companion object {
        /**
         * Equals the default column name ORMLite gives the accId property; AbstractFlexibleDao
         * filters rows by it.
         */
        const val ACC_ID_FIELD_NAME = "accId"
    }
}
