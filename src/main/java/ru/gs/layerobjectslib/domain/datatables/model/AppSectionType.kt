/*
 * Kinds of app section; only the attach and service sections report several system codes.
 */
package ru.gs.layerobjectslib.domain.datatables.model

enum class AppSectionType {
    ATTACH_OBJECTS,
    SERVICE_OBJECTS,
    LAYER,
    DICTIONARY,
    DATATABLE;

    fun hasSeveralSystemCodes(): Boolean {
        return this == ATTACH_OBJECTS || this == SERVICE_OBJECTS
    }
}
