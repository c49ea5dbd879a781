/*
 * Holds three mutable hex color strings for text, background and buttons.
 */
package ru.gs.layerobjectslib.ui.htmlgenerator.configuration

class ColorsConfiguration(
    var textHex: String,
    var bgHex: String,
    var buttonHex: String
){
}
