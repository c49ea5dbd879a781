/*
 * Subtype of HashCheckException, so any handler catching HashCheckException also catches it.
 */
package ru.gs.sscclient.activities.task.exceptions;

public class NullHashException extends HashCheckException {

    public NullHashException() {
        super();
    }

    public NullHashException(String message) {
        super(message);
    }
}
