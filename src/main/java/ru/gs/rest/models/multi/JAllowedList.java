/*
 * Binds JAllowed items to ReceivableArrayJson, with the path "news/allowed" and the tag "allowed".
 */
package ru.gs.rest.models.multi;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JAllowedList extends ReceivableArrayJson
{
    @Override
    protected ParsableJson createNewItem()
    {
        return new JAllowed();
    }

    @Override
    public String getRestPath() {
        return "news/allowed";
    }

    @Override
    public String getInnerTag() {
        return "allowed";
    }
}
