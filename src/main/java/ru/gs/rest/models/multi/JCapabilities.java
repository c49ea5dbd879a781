package ru.gs.rest.models.multi;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

/**
 * Row of the Capabilities table, one capability of news as "news/capabilities" lists it.
 */
@DatabaseTable(tableName = "Capabilities")
public class JCapabilities implements ParsableJson {

    @DatabaseField(generatedId = true)
    protected int databaseId;

    @DatabaseField(dataType = DataType.LONG)
    protected long accId;

    @DatabaseField(dataType = DataType.INTEGER)
    protected int id;

    @DatabaseField(dataType = DataType.STRING)
    protected String name;

    @Override
    public void fillWithJsonData(JSONObject jsonObject) throws JSONException {
        id = jsonObject.getInt("id");
        name = jsonObject.getString("name");
    }

    public long getAccId() {
        return accId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
