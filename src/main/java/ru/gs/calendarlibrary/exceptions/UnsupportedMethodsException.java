/*
 * Unchecked exception carrying only a message; callers need not declare it.
 */
package ru.gs.calendarlibrary.exceptions;

public class UnsupportedMethodsException extends RuntimeException {

    public UnsupportedMethodsException(String message) {
        super(message);
    }
}
