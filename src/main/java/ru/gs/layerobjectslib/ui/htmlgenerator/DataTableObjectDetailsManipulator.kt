/*
 * Exposes the object details being shown together with a repository, and lets a caller remove the
 * geometry or ask for the view to be rebuilt.
 */
package ru.gs.layerobjectslib.ui.htmlgenerator

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository

interface DataTableObjectDetailsManipulator {
    fun removeGeometry()

    fun rebuildView()

    val dataTableObjectsRepository: DataTableObjectsRepository

    val dataTableObjectDetails: DataTableObjectDetails
}
