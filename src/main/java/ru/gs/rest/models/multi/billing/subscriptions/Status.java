/*
 * Subscription states that JCurrentTariff matches by exact name against its "status" JSON string.
 */
package ru.gs.rest.models.multi.billing.subscriptions;

public enum Status {
    PENDING, ACTIVATE, CHECKED, FAILED, CANCELED, FAIL_TO_RENEW, EXPIRED
}
