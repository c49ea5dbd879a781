/*
 * Read-only multi-line text that turns web URLs into links through the auto-link mask. On each
 * touch release it checks for a URL ending the text and appends a space before passing the event
 * on, and setAllowToEdit switches interaction flags and colour together.
 */
package ru.gs.sscclient.widget.textview;

import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import ru.gs.sscclient.R;

public class WebUrlTextView extends AppCompatTextView {

    public WebUrlTextView(@NonNull Context context) {
        this(context, null);
    }

    public WebUrlTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public WebUrlTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setSingleLine(false);
        setAutoLinkMask(Linkify.WEB_URLS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Down and move events skip the scan; only the release step is checked.
        if (event.getAction() != MotionEvent.ACTION_UP)
            return super.onTouchEvent(event);

        if (getText() == null)
            return super.onTouchEvent(event);

        if (getText().toString().isBlank())
            return super.onTouchEvent(event);

        // Patterns.WEB_URL is wrapped in a Kotlin Regex, and findAll searches from index 0.
        Regex regex = new Regex(Patterns.WEB_URL);
        Sequence<MatchResult> matches = regex.findAll(getText().toString(), 0);

        // A URL that ends the text gets a trailing space so the text after it is not part of the link
        for (Iterator<MatchResult> iterator = matches.iterator(); iterator.hasNext(); ) {
            MatchResult matchResult = iterator.next();
            // The inclusive range end plus one equals the length only when the match covers the
            // final character.
            if (matchResult.getRange().getLast() + 1 == getText().length()) {
                setText(String.format("%s ", getText()));
            }
        }

        // Passed on so that link clicks still reach the superclass.
        return super.onTouchEvent(event);
    }

    public void setAllowToEdit(boolean allowToEdit) {
        setFocusable(allowToEdit);
        setClickable(allowToEdit);
        setLongClickable(allowToEdit);

        // The text is black when interaction is allowed and disabled_color otherwise.
        if (allowToEdit)
            setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        else
            setTextColor(ContextCompat.getColor(getContext(), R.color.disabled_color));
    }
}
