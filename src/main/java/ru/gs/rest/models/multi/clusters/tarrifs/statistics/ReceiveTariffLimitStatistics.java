/*
 * Requests the tariff statistics of one cluster: getRestPath builds the path from the cluster id,
 * and fillWithJsonData wraps the reply in a new JTariffStatistics. getResponse returns null until
 * a reply has been parsed.
 */
package ru.gs.rest.models.multi.clusters.tarrifs.statistics;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ReceivableItemJson;

public class ReceiveTariffLimitStatistics extends ReceivableItemJson {
    private JTariffStatistics response = null;
    private final int clusterId;

    public ReceiveTariffLimitStatistics(int clusterId) {
        this.clusterId = clusterId;
    }

    public JTariffStatistics getResponse() {
        return response;
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException, RestException {
        // A new object is made for each reply, so parsing a second reply replaces the first
        // result.
        response = new JTariffStatistics();
        response.fillWithJsonData(json);
    }

    @Override
    public String getRestPath() {
        // For example, clusterId 12 gives "clusters/12/tariffs/statistics".
        return String.format("clusters/%s/tariffs/statistics", clusterId);
    }

    @Override
    public String getInnerTag() {
        return null;
    }
}
