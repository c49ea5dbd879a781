/*
 * Checked exception for hash check failures; its four constructors pass message and cause straight
 * to Exception.
 */
package ru.gs.sscclient.activities.task.exceptions;

public class HashCheckException extends Exception {

    public HashCheckException() {
        super();
    }

    public HashCheckException(String message) {
        super(message);
    }

    public HashCheckException(String message, Throwable cause) {
        super(message, cause);
    }

    public HashCheckException(Throwable cause) {
        super(cause);
    }
}
