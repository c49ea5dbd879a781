/*
 * Screen for entering a latitude/longitude pair: an optional start point comes from intent extras,
 * the user picks a notation, types values and flips hemispheres, and on confirm the pair is
 * returned in decimal degrees through setResult. The current values live in coordinates in the
 * selected notation; the text fields show magnitudes only, while the sign stays in coordinates and
 * is shown by globe icons. Validation messages go to warning_box, and app_latitude and
 * app_longitude mirror each value in decimal degrees.
 */
package ru.gs.sscclient.oldcode.location;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ru.gs.sscclient.R;

public class LocationEditDialog extends AppCompatActivity {
    GUI gui;
    Coordinates coordinates;
    Formats formats;
    /**
     * True only when the caller set EXTRA_LOCATION; decides whether the fields start filled.
     */
    boolean has_input_location;

    public static final String EXTRA_LOCATION = "extra_location";
    /**
     * These keys serve both for the incoming start point and for the returned result.
     */
    public static final String EXTRA_LATITUDE = "extra_latitude";
    public static final String EXTRA_LONGITUDE = "extra_longitude";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_edit_dialog);

        this.formats = new Formats(getResources());
        setTitle(getString(R.string.change_of_coordinates));
        // Coordinates must exist before GUI is built, since its listeners and
        // fillGuiWithCurrentData read them.
        this.inputDataRead(this.getIntent());

        this.gui = new GUI();
        // Otherwise the fields stay empty while coordinates hold 0, 0.
        if (this.has_input_location) this.gui.fillGuiWithCurrentData();
    }

    private void inputDataRead(Intent intent) {
        this.has_input_location = intent.getBooleanExtra(EXTRA_LOCATION, false);
        if (has_input_location) {
            // If the flag is set but a value is missing, 200 is used; it lies outside both
            // decimal-degree ranges, so confirming reports it as an error.
            double latitude = intent.getDoubleExtra(EXTRA_LATITUDE, 200);
            double longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 200);
            this.coordinates = new Coordinates(getResources(), latitude, longitude);
        } else {
            this.coordinates = new Coordinates(getResources());
        }
    }

    /**
     * Binds the layout's views and wires the spinner, both sign buttons, the confirm button and
     * both fields' focus handlers; it must be created after setContentView.
     */
    private class GUI implements View.OnClickListener {
        Spinner format;
        Button latitude_button;
        Button longitude_button;
        EditText latitude_editText;
        EditText longitude_editText;
        TextView app_latitude;
        TextView app_longitude;
        TextView warning_box;
            
		/**
		 * Hemisphere icons: north or south on the latitude button, east or west on the longitude
		 * button.
		 */
		Drawable globe_e = getResources().getDrawable(R.drawable.globe_e);
		Drawable globe_w = getResources().getDrawable(R.drawable.globe_w);
		Drawable globe_n = getResources().getDrawable(R.drawable.globe_n);
		Drawable globe_s = getResources().getDrawable(R.drawable.globe_s);
		AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // With an empty latitude field, coordinates take the selected format but the
                // fields stay empty.
                if (GUI.this.latitude_editText.getText().toString().equals("")) {
                    coordinates.changeFormatTo(formats.getItem(i));
                    return;
                }
                // Only values already stored in coordinates are converted; the refill then
                // rewrites both fields, so 55.5 becomes 5530.0 when switching to DDMM.mmm.
                coordinates.changeFormatTo(formats.getItem(i));
                GUI.this.fillGuiWithCurrentData();
                LocationEditDialog.this.gui.warning_box.setText("");
                // A null from getErrors leaves the box empty.
                LocationEditDialog.this.gui.warning_box.setText(coordinates.getErrors(getResources()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // On leaving a field its text is parsed, given the stored sign, stored and
                // re-rendered, and only that coordinate's errors are shown.
                if (!hasFocus) {
                    LocationEditDialog.this.gui.warning_box.setText("");
                    int id = view.getId();
                    if (id == R.id.latitude) {
                        GUI.this.setLatitude_editText_value(GUI.this.getLatitude_editText_value());
                        LocationEditDialog.this.gui.warning_box.setText(LocationEditDialog.this.coordinates.getLatitudeErrors((getResources())));
                    } else if (id == R.id.longitude) {
                        GUI.this.setLongitude_editText_value(GUI.this.getLongitude_editText_value());
                        LocationEditDialog.this.gui.warning_box.setText(LocationEditDialog.this.coordinates.getLongitudeErrors((getResources())));
                    }
                }
            }
        };

        public GUI() {
            this.format = (Spinner) findViewById(R.id.format);
            format.setOnItemSelectedListener(onItemSelectedListener);
            format.setAdapter(new FormatAdapter(LocationEditDialog.this, R.layout.location_format_row, formats));

            this.latitude_button = (Button) findViewById(R.id.latitude_button);
            this.latitude_button.setOnClickListener(this);
            this.longitude_button = (Button) findViewById(R.id.longitude_button);
            this.longitude_button.setOnClickListener(this);
            // The confirm button shares onClick with the two sign buttons and is told apart by id.
            findViewById(R.id.change).setOnClickListener(this);

            this.latitude_editText = (EditText) findViewById(R.id.latitude);
            this.latitude_editText.setOnFocusChangeListener(onFocusChangeListener);
            this.longitude_editText = (EditText) findViewById(R.id.longitude);
            this.longitude_editText.setOnFocusChangeListener(onFocusChangeListener);
            this.app_latitude = (TextView) findViewById(R.id.app_latitude);
            this.app_longitude = (TextView) findViewById(R.id.app_longitude);
            this.warning_box = (TextView) findViewById(R.id.warning_box);
        }
        
        public double getLatitude_editText_value() {
            double result;
            try {
                // Empty or unparseable text reads as 0 instead of failing.
                result = Double.parseDouble(this.latitude_editText.getText().toString());
            } catch (Exception e) {
                result = 0;
            }
            // The field holds only the magnitude, so the stored sign is reapplied; testing the
            // text for a leading minus also treats -0.0 as negative, keeping a zero latitude in
            // the southern hemisphere after a flip.
            if (String.valueOf(LocationEditDialog.this.coordinates.getLatitude()).startsWith("-")) {
                return result * -1;
            } else
                return result;
        }

        public double getLongitude_editText_value() {
            double result;
            try {
                result = Double.parseDouble(this.longitude_editText.getText().toString());
            } catch (Exception e) {
                result = 0;
            }
            // Same sign rule as for latitude, taken from the stored longitude.
            if (String.valueOf(LocationEditDialog.this.coordinates.getLongitude()).startsWith("-")) {
                return result * -1;
            } else
                return result;
        }

        /**
         * Stores the signed value first so the decimal-degree preview reflects it: -5530.0 in
         * DDMM.mmm shows 5530.0 in the field, the south globe, and -55.5 in app_latitude.
         */
        public void setLatitude_editText_value(double value) {
            LocationEditDialog.this.coordinates.setLatitude(value);
            this.latitude_editText.setText("" + Math.abs(value));
            if (String.valueOf(value).startsWith("-")){
                this.latitude_button.setCompoundDrawablesWithIntrinsicBounds(globe_s, null, null, null);
			}else{
                this.latitude_button.setCompoundDrawablesWithIntrinsicBounds(globe_n, null, null, null);
			}
            this.app_latitude.setText("" + LocationEditDialog.this.coordinates.getSystemUsedCoordinates(getResources()).getLatitude());
        }

        public void setLongitude_editText_value(double value) {
            LocationEditDialog.this.coordinates.setLongitude(value);
            this.longitude_editText.setText("" + Math.abs(value));
            if (String.valueOf(value).startsWith("-")){
                this.longitude_button.setCompoundDrawablesWithIntrinsicBounds(globe_w, null, null, null);
			}else{
                this.longitude_button.setCompoundDrawablesWithIntrinsicBounds(globe_e, null, null, null);
			}
            this.app_longitude.setText(LocationEditDialog.this.coordinates.getSystemUsedCoordinates(getResources()).getLongitude() + "");
        }
        
        /**
         * Latitude is written before longitude; each write refreshes its own preview.
         */
        private void fillGuiWithCurrentData() {
            this.setLatitude_editText_value(coordinates.getLatitude());
            this.setLongitude_editText_value(coordinates.getLongitude());
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.latitude_button) {
                // Flipping reads the field with the stored sign and negates it: stored 55.5
                // becomes -55.5 and the icon turns to south while the field still shows 55.5.
                this.setLatitude_editText_value(this.getLatitude_editText_value() * -1);
            } else if (id == R.id.longitude_button) {
                this.setLongitude_editText_value(this.getLongitude_editText_value() * -1);
            } else if (id == R.id.change) {
                // Commits both fields first, so text typed without leaving the field is validated
                // and returned too.
                setLatitude_editText_value(this.getLatitude_editText_value());
                setLongitude_editText_value(this.getLongitude_editText_value());

                LocationEditDialog.this.gui.warning_box.setText(coordinates.getErrors(getResources()));
                // Messages are shown whether or not the check passes; IsCorrect reruns the same
                // getErrors.
                if (coordinates.IsCorrect(getResources())) {
                    // This local shadows the field and holds the decimal-degree copy that is
                    // returned.
                    Coordinates coordinates = LocationEditDialog.this.coordinates.getSystemUsedCoordinates(getResources());
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_LATITUDE, coordinates.getLatitude());
                    intent.putExtra(EXTRA_LONGITUDE, coordinates.getLongitude());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // On invalid data the screen stays open with the messages in warning_box.
                    Toast.makeText(getApplicationContext(), getString(R.string.invalid_data), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
