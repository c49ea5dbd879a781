/*
 * Names the tariff table's columns as string constants whose values equal their names; TTariffs
 * imports them one by one to build its schema and clauses, and takes ACCID from AccountDependent.
 */
package ru.gs.sscclient.db.interfaces

interface TariffColumns : AccountDependent {

    companion object {
        // Алиасы полей, которыми обозначаются колонки
        const val ID            = "ID"
        const val PRODUCT_ID    = "PRODUCT_ID"
        const val TITLE         = "TITLE"
        const val SUBTITLE      = "SUBTITLE"
        const val DESCRIPTION   = "DESCRIPTION"
        const val IS_FREE       = "IS_FREE"
        const val CURRENCY      = "CURRENCY"
        const val PRICE         = "PRICE"
        const val CLOSED        = "CLOSED"
        const val CREATION_DATE = "CREATION_DATE"
        const val TASK_COUNT    = "TASK_COUNT"
        const val USER_COUNT    = "USER_COUNT"
        const val STORAGE_COUNT = "STORAGE_COUNT"
    }
}
