/*
 * An autocomplete text view that may filter with any amount of typed text, including none. It also
 * routes the back key to its owning SearchableSpinner, which collapses the search box and hides
 * the keyboard. The link is set through setSearchableSpinner; without it, back presses are
 * swallowed and nothing happens.
 */
package ru.gs.sscclient.activities.task.fieldblocks.my_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class MyAutoComplete extends AppCompatAutoCompleteTextView {
    SearchableSpinner searchableSpinner;

    public MyAutoComplete(Context context) {
        super(context);
    }

    public MyAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAutoComplete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean enoughToFilter() {
        // Returning true lets showDropDown and filtering work with empty text, which
        // SearchableSpinner uses right after it clears the box.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setSearchableSpinner(SearchableSpinner searchableSpinner) {
        this.searchableSpinner = searchableSpinner;
    }

    public void removeFocus() {
        // Without a linked spinner there is nothing to collapse, so back presses become no-ops.
        if (searchableSpinner == null) {
            return;
        }
        searchableSpinner.removeFocus();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        System.out.println();

        // Both the down and the up event of the back key are consumed and each calls removeFocus,
        // so back never reaches the activity while this view holds key dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            removeFocus();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
