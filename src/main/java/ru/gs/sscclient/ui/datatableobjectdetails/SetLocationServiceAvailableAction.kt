/*
 * Marks location service available on the generator's user location listener; one stateless object
 * serves every caller.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator

object SetLocationServiceAvailableAction : (HtmlGenerator) -> Unit {
    override operator fun invoke(htmlGenerator: HtmlGenerator) {
        htmlGenerator.userLocationListener.setLocationServiceAvailable()
    }
}
