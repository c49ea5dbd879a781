/*
 * Sends a registration form as a flat JSON object built from a string map, posting it to the
 * "registration" path of the server given by URL. fillDataFromServer uses a new SscRestServer for
 * serverUrl. Afterwards, getAccount turns the same map into a JAuthentication ready to sign in,
 * and getLogin reads the login alone.
 */
package ru.gs.rest.models.transmit;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.rest.json.SendableJson;
import ru.gs.rest.server.Account;
import ru.gs.rest.server.SscRestServer;

public class JRegistration extends SendableJson {
    /**
     * The constructor replaces this initial map with the caller's map, which is kept as given, not
     * copied.
     */
    Map<String, String> items = new HashMap<>();
    String serverUrl;

    public JRegistration(Map<String, String> items, String serverUrl) {
        this.items = items;
        this.serverUrl = serverUrl;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    @Override
    public JSONStringer getJSONStringer() throws JSONException {
        JSONStringer stringer = new JSONStringer()
                .object();

        // Each entry becomes one key with a string value, in the map's key iteration order.
        for (String key : items.keySet()) {
            stringer.key(key).value(items.get(key));
        }

        stringer.endObject();
        return stringer;
    }

    @Override
    public String getRestPath() {
        return "registration";
    }

    @Override
    public void fillWithJsonData(JSONObject json) throws JSONException {

    }

    @Override
    public boolean fillDataFromServer() throws Exception {
        return fillDataFromServer(new SscRestServer(serverUrl));
    }

    /**
     * Throws a plain Exception when there is no "login" key; if the key is present with a null
     * value, it returns null.
     */
    public String getLogin() throws Exception {
        for (String key : items.keySet()) {
            if (key.equals("login"))
                return items.get(key);
        }
        throw new Exception("JRegistration getLogin() \"login\" value not founded");
    }

    @Override
    public String getInnerTag() {
        return null;
    }

    public Account getAccount() {
        // Missing keys leave empty strings rather than null, so an account without a password
        // makes JAuthentication.authorize throw its RestException.
        String login = "";
        String password = "";
        for (String key : items.keySet()) {
            if (key.equals("login"))
                login = items.get(key);
            // The password is read from the "paswd" key.
            if (key.equals("paswd"))
                password = items.get(key);
        }
        JAuthentication account = new JAuthentication();
        // No invite key is passed, so the account posts login and password to the default
        // authentication path.
        account.fillWithAuthData(serverUrl, login, password, null);
        return account;
    }
}
