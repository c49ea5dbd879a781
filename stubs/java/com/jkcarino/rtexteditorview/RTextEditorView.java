/*
 * Stand-in for RTextEditorView (com.jkcarino.rtexteditorview, not served by a registry): a rich-text
 * editor over an EditText. It shows the HTML it is given as styled text, gives its content back as
 * HTML, and inserts links and tables at the cursor.
 */
package com.jkcarino.rtexteditorview;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class RTextEditorView extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChanged(String html);
    }

    private OnTextChangeListener onTextChangeListener;

    public RTextEditorView(Context context) {
        this(context, null);
    }

    public RTextEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChanged(getHtml());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    public void setHtml(String html) {
        setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
    }

    public String getHtml() {
        return Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    public void insertLink(String title, String url) {
        insertHtml("<a href=\"" + Html.escapeHtml(url) + "\">" + Html.escapeHtml(title) + "</a>");
    }

    /** A table of empty cells, one line of cells a row. */
    public void insertTable(int rows, int columns) {
        StringBuilder html = new StringBuilder("<table>");
        for (int r = 0; r < rows; r++) {
            html.append("<tr>");
            for (int c = 0; c < columns; c++) {
                html.append("<td>&nbsp;</td>");
            }
            html.append("</tr>");
        }
        insertHtml(html.append("</table>").toString());
    }

    private void insertHtml(String html) {
        Editable text = getText();
        int at = Math.max(getSelectionStart(), 0);
        text.insert(at, Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
