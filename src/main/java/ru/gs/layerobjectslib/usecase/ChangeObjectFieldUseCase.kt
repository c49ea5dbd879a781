/*
 * Applies a field edit to the item held by the HTML generator and mirrors the result in local
 * storage, emitting one Unit after the write.
 */
package ru.gs.layerobjectslib.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDataSource
import ru.gs.layerobjectslib.htmlgen.HtmlGenerator

class ChangeObjectFieldUseCase constructor(
    private val localLayerObjectsDataSource: LocalLayerObjectsDataSource,
    private val htmlGenerator: HtmlGenerator
) {
    suspend operator fun invoke(fieldName: String?, newValue: String?, modified: Boolean): Flow<Unit> = flow {
        val layerObjectItem = htmlGenerator.layerObjectItem
        // When changeField returns true, the new value and modified flag are saved; otherwise the
        // stored value for that field is removed.
        if (layerObjectItem.changeField(fieldName, newValue)) {
            localLayerObjectsDataSource.updateFieldValue(
                layerObjectItem.identifier,
                fieldName,
                newValue,
                modified,
                layerObjectItem.layerInfo.identifier
            )
            emit(Unit)
        } else {
            localLayerObjectsDataSource.removeFieldValue(layerObjectItem.layerInfo.identifier, layerObjectItem.identifier, fieldName)
            emit(Unit)
        }
    }
}
