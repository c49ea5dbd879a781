/*
 * Base class for list models fetched by GET from getRestPath(). Each element of the array under
 * getInnerTag() is parsed into a fresh item from createNewItem() and appended to items.
 */
package ru.gs.rest.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import ru.gs.rest.server.RestJson;
import ru.gs.rest.server.RestServer;
import ru.gs.rest.server.SscRestServer;

public abstract class ReceivableArrayJson implements TransmittableJson {
	protected List<ParsableJson> items = new ArrayList<>();
    public List<? extends ParsableJson> getItems() {
        return items;
    }

    @Override
    public boolean fillDataFromServer() throws Exception {
        return fillDataFromServer(SscRestServer.getAppServer());
    }

	@Override
	public boolean fillDataFromServer(RestServer server) throws Exception {
		// Always returns true, and failures surface as exceptions. Items are appended without
		// clearing, so fetching twice doubles the list unless clearData runs first.
		fillWithJsonData(server.requestGet(getRestPath()));
		return true;
	}

	protected void fillWithJsonData(RestJson restJson) throws Exception {
		JSONArray jJsonArray = restJson.getDataArray(getInnerTag());
		// A response with no array under the tag adds nothing, so the list stays empty.
		if (jJsonArray != null) {
			for (int i = 0; i < jJsonArray.length(); i++) {
				ParsableJson item = createNewItem();
				item.fillWithJsonData(jJsonArray.getJSONObject(i));
				items.add(item);
			}
		}
	}

	/**
	 * Must return a non-null item, because the loop immediately calls fillWithJsonData on the
	 * result.
	 */
	protected abstract ParsableJson createNewItem();

	public int getLength() {
		return items.size();
	}

	/**
	 * An empty array from the server also counts as not loaded.
	 */
	public boolean isLoaded() {
		return items.size() != 0;
	}

	public void clearData() {
		if (items.size() != 0)
			items.clear();
	}
}
