/*
 * Lists chart legend rows, each showing a Legend's title, its value as text and its color as a
 * swatch background. Rows are inflated from legend_item once and then recycled, with their child
 * views cached in a ViewHolder stored as the row's tag.
 */
package ru.gs.sscclient.charts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import ru.gs.sscclient.R;

public class LegendAdapter extends ArrayAdapter<Legend> {

    public LegendAdapter(Context context, List<Legend> legends) {
        // Resource id 0 is passed because getView inflates every row itself and never uses
        // ArrayAdapter's default row layout.
        super(context, 0, legends);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hold;
        // Проверяем, создано ли View
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.legend_item, parent, false);

            hold = new ViewHolder();
            hold.title = convertView.findViewById(R.id.title);
            hold.count = convertView.findViewById(R.id.count);
            hold.indicator = convertView.findViewById(R.id.indicator);

            // The stored holder is what lets a recycled convertView skip the three findViewById
            // lookups on later calls.
            convertView.setTag(hold);
        } else {
            hold = (ViewHolder) convertView.getTag();
        }

        Legend legend = getItem(position);
        hold.title.setText(legend.getTitle());
        hold.count.setText(String.valueOf(legend.getValue()));
        hold.indicator.setBackgroundColor(legend.getColor());
        return convertView;
    }

    /**
     * Holds the title, count and indicator views of one row.
     */
    public static class ViewHolder {
        public TextView title;
        public TextView count;
        public FrameLayout indicator;
    }
}
