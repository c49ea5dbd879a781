/*
 * A GridView that measures itself at the full height of all its rows instead of the height offered
 * by its parent.
 */
package ru.gs.sscclient.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FullHeightGridView extends GridView {
    public FullHeightGridView(Context context) {
        super(context);
    }

    public FullHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the grid take as much height as its content needs
        int heightMeasureSpec_custom = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec_custom);
    }
}
