/*
 * Binds JCapabilities items to ReceivableArrayJson, with the path "news/capabilities" and the tag
 * "capabilities".
 */
package ru.gs.rest.models.multi;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JCapabilitiesList extends ReceivableArrayJson
{
    @Override
    protected ParsableJson createNewItem()
    {
        return new JCapabilities();
    }

    @Override
    public String getRestPath()
    {
        return "news/capabilities";
    }

    @Override
    public String getInnerTag()
    {
        return "capabilities";
    }

}
