/*
 * Fetches the sound attachments of one news item. It follows the same pattern as the photo list:
 * the path is built from the news id, items are read from "sounds", and a RestException becomes a
 * false result.
 */
package ru.gs.rest.models.multi;

import android.util.Log;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JNewsSoundList extends ReceivableArrayJson {
	protected int newsId;

	public JNewsSoundList(int newsId) {
		this.newsId = newsId;
	}

	@Override
	protected ParsableJson createNewItem() {
		return new JNewsSound();
	}

	@Override
	public String getRestPath() {
		// With newsId 7 the request goes to "news/7/sounds".
		return String.format("news/%s/sounds", newsId);
	}

	@Override
	public String getInnerTag() {
		return "sounds";
	}


	/**
	 * Returns false after logging when the server answers with a RestException. Other exception
	 * types still propagate to the caller.
	 */
	@Override
	public boolean fillDataFromServer() throws Exception {
		try {
			return super.fillDataFromServer();
		} catch (RestException e) {
			Log.w("JNewsSoundList no data", e);
			return false;
		}

	}
}
