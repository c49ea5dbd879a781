/*
 * Holds the state of a subscription task parsed from a JSON response. fillWithJsonData maps the
 * status strings onto the TaskStatus and Status enums and copies the timing, cluster, tariff and
 * purchase fields. The getters and toString expose the values afterwards.
 */
package ru.gs.rest.models.transmit.billing.task;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.models.multi.billing.subscriptions.Status;

public class JSubscriptionTaskResult implements ParsableJson {

    // доступные значения из TaskStatus
    private TaskStatus status;
    /**
     * Read with getString, so the key must be present.
     */
    private String exception;
    /**
     * Read with optLong: if the key is absent or not a number, the value is 0.
     */
    private long startTime;
    private long finishTime;
    private int clusterId;
    private String purchaseOriginId;
    private String purchaseId;
    private int tariffId;
    // статус с сервера
    private Status subsStatus;

    public String getException() {
        return exception;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public Status getSubsStatus() {
        return subsStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getClusterId() {
        return clusterId;
    }

    public int getTariffId() {
        return tariffId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseOriginId() {
        return purchaseOriginId;
    }

    public TaskStatus getStatus() {
        return status;
    }

    @Override
    public void fillWithJsonData(JSONObject jo) throws JSONException, RestException {
        // valueOf is case-sensitive and throws IllegalArgumentException for any name that is not a
        // TaskStatus constant, so parsing stops before the remaining fields are read.
        status = TaskStatus.valueOf(jo.getString("status"));
        exception = jo.getString("exception");
        // The opt readers fall back to 0, so 0 here cannot be told apart from a missing key; the
        // getString keys are required and throw JSONException when absent.
        startTime = jo.optLong("startTime");
        finishTime = jo.optLong("finishTime");
        clusterId = jo.optInt("clusterId");
        purchaseOriginId = jo.getString("purchaseOriginId");
        purchaseId = jo.getString("purchaseId");
        tariffId = jo.optInt("tariffId");
        // The same valueOf rule applies: an unknown subscription status name throws
        // IllegalArgumentException.
        subsStatus = Status.valueOf(jo.getString("subsStatus"));
    }

    @Override
    public String toString() {
        // Lists every field except that status comes last; the string values are quoted.
        return "JSubscriptionTaskResult{" +
                "exception='" + exception + '\'' +
                ", finishTime=" + finishTime +
                ", subsStatus=" + subsStatus +
                ", startTime=" + startTime +
                ", clusterId=" + clusterId +
                ", tariffId=" + tariffId +
                ", purchaseId='" + purchaseId + '\'' +
                ", purchaseOriginId='" + purchaseOriginId + '\'' +
                ", status=" + status +
                '}';
    }
}
