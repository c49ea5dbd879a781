package ru.gs.sscclient.widget.edittext;

/**
 * What {@link DelayTextWatcher} reports: the first two at once, afterTextChanged only once the
 * text has stopped changing.
 */
public interface DelayedTextChangeListener {

    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    default void afterTextChanged(CharSequence s) {
    }
}
