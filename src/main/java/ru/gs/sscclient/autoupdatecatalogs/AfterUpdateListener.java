/*
 * Success and error callbacks with empty defaults, so implementers override only what they need.
 */
package ru.gs.sscclient.autoupdatecatalogs;

public interface AfterUpdateListener {
    default void onSuccess() {}
    default void onError(Throwable t) {}
}
