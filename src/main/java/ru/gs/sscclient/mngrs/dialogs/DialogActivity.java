/*
 * Hosts an error dialog in its own activity, so errors can be shown from a context that is not an
 * activity. showError stores the title, message and exception in static fields and starts the
 * activity in a new task. onCreate passes those fields to ErrorDialog.show and finishes the
 * activity when OK is pressed.
 */
package ru.gs.sscclient.mngrs.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import ru.gs.sscclient.R;

public class DialogActivity extends AppCompatActivity {

    /**
     * Static handoff between showError and onCreate; a second showError call before onCreate runs
     * overwrites the first values.
     */
    static String title, message;
    static Exception ex;

    public static void showError(Context context, String title, String message, Exception ex){
        DialogActivity.title = title;
        DialogActivity.message = message;
        DialogActivity.ex = ex;

        Intent intent = new Intent(context, DialogActivity.class);
        // NEW_TASK is required when the caller is a non-activity context, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        ErrorDialog.show(this, title, message, ex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dialog, menu);
        return true;
    }
}
