/*
 * Shows one marker's coordinates as a page in a ViewPager, with buttons to page forward and back,
 * edit the coordinates, delete the marker and pan the map to it. The coordinates live in the lat
 * and lon fields. The edit dialog rewrites them and pushes them to the activity through
 * editMarker, and the pan button reads them at click time. Paging, deletion and editing all go
 * through the activity and pager given to the four-argument constructor.
 */
package ru.gs.sscclient.activities.googlemap;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.gs.sscclient.R;

public class EditMarkersFragment extends Fragment {

    private GoogleMapActivity mapActivity;
    private ViewPager pager;
    private double lat;
    private double lon;
    private TextView markerLat;
    private TextView markerLon;

    public EditMarkersFragment() {
        super();
    }

    public EditMarkersFragment(GoogleMapActivity mapActivity, ViewPager pager, double lat, double lon) {
        super();
        this.mapActivity = mapActivity;
        this.pager = pager;
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.edit_markers, container, false);

        if (layout == null) return null;

        ImageButton next = layout.findViewById(R.id.next);
        ImageButton previous = layout.findViewById(R.id.prev);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the previous button checks the lower bound; this passes the current index
                // plus one without a check of its own.
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager.getCurrentItem() > 0)
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        });
        ImageButton editMarker = layout.findViewById(R.id.editMarker);

        editMarker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditDialog();
            }
        });

        ImageButton deleteMarker = layout.findViewById(R.id.deleteMarker);

        deleteMarker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes no marker or position, so the activity decides what is removed.
                mapActivity.removeFragment();
            }
        });

        ImageButton goToMarker = layout.findViewById(R.id.goToMarker);

        goToMarker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera moves once the map is ready, to the lat and lon held when the
                // callback runs, so an edit made earlier is reflected.
                mapActivity.mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lon)));
                    }
                });
            }
        });

        markerLat = layout.findViewById(R.id.markerLat);
        markerLon = layout.findViewById(R.id.markerLon);

        // These views get their text only here. Later changes to lat or lon, through the setters
        // or the dialog, leave them unchanged until the view is created again.
        markerLat.setText(String.valueOf(lat));
        markerLon.setText(String.valueOf(lon));

        return layout;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void openEditDialog() {
        AlertDialog.Builder dialog = new MaterialAlertDialogBuilder(mapActivity);
        LayoutInflater inflater = mapActivity.getLayoutInflater();

        View layout = inflater.inflate(R.layout.edit_marker_layout, null);

        dialog.setView(layout);

        EditText latEditText = layout.findViewById(R.id.lat);
        EditText lonEditText = layout.findViewById(R.id.lon);

        latEditText.setText(String.valueOf(lat));
        lonEditText.setText(String.valueOf(lon));

        dialog.setPositiveButton(mapActivity.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // lat is assigned before lon is parsed. With the text 55.7 and abc, lat stores
                // 55.7, then parsing abc throws and the toast appears without editMarker being
                // called.
                try {
                    lat = Double.valueOf(latEditText.getText().toString());
                    lon = Double.valueOf(lonEditText.getText().toString());

                    // The bounds are inclusive. Values outside them, such as a lat of 95, stay in
                    // the fields but are not sent to the activity. NaN parses but fails every
                    // comparison, so it is not sent either.
                    if (lat >= -90 && lat <= 90 && lon >= -180 && lon <= 180) {
                        mapActivity.editMarker(lat, lon);
                        dialogInterface.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(mapActivity, mapActivity.getString(R.string.wrong_format), Toast.LENGTH_SHORT).show();
                }

            }
        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog alert = dialog.create();
        alert.setTitle(mapActivity.getString(R.string.enter_the_coordinates));
        alert.show();
    }
}
