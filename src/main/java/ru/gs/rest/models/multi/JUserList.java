/*
 * Loads the list of users into JUser items through ReceivableArrayJson's shared parsing, reading
 * them from the "users" key. fillDataFromServer asks for the "users" path first and, when that
 * request throws RestException, asks for the department's user path instead.
 */
package ru.gs.rest.models.multi;

import android.util.Log;

import java.util.List;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;
import ru.gs.rest.server.RestJson;
import ru.gs.rest.server.RestServer;

public class JUserList extends ReceivableArrayJson {

    /**
     * Can be null; getRestPath then returns the plain "users" path.
     */
    Integer departmentId;

    public JUserList(Integer departmentId) {
        this.departmentId = departmentId;
    }

    @Override
    public boolean fillDataFromServer(RestServer server) throws Exception {

        RestJson json;

        // fall back to the department's user list when /users is unavailable
        try {
            // Only RestException triggers the second request; any other exception, or a failure of
            // the second request, propagates to the caller.
            json = server.requestGet(getAllUsersRestPath());
        } catch (RestException e) {
            Log.i("JUserList", "/rest/users are not available");
            json = server.requestGet(getDepartmentUsersRestPath());
        }

        fillWithJsonData(json);
        return true;
    }

    public String getAllUsersRestPath() {
        return "users";
    }

    public String getDepartmentUsersRestPath() {
        // For departmentId 12 this gives "departments/12/users".
        return String.format("departments/%s/users", departmentId);
    }

    @Override
    public String getRestPath() {
        if (departmentId == null) return "users";

        return String.format("departments/%s/users", departmentId);
    }

    @Override
    public String getInnerTag() {
        return "users";
    }

    @Override
    protected ParsableJson createNewItem() {
        return new JUser();
    }

    /**
     * The unchecked cast matches createNewItem, which builds only JUser instances.
     */
    @Override
    public List<? extends JUser> getItems() {
        return (List<? extends JUser>) super.getItems();
    }
}
