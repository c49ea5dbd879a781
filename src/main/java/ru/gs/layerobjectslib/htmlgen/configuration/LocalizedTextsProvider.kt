/*
 * Bundles eighteen String values passed through the constructor; it has no logic, and only
 * currentLocationHeader is a var that can be reassigned after construction.
 */
package ru.gs.layerobjectslib.htmlgen.configuration

class LocalizedTextsProvider(
    val linkedTasks: String,
    val createTask: String,
    val addPhoto: String,
    val addFile: String,
    val addLink: String,
    val deleteObject: String,
    val photoCount: String,
    val layerHeader: String,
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
