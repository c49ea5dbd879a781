/*
 * Describes one tariff, filled from a JSON object by fillWithJsonData and then read through
 * getters. Every key except the product id is required, so a missing one throws JSONException and
 * leaves the object filled only with the keys read before it. The nested "limits" object is parsed
 * into a fresh Limits, whose counts may themselves be null. The fields are protected, so
 * subclasses can read or set them directly.
 */
package ru.gs.rest.models.multi.billing.tariffs;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;

public class JTariff implements ParsableJson {
    protected int id;
    protected String productId;
    protected String title;
    protected String subTitle;
    protected boolean isFree;
    /**
     * The price is read as a whole number with getInt and is never combined with currency or
     * converted here.
     */
    protected int price;
    protected String description;
    protected boolean closed;
    protected String currency;
    protected long creationDate;
    protected Limits limits;

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException, RestException {
        id = json.getInt("id");
        // Set to null when "googleSubsId" is missing or JSON null, following the same rule as
        // JCurrentTariff.
        productId = json.isNull("googleSubsId") ? null : json.getString("googleSubsId");
        title = json.getString("title");
        subTitle = json.getString("subTitle");
        isFree = json.getBoolean("isFree");
        price = json.getInt("price");
        description = json.getString("description");
        closed = json.getBoolean("closed");
        currency = json.getString("currency");
        creationDate = json.getLong("creationDate");
        // A new Limits is made on each call, so a second parse never keeps counts from the first;
        // getJSONObject throws if "limits" is absent or is not an object.
        limits = new Limits();
        limits.fillWithJsonData(json.getJSONObject("limits"));
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean isFree() {
        return isFree;
    }

    public int getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public boolean isClosed() {
        return closed;
    }

    public String getCurrency() {
        return currency;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public Limits getLimits() {
        return limits;
    }

    public String getProductId() {
        return productId;
    }

    @Override
    public String toString() {
        // The limits entry is printed through Limits.toString.
        return "Tariff" +
                "{" +
                "subTitle = '" + subTitle + '\'' +
                ",isFree = '" + isFree + '\'' +
                ",price = '" + price + '\'' +
                ",description = '" + description + '\'' +
                ",closed = '" + closed + '\'' +
                ",currency = '" + currency + '\'' +
                ",id = '" + id + '\'' +
                ",title = '" + title + '\'' +
                ",creationDate = '" + creationDate + '\'' +
                ",limits = '" + limits + '\'' +
                ",productId = '" + productId + '\'' +
                "}";
    }
}
