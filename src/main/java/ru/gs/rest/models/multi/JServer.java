/*
 * Describes a server entry. It is either parsed from the server list's JSON, which marks it
 * public, or filled by hand as a private server.
 */
package ru.gs.rest.models.multi;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

public class JServer implements ParsableJson {
	protected int serverId;
	protected String name;
	protected String url;
	protected boolean isPrivate;

	public JServer() {
	}

	public int getServerId() {
		return serverId;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public boolean isPrivate() {
		return isPrivate;
	}

	@Override
	public void fillWithJsonData(JSONObject j) throws JSONException {
		// "id", "name" and "url" are all required; if one is missing, JSONException is thrown.
		this.serverId = j.getInt("id");
		this.name = j.getString("name");
		this.url = j.getString("url");
		this.isPrivate = false;
	}

	/**
	 * Private servers have no id from the list, so -1 marks them. The name and URL come from the
	 * caller.
	 */
	public void fillPrivateServerData(String serverName, String serverUrl) {
		this.serverId = -1;
		this.name = serverName;
		this.url = serverUrl;
		this.isPrivate = true;
	}

}
