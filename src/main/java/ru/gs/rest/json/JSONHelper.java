/*
 * Reads a string field, giving null when it is absent or JSON null and the trimmed text otherwise.
 */
package ru.gs.rest.json;

import org.json.JSONObject;

public class JSONHelper {

	public static String parseString(JSONObject jsonObject, String tagName) {
        return jsonObject.isNull(tagName) ? null : jsonObject.optString(tagName).trim();
	}

}
