/*
 * Base class for models sent by POST. The model hands itself to requestPost and parses the object
 * under getInnerTag() of the response back into its own fields. getJSONStringer is how subclasses
 * build their request body.
 */
package ru.gs.rest.json;

import org.json.JSONException;
import org.json.JSONStringer;

import ru.gs.rest.server.RestServer;
import ru.gs.rest.server.SscRestServer;

public abstract class SendableJson implements TransmittableJson, ParsableJson {

    @Override
    public boolean fillDataFromServer() throws Exception {
        return fillDataFromServer(SscRestServer.getAppServer());
    }

    @Override
	public boolean fillDataFromServer(RestServer server) throws Exception {
		fillWithJsonData(server.requestPost(this).getData(getInnerTag()));
        someWorkAfterParse();
		return true;
	}

	/**
	 * A null value omits the key entirely rather than writing JSON null.
	 */
	protected static void putValue (JSONStringer json, Object value, String name) throws JSONException {
		if (value != null)
            json
                    .key(name)
                    .value(value);
	}

	public abstract JSONStringer getJSONStringer() throws JSONException;

    private void someWorkAfterParse() throws Exception {

    }

}
