/*
 * Holds one tariff entry of a billing subscription, parsed from a server JSON object by
 * fillWithJsonData, which sets every field in one pass; the getters then only read those fields.
 * The keys "tariffId", "warning", "status", "main" and "type" are required, and a missing one
 * throws JSONException. The product id, both purchase tokens and both dates become null when their
 * key is missing or JSON null. The "status" and "type" strings are matched to the Status and Type
 * enums by exact constant name.
 */
package ru.gs.rest.models.multi.billing.subscriptions;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;

public class JCurrentTariff implements ParsableJson {
    private int tariffId;
    private String productId;
    private String purchaseToken;
    private String purchaseOriginalToken;
    /**
     * Declared as Object, but fillWithJsonData only ever stores the string read from "warning"
     * here.
     */
    private Object warning;
    private Status status;
    /**
     * Both dates are boxed Long so that an absent value can be held as null.
     */
    private Long prolongationDate;
    private Long activationDate;
    private boolean main;
    private Type type;

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException, RestException {
        tariffId = json.getInt("tariffId");
        // The JSON keys differ from the field names: "googleSubsId" goes to productId,
        // "purchaseId" to purchaseToken and "purchaseOriginalId" to purchaseOriginalToken. In
        // org.json, isNull is true both for a missing key and for an explicit null, so each of
        // these fields becomes null in either case instead of throwing.
        productId = json.isNull("googleSubsId") ? null : json.getString("googleSubsId");
        purchaseToken = json.isNull("purchaseId") ? null : json.getString("purchaseId");
        purchaseOriginalToken = json.isNull("purchaseOriginalId") ? null : json.getString("purchaseOriginalId");
        warning = json.getString("warning");
        // Enum.valueOf is case-sensitive, so "active" or any other unknown text throws
        // IllegalArgumentException, which is neither of the declared exception types.
        status = Status.valueOf(json.getString("status"));
        prolongationDate = json.isNull("prolongationDate") ? null : json.getLong("prolongationDate");
        activationDate = json.isNull("activationDate") ? null : json.getLong("activationDate");
        main = json.getBoolean("main");
        type = Type.valueOf(json.getString("type"));
    }

    public Long getProlongationDate() {
        return prolongationDate;
    }

    public Long getActivationDate() {
        return activationDate;
    }

    public Object getWarning() {
        return warning;
    }

    public boolean isMain() {
        return main;
    }

    public int getTariffId() {
        return tariffId;
    }

    public Type getType() {
        return type;
    }

    public Status getStatus() {
        return status;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getPurchaseOriginalToken() {
        return purchaseOriginalToken;
    }

    @Override
    public String toString() {
        // Only some fields are printed here; purchaseOriginalToken and activationDate are not
        // included.
        return "JSubscriptionStatus{" +
                "productId = '" + productId + '\'' +
                "purchaseToken = '" + purchaseToken + '\'' +
                "prolongationDate = '" + prolongationDate + '\'' +
                ",warning = '" + warning + '\'' +
                ",main = '" + main + '\'' +
                ",tariffId = '" + tariffId + '\'' +
                ",type = '" + type + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
