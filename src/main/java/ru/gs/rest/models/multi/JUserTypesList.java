/*
 * Fetches user types from "users/types/list" and parses the "items" array into JUserType objects
 * using the base class's array handling.
 */
package ru.gs.rest.models.multi;

import android.util.Log;

import java.util.List;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;
import ru.gs.rest.server.RestJson;
import ru.gs.rest.server.RestServer;

public class JUserTypesList extends ReceivableArrayJson {

    @Override
    protected ParsableJson createNewItem() {
        return new JUserType();
    }

    @Override
    public String getRestPath() {
        return "users/types/list";
    }

    @Override
    public String getInnerTag() {
        return "items";
    }

    @Override
    public boolean fillDataFromServer(RestServer server) throws Exception {
        RestJson json;

        // On RestException the same path is requested one more time; if that also fails, the
        // exception reaches the caller.
        try {
            json = server.requestGet(getRestPath());
        } catch (RestException e) {
            Log.i("JUserList", "/rest/users are not available");
            json = server.requestGet(getRestPath());
        }

        fillWithJsonData(json);
        return true;
    }

    /**
     * The cast matches createNewItem, which builds only JUserType items.
     */
    @Override
    public List<? extends JUserType> getItems() {
        return (List<? extends JUserType>) super.getItems();
    }
}
