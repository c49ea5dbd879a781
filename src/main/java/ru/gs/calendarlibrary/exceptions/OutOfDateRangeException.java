/*
 * Checked exception, so callers must catch or declare it.
 */
package ru.gs.calendarlibrary.exceptions;

public class OutOfDateRangeException extends Exception {

    public OutOfDateRangeException(String message) {
        super(message);
    }
}
