/*
 * A form field that lets the user draw, edit or attach a map geometry and shows a summary of it.
 * The geometry is kept as a GeoJSON object in geoJson, and the field hands it out as a string.
 * getBlockPartView builds the view and wires every click handler, so it must run before
 * setInitialValue, attachGeometry or onActivityResult, which all touch view. Tapping the create
 * button or the summary opens GoogleMapActivity for a result. The attach button opens a dialog
 * that is given this field. Each path that sets geoJson switches between the summary layout and
 * the create layout, then redraws the summary.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.googlemap.GeometriesDialogFragment;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldsDecorator;
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator;
import ru.gs.sscclient.activities.task.fieldblocks.custom.RequestForResultField;
import ru.gs.sscclient.mymodels.geometry.Geometry;
import ru.gs.sscclient.mymodels.geometry.GeometryModifier;
import ru.gs.sscclient.mymodels.geometry.LineString;
import ru.gs.sscclient.mymodels.geometry.MultiLineString;
import ru.gs.sscclient.mymodels.geometry.MultiPoint;
import ru.gs.sscclient.mymodels.geometry.MultiPolygon;
import ru.gs.sscclient.mymodels.geometry.Point;
import ru.gs.sscclient.mymodels.geometry.Polygon;

import timber.log.Timber;

public class GeometryField extends RequestForResultField {

    /**
     * Set by getBlockPartView; the click listener, fillGeometryLayout and showChooseGeometryDialog
     * read it, so they need that call first.
     */
    Context context;
    View view;
    /**
     * The field's whole value: null means no geometry, which shows the create layout; otherwise
     * the summary layout is shown and getCurrentValue serializes this object.
     */
    JSONObject geoJson;

    public GeometryField(Context context, ICustomFieldsDecorator iCustomFieldsDecorator, CustomFieldMeta customFieldMeta) {
        super(context, iCustomFieldsDecorator, customFieldMeta);
    }

    @Override
    public boolean haveHeader() {
        return true;
    }

    // Кнопка на вызов формы, на которой происходит выбор геометрии
    View.OnClickListener geometryButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {

            // The map screen receives the field's translit so the result can be matched back to
            // this field, and receives the current GeoJSON, if any, so it opens with the existing
            // shape for editing.
            Intent intent = new Intent(context, GoogleMapActivity.class);
            intent.putExtra("translit", getMeta().getTranslit());
            if (geoJson!=null)
                intent.putExtra("GeoJSONObject",geoJson.toString());
            intent.putExtra("enabled",true);
            startActivityForResult(intent);
        }
    };

    @Override
    public View getBlockPartView(Context context, ViewGroup parent) {
        this.context = context;
        // Заполнение формы из макета
        view = LayoutInflater.from(context).inflate(R.layout.geometry_control, parent, false);
        // Обработчики нажатий на различные части формы
        processButton();
        // Handlers are attached before choosing visibility, so whichever layout is shown is
        // already clickable.
        processGeometryLayout();
        if(geoJson != null) {
            view.findViewById(R.id.geometryLayout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.createGeometryLayout).setVisibility(View.GONE);
            fillGeometryLayout();
        } else {
            view.findViewById(R.id.geometryLayout).setVisibility(View.GONE);
            view.findViewById(R.id.createGeometryLayout).setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing GeoJSON extra means the map returned no geometry, so the field is cleared. If
        // the JSON does not parse, the exception is only printed, and geoJson and the layouts keep
        // their previous state.
        if(data.getStringExtra("translit").equals(getMeta().getTranslit())) { // Запрашиваем геометрию именно для этого поля
            String json = data.getStringExtra("GeoJSONObject");
            if(json == null) {
                geoJson = null;
                view.findViewById(R.id.geometryLayout).setVisibility(View.GONE);
                view.findViewById(R.id.createGeometryLayout).setVisibility(View.VISIBLE);
            } else {
                try {
                    geoJson = new JSONObject(json);
                    view.findViewById(R.id.geometryLayout).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.createGeometryLayout).setVisibility(View.GONE);
                    fillGeometryLayout();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The decorator is notified after every result for this field, including a cleared
            // one.
            customFieldsUpdater.updateMapValue(this);
        }
    }

    // формирование интерфейса
    public void fillGeometryLayout() {
        // Parses the stored JSON again into the geometry model. If parseGeometry yields null, the
        // summary widgets are left as they were.
        Geometry geometry = GeometryModifier.parseGeometry(geoJson.toString());
        if (geometry == null)
            return;
        ImageButton typeButton = view.findViewById(R.id.typeButton);
        TextView nameTextView = view.findViewById(R.id.nameTextView);
        TextView typeTextView = view.findViewById(R.id.typeTextView);
        nameTextView.setText(geometry.getName());
        // отображение для точки
        if (geometry.getCoordinates() instanceof Point || geometry.getCoordinates() instanceof MultiPoint) {
            typeButton.setImageResource(R.drawable.ic_multidots_type_dark);
            typeTextView.setText(geometry.getPointsCount() + context.getString(R.string.piece));
        }
        // отображение для линии
        else if (geometry.getCoordinates() instanceof LineString || geometry.getCoordinates() instanceof MultiLineString) {
            typeButton.setImageResource(R.drawable.ic_line_type_dark);
            // getDistance is treated as kilometres. For example, 0.42 gives 420, so it is shown as
            // "420.00" with the metre string. A value of 3.5 gives "3.50" with the kilometre
            // string, and 12.3 gives "12" with no decimals. String.format uses the default locale,
            // so the decimal separator can be a comma.
            if(geometry.getDistance()*1000 < 1000) {
                typeTextView.setText(context.getString(R.string.line) + "\n" + String.format("%.2f" + context.getString(R.string.meter), geometry.getDistance()*1000));
            } else {
                if(geometry.getDistance() < 10) {
                    typeTextView.setText(context.getString(R.string.line) + "\n" + String.format("%.2f" + context.getString(R.string.kilometer), geometry.getDistance()));
                } else typeTextView.setText(context.getString(R.string.line) + "\n" + String.format("%.0f" + context.getString(R.string.kilometer), geometry.getDistance()));
            }
            // отображение для полигона
        } else if (geometry.getCoordinates() instanceof Polygon || geometry.getCoordinates() instanceof MultiPolygon) {
            typeButton.setImageResource(R.drawable.ic_polygon_type_dark);
            // getArea is treated as square metres. For example, 2,500,000 is at least one million,
            // so it is shown as "2.50" with the kilometre string and a trailing "2". A value of
            // 850 is shown as "850.00" with the metre string and "2".
            if(geometry.getArea() >= 1000000) {
                typeTextView.setText(context.getString(R.string.polygon) + "\n" + String.format("%.2f", geometry.getArea() / 1000000) + context.getString(R.string.kilometer) + "2");
            }
            else {
                typeTextView.setText(context.getString(R.string.polygon) + "\n" + String.format("%.2f", geometry.getArea()) + context.getString(R.string.meter) + "2");
            }
        }
    }

    // обработка кнопок на форме
    public void processButton() {
        // Create starts the map screen for a new shape. Attach instead lets the user pick an
        // existing geometry from a dialog.
        view.findViewById(R.id.createButton).setOnClickListener(geometryButtonClickListener);
        view.findViewById(R.id.attachButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseGeometryDialog();
            }
        });
    }

    // обработчики нажатий по полям на форме
    public void processGeometryLayout() {
        // обработчик нажатия по форме
        view.findViewById(R.id.geometryLayout).setOnClickListener(geometryButtonClickListener);
        // обработчик нажатия по иконке
        view.findViewById(R.id.typeButton).setOnClickListener(geometryButtonClickListener);
        // обработчик нажатия по названию
        view.findViewById(R.id.nameLayout).setOnClickListener(geometryButtonClickListener);
    }

    @Override
    public void setInitialValue(String data) throws JSONException {
        Timber.i(data);
        // Requires getBlockPartView to have run, because it changes view directly. A null value
        // shows the create layout.
        if(data != null) {
            geoJson = new JSONObject(data);
            view.findViewById(R.id.geometryLayout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.createGeometryLayout).setVisibility(View.GONE);
            fillGeometryLayout();
        } else  {
            view.findViewById(R.id.geometryLayout).setVisibility(View.GONE);
            view.findViewById(R.id.createGeometryLayout).setVisibility(View.VISIBLE);
        }
    }
    /**
     * Same display logic as setInitialValue, but it also pushes the raw string, including null, to
     * the decorator together with the field's translit and field id. This requires
     * customFieldsUpdater to be a CustomFieldsDecorator.
     */
    public void attachGeometry(String data) throws JSONException {
        if(data != null) {
            geoJson = new JSONObject(data);
            view.findViewById(R.id.geometryLayout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.createGeometryLayout).setVisibility(View.GONE);
            fillGeometryLayout();
        } else  {
            view.findViewById(R.id.geometryLayout).setVisibility(View.GONE);
            view.findViewById(R.id.createGeometryLayout).setVisibility(View.VISIBLE);
        }
        ((CustomFieldsDecorator) customFieldsUpdater).updateMapValue(getMeta().getTranslit(), getMeta().getFieldId(),data);

    }

    @Override
    public String getCurrentValue() {
        if (geoJson != null)
            return geoJson.toString();
        return null;
    }

    /**
     * The stored context must be a TaskActivity for its support FragmentManager. The
     * chosen-geometry string doubles as the fragment tag.
     */
    private void showChooseGeometryDialog() {
        FragmentManager fragmentManager = ((TaskActivity) context).getSupportFragmentManager();
        GeometriesDialogFragment dialogFragment = GeometriesDialogFragment.newInstance(this);
        dialogFragment.show(fragmentManager, context.getString(R.string.choose_geometry));
    }

    /**
     * Every listener is wired in getBlockPartView, so nothing is attached here.
     */
    @Override
    public void listenerAttach() {

    }
}
