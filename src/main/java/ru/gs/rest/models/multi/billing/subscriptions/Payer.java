/*
 * Parses a payer record, made of a payment source text and a user id; both keys are required, so a
 * missing one makes fillWithJsonData throw JSONException.
 */
package ru.gs.rest.models.multi.billing.subscriptions;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;

public class Payer implements ParsableJson {
    private String paymentSource;
    private long userId;

    public String getPaymentSource() {
        return paymentSource;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException, RestException {
        paymentSource = json.getString("paymentSource");
        // The user id is read from the "amUserId" key as a long.
        userId = json.getLong("amUserId");
    }
}
