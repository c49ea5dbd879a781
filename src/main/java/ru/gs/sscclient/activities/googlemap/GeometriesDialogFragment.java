/*
 * Shows a dialog listing stored geometries so the user can pick one into a GeometryField.
 * onCreateView starts with an empty GeometriesAdapter and starts a GeometriesLoader thread that is
 * given this fragment and the adapter. setVisibleList, the AfterLoadingInterface callback,
 * switches between the progress bar and the list. Picking a row attaches the geometry and closes
 * the dialog through the adapter. Editing a row on the map comes back through onActivityResult,
 * which updates the local item and starts a GeometryEditor thread.
 */
package ru.gs.sscclient.activities.googlemap;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import ru.gs.sscclient.Elements;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.GeometryField;
import ru.gs.sscclient.jext.mono.MonoGeom;
import ru.gs.sscclient.mngrs.task.GeometriesLoader;
import ru.gs.sscclient.mngrs.task.GeometryEditor;
import ru.gs.sscclient.mymodels.geometry.GeometryModifier;

public class GeometriesDialogFragment extends DialogFragment implements GeometriesLoader.AfterLoadingInterface {
    private RelativeLayout listContainer;
    private FrameLayout bar;

    private ListView list;
    private GeometriesAdapter adapter;
    /**
     * This field is public because GeometriesAdapter writes the picked geometry into it. Only the
     * one-argument constructor sets it.
     */
    public GeometryField geometryField;

    /**
     * Android recreates fragments through a no-argument constructor. Such an instance has a null
     * geometryField, which onCreate handles.
     */
    public GeometriesDialogFragment()
    {
    }

    public GeometriesDialogFragment(GeometryField geometryField)
    {
        this.geometryField = geometryField;
    }

    public static GeometriesDialogFragment newInstance(GeometryField geometryField) {
        return new GeometriesDialogFragment(geometryField);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has no field to attach a pick to, so it closes.
        if (geometryField == null) dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.geometries_view, container, false);
        getDialog().setTitle(getString(R.string.geometry_selection));

        listContainer = (RelativeLayout) dialogView.findViewById(R.id.list_container);
        bar = (FrameLayout) dialogView.findViewById(android.R.id.progress);
        // The create button in the shared layout is hidden, since this dialog only selects.
        dialogView.findViewById(R.id.create_floating_bt).setVisibility(View.GONE);

        // The adapter starts empty and the loader thread fills it. The empty view stays visible
        // until items arrive.
        adapter = new GeometriesAdapter(getActivity(), this, new ArrayList<>());
        list = (ListView) dialogView.findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setEmptyView(dialogView.findViewById(R.id.empty_list_item));

        new Thread(new GeometriesLoader(this, adapter)).start();

        return dialogView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the map activity returns without a result Intent, and then nothing
        // happens.
        if (data != null) {
            // The request code set when a row in GeometriesAdapter is clicked.
            if (requestCode == Elements.GOOGLE_MAP_ACTIVITY_RES_CODE) {
                String geoRawJSON = data.getStringExtra("GeoJSONObject");
                int position = data.getIntExtra("position", -1);
                // getLongExtra returns -1 when no id was sent, and the value is boxed into a Long
                // for GeometryEditor.
                Long id = data.getLongExtra("id", -1);

                boolean newFlag = true;

                // If the returned position is a valid row, that item's geometry is replaced in
                // place and newFlag is cleared. A missing position (-1) or a stale position leaves
                // newFlag true. The JSON is parsed again on the next line, so the editor gets a
                // separate Geometry object from the list item.
                if (position > -1 && position < adapter.getItems().size()) {
                    adapter.getItems().get(position).setGeometry(GeometryModifier.parseGeometry(geoRawJSON));
                    adapter.notifyDataSetChanged();
                    newFlag = false;
                }
                new Thread(new GeometryEditor(id, GeometryModifier.parseGeometry(geoRawJSON), adapter, newFlag)).start();
            }
        }
    }

    @Override
    public void setVisibleList(boolean visible)
    {
        // true hides the progress bar and shows the list; false does the reverse.
        if (visible) {
            bar.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
        } else {
            bar.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        }
    }
}
