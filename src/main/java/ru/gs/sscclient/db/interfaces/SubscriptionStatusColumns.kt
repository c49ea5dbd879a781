/*
 * Names the columns of a subscription status table as string constants, alongside the account
 * column inherited from AccountDependent; each value equals its constant's name.
 */
package ru.gs.sscclient.db.interfaces

// Описывает текущий статус подписки
interface SubscriptionStatusColumns : AccountDependent {

    companion object {
        // Связь со справочником тарифов
        const val TARIFF_ID         = "TARIFF_ID"
        const val STATUS            = "STATUS"
        const val TYPE              = "TYPE"
        const val IS_MAIN           = "IS_MAIN"
        const val PROLONGATION_DATE = "PROLONGATION_DATE"
        const val WARNING           = "WARNING"
        const val IS_ALREADY_OWNED  = "IS_ALREADY_OWNED"
        // Ограничения тарифа
        const val USER_COUNT        = "USER_COUNT"
        const val TASK_COUNT        = "TASK_COUNT"
        const val STORAGE_COUNT     = "STORAGE_COUNT"
    }
}
