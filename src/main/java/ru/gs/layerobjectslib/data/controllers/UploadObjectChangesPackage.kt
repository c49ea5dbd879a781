/*
 * Pairs a layer object with its local changes as one unit for upload.
 */
package ru.gs.layerobjectslib.data.controllers

import ru.gs.layerobjectslib.models.LayerObjectItem
import ru.gs.layerobjectslib.models.LocalChanges

data class UploadObjectChangesPackage(
    val localChanges: LocalChanges, val layerObjectItem: LayerObjectItem
)
