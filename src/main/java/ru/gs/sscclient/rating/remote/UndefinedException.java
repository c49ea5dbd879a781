/*
 * Checked exception that ErrorParser throws when no message can be derived.
 */
package ru.gs.sscclient.rating.remote;

public class UndefinedException extends Exception {

    public UndefinedException(String message) {
        super(message);
    }

    public UndefinedException(Throwable cause) {
        super(cause);
    }
}
