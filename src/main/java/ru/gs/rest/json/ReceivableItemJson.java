/*
 * Base class for single-object models. It fetches getRestPath() by GET and passes the object under
 * getInnerTag() to the subclass's fillWithJsonData. The method always returns true, and errors
 * propagate as exceptions.
 */
package ru.gs.rest.json;

import ru.gs.rest.server.RestServer;
import ru.gs.rest.server.SscRestServer;

public abstract class ReceivableItemJson implements TransmittableJson, ParsableJson {

    @Override
    public boolean fillDataFromServer() throws Exception {
        return fillDataFromServer(SscRestServer.getAppServer());
    }

    @Override
	public boolean fillDataFromServer(RestServer server) throws Exception {
		fillWithJsonData(server.requestGet(getRestPath()).getData(getInnerTag()));
		return true;
	}

    private void someWorkAfterParse() throws Exception {

    }


}
