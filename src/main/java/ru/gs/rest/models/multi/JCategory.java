/*
 * Reads one category record: id into categoryId, plus name, icon name and order_important.
 */
package ru.gs.rest.models.multi;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.json.ParsableJson;

public class JCategory implements ParsableJson
{
    protected int categoryId;
    protected String name;
    protected int orderImportant;
    protected String icon;

    /**
     * All four keys are read with get methods, so a missing one throws JSONException and leaves
     * the later fields unset.
     */
    @Override
    public void fillWithJsonData(JSONObject jData) throws JSONException
    {
        categoryId = jData.getInt("id");
        name = jData.getString("name");
        icon = jData.getString("icon");
        orderImportant = jData.getInt("order_important");
    }

    public int getCategoryId()
    {
        return categoryId;
    }

    public String getName()
    {
        return name;
    }

    public String getIconName()
    {
        return icon;
    }

    public int getOrderImportant()
    {
        return orderImportant;
    }
}
