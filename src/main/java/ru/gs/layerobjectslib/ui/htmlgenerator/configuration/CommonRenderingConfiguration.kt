/*
 * Groups preview height with colors; defaultRenderingConfiguration supplies fixed light or dark
 * values.
 */
package ru.gs.layerobjectslib.ui.htmlgenerator.configuration

class CommonRenderingConfiguration (
    var previewHeightPoints: Int,
    var colorsConfiguration: ColorsConfiguration
)

/**
 * themeDark switches only the three colors; preview height is 210 in both themes.
 */
fun defaultRenderingConfiguration(themeDark: Boolean) = CommonRenderingConfiguration(
    previewHeightPoints = 210,
    colorsConfiguration = ColorsConfiguration(
        textHex = if (themeDark) "#ccc" else "#222",
        bgHex = if (themeDark) "#111" else "#fff",
        buttonHex = if (themeDark) "#2196f3" else "#0069c0"
    )
)
