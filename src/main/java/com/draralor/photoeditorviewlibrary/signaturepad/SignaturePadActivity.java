/*
 * Hosts SignaturePadFragment in a single container, applying an optional theme and hiding the
 * action bar according to intent extras. getIntent builds the launch intent from a bundle, and
 * onCreate reads the same keys back before inflating the layout.
 */
package com.draralor.photoeditorviewlibrary.signaturepad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.draralor.photoeditorviewlibrary.R;

public class SignaturePadActivity extends AppCompatActivity {

    /**
     * These keys are shared with SignaturePadStarter, which writes them into the launch bundle.
     */
    public static String SIGNATURE_PAD_THEME_KEY = "signature_pad_theme_key";
    public static String SIGNATURE_PAD_IS_HIDE_ACTION_BAR = "signature_pad_is_hide_action_bar";

    private int theme;
    private boolean hideBar;

    public static Intent getIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SignaturePadActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key reads as 0, which keeps the theme from the manifest.
            theme = bundle.getInt(SIGNATURE_PAD_THEME_KEY);
            if (theme != 0) {
                setTheme(theme);
            }

            hideBar = bundle.getBoolean(SIGNATURE_PAD_IS_HIDE_ACTION_BAR);
        }

        // setTheme above must run before super.onCreate and setContentView, or the views would be
        // inflated with the previous theme.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gs_photoeditor_lib_activity_signature_pad);

        ActionBar actionBar = getSupportActionBar();

        // Without extras hideBar stays false and the bar remains visible.
        if (actionBar != null && hideBar) {
            actionBar.hide();
        }

        // On a fresh start the container gets a new SignaturePadFragment; a restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new SignaturePadFragment())
                    .commit();
        }
    }
}
