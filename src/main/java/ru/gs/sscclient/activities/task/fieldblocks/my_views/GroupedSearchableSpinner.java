/*
 * A FrameLayout subclass whose four constructors pass straight through to FrameLayout and add no
 * behaviour. This lets it be declared in XML or created in code like any frame layout. The
 * four-argument form relies on the FrameLayout constructor that exists from API 21.
 */
package ru.gs.sscclient.activities.task.fieldblocks.my_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GroupedSearchableSpinner extends FrameLayout {

    public GroupedSearchableSpinner(Context context) {
        super(context);
    }

    public GroupedSearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupedSearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GroupedSearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
