/*
 * Binds JCustomField items to ReceivableArrayJson, with the path "news/custom_fields" and the tag
 * "custom_fields".
 */
package ru.gs.rest.models.multi;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JCustomFieldList extends ReceivableArrayJson {
    @Override
    public String getRestPath() {
        return "news/custom_fields";
    }

    @Override
    public String getInnerTag() {
        return "custom_fields";
    }

    @Override
    protected ParsableJson createNewItem() {
        return new JCustomField();
    }
}
