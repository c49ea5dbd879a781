package ru.gs.sscclient.ui.base.datatableobjects

/**
 * Request code for importing objects from text. Keep it distinct from other request codes such as
 * 243.
 */
const val REQUEST_CODE_IMPORT_OBJECTS_FROM_TEXT = 1422
