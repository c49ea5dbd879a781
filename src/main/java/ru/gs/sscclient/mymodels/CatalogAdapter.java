/*
 * Shows CatalogItems as icon-and-text rows in a spinner or drop-down, and filters them by text. It
 * keeps two list references: originalItems, the full list given at construction, and items, the
 * list currently shown. The filter builds a new list of matches from originalItems, and
 * publishResults swaps it into items. The overridden getCount, getItem and getPosition read items
 * rather than the base adapter's own storage.
 */
package ru.gs.sscclient.mymodels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.gs.sscclient.R;

public class CatalogAdapter extends ArrayAdapter<CatalogItem> {
    List<CatalogItem> items;
    List<CatalogItem> originalItems;

    public CatalogAdapter(Context context, List<CatalogItem> items) {
        super(context, android.R.id.text1, items);
        this.items = items;
        this.originalItems = items;
    }

    public CatalogAdapter(Context context, int resource, int textViewResourceId, List<CatalogItem> objects) {
        super(context, resource, textViewResourceId, objects);
        this.items = objects;
        this.originalItems = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused, so each row costs
        // one layout inflation.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_task_field_with_image, parent, false);
        ImageView image = view.findViewById(R.id.image);
        TextView title = view.findViewById(R.id.title);

        CatalogItem item = getItem(position);
        image.setImageBitmap(item.getIcon());
        title.setText(item.getValue());
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_task_field_with_image, parent, false);
        ImageView image = view.findViewById(R.id.image);
        TextView title = view.findViewById(R.id.title);

        CatalogItem item = getItem(position);
        image.setImageBitmap(item.getIcon());
        title.setText(item.getValue());
        return view;
    }

    public List<CatalogItem> getItems(){
        return items;
    }

    private final Filter filter = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Both the constraint and each item's text are lowercased, which makes the match a
            // case-insensitive substring test; for example, "sch" matches "School".
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            List<CatalogItem> localItems = originalItems;

            int count = localItems.size();
            // An empty constraint brings back the full original list.
            if (constraint.length() == 0) {
                results.values = localItems;
                results.count = count;
            } else {
                ArrayList<CatalogItem> filteredArray = new ArrayList<>();
                for (CatalogItem item : localItems) {
                    String itemText = item.getValue();
                    if (itemText.toLowerCase().contains(filterString)) {
                        filteredArray.add(item);
                    }
                }
                results.values = filteredArray;
                results.count = filteredArray.size();
            }
            return results;
        }

        /**
         * Notify the adapter that the contents have changed.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces only the shown list and leaves originalItems untouched, so every later
            // filter starts again from the full list.
            items = (List<CatalogItem>) results.values;
            notifyDataSetChanged();
        }
    };

    @Override
    public int getCount() {
        // Counts the filtered list, so positions passed to getItem refer to the current filter
        // result.
        return items.size();
    }

    @Override
    public CatalogItem getItem(int postion) {
        return items.get(postion);
    }

    @Override
    public int getPosition(CatalogItem item) {
        // Returns -1 when the item is not in the currently shown list.
        return items.indexOf(item);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
