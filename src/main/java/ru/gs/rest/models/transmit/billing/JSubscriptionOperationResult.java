/*
 * Holds the result of a subscription operation read from a JSON response. fillWithJsonData fills
 * status, exception and taskId, and the getters expose them afterwards.
 */
package ru.gs.rest.models.transmit.billing;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;

public class JSubscriptionOperationResult implements ParsableJson {
    private int status;
    private String exception;
    private String taskId;

    public int getStatus() {
        return status;
    }

    public String getException() {
        return exception;
    }

    public String getTaskId() {
        return taskId;
    }

    @Override
    public void fillWithJsonData(JSONObject jo) throws JSONException, RestException {
        // getInt and getString throw JSONException when a key is missing, so all three keys are
        // required.
        status = jo.getInt("status");
        exception = jo.getString("exception");
        taskId = jo.getString("taskId");
    }
}
