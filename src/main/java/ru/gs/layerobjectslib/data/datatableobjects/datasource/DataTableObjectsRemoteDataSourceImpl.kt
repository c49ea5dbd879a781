/*
 * Talks to the server over HTTP for data-table objects and layer objects. It fetches lists and
 * single objects, media, geocoding results, bounding-box results and RFID matches, and it creates,
 * patches and deletes objects. Every request goes through the inherited makeGet, makePost,
 * makePatch and makeDelete, which return JSON elements. Feature entries become DataTableObjectDto
 * through parseDataTableObject or parseLayerObject, which take the primary-key and geometry field
 * names from the enclosing response object. Create and patch calls share createObjectBody and
 * patchObjectBody, and no state is kept between calls.
 */
package ru.gs.layerobjectslib.data.datatableobjects.datasource

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

import ru.gs.layerobjectslib.data.datatableobjects.dto.AttributeDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.BoundingBoxBodyDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.BoundingBoxObjectDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.DataTableMediaDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.DataTableObjectDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.ExtentDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.FieldValueDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.GeocodingLayerDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.ObjectMediaDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.PageDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.PostFileDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.RFIDSearchDto
import ru.gs.layerobjectslib.data.datatableobjects.dto.RFIDSearchPostBody
import ru.gs.layerobjectslib.data.datatableobjects.dto.UserGeolocationDto
import ru.gs.layerobjectslib.data.datatableobjects.repository.DataTableObjectNotFoundException
import ru.gs.layerobjectslib.data.network.GeometryRequiredException
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.data.network.HttpLayer

internal class DataTableObjectsRemoteDataSourceImpl : HttpLayer(), DataTableObjectsRemoteDataSource {
    override suspend fun fetchObjects(dataTableId: Long, query: Map<String, Any>): List<DataTableObjectDto> {
        val data = makeGet("/datatables/$dataTableId/features", query)
        // Each feature is parsed with the whole response object as its metadata source, so every
        // object in the list gets the same geometry and primary-key field names. The response must
        // carry pkField at its top level for parsing to succeed.
        return data.atPath("features").jsonArray.map { parseDataTableObject(it, data.jsonObject) }
    }

    override suspend fun fetchObject(datatableId: Long, objectId: Long): DataTableObjectDto {
        val data = makeGet("/datatables/$datatableId/features/$objectId")
        return data.atPath("feature").let {
            // A JSON null under "feature" means the object does not exist, so the call raises
            // DataTableObjectNotFoundException instead of parsing. The element is then read a
            // second time through atPath rather than reusing it.
            if (it is JsonNull) throw DataTableObjectNotFoundException()
            else parseDataTableObject(data.atPath("feature"), data.jsonObject)
        }
    }

    override suspend fun fetchLayerObjects(layerId: Long, query: Map<String, Any>): List<DataTableObjectDto> {
        val data = makeGet("/layers/$layerId/features", query)
        // Layer features go through parseLayerObject, so every attribute value must be a JSON
        // primitive. A response without pkField falls back to "fid" as the key field.
        return data.atPath("features").jsonArray.map { parseLayerObject(it, data.jsonObject) }
    }

    override suspend fun fetchLayerObject(layerId: Long, objectId: Long): DataTableObjectDto {
        val data = makeGet("/layers/$layerId/feature/$objectId")
        return data.atPath("feature").let {
            if (it is JsonNull) throw DataTableObjectNotFoundException()
            else parseLayerObject(data.atPath("feature"), data.jsonObject)
        }
    }

    override suspend fun fetchAllLayerObjectsMedia(layerId: Long): List<DataTableMediaDto> {
        val data = makeGet("/layers/eis/$layerId")
        // The response body must be a JSON array, because jsonArray throws
        // IllegalArgumentException for any other element.
        return Json.decodeFromJsonElement<List<DataTableMediaDto>>(data.jsonArray)
    }

    override suspend fun fetchLayerObjectMedia(layerId: Long, objectId: Long): ObjectMediaDto {
        val data = makeGet("/layers/eis/$layerId/$objectId")
        return Json.decodeFromJsonElement<ObjectMediaDto>(data)
    }

    override suspend fun patchLayerObject(
        layerId : Long,
        objectId: Long?,
        attributes: List<AttributeDto>,
        photos: List<PostFileDto>,
        files: List<PostFileDto>,
        pages: List<PageDto>,
        geometry: String?,
        isGeometryRemoved: Boolean,
        removeFiles: List<Long>,
        removePages: List<Long>,
        removePhotos: List<Long>
    ) {
        // Both patch endpoints share this body, which leaves out empty collections so that parts
        // the caller did not touch are not sent.
        val body = patchObjectBody(photos, files, pages, geometry, isGeometryRemoved, attributes, removeFiles, removePages, removePhotos)
        makePatch("/layers/$layerId/feature/$objectId", body = body)
    }

    override suspend fun createLayerObject(
        layerId: Long,
        attributes: List<AttributeDto>,
        photos: List<PostFileDto>,
        files: List<PostFileDto>,
        pages: List<PageDto>,
        geometry: String?
    ): Long {
        val body = createObjectBody(photos, files, pages, geometry, attributes)
        val response = makePost("/layers/$layerId/features", body = body)
        // The created object's id is read from "fid". If the key is missing, the !! throws
        // NullPointerException, and a value that is not a number makes long throw.
        return response.jsonObject["fid"]!!.jsonPrimitive.long
    }

    override suspend fun patchObject(
        dataTableId : Long,
        objectId: Long?, attributes: List<AttributeDto>,
        photos: List<PostFileDto>,
        files: List<PostFileDto>,
        pages: List<PageDto>,
        geometry: String?,
        isGeometryRemoved: Boolean,
        removeFiles: List<Long>,
        removePages: List<Long>,
        removePhotos: List<Long>
    ) {
        val body = patchObjectBody(photos, files, pages, geometry, isGeometryRemoved, attributes, removeFiles, removePages, removePhotos)
        makePatch("/datatables/$dataTableId/features/$objectId", body = body)
    }

    override suspend fun createObject(
        dataTableId: Long,
        attributes: List<AttributeDto>,
        photos: List<PostFileDto>,
        files: List<PostFileDto>,
        pages: List<PageDto>,
        geometry: String?
    ): Long {
        val body = createObjectBody(photos, files, pages, geometry, attributes)

        val response = makePost("/datatables/$dataTableId/features", body = body)
        return response.jsonObject["fid"]!!.jsonPrimitive.long
    }

    override suspend fun fetchObjectsFromQuery(
        layerId: Long,
        query: String,
        userGeolocation: UserGeolocationDto?
    ): List<GeocodingLayerDto> {
        val queryMap = mutableMapOf<String, Any>(
            "layersId" to layerId,
            "query" to query
        )
        // With no geolocation no bbox parameter is sent, and the search is limited only by layer
        // and query text.
        userGeolocation?.run {
            val correction = 0.000001
            // The box is built as minLon,minLat,maxLon,maxLat around the user's point, with a
            // half-width of 0.000001 degrees. For lon 37.5 and lat 55.7 it is roughly
            // 37.499999,55.699999,37.500001,55.700001.
            val bbox =
                "${lon - correction},${lat - correction},${lon + correction},${lat + correction}"
            queryMap["bbox"] = bbox
        }
        val data = makeGet("/geocoding", queryMap)
        return Json.decodeFromJsonElement<List<GeocodingLayerDto>>(data)
    }

    override suspend fun fetchLayerObjectsInBoundingBox(
        layersIds: List<Long>,
        extent: ExtentDto
    ): List<BoundingBoxObjectDto> {
        val body = BoundingBoxBodyDto(layersIds, extent)
        val data = makePost("/layers/feature/bbox", body = body)
        // Keys of the "data" object are ignored. Each value must hold "layerId" and "features",
        // and its features are parsed with that same entry object as metadata, so pkField is read
        // per entry rather than from the top of the response.
        return data.atPath("data").jsonObject.entries.map { (_, data) ->
            BoundingBoxObjectDto(
                data.atPath("layerId").jsonPrimitive.long,
                data.atPath("features").jsonArray.map { parseDataTableObject(it, data.jsonObject) }
            )
        }
    }

    override suspend fun fetchAllObjectsMedia(datatableId: Long): List<DataTableMediaDto> {
        val data = makeGet("/datatables/eis/$datatableId")
        return Json.decodeFromJsonElement<List<DataTableMediaDto>>(data.jsonArray)
    }

    override suspend fun fetchObjectMedia(datatableId: Long, objectId: Long): ObjectMediaDto {
        val data = makeGet("/datatables/eis/$datatableId/$objectId")
        return Json.decodeFromJsonElement<ObjectMediaDto>(data)
    }

    override suspend fun deleteObject(dataTableId: Long, objectId: Long): Boolean {
        val data = makeDelete("/datatables/$dataTableId/features/$objectId")
        // A missing "delete" key gives false. A present value must be a JSON boolean, or the
        // boolean accessor throws.
        return data.jsonObject["delete"]?.jsonPrimitive?.boolean ?: false
    }

    override suspend fun fetchObjectsByRFIDs(rfidList: List<String>): List<RFIDSearchDto> {
        // Deleted objects are excluded through a query parameter, while the RFID list itself
        // travels in the POST body.
        val queryMap = mutableMapOf<String, Any>(
            "withDeleted" to false
        )
        val body = RFIDSearchPostBody(rfidList)
        val data = makePost("/datatables/rfid/search", queryParams = queryMap, body = body)
        return data.jsonArray.map { Json.decodeFromJsonElement<RFIDSearchDto>(it.jsonObject) }
    }

    private fun parseDataTableObject(
        featureJson: JsonElement,
        json: JsonObject
    ): DataTableObjectDto {
        // Primitive values become their text, and a JSON null becomes null. Any other value is
        // treated as a reference object whose refValue is used, so an array value would fail the
        // jsonObject cast.
        val attributes = featureJson.jsonObject.entries.map { entry ->
            val value = if (entry.value is JsonPrimitive) {
                entry.value.jsonPrimitive.contentOrNull
            } else {
                extractValueFromReferenceField(entry.value.jsonObject)
            }
            FieldValueDto(
                keyName = entry.key,
                value = value
            )
        }
        // The geometry field name is optional here. It becomes null when the key is absent or
        // holds JSON null.
        val geomFieldName = if (json.containsKey("geomFieldName")) {
            json.atPath("geomFieldName").jsonPrimitive.contentOrNull
        } else null
        // Unlike geomFieldName, pkField is read without a presence check, so the metadata object
        // must contain it.
        val pkFieldName = json.atPath("pkField").jsonPrimitive.content

        return DataTableObjectDto(
            fields = attributes,
            geomFieldName = geomFieldName,
            idField = pkFieldName
        )
    }

    private fun parseLayerObject(
        featureJson: JsonElement,
        json: JsonObject
    ): DataTableObjectDto {
        // No reference-field handling exists here, so a nested object or array as a value throws
        // IllegalArgumentException from jsonPrimitive.
        val attributes = featureJson.jsonObject.entries.map { entry ->
            FieldValueDto(
                keyName = entry.key,
                value = entry.value.jsonPrimitive.contentOrNull
            )
        }
        // The optionality is reversed compared with parseDataTableObject: geomFieldName is
        // required, and pkField is optional with "fid" as the default.
        val geomFieldName = json.atPath("geomFieldName").jsonPrimitive.content
        val pkFieldName = if (json.containsKey("pkField")) {
            json.atPath("pkField").jsonPrimitive.content
        } else {
            "fid"
        }

        return DataTableObjectDto(
            fields = attributes,
            geomFieldName = geomFieldName,
            idField = pkFieldName
        )
    }

    private fun extractValueFromReferenceField(jsonObject: JsonObject): String? {
        // A reference field shows its display value from refValue, and a JSON null there yields
        // null.
        return jsonObject.atPath("refValue").jsonPrimitive.contentOrNull
    }

    private fun createObjectBody(
        photos: List<PostFileDto>,
        files: List<PostFileDto>,
        pages: List<PageDto>,
        geometry: String?,
        attributes: List<AttributeDto>
    ): JsonObject {
        // Creation always sends photos, files, pages and attributes, even when a list is empty.
        return buildJsonObject {
            put("photos", Json.encodeToJsonElement<List<PostFileDto>>(photos))
            put("files", Json.encodeToJsonElement<List<PostFileDto>>(files))
            put("pages", Json.encodeToJsonElement<List<PageDto>>(pages))

            if (geometry != null) {
                // The geometry string is parsed as JSON text and embedded as a JSON value, not as
                // a quoted string. Malformed text makes parseToJsonElement throw a
                // SerializationException before any request is sent.
                put("geometry", Json.parseToJsonElement(geometry))
            } else {
                // Servers older than 3.31.2 do not accept objects without geometry
                if (GlobalLibConfiguration.serverInfoProvider.mapSurferVersion.isSameOrAbove("3.31.2")) {
                    put("geometry", JsonNull)
                } else {
                    // Because the exception is thrown while the body is being built, the POST in
                    // createObject or createLayerObject never runs.
                    throw GeometryRequiredException()
                }
            }

            put("attributes", Json.encodeToJsonElement<List<AttributeDto>>(attributes))
        }
    }

    private fun patchObjectBody(
        photos: List<PostFileDto>,
        files: List<PostFileDto>,
        pages: List<PageDto>,
        geometry: String?,
        isGeometryRemoved: Boolean,
        attributes: List<AttributeDto>,
        removeFiles: List<Long>?,
        removePages: List<Long>?,
        removePhotos: List<Long>?
    ): JsonObject {
        // A key appears only when there is something to change. An empty list means that part is
        // left as it is on the server.
        return buildJsonObject {
            if (photos.isNotEmpty()) {
                put("photos", Json.encodeToJsonElement<List<PostFileDto>>(photos))
            }
            if (files.isNotEmpty()) {
                put("files", Json.encodeToJsonElement<List<PostFileDto>>(files))
            }

            if (pages.isNotEmpty()) {
                put("pages", Json.encodeToJsonElement<List<PageDto>>(pages))
            }

            // A requested removal wins over a new geometry. For example, geometry "{...}" with
            // isGeometryRemoved true yields a body with only removeGeometry true and no geometry
            // key. A null geometry also leaves the key out, so the stored geometry is kept.
            if (geometry != null && !isGeometryRemoved) {
                put("geometry", Json.parseToJsonElement(geometry))
            }

            if (attributes.isNotEmpty()) {
                put("attributes", Json.encodeToJsonElement<List<AttributeDto>>(attributes))
            }

            // removeGeometry is sent on every patch, even as false, unlike the optional keys
            // around it.
            put("removeGeometry", isGeometryRemoved)

            // The removal id lists are nullable here, and both null and empty lists leave their
            // key out of the body.
            if (!removeFiles.isNullOrEmpty()) put("removeFiles", Json.encodeToJsonElement<List<Long>>(removeFiles))
            if (!removePages.isNullOrEmpty()) put(
                "removePages",
                Json.encodeToJsonElement<List<Long>>(removePages)
            )
            if (!removePhotos.isNullOrEmpty()) put(
                "removePhotos",
                Json.encodeToJsonElement<List<Long>>(removePhotos)
            )
        }
    }
}
