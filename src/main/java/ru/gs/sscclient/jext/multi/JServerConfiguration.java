/*
 * Holds the tracking settings read from the server's configuration response. getRestPath and
 * getInnerTag give the path and tag that the ReceivableItemJson base works with. fillWithJsonData
 * pulls the values from the nested "android" object, and the getters expose them unchanged.
 */
package ru.gs.sscclient.jext.multi;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ReceivableItemJson;

public class JServerConfiguration extends ReceivableItemJson {

	private String daemonHost;
	private int daemonPort;
	private int activityFastTime;
	private int activityFastDistance;
	private int activityWalkingTime;
	private int activityWalkingDistance;
	private int timerSendingFrequency;

	@Override
	public String getRestPath() {
		return "configuration";
	}

	@Override
	public String getInnerTag() {
		return "tracking";
	}

	@Override
	public void fillWithJsonData(JSONObject data) throws JSONException, RestException {
		JSONObject ob = data.getJSONObject("android");
		daemonHost = ob.getString("automapDaemonHost");
		daemonPort = ob.getInt("automapDaemonPort");
		timerSendingFrequency = ob.getInt("timerSendingFrequency");
		activityFastTime = ob.getJSONObject("activityTypeFast").getInt("time");
		activityFastDistance = ob.getJSONObject("activityTypeFast").getInt("distance");
		activityWalkingTime = ob.getJSONObject("activityWalking").getInt("time");
		activityWalkingDistance = ob.getJSONObject("activityWalking").getInt("distance");
	}

	public String getDaemonHost() {
		return daemonHost;
	}

	public int getDaemonPort() {
		return daemonPort;
	}

	public int getActivityFastTime() {
		return activityFastTime;
	}

	public int getActivityFastDistance() {
		return activityFastDistance;
	}

	public int getActivityWalkingTime() {
		return activityWalkingTime;
	}

	public int getActivityWalkingDistance() {
		return activityWalkingDistance;
	}

	public int getTimerSendingFrequency() {
		return timerSendingFrequency;
	}

}
