/*
 * Shared ArrayAdapter for the track points list. Each row shows a formatted time and an address,
 * obtained through three abstract per-position accessors, and one row is highlighted. selectedPos
 * holds the highlighted row. setSelectedPosition and removeSelection change it and call
 * notifyDataSetChanged so the visible rows bind again. getSelectedPositionByLatLng maps a clicked
 * map coordinate back to a row index.
 */
package ru.gs.sscclient.ui.trackmap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;

import ru.gs.sscclient.R;
import ru.gs.sscclient.utils.DateFormatter;

public abstract class BaseAdapterForPointsList<T> extends ArrayAdapter<T> {

    Context context;
    LayoutInflater inflater;
    protected int selectedPos = -1;

    public BaseAdapterForPointsList(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view;
        ListItemViewHolder listItemViewHolder;
        // A recycled row already carries its view holder in its tag, so the findViewById lookups
        // run only when a row is first inflated.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_for_points_list,
                    parent, false);
            listItemViewHolder = new ListItemViewHolder();
            listItemViewHolder.time = view.findViewById(R.id.time_in_item_for_points_list);
            listItemViewHolder.address = view.findViewById(R.id.address_in_item_for_points_list);
            view.setTag(listItemViewHolder);
        } else {
            view = convertView;
            listItemViewHolder = (ListItemViewHolder) view.getTag();
        }

        listItemViewHolder.time.setText(DateFormatter.getFormattedTime(getTimeInMillisByPosition(position)));
        listItemViewHolder.address.setText(getAddressByPosition(position));

        // With no selection (-1), the last row is highlighted: with 5 items, row 4 gets the footer
        // colour. The final branch sets white because a recycled view keeps whatever background it
        // had before.
        if (selectedPos == -1 && position == getCount() - 1) {
            view.setBackgroundColor(context.getResources().getColor(R.color.footer_background));
        } else if (selectedPos == position) {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.footer_background));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        return view;
    }

    public int getSelectedPositionByLatLng(LatLng clickedLatLng) {
        for (int i = 0; i < getCount(); i++) {
            // Coordinates are compared with exact double equality, so only a LatLng built from the
            // same point data matches. With no match, or an empty list, the method returns 0, the
            // first row.
            if (getLatLngByPosition(i).latitude == clickedLatLng.latitude
                    && getLatLngByPosition(i).longitude == clickedLatLng.longitude) {
                return i;
            }
        }
        return 0;
    }

    public void setSelectedPosition(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }

    public void removeSelection() {
        selectedPos = -1;
        notifyDataSetChanged();
    }

    public abstract LatLng getLatLngByPosition(int position);
    public abstract String getAddressByPosition(int position);
    public abstract long getTimeInMillisByPosition(int position);

    private class ListItemViewHolder {
        TextView time;
        TextView address;
    }
}
