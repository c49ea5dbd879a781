/*
 * Binds JGroupNewsType items to ReceivableArrayJson, with the path "newstype/group/list" and the
 * tag "groups".
 */
package ru.gs.rest.models.multi;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JGroupNewsTypeList extends ReceivableArrayJson {
    @Override
    protected ParsableJson createNewItem()
    {
        return new JGroupNewsType();
    }

    @Override
    public String getRestPath() {
        return "newstype/group/list";
    }

    @Override
    public String getInnerTag() {
        return "groups";
    }
}
