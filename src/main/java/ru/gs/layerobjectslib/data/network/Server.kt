/*
 * Turns the request helpers inherited from HttpLayer into typed calls against the server's REST
 * API. Each public suspend function builds a path plus a query map or JSON body, sends the request
 * and maps the JSON reply to library models; fetchLayersGroup may send extra requests for
 * reference values. Layer objects pass through parseLayerObject, which takes the geometry field
 * name from the enclosing response. Layer descriptions pass through the parseToLayerInfo
 * overloads, which decode the base object and then fill access, titles and field metadata by hand.
 * Field editability and whether a new object may lack geometry depend on the server version from
 * GlobalLibConfiguration.serverInfoProvider.
 */
package ru.gs.layerobjectslib.data.network

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import ru.gs.layerobjectslib.logError
import ru.gs.layerobjectslib.data.datatableobjects.dto.RFIDSearchDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.RFIDSearchPostBody
import ru.gs.layerobjectslib.models.Access
import ru.gs.layerobjectslib.models.Attribute
import ru.gs.layerobjectslib.models.FieldMeta
import ru.gs.layerobjectslib.models.FieldValueImpl
import ru.gs.layerobjectslib.models.Geometry
import ru.gs.layerobjectslib.models.LayerInfo
import ru.gs.layerobjectslib.models.LayerInfoImpl
import ru.gs.layerobjectslib.models.LayerObject
import ru.gs.layerobjectslib.models.LayerObjectCredential
import ru.gs.layerobjectslib.models.LayerObjectImpl
import ru.gs.layerobjectslib.models.LayerObjectsMedia
import ru.gs.layerobjectslib.models.LayersGroup
import ru.gs.layerobjectslib.models.LocalFileInterface
import ru.gs.layerobjectslib.models.MultiPoint
import ru.gs.layerobjectslib.models.ObjectFile
import ru.gs.layerobjectslib.models.ObjectFileType
import ru.gs.layerobjectslib.models.Point
import ru.gs.layerobjectslib.models.ReferenceValue
import ru.gs.layerobjectslib.models.ServerFieldMeta
import ru.gs.layerobjectslib.models.TitleVariation
import ru.gs.layerobjectslib.models.UrlDescription
import ru.gs.layerobjectslib.models.UserGeolocation

/**
 * Declares no fields, so calls share no state between them; the reference-value cache used by
 * fetchLayersGroup is a local map that lives for one call only.
 */
class Server : HttpLayer() {

    /**
     *  Returns layer identifier where service objects associated
     *
     *  [ServiceObjectsUnavailableException] if there are no service objects layers
     *  could be parsed
     */
    @Throws(ServiceObjectsUnavailableException::class)
    suspend fun fetchServiceLayerId(): Long {
        // Errors raised by makeGet are thrown as they are, because the request happens before the
        // try block.
        val json = makeGet("/rest/configuration/service-objects")
        return try {
            // Any failure while reading the nested id, such as a missing key, a null or a
            // non-numeric value, is replaced by ServiceObjectsUnavailableException.
            json.atPath("service_objects", "layer", "id").jsonPrimitive.long
        } catch (e: Exception) {
            throw ServiceObjectsUnavailableException()
        }
    }

    /**
     *  Request for layer objects
     *
     *  [page] & [limit] implement pagination.
     *  [filterQuery] filter layers objects.
     *  [sortingQuery] sort layer objects.
     *  [isASC] - defines the direction of sorting.
     */
    suspend fun fetchObjects(
        layerId: Long,
        page: Int? = null,
        limit: Int? = null,
        filterQuery: String? = null,
        sortingQuery: String? = null,
        isASC: Boolean = false
    ): List<LayerObject> {
        val params = mutableMapOf<String, Any>()
        // asc is always sent, so a call that leaves isASC out still sends asc=false.
        params["asc"] = isASC

        // The other parameters are added only when non-null, so the server applies its own
        // defaults for paging, filtering and ordering.
        page?.let { params["pageNumber"] = page }
        limit?.let { params["limit"] = limit }
        filterQuery?.let { params["cql_filter"] = filterQuery }
        sortingQuery?.let { params["orderBy"] = sortingQuery }

        // Each feature is parsed together with the whole response object, because parseLayerObject
        // reads geomFieldName from the response rather than from the feature.
        val json = makeGet("/layers/$layerId/features", params)
        return json.atPath("features").jsonArray.map { layerJson ->
            parseLayerObject(layerJson, json.jsonObject)
        }
    }

    /**
     * Request objects using geocoding endpoint
     */
    suspend fun fetchObjectsFromQuery(
        layerId: Long,
        query: String,
        userGeolocation: UserGeolocation?
    ): List<LayerObjectCredential> {
        // layersId and query are always sent; bbox is added only when a user location is known.
        val params = mutableMapOf<String, Any>("layersId" to layerId, "query" to query)

        userGeolocation?.let {
            // Builds a tiny box of plus or minus 0.000001 degrees around the user, ordered
            // minLon,minLat,maxLon,maxLat; for lon 37.5 and lat 55.7 it is roughly
            // 37.499999,55.699999,37.500001,55.700001.
            params["bbox"] = listOf(
                it.lon - 0.000001,
                it.lat - 0.000001,
                it.lon + 0.000001,
                it.lat + 0.000001
            ).joinToString(",")
        }

        val json = makeGet("/geocoding", params)
        // The reply is an array of per-layer blocks. Only blocks whose layerId equals the
        // requested id are kept; a missing or non-numeric layerId becomes null and is dropped.
        // Their items are then flattened into one list.
        return json
            .jsonArray
            .filter { it.atPath("layerId").jsonPrimitive.longOrNull == layerId }
            .flatMap { layerJson ->
                layerJson.atPath("items").jsonArray.map { layerObjectJson ->
                    object : LayerObjectCredential {
                        // Both ids are getters that read the JSON on each access, so a malformed
                        // item fails only when the property is read, not while the list is built.
                        override val layerId: Long
                            get() = layerObjectJson.atPath("layerId").jsonPrimitive.long
                        override val objectId: Long
                            get() = layerObjectJson.atPath("id").jsonPrimitive.long
                    }
                }
            }
    }


    /**
     * Request for layer objects that contain specific RFIDs.
     *
     * [tableId] - an identifier of the data table where layer objects search
     * [rfidList] - RFIDs to search
     *
     * @return mapped layer objects to RFIDs
     */
    suspend fun fetchObjectsByRFIDs(tableId: Long, rfidList: List<String>): List<RFIDSearchDto> {
        // withDeleted=false is always sent and tableIds carries the single table id; the RFIDs
        // themselves travel in the POST body.
        val params = mutableMapOf<String, Any>()
        params["withDeleted"] = false
        params["tableIds"] = tableId

        val json = makePost("/datatables/rfid/search", params, RFIDSearchPostBody(rfidList))
        // Each array element is turned back into text and decoded with globalJson into
        // RFIDSearchDto; an empty reply array gives an empty list.
        return json.jsonArray.map { globalJson.decodeFromString<RFIDSearchDto>(it.jsonObject.toString()) }
    }

    @Throws(ObjectNotFoundException::class)
    suspend fun fetchObject(layerId: Long, objectId: Long): LayerObject {
        // A missing object arrives as a null feature rather than as an error, so it is checked
        // here before parsing.
        val json = makeGet("/layers/$layerId/feature/$objectId")
        val layerJson = json.atPath("feature")
        if (layerJson is JsonNull) {
            throw ObjectNotFoundException("Object with specified ID = $objectId not found")
        }

        // The full response is passed along so that the geometry field name can be read from it.
        return parseLayerObject(layerJson, json.jsonObject)
    }

    @Throws(ObjectNotFoundException::class)
    suspend fun fetchObjectMedia(
        layerId: Long,
        objectId: Long
    ): LayerObjectsMedia {
        // Media come from a separate endpoint. A null files entry leads to ObjectNotFoundException
        // inside parseObjectMedia.
        val json = makeGet("/layers/eis/$layerId/$objectId")
        return parseObjectMedia(json.atPath("files"), objectId)
    }

    @Throws(ObjectNotFoundException::class)
    suspend fun fetchAllObjectsMedia(layerId: Long): List<LayerObjectsMedia> {
        val json = makeGet("/layers/eis/$layerId")
        // Each element carries its own layerObjectId, which labels the result and appears in the
        // not-found message.
        return json.jsonArray.map {
            parseObjectMedia(it.atPath("files"), it.atPath("layerObjectId").jsonPrimitive.long)
        }
    }

    @Throws(ObjectNotFoundException::class)
    private fun parseObjectMedia(json: JsonElement, objectId: Long): LayerObjectsMedia {
        // Only an explicit JSON null counts as not found; an empty array gives a LayerObjectsMedia
        // with empty photo and page lists.
        if (json is JsonNull) {
            throw ObjectNotFoundException("Object with specified ID = $objectId not found")
        }

        val photos = mutableListOf<ObjectFile>()
        val pages = mutableListOf<UrlDescription>()
        json.jsonArray.forEach {
            // type.id, objectId, url and fileName are read from every entry, page links included.
            val type = it.atPath("type", "id").jsonPrimitive.int
            // Each stored file or page takes the objectId from its own entry, while the returned
            // LayerObjectsMedia takes the objectId passed in.
            val objectId = it.atPath("objectId").jsonPrimitive.long
            val url = it.atPath("url").jsonPrimitive.content
            val fileName = it.atPath("fileName").jsonPrimitive.content
            // type 5 marks a web page link rather than a file
            if (type == 5) {
                pages.add(UrlDescription(fileName, url, objectId))
            } else {
                // fullUrl is resolved through serverInfoProvider.getUrl, while url keeps the value
                // as received; the file type comes from ObjectFileType.fromId.
                photos.add(
                    ObjectFile(
                        objectId = objectId,
                        fileName = fileName,
                        url = url,
                        typeOfFile = ObjectFileType.fromId(type),
                        fullUrl = GlobalLibConfiguration.serverInfoProvider.getUrl(url)
                    )
                )
            }
        }

        return LayerObjectsMedia(objectId, photos, pages)
    }

    private fun parseLayerObject(
        layerObjectJson: JsonElement,
        json: JsonObject
    ): LayerObjectImpl {
        // Every top-level property of the feature becomes a FieldValueImpl holding its raw text,
        // and a JSON null becomes a null value. A nested object or array would make jsonPrimitive
        // throw.
        val fieldsAndValues = layerObjectJson
            .jsonObject
            .entries
            .map {
                FieldValueImpl(it.key, it.value.jsonPrimitive.contentOrNull)
            }
        // The geometry column name comes from the enclosing response, not from the feature. If no
        // field has that name, Geometry.parse receives null.
        val geometryFieldName = json.atPath("geomFieldName").jsonPrimitive.content
        val geometryString = fieldsAndValues
            .find {
                it.keyName == geometryFieldName
            }
            ?.value
        // The feature's original JSON text is kept next to the parsed fields and geometry.
        return LayerObjectImpl(fieldsAndValues, Geometry.parse(geometryString), layerObjectJson.toString())
    }

    suspend fun fetchLayerInfo(id: Long): LayerInfo {
        val json = makeGet("/layers/$id")
        // The layer sits under layer.layer and its group id under layer.groupId. This path has no
        // group name, so only the group id is set.
        return parseToLayerInfo(
            json.atPath("layer", "layer").jsonObject,
            json.atPath("layer", "groupId").jsonPrimitive.long
        )
    }

    private fun parseToLayerInfo(json: JsonObject, groupId: Long, groupName: String) : LayerInfo {
        // The cast holds because the one-argument overload always returns the LayerInfoImpl
        // decoded by globalJson.
        val layerInfo = parseToLayerInfo(json)
        (layerInfo as LayerInfoImpl).apply {
            groupIdentifier = groupId
            this.groupName = groupName
        }
        return layerInfo
    }

    private fun parseToLayerInfo(json: JsonObject, groupId: Long) : LayerInfo {
        // Same as the overload above, but without a group name.
        val layerInfo = parseToLayerInfo(json)
        (layerInfo as LayerInfoImpl).groupIdentifier = groupId
        return layerInfo
    }

    private fun parseToLayerInfo(json: JsonObject) : LayerInfo {
        val jsonToParse = json.toString()
        // globalJson decodes the plain properties first; the values below are then assigned by
        // hand on the same instance.
        val layerInfo = globalJson.decodeFromString<LayerInfoImpl>(jsonToParse)

        // info.typeName and info.style are read unconditionally, unlike the keys below, which are
        // guarded by containsKey.
        layerInfo.typeName = json.atPath("info", "typeName").jsonPrimitive.content
        layerInfo.style = json.atPath("info", "style").jsonPrimitive.content

        if (json.containsKey("geometryType")) {
            layerInfo.geometryType = json.atPath("geometryType").jsonPrimitive.content
        }

        if (json.containsKey("layerType")) {
            layerInfo.layerType = json.atPath("layerType").jsonPrimitive.content
        }

        // read, edit and write must be present, because the not-null assertions throw otherwise;
        // serviceObjects and importObjects default to false when absent.
        if (json.containsKey("access")) {
            val access = json.atPath("access").jsonObject
            val read = access["read"]!!.jsonPrimitive.boolean
            val edit = access["edit"]!!.jsonPrimitive.boolean
            val write = access["write"]!!.jsonPrimitive.boolean
            val serviceObjects = access["serviceObjects"]?.jsonPrimitive?.boolean ?: false
            val importObjects = access["importObjects"]?.jsonPrimitive?.boolean ?: false
            layerInfo.access = Access(read, edit, write, serviceObjects, importObjects)
        }

        // subTitleFields is looked at only when titleFields exists. A titleFields or
        // subTitleFields value that is not an object is skipped, leaving that title unset.
        if (json.containsKey("titleFields")) {
            if(json.atPath("titleFields") is JsonObject) {
                val titleFieldsJsonObject = json.atPath("titleFields").jsonObject
                // Inside a title object, format and fields are required, and each entry in fields
                // must be a primitive.
                layerInfo.fieldsTitle = TitleVariation(
                    format = titleFieldsJsonObject["format"]!!.jsonPrimitive.content,
                    fields = titleFieldsJsonObject["fields"]!!.jsonArray
                        .map { it.jsonPrimitive.content })
            }

            if (json.containsKey("subTitleFields") && json.atPath("subTitleFields") is JsonObject) {
                val subTitleFieldsJsonObject = json.atPath("subTitleFields").jsonObject
                layerInfo.fieldsSubtitle = TitleVariation(
                    format = subTitleFieldsJsonObject["format"]!!.jsonPrimitive.content,
                    fields = subTitleFieldsJsonObject["fields"]!!.jsonArray
                        .map { it.jsonPrimitive.content })
            }
        }

        val fieldsMeta = mutableListOf<FieldMeta>()
        // Every field entry must have name, title, view, htmlEscape, reference and rusName.
        // forSearch and forUpsert default to false when missing, and type may be null.
        json.atPath("fields").jsonArray.forEach {
            val name = it.jsonObject["name"]!!.jsonPrimitive.content
            val title = it.jsonObject["title"]!!.jsonPrimitive.boolean
            val view = it.jsonObject["view"]!!.jsonPrimitive.boolean
            val forSearch = if (it.jsonObject.containsKey("forSearch")) {
                it.jsonObject["forSearch"]!!.jsonPrimitive.boolean
            } else {
                false
            }
            val forUpsert = it.jsonObject["forUpsert"]?.jsonPrimitive?.boolean ?: false
            val typeName = it.jsonObject["type"]?.jsonPrimitive?.content
            val htmlEscape = it.jsonObject["htmlEscape"]!!.jsonPrimitive.boolean
            val referenceField = it.jsonObject["reference"]!!.jsonPrimitive.boolean
            val rusName = it.jsonObject["rusName"]!!.jsonPrimitive.content
            val fieldMeta = ServerFieldMeta(
                name, title, view, typeName, htmlEscape,
                referenceField, rusName, forUpsert, forSearch
            )

            // Below 3.34.0 editability is derived: a viewable field is editable unless it is a
            // reference field. From 3.34.0 onward the server's forUpsert decides. For example,
            // view=true and reference=true gives visibleForEdit false on 3.33.0, but on 3.34.0 it
            // follows forUpsert.
            if (!GlobalLibConfiguration.serverInfoProvider.mapSurferVersion.isSameOrAbove("3.34.0")) {
                fieldMeta.visibleForEdit = view && !referenceField
                fieldMeta.visibleForBrowse = view
            } else {
                fieldMeta.visibleForEdit = forUpsert
                fieldMeta.visibleForBrowse = view
            }

            fieldsMeta.add(fieldMeta)
        }

        // The list keeps the order of the server's fields array.
        layerInfo.fieldsMeta = fieldsMeta

        return layerInfo
    }

    /**
     *  Request for get available layers grouped by groups
     *
     *  @return layers grouped by layers groups
     */
    suspend fun fetchLayersGroup(): List<LayersGroup> {
        val json = makeGet("/groups/withLayers")
        val layersGroups = mutableListOf<LayersGroup>()

        // Caches reference-value lists by request path for the whole call, across all groups and
        // layers, so the organizations and clusters lists are usually fetched only once.
        val featuredRefField = mutableMapOf<String, List<ReferenceValue>>()

        // Groups and their layers keep the order of the response.
        json.atPath("groups")
            .jsonArray
            .forEach {
                val groupName = it.atPath("name").jsonPrimitive.content
                val layerInfoItems = mutableListOf<LayerInfo>()
                it.atPath("groupLayers")
                    .jsonArray
                    .forEach { layerJson ->
                        val layerInfo = parseToLayerInfo(
                            layerJson.atPath("layer").jsonObject,
                            layerJson.atPath("groupId").jsonPrimitive.long,
                            groupName
                        )

                        // Only reference fields and the systemorg and systemcluster types receive
                        // value lists. A field that is both a reference and systemorg is handled
                        // as a reference, because that branch is tested first.
                        layerInfo.fieldsMeta
                            .filter { fieldMeta ->
                                fieldMeta.referenceField ||
                                        fieldMeta.typeName == "systemorg" ||
                                        fieldMeta.typeName == "systemcluster" }
                            .forEach { fieldMeta ->
                                if (fieldMeta.visibleForEdit) {
                                    // A failed request or decode for one field is logged and
                                    // leaves that field with an empty list, so one bad lookup does
                                    // not abort the whole group listing.
                                    try {
                                        fieldMeta.fieldValues =
                                            if (fieldMeta.referenceField) {
                                                // Reference values are requested per layer and per
                                                // field, so the cache helps only when the same layer
                                                // and field repeat.
                                                featuredRefField.getFieldValuesBy(
                                                    "/layers/${layerInfo.identifier}/fields/${fieldMeta.keyName}/values"
                                                ) { values ->
                                                    globalJson.decodeFromJsonElement<List<ReferenceValue>>(values)
                                                }
                                            } else if (fieldMeta.typeName == "systemorg") {
                                                // Organizations are read from the organizations key
                                                // of the reply and shared by every systemorg field.
                                                featuredRefField.getFieldValuesBy("/rest/organizations/list") { organizations ->
                                                    globalJson.decodeFromJsonElement<List<ReferenceValue>>(
                                                        organizations.atPath("organizations")
                                                    )
                                                }
                                            } else if (fieldMeta.typeName == "systemcluster") {
                                                // Clusters are read from the clusters key of the
                                                // reply and shared by every systemcluster field.
                                                featuredRefField.getFieldValuesBy("/rest/clusters/list") { clusters ->
                                                    globalJson.decodeFromJsonElement<List<ReferenceValue>>(
                                                        clusters.atPath("clusters")
                                                    )
                                                }
                                            } else {
                                                throw IllegalStateException("unknown typeName ${fieldMeta.typeName}")
                                            }
                                    } catch (e: Exception) {
                                        logError("SERVER", "error happened while extracting field values", e)
                                        fieldMeta.fieldValues = emptyList()
                                    }
                                } else {
                                    // A field that is not editable gets an empty list without any
                                    // request.
                                    fieldMeta.fieldValues = emptyList()
                                }
                            }

                        layerInfoItems.add(layerInfo)
                    }

                // The group id is read only after its layers are parsed, so a group without a
                // valid id fails the call after its value lookups have run.
                layersGroups.add(
                    LayersGroup(
                        it.atPath("id").jsonPrimitive.long,
                        groupName,
                        layerInfoItems
                    )
                )
            }

        return layersGroups
    }

    /**
     *  Gets list of reference fields values from cache or request
     */
    private suspend fun MutableMap<String, List<ReferenceValue>>.getFieldValuesBy(
        pathPart: String,
        extractToFieldValues: (JsonElement) -> List<ReferenceValue>
    ): List<ReferenceValue> {
        // A cached list is returned without a request. Because only lists that were extracted
        // successfully are stored, a failed extraction leaves the path absent, and the next field
        // with the same path tries again.
        if (get(pathPart) == null) {
            put(pathPart, extractToFieldValues(makeGet(pathPart)))
        }
        return get(pathPart) ?: emptyList()
    }


    /**
     * Returns objects of [layers] grouped by layer.
     *
     * Result contains only layer objects located in [extent].
     *
     * [layers] consists a list of layers to fetch data from.
     * [extent] all received objects are located in [extent].
     */
    suspend fun fetchObjectsInBbox(layers: List<LayerInfo>, extent: Extent): List<BboxObject> {
        // Layers are sent by identifier, while the extent corners are copied into ExtentImp and
        // LonLatImpl for serialization.
        val queryBody = BboxQueryBody(
            shapes = layers.map { layer -> layer.identifier },
            bbox = ExtentImp(
                southWest = LonLatImpl(extent.southWest.lon, extent.southWest.lat),
                northEast = LonLatImpl(extent.northEast.lon, extent.northEast.lat)
            )
        )

        val json = makePost("/layers/feature/bbox", body = queryBody)

        // The reply's data object is keyed by layer typeName. Each key is matched back with first,
        // which throws NoSuchElementException if a key matches none of the layers passed in.
        return json.atPath("data").jsonObject.map { entry ->
            val layer = layers.first { layer -> layer.typeName == entry.key }
            // Each layer block acts as the response for parseLayerObject, so every block must
            // carry its own geomFieldName.
            BboxObject(
                layerInfo = layer,
                layerObjects = entry.value.atPath("features").jsonArray.map { features ->
                    parseLayerObject(features, entry.value.jsonObject)
                }
            )
        }
    }

    /**
     *  Request for edit layer object
     *
     *  [layerId] layer identifier
     *  [objectId] that will be changed
     *
     *  @return server response with edited object data
     */
    suspend fun patchLayerObject(
        attributes: List<Attribute>?,
        photos: List<LocalFileInterface>?,
        files: List<LocalFileInterface>?,
        pages: List<UrlDescription>?,
        removeFiles: List<Long>?,
        removePages: List<Long>?,
        removePhotos: List<Long>?,
        geometry: Geometry?,
        isGeometryRemoved: Boolean,
        layerId: Long,
        objectId: Long?
    ): JsonObject {
        // This local Json with encodeDefaults is used only to encode the id lists and coordinate
        // pairs below.
        val format = Json { encodeDefaults = true }
        // Optional parts are written only when non-empty, so a null list and an empty list both
        // leave the key out of the body.
        val body = buildJsonObject {

            if (!photos.isNullOrEmpty()) {
                putJsonArray("photos") {
                    photos.forEach { file ->
                        addJsonObject {
                            put("fileName", file.fileName)
                            put("content", file.content)
                        }
                    }
                }
            }

            if (!files.isNullOrEmpty()) {
                putJsonArray("files") {
                    files.forEach { file ->
                        addJsonObject {
                            put("fileName", file.fileName)
                            put("content", file.content)
                        }
                    }
                }
            }

            if (!pages.isNullOrEmpty()) {
                putJsonArray("pages") {
                    pages.forEach { pageDescription ->
                        addJsonObject {
                            put("fileName", pageDescription.fileName)
                            put("url", pageDescription.url)
                        }
                    }
                }
            }

            // removeGeometry is always sent, even when it is false.
            put("removeGeometry", isGeometryRemoved)

            if (!removeFiles.isNullOrEmpty()) {
                put("removeFiles", format.encodeToJsonElement(removeFiles))
            }

            if (!removePages.isNullOrEmpty()) {
                put("removePages", format.encodeToJsonElement(removePages))
            }

            if (!removePhotos.isNullOrEmpty()) {
                put("removePhotos", format.encodeToJsonElement(removePhotos))
            }

            // No geometry is written when removal is requested, even if one is passed. Geometry
            // kinds other than Point and MultiPoint write nothing.
            if (geometry != null && !isGeometryRemoved) {
                when (geometry) {
                    is Point -> {
                        putJsonObject("geometry") {
                            put("type", "Point")
                            // Point coordinates become an array holding one [longitude, latitude]
                            // pair, for example [[37.6, 55.7]].
                            putJsonArray("coordinates") {
                                add(format.encodeToJsonElement(
                                    arrayListOf(
                                        geometry.coordinates.longitude,
                                        geometry.coordinates.latitude
                                    )
                                ))
                            }
                        }
                    }
                    is MultiPoint -> {
                        putJsonObject("geometry") {
                            put("type", "MultiPoint")
                            // MultiPoint writes one [longitude, latitude] pair per position, in
                            // list order.
                            putJsonArray("coordinates") {
                                geometry.coordinates.forEach { position ->
                                    add(format.encodeToJsonElement(
                                        arrayListOf(
                                            position.longitude,
                                            position.latitude
                                        )
                                    ))
                                }
                            }
                        }
                    }
                }
            }

            // Attribute names and values are sent as given, in list order.
            if (!attributes.isNullOrEmpty()) {
                putJsonArray("attributes") {
                    attributes.forEach { attribute ->
                        addJsonObject {
                            put("name", attribute.name)
                            put("value", attribute.value)
                        }
                    }
                }
            }
        }

        println(body)

        // Returns the server's reply object unchanged.
        return makePatch("/layers/$layerId/feature/$objectId", body = body).jsonObject
    }


    /**
     *  Request for create layer object
     *
     *  Now we can post layer object geometry & attributes values
     *
     *  [layerId] layer identifier
     *
     *  @throws GeometryRequiredException if your versions not supported and geometry is null
     *
     *  @return identifier of the created object
     */
    @Throws(GeometryRequiredException::class)
    suspend fun createLayerObject(
        attributes: List<Attribute>,
        photos: List<LocalFileInterface>,
        files: List<LocalFileInterface>,
        pages: List<UrlDescription>,
        geometry: Geometry?,
        layerId: Long
    ): Long {
        val format = Json { encodeDefaults = true }
        // Unlike the patch call, the photos, files, pages and attributes arrays are always present
        // and are simply empty when their lists are empty.
        val body = buildJsonObject {
            putJsonArray("photos") {
                photos.forEach { file ->
                    addJsonObject {
                        put("fileName", file.fileName)
                        put("content", file.content)
                    }
                }
            }

            putJsonArray("files") {
                files.forEach { file ->
                    addJsonObject {
                        put("fileName", file.fileName)
                        put("content", file.content)
                    }
                }
            }

            putJsonArray("pages") {
                pages.forEach { pageDescription ->
                    addJsonObject {
                        put("fileName", pageDescription.fileName)
                        put("url", pageDescription.url)
                    }
                }
            }

            if (geometry != null) {
                putJsonObject("geometry") {
                    // Only Point and MultiPoint add a type and coordinates; any other geometry
                    // kind leaves an empty geometry object. Coordinates use the same [longitude,
                    // latitude] layout as in the patch call.
                    when (geometry) {
                        is Point -> {
                            put("type", "Point")
                            putJsonArray("coordinates") {
                                add(format.encodeToJsonElement(
                                    arrayListOf(
                                        geometry.coordinates.longitude,
                                        geometry.coordinates.latitude
                                    )
                                ))
                            }
                        }
                        is MultiPoint -> {
                            put("type", "MultiPoint")
                            putJsonArray("coordinates") {
                                geometry.coordinates.forEach { position ->
                                    add(format.encodeToJsonElement(
                                        arrayListOf(
                                            position.longitude,
                                            position.latitude
                                        )
                                    ))
                                }
                            }
                        }
                    }

                }
            } else {
                // Without geometry, servers below 3.31.2 cause GeometryRequiredException before
                // any request is sent, while newer servers receive an explicit JSON null.
                if (!GlobalLibConfiguration.serverInfoProvider.mapSurferVersion.isSameOrAbove("3.31.2")) {
                    throw GeometryRequiredException()
                } else {
                    put("geometry", JsonNull)
                }
            }

            putJsonArray("attributes") {
                attributes.forEach { attribute ->
                    addJsonObject {
                        put("name", attribute.name)
                        put("value", attribute.value)
                    }
                }
            }
        }

        println(body)

        val response = makePost("/layers/$layerId/features", body = body)
        // The new object's id is read from fid, and a reply without fid throws.
        return response.jsonObject["fid"]!!.jsonPrimitive.long
    }


    /**
     *  Request for delete layer object
     *
     *  [layerId] layer identifier
     *  [layerObjectId] layer object identifier
     */
    suspend fun deleteObject(
        layerId: Long,
        layerObjectId: Long
    ): JsonObject {
        // The path uses the plural features segment, unlike the singular feature used by
        // fetchObject and the patch call; the reply object is returned as is.
        val json = makeDelete("/layers/$layerId/features/$layerObjectId")
        return json.jsonObject
    }
}
