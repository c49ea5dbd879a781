/*
 * Supplies Google Maps with raster tile URLs. The constructor sizes tiles from a dimension
 * resource. getTileUrl fills zoom, x and y into a URL built from two string resources plus a PNG
 * path, and returns no URL above zoom 18.
 */
package ru.gs.sscclient.oldcode.map;

import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;

import timber.log.Timber;

public class DraraLorTileProvider extends UrlTileProvider {


    public static final int MAXIMAL_AVAILABLE_ZOOM = 20;
    /**
     * String.format fills these in the order zoom, x, y, so tile x=3, y=5 at zoom 4 ends in
     * /4/3/5.png.
     */
    static final String PNG = "/%s/%s/%s.png";


    /**
     * getDimension returns pixels, so dividing by density gives dp; a 512px dimension at density 2
     * yields 256 for both sides.
     */
    public DraraLorTileProvider() {
        // {width,height}: size of the raster map tiles, width MUST BE EQUAL to height.
        super((int) (MyApp.context.getResources().getDimension(R.dimen.tile_size)/
                        MyApp.context.getResources().getDisplayMetrics().density),
                (int) (MyApp.context.getResources().getDimension(R.dimen.tile_size)/
                        MyApp.context.getResources().getDisplayMetrics().density));
    }

    private synchronized String getUrlForRequest(){
        return MyApp.getAppContext().getString(R.string.activemap_map_url)
                +MyApp.context.getString(R.string.worldmap)+PNG;
    }


    @Override
    public URL getTileUrl(int x, int y, int zoom) {
        // Get the URL for the map tile graphics.
        if(!checkTileExists(zoom)){
            // A null URL tells the maps library that no tile exists for this position.
            return null;
        }
        String s = String.format(getUrlForRequest(), zoom,x,y);
        Timber.tag("TileProvider").i(s);

        URL url;
        try {
            url = new URL(s);
        } catch (MalformedURLException e) {
            throw new AssertionError(e);
        }
        return url;
    }

    private boolean checkTileExists(int zoom) {
        int maxZ = 18;

        if ( zoom <= maxZ) {
            return true;
        }
        else return false;
    }
}
