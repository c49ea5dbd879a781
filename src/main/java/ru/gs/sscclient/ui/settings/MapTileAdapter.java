/*
 * Backs a list of radio-button rows, one per MapVariant, for choosing a map tile variant. getView
 * inflates or reuses a row, labels it with the variant's name and decides whether it starts
 * checked; every button it shows is added to the shared buttonList. Tapping a row unchecks the
 * other recorded buttons and marks as selected only the variant whose id matches the tapped one.
 * It then saves every variant to the database and runs the callback.
 */
package ru.gs.sscclient.ui.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.gs.rest.models.multi.basemap.JMapVariant;
import ru.gs.sscclient.R;
import ru.gs.sscclient.jext.multi.mapvariants.MapVariant;

class MapTileAdapter extends BaseAdapter {
    Runnable callback;
    List<MapVariant> list;
    List<RadioButton> buttonList;
    Context context;
    private final boolean mHaveMain;
    private final boolean mHasSelected;

    public MapTileAdapter(final Context context, final List<MapVariant> list, final ArrayList<RadioButton> buttonList, final Runnable callback){
        super();
        this.list = list;
        this.buttonList = buttonList;
        this.context = context;
        this.callback = callback;
        // Both flags are computed once, here. Whether any variant is already selected decides, in
        // getView, whether rows follow isSelected or fall back to isMain.
        mHasSelected= CollectionsKt.firstOrNull(list, MapVariant::isSelected)!=null;
        mHaveMain= CollectionsKt.firstOrNull(list, JMapVariant::isMain)!=null;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CustomHolder holder;

        // A recycled row already carries its holder in the tag, so the view lookup runs only when
        // a new row is inflated.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.custom_list_preference_row, parent, false);

            holder = new CustomHolder();

            holder.rButton = (RadioButton) convertView.findViewById(R.id.custom_list_view_row_radio_button);

            convertView.setTag(holder);
        } else {
            holder = (CustomHolder) convertView.getTag();
        }

        MapVariant mapVariant = list.get(position);

        holder.rButton.setText(mapVariant.name);
        // Example: three variants, none selected, the second marked main. mHasSelected is false
        // and mHaveMain is true, so only the second row starts checked.
        if(mHasSelected) {
            holder.rButton.setChecked(mapVariant.isSelected());
        }
        else if(mHaveMain){
            holder.rButton.setChecked(mapVariant.isMain());
        }
        else {
            holder.rButton.setChecked(true);
        }

        // The button is recorded so that a later click on any row can uncheck it.
        buttonList.add(holder.rButton);
        final CustomHolder finalHolder = holder;
        holder.rButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (RadioButton rButton : buttonList) {
                    if (rButton != finalHolder.rButton) {
                        rButton.setChecked(false);
                    }
                }
                for (MapVariant mv : list){
                    // Every variant is written back, not just the old and new choice, so the
                    // stored flags match the tapped id after each click.
                    mv.setSelected(mv.getId()==mapVariant.getId());
                    mv.saveToDb();
                }
                callback.run();
            }
        });

        return convertView;
    }

    class CustomHolder {

        private RadioButton rButton = null;

    }
}
