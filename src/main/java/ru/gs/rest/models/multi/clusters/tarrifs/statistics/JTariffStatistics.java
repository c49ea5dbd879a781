/*
 * Combines a cluster's tariff caps with its current usage, both read from one JSON object. The
 * optional "tariff" object supplies the tariff id, and its optional "limits" object supplies the
 * boxed totals, which stay null when absent. The usage counts are read from the top level and
 * default to zero when missing, so a result can have null caps and zero usage at the same time.
 */
package ru.gs.rest.models.multi.clusters.tarrifs.statistics;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.tools.ExtensionsKt;

public class JTariffStatistics implements ParsableJson {
    private int tariffId;
    private Integer totalUserCount;
    private Long totalMemory;
    private Integer totalTaskCount;
    private int currentUserCount;
    private long usedMemory;
    private int currentTaskCount;

    public int getTariffId() {
        return tariffId;
    }

    public Integer getTotalUserCount() {
        return totalUserCount;
    }

    public Long getTotalMemory() {
        return totalMemory;
    }

    public Integer getTotalTaskCount() {
        return totalTaskCount;
    }

    public int getCurrentUserCount() {
        return currentUserCount;
    }

    public long getUsedMemory() {
        return usedMemory;
    }

    public int getCurrentTaskCount() {
        return currentTaskCount;
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException, RestException {
        if (json.has("tariff") && !json.isNull("tariff")) {
            JSONObject tariff = json.getJSONObject("tariff");
            // optInt gives 0 when "id" is missing or not a number, so tariffId 0 stands for no id.
            tariffId = tariff.optInt("id");
            if (tariff.has("limits") && !tariff.isNull("limits")) {
                JSONObject limits = tariff.getJSONObject("limits");
                // Keys here are snake_case, such as "task_count", unlike the camelCase keys that
                // Limits reads.
                totalTaskCount = ExtensionsKt.getIntOrNull(limits, "task_count");
                totalUserCount = ExtensionsKt.getIntOrNull(limits, "user_count");
                totalMemory = ExtensionsKt.getLongOrNull(limits, "storage_space");
            }
        }
        // Missing keys give 0 here. For example, {"user_count":5} yields currentUserCount 5,
        // currentTaskCount 0 and usedMemory 0.
        currentUserCount = json.optInt("user_count");
        currentTaskCount = json.optInt("task_count");
        usedMemory = json.optLong("used_memory");
    }
}
