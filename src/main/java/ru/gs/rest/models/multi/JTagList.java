/*
 * Fetches the user's tags from one request with a very large limit. It casts the items to JTag,
 * and its own request path retries once when the server fails.
 */
package ru.gs.rest.models.multi;

import android.util.Log;

import java.util.List;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;
import ru.gs.rest.server.RestJson;
import ru.gs.rest.server.RestServer;

public class JTagList extends ReceivableArrayJson {
	@Override
	protected ParsableJson createNewItem() {
		return new JTag();
	}

	@Override
	public String getRestPath() {
		// The limit of 100000 is there to get all tags in a single page.
		return "users/tags/list?limit=100000";
	}

	@Override
	public String getInnerTag() {
		return "items";
	}

	/**
	 * This cast holds because createNewItem only ever produces JTag items.
	 */
	@Override
	public List<? extends JTag> getItems() {
		return (List<? extends JTag>) super.getItems();
	}

	/**
	 * The first RestException is logged, and the same request is sent once more. A second failure
	 * is not caught and propagates. On success the response is parsed, and the method always
	 * returns true.
	 */
	@Override
	public boolean fillDataFromServer(RestServer server) throws Exception {
		RestJson restJson;

		try {
		    restJson = server.requestGet(getRestPath());
		} catch (RestException e) {
		   Log.i("JTagList", "/rest/users are not available");
			restJson = server.requestGet(getRestPath());
		}

		fillWithJsonData(restJson);
		return true;
	}
}
