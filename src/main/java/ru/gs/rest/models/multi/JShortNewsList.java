/*
 * Fetches the news list from "news". Besides the items in "news_list", it records the server's
 * total news count, which may be larger than the number of items received.
 */
package ru.gs.rest.models.multi;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;
import ru.gs.rest.server.RestJson;

public class JShortNewsList extends ReceivableArrayJson {

	@Override
	public String getRestPath() {
		return "news";
	}

	/**
	 * Taken from "count_news" in the response data; it is 0 if the key is absent.
	 */
	public int totalCount;

	@Override
	public String getInnerTag() {
		return "news_list";
	}

	@Override
	protected ParsableJson createNewItem() {
		return new JShortNews();
	}

	@Override
	protected void fillWithJsonData(RestJson restJson) throws Exception {
		// The base class fills the items first, and then the count is read from the same response.
		super.fillWithJsonData(restJson);
		this.totalCount = restJson.getData(null).optInt("count_news");
	}
}
