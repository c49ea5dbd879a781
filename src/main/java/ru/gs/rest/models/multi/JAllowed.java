/*
 * Maps one allowed-states record both from JSON and to the ORMLite table "Allowed".
 * fillWithJsonData sets id, capabilityId and the raw states text, and getStates turns that text
 * into a list of integers on first use and caches it. Only the JSON-array text is stored, never
 * the parsed list.
 */
package ru.gs.rest.models.multi;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;

@DatabaseTable(tableName = "Allowed")
public class JAllowed implements ParsableJson
{
    /**
     * Neither constructor nor fillWithJsonData sets this, so a freshly parsed record holds 0.
     */
    @DatabaseField(dataType = DataType.LONG)
    protected long accId;

    @DatabaseField(generatedId = true)
    protected int databaseId;

    @DatabaseField(dataType = DataType.INTEGER)
    protected int id;
    @DatabaseField(dataType = DataType.INTEGER)
    protected int capabilityId;
    @DatabaseField(dataType = DataType.STRING)
    protected String states;
    /**
     * This field has no DatabaseField annotation, so ORMLite does not store it. getStates rebuilds
     * it from states.
     */
    List<Integer> statesIdList;

    public JAllowed()
    {
    }

    /**
     * id and capability_id unbox into int fields, so passing null throws NullPointerException.
     */
    public JAllowed(Integer id, Integer capability_id, String states)
    {
        this.id = id;
        this.states = states;
        this.capabilityId = capability_id;
    }


    @Override
    public void fillWithJsonData(JSONObject jData) throws JSONException, RestException
    {
        id = jData.getInt("id");
        capabilityId = jData.getInt("capability_id");
        states = jData.getString("states");
    }

    public int getCapabilityId()
    {
        return capabilityId;
    }

    public List<Integer> getStates()
    {
        // The list is built once from states, and later changes to states do not reach the cached
        // list.
        if (statesIdList == null)
            try
            {
                statesIdList = parseStringArray();

            }
            catch (JSONException e)
            {
                e.printStackTrace();
                // Malformed states text fails here. Since nothing was cached, it fails again on
                // the next call.
                throw new IllegalArgumentException(e);
            }
        return statesIdList;
    }

    public List<Integer> parseStringArray() throws JSONException
    {
        List<Integer> states = new ArrayList<Integer>();
        // The literal text "null" yields an empty list. For example, "[3,5]" yields [3, 5].
        if (!this.states.equals("null"))
        {
            JSONArray array = new JSONArray(this.states);
            for (int i = 0; i < array.length(); i++)
            {
                states.add(array.getInt(i));
            }
        }
        return states;
    }
}
