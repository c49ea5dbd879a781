/*
 * Clears the object's geometry in the generator and resets the view model's last known location to
 * null.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator

class RemoveGeometryTask(
    private val htmlGenerator: HtmlGenerator,
    private val viewModel: DataTableObjectDetailsViewModel,
) {

    fun run() {
        htmlGenerator.removeGeometry()
        viewModel.lastLocation = null
    }
}
