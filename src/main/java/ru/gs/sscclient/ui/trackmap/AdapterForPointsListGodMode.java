/*
 * Works like the TrackPoint adapter, but over MyLocalPoint items, whose address text is a
 * formatted string of the stored location's raw fields.
 */
package ru.gs.sscclient.ui.trackmap;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

public class AdapterForPointsListGodMode extends BaseAdapterForPointsList<MyLocalPoint> {

    public AdapterForPointsListGodMode(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    @Override
    public LatLng getLatLngByPosition(int position) {
        MyLocalPoint myLocalPoint = getItem(position);
        return new LatLng(myLocalPoint.getLat(), myLocalPoint.getLng());
    }

    @Override
    public String getAddressByPosition(int position) {
        // Returned as is, with no null fallback, because MyLocalPoint builds this text with
        // String.format.
        return getItem(position).getAddress();
    }

    @Override
    public long getTimeInMillisByPosition(int position) {
        // Multiplies getData() by 1000 before the base adapter formats it, like the TrackPoint
        // adapter does.
        return getItem(position).getData() * 1000;
    }
}
