/*
 * Edits a track's name and description and returns them to the caller. The starting values come
 * from the "name" and "description" extras. Both the Up button and Back finish with RESULT_OK and
 * the current field texts, so the caller always gets a result and there is no cancel path.
 */
package ru.gs.sscclient.activities.googlemap;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.SscClientActivity;

public class SaveTrackActivity extends SscClientActivity {
    private EditText name_edittext;
    private EditText descr_edittext;
    private String name;
    private String description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_track_view);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.getSupportActionBar().setTitle(getString(R.string.characteristics_of_the_object));

        name_edittext = findViewById(R.id.name_edittext);
        descr_edittext = findViewById(R.id.descr_edittext);

        // Missing extras give null, and the fields are then left empty.
        name = getIntent().getStringExtra("name");
        description = getIntent().getStringExtra("description");

        if (name != null) {
            name_edittext.setText(name);
        }

        if (description != null) {
            descr_edittext.setText(description);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                Intent returnIntent = new Intent();

                // getText().toString() never returns null, so a cleared field comes back as an
                // empty string.
                returnIntent.putExtra("name", name_edittext.getText().toString());
                returnIntent.putExtra("description", descr_edittext.getText().toString());
                setResult(RESULT_OK, returnIntent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the result is set explicitly before finishing, the same way
        // as the Up button.
        Intent returnIntent = new Intent();

        returnIntent.putExtra("name", name_edittext.getText().toString());
        returnIntent.putExtra("description", descr_edittext.getText().toString());
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
