/*
 * Loads the registration form from "registration/form" under the inner tag "fields". Its entries
 * are split into general, physical-person and legal-person lists of JRegistrationField. The server
 * address given to the constructor is used to create the SscRestServer for the fetch.
 */
package ru.gs.rest.models.mono;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ReceivableItemJson;
import ru.gs.rest.server.SscRestServer;

public class JRegistrationForm extends ReceivableItemJson {
    public List<JRegistrationField> generalFields = new ArrayList<>();
    public List<JRegistrationField> physicalPersonFields = new ArrayList<>();
    public List<JRegistrationField> legalPersonFields = new ArrayList<>();
    String serverUrl;

    public JRegistrationForm(String serverUrl){
        this.serverUrl = serverUrl;
    }

    @Override
    public String getRestPath() {
        return "registration/form";
    }

    @Override
    public String getInnerTag() {
        return "fields";
    }

    @Override
    public boolean fillDataFromServer() throws Exception {
        // Builds a new SscRestServer from the stored address on every call and delegates to the
        // overload that takes a server.
        return fillDataFromServer(new SscRestServer(serverUrl));
    }

    @Override
    public void fillWithJsonData(JSONObject j) throws JSONException {
        // All three arrays are required, since getJSONArray throws on a missing key. The lists are
        // appended to and never cleared, so a second parse adds every field again.
        parseFields(j.getJSONArray("general"), generalFields);
        parseFields(j.getJSONArray("physicalPerson"), physicalPersonFields);
        parseFields(j.getJSONArray("legalPerson"), legalPersonFields);
    }

    //исключаем поле status
    protected void parseFields(JSONArray j, List<JRegistrationField> dest) throws JSONException {
        if(j==null) return;
        for (int i = 0; i < j.length(); i++) {
            // Each element must be an object with a string "name"; otherwise the exception aborts
            // the parse, with earlier entries already added.
            JSONObject jField = j.getJSONObject(i);
            String fieldName = jField.getString("name");
            if (!fieldName.equals("status")){
                JRegistrationField rf = new JRegistrationField();
                rf.fillWithJsonData(jField);
                dest.add(rf);
            }
        }
    }
}
