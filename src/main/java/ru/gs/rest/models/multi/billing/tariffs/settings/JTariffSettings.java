/*
 * Parses the tariff purchase settings: a version string, a flag for each of the two store payment
 * routes, and a bundle id for each store. Every key is required, so fillWithJsonData throws
 * JSONException on the first key that is missing or has the wrong type, keeping only the fields
 * set before it.
 */
package ru.gs.rest.models.multi.billing.tariffs.settings;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;

public class JTariffSettings implements ParsableJson {
    private String version;
    private String appleBundleId;
    private boolean googlePayment;
    private boolean applePayment;
    private String googleBundleId;

    public String getAppleBundleId() {
        return appleBundleId;
    }

    public boolean isGooglePayment() {
        return googlePayment;
    }

    public boolean isApplePayment() {
        return applePayment;
    }

    public String getGoogleBundleId() {
        return googleBundleId;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException, RestException {
        version = json.getString("version");
        appleBundleId = json.getString("appleBundleId");
        // In org.json, getBoolean accepts JSON booleans and also the strings "true" and "false" in
        // any case.
        googlePayment = json.getBoolean("googlePayment");
        applePayment = json.getBoolean("applePayment");
        googleBundleId = json.getString("googleBundleId");
    }
}
