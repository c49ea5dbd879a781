/*
 * Values that JCurrentTariff accepts for its "type" field, matched by exact upper-case name.
 */
package ru.gs.rest.models.multi.billing.subscriptions;

public enum Type {
    CURRENT, NEXT, PREVIOUS
}
