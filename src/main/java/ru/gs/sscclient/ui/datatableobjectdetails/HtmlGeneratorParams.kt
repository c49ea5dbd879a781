/*
 * Inputs for one generator build; the view model changes renderingConfig in place when switching
 * modes.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.RenderingConfiguration

data class HtmlGeneratorParams(
    val dataTableId: Long,
    val objectId: Long,
    val isOfflineModeActive: Boolean,
    val currentMode: LayerObjectDetailsMode,
    val renderingConfig: RenderingConfiguration,
)
