/*
 * Shows geometry records in a ListView, one row per MonoGeom in a list shared with the caller.
 * Each getView call inflates a new row and reads the item's Geometry. If the Geometry is null, it
 * starts a background GeometryRemoveTask and leaves the row unfilled. The hosting fragment decides
 * what the row button does. Inside GeometriesDialogFragment it attaches the packed geometry to the
 * dialog's geometryField and closes the dialog. Anywhere else it asks for confirmation and then
 * starts the removal task. Tapping the row body opens GoogleMapActivity for a result, passing
 * extras that the fragment's onActivityResult reads back.
 */
package ru.gs.sscclient.activities.googlemap;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import org.json.JSONException;

import ru.gs.sscclient.Elements;
import ru.gs.sscclient.R;
import ru.gs.sscclient.jext.mono.MonoGeom;
import ru.gs.sscclient.mngrs.task.tools.GeometryRemoveTask;
import ru.gs.sscclient.mymodels.geometry.Geometry;
import ru.gs.sscclient.mymodels.geometry.GeometryModifier;
import ru.gs.sscclient.mymodels.geometry.LineString;
import ru.gs.sscclient.mymodels.geometry.MultiLineString;
import ru.gs.sscclient.mymodels.geometry.MultiPoint;
import ru.gs.sscclient.mymodels.geometry.MultiPolygon;
import ru.gs.sscclient.mymodels.geometry.Point;
import ru.gs.sscclient.mymodels.geometry.Polygon;

public class GeometriesAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * The same list object is handed out by getItems, so changes made through that reference, as
     * GeometriesDialogFragment makes after a map edit, appear here once notifyDataSetChanged is
     * called.
     */
    private final List<MonoGeom> monoGeomList;
    /**
     * These view fields are reassigned on every getView call, so they only ever point at the last
     * row built. The click listeners never read them; they use the geometry and position captured
     * for their own row.
     */
    private TextView nameTextView;
    private TextView typeTextView;
    private RelativeLayout geometryLayout;
    private ImageButton typeButton;
    private ImageButton deleteGeometry;
    private ImageButton selectGeometry;
    /**
     * The fragment is checked by type to choose select mode or delete mode. It is also the object
     * that starts GoogleMapActivity, so the result is delivered to the fragment rather than to the
     * activity.
     */
    private final Fragment fragment;

    public GeometriesAdapter(Activity activity, Fragment fragment, List<MonoGeom> monoGeomList) {
        this.activity = activity;
        this.fragment = fragment;
        this.monoGeomList = monoGeomList;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list rather than throwing.
        return (monoGeomList != null) ? monoGeomList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position gives null instead of throwing; for example, position 3 in a
        // three-item list returns null.
        if (monoGeomList != null && position > -1 && position < monoGeomList.size()) {
            return monoGeomList.get(position);
        } else {
            return null;
        }
    }

    public List<MonoGeom> getItems() {
        return monoGeomList;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it changes whenever items before the row are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View newView;
        LayoutInflater inflater = activity.getLayoutInflater();
        // convertView is ignored, so a new row is inflated on every call. attachToRoot is false
        // because the ListView attaches the row itself.
        newView = inflater.inflate(R.layout.geometry_item_fragment, parent, false);

        // Unlike getItem, this call indexes the list without a bounds check, so it relies on the
        // ListView passing only positions below getCount.
        Geometry geometry = monoGeomList.get(position).getGeometry();

        geometryLayout = newView.findViewById(R.id.geometryLayout);
        if (geometry == null) {
            // With no geometry, the row keeps its inflated defaults and gets no listeners. The
            // task is given the adapter along with the item.
            new Thread(new GeometryRemoveTask(monoGeomList.get(position), GeometriesAdapter.this)).start();
        } else {
            // A null name leaves the layout's default text in place.
            if (geometry.getName() != null) {
                nameTextView = newView.findViewById(R.id.nameTextView);
                nameTextView.setText(String.valueOf(geometry.getName()));
            }

            typeTextView = newView.findViewById(R.id.typeTextView);
            typeButton = newView.findViewById(R.id.typeButton);
            deleteGeometry = newView.findViewById(R.id.deleteGeometry);
            selectGeometry = newView.findViewById(R.id.selectGeometry);

            if (fragment instanceof GeometriesDialogFragment) {
                deleteGeometry.setVisibility(View.GONE);
                selectGeometry.setVisibility(View.VISIBLE);
                selectGeometry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If packGeometry throws JSONException, the trace is printed and nothing
                        // is attached, but the dialog below is still dismissed.
                        try {
                            ((GeometriesDialogFragment) fragment).geometryField.attachGeometry(GeometryModifier.packGeometry(geometry));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ((GeometriesDialogFragment) fragment).getDialog().dismiss();
                    }
                });
            } else {
                selectGeometry.setVisibility(View.GONE);
                deleteGeometry.setVisibility(View.VISIBLE);
                deleteGeometry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Because the dialog is not cancelable, the user must answer Yes or
                        // Cancel. The item is looked up by the captured position only when Yes is
                        // tapped.
                        new MaterialAlertDialogBuilder(activity)
                                .setTitle(activity.getString(R.string.are_you_sure_you_want_to_delete_the_geometry))
                                .setCancelable(false)
                                .setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        new Thread(new GeometryRemoveTask(monoGeomList.get(position), GeometriesAdapter.this)).start();
                                        dialog.cancel();
                                    }
                                })
                                .setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                }).show();
                    }
                });
            }

            // The icon and caption depend on the coordinate type. Any type that matches none of
            // the three branches keeps the layout's default icon and text.
            if ((geometry.getCoordinates() instanceof Point) || (geometry.getCoordinates() instanceof MultiPoint)) {
                typeButton.setImageResource(R.drawable.ic_multidots_type_dark);
                typeTextView.setText(geometry.getPointsCount() + activity.getString(R.string.piece));
            } else if ((geometry.getCoordinates() instanceof LineString) || (geometry.getCoordinates() instanceof MultiLineString)) {
                typeButton.setImageResource(R.drawable.ic_line_type_dark);
                // getDistance is treated as kilometres. For example, 0.35 gives "350.00" with the
                // meter string, 4.2 gives "4.20" with the kilometre string, and 12.7 gives "13"
                // with the kilometre string. String.format uses the default locale, so the decimal
                // separator can be a comma.
                if (geometry.getDistance() * 1000 < 1000) {
                    typeTextView.setText(activity.getString(R.string.line) + "\n" + String.format("%.2f" + activity.getString(R.string.meter), geometry.getDistance() * 1000));
                } else if (geometry.getDistance() < 10) {
                    typeTextView.setText(activity.getString(R.string.line) + "\n" + String.format("%.2f" + activity.getString(R.string.kilometer), geometry.getDistance()));
                } else {
                    typeTextView.setText(activity.getString(R.string.line) + "\n" + String.format("%.0f" + activity.getString(R.string.kilometer), geometry.getDistance()));
                }
            } else if ((geometry.getCoordinates() instanceof Polygon) || (geometry.getCoordinates() instanceof MultiPolygon)) {
                typeButton.setImageResource(R.drawable.ic_polygon_type_dark);

                // getArea is treated as square metres and switches to km² at one million. For
                // example, 2,500,000 shows "2.50" with the kilometre string and "2", while 5,000
                // shows "5000.00" with the meter string and "2".
                if (geometry.getArea() >= 1000000.0d) {
                    typeTextView.setText(activity.getString(R.string.polygon) + "\n" + String.format("%.2f", geometry.getArea() / 1000000.0d) + activity.getString(R.string.kilometer) + "2");
                } else {
                    typeTextView.setText(activity.getString(R.string.polygon) + "\n" + String.format("%.2f", geometry.getArea()) + activity.getString(R.string.meter) + "2");
                }
            }

            geometryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, GoogleMapActivity.class);
                    if (geometry != null) {
                        intent.putExtra("GeoJSONObject", GeometryModifier.packGeometry(geometry));
                    }
                    intent.putExtra("enabled", true);
                    // GeometriesDialogFragment.onActivityResult reads "id", "position" and
                    // "GeoJSONObject" from the returned Intent to decide whether to update this
                    // row in place.
                    intent.putExtra("id", monoGeomList.get(position).get_Id());
                    intent.putExtra("position", position);
                    // The result goes back to the fragment, not the activity. This request code
                    // is the one GeometriesDialogFragment.onActivityResult checks for.
                    fragment.startActivityForResult(intent, Elements.GOOGLE_MAP_ACTIVITY_RES_CODE);
                }
            });
        }
        return newView;
    }

}
