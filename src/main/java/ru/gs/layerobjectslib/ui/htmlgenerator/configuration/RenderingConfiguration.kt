/*
 * Groups theme, editing mode, screen density and placeholder image; two are mutable.
 */
package ru.gs.layerobjectslib.ui.htmlgenerator.configuration

class RenderingConfiguration(
    val themeDark: Boolean,
    var uiModeEditing: Boolean,
    val deviceScreenDensity: Float,
    var errorImagePlaceholderUrl: String
)
