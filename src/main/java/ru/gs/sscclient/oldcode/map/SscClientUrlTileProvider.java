package ru.gs.sscclient.oldcode.map;

import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;

import ru.gs.sscclient.jext.multi.mapvariants.MapVariant;

import timber.log.Timber;

/**
 * Tile size, zoom range and URL template all come from the given MapVariant.
 */
public class SscClientUrlTileProvider extends UrlTileProvider {

    private final int mMinZoom;

    private final int mMaxZoom;

    /**
     * Creates a {@code SscClientUrlTileProvider} whose {@link #getTileUrl(int, int, int)} method formats a
     * URL string according to the specified variant
     *
     */
    public SscClientUrlTileProvider(MapVariant variant) {
        // edge length of the raster map tiles, width MUST BE EQUAL to height.
        super(variant.getTileSize(), variant.getTileSize());

        // Allows checking for valid zoom in checkTileExists(int).
        mMinZoom = variant.getMinZoom();
        mMaxZoom = variant.getMaxZoom();

        //Defines the URL from which to retrieve tiles.
        mUrl = variant.getUrl();
    }

    private final String mUrl;

    @Override
    public URL getTileUrl(int x, int y, int zoom) {
        // Get the URL for the map tile graphics.
        if (!checkTileExists(zoom)) {
            // Null tells the map there is no tile at this zoom.
            return null;
        }

        // Every occurrence of {z}, {x} and {y} is replaced literally. ".../{z}/{x}/{y}.png" at
        // zoom 4, x 9, y 5 gives ".../4/9/5.png". A placeholder missing from the template simply
        // does not appear.
        String s = mUrl
                .replace("{z}", String.valueOf(zoom))
                .replace("{x}", String.valueOf(x))
                .replace("{y}", String.valueOf(y));

        Timber.tag("TileProvider").d(s);

        URL url;
        try {
            url = new URL(s);
        } catch (MalformedURLException e) {
            // A template that does not form a valid URL throws here instead of giving an empty
            // tile.
            throw new AssertionError(e);
        }
        return url;
    }

    /**
     * Both bounds are inclusive. With min 3 and max 19, zooms 3 and 19 pass, while 2 and 20 get no
     * tile.
     */
    private boolean checkTileExists(int zoom) {
        return zoom <= mMaxZoom && zoom >= mMinZoom;
    }
}
