package com.draralor.photoeditorviewlibrary.common.widget;

/**
 * Screen density of the host, set before the editor's views are built.
 */
public class AndroidUtilities {

    public static float density = 1;

    public static void setDensity(float density) {
        AndroidUtilities.density = density;
    }

    public static int dp(float value) {
        return value == 0 ? 0 : (int) Math.ceil(density * value);
    }
}
