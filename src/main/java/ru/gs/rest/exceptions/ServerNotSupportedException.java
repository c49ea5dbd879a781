package ru.gs.rest.exceptions;

/**
 * Checked exception outside the RestException hierarchy, with no fields or message.
 */
public class ServerNotSupportedException extends Exception {
}
