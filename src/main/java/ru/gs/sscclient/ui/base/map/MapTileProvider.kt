/*
 * Supplies Google Maps tile URLs that fetch each tile as a transparent PNG from the account's WMS
 * endpoint. getTileUrl converts the tile's x, y and zoom into Web Mercator bounds through
 * getBoundingBox. It then formats those bounds, the layer's type name and style, the pixel size
 * and the account token into BASE_URL. forDensity picks the pixel size, which is also passed to
 * UrlTileProvider so that the requested image matches the tile size.
 */
package ru.gs.sscclient.ui.base.map

import com.google.android.gms.maps.model.UrlTileProvider
import java.net.URL
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.sscclient.mymodels.AppAccount

open class MapTileProvider(private val account: AppAccount, private val tileSize: Int, private val layer: LayerInfo) : UrlTileProvider(tileSize, tileSize){


    override fun getTileUrl(x: Int, y: Int, z: Int): URL {
        val boundsStr = getBoundingBox(x, y, z)
        // Locale.US keeps %f using a dot separator. The index constants reorder the array into
        // minx, miny, maxx, maxy, the bbox order that WMS 1.1.1 expects.
        val url = String.format(Locale.US, BASE_URL, account.serverUrl + "/service/wms", layer.typeName, layer.style, boundsStr[MINX], boundsStr[MINY], boundsStr[MAXX], boundsStr[MAXY], tileSize, tileSize, account.token)

        return URL(url)
    }

    companion object{
        private const val ORIG_X = 0
        private const val ORIG_Y = 1

        /**
         * Top-left corner of the Web Mercator world in metres; MAP_SIZE is twice this extent.
         */
        private val TILE_ORIGIN = doubleArrayOf(-2.003750834789244E7, 2.003750834789244E7)

        /**
         * These are array slots used by getBoundingBox, which stores the bounds in the order minx,
         * maxx, miny, maxy.
         */
        protected const val MINX = 0
        protected const val MINY = 2
        protected const val MAXX = 1
        protected const val MAXY = 3
        private const val BASE_URL = "%s?service=WMS&version=1.1.1&request=GetMap&layers=%s&styles=%s&bbox=%f,%f,%f,%f&width=%d&height=%d&srs=EPSG:900913&format=image/png&transparent=true&token=%s"
        private const val BASE_TILE_SIZE = 256
        private const val MAP_SIZE = 4.007501669578488E7

        fun forDensity(account: AppAccount, densityDpi: Float, layer: LayerInfo): MapTileProvider {

            // Tile size is 256, 512 or 768 px depending on the rounded density
            val iDpi = (densityDpi + 0.3f).roundToInt()
            // Adding 0.3 before rounding: 1.5 becomes 2 and gives 512 px, 0.75 becomes 1 and gives
            // 256 px, and 2.5 becomes 3 and gives 768 px.
            val tileSize = when {
                iDpi <= 1 -> BASE_TILE_SIZE
                iDpi == 2 -> BASE_TILE_SIZE * 2
                iDpi > 2 -> BASE_TILE_SIZE * 3
                else -> BASE_TILE_SIZE
            }

            return MapTileProvider(account, tileSize, layer)
        }
    }

    // Web Mercator bounds of tile (x, y) at zoom z
    private fun getBoundingBox(x: Int, y: Int, z: Int): DoubleArray {
        // Each zoom level halves the tile extent. At z = 1 a tile spans about 2.0037E7 m, so tile
        // (0, 0) covers x from -2.0037E7 to 0 and y from 0 to 2.0037E7. Tile y grows downward,
        // which is why y is subtracted from the origin's y.
        val tileSize = MAP_SIZE / 2.0.pow(z.toDouble())
        val minx = TILE_ORIGIN[ORIG_X] + x * tileSize
        val maxx = TILE_ORIGIN[ORIG_X] + (x + 1) * tileSize

        val miny = TILE_ORIGIN[ORIG_Y] - (y + 1) * tileSize
        val maxy = TILE_ORIGIN[ORIG_Y] - y * tileSize

        val bbox = DoubleArray(4)
        bbox[MINX] = minx
        bbox[MINY] = miny

        bbox[MAXX] = maxx
        bbox[MAXY] = maxy

        return bbox

    }
}
