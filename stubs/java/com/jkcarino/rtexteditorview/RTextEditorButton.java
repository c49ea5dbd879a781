/*
 * Stand-in for RTextEditorButton of the rich-text editor library com.jkcarino.rtexteditorview (no
 * registry serves it). A toolbar button that names its format (see RTextEditorView.applyFormat) by
 * its android:tag, e.g. "bold", or else by an id "format_<format>", e.g. format_align_right. Other
 * buttons name none, and the app sets their click listeners itself. A button without text shows
 * its format or id name as its word.
 */
package com.jkcarino.rtexteditorview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public class RTextEditorButton extends AppCompatButton {

    private static final String FORMAT_PREFIX = "format_";

    public RTextEditorButton(Context context) {
        this(context, null);
    }

    public RTextEditorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAllCaps(false);
        if (getText().length() == 0) {
            String label = getFormat() != null ? getFormat() : getIdName();
            if (label != null) setText(label.replace('_', ' '));
        }
    }

    /** The format this button applies, or null when neither its tag nor its id names one. */
    public String getFormat() {
        if (getTag() instanceof String) return (String) getTag();
        String name = getIdName();
        return name != null && name.startsWith(FORMAT_PREFIX) ? name.substring(FORMAT_PREFIX.length()) : null;
    }

    private String getIdName() {
        if (getId() == View.NO_ID) return null;
        try {
            return getResources().getResourceEntryName(getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
