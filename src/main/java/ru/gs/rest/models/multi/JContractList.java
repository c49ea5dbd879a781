/*
 * Binds JContract items to ReceivableArrayJson, with the path "contracts/list" carrying
 * limit=1000000 as a query and the tag "items".
 */
package ru.gs.rest.models.multi;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JContractList extends ReceivableArrayJson
{
    @Override
    public String getRestPath()
    {
        return "contracts/list?limit=1000000";
    }

    @Override
    public String getInnerTag()
    {
        return "items";
    }

    @Override
    protected ParsableJson createNewItem()
    {
        return new JContract();
    }
}
