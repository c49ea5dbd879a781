/*
 * Parses one contract: id, title, the task-creation grant, and start and finish dates given in
 * seconds.
 */
package ru.gs.rest.models.multi;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

public class JContract implements ParsableJson
{
    protected long contractId;
    protected String title;
    protected boolean isGrantTaskCreation;
    protected Date startDate;
    protected Date finishDate;

    @Override
    public void fillWithJsonData(JSONObject jData) throws JSONException
    {
        contractId = jData.getLong("id");
        title = jData.getString("title");
        // optBoolean gives false when the key is missing.
        isGrantTaskCreation = jData.optBoolean("grant_task_creation");
        // Seconds are scaled to milliseconds in long arithmetic, so 1000 becomes 1000000. A
        // missing value gives 0, which becomes the Date at epoch zero.
        startDate = new Date(jData.optLong("start_date") * 1000);
        finishDate = new Date(jData.optLong("finish_date") * 1000);
    }

    public long getContractId() {
        return contractId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGrantTaskCreation() {
        return isGrantTaskCreation;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getFinishDate() {
        return finishDate;
    }
}
