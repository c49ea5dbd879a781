/*
 * Holds a user tag made of a required long id, a title and an optional color. An empty or "null"
 * color is stored as null.
 */
package ru.gs.rest.models.multi;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

public class JTag implements ParsableJson {


	protected long id;
	protected String title;
	protected String color;

	public JTag() {
	}

	public long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getColor() {
		return color;
	}

	@Override
	public void fillWithJsonData(JSONObject j) throws JSONException {

		// "id" is the only required key. The title becomes "" if it is missing.
		id = j.getLong("id");
		title = j.optString("title");
		color = j.optString("color");

		// Treats both "" and the literal "null" as no color.
		if(color.isEmpty()||color.equals("null"))
			color = null;
	}
}
