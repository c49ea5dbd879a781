package ru.gs.draralor.tracker.core.providersStatus;

/**
 * OK: GPS and network location are on; WARNING: one of them is off; ERROR: both are off.
 */
public enum ProvidersStatusType {
    OK,
    WARNING,
    ERROR
}
