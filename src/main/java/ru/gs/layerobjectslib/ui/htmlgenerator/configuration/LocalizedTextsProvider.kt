/*
 * Holds display strings for buttons, headers, location states, booleans and empty values. Only
 * currentLocationHeader is a var, so it alone can be replaced after construction.
 */
package ru.gs.layerobjectslib.ui.htmlgenerator.configuration

class LocalizedTextsProvider(
    val linkedTasks: String,
    val createTask: String,
    val addPhoto: String,
    val addFile: String,
    val addLink: String,

    val deleteObject: String,

    val photoCount: String,

    val layerHeader: String,
    val dataTableHeader: String,
    val dictionaryHeader: String,
    var currentLocationHeader: String,
    val locationInProgress: String,
    val locationUnavailable: String,
    val locationUnavailableHint: String,
    val humanBoolTrue: String,
    val humanBoolFalse: String,
    val noValue: String,
    val deleteGeometry: String,
    val edit: String,
    val find: String
)
