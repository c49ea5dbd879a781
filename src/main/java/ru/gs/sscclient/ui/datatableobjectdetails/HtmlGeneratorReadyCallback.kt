/*
 * Keeps a prepared HtmlGenerator and hands it to a callback only when run() is called.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator

class HtmlGeneratorReadyCallback(
    private val onHtmlGeneratorReady: (HtmlGenerator) -> Unit,
    private val htmlGenerator: HtmlGenerator,
) {

    fun run() {
        onHtmlGeneratorReady(htmlGenerator)
    }
}
