/*
 * Builds WMS GetMap URLs for osmdroid tiles. Each tile index is split into x, y and zoom, turned
 * into a square bounding box in spherical Mercator units, and then formatted with the account's
 * server, layer, style, size and token into a transparent PNG request.
 */
package ru.gs.sscclient.ui.base.map

import android.util.Log

import java.util.Locale

import kotlin.math.pow

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.MapTileIndex
import org.osmdroid.wms.WMSLayer

import ru.gs.sscclient.mymodels.AppAccount

/**
 * Zoom runs from 1 to 21. The base URL slot holds the format template, because the server address
 * is taken from the account on each request.
 */
class OsmDroidWMSTileSource(
    private val account: AppAccount,
    private val layerName: String,
    private val style: String?,
    private val size: Int
) :
    OnlineTileSourceBase(
        layerName, 1, 21, size, "png", arrayOf(
            BASE_URL
        )
    ) {

    companion object {
        private val TILE_ORIGIN = doubleArrayOf(-MAP_SIZE / 2.0, MAP_SIZE / 2.0)
        private const val MAP_SIZE = 4.007501669578488E7
        private const val MINX = 0
        private const val MAXX = 1
        private const val MINY = 2
        private const val MAXY = 3
        private const val ORIG_X = 0
        private const val ORIG_Y = 1
        private const val BASE_URL =
            "%s?service=WMS&version=1.1.1&request=GetMap&layers=%s&styles=%s&bbox=%f,%f,%f,%f&width=%d&height=%d&srs=EPSG:900913&format=image/png&transparent=true&token=%s"

        /**
         * Tiles are 256 pixels wide and use the layer's first style, so the layer must list at
         * least one style.
         */
        fun createFrom(account: AppAccount, layer: WMSLayer): OsmDroidWMSTileSource {
            return OsmDroidWMSTileSource(
                account = account,
                layerName = layer.name,
                style = layer.styles[0],
                size = 256
            )
        }
    }

    /**
     * Returns the box as minX, maxX, minY, maxY, with y counting down from the top edge. At zoom 1
     * the tile side is about 2.0e7, so tile (0, 0) spans x from -2.0e7 to 0 and y from 0 to 2.0e7.
     */
    fun getBoundingBox(x: Int, y: Int, zoom: Int): DoubleArray {
        val tileSize = MAP_SIZE / 2.0.pow(zoom.toDouble())
        val minX = TILE_ORIGIN[ORIG_X] + x * tileSize
        val maxX = TILE_ORIGIN[ORIG_X] + (x + 1) * tileSize
        val minY = TILE_ORIGIN[ORIG_Y] - (y + 1) * tileSize
        val maxY = TILE_ORIGIN[ORIG_Y] - y * tileSize
        return doubleArrayOf(minX, maxX, minY, maxY)
    }

    override fun getTileURLString(pMapTileIndex: Long): String {
        val x = MapTileIndex.getX(pMapTileIndex)
        val y = MapTileIndex.getY(pMapTileIndex)
        val z = MapTileIndex.getZoom(pMapTileIndex)

        val boundingBox = getBoundingBox(x, y, z)

        // Locale.US keeps a dot as the decimal separator. The box values are written in the order
        // minX, minY, maxX, maxY.
        val url = String.format(
            Locale.US,
            BASE_URL,
            account.serverUrl + "/service/wms", layerName, style,
            boundingBox[MINX], boundingBox[MINY],
            boundingBox[MAXX], boundingBox[MAXY],
            size, size, account.token
        )
        // the token is left out of the log
        Log.i("OsmDroid", url.substringBefore("&token="))
        return url
    }

}
