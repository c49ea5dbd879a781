package ru.gs.sscclient.activities.task.capabilities;

/**
 * How the card locks its fields: by the server's capabilities (NORMAL), or all open or all locked.
 */
public enum CapabilityMode {
    NORMAL, ALL_ALLOWED, ALL_DENIED
}
