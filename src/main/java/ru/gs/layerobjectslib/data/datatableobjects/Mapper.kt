/*
 * Converts data-table objects, their field values, media attachments, geolocation, bounding boxes,
 * geocoding hits and RFID search results between server DTOs, stored entities and domain models.
 * Server and stored objects become a domain class picked by the runtime kind of DataTableInfo:
 * layer, dictionary or plain table. Domain objects are stored as entities keyed by data table id,
 * object id and draft flag, and are read back the same way. Media lists are split into files and
 * URLs by comparing each type id with MediaType.URL.id. The server mappers resolve absolute media
 * URLs through GlobalLibConfiguration.serverInfoProvider, so the provider must be configured
 * before they run.
 */
package ru.gs.layerobjectslib.data.datatableobjects

import kotlinx.datetime.Clock
import ru.gs.layerobjectslib.data.datatableobjects.dto.AttributeDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.BoundingBoxObjectDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.DataTableMediaDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.DataTableObjectDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.ExtentDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.FileDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.GeocodingLayerDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.LonLatDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.ObjectMediaDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.PageDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.PostFileDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.RFIDSearchDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.SizeDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.UserGeolocationDto
import ru.gs.layerobjectslib.data.datatableobjects.entity.ChangedObjectInfoEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.DataTableObjectEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.FieldValueEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.LocalFieldValueEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.LocalObjectMediaEntity
import ru.gs.layerobjectslib.data.datatableobjects.entity.ObjectMediaEntity
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.domain.datatableobjects.model.BoundingBoxExtent
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObject
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectImpl
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatableobjects.model.DictionaryObjectImpl
import ru.gs.layerobjectslib.domain.datatableobjects.model.FieldValue
import ru.gs.layerobjectslib.domain.datatableobjects.model.FieldValueImpl
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObject
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjectImpl
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjects
import ru.gs.layerobjectslib.domain.datatableobjects.model.LocalFileDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.LocalUrlDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.LonLat
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaType
import ru.gs.layerobjectslib.domain.datatableobjects.model.ObjectMedia
import ru.gs.layerobjectslib.domain.datatableobjects.model.ObjectWithRFID
import ru.gs.layerobjectslib.domain.datatableobjects.model.RFIDObjects
import ru.gs.layerobjectslib.domain.datatableobjects.model.ServerFileDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.ServerUrlDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.UserGeolocation
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.domain.datatables.model.DictionaryInfo
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.layerobjectslib.models.Geometry

/**
 * The timestamp is read from the system clock at mapping time, so mapping the same object twice
 * gives different values. Each field entity gets the parent's table id, object id and draft flag
 * so it can be matched back to its object. geomFieldName is filled only when the object is a
 * LayerObject and is null for every other kind.
 */
fun DataTableObject.mapToDataTableObjectEntity(dataTableId: Long): DataTableObjectEntity =
    DataTableObjectEntity(
        dataTableId = dataTableId,
        objectId = id,
        fields = fields.mapToFieldValueEntityList(dataTableId, id, isDraft),
        geomFieldName = if (this is LayerObject) this.geometryField else null,
        idFieldName = pkField,
        isDraft = isDraft,
        timestamp = Clock.System.now().toEpochMilliseconds(),
    )

/**
 * Maps each object with the same table id and keeps the input order.
 */
fun List<DataTableObject>.mapToDataTableObjectEntityList(dataTableId: Long): List<DataTableObjectEntity> =
    this.map { it.mapToDataTableObjectEntity(dataTableId) }


/**
 * Every page gets the fixed size 640 by 360, whatever the URL points to, and its description is
 * taken from the local name.
 */
fun LocalUrlDescription.mapToPageDto(): PageDto =
    PageDto(
        description = name,
        url = url,
        size = SizeDto(640, 360)
    )

fun List<LocalUrlDescription>.mapToPagesDto(): List<PageDto> = this.map { it.mapToPageDto() }

/**
 * Requires uuid to be set: a null uuid throws a NullPointerException. mapToLocalFileDescription
 * builds descriptions with a null uuid, so those need a uuid assigned before they reach this
 * mapper.
 */
fun LocalFileDescription.mapToPostFileDto(): PostFileDto =
    PostFileDto(
        uuid = uuid!!,
        name = name
    )

fun List<LocalFileDescription>.mapToFilesDto(): List<PostFileDto> = this.map { it.mapToPostFileDto() }

/**
 * Uses the same mapping as mapToFilesDto; the two differ only in name.
 */
fun List<LocalFileDescription>.mapToPhotosDto(): List<PostFileDto> = this.map { it.mapToPostFileDto() }


/**
 * FieldValue carries no identifiers, so the caller passes the table id, object id and draft flag
 * that make up the entity's key.
 */
fun FieldValue.mapToFieldValueEntity(dataTableId: Long, objectId: Long, isDraft : Boolean): FieldValueEntity =
    FieldValueEntity(
        dataTableId = dataTableId,
        objectId = objectId,
        isDraft = isDraft,
        keyName = keyName,
        value = value,
    )



/**
 * Each field is checked against dataTableInfo, so a single unknown key makes the whole call throw
 * instead of being skipped.
 */
fun List<FieldValue>.mapToAttributeListDto(dataTableInfo: DataTableInfo): List<AttributeDto> =
    this.map {
        it.mapToAttributeDto(dataTableInfo)
    }


fun FieldValue.mapToAttributeDto(dataTableInfo: DataTableInfo): AttributeDto {
   // Matches on the exact keyName; if two attributes share a key, the first one wins.
   val attribute = dataTableInfo.attributes.firstOrNull { atr -> atr.keyName == keyName }
   if(attribute == null) {
       // error throws IllegalStateException, so a field the table does not define stops the
       // mapping.
       error("The dataTable does not have the required attribute, namely $keyName")
   }
    // A matched attribute with a null type also throws, so only attributes that carry a type can
    // be turned into an AttributeDto.
    val type = attribute.type ?: error("User edited not editable field. How is it possible?")
    return AttributeDto(
        name = keyName,
        type = type,
        value = value
    )
}

fun List<FieldValue>.mapToFieldValueEntityList(dataTableId: Long, objectId: Long, isDraft : Boolean): List<FieldValueEntity> =
    this.map { it.mapToFieldValueEntity(dataTableId, objectId, isDraft) }


/**
 * DTO fields become FieldValueImpl first, then the runtime type of dataTableInfo picks the class.
 * LayerInfo gives a LayerObjectImpl with parsed geometry, DictionaryInfo gives a
 * DictionaryObjectImpl, and any other kind gives a DataTableObjectImpl. Objects built from server
 * data are never drafts.
 */
fun DataTableObjectDto.mapToDataTableObject(dataTableInfo: DataTableInfo): DataTableObject {
    val mappedFields = fields.map {
        FieldValueImpl(
            keyName = it.keyName,
            value = it.value,
        )
    }
    return when (dataTableInfo) {
        is LayerInfo -> {
            LayerObjectImpl(
                fields = mappedFields,
                pkField = idField,
                geometryField = dataTableInfo.geometryField,
                geometry = Geometry.parse(mappedFields.firstOrNull { it.keyName == geomFieldName }?.value),
                isDraft = false
            )
        }
        is DictionaryInfo -> {
            DictionaryObjectImpl(
                fields = mappedFields,
                pkField = idField,
                isDraft = false
            )
        }
        else -> {
            DataTableObjectImpl(
                fields = mappedFields,
                pkField = idField,
                isDraft = false
            )
        }
    }
}

/**
 * Every DTO is mapped with the same dataTableInfo, so all results share one concrete class, and
 * the input order is kept.
 */
fun List<DataTableObjectDto>.mapToDomainDataTableObjectList(dataTableInfo: DataTableInfo): List<DataTableObject> =
    this.map { it.mapToDataTableObject(dataTableInfo) }


fun List<DataTableObjectEntity>.mapToDomainDataTableObjectListFromEntity(dataTableInfo: DataTableInfo): List<DataTableObject> =
    this.map { it.mapToDataTableObject(dataTableInfo) }

/**
 * Mirrors the DTO mapping, but keeps the stored draft flag and uses the stored idFieldName and
 * geomFieldName instead of DTO values. An object saved by mapToDataTableObjectEntity therefore
 * round-trips with the same draft state.
 */
fun DataTableObjectEntity.mapToDataTableObject(dataTableInfo: DataTableInfo): DataTableObject {
    val mappedFields = fields.mapToFieldValue()
    return when (dataTableInfo) {
        is LayerInfo -> {
            LayerObjectImpl(
                fields = mappedFields,
                pkField = idFieldName,
                geometryField = dataTableInfo.geometryField,
                geometry = Geometry.parse(
                    mappedFields.firstOrNull { it.keyName == this.geomFieldName }?.value
                ),
                isDraft = isDraft
            )
        }
        is DictionaryInfo -> {
            DictionaryObjectImpl(
                fields = mappedFields,
                pkField = idFieldName,
                isDraft = isDraft

            )
        }
        else -> {
            DataTableObjectImpl(
                fields = mappedFields,
                pkField = idFieldName,
                isDraft = isDraft
            )
        }
    }
}

fun List<FieldValueEntity>.mapToFieldValue(): List<FieldValueImpl> =
    this.map { it.mapToFieldValue() }

/**
 * Keeps only key and value; the table id, object id and draft flag of the entity are dropped.
 */
fun FieldValueEntity.mapToFieldValue(): FieldValueImpl =
    FieldValueImpl(
        keyName = keyName,
        value = value
    )


/**
 * Local field values map to the same domain type as synced ones, so callers cannot tell them apart
 * after this step.
 */
fun LocalFieldValueEntity.mapToFieldValue(): FieldValueImpl =
    FieldValueImpl(
        keyName = keyName,
        value = value
    )

/**
 * Each file whose type id equals MediaType.URL.id goes to urls and every other file goes to files,
 * and each list keeps the DTO order. For example, types URL, photo, URL give two urls and one
 * file. The object id comes from featureId.
 */
fun DataTableMediaDto.mapToDomain(): ObjectMedia {
    val files = mutableListOf<ServerFileDescription>()
    val urls = mutableListOf<ServerUrlDescription>()
    this.files.forEach { fileDto ->
        if (fileDto.type.id == MediaType.URL.id) {
            urls.add(fileDto.mapToUrlDescription())
        } else {
            files.add(fileDto.mapToFileDescription())
        }
    }
    return ObjectMedia(
        objectId = this.featureId,
        files = files,
        urls = urls
    )
}


/**
 * The type is resolved with MediaType.fromId, and urlAbsolute is computed from the relative url by
 * the configured server info provider.
 */
fun FileDto.mapToFileDescription(): ServerFileDescription =
    ServerFileDescription(
        id = this.objectId,
        name = this.fileName,
        url = this.url,
        type = MediaType.fromId(this.type.id),
        urlAbsolute = GlobalLibConfiguration.serverInfoProvider.getUrl(this.url)
    )

/**
 * The type is fixed to MediaType.URL instead of resolved, because callers send only URL-typed
 * entries here.
 */
fun FileDto.mapToUrlDescription(): ServerUrlDescription =
    ServerUrlDescription(
        id = this.objectId,
        name = this.fileName,
        url = this.url,
        type = MediaType.URL,
        urlAbsolute = GlobalLibConfiguration.serverInfoProvider.getUrl(this.url)
    )


/**
 * Splits files and URLs the same way as DataTableMediaDto.mapToDomain, but the object id comes
 * from the caller because this DTO does not supply it.
 */
fun ObjectMediaDto.mapToDomain(objectId : Long): ObjectMedia {
    val files = mutableListOf<ServerFileDescription>()
    val urls = mutableListOf<ServerUrlDescription>()

    this.files.forEach { fileDto ->
        if (fileDto.type.id == MediaType.URL.id) {
            urls.add(fileDto.mapToUrlDescription())
        } else {
            files.add(fileDto.mapToFileDescription())
        }
    }

    return ObjectMedia(
        objectId = objectId,
        files = files,
        urls = urls
    )
}


/**
 * Reuses the stored urlAbsolute instead of resolving it again through the server info provider.
 */
fun ObjectMediaEntity.mapToFileDescription(): ServerFileDescription =
    ServerFileDescription(
        id = this.mediaId,
        name = this.name,
        url = this.url,
        type = MediaType.fromId(this.type),
        urlAbsolute = this.urlAbsolute
    )


/**
 * Unlike FileDto.mapToUrlDescription, the type is resolved from the stored id, so it is
 * MediaType.URL only when the entity was stored that way.
 */
fun ObjectMediaEntity.mapToUrlDescription(): ServerUrlDescription =
    ServerUrlDescription(
        id = this.mediaId,
        name = this.name,
        url = this.url,
        type = MediaType.fromId(this.type),
        urlAbsolute = this.urlAbsolute
    )

/**
 * Keeps only entries whose type is not URL; mapToLocalUrlDescription keeps the rest, so the two
 * together split the list without overlap.
 */
fun List<LocalObjectMediaEntity>.mapToLocalFileDescription(): List<LocalFileDescription> =
    this.filter { it.type != MediaType.URL.id }.map {
        it.mapToLocalFileDescription()
    }

fun List<LocalObjectMediaEntity>.mapToLocalUrlDescription(): List<LocalUrlDescription> =
    this.filter { it.type == MediaType.URL.id }.map {
        it.mapToLocalUrlDescription()
    }

/**
 * Local files have no server uuid yet, so it is null, and the stored url or path becomes url.
 */
fun LocalObjectMediaEntity.mapToLocalFileDescription(): LocalFileDescription =
        LocalFileDescription(
            uuid = null,
            name = this.name,
            url = this.urlOrPath,
            type = MediaType.fromId(this.type)
        )

fun LocalObjectMediaEntity.mapToLocalUrlDescription(): LocalUrlDescription =
    LocalUrlDescription(
        name = this.name,
        url = this.urlOrPath,
        type = MediaType.fromId(this.type)
    )


/**
 * An empty list gives null, not an ObjectMedia with empty lists. The object id is taken from the
 * first entry, and the other entries are not checked to share it. Entries are split into files and
 * urls by type id, as in the DTO mappers.
 */
fun List<ObjectMediaEntity>.mapToObjectMediaFromEntity(): ObjectMedia? {
    if(this.isEmpty()) return null

    val files = mutableListOf<ServerFileDescription>()
    val urls = mutableListOf<ServerUrlDescription>()
    val objectId = this.first().objectId

    this.forEach { fileDto ->
        if (fileDto.type == MediaType.URL.id) {
            urls.add(fileDto.mapToUrlDescription())
        } else {
            files.add(fileDto.mapToFileDescription())
        }
    }

    return ObjectMedia(
        objectId = objectId,
        files = files,
        urls = urls
    )
}

/**
 * Files come before URLs in the result, and every entity is stored as non-draft and not removed.
 */
fun ObjectMedia.mapToObjectMediaEntityList(dataTableId: Long) : List<ObjectMediaEntity> {
    val files = this.files.map { file -> file.mapToObjectMediaEntity(dataTableId, this.objectId)  }
    val urls = this.urls.map { url -> url.mapToObjectMediaEntity(dataTableId, this.objectId) }
    return files + urls
}

/**
 * Stores the resolved urlAbsolute next to the relative url, so reading it back through
 * ObjectMediaEntity.mapToFileDescription needs no provider.
 */
fun ServerFileDescription.mapToObjectMediaEntity(dataTableId: Long, objectId: Long) : ObjectMediaEntity  =
    ObjectMediaEntity(
        dataTableId = dataTableId,
        objectId = objectId,
        isDraft = false,
        mediaId = this.id,
        name = this.name,
        type = this.type.id,
        url = this.url,
        urlAbsolute = this.urlAbsolute,
        isRemoved = false
    )

/**
 * Has the same layout as the file variant; only the type id tells the two kinds apart when they
 * are read back.
 */
fun ServerUrlDescription.mapToObjectMediaEntity(dataTableId: Long, objectId: Long) : ObjectMediaEntity =
    ObjectMediaEntity(
        dataTableId = dataTableId,
        objectId = objectId,
        isDraft = false,
        mediaId = this.id,
        name = this.name,
        type = this.type.id,
        url = this.url,
        urlAbsolute = this.urlAbsolute,
        isRemoved = false
    )


/**
 * The draft flag comes from the caller, and the type id is stored so that
 * mapToLocalFileDescription and mapToLocalUrlDescription can split the entries again.
 */
fun LocalFileDescription.mapToDataTableObjectLocalMediaEntity(dataTableId: Long, objectId: Long, isDraft: Boolean) : LocalObjectMediaEntity =
    LocalObjectMediaEntity(
        dataTableId = dataTableId,
        objectId = objectId,
        isDraft = isDraft,
        name = this.name,
        type = this.type.id,
        urlOrPath = this.url
    )

/**
 * Stores a URL in the same entity shape as a file; the only difference on reading is the URL type
 * id.
 */
fun LocalUrlDescription.mapToDataTableObjectLocalMediaEntity(dataTableId: Long, objectId: Long, isDraft: Boolean) : LocalObjectMediaEntity =
    LocalObjectMediaEntity(
        dataTableId = dataTableId,
        objectId = objectId,
        isDraft = isDraft,
        name = this.name,
        type = this.type.id,
        urlOrPath = this.url
    )

fun UserGeolocation.mapToDto(): UserGeolocationDto {
    return UserGeolocationDto(
        lat = this.lat,
        lon = this.lon,
        locationTimeSec = this.locationTimeSec
    )
}


/**
 * Every item takes the layer's id as its dataTableId. A missing subtitle becomes "-", and items
 * are never drafts and never marked changed.
 */
fun GeocodingLayerDto.mapToDataTableObjectItem(): List<DataTableObjectItem> {
    return items.map {
        DataTableObjectItem(
            dataTableId = layerId,
            objectId = it.pkid,
            title = it.title,
            subTitle = it.subTitle ?: "-",
            isDraft = false,
            hasChanges = false,
        )
    }
}

/**
 * Converts both corners with LonLat.mapToDto.
 */
fun BoundingBoxExtent.mapToDto(): ExtentDto {
    return ExtentDto(
        southWest = this.southWest.mapToDto(),
        northEast = this.northEast.mapToDto()
    )
}

/**
 * Rejects a response for a different layer with IllegalArgumentException. Because the objects are
 * mapped with LayerInfo, each becomes a LayerObjectImpl, and filterIsInstance narrows the list
 * type to LayerObject.
 */
fun BoundingBoxObjectDto.mapToLayerObjects(layerInfo: LayerInfo): LayerObjects {
    return if(layerInfo.id == this.layerId) {
        LayerObjects(
            layerInfo = layerInfo,
            objects = objects.mapToDomainDataTableObjectList(layerInfo).filterIsInstance<LayerObject>()
        )
    } else {
        throw IllegalArgumentException("layer info id != with layerId")
    }
}

fun LonLat.mapToDto(): LonLatDto {
    return LonLatDto(
        lon = this.lon,
        lat = this.lat
    )
}


/**
 * The title and subtitle are derived by dataTableInfo from the object's fields, and the change
 * flag comes from the caller.
 */
fun DataTableObject.mapToDataTableObjectItem(dataTableInfo: DataTableInfo, hasChanges: Boolean): DataTableObjectItem =
    DataTableObjectItem(
        dataTableId = dataTableInfo.id,
        objectId = this.id,
        title = dataTableInfo.titleFrom(this),
        subTitle = dataTableInfo.subTitleFrom(this),
        isDraft = this.isDraft,
        hasChanges = hasChanges
    )
fun List<DataTableObject>.mapToDataTableObjectItemList(dataTableInfo: DataTableInfo, changedObjects: List<ChangedObjectInfoEntity>): List<DataTableObjectItem> =
    this.map { dataTableObject ->
        val isChanged = changedObjects.firstOrNull {
            // An object counts as changed only when an entry matches both its id and its draft
            // flag, so a draft and a synced object with the same id are tracked apart. The scan is
            // linear in changedObjects for each object.
            it.objectId == dataTableObject.id && it.isDraft == dataTableObject.isDraft
        } != null
        dataTableObject.mapToDataTableObjectItem(dataTableInfo, isChanged)
    }


/**
 * Builds one RFIDObjects per search result and turns each hit into an ObjectWithRFID with its
 * table id, table title and insertion date.
 */
fun RFIDSearchDto.mapToRFIDLayerObjects(): RFIDObjects {
    return RFIDObjects(rfid = this.rfid,
        objects = this.objects.map {
            ObjectWithRFID(
                dataTableId = it.tableId,
                objectId = it.pkid,
                dataTableTitle = it.tableTitle,
                title = it.title,
                subTitle = it.subTitle,
                insertedDate = it.insertedDate
            )
        }
    )
}
/**
 * Maps each search result on its own and keeps the input order.
 */
fun List<RFIDSearchDto>.mapToRFIDLayerObjects(): List<RFIDObjects> {
    return this.map {
        it.mapToRFIDLayerObjects()
    }
}
