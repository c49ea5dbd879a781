/*
 * Gson model of one map tile source sent by the server: its name, names per language, zoom range
 * and URL templates. The nested classes mirror the JSON objects, with their keys set by
 * @SerializedName, and the outer getters read their fields directly.
 */
package ru.gs.sscclient.mymodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerTileSourcesData
{
    @SerializedName("name")
    private String mName;

    @SerializedName("localized_names")
    private List<LocalizedTileName> mLocalizedTileNames;

    @SerializedName("zoom")
    private TileZoom mZoom;

    @SerializedName("url_template")
    private TileUrlTemplate mTileUrlTemplate;

    public List<LocalizedTileName> getLocalizedTileNames()
    {
        return mLocalizedTileNames;
    }

    public List<String> getTileUrls() {
        // The high-resolution list is returned whenever it is present; otherwise the base list is
        // returned, which may itself be null.
        if (mTileUrlTemplate.mHighResolutionUrls != null) {
            return mTileUrlTemplate.mHighResolutionUrls;
        }
        return mTileUrlTemplate.mBaseUrls;
    }

    public int getMinZoom() {
        // A missing zoom object makes these getters throw NullPointerException; a missing min or
        // max inside it reads as 0.
        return mZoom.mMin;
    }

    public int getMaxZoom() {
        return mZoom.mMax;
    }

    public static class LocalizedTileName
    {
        @SerializedName("lang")
        private String mLang;

        @SerializedName("name")
        private String mName;

        public String getLang()
        {
            return mLang;
        }

        public String getName()
        {
            return mName;
        }
    }

    public static class TileUrlTemplate {
        @SerializedName("base")
        private List<String> mBaseUrls;

        @SerializedName("high_resolution")
        private List<String> mHighResolutionUrls;
    }

    public static class TileZoom {
        @SerializedName("min")
        private int mMin;

        @SerializedName("max")
        private int mMax;
    }
}
