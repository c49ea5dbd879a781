package ru.gs.sscclient.ui.datatableobjectdetails

import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator

/**
 * True only when the table's access info allows writes.
 */
fun HtmlGenerator.hasAccessForWrite(): Boolean {
    return dataTableObjectDetails.dataTableInfo.access.write
}
