/*
 * Shows editable multi-line text in which web URLs become link spans, both through the auto-link
 * mask set at construction and through a DelayTextWatcher, built with 400, whose afterTextChanged
 * callback re-runs Linkify on the view. On each touch release, onTouchEvent appends a space when a
 * URL reaches the very end of the text and then passes the event on. The isCanPressEnter flag
 * decides whether onKeyDown swallows Enter, and setAllowToEdit switches focus, click and
 * long-click together and swaps the text colour.
 */
package ru.gs.sscclient.widget.edittext;

import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import ru.gs.sscclient.R;

public class WebUrlEditText extends AppCompatEditText {

    /**
     * Starts true, so Enter works until setCanPressEnter(false); the field is package-private, so
     * code in the same package can also set it directly.
     */
    boolean isCanPressEnter = true;

    public WebUrlEditText(@NonNull Context context) {
        this(context, null);
    }

    public WebUrlEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public WebUrlEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Kept multi-line so that an allowed Enter inserts a line break.
        setSingleLine(false);
        setAutoLinkMask(Linkify.WEB_URLS);

        // Of the three callbacks only afterTextChanged acts; the other two are empty.
        addTextChangedListener(new DelayTextWatcher(400, new DelayedTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence value, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(CharSequence value) {
                if (value == null) return;

                // Scans the view's whole current text, not the passed value, and adds URL link
                // spans to it.
                Linkify.addLinks(WebUrlEditText.this, Linkify.WEB_URLS);
            }

            @Override
            public void beforeTextChanged(CharSequence value, int start, int count, int after) {

            }
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Enter, so no line break is inserted; other keys, and Enter while
        // allowed, go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_ENTER && !isCanPressEnter())
            return true;

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only the release step runs the URL check; down and move events pass straight through.
        if (event.getAction() != MotionEvent.ACTION_UP)
            return super.onTouchEvent(event);

        if (getText() == null)
            return super.onTouchEvent(event);

        if (getText().toString().isBlank())
            return super.onTouchEvent(event);

        Regex regex = new Regex(Patterns.WEB_URL);
        Sequence<MatchResult> matches = regex.findAll(getText().toString(), 0);

        // A URL that ends the text gets a trailing space so the text after it is not part of the link
        for (Iterator<MatchResult> iterator = matches.iterator(); iterator.hasNext(); ) {
            MatchResult matchResult = iterator.next();
            // The range end is inclusive, so end + 1 equal to the length means the match touches
            // the last character: in a 15-character text a match over 4..14 gives 14 + 1 = 15 and
            // adds the space.
            if (matchResult.getRange().getLast() + 1 == getText().length()) {
                // setText replaces the content, so getText() grows by one and later matches, taken
                // from the old string, can no longer meet the check.
                setText(String.format("%s ", getText()));
            }
        }

        // The event always reaches the superclass, which handles cursor placement and link clicks.
        return super.onTouchEvent(event);
    }

    public void setAllowToEdit(boolean allowToEdit) {
        setFocusable(allowToEdit);
        setClickable(allowToEdit);
        setLongClickable(allowToEdit);

        // All three interaction flags follow the argument, and only the colour needs a branch.
        if (allowToEdit)
            setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        else
            setTextColor(ContextCompat.getColor(getContext(), R.color.disabled_color));
    }

    public boolean isCanPressEnter() {
        return isCanPressEnter;
    }

    public void setCanPressEnter(boolean canPressEnter) {
        isCanPressEnter = canPressEnter;
    }
}
