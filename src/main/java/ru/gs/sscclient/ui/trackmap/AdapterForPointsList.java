/*
 * Adapts TrackPoint items for the points list. The base adapter's row binding and coordinate
 * lookup call these three accessors for each position.
 */
package ru.gs.sscclient.ui.trackmap;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import ru.gs.sscclient.R;

public class AdapterForPointsList extends BaseAdapterForPointsList<TrackPoint> {

    public AdapterForPointsList(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    @Override
    public LatLng getLatLngByPosition(int position) {
        TrackPoint trackPoint = getItem(position);
        return new LatLng(trackPoint.getLat(), trackPoint.getLng());
    }

    @Override
    public String getAddressByPosition(int position) {
        TrackPoint trackPoint = getItem(position);
        // A null address is replaced by the localized unknown-address string.
        return trackPoint.getAddress() != null
                ? trackPoint.getAddress()
                : context.getString(R.string.track_point_address_unknown);
    }

    @Override
    public long getTimeInMillisByPosition(int position) {
        // getData() is multiplied by 1000 before the base adapter formats it as a time, so a value
        // of 1700 becomes 1700000.
        return getItem(position).getData() * 1000;
    }
}
