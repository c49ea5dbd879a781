/*
 * Builder that collects theme and action-bar options in a bundle and launches SignaturePadActivity
 * for a result from the given activity, so the result comes back to that activity with the request
 * code.
 */
package com.draralor.photoeditorviewlibrary.signaturepad;

import android.app.Activity;
import android.os.Bundle;

import com.draralor.photoeditorviewlibrary.common.widget.AndroidUtilities;

public class SignaturePadStarter {

    private Activity context;
    private Bundle bundle;

    public SignaturePadStarter(Activity context) {
        bundle = new Bundle(1);

        // Stores the screen density in AndroidUtilities before the pad opens.
        AndroidUtilities.setDensity(context.getResources().getDisplayMetrics().density);

        this.context = context;
    }

    /**
     * Returns this so calls can be chained; a theme of 0 leaves the activity's default theme.
     */
    public SignaturePadStarter setTheme(int theme) {
        bundle.putInt(SignaturePadActivity.SIGNATURE_PAD_THEME_KEY, theme);
        return this;
    }

    public SignaturePadStarter hideActionBar(boolean hide) {
        bundle.putBoolean(SignaturePadActivity.SIGNATURE_PAD_IS_HIDE_ACTION_BAR, hide);
        return this;
    }

    public void startActivityForResult(int requestCode) {
        context.startActivityForResult(SignaturePadActivity.getIntent(context, bundle), requestCode);
    }
}
