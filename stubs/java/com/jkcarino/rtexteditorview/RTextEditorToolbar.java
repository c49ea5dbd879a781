/*
 * Stand-in for RTextEditorToolbar (com.jkcarino.rtexteditorview, not served by a registry): the row
 * of editor buttons, tied to the editor that they act on.
 */
package com.jkcarino.rtexteditorview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RTextEditorToolbar extends LinearLayout {

    private RTextEditorView editorView;

    public RTextEditorToolbar(Context context) {
        this(context, null);
    }

    public RTextEditorToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setEditorView(RTextEditorView editorView) {
        this.editorView = editorView;
    }
}
