/*
 * Describes a layer's metadata and builds display titles for its objects. titleFrom uses the
 * fieldsTitle format when it is present. Otherwise it joins the values of fields flagged isTitle,
 * falling back to the object's id. subTitleFrom uses only the fieldsSubtitle format and returns an
 * empty string when there is none.
 */
package ru.gs.layerobjectslib.models

interface LayerInfo {
    val access: Access?
    val geometryType: String
    val name: String
    val style: String
    val typeName: String
    val identifier: Long
    val layerType: String?
    val fieldsMeta: List<FieldMeta>
    val fieldsTitle: TitleVariation?
    val fieldsSubtitle: TitleVariation?
    val groupName: String
    val groupIdentifier: Long

    fun titleFrom(layerObject: LayerObject): String {
        // When fieldsTitle is set, its result is returned even if blank; the id fallback applies
        // only on the other path.
        return fieldsTitle?.let {
            extractTitleWith(it, layerObject).trim()
        } ?: getTitleFrom(layerObject)
    }

    private fun getTitleFrom(layerObject: LayerObject): String {
        return fieldsMeta.filter {
            // Every field meta needs a non-null isTitle, or this throws.
            it.isTitle!!
        }.let { fieldMetas ->
            if (fieldMetas.isEmpty()) {
                "id=${layerObject.identifier}"
            } else {
                StringBuilder().apply {
                    fieldMetas.forEach { fieldMetum ->
                        val value = layerObject.fields.find {
                            it.keyName == fieldMetum.keyName
                        }
                        // Each title field adds its value plus a space, so "Oak" and "12" give
                        // "Oak 12 ". A field missing from the object adds only a space, and a null
                        // value appends the text "null ".
                        if (value != null) append(value.value + " ") else append(" ")
                    }
                }.toString().let {
                    // A result of only spaces counts as blank and falls back to the id. A
                    // non-blank result keeps its trailing space.
                    if (it.isBlank()) "id=${layerObject.identifier}" else it
                }
            }
        }
    }

    // Every digit in the format selects a field by index and fills its "{digit}" placeholder
    private fun extractTitleWith(title: TitleVariation, layerObject: LayerObject): String {
        var resultTitle = title.format
        title.format.forEach { char ->
            if (char.isDigit()) {
                val index = char.digitToInt()
                // A digit outside braces, e.g. in "Zone 2", also indexes title.fields; an index
                // past its end is skipped.
                val field = title.fields.getOrNull(index) ?: return@forEach
                // A field name is resolved only if fieldsMeta lists it.
                val keyName = fieldsMeta.find { meta ->
                    meta.keyName == field
                }?.keyName ?: ""
                val value = layerObject.fields.find { fieldValue ->
                    fieldValue.keyName == keyName
                }?.value ?: ""
                // For example, format "{0}, {1}" with fields [street, house] gives "Main, 5". Each
                // character is read alone, so "{12}" is never replaced.
                resultTitle = resultTitle.replace("{$index}", value)
            }
        }
        return resultTitle
    }

    fun subTitleFrom(layerObject: LayerObject): String {
        // Unlike titleFrom there is no id fallback; a missing fieldsSubtitle gives an empty
        // string.
        return (fieldsSubtitle?.let { extractTitleWith(it, layerObject) } ?: "").trim()
    }
}
