/*
 * Converts data-table descriptions between three forms: network DTOs, cached database entities,
 * and domain models. Server data arrives as DataTableDto or LayerWrapperDto. It is turned either
 * straight into a domain DataTableInfo or into a DataTableEntity for the cache, and cached
 * entities are later turned back into DataTableInfo. In every direction, systemCode picks the
 * variant: "LAYER" gives LayerInfoImpl, "DICTIONARY" gives DictionaryInfoImpl, and anything else
 * gives DataTableInfoImpl. Groups are resolved by id from a separately supplied list, and
 * reference values are attached to each attribute by looking up its field name in the
 * fieldToValues map.
 */
package ru.gs.layerobjectslib.data.datatables

import ru.gs.layerobjectslib.data.datatables.dto.AccessDto
import ru.gs.layerobjectslib.data.datatables.dto.AttributeDto
import ru.gs.layerobjectslib.data.datatables.dto.DataTableDto
import ru.gs.layerobjectslib.data.datatables.dto.GroupDto
import ru.gs.layerobjectslib.data.datatables.dto.ReferenceValueDto
import ru.gs.layerobjectslib.data.datatables.dto.TitleFieldsDto
import ru.gs.layerobjectslib.data.datatables.dto.layers.FieldDto
import ru.gs.layerobjectslib.data.datatables.dto.layers.LayerWrapperDto
import ru.gs.layerobjectslib.data.datatables.entity.AttributeEntity
import ru.gs.layerobjectslib.data.datatables.entity.DataTableEntity
import ru.gs.layerobjectslib.data.datatables.entity.ReferenceValueEntity
import ru.gs.layerobjectslib.data.datatables.entity.SelectedDataTableEntity
import ru.gs.layerobjectslib.data.datatables.entity.TitleFormatEntity
import ru.gs.layerobjectslib.domain.datatables.model.Access
import ru.gs.layerobjectslib.domain.datatables.model.Attribute
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfoImpl
import ru.gs.layerobjectslib.domain.datatables.model.DictionaryInfoImpl
import ru.gs.layerobjectslib.domain.datatables.model.GroupInfo
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfoImpl
import ru.gs.layerobjectslib.domain.datatables.model.ReferenceValue
import ru.gs.layerobjectslib.domain.datatables.model.SelectedDataTable
import ru.gs.layerobjectslib.domain.datatables.model.TitleFormat

/**
 * Resolves the group, then builds the variant chosen by systemCode. Only the LAYER branch treats a
 * missing group or missing layerInfo as an error and throws IllegalStateException. The other two
 * branches accept a null group.
 */
fun DataTableDto.mapToDomainDataTableInfo(
    groups: List<GroupDto>,
    fieldToValues: Map<String, List<ReferenceValueDto>>
): DataTableInfo {
    // The lambda reads the receiver's groupInfo property, because the local groupInfo is declared
    // only on the next line. find returns the first group with a matching id, or null if none
    // matches.
    val group = groups.find { it.id == groupInfo.groupId }
    val groupInfo = group?.mapToDomainGroupInfo()

    return if (this.systemCode == "LAYER") {
        // Throwing here lets the later reads of this.layerInfo.layerType and this.layerInfo.info
        // go through without null handling.
        if (this.layerInfo == null) {
            throw IllegalStateException("dataTable with systemCode LAYER don't have layerInfo")
        }
        // For layers, keyName comes from nameDb and idFieldName from pkField. The style, geometry
        // field and type name come from the nested layerInfo.info.
        LayerInfoImpl(
            id = this.id,
            attributes = this.attributes.mapToDomainAttributeList(fieldToValues),
            title = this.title,
            keyName = this.nameDb,
            groupInfo = groupInfo
                ?: throw IllegalStateException("group ${this.groupInfo.groupId} not exist in group list for layer with id ${this.id}") ,
            access = this.access.mapToDomainAccess(),
            titleFields = this.titleFields?.mapToDomainTitleFormat(),
            subtitleFields = this.subTitleFields?.mapToDomainTitleFormat(),

            layerType = this.layerInfo.layerType,
            style = this.layerInfo.info.style,
            geometryField = this.layerInfo.info.geomField,
            geometryType = this.layerInfo.geometryType,
            idFieldName = this.pkField,
            typeName = this.layerInfo.info.typeName
        )
    } else if (this.systemCode == "DICTIONARY") {
        // Dictionaries carry the group as is, possibly null, and have no geometry or style.
        DictionaryInfoImpl(
            id = this.id,
            attributes = this.attributes.mapToDomainAttributeList(fieldToValues),
            title = this.title,
            keyName = this.nameDb,
            groupInfo = groupInfo,
            access = this.access.mapToDomainAccess(),
            titleFields = this.titleFields?.mapToDomainTitleFormat(),
            subtitleFields = this.subTitleFields?.mapToDomainTitleFormat(),

            idFieldName = this.pkField
        )
    } else {
        // This is the fallback for any systemCode other than "LAYER" or "DICTIONARY".
        DataTableInfoImpl(
            id = this.id,
            attributes = this.attributes.mapToDomainAttributeList(fieldToValues),
            title = this.title,
            keyName = this.nameDb,
            groupInfo = groupInfo,
            access = this.access.mapToDomainAccess(),
            titleFields = this.titleFields?.mapToDomainTitleFormat(),
            subtitleFields = this.subTitleFields?.mapToDomainTitleFormat(),

            idFieldName = this.pkField,
        )
    }
}

/**
 * The field list is passed through unchanged; only the cache mapping flattens it to text.
 */
fun TitleFieldsDto.mapToDomainTitleFormat(): TitleFormat {
    return TitleFormat(
        format = this.format,
        fields = this.fields
    )
}

fun GroupDto.mapToDomainGroupInfo(): GroupInfo {
    return GroupInfo(
        id = this.id,
        name = this.name,
    )
}

/**
 * Each attribute receives the reference values stored under its nameDb key. An attribute with no
 * entry gets null fieldValues, not an empty list.
 */
fun List<AttributeDto>.mapToDomainAttributeList(fieldToValues: Map<String, List<ReferenceValueDto>>): List<Attribute> {
    return this.map { it.mapToDomainAttribute(fieldToValues[it.nameDb]) }
}

/**
 * Both visible and visibleForBrowse come from the same view flag, while visibleForEdit comes from
 * forUpsert.
 */
fun AttributeDto.mapToDomainAttribute(fieldValues: List<ReferenceValueDto>?): Attribute {
    return Attribute(
        keyName = this.nameDb,
        title = this.title,
        visible = this.view,
        type = this.type,
        fieldValues = fieldValues?.mapToDomainReferenceValueFromDto(),
        escapeHtmlSymbols = this.htmlEscape,
        visibleForBrowse = this.view,
        visibleForEdit = this.forUpsert,
    )
}

/**
 * refValue is converted with toString, so every reference value ends up as text whatever its
 * source type, and the order of the list is kept.
 */
fun List<ReferenceValueDto>.mapToDomainReferenceValueFromDto(): List<ReferenceValue> {
    return this.map {
        ReferenceValue(
            value = it.refValue.toString(),
            valueName = it.refValueName
        )
    }
}

fun AccessDto.mapToDomainAccess(): Access {
    return Access(
        read = this.read,
        edit = this.edit,
        write = this.write,
        serviceObjects = this.serviceObjects,
        importObjects = this.importObjects
    )
}

/**
 * Builds a cache entry straight from a layer wrapper, fixing systemCode to "LAYER" so that reading
 * it back always takes the layer branch. If no group matches groupId, groupId and groupName are
 * stored as null, and mapToDomainDataTableInfo will later throw for this entry.
 */
fun LayerWrapperDto.mapToDataTableEntity(
    groups: List<GroupDto>,
    fieldToValues: Map<String, List<ReferenceValueDto>>
) :
    DataTableEntity {
    // Here the group id comes from the wrapper itself rather than from a nested groupInfo object.
    val group = groups.find { it.id == groupId }
    // keyName is the second colon-separated piece of typeName: "ws:roads" gives "roads", and
    // "a:b:c" gives "b". A typeName without a colon makes index 1 out of range and throws.
    return DataTableEntity(
        null,
        id = this.layer.id,
        systemCode = "LAYER",
        keyName = this.layer.info.typeName.split(":")[1],
        attributes = this.layer.fields.mapFieldsToAttributeEntityList(fieldToValues),
        title = this.layer.name,
        idFieldName = this.layer.info.pkField,
        typeName = this.layer.info.typeName,
        groupId = group?.id,
        groupName = group?.name,
        read = this.layer.access.read,
        edit = this.layer.access.edit,
        write = this.layer.access.write,
        serviceObjects = this.layer.access.serviceObjects,
        importObjects = this.layer.access.importObjects,
        titleFields = this.layer.titleFields?.mapToTitleFormatEntity(),
        subtitleFields = this.layer.subTitleFields?.mapToTitleFormatEntity(),

        geometryField = this.layer.info.geomField,
        style = this.layer.info.style,
        layerType = this.layer.layerType,
        geometryType = this.layer.geometryType,
    )
}

/**
 * Stores systemCode unchanged, so the same variant is chosen when the entry is read back. When
 * layerInfo is null, all five layer-only columns become null.
 */
fun DataTableDto.mapToDataTableEntity(
    groups: List<GroupDto>,
    fieldToValues: Map<String, List<ReferenceValueDto>>
): DataTableEntity {
    // As in the domain mapping, an unmatched group id leaves groupId and groupName null in the
    // entity.
    val group = groups.find { it.id == groupInfo.groupId }
    return DataTableEntity(
        null,
        id = this.id,
        systemCode = this.systemCode,
        attributes = this.attributes.mapToAttributeEntityList(fieldToValues),
        title = this.title,
        keyName = this.nameDb,
        idFieldName = this.pkField,
        groupId = group?.id,
        groupName = group?.name,
        read = this.access.read,
        edit = this.access.edit,
        write = this.access.write,
        serviceObjects = this.access.serviceObjects,
        importObjects = this.access.importObjects,
        titleFields = this.titleFields?.mapToTitleFormatEntity(),
        subtitleFields = this.subTitleFields?.mapToTitleFormatEntity(),

        geometryField = this.layerInfo?.info?.geomField,
        style = this.layerInfo?.info?.style,
        layerType = this.layerInfo?.layerType,
        geometryType = this.layerInfo?.geometryType,
        typeName = this.layerInfo?.info?.typeName
    )
}

/**
 * The field list is flattened to one comma-joined string for storage;
 * TitleFormatEntity.mapToDomainTitleFormat splits it back. For example, ["name","code"] becomes
 * "name,code" and then ["name","code"] again. A field name that itself contains a comma would come
 * back as two fields.
 */
fun TitleFieldsDto.mapToTitleFormatEntity(): TitleFormatEntity {
    return TitleFormatEntity(
        format = this.format,
        fields = this.fields.joinToString(",")
    )
}

/**
 * Uses the same nameDb lookup as mapToDomainAttributeList, but produces cache entities.
 */
fun List<AttributeDto>.mapToAttributeEntityList(fieldToValues: Map<String, List<ReferenceValueDto>>): List<AttributeEntity> {
    return this.map { it.mapToAttributeEntity(fieldToValues[it.nameDb]) }
}

/**
 * Layer fields are keyed by name, not nameDb, so fieldToValues must use those names for layer
 * values to attach.
 */
fun List<FieldDto>.mapFieldsToAttributeEntityList(fieldToValues: Map<String, List<ReferenceValueDto>>): List<AttributeEntity> {
    return this.map { it.mapToAttributeEntity(fieldToValues[it.name]) }
}

/**
 * title comes from rusName. As with AttributeDto, view feeds both visibility flags.
 */
fun FieldDto.mapToAttributeEntity(fieldValues: List<ReferenceValueDto>?): AttributeEntity {
    return AttributeEntity(
        keyName = this.name,
        title = this.rusName,
        visible = this.view,
        type = this.type,
        fieldValues = fieldValues?.mapToReferenceValueEntity(),
        escapeHtmlSymbols = this.htmlEscape,
        visibleForBrowse = this.view,
        visibleForEdit = this.forUpsert
    )
}

/**
 * This mirrors AttributeDto.mapToDomainAttribute field for field, producing an entity instead of a
 * domain attribute.
 */
fun AttributeDto.mapToAttributeEntity(fieldValues: List<ReferenceValueDto>?): AttributeEntity {
    return AttributeEntity(
        keyName = this.nameDb,
        title = this.title,
        visible = this.view,
        type = this.type,
        fieldValues = fieldValues?.mapToReferenceValueEntity(),
        escapeHtmlSymbols = this.htmlEscape,
        visibleForBrowse = this.view,
        visibleForEdit = this.forUpsert
    )
}

/**
 * refValue is turned into text the same way as in the domain mapping, so the cache and the domain
 * hold identical strings.
 */
fun List<ReferenceValueDto>.mapToReferenceValueEntity(): List<ReferenceValueEntity> {
    return this.map {
        ReferenceValueEntity(
            value = it.refValue.toString(),
            valueName = it.refValueName
        )
    }
}

/**
 * Maps each cached entry independently. A single invalid LAYER entry makes the whole call throw.
 */
fun List<DataTableEntity>.mapToDomainDataTableInfoList(): List<DataTableInfo> {
    return this.map { it.mapToDomainDataTableInfo() }
}

/**
 * Rebuilds the domain variant from flat cache columns, using systemCode to choose it. LAYER
 * entries must have groupId, groupName, layerType, style, geometryField and typeName, or
 * IllegalStateException is thrown. geometryType alone may stay null.
 */
fun DataTableEntity.mapToDomainDataTableInfo(): DataTableInfo {
    return if (this.systemCode == "LAYER") {
        LayerInfoImpl(
            id = this.id,
            attributes = this.attributes.mapToDomainAttribute(),
            title = this.title,
            keyName = this.keyName,
            groupInfo = GroupInfo(
                id = groupId
                    ?: throw IllegalStateException("layer with id=${this.id} don't have groupId in cache"),
                name = groupName
                    ?: throw IllegalStateException("layer with id=${this.id} don't have groupName in cache")
            ),
            access = Access(
                read = this.read,
                edit = this.edit,
                write = this.write,
                serviceObjects = this.serviceObjects,
                importObjects = this.importObjects,
            ),
            titleFields = this.titleFields?.mapToDomainTitleFormat(),
            subtitleFields = this.subtitleFields?.mapToDomainTitleFormat(),

            layerType = this.layerType
                ?: throw IllegalStateException("dataTable with systemCode LAYER don't have layerType"),
            style = this.style
                ?: throw IllegalStateException("dataTable with systemCode LAYER don't have style"),
            geometryField = this.geometryField
                ?: throw IllegalStateException("dataTable with systemCode LAYER don't have geometryField"),
            geometryType = this.geometryType,


            idFieldName = this.idFieldName,
            typeName = this.typeName
                ?: throw IllegalStateException("dataTable with systemCode LAYER don't have typeName")
        )
    } else if (this.systemCode == "DICTIONARY") {
        // Dictionaries get a group only when both cached id and name are present. If either is
        // missing, groupInfo is null rather than an error.
        DictionaryInfoImpl(
            id = this.id,
            attributes = this.attributes.mapToDomainAttribute(),
            title = this.title,
            keyName = this.keyName,
            groupInfo = if (this.groupId != null && this.groupName != null) {
                // Both values were checked non-null in the condition just above, so the non-null
                // assertions cannot fail here.
                GroupInfo(
                    id = this.groupId!!,
                    name = this.groupName!!
                )
            } else {
                // A half-filled group, with an id but no name or the reverse, is dropped entirely.
                null
            },
            access = Access(
                read = this.read,
                edit = this.edit,
                write = this.write,
                serviceObjects = this.serviceObjects,
                importObjects = this.importObjects,
            ),
            titleFields = this.titleFields?.mapToDomainTitleFormat(),
            subtitleFields = this.subtitleFields?.mapToDomainTitleFormat(),
            idFieldName = this.idFieldName,
        )
    } else {
        // This is the fallback for any other systemCode and uses the same both-or-nothing rule for
        // the group.
        DataTableInfoImpl(
            id = this.id,
            attributes = this.attributes.mapToDomainAttribute(),
            title = this.title,
            keyName = this.keyName,
            groupInfo = if (this.groupId != null && this.groupName != null) {
                // Same as the dictionary branch: the preceding condition guarantees both values
                // are non-null.
                GroupInfo(
                    id = this.groupId!!,
                    name = this.groupName!!
                )
            } else {
                // This gives the same null result as the dictionary branch when either group
                // column is missing.
                null
            },
            access = Access(
                read = this.read,
                edit = this.edit,
                write = this.write,
                serviceObjects = this.serviceObjects,
                importObjects = this.importObjects,
            ),
            titleFields = this.titleFields?.mapToDomainTitleFormat(),
            subtitleFields = this.subtitleFields?.mapToDomainTitleFormat(),
            idFieldName = this.idFieldName,
        )
    }
}

/**
 * Reverses mapToTitleFormatEntity by splitting on every comma, so the field order is preserved.
 */
fun TitleFormatEntity.mapToDomainTitleFormat(): TitleFormat {
    return TitleFormat(
        format = this.format,
        fields = this.fields.split(",")
    )
}

/**
 * Converts each cached attribute in order, keeping the list's size and sequence.
 */
fun List<AttributeEntity>.mapToDomainAttribute(): List<Attribute> {
    return this.map { it.mapToDomainAttribute() }
}

/**
 * All flags are copied from their own stored columns, so the shared view-to-visibility rule was
 * already applied when the entity was built.
 */
fun AttributeEntity.mapToDomainAttribute(): Attribute {
    return Attribute(
        keyName = this.keyName,
        title = this.title,
        visible = this.visible,
        type = this.type,
        fieldValues = this.fieldValues?.mapToDomainReferenceValueFromEntity(),
        escapeHtmlSymbols = this.escapeHtmlSymbols,
        visibleForBrowse = this.visibleForBrowse,
        visibleForEdit = this.visibleForEdit
    )
}

/**
 * Values are already strings in the cache, so they are copied without conversion.
 */
fun List<ReferenceValueEntity>.mapToDomainReferenceValueFromEntity(): List<ReferenceValue> {
    return this.map {
        ReferenceValue(
            value = it.value,
            valueName = it.valueName
        )
    }
}

/**
 * Copies the selected table's id and its single-selection flag.
 */
fun SelectedDataTableEntity.mapToDomainSelectedDataTable(): SelectedDataTable {
    return SelectedDataTable(
        dataTableId = this.dataTableId,
        isSingleSelection = this.isSingleSelection
    )
}

/**
 * Maps every selection entry one to one, in order.
 */
fun List<SelectedDataTableEntity>.mapToDomainSelectedDataTable(): List<SelectedDataTable> {
    return this.map { it.mapToDomainSelectedDataTable() }
}
